/*
 * Injects DealersOrderManageActivity. The component depends on AppComponent, installs
 * DealersOrderManageModule and holds activity-scoped bindings for its own lifetime.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealersOrderManageModule;
import com.elrofen.module_purchase.mvp.contract.DealersOrderManageContract;
import com.elrofen.module_purchase.mvp.ui.activity.DealersOrderManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealersOrderManageModule.class)
public interface DealersOrderManageComponent {
    void inject(DealersOrderManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The builder binds the view as an instance, so nothing in the module has to construct it.
         */
        @BindsInstance
        Builder view(DealersOrderManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealersOrderManageComponent build();
    }
}
