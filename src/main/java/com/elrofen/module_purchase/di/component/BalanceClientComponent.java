/*
 * Creates the object graph for BalanceClientActivity: AppComponent provides app-wide objects,
 * BalanceClientModule the screen-level ones, and the View set through the builder stands for the
 * activity. Skipping view or appComponent makes Dagger's generated build throw rather than inject
 * nulls.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.BalanceClientModule;
import com.elrofen.module_purchase.mvp.contract.BalanceClientContract;
import com.elrofen.module_purchase.mvp.ui.activity.BalanceClientActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceClientModule.class)
public interface BalanceClientComponent {
    void inject(BalanceClientActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BalanceClientContract.View view);

        Builder appComponent(AppComponent appComponent);

        BalanceClientComponent build();
    }
}
