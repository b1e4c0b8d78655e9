/*
 * Binds MessageDetailModel as the implementation Dagger injects for MessageDetailContract.Model;
 * the abstract @Binds method needs no body.
 */
package com.elrofen.module_main.di.module;

import com.elrofen.module_main.mvp.contract.MessageDetailContract;
import com.elrofen.module_main.mvp.model.MessageDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class MessageDetailModule {

    @Binds
    abstract MessageDetailContract.Model bindMessageDetailModel(MessageDetailModel model);

}
