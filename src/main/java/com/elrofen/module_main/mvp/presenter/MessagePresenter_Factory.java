/*
 * Supplies MessagePresenter instances to the injection graph. get builds a presenter from a model
 * and a view taken from the providers, then applies the members injector to fill its @Inject
 * fields. Each call returns a fresh presenter, not a shared one.
 */
package com.elrofen.module_main.mvp.presenter;

import com.elrofen.module_main.mvp.contract.MessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  /**
   * Sets the presenter's injected fields after construction, so the presenter must not read them
   * in its constructor.
   */
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View> rootViewProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider) {
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MessagePresenter get() {
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector,
        new MessagePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static form of the constructor that returns the Factory interface type.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider) {
    return new MessagePresenter_Factory(
        messagePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
