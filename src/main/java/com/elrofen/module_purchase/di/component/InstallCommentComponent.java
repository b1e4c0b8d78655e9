/*
 * Builds the dependency graph for InstallCommentActivity from InstallCommentModule, its view and
 * AppComponent; a caller sets both inputs, builds, then passes the activity to inject().
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.InstallCommentModule;
import com.elrofen.module_purchase.mvp.contract.InstallCommentContract;
import com.elrofen.module_purchase.mvp.ui.activity.InstallCommentActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings with this scope exist once per component instance, so rebuilding the component yields
 * new ones.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = InstallCommentModule.class)
public interface InstallCommentComponent {
    void inject(InstallCommentActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InstallCommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallCommentComponent build();
    }
}
