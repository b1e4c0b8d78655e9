/*
 * Dagger component that injects a MineFundsActivity, taking screen-level objects from
 * MineFundsModule and shared ones from an AppComponent; ActivityScope bindings live as long as
 * this component.
 */
package com.elrofen.module_main.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_main.di.module.MineFundsModule;
import com.elrofen.module_main.mvp.contract.MineFundsContract;
import com.elrofen.module_main.mvp.ui.activity.MineFundsActivity;

import com.telvovio.libcommon.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Built once per MineFundsActivity. The AppComponent supplies shared objects, and the view must be
 * bound before build().
 */
@ActivityScope
@Component(modules = MineFundsModule.class, dependencies = AppComponent.class)
public interface MineFundsComponent {

    void inject(MineFundsActivity mineFundsActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineFundsContract.View view);

        /**
         * Required: build() throws an IllegalStateException when no AppComponent was passed, and
         * the same holds for the view.
         */
        Builder appComponent(AppComponent appComponent);

        MineFundsComponent build();

    }
}
