/*
 * Dagger members injector for BaseFragment that writes a presenter from its Provider into the
 * fragment's mPresenter field. Both injectMembers and the static injectMPresenter get a new value
 * from the provider on every call, and the static form lets a subclass's generated injector set
 * the inherited field directly.
 */
package com.telvovio.libcommon.base;

import com.telvovio.libcommon.base.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter that BaseFragment declares; the fragments. own injectors call injectMPresenter.
 */
public final class BaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // A null fragment is rejected with an explicit message before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * No null check here; a null instance fails with NullPointerException at the field write.
   */
  public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
