/*
 * Builds the graph for ASalesEditActivity from ASalesEditModule plus bindings exported by
 * AppComponent. Both builder calls are required before build, since Dagger's build fails on a
 * missing input; the bound View is what the module's providers receive, and inject runs
 * afterwards.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.ASalesEditModule;
import com.elrofen.module_purchase.mvp.contract.ASalesEditContract;
import com.elrofen.module_purchase.mvp.ui.activity.ASalesEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ASalesEditModule.class)
public interface ASalesEditComponent {
    void inject(ASalesEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ASalesEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        ASalesEditComponent build();
    }
}
