/*
 * Declares many view callbacks but only one model call. The model's msgCount yields a
 * MsgCountEntity matching the view's msgCountSuc; the chart, order-count, business and level
 * callbacks take lists whose source this model interface does not declare.
 */
package com.elrofen.module_main.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.main.MsgCountEntity;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.elrofen.module_main.mvp.model.entity.BusinessInfo;
import com.elrofen.module_main.mvp.model.entity.LevelDealerEntity;
import com.elrofen.module_main.mvp.model.entity.LevelHeadEntity;

import java.util.List;

import rx.Observable;

public interface HomeContract {

    interface View extends IView {

        void getChartSuc(List<LevelDealerEntity.List1Bean> object);

        void getOrderCountSuc(List<LevelHeadEntity.List2Bean> object);

        void msgCountSuc(MsgCountEntity object);

        void getBusinessSuc(List<BusinessInfo> object);

        /**
         * Overloaded with the next method: this form carries a level, a position and a whole list,
         * the other a position and one entity.
         */
        void refreshLevelSuc(int level, int position, List<MultiEntity> list);

        void refreshLevelSuc(int position, MultiEntity object);

        void getLevelSuc(List<MultiEntity> list);

        void headLoadSuc();
    }

    interface Model extends IModel {

        Observable<MsgCountEntity> msgCount();
    }

}
