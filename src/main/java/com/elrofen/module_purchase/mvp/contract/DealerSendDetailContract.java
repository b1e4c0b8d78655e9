/*
 * Hands a loaded DealerSendDetail to the send detail view; the Model declares no methods of its
 * own beyond IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.DealerSendDetail;

public interface DealerSendDetailContract {
    interface View extends IView {
        void getDealerSendDetailSuc(DealerSendDetail detail);
    }

    interface Model extends IModel {
    }
}
