/*
 * Lets a customer search view receive its matches as one CustomerListEntity; the Model adds
 * nothing to IModel, so no query method is declared.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;

public interface CustomerSearchContract {
  interface View extends IView {
    void getCustomerListSuc(CustomerListEntity result);
  }

  interface Model extends IModel {
  }
}
