/*
 * Gives the view one callback that receives a counted total as a String; the Model adds nothing.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;

public interface CouponRecordContract {
  interface View extends IView {
    void countTotalSuc(String data);
  }

  interface Model extends IModel {
  }
}
