/*
 * Supplies ShoppingCartModel whenever ShoppingCartContract.Model is requested from a component
 * that installs this abstract, instance-free module.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.ShoppingCartContract;
import com.elrofen.module_purchase.mvp.model.ShoppingCartModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShoppingCartModule {
    @Binds
    abstract ShoppingCartContract.Model bindShoppingCartModel(ShoppingCartModel model);
}
