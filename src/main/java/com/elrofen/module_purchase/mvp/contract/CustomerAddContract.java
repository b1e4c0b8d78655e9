/*
 * Covers adding, loading, editing and deleting one customer. The Model returns rx Observables for
 * add, load by ID and edit, taking a CustomerEditParam or a customer ID string. Their results
 * match the View's addSuc, getCustomerOneSuc and editSuc. Deletion and the default lookup have
 * View callbacks but no Model method here.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.CustomerDetailEntity;
import com.telvovio.libcommon.entity.purchase.CustomerEditParam;
import com.telvovio.libcommon.entity.purchase.DefaultStoreEntity;

import rx.Observable;

public interface CustomerAddContract {
  interface View extends IView {
      /**
       * Despite its name, this receives a DefaultStoreEntity, not a staff entity.
       */
      void getDefaultStaffSuc(DefaultStoreEntity result);

      void addSuc(BaseEntity result);

      void getCustomerOneSuc(CustomerDetailEntity result);

      void editSuc(BaseEntity response);

      /**
       * Unlike addSuc and editSuc, deletion reports a CommonResult rather than a BaseEntity.
       */
      void delSuc(CommonResult response);
  }

  interface Model extends IModel {
      Observable<BaseEntity> addCustomer(CustomerEditParam param);

      Observable<CustomerDetailEntity> getCustomerOne(String customerID);

      Observable<BaseEntity> editCustomer(CustomerEditParam param);
  }
}
