/*
 * Contract for InstallTimeModifyActivity's injector: a builder receives its view and AppComponent,
 * build() returns the component, and inject() fills the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.mvp.contract.InstallTimeModifyContract;
import com.elrofen.module_purchase.mvp.ui.activity.InstallTimeModifyActivity;

// No @Component: DaggerInstallTimeModifyComponent is checked in and implements this interface.
public interface InstallTimeModifyComponent {
    /**
     * Any signature change here must be matched in the implementing class.
     */
    void inject(InstallTimeModifyActivity activity);

    interface Builder {
        Builder view(InstallTimeModifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallTimeModifyComponent build();
    }
}
