/*
 * Dialog callback that only acts on the right button. It transfers the footer's order through the
 * helper, using the type captured when the listener was built. Cancel and the left button do
 * nothing.
 */
package com.elrofen.module_purchase.app;

import android.content.Context;

import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;

class TransferOrderListener implements BaseFragmentListener {
    final CommonBtnEventHelper helper;
    final Context mContext;
    final OrderFooterEntity footer;
    final int type;

    TransferOrderListener(final CommonBtnEventHelper helper, final Context mContext, final OrderFooterEntity footer, final int type) {
        this.helper = helper;
        this.mContext = mContext;
        this.footer = footer;
        this.type = type;
    }

    @Override
    public void dialogCalcel() {
    }

    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick(final String s) {
        // The string passed in by the dialog is ignored.
        this.helper.transferPurOrder(this.mContext, this.footer.getOrderId(), this.type);
    }
}
