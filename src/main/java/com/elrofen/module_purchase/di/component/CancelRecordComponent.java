/*
 * Object graph for CancelRecordActivity: AppComponent supplies shared dependencies,
 * CancelRecordModule the screen's own, and the builder's view binds CancelRecordContract.View.
 * Build fails without either builder input, and ActivityScope bindings stay single within one
 * built component.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CancelRecordModule;
import com.elrofen.module_purchase.mvp.contract.CancelRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.CancelRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CancelRecordModule.class)
public interface CancelRecordComponent {
    void inject(CancelRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CancelRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        CancelRecordComponent build();
    }
}
