/*
 * Dagger binding that satisfies any CartContract.Model dependency with CartModel, built through
 * its injectable constructor.
 */
package com.elrofen.module_main.di.module;

import com.elrofen.module_main.mvp.contract.CartContract;
import com.elrofen.module_main.mvp.model.CartModel;

import dagger.Binds;

@dagger.Module
public abstract class CartModule {
    @Binds
    abstract CartContract.Model bindCartModel(CartModel model);
}
