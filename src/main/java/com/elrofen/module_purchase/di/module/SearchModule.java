package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SearchContract;
import com.elrofen.module_purchase.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

/**
 * Any component installing SearchModule also gets all bindings from DealersOrderNeedConfirmModule.
 */
@Module(includes = DealersOrderNeedConfirmModule.class)
public abstract class SearchModule {
    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
