/*
 * Sets the four framework fields of ReportCenterPresenter from Dagger providers. The component
 * obtains this injector through create, handing over the providers, and then calls injectMembers
 * on the presenter it has built. The providers are only stored until injectMembers runs, so each
 * injection calls get once on each of them and writes the results straight into the presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand: the checked-in DaggerReportCenterComponent passes the providers in this order
 * (error handler, application, image loader, app manager), not in the presenter's field order that
 * the processor would use.
 */
public final class ReportCenterPresenter_MembersInjector implements MembersInjector<ReportCenterPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * All four provider types differ, so passing them in another order fails to compile instead of
     * filling the wrong field.
     */
    public ReportCenterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<ReportCenterPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ReportCenterPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Assigns the presenter's fields directly, so they must stay visible from this package. A null
     * presenter is refused with NullPointerException before any provider is read.
     */
    @Override
    public void injectMembers(ReportCenterPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }
}
