/*
 * Injects CallRecordActivity: view binds CallRecordContract.View as an instance, appComponent
 * links app-wide objects, and build merges them with CallRecordModule. Call both builder methods,
 * then build, then inject; Dagger's generated build throws if either input is missing.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CallRecordModule;
import com.elrofen.module_purchase.mvp.contract.CallRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.CallRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CallRecordModule.class)
public interface CallRecordComponent {
    void inject(CallRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CallRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        CallRecordComponent build();
    }
}
