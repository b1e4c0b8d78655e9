/*
 * Supplies MineModel for any injected MineContract.Model through a Dagger @Binds delegation, with
 * no provider body.
 */
package com.elrofen.module_main.di.module;

import com.elrofen.module_main.mvp.contract.MineContract;
import com.elrofen.module_main.mvp.model.MineModel;

import dagger.Binds;

@dagger.Module
public abstract class MineModule {
    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
