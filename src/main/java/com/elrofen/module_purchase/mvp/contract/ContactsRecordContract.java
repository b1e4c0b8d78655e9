/*
 * Pairs a View and a Model for contact records, neither of which adds methods to IView or IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;

public interface ContactsRecordContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
