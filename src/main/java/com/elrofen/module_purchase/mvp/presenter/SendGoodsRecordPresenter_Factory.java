/*
 * Dagger factory for SendGoodsRecordPresenter. get() asks the model and view providers for values,
 * constructs the presenter with them, then applies the members injector so the four @Inject fields
 * are set before the caller receives it. The three references are final, so the factory does not
 * change after construction.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SendGoodsRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendGoodsRecordPresenter_Factory implements Factory<SendGoodsRecordPresenter> {
  private final MembersInjector<SendGoodsRecordPresenter> sendGoodsRecordPresenterMembersInjector;

  private final Provider<SendGoodsRecordContract.Model> modelProvider;

  private final Provider<SendGoodsRecordContract.View> rootViewProvider;

  public SendGoodsRecordPresenter_Factory(
      MembersInjector<SendGoodsRecordPresenter> sendGoodsRecordPresenterMembersInjector,
      Provider<SendGoodsRecordContract.Model> modelProvider,
      Provider<SendGoodsRecordContract.View> rootViewProvider) {
    this.sendGoodsRecordPresenterMembersInjector = sendGoodsRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Construction comes before member injection because the injector writes into an existing
   * instance. The injected instance is the one returned.
   */
  @Override
  public SendGoodsRecordPresenter get() {
    return MembersInjectors.injectMembers(
        sendGoodsRecordPresenterMembersInjector,
        new SendGoodsRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor. It stores its arguments without checking
   * them.
   */
  public static Factory<SendGoodsRecordPresenter> create(
      MembersInjector<SendGoodsRecordPresenter> sendGoodsRecordPresenterMembersInjector,
      Provider<SendGoodsRecordContract.Model> modelProvider,
      Provider<SendGoodsRecordContract.View> rootViewProvider) {
    return new SendGoodsRecordPresenter_Factory(
        sendGoodsRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
