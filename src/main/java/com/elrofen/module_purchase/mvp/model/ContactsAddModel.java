/*
 * Model for ContactsAddContract.Model that passes the repository manager to BaseModel and has Gson
 * and Application set by field injection after the constructor returns.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.ContactsAddContract;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * describe: 新增联系人
 */
public class ContactsAddModel extends BaseModel implements ContactsAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactsAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references after the base cleanup frees them with the model; they stay
        // null unless the model is injected again.
        this.mGson = null;
        this.mApplication = null;
    }
}
