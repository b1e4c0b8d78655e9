/*
 * Creates ContactsAddModel objects: get constructs one from a repository manager supplied by the
 * provider and hands it to the members injector, which sets mGson and mApplication. The static
 * create method fixes both collaborators, and every get call yields a new model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsAddModel_Factory implements Factory<ContactsAddModel> {
    private final MembersInjector<ContactsAddModel> contactsAddModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ContactsAddModel_Factory(MembersInjector<ContactsAddModel> contactsAddModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.contactsAddModelMembersInjector = contactsAddModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ContactsAddModel get() {
        // Injection runs only after the constructor, so the injected fields are unavailable inside
        // the constructor; the injector returns the same instance it received.
        return MembersInjectors.injectMembers(contactsAddModelMembersInjector, new ContactsAddModel(repositoryManagerProvider.get()));
    }

    public static Factory<ContactsAddModel> create(MembersInjector<ContactsAddModel> contactsAddModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ContactsAddModel_Factory(contactsAddModelMembersInjector, repositoryManagerProvider);
    }
}
