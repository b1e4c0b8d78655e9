/*
 * Injector for InstallWorkActivity: the builder takes the activity's view and AppComponent,
 * build() assembles them with InstallWorkModule, and inject() fills the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.InstallWorkModule;
import com.elrofen.module_purchase.mvp.contract.InstallWorkContract;
import com.elrofen.module_purchase.mvp.ui.activity.InstallWorkActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are cached per component instance, not across separately built components.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = InstallWorkModule.class)
public interface InstallWorkComponent {
    void inject(InstallWorkActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InstallWorkContract.View view);

        /**
         * Required before build().
         */
        Builder appComponent(AppComponent appComponent);

        InstallWorkComponent build();
    }
}
