/*
 * Contract for PurInStoreEditActivity's injector: set view and appComponent on the builder, call
 * build(), then inject() the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.mvp.contract.PurInStoreEditContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurInStoreEditActivity;

// No @Component: DaggerPurInStoreEditComponent is checked in and implements this interface.
public interface PurInStoreEditComponent {
    /**
     * Must stay in step with the implementing class, since nothing is generated from this file.
     */
    void inject(PurInStoreEditActivity activity);

    interface Builder {
        Builder view(PurInStoreEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        PurInStoreEditComponent build();
    }
}
