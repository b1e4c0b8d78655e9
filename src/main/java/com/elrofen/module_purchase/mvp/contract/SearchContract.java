/*
 * Declares how a presenter reports search outcomes to the view: a list of MultiEntity rows or a
 * failure message, goods data and a total page count. The Model also exposes its
 * IRepositoryManager.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;

import java.util.List;

public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void dealersOrderSuc(List<MultiEntity> mult);

        void dealersOrderFail(String msg);

        void getGoodsSuc(GoodsEntity entity);

        void setTotalPage(int totalPage);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * Hands out the repository manager itself, so callers can obtain services without a
         * dedicated Model method.
         */
        IRepositoryManager getRepositoryManager();

    }
}
