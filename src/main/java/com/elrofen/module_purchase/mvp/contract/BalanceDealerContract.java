/*
 * Declares a View callback that takes a BalanceDealerEntity, and a Model whose body is empty, so
 * it offers nothing beyond IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.BalanceDealerEntity;

public interface BalanceDealerContract {

    //对于经常使用的关于UI的方法可以定義到baseView中,如显示隐藏进度条,和显示土司
    interface View extends IView {
        void getDataSuc(BalanceDealerEntity result);
    }

    //使用此Model层参与的只有获取且次数不多的数据,类似登录注册检验等操作
    //其他数据交给RxLifecycle 管理
    interface Model extends IModel {

    }
}
