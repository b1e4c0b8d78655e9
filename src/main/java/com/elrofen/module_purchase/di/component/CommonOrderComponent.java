/*
 * Builds the Dagger graph for a CommonOrderFragment: give the builder the fragment's view and the
 * shared AppComponent, call build(), then call inject() to fill the fragment's injected fields.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.FragmentScope;
import com.elrofen.module_purchase.di.module.CommonOrderModule;
import com.elrofen.module_purchase.mvp.contract.CommonOrderContract;
import com.elrofen.module_purchase.mvp.ui.fragment.CommonOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in the module are created once per built component.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommonOrderModule.class)
public interface CommonOrderComponent {
    void inject(CommonOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommonOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent was never set.
         */
        CommonOrderComponent build();
    }
}
