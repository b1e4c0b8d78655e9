/*
 * Lists the three View callbacks a presenter uses to return a sign result, picture detail as
 * DealerSendEditDetail and a modify result. The Model adds nothing to IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendEditDetail;

public interface SignConfirmContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {

        void signSuc(BaseEntity baseEntity);
        void getPictureSuc(DealerSendEditDetail entity);

        void modifySuc(BaseEntity baseEntity);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

    }
}
