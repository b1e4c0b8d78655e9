/*
 * Supplies a dealer-send product selection view with a DealerSendProductEntity through
 * getDealerProductSuc; the Model is empty.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;

public interface DealerSendSelectContract {
    interface View extends IView {
        void getDealerProductSuc(DealerSendProductEntity result);
    }

    interface Model extends IModel {
    }
}
