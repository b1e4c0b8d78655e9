/*
 * Lets the View receive a list of MultiEntity rows, the total page count or a failure message,
 * while the Model only exposes its IRepositoryManager.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;

import java.util.List;

public interface BusinessRecordManageContract {

    //对于经常使用的关于UI的方法可以定義到baseView中,如显示隐藏进度条,和显示土司
    interface View extends IView {
        void businessRecordSuc(List<MultiEntity> data);
        /**
         * Receives a single int page total; unlike CommonOrderContract, no total item count is
         * passed.
         */
        void setTotalPage(int page);
        void businessRecordFail(String data);
    }

    //使用此Model层参与的只有获取且次数不多的数据,类似登录注册检验等操作
    //其他数据交给RxLifecycle 管理
    interface Model extends IModel {
        //在需要使用数据库的Model里面定义此方法,用于返回 RepositoryManager,以供给RxCache使用
        IRepositoryManager getRepositoryManager();
    }
}
