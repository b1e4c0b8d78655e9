/*
 * Filter-list callback. On the UI thread it loads the received FilterItem list into the activity's
 * filter adapter and expands the first item when the list is non-empty. It hides the filter
 * progress bar even when the adapter is still null.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.elrofen.module_purchase.app.PurchaseFilterHelper;
import com.elrofen.module_purchase.mvp.model.entity.FilterItem;

import java.util.List;

class DealerSendSelectActivity$6 implements PurchaseFilterHelper.OnFilterDataListener {
    final DealerSendSelectActivity activity;

    DealerSendSelectActivity$6(DealerSendSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinish(List<FilterItem> list) {
        this.activity.runOnUiThread(() -> {
            if (activity._filterAdapter != null) {
                activity._filterAdapter.setNewDates(list);
                if (list != null && list.size() > 0) {
                    // Expands position 0 with its item id; the third argument is passed as true.
                    activity._filterAdapter.doExpandClick(0, list.get(0).get_itemId(), true);
                }
            }
            activity.hideFilterProgress();
        });
    }
}
