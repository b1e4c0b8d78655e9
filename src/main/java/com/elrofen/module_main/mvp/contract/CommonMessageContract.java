/*
 * Pairs a model that returns MsgEntity observables for unread and read message lists, each taking
 * limit and page, with a view that receives a loaded MsgEntity through msgListSuc.
 */
package com.elrofen.module_main.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.main.MsgEntity;

import rx.Observable;

public interface CommonMessageContract {

    interface View extends IView {

        void msgListSuc(MsgEntity object);
    }

    interface Model extends IModel {

        Observable<MsgEntity> msgListUnRead(int limit, int page);

        Observable<MsgEntity> msgListReaded(int limit, int page);
    }

}
