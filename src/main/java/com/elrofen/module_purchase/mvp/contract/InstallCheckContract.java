/*
 * Declares the View and Model for installation checking, both adding no methods.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;

public interface InstallCheckContract {
  interface View extends IView {
  }

  interface Model extends IModel {
  }
}
