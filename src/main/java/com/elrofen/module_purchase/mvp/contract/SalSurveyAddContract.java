/*
 * Reuses the sales-detail load of SalOrderDetailContract, with the same parameter and entity
 * types, and adds a save callback taking BaseEntity. No Model method backs the save.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;

import rx.Observable;

/**
 * 描述:协议
 */
public interface SalSurveyAddContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Matches getSalesDetailSuc in SalOrderDetailContract.View exactly.
         */
        void getSalesDetailSuc(SalOrderDetailEntity detail);

        void saveSuc(BaseEntity b);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<SalOrderDetailEntity> getSalesDetail(SalOrderDetailParam param);
    }
}
