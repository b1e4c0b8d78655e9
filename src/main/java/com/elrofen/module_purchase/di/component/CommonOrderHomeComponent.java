/*
 * Builds the Dagger graph for a CommonOrderHomeActivity: the builder takes the activity's view and
 * the AppComponent, and inject() then populates the activity's injected members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CommonOrderHomeModule;
import com.elrofen.module_purchase.mvp.contract.CommonOrderHomeContract;
import com.elrofen.module_purchase.mvp.ui.activity.CommonOrderHomeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommonOrderHomeModule.class)
public interface CommonOrderHomeComponent {
    void inject(CommonOrderHomeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can request it; a null argument is
         * rejected.
         */
        @BindsInstance
        Builder view(CommonOrderHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommonOrderHomeComponent build();
    }
}
