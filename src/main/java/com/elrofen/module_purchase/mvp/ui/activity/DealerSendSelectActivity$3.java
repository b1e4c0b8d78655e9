/*
 * Maps the selected id strings back to rows of the activity's product adapter, in selection order.
 * It stores the picked rows in PurchaseDataHelper. Then, on the UI thread, it hides the
 * full-screen loading, sets result code 2 and finishes the activity.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.utils.PurchaseDataHelper;

import java.util.ArrayList;
import java.util.List;

class DealerSendSelectActivity$3 implements Runnable {
    final DealerSendSelectActivity activity;
    final List selectIds;

    DealerSendSelectActivity$3(DealerSendSelectActivity activity, List list) {
        this.activity = activity;
        this.selectIds = list;
    }

    @Override
    public void run() {
        List<DealerSendProductEntity.ListBean> list = this.activity._adapter.getData();
        List<DealerSendProductEntity.ListBean> select = new ArrayList<>();
        for (int i = 0; i < this.selectIds.size(); i++) {
            String id = (String) this.selectIds.get(i);
            for (int j = 0; j < list.size(); j++) {
                // A row matches when the id equals "dealer_" + detailno + "_" + its index. For
                // example, detailno A7 at index 3 gives dealer_A7_3, so an id only matches a row
                // at the same position.
                if (id.equals("dealer_" + list.get(j).getDetailno() + "_" + j)) {
                    select.add(list.get(j));
                    break;
                }
            }
        }
        PurchaseDataHelper.getInstance().setDealerSendProductList(select);
        this.activity.runOnUiThread(() -> {
            activity.hideWholeLoading();
            activity.setResult(2);
            activity.finish();
        });
    }
}
