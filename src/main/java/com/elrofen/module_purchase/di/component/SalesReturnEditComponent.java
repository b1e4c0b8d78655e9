/*
 * Dagger component for SalesReturnEditActivity; its builder takes the view and AppComponent, and
 * the built graph, with SalesReturnEditModule bindings, injects the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesReturnEditModule;
import com.elrofen.module_purchase.mvp.contract.SalesReturnEditContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesReturnEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesReturnEditModule.class)
public interface SalesReturnEditComponent {
    void inject(SalesReturnEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalesReturnEditContract.View view);

        /**
         * Only AppComponent's provision methods reach this graph, since it is a component
         * dependency.
         */
        Builder appComponent(AppComponent appComponent);

        SalesReturnEditComponent build();
    }
}
