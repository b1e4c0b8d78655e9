/*
 * Model's msgDetail returns a MsgDetailEntity observable for an id; the view's same-named
 * msgDetail takes the loaded entity, the two differing by interface and parameter type.
 */
package com.elrofen.module_main.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.main.MsgDetailEntity;

import rx.Observable;

public interface MessageDetailContract {

    interface View extends IView {

        void msgDetail(MsgDetailEntity object);
    }

    interface Model extends IModel {

        Observable<MsgDetailEntity> msgDetail(int id);
    }

}
