/*
 * Model built around the repository manager handed to its constructor, with Gson and Application
 * set by field injection. Its only behaviour is to clear those two references in onDestroy, after
 * base cleanup.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DocContactsAddContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DocContactsAddModel extends BaseModel implements DocContactsAddContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public DocContactsAddModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // The base class is cleaned up first, then the injected fields are nulled.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
