/*
 * Dagger members injector for TestActivity: injectMembers rejects null and passes the
 * TestPresenter provider to the BaseActivity injector, which sets the activity's presenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.TestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final Provider<TestPresenter> mPresenterProvider;

  public TestActivity_MembersInjector(Provider<TestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestActivity> create(Provider<TestPresenter> mPresenterProvider) {
    return new TestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    // Fails fast with an exception, so no injection is attempted on a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
