/*
 * Builds the injection graph for PayRecordActivity: callers set its view and the AppComponent,
 * call build(), and hand the activity to inject().
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PayRecordModule;
import com.elrofen.module_purchase.mvp.contract.PayRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.PayRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings live once per built component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayRecordModule.class)
public interface PayRecordComponent {
    void inject(PayRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PayRecordContract.View view);

        /**
         * Only the provisions AppComponent exposes can be injected from it.
         */
        Builder appComponent(AppComponent appComponent);

        PayRecordComponent build();
    }
}
