package com.telvovio.libcommon.entity.purchase;

import android.text.TextUtils;

import com.elrofen.module_purchase.bean.CostomerRqChange;

/**
 * Body of the customer add and edit requests (pub/customer/createCustomer, updateCustomer): the
 * customer change body under the name the customer screen uses. That screen holds the store and
 * district ids as text; they are sent as numbers.
 */
public class CustomerEditParam extends CostomerRqChange {

    public void setStoreid(String storeid) {
        if (!TextUtils.isEmpty(storeid)) setStoreid(Integer.parseInt(storeid));
    }

    public void setCtyid(String ctyid) {
        if (!TextUtils.isEmpty(ctyid)) setCtyid(Integer.parseInt(ctyid));
    }
}
