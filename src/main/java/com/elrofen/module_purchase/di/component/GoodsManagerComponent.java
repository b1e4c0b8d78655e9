/*
 * Dagger component for GoodsManagerActivity: the caller gives the builder the activity's view and
 * the AppComponent, calls build(), and then inject() sets the activity's injected members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.GoodsManagerModule;
import com.elrofen.module_purchase.mvp.contract.GoodsManagerContract;
import com.elrofen.module_purchase.mvp.ui.activity.GoodsManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsManagerModule.class)
public interface GoodsManagerComponent {
    void inject(GoodsManagerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GoodsManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new graph; it throws if an input was not set.
         */
        GoodsManagerComponent build();
    }
}
