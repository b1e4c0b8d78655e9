/*
 * Dagger component for PurchasePayActivity: PurchasePayModule, AppComponent's exported objects and
 * the supplied view form one graph, and inject fills the activity's @Inject members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurchasePayModule;
import com.elrofen.module_purchase.mvp.contract.PurchasePayContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurchasePayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchasePayModule.class)
public interface PurchasePayComponent {
    void inject(PurchasePayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PurchasePayContract.View view);

        /**
         * Only what AppComponent exposes through its provision methods can be used here, since it
         * is a dependency rather than a parent.
         */
        Builder appComponent(AppComponent appComponent);

        PurchasePayComponent build();
    }
}
