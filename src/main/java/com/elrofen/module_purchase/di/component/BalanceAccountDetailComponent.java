/*
 * Dagger component for BalanceAccountDetailActivity with BalanceAccountDetailModule; it needs the
 * AppComponent as a dependency and the BalanceAccountDetailContract.View as a bound instance, both
 * set on the builder before build, after which inject fills the activity's injected members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.BalanceAccountDetailModule;
import com.elrofen.module_purchase.mvp.contract.BalanceAccountDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.BalanceAccountDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceAccountDetailModule.class)
public interface BalanceAccountDetailComponent {
    void inject(BalanceAccountDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BalanceAccountDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        BalanceAccountDetailComponent build();
    }
}
