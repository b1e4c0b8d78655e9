/*
 * Dagger component for PurInStoreSelectActivity: it joins PurInStoreSelectModule, the activity's
 * view and AppComponent, and inject() fills the activity after build().
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurInStoreSelectModule;
import com.elrofen.module_purchase.mvp.contract.PurInStoreSelectContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurInStoreSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings exist once per built component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurInStoreSelectModule.class)
public interface PurInStoreSelectComponent {
    void inject(PurInStoreSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view; a null view is rejected.
         */
        @BindsInstance
        Builder view(PurInStoreSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        PurInStoreSelectComponent build();
    }
}
