/*
 * Delivers one DealerReturnEntity to a dealer return detail view through getOrderDetailSuc; the
 * Model is an empty extension of IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.DealerReturnEntity;

public interface DealerReturnDetailContract {
    interface View extends IView {
        void getOrderDetailSuc(DealerReturnEntity entity);
    }

    interface Model extends IModel {
    }
}
