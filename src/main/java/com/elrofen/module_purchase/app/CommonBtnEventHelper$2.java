/*
 * Closes the dialog after emptying the helper's shared guide list, so the next dialog starts with
 * no rows.
 */
package com.elrofen.module_purchase.app;

import android.app.AlertDialog;
import android.view.View;

class ClearGuideClickListener implements View.OnClickListener {
    final CommonBtnEventHelper helper;
    final AlertDialog dialog;

    ClearGuideClickListener(final CommonBtnEventHelper helper, final AlertDialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    public void onClick(final View view) {
        this.helper.guideList.clear();
        this.dialog.dismiss();
    }
}
