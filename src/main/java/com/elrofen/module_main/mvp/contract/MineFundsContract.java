/*
 * Model's parameterless getMyFund returns a FundEntity observable, and the view receives the
 * loaded FundEntity through getMyFundSuc.
 */
package com.elrofen.module_main.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.main.FundEntity;

import rx.Observable;

public interface MineFundsContract {

    interface View extends IView {

        void getMyFundSuc(FundEntity object);
    }

    interface Model extends IModel {

        Observable<FundEntity> getMyFund();
    }

}
