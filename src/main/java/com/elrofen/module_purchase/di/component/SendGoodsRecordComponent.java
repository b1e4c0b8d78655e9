/*
 * Dagger component for SendGoodsRecordActivity; the builder collects the view and AppComponent,
 * and the built graph with SendGoodsRecordModule bindings fills the activity's @Inject members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SendGoodsRecordModule;
import com.elrofen.module_purchase.mvp.contract.SendGoodsRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.SendGoodsRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SendGoodsRecordModule.class)
public interface SendGoodsRecordComponent {
    void inject(SendGoodsRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SendGoodsRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not supplied first.
         */
        SendGoodsRecordComponent build();
    }
}
