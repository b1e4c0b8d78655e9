/*
 * Assembles AddrAddModule's bindings with those from AppComponent for AddrAddActivity. The
 * activity is passed as AddrAddContract.View through the builder, so providers needing the view
 * get that same instance, and inject then fills its fields.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.AddrAddModule;
import com.elrofen.module_purchase.mvp.contract.AddrAddContract;
import com.elrofen.module_purchase.mvp.ui.activity.AddrAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddrAddModule.class)
public interface AddrAddComponent {
    void inject(AddrAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddrAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddrAddComponent build();
    }
}
