/*
 * Builds ContactsRecordModel objects: get takes a repository manager from the provider, constructs
 * the model, and then runs the members injector to set mGson and mApplication before returning it.
 * Both collaborators are fixed when create builds the factory, and each get call returns a fresh
 * model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsRecordModel_Factory implements Factory<ContactsRecordModel> {
    private final MembersInjector<ContactsRecordModel> contactsRecordModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ContactsRecordModel_Factory(MembersInjector<ContactsRecordModel> contactsRecordModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.contactsRecordModelMembersInjector = contactsRecordModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ContactsRecordModel get() {
        // The constructor finishes before injection, so mGson and mApplication are still null
        // inside it; injectMembers sets them and returns the same object.
        return MembersInjectors.injectMembers(contactsRecordModelMembersInjector, new ContactsRecordModel(repositoryManagerProvider.get()));
    }

    public static Factory<ContactsRecordModel> create(MembersInjector<ContactsRecordModel> contactsRecordModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ContactsRecordModel_Factory(contactsRecordModelMembersInjector, repositoryManagerProvider);
    }
}
