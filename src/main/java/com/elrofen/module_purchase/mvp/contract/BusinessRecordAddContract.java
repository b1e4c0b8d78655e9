/*
 * Pairs the Model's getBusiness and saveBusiness, which return RxJava 1 Observables, with the
 * View's getBusinessSuc and saveSuc; getStoreSuc and getStaffSuc have no matching Model method
 * here.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.BusinessContractResult;
import com.telvovio.libcommon.entity.purchase.BusinessDetailEntity;
import com.telvovio.libcommon.entity.purchase.BusinessStoreResult;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitParam;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitResult;

import rx.Observable;

public interface BusinessRecordAddContract {

    //对于经常使用的关于UI的方法可以定義到baseView中,如显示隐藏进度条,和显示土司
    interface View extends IView {
        void getBusinessSuc(BusinessDetailEntity businessDetailEntity);
        void getStoreSuc(BusinessStoreResult businessStoreResult);
        void getStaffSuc(BusinessContractResult businessContractResult);
        void saveSuc(BusinessSubmitResult businessSubmitResult);
    }

    //使用此Model层参与的只有获取且次数不多的数据,类似登录注册检验等操作
    //其他数据交给RxLifecycle 管理
    interface Model extends IModel {
        /**
         * Takes the lookup key as a plain String, the same shape BusinessRecordDetailContract's
         * Model uses for its getBusiness.
         */
        Observable<BusinessDetailEntity> getBusiness(String params);
        Observable<BusinessSubmitResult> saveBusiness(BusinessSubmitParam params);
    }
}
