/*
 * Declares four View callbacks, each taking one result entity (two detail types, a BaseEntity save
 * result and an ASalesOderNoEntity), while its Model adds no methods to IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.entity.purchase.ASalesOderNoEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreDetailEntity;

// 销售登记编辑
public interface ASalesEditContract {

    //对于经常使用的关于UI的方法可以定義到baseView中,如显示隐藏进度条,和显示土司
    interface View extends IView {
        /**
         * Takes the same ASalesDetailEntity type that ASalesDetailContract's View receives.
         */
        void getASalesDetailSuc(ASalesDetailEntity result);
        void getSalesDetailSuc(SalStoreDetailEntity result);
        void saveSuc(BaseEntity result);//编辑成功
        void getOrderNoSuc(ASalesOderNoEntity result);//获取单号
    }

    //使用此Model层参与的只有获取且次数不多的数据,类似登录注册检验等操作
    //其他数据交给RxLifecycle 管理
    interface Model extends IModel {
    }
}
