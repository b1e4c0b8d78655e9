/*
 * Aliases SalesOrderNeedPayContract.Model to SalesOrderNeedPayModel, so a class injected from a
 * component installing this module receives that model when it asks for the contract.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedPayContract;
import com.elrofen.module_purchase.mvp.model.SalesOrderNeedPayModel;

import dagger.Binds;
import dagger.Module;

// 代付款客户单
@Module
public abstract class SalesOrderNeedPayModule {
    @Binds
    abstract SalesOrderNeedPayContract.Model bindSalesOrderNeedPayModel(SalesOrderNeedPayModel model);
}
