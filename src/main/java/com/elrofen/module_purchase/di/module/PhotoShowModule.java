/*
 * Dagger module whose @Binds method makes PhotoShowModel the object supplied wherever
 * PhotoShowContract.Model is injected in a component using it.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PhotoShowContract;
import com.elrofen.module_purchase.mvp.model.PhotoShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhotoShowModule {
    @Binds
    abstract PhotoShowContract.Model bindPhotoShowModel(PhotoShowModel model);
}
