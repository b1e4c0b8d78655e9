/*
 * Dagger component for DifferIndustryDetailActivity: it combines DifferIndustryDetailModule, the
 * bound view and AppComponent's provisions, and inject() writes them into the activity's injected
 * members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DifferIndustryDetailModule;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.DifferIndustryDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DifferIndustryDetailModule.class)
public interface DifferIndustryDetailComponent {
    void inject(DifferIndustryDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DifferIndustryDetailContract.View view);

        /**
         * Only objects that AppComponent explicitly exposes are reachable from this graph.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent was never set.
         */
        DifferIndustryDetailComponent build();
    }
}
