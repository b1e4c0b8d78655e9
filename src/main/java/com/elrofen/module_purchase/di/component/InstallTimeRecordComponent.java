/*
 * Dagger graph for InstallTimeRecordActivity: InstallTimeRecordModule, the bound view and
 * AppComponent's provisions supply the activity's injected members once the built component's
 * inject() runs.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.InstallTimeRecordModule;
import com.elrofen.module_purchase.mvp.contract.InstallTimeRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.InstallTimeRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InstallTimeRecordModule.class)
public interface InstallTimeRecordComponent {
    void inject(InstallTimeRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view object itself; null is rejected at this call.
         */
        @BindsInstance
        Builder view(InstallTimeRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless both setters ran.
         */
        InstallTimeRecordComponent build();
    }
}
