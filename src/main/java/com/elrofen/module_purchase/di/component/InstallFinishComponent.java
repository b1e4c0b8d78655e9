/*
 * Injector contract for InstallFinishActivity: its builder takes the view and AppComponent, and
 * build() returns the component whose inject() fills the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.mvp.contract.InstallFinishContract;
import com.elrofen.module_purchase.mvp.ui.activity.InstallFinishActivity;

// No @Component: DaggerInstallFinishComponent is checked in and implements this interface.
public interface InstallFinishComponent {
    void inject(InstallFinishActivity activity);

    /**
     * Plain interface: any check that both inputs were given must come from the implementing
     * class.
     */
    interface Builder {
        Builder view(InstallFinishContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallFinishComponent build();
    }
}
