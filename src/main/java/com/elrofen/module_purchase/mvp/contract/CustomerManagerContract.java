/*
 * Loads customer lists for a management screen. The Model offers two Observable sources of
 * CustomerListEntity, one driven by a CustomerDocParam and one by a generic BaseParam. Either
 * result fits the View's getCustomerListSuc, while a default-staff result arrives separately
 * through getDefaultStaffSuc.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.BaseParam;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DefaultStaffEntity;

import rx.Observable;

public interface CustomerManagerContract {
  interface View extends IView {
      void getDefaultStaffSuc(DefaultStaffEntity result);

      void getCustomerListSuc(CustomerListEntity result);
  }

  interface Model extends IModel {


      // 获取客户管理
      Observable<CustomerListEntity> getCustomerList(CustomerDocParam param);

      // 获取客户管理
      Observable<CustomerListEntity> getSalCustomerList(BaseParam param);

  }
}
