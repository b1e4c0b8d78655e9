/*
 * Supplies SalesOrderModifyModel wherever a component that installs this module is asked for
 * SalesOrderModifyContract.Model; the binding method carries no scope annotation.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesOrderModifyContract;
import com.elrofen.module_purchase.mvp.model.SalesOrderModifyModel;

import dagger.Binds;
import dagger.Module;

// 修改客户订单
@Module
public abstract class SalesOrderModifyModule {
    @Binds
    abstract SalesOrderModifyContract.Model bindSalesOrderModifyModel(SalesOrderModifyModel model);
}
