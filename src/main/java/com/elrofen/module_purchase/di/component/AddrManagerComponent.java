/*
 * Injects AddrManagerActivity: the builder binds the given AddrManagerContract.View as an
 * instance, depends on AppComponent for shared objects, and build combines these with
 * AddrManagerModule. ActivityScope ties scoped bindings to one component instance, so separate
 * builds share none of them.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.AddrManagerModule;
import com.elrofen.module_purchase.mvp.contract.AddrManagerContract;
import com.elrofen.module_purchase.mvp.ui.activity.AddrManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddrManagerModule.class)
public interface AddrManagerComponent {
    void inject(AddrManagerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddrManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddrManagerComponent build();
    }
}
