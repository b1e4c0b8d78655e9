/*
 * Model's logout takes one token string and returns a BaseEntity observable; the view learns the
 * outcome through logoutSuc.
 */
package com.elrofen.module_main.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;

import rx.Observable;

public interface MineContract {

    interface View extends IView {

        void logoutSuc(BaseEntity object);
    }

    interface Model extends IModel {

        Observable<BaseEntity> logout(String tocken);
    }

}
