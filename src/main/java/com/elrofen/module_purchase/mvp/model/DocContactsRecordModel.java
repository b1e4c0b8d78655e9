/*
 * Model holding the repository manager given at construction, with Gson and Application set by
 * field injection. onDestroy runs the base cleanup and then drops both injected references.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DocContactsRecordContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DocContactsRecordModel extends BaseModel implements DocContactsRecordContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public DocContactsRecordModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // Base cleanup happens first, and the injected fields become null after it.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
