/*
 * Model's logout method takes the old password, the new password and its confirmation as three
 * strings and returns a BaseEntity observable; the view receives that result through modifySuc.
 */
package com.elrofen.module_main.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;

import rx.Observable;

public interface ModifyPwdContract {

    interface View extends IView {

        void modifySuc(BaseEntity object);
    }

    interface Model extends IModel {

        Observable<BaseEntity> logout(String old_password,
                                      String password,
                                      String password_confirm);
    }

}
