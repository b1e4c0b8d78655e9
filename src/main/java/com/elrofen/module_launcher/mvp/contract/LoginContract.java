/*
 * Pairs the login screen's view callback with the model call that feeds it: a presenter invokes
 * appLogin and passes the outcome to loginSuc.
 */
package com.elrofen.module_launcher.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.launch.LoginInfo;

import rx.Observable;

public interface LoginContract {
    interface View extends IView {
        void loginSuc(LoginInfo info);
    }

    interface Model extends IModel {
        Observable<LoginInfo> appLogin(String userName, String userPwd);
    }
}
