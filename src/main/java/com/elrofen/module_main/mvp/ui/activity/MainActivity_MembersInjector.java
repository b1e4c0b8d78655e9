package com.elrofen.module_main.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_main.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a MainActivity through the shared BaseActivity injector. Written by
 * hand: MainActivity's only @Inject field is inherited, so the processor makes no such class.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
