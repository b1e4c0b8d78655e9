/*
 * Dagger module whose @Binds method makes DocContactsRecordModel the object supplied wherever
 * DocContactsRecordContract.Model is injected in a component using it.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DocContactsRecordContract;
import com.elrofen.module_purchase.mvp.model.DocContactsRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DocContactsRecordModule {
    @Binds
    abstract DocContactsRecordContract.Model bindDocContactsRecordModel(DocContactsRecordModel model);
}
