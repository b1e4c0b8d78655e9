/*
 * Dagger component for CustomerSearchActivity: callers set view and appComponent on the builder,
 * call build(), and pass the activity to inject().
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CustomerSearchModule;
import com.elrofen.module_purchase.mvp.contract.CustomerSearchContract;
import com.elrofen.module_purchase.mvp.ui.activity.CustomerSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerSearchModule.class)
public interface CustomerSearchComponent {
    void inject(CustomerSearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CustomerSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomerSearchComponent build();
    }
}
