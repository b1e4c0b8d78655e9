/*
 * Declares the fragment-scoped Dagger component for CartFragment. build() needs the
 * CartContract.View bound as an instance plus the AppComponent dependency, and the resulting
 * component injects the fragment using CartModule bindings.
 */
package com.elrofen.module_main.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_main.di.module.CartModule;
import com.elrofen.module_main.mvp.contract.CartContract;
import com.elrofen.module_main.mvp.ui.fragment.CartFragment;

import com.telvovio.libcommon.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CartModule.class, dependencies = AppComponent.class)
public interface CartComponent {

    void inject(CartFragment cartFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CartContract.View view);

        Builder appComponent(AppComponent appComponent);

        CartComponent build();

    }
}
