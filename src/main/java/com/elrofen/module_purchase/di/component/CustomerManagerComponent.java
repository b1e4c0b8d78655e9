/*
 * Builds the injection graph for CustomerManagerActivity from CustomerManagerModule, the supplied
 * view and the objects AppComponent exposes; inject() then fills the activity's fields.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CustomerManagerModule;
import com.elrofen.module_purchase.mvp.contract.CustomerManagerContract;
import com.elrofen.module_purchase.mvp.ui.activity.CustomerManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerManagerModule.class)
public interface CustomerManagerComponent {
    void inject(CustomerManagerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so nothing in the module has to construct it; null is
         * refused.
         */
        @BindsInstance
        Builder view(CustomerManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomerManagerComponent build();
    }
}
