/*
 * Injector for CustomerAddActivity: the builder collects the activity's view and AppComponent,
 * build() creates the graph, and inject() populates the activity's injected members from
 * CustomerAddModule.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CustomerAddModule;
import com.elrofen.module_purchase.mvp.contract.CustomerAddContract;
import com.elrofen.module_purchase.mvp.ui.activity.CustomerAddActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings with this scope are shared within a single built component only.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerAddModule.class)
public interface CustomerAddComponent {
    void inject(CustomerAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CustomerAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomerAddComponent build();
    }
}
