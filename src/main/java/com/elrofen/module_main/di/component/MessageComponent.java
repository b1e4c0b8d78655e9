package com.elrofen.module_main.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_main.di.module.MessageModule;
import com.elrofen.module_main.mvp.contract.MessageContract;
import com.elrofen.module_main.mvp.ui.activity.MessageActivity;

import com.telvovio.libcommon.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Built once per MessageActivity. The AppComponent supplies shared objects, and the view must be
 * bound before build().
 */
@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {

    void inject(MessageActivity messageActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageComponent build();

    }
}
