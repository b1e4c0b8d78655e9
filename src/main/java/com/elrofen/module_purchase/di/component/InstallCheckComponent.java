/*
 * Injector for InstallCheckActivity: InstallCheckModule, the bound view and the objects
 * AppComponent exposes supply what inject() writes into the activity after build().
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.InstallCheckModule;
import com.elrofen.module_purchase.mvp.contract.InstallCheckContract;
import com.elrofen.module_purchase.mvp.ui.activity.InstallCheckActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InstallCheckModule.class)
public interface InstallCheckComponent {
    void inject(InstallCheckActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view available to module providers; a null view fails here.
         */
        @BindsInstance
        Builder view(InstallCheckContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters to have been called first.
         */
        InstallCheckComponent build();
    }
}
