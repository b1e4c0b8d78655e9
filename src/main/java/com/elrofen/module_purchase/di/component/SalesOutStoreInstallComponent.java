/*
 * Dagger component for SalesOutStoreInstallActivity that joins SalesOutStoreInstallModule,
 * AppComponent's exposed objects and the supplied view into one graph, then injects the activity
 * from it.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesOutStoreInstallModule;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreInstallContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesOutStoreInstallActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesOutStoreInstallModule.class)
public interface SalesOutStoreInstallComponent {
    void inject(SalesOutStoreInstallActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalesOutStoreInstallContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless both view and appComponent were set on this builder.
         */
        SalesOutStoreInstallComponent build();
    }
}
