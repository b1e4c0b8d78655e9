/*
 * Gives ASalesFinishActivity its dependencies: view binds the activity as
 * ASalesFinishContract.View, appComponent supplies shared app-level objects, and
 * ASalesFinishModule builds the rest. Each build makes a new graph, so scoped objects last only as
 * long as that component instance.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.ASalesFinishModule;
import com.elrofen.module_purchase.mvp.contract.ASalesFinishContract;
import com.elrofen.module_purchase.mvp.ui.activity.ASalesFinishActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ASalesFinishModule.class)
public interface ASalesFinishComponent {
    void inject(ASalesFinishActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ASalesFinishContract.View view);

        Builder appComponent(AppComponent appComponent);

        ASalesFinishComponent build();
    }
}
