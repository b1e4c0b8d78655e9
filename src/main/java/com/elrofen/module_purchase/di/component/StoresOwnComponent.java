/*
 * Dagger component for StoresOwnActivity combining StoresOwnModule, the objects AppComponent
 * exposes and the view passed to the builder into the graph that injects the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.StoresOwnModule;
import com.elrofen.module_purchase.mvp.contract.StoresOwnContract;
import com.elrofen.module_purchase.mvp.ui.activity.StoresOwnActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoresOwnModule.class)
public interface StoresOwnComponent {
    void inject(StoresOwnActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoresOwnContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoresOwnComponent build();
    }
}
