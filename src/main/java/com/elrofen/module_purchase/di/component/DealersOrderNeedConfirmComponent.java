/*
 * Activity-scoped injector for DealersOrderNeedConfirmActivity that combines AppComponent's
 * services with DealersOrderNeedConfirmModule's bindings. A view and the parent component are
 * given through its builder.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealersOrderNeedConfirmModule;
import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedConfirmContract;
import com.elrofen.module_purchase.mvp.ui.activity.DealersOrderNeedConfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealersOrderNeedConfirmModule.class)
public interface DealersOrderNeedConfirmComponent {
    void inject(DealersOrderNeedConfirmActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance supplies this exact view to whatever in the graph asks for the contract's
         * View type.
         */
        @BindsInstance
        Builder view(DealersOrderNeedConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealersOrderNeedConfirmComponent build();
    }
}
