/*
 * Model for ContactsRecordContract.Model that forwards the repository manager to BaseModel and
 * receives Gson and Application by field injection once construction is done.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.ContactsRecordContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ContactsRecordModel extends BaseModel implements ContactsRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactsRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields after the base cleanup lets them be released with the model; they
        // stay null until injected again.
        this.mGson = null;
        this.mApplication = null;
    }
}
