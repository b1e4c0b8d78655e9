package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.mvp.contract.ReturnGoodsContract;
import com.elrofen.module_purchase.mvp.ui.activity.ReturnGoodsActivity;

/**
 * No @Component here: DaggerReturnGoodsComponent is checked in, and the processor would write a second one.
 */
public interface ReturnGoodsComponent {
    void inject(ReturnGoodsActivity activity);

    interface Builder {
        Builder view(ReturnGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReturnGoodsComponent build();
    }
}
