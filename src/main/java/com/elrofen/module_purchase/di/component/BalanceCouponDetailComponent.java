/*
 * Supplies BalanceCouponDetailActivity with its dependencies; the order is builder view, builder
 * appComponent, build, then inject with that activity. BalanceCouponDetailModule adds screen
 * bindings on top of those AppComponent exposes, and the bound View is handed as is to whatever
 * requires it.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.BalanceCouponDetailModule;
import com.elrofen.module_purchase.mvp.contract.BalanceCouponDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.BalanceCouponDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceCouponDetailModule.class)
public interface BalanceCouponDetailComponent {
    void inject(BalanceCouponDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BalanceCouponDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        BalanceCouponDetailComponent build();
    }
}
