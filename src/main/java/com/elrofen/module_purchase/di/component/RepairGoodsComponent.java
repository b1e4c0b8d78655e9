/*
 * Dagger component for RepairGoodsActivity combining RepairGoodsModule, AppComponent's exported
 * objects and a caller-provided view into one graph that inject uses to fill the activity's
 * members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.RepairGoodsModule;
import com.elrofen.module_purchase.mvp.contract.RepairGoodsContract;
import com.elrofen.module_purchase.mvp.ui.activity.RepairGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RepairGoodsModule.class)
public interface RepairGoodsComponent {
    void inject(RepairGoodsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RepairGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when view or appComponent was skipped, so both setters
         * must run before this.
         */
        RepairGoodsComponent build();
    }
}
