/*
 * Dagger entry for ASalesSelectActivity: call view and appComponent, then build, then inject with
 * the activity; leaving out either builder call makes Dagger's build throw instead of injecting
 * nulls. ASalesSelectModule supplies the screen's own bindings on top of AppComponent's.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.ASalesSelectModule;
import com.elrofen.module_purchase.mvp.contract.ASalesSelectContract;
import com.elrofen.module_purchase.mvp.ui.activity.ASalesSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ASalesSelectModule.class)
public interface ASalesSelectComponent {
    void inject(ASalesSelectActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ASalesSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        ASalesSelectComponent build();
    }
}
