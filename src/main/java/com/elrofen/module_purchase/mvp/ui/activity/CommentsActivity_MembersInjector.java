/*
 * Injects a CommentsPresenter into a CommentsActivity. It passes the held Provider to
 * BaseActivity_MembersInjector.injectMPresenter, which handles the presenter for the BaseActivity
 * part of the instance. The static create method builds the same injector as the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CommentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<CommentsPresenter> mPresenterProvider;

  public CommentsActivity_MembersInjector(Provider<CommentsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<CommentsPresenter> mPresenterProvider) {
    return new CommentsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // A null instance fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
