/*
 * Dagger graph for PurReturnEditActivity, built from PurReturnEditModule, the supplied view and
 * AppComponent; after build(), inject() sets the activity's injected members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurReturnEditModule;
import com.elrofen.module_purchase.mvp.contract.PurReturnEditContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurReturnEditActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are held once per component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurReturnEditModule.class)
public interface PurReturnEditComponent {
    void inject(PurReturnEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view object; null fails immediately.
         */
        @BindsInstance
        Builder view(PurReturnEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        PurReturnEditComponent build();
    }
}
