/*
 * Declares the Dagger component that injects an AboutActivity with bindings from AboutModule and
 * from the shared AppComponent; its builder must receive the activity's AboutContract.View as a
 * bound instance and the AppComponent before build().
 */
package com.elrofen.module_main.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_main.di.module.AboutModule;
import com.elrofen.module_main.mvp.contract.AboutContract;
import com.elrofen.module_main.mvp.ui.activity.AboutActivity;

import com.telvovio.libcommon.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {

    void inject(AboutActivity aboutActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AboutContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutComponent build();

    }
}
