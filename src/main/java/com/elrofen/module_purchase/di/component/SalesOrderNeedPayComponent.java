/*
 * Dagger component for SalesOrderNeedPayActivity; its builder takes the view and AppComponent, and
 * the built graph, with SalesOrderNeedPayModule bindings, fills the activity's @Inject members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesOrderNeedPayModule;
import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedPayContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesOrderNeedPayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesOrderNeedPayModule.class)
public interface SalesOrderNeedPayComponent {
    void inject(SalesOrderNeedPayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance as SalesOrderNeedPayContract.View; a null argument is
         * rejected by Dagger's generated builder.
         */
        @BindsInstance
        Builder view(SalesOrderNeedPayContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalesOrderNeedPayComponent build();
    }
}
