/*
 * Dagger component for PurchaseAccountActivity: it merges PurchaseAccountModule, the objects
 * AppComponent exposes and the view given to its builder into one graph, then fills the activity's
 * @Inject members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurchaseAccountModule;
import com.elrofen.module_purchase.mvp.contract.PurchaseAccountContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseAccountModule.class)
public interface PurchaseAccountComponent {
    void inject(PurchaseAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger null-checks this argument, and build() throws IllegalStateException unless both
         * view and appComponent were set.
         */
        @BindsInstance
        Builder view(PurchaseAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        PurchaseAccountComponent build();
    }
}
