/*
 * Wires CommonNeedOrderActivity: the builder takes the CommonNeedOrderContract.View and the
 * AppComponent, build joins them with CommonNeedOrderModule, and inject then sets the activity's
 * injected fields. ActivityScope keeps scoped bindings to one instance per built component.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CommonNeedOrderModule;
import com.elrofen.module_purchase.mvp.contract.CommonNeedOrderContract;
import com.elrofen.module_purchase.mvp.ui.activity.CommonNeedOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommonNeedOrderModule.class)
public interface CommonNeedOrderComponent {
    void inject(CommonNeedOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommonNeedOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommonNeedOrderComponent build();
    }
}
