/*
 * Interface for InstallEditActivity's injector: set view and appComponent on the builder, call
 * build(), then inject() the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.mvp.contract.InstallEditContract;
import com.elrofen.module_purchase.mvp.ui.activity.InstallEditActivity;

// No @Component: DaggerInstallEditComponent is checked in and implements this interface.
public interface InstallEditComponent {
    /**
     * Without Dagger annotations, nothing generates or validates this graph from these
     * declarations.
     */
    void inject(InstallEditActivity activity);

    interface Builder {
        Builder view(InstallEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallEditComponent build();
    }
}
