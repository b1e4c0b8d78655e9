/*
 * Dagger component that builds a graph for RefundRecordActivity from RefundRecordModule,
 * AppComponent's exposed objects and the view given to the builder, then injects the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.RefundRecordModule;
import com.elrofen.module_purchase.mvp.contract.RefundRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.RefundRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RefundRecordModule.class)
public interface RefundRecordComponent {
    void inject(RefundRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RefundRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        RefundRecordComponent build();
    }
}
