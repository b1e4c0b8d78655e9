/*
 * Receives the filter items from PurchaseFilterHelper and applies them on InstallWorkActivity's UI
 * thread. It loads them into the adapter if one exists, expands the first item when the list is
 * not empty, and always hides the progress bar.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.elrofen.module_purchase.app.PurchaseFilterHelper;
import com.elrofen.module_purchase.mvp.model.entity.FilterItem;

import java.util.List;

class InstallWorkFilterListener implements PurchaseFilterHelper.OnFilterDataListener {

    final InstallWorkActivity activity;

    InstallWorkFilterListener(InstallWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinish(List<FilterItem> dates) {
        activity.runOnUiThread(() -> {
            if (activity._filterAdapter != null) {
                activity._filterAdapter.setNewDates(dates);
                if (dates != null && dates.size() > 0) {
                    activity._filterAdapter.doExpandClick(0, dates.get(0).get_itemId(), true);
                }
            }
            activity.hideFilterProgress();
        });
    }
}
