/*
 * Dagger component for SalesSelectActivity that combines SalesSelectModule, AppComponent's
 * exported objects and a caller-supplied view into the graph used to inject the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesSelectModule;
import com.elrofen.module_purchase.mvp.contract.SalesSelectContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesSelectModule.class)
public interface SalesSelectComponent {
    void inject(SalesSelectActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalesSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalesSelectComponent build();
    }
}
