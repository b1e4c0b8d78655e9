/*
 * Tells Dagger to satisfy ContactsAddContract.Model with ContactsAddModel; the module is abstract
 * since its only method is a bodyless @Binds.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.ContactsAddContract;
import com.elrofen.module_purchase.mvp.model.ContactsAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContactsAddModule {
    @Binds
    abstract ContactsAddContract.Model bindContactsAddModel(ContactsAddModel model);
}
