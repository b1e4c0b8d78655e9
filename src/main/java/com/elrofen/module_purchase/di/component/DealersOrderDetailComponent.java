/*
 * Declares the injector for DealersOrderDetailActivity. It is scoped to the activity and fed by
 * AppComponent, DealersOrderDetailModule and a view given through the builder.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealersOrderDetailModule;
import com.elrofen.module_purchase.mvp.contract.DealersOrderDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.DealersOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealersOrderDetailModule.class)
public interface DealersOrderDetailComponent {
    void inject(DealersOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is bound as is, so objects in this graph that need the View get this
         * one.
         */
        @BindsInstance
        Builder view(DealersOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealersOrderDetailComponent build();
    }
}
