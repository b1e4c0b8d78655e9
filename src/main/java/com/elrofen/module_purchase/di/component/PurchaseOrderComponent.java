/*
 * Dagger component for PurchaseOrderActivity; callers pass the view and AppComponent to the
 * builder, build the graph, then call inject so the activity's @Inject members are filled from
 * PurchaseOrderModule and AppComponent.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurchaseOrderModule;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseOrderModule.class)
public interface PurchaseOrderComponent {
    void inject(PurchaseOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PurchaseOrderContract.View view);

        /**
         * A dependency, not a parent: only objects AppComponent exposes through provision methods
         * are visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);

        PurchaseOrderComponent build();
    }
}
