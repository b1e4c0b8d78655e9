/*
 * Dagger graph for CommonSelectActivity: only what AppComponent exposes, plus CommonSelectModule
 * and the bound view, can be injected into the activity through inject().
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CommonSelectModule;
import com.elrofen.module_purchase.mvp.contract.CommonSelectContract;
import com.elrofen.module_purchase.mvp.ui.activity.CommonSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommonSelectModule.class)
public interface CommonSelectComponent {
    void inject(CommonSelectActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommonSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call creates a new, independent graph, and throws if view() or appComponent() was
         * skipped.
         */
        CommonSelectComponent build();
    }
}
