/*
 * Fills the presenter of a HomeFragment after it is created, handing the HomePresenter provider to
 * BaseFragment_MembersInjector so the field is set by the same routine used for other BaseFragment
 * subclasses.
 */
package com.elrofen.module_main.mvp.ui.fragment;

import com.telvovio.libcommon.base.BaseFragment_MembersInjector;
import com.elrofen.module_main.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

    private final Provider<HomePresenter> mPresenterProvider;

    public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
        return new HomeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A null target is rejected before the provider is touched, so no presenter is built for
        // an instance that cannot receive it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }


}
