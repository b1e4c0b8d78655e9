/*
 * Dagger component for SalesPayActivity: SalesPayModule, AppComponent's exported objects and the
 * view given to the builder form one graph that fills the activity's @Inject members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesPayModule;
import com.elrofen.module_purchase.mvp.contract.SalesPayContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesPayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesPayModule.class)
public interface SalesPayComponent {
    void inject(SalesPayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger null-checks the view and offers it to every binding that asks for
         * SalesPayContract.View.
         */
        @BindsInstance
        Builder view(SalesPayContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalesPayComponent build();
    }
}
