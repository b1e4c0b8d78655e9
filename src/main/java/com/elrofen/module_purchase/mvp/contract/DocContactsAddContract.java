/*
 * Lets a contact-adding view receive a staff lookup as SalStaffEntity and the BaseEntity outcome
 * of a submit; the Model adds nothing to IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;

public interface DocContactsAddContract
{
  interface View extends IView
  {
      void getStaffSuc(SalStaffEntity result);

      void submitSuc(BaseEntity result);
  }

  interface Model extends IModel {
  }
}
