/*
 * Dagger entry for ChangeGoodsActivity; set the ChangeGoodsContract.View and the AppComponent on
 * the builder, build, then inject the activity. ChangeGoodsModule's providers receive the bound
 * view, and each built component keeps its own ActivityScope instances.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.ChangeGoodsModule;
import com.elrofen.module_purchase.mvp.contract.ChangeGoodsContract;
import com.elrofen.module_purchase.mvp.ui.activity.ChangeGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeGoodsModule.class)
public interface ChangeGoodsComponent {
    void inject(ChangeGoodsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChangeGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangeGoodsComponent build();
    }
}
