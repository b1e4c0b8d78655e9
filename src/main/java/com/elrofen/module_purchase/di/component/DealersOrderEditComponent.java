/*
 * Activity-scoped component that injects DealersOrderEditActivity from AppComponent's services and
 * DealersOrderEditModule's bindings. The view comes from the builder.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealersOrderEditModule;
import com.elrofen.module_purchase.mvp.contract.DealersOrderEditContract;
import com.elrofen.module_purchase.mvp.ui.activity.DealersOrderEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealersOrderEditModule.class)
public interface DealersOrderEditComponent {
    void inject(DealersOrderEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance registers this exact view object as the View binding of the graph.
         */
        @BindsInstance
        Builder view(DealersOrderEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealersOrderEditComponent build();
    }
}
