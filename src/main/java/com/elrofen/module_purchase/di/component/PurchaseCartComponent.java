/*
 * Dagger component that builds the object graph for one PurchaseCartActivity from
 * PurchaseCartModule, AppComponent's exposed objects and a caller-supplied view, and injects the
 * activity's @Inject fields from it.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurchaseCartModule;
import com.elrofen.module_purchase.mvp.contract.PurchaseCartContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseCartActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseCartModule.class)
public interface PurchaseCartComponent {
    void inject(PurchaseCartActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PurchaseCartContract.View view);

        Builder appComponent(AppComponent appComponent);

        PurchaseCartComponent build();
    }
}
