/*
 * Dagger binding that resolves MessageContract.Model requests to MessageModel, so consumers depend
 * only on the contract.
 */
package com.elrofen.module_main.di.module;

import com.elrofen.module_main.mvp.contract.MessageContract;
import com.elrofen.module_main.mvp.model.MessageModel;

import dagger.Binds;

@dagger.Module
public abstract class MessageModule {
    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
