/*
 * Maps DocContactsAddContract.Model to DocContactsAddModel for Dagger; the @Binds method declares
 * which implementation satisfies the interface and executes no code.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DocContactsAddContract;
import com.elrofen.module_purchase.mvp.model.DocContactsAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DocContactsAddModule {
    @Binds
    abstract DocContactsAddContract.Model bindDocContactsAddModel(DocContactsAddModel model);
}
