/*
 * Loads a CancelProductEntity for an order id through getCancelProduct and submits a
 * CancelSubmitParam through submitData; getCancelProductSuc and submitsSuc receive the respective
 * results.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.CancelProductEntity;
import com.telvovio.libcommon.entity.purchase.CancelSubmitParam;

import rx.Observable;

// 选择取消的产品
public interface CancelProductContract {

    //对于经常使用的关于UI的方法可以定義到baseView中,如显示隐藏进度条,和显示土司
    interface View extends IView {
        void getCancelProductSuc(CancelProductEntity entity);
        void submitsSuc(BaseEntity baseEntity);//提交成功
    }

    //使用此Model层参与的只有获取且次数不多的数据,类似登录注册检验等操作
    //其他数据交给RxLifecycle 管理
    interface Model extends IModel {
        Observable<CancelProductEntity> getCancelProduct(String orderId);
        /**
         * Returns only a BaseEntity, so the View learns nothing from the submit beyond that
         * generic result.
         */
        Observable<BaseEntity> submitData(CancelSubmitParam param);
    }
}
