/*
 * Dagger module binding ContactsRecordContract.Model to ContactsRecordModel, so code injecting the
 * interface receives the ContactsRecordModel that Dagger supplies to it.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.ContactsRecordContract;
import com.elrofen.module_purchase.mvp.model.ContactsRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContactsRecordModule {
    @Binds
    abstract ContactsRecordContract.Model bindContactsRecordModel(ContactsRecordModel model);
}
