/*
 * Dagger component for ShoppingCartFragment: ShoppingCartModule, the objects AppComponent exposes
 * and the view given to the builder form the graph that injects the fragment.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.FragmentScope;
import com.elrofen.module_purchase.di.module.ShoppingCartModule;
import com.elrofen.module_purchase.mvp.contract.ShoppingCartContract;
import com.elrofen.module_purchase.mvp.ui.fragment.ShoppingCartFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope here, so scoped bindings last exactly as long as this built component instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShoppingCartModule.class)
public interface ShoppingCartComponent {
    void inject(ShoppingCartFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShoppingCartContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShoppingCartComponent build();
    }
}
