/*
 * Handles the result of the pending-confirmation dealer order query for a
 * DealersOrderNeedConfirmPresenter. It checks the result in this order: null entity, non-success
 * status, then a missing or empty list. The first check that fails sends its message to
 * dealersConfirmFail and stops. Otherwise it updates the presenter's total page count and delivers
 * the converted list to dealersConfirmSuc.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.DealerOrderEntity;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class DealersOrderNeedConfirmListener implements CommonDataListener<DealerOrderEntity> {
    final DealersOrderNeedConfirmPresenter presenter;

    DealersOrderNeedConfirmListener(DealersOrderNeedConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reads the presenter's field on each call rather than keeping its own copy.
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
     * Both loading hooks are left empty, so no progress indicator is driven from here.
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
            presenter.mRootView.dealersConfirmFail("获取到结果空");
            return;
        }

        if (!ConstantV2.RetSusscee.equals(data.getStatus())) {
            presenter.mRootView.dealersConfirmFail("获取到结果fail");
            return;
        }

        // The list sits directly on the entity here, not under an rpdata wrapper.
        if (data.getList() == null
                || data.getList().size() < 1) {
            presenter.mRootView.dealersConfirmFail("列表空");
            return;
        }

        // Page count is computed only for non-empty results, so an empty list never resets it.
        presenter.doTotalPage(data);

        // The view's success method runs from the converter's callback, not directly in this
        // method.
        OrderMultiConvertHelper.getInstance().convertDealerConfirmList(data.getList(),
                list -> presenter.mRootView.dealersConfirmSuc(list));

    }
}
