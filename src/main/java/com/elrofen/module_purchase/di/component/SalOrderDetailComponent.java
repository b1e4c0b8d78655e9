/*
 * Dagger component for SalOrderDetailActivity; its builder takes the view and AppComponent, and
 * the resulting graph, with SalOrderDetailModule bindings, injects the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalOrderDetailModule;
import com.elrofen.module_purchase.mvp.contract.SalOrderDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalOrderDetailModule.class)
public interface SalOrderDetailComponent {
    void inject(SalOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger null-checks this argument and exposes it as SalOrderDetailContract.View to every
         * binding in the graph.
         */
        @BindsInstance
        Builder view(SalOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalOrderDetailComponent build();
    }
}
