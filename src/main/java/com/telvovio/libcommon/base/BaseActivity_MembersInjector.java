/*
 * Dagger members injector for BaseActivity that keeps a Provider of the presenter type and, on
 * each injection, asks it for a fresh value and writes it into the activity's mPresenter field.
 * The create factory and the static injectMPresenter helper both lead to that same assignment, so
 * a subclass injector can fill the inherited field without holding an instance of this class.
 */
package com.telvovio.libcommon.base;

import com.telvovio.libcommon.base.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter that BaseActivity declares; the screens' own injectors call injectMPresenter.
 */
public final class BaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // A null target fails here with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Has no null check, so a null instance throws NullPointerException at the assignment.
   */
  public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
