/*
 * Runnable that copies the seven fields of the activity's current address entity into setData, in
 * argument order.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

class SalesOrderModifyActivity$2 implements Runnable {
    final SalesOrderModifyActivity this$0;

    SalesOrderModifyActivity$2(SalesOrderModifyActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // Reads _addressEntity when run, not when created, so it shows the entity current at that
        // moment.
        this.this$0.setData(this.this$0._addressEntity.getDealername(), this.this$0._addressEntity.getConsignee(), this.this$0._addressEntity.getPhonenumber(), this.this$0._addressEntity.getProvname(), this.this$0._addressEntity.getCityname(), this.this$0._addressEntity.getCtyname(), this.this$0._addressEntity.getDeliveryaddress());
    }
}
