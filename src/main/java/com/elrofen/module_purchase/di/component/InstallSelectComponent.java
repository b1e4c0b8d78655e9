/*
 * Contract for InstallSelectActivity's injector: callers set the view and AppComponent, call
 * build(), and pass the activity to inject().
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.mvp.contract.InstallSelectContract;
import com.elrofen.module_purchase.mvp.ui.activity.InstallSelectActivity;

// No @Component: DaggerInstallSelectComponent is checked in and implements this interface.
public interface InstallSelectComponent {
    void inject(InstallSelectActivity activity);

    /**
     * Unannotated, so Dagger neither generates nor checks this builder.
     */
    interface Builder {
        Builder view(InstallSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallSelectComponent build();
    }
}
