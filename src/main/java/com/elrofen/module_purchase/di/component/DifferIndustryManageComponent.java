/*
 * Injector for DifferIndustryManageActivity: a caller sets the activity's view and the
 * AppComponent on the builder, builds it, and then hands the activity to inject().
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DifferIndustryManageModule;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryManageContract;
import com.elrofen.module_purchase.mvp.ui.activity.DifferIndustryManageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any bindings under this scope are cached per component, so they persist only as long as that
 * component is kept.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DifferIndustryManageModule.class)
public interface DifferIndustryManageComponent {
    void inject(DifferIndustryManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DifferIndustryManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        DifferIndustryManageComponent build();
    }
}
