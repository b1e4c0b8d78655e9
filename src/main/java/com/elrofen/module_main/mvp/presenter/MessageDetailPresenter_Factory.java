/*
 * Builds MessageDetailPresenter instances for the injection graph. get pulls a model and a view
 * from their providers and passes them to the presenter's constructor. It then runs the members
 * injector so the presenter's @Inject fields are set before it is returned. Each get call creates
 * a new presenter.
 */
package com.elrofen.module_main.mvp.presenter;

import com.elrofen.module_main.mvp.contract.MessageDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  /**
   * Fills the presenter's field-injected members. It runs only after the constructor, so those
   * fields are still unset inside the constructor.
   */
  private final MembersInjector<MessageDetailPresenter> messageDetailPresenterMembersInjector;

  private final Provider<MessageDetailContract.Model> modelProvider;

  private final Provider<MessageDetailContract.View> rootViewProvider;

  public MessageDetailPresenter_Factory(
      MembersInjector<MessageDetailPresenter> messageDetailPresenterMembersInjector,
      Provider<MessageDetailContract.Model> modelProvider,
      Provider<MessageDetailContract.View> rootViewProvider) {
    this.messageDetailPresenterMembersInjector = messageDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    return MembersInjectors.injectMembers(
        messageDetailPresenterMembersInjector,
        new MessageDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static helper that does the same as the constructor but returns the Factory interface type.
   */
  public static Factory<MessageDetailPresenter> create(
      MembersInjector<MessageDetailPresenter> messageDetailPresenterMembersInjector,
      Provider<MessageDetailContract.Model> modelProvider,
      Provider<MessageDetailContract.View> rootViewProvider) {
    return new MessageDetailPresenter_Factory(
        messageDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
