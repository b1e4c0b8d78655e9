/*
 * Dagger component for SubmitSucActivity that joins SubmitSucModule, AppComponent's exported
 * objects and a caller-supplied view into one graph used by inject.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SubmitSucModule;
import com.elrofen.module_purchase.mvp.contract.SubmitSucContract;
import com.elrofen.module_purchase.mvp.ui.activity.SubmitSucActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubmitSucModule.class)
public interface SubmitSucComponent {
    /**
     * Must run before the activity uses its injected fields; each call assigns them from this
     * graph.
     */
    void inject(SubmitSucActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SubmitSucContract.View view);

        Builder appComponent(AppComponent appComponent);

        SubmitSucComponent build();
    }
}
