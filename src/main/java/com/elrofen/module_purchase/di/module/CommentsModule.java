/*
 * Dagger module binding CommentsContract.Model to CommentsModel, so consumers ask for the
 * interface and Dagger supplies this model.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CommentsContract;
import com.elrofen.module_purchase.mvp.model.CommentsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommentsModule {
    @Binds
    abstract CommentsContract.Model bindCommentsModel(CommentsModel model);
}
