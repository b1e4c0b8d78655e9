/*
 * Injection graph for GoodsDetailActivity combining GoodsDetailModule, the supplied view and
 * AppComponent; the builder needs both inputs before build(), and then inject() fills the
 * activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.GoodsDetailModule;
import com.elrofen.module_purchase.mvp.contract.GoodsDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.GoodsDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are created once per built component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsDetailModule.class)
public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GoodsDetailContract.View view);

        /**
         * Only the provisions AppComponent exposes are usable here.
         */
        Builder appComponent(AppComponent appComponent);

        GoodsDetailComponent build();
    }
}
