/*
 * Keeps injected Gson and Application references beside the repository manager given to BaseModel,
 * and drops them in onDestroy; no data calls are declared.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_main.mvp.contract.CartContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class CartModel extends BaseModel implements CartContract.Model {

    /**
     * Left without an access modifier so CartModel_MembersInjector, in the same package, can
     * assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CartModel(IRepositoryManager repository) {
        super(repository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
