/*
 * Dagger component for SignConfirmActivity that merges SignConfirmModule, AppComponent's exported
 * objects and the supplied view into one graph, then injects the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SignConfirmModule;
import com.elrofen.module_purchase.mvp.contract.SignConfirmContract;
import com.elrofen.module_purchase.mvp.ui.activity.SignConfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignConfirmModule.class)
public interface SignConfirmComponent {
    void inject(SignConfirmActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as SignConfirmContract.View for the whole graph; Dagger rejects null
         * here.
         */
        @BindsInstance
        Builder view(SignConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        SignConfirmComponent build();
    }
}
