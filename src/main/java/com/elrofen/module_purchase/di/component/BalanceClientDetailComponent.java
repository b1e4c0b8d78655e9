/*
 * Binds BalanceClientDetailActivity into a graph of BalanceClientDetailModule and AppComponent;
 * build needs both the contract View and the AppComponent, and inject copies the resolved objects
 * into the activity's fields. ActivityScope bindings are shared within one built component only.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.BalanceClientDetailModule;
import com.elrofen.module_purchase.mvp.contract.BalanceClientDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.BalanceClientDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceClientDetailModule.class)
public interface BalanceClientDetailComponent {
    void inject(BalanceClientDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BalanceClientDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        BalanceClientDetailComponent build();
    }
}
