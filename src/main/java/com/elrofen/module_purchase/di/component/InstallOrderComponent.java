/*
 * Injector contract for an InstallOrderFragment: a builder takes the fragment's view and
 * AppComponent, build() returns the component, and inject() fills the fragment.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.mvp.contract.InstallOrderContract;
import com.elrofen.module_purchase.mvp.ui.fragment.InstallOrderFragment;

// No @Component: DaggerInstallOrderComponent is checked in and implements this interface.
public interface InstallOrderComponent {
    /**
     * This signature must match the implementing class, which is not generated from this file.
     */
    void inject(InstallOrderFragment fragment);

    interface Builder {
        Builder view(InstallOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallOrderComponent build();
    }
}
