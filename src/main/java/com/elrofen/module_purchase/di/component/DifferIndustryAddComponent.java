/*
 * Declares how DifferIndustryAddActivity gets its dependencies: the builder receives the
 * activity's view plus AppComponent, and the built component's inject() resolves them through
 * DifferIndustryAddModule.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DifferIndustryAddModule;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryAddContract;
import com.elrofen.module_purchase.mvp.ui.activity.DifferIndustryAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DifferIndustryAddModule.class)
public interface DifferIndustryAddComponent {
    void inject(DifferIndustryAddActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the exact view object passed in; it must not be null.
         */
        @BindsInstance
        Builder view(DifferIndustryAddContract.View view);

        /**
         * Required before build(); only the provisions AppComponent exposes are reachable.
         */
        Builder appComponent(AppComponent appComponent);

        DifferIndustryAddComponent build();
    }
}
