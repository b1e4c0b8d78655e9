package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SearchContract;
import com.elrofen.module_purchase.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

/**
 * SearchComponent installs DealersOrderNeedConfirmModule beside this module (Dagger 2.11 rejects a public
 * module that includes another when compiled at a source level above 8), so it gets those bindings too.
 */
@Module
public abstract class SearchModule {
    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
