/*
 * Dagger component for InterestActivity, combining InterestModule, the supplied view and
 * AppComponent; after build(), inject() sets the activity's injected fields and methods.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.InterestModule;
import com.elrofen.module_purchase.mvp.contract.InterestContract;
import com.elrofen.module_purchase.mvp.ui.activity.InterestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InterestModule.class)
public interface InterestComponent {
    void inject(InterestActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view for injection; null fails here.
         */
        @BindsInstance
        Builder view(InterestContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if an input is missing.
         */
        InterestComponent build();
    }
}
