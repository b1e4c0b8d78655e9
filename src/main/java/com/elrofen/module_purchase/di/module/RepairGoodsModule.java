/*
 * Binds RepairGoodsContract.Model to RepairGoodsModel so Dagger returns that model for each
 * injection of the contract type in installing components.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.RepairGoodsContract;
import com.elrofen.module_purchase.mvp.model.RepairGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairGoodsModule {
    @Binds
    abstract RepairGoodsContract.Model bindRepairGoodsModel(RepairGoodsModel model);
}
