/*
 * Defines the cart round trip. The Model returns rx Observables for the cart list, the sales list
 * and deletion by id. The presenter reports back through View callbacks for a loaded cart, a
 * failure message or a finished deletion.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.ShopCartEntity;

import java.util.List;

import rx.Observable;

public interface ShoppingCartContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives the display rows together with a list of organ id strings in one call.
         */
        void getCartSuc(List<MultiEntity> entities, List<String> organIds);

        void getCartFail(String msg);

        void delSuc(BaseEntity entity);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<ShopCartEntity> getCartList(GoodsParam id);


        Observable<BaseEntity> deleteShopingCart(String id);

        Observable<ShopCartEntity> getSalesList(GoodsParam id);

    }
}
