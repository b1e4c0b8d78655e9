/*
 * Receives the dealer management list result for a DealersOrderManagePresenter and routes it to
 * that presenter's view. It reads the presenter's error handler and root view fields directly, so
 * it sees whatever those fields hold when the callback runs. A valid, non-empty result first sets
 * the total page count, then goes through OrderMultiConvertHelper, whose callback passes the
 * converted list to dealersListSuc. Every other outcome ends in dealersListFail with a short
 * message.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.DealerManageEntity;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class DealersOrderManageListener implements CommonDataListener<DealerManageEntity> {
    final DealersOrderManagePresenter presenter;

    DealersOrderManageListener(DealersOrderManagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the presenter's live field, which is null once the presenter's onDestroy has run.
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
     * Both loading hooks are empty, so the view gets no progress signal from this listener.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadSuc(DealerManageEntity data) {
        if (data == null) {
            presenter.mRootView.dealersListFail("获取到结果空");
            return;
        }

        // Any status other than the success constant counts as failure, even when a list is
        // present.
        if (!ConstantV2.RetSusscee.equals(data.getStatus())) {
            presenter.mRootView.dealersListFail("获取到结果fail");
            return;
        }

        if (data.getRpdata() == null
                || data.getRpdata().getList() == null
                || data.getRpdata().getList().size() < 1) {
            presenter.mRootView.dealersListFail("列表空");
            return;
        }

        // Runs before conversion, so the view has its total page count before the list reaches it.
        presenter.doTotalPage(data);

        OrderMultiConvertHelper.getInstance().convertDealerManageList(data.getRpdata().getList(),
                list -> presenter.mRootView.dealersListSuc(list));

    }
}
