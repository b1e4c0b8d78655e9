/*
 * Defines a View that receives one BalanceClientEntity and a Model with no methods beyond IModel,
 * so the contract fixes only how the result is delivered.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.BalanceClientEntity;

public interface BalanceClientContract {

    //对于经常使用的关于UI的方法可以定義到baseView中,如显示隐藏进度条,和显示土司
    interface View extends IView {
        void getClientSuc(BalanceClientEntity balanceClientEntity);//获取到客户数据
    }

    //使用此Model层参与的只有获取且次数不多的数据,类似登录注册检验等操作
    //其他数据交给RxLifecycle 管理
    interface Model extends IModel {
    }
}
