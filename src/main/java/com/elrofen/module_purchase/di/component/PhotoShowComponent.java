/*
 * Dagger graph for PhotoShowActivity: the builder collects its view and AppComponent, build() adds
 * PhotoShowModule, and inject() populates the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PhotoShowModule;
import com.elrofen.module_purchase.mvp.contract.PhotoShowContract;
import com.elrofen.module_purchase.mvp.ui.activity.PhotoShowActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PhotoShowModule.class)
public interface PhotoShowComponent {
    void inject(PhotoShowActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view object is bound as-is for any provider that needs it; null is rejected.
         */
        @BindsInstance
        Builder view(PhotoShowContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if inputs are missing.
         */
        PhotoShowComponent build();
    }
}
