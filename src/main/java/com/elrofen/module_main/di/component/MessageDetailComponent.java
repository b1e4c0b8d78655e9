/*
 * Dagger component that fills the @Inject fields of one MessageDetailActivity, building them from
 * MessageDetailModule and from whatever the AppComponent dependency exposes, with ActivityScope
 * objects kept for this component's lifetime.
 */
package com.elrofen.module_main.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_main.di.module.MessageDetailModule;
import com.elrofen.module_main.mvp.contract.MessageDetailContract;
import com.elrofen.module_main.mvp.ui.activity.MessageDetailActivity;

import com.telvovio.libcommon.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Built once per MessageDetailActivity. The AppComponent supplies shared objects, and the view must be
 * bound before build().
 */
@ActivityScope
@Component(modules = MessageDetailModule.class, dependencies = AppComponent.class)
public interface MessageDetailComponent {

    void inject(MessageDetailActivity messageDetailActivity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance: any binding that asks for MessageDetailContract.View gets exactly
         * this object, and a null view is rejected here.
         */
        @BindsInstance
        Builder view(MessageDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageDetailComponent build();

    }
}
