/*
 * Empty View and Model pair that only inherits IView and IModel, so a presenter has no
 * screen-specific calls to use here.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;

public interface TestContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    //不建议在IView中暴露太多方法给Presenter，IView中的方法尽可能少，View 对外暴露的方法越少越好
    interface View extends IView{

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel{

    }
}
