/*
 * Wires ASalesDetailActivity through Dagger: the builder takes the activity as
 * ASalesDetailContract.View and the app-wide AppComponent, build creates a graph over
 * ASalesDetailModule, and inject then fills the activity's injected fields. Bindings marked
 * ActivityScope live once per built component.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.ASalesDetailModule;
import com.elrofen.module_purchase.mvp.contract.ASalesDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.ASalesDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ASalesDetailModule.class)
public interface ASalesDetailComponent {
    void inject(ASalesDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ASalesDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ASalesDetailComponent build();
    }
}
