/*
 * Dagger component for SalesAccountActivity, merging SalesAccountModule with AppComponent's
 * exported objects and the view given to the builder into the graph that injects the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesAccountModule;
import com.elrofen.module_purchase.mvp.contract.SalesAccountContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesAccountModule.class)
public interface SalesAccountComponent {
    /**
     * Must run before the activity reads its injected fields; it sets them from this graph.
     */
    void inject(SalesAccountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalesAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalesAccountComponent build();
    }
}
