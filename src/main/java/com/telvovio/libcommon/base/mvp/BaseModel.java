package com.telvovio.libcommon.base.mvp;

import com.telvovio.libcommon.integration.IRepositoryManager;

/**
 * Base of every Model: holds the repository that hands out the Retrofit services.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
