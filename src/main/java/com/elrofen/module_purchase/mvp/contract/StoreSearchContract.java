/*
 * Gives the presenter a single View callback that delivers a BatchProductResult in one object. The
 * Model declares nothing beyond IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.BatchProductResult;

public interface StoreSearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void getDealerProductSuc(BatchProductResult result);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

    }
}
