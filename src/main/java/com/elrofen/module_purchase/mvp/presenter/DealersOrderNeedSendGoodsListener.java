/*
 * Routes the dealer send-goods list result for a DealersOrderNeedSendGoodsPresenter to its view. A
 * null entity, a non-success status or a missing or empty list each send a short message to
 * dealersSendFail and stop. Otherwise the presenter's doTotalPage runs and the list is converted.
 * The converter's callback then hands the converted list to dealersSendSuc.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.DealerOrderEntity;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class DealersOrderNeedSendGoodsListener implements CommonDataListener<DealerOrderEntity> {
    final DealersOrderNeedSendGoodsPresenter presenter;

    DealersOrderNeedSendGoodsListener(DealersOrderNeedSendGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns whatever the presenter holds now, which is null after its onDestroy.
     */
    @Override
    public RxErrorHandler getHandler() {
        return presenter.mErrorHandler;
    }

    @Override
    public IView getRootView() {
        return presenter.mRootView;
    }

    /**
     * Left empty, so loading state is not shown for this request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadSuc(DealerOrderEntity data) {
        if (data == null) {
            presenter.mRootView.dealersSendFail("获取到结果空");
            return;
        }

        // Only the success constant passes; any other status, including null, takes the failure
        // path.
        if (!ConstantV2.RetSusscee.equals(data.getStatus())) {
            presenter.mRootView.dealersSendFail("获取到结果fail");
            return;
        }

        if (data.getList() == null
                || data.getList().size() < 1) {
            presenter.mRootView.dealersSendFail("列表空");
            return;
        }

        // Runs before the list is converted, so the page total reaches the view first.
        presenter.doTotalPage(data);

        OrderMultiConvertHelper.getInstance().convertDealerSendList(data.getList(),
                list -> presenter.mRootView.dealersSendSuc(list));

    }
}
