/*
 * Dagger component for SalesCartFragment rather than an activity: SalesCartModule, AppComponent's
 * exposed objects and the supplied view form the graph used to inject the fragment.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.FragmentScope;
import com.elrofen.module_purchase.di.module.SalesCartModule;
import com.elrofen.module_purchase.mvp.contract.SalesCartContract;
import com.elrofen.module_purchase.mvp.ui.fragment.SalesCartFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope, not ActivityScope: scoped bindings last as long as this built component instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SalesCartModule.class)
public interface SalesCartComponent {
    void inject(SalesCartFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalesCartContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalesCartComponent build();
    }
}
