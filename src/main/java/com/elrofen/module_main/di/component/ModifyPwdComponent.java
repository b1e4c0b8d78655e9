/*
 * Dagger component for a ModifyPwdActivity: inject fills its fields from ModifyPwdModule and the
 * AppComponent dependency, and ActivityScope objects are kept for this component's lifetime.
 */
package com.elrofen.module_main.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_main.di.module.ModifyPwdModule;
import com.elrofen.module_main.mvp.contract.ModifyPwdContract;
import com.elrofen.module_main.mvp.ui.activity.ModifyPwdActivity;

import com.telvovio.libcommon.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Built once per ModifyPwdActivity. The AppComponent supplies shared objects, and the view must be
 * bound before build().
 */
@ActivityScope
@Component(modules = ModifyPwdModule.class, dependencies = AppComponent.class)
public interface ModifyPwdComponent {

    void inject(ModifyPwdActivity modifyPwdActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes the one binding for ModifyPwdContract.View; a null view is
         * rejected at this call.
         */
        @BindsInstance
        Builder view(ModifyPwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        ModifyPwdComponent build();

    }
}
