/*
 * Model's readMsg takes a message id and yields a BaseEntity observable, whose result the view
 * receives through readSuc.
 */
package com.elrofen.module_main.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;

import rx.Observable;

public interface MessageContract {

    interface View extends IView {

        void readSuc(BaseEntity object);
    }

    interface Model extends IModel {

        Observable<BaseEntity> readMsg(int id);
    }

}
