/*
 * Declares the callbacks for a shared selection screen. The View gets either a ready List of
 * CommonSelectEntity search results or one of many lookup result entities, such as dealers,
 * customers, send numbers, problems, logistics companies, storages, staff, departments,
 * installers, payment companies, stores and reasons, with one callback per result type. The Model
 * adds nothing beyond IModel, so none of these lookups is declared here as an Observable-returning
 * method. The caller chooses which callback to invoke for the list being selected.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.ASalesDealerResult;
import com.telvovio.libcommon.entity.purchase.ASalesOderNoEntity;
import com.telvovio.libcommon.entity.purchase.BusinessContractResult;
import com.telvovio.libcommon.entity.purchase.DealerCustomerEntity;
import com.telvovio.libcommon.entity.purchase.DeliveryCompanyEntity;
import com.telvovio.libcommon.entity.purchase.DepartmentEntity;
import com.telvovio.libcommon.entity.purchase.DeptEntity;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.InstallCustomerEntity;
import com.telvovio.libcommon.entity.purchase.InstallSendNoEntity;
import com.telvovio.libcommon.entity.purchase.InstallerEntity;
import com.telvovio.libcommon.entity.purchase.PaymentNoEntity;
import com.telvovio.libcommon.entity.purchase.ProblemEntity;
import com.telvovio.libcommon.entity.purchase.PurStoreEntity;
import com.telvovio.libcommon.entity.purchase.ReasonEntity;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.entity.purchase.StaffEntity;
import com.telvovio.libcommon.entity.purchase.StorageEntity;
import com.elrofen.module_purchase.mvp.model.entity.CommonSelectEntity;

import java.util.List;

public interface CommonSelectContract {
  interface View extends IView {

    /**
     * 搜索结果
     * @param datas
     */
    void searchSuc(List<CommonSelectEntity> datas);

    /**
     * 获取主营工程商
     * @param result
     */
    void getDealerListSuc(DealerCustomerEntity result);

      /**
       * From here on, each callback receives the whole response entity, unlike searchSuc, which
       * receives a ready List.
       */
      void getCustomerListSuc(InstallCustomerEntity result);

      /**
       * Implementations must use this exact name, since an interface method is matched by its
       * signature.
       */
      void getSendNoSuch(InstallSendNoEntity result);

      void getProblemsSuc(ProblemEntity result);


      void getASalesDealerSuc(ASalesDealerResult result);

      void getOrderNoSuc(ASalesOderNoEntity result);

      void getLogisticSuc(DeliveryCompanyEntity result);
      void getStorageSuc(StorageEntity result);
      void getSalStaffSuc(SalStaffEntity result);


      void getStaffSuc(StaffEntity result);
      /**
       * This callback takes a BusinessContractResult, so the parameter type, not the method name,
       * decides what data arrives.
       */
      void getDifferSuc(BusinessContractResult result);
      void getDeptSuc(DeptEntity result);

      void getInstallerSuc(InstallerEntity result);
      // 获取付款明细中付款的公司
      void getPaymentdetailsistSuc(PaymentNoEntity result);
    // 根据公司查询使用到哪些仓库列表
      void getStockStoreSuc(PurStoreEntity result);

      void getReasonSuc(ReasonEntity result);

      /**
       * getStoreSuc and getSalStoreSuc deliver different types, DifferStoreEntity and
       * SalStoreEntity, so the two are not interchangeable.
       */
      void getStoreSuc(DifferStoreEntity result);

      void getSalStoreSuc(SalStoreEntity result);

      void getDepartmentSuc(DepartmentEntity result);
  }

  /**
   * Model is an empty extension of IModel, so data access for these lookups relies on what IModel
   * itself provides.
   */
  interface Model extends IModel {
  }
}
