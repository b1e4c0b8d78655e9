/*
 * Dagger component for SalesOrderModifyActivity that combines SalesOrderModifyModule, the objects
 * AppComponent exposes and the view passed to the builder, then injects the activity from that
 * graph.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesOrderModifyModule;
import com.elrofen.module_purchase.mvp.contract.SalesOrderModifyContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesOrderModifyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesOrderModifyModule.class)
public interface SalesOrderModifyComponent {
    void inject(SalesOrderModifyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalesOrderModifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either required setter, view or appComponent, was not
         * called.
         */
        SalesOrderModifyComponent build();
    }
}
