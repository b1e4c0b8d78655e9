/*
 * Describes an injector for InstallDetailActivity: a builder gathers the view and AppComponent,
 * build() returns the component, and inject() supplies the activity's dependencies.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.mvp.contract.InstallDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.InstallDetailActivity;

// No @Component: DaggerInstallDetailComponent is checked in and implements this interface.
public interface InstallDetailComponent {
    void inject(InstallDetailActivity activity);

    /**
     * Any change to these methods must be mirrored by hand in the implementing class.
     */
    interface Builder {
        Builder view(InstallDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallDetailComponent build();
    }
}
