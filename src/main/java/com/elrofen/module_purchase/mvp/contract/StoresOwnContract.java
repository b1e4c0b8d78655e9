/*
 * Empty View and Model pair that adds no methods to IView or IModel for this screen.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;

public interface StoresOwnContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

    }
}
