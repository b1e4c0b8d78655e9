/*
 * Builds BusinessRecordDetailModel instances in two steps: get constructs a model with the
 * repository manager from its provider, then runs the members injector to fill the Gson and
 * Application fields. Each get call makes a new model, and create is a static shortcut to the
 * constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessRecordDetailModel_Factory implements Factory<BusinessRecordDetailModel> {
    private final MembersInjector<BusinessRecordDetailModel> businessRecordDetailModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public BusinessRecordDetailModel_Factory(MembersInjector<BusinessRecordDetailModel> businessRecordDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.businessRecordDetailModelMembersInjector = businessRecordDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BusinessRecordDetailModel get() {
        // Construction must come first because field injection needs an existing instance. Until
        // the injector runs, mGson and mApplication are still null, so the constructor cannot use
        // them.
        return MembersInjectors.injectMembers(businessRecordDetailModelMembersInjector, new BusinessRecordDetailModel(repositoryManagerProvider.get()));
    }

    public static Factory<BusinessRecordDetailModel> create(MembersInjector<BusinessRecordDetailModel> businessRecordDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new BusinessRecordDetailModel_Factory(businessRecordDetailModelMembersInjector, repositoryManagerProvider);
    }
}
