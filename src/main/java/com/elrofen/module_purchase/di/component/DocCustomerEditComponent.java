/*
 * Declares the injector for DocCustomerEditActivity: set its view and AppComponent on the builder,
 * build it, and pass the activity to inject() to resolve its dependencies from
 * DocCustomerEditModule.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DocCustomerEditModule;
import com.elrofen.module_purchase.mvp.contract.DocCustomerEditContract;
import com.elrofen.module_purchase.mvp.ui.activity.DocCustomerEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DocCustomerEditModule.class)
public interface DocCustomerEditComponent {
    void inject(DocCustomerEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact object as the view; null is rejected.
         */
        @BindsInstance
        Builder view(DocCustomerEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        DocCustomerEditComponent build();
    }
}
