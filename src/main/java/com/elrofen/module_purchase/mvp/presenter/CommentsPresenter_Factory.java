/*
 * Dagger factory for CommentsPresenter. get() asks the providers for a model and a view,
 * constructs the presenter with them, and then injects its @Inject fields through the members
 * injector. Every call to get() produces a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CommentsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentsPresenter_Factory implements Factory<CommentsPresenter> {
  /**
   * Assigns the four service fields on a presenter that already exists.
   */
  private final MembersInjector<CommentsPresenter> commentsPresenterMembersInjector;

  private final Provider<CommentsContract.Model> modelProvider;

  private final Provider<CommentsContract.View> rootViewProvider;

  public CommentsPresenter_Factory(
      MembersInjector<CommentsPresenter> commentsPresenterMembersInjector,
      Provider<CommentsContract.Model> modelProvider,
      Provider<CommentsContract.View> rootViewProvider) {
    this.commentsPresenterMembersInjector = commentsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommentsPresenter get() {
    // The constructor runs before injection, because the model and the view are constructor
    // arguments while the service fields can only be set on the built object.
    return MembersInjectors.injectMembers(
        commentsPresenterMembersInjector,
        new CommentsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that keeps the providers and defers every provider call to get().
   */
  public static Factory<CommentsPresenter> create(
      MembersInjector<CommentsPresenter> commentsPresenterMembersInjector,
      Provider<CommentsContract.Model> modelProvider,
      Provider<CommentsContract.View> rootViewProvider) {
    return new CommentsPresenter_Factory(
        commentsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
