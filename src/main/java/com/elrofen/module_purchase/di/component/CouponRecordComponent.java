/*
 * Injector for CouponRecordActivity: its builder takes the view and AppComponent, and build()
 * yields a component whose inject() fills the activity from CouponRecordModule.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CouponRecordModule;
import com.elrofen.module_purchase.mvp.contract.CouponRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.CouponRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponRecordModule.class)
public interface CouponRecordComponent {
    void inject(CouponRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as CouponRecordContract.View; passing null fails
         * immediately.
         */
        @BindsInstance
        Builder view(CouponRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails if a setter was not called.
         */
        CouponRecordComponent build();
    }
}
