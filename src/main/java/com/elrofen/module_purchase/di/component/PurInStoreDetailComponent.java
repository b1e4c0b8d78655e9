/*
 * Injector contract for PurInStoreDetailActivity: a builder takes its view and AppComponent,
 * build() returns the component, and inject() fills the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.mvp.contract.PurInStoreDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurInStoreDetailActivity;

// No @Component: DaggerPurInStoreDetailComponent is checked in and implements this interface.
public interface PurInStoreDetailComponent {
    void inject(PurInStoreDetailActivity activity);

    /**
     * Dagger does not process this builder; its behaviour comes from the implementing class.
     */
    interface Builder {
        Builder view(PurInStoreDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        PurInStoreDetailComponent build();
    }
}
