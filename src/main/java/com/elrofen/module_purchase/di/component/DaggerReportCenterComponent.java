/*
 * Builds and holds the object graph for the report center screen. initialize wires providers that
 * pull shared services out of an AppComponent. It wraps the model and presenter factories in
 * DoubleCheck so each is created once per component, and inject hands that cached presenter to a
 * ReportCenterActivity. A Builder must receive both an AppComponent and a view before build
 * succeeds. The nested adapter classes call the matching AppComponent method on every get and
 * reject null results, so this class caches nothing taken from the parent.
 */
package com.elrofen.module_purchase.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.ReportCenterContract;
import com.elrofen.module_purchase.mvp.model.ReportCenterModel;
import com.elrofen.module_purchase.mvp.model.ReportCenterModel_Factory;
import com.elrofen.module_purchase.mvp.model.ReportCenterModel_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ReportCenterPresenter;
import com.elrofen.module_purchase.mvp.presenter.ReportCenterPresenter_Factory;
import com.elrofen.module_purchase.mvp.presenter.ReportCenterPresenter_MembersInjector;
import com.elrofen.module_purchase.mvp.ui.activity.ReportCenterActivity;
import com.elrofen.module_purchase.mvp.ui.activity.ReportCenterActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences every compiler warning in the class, including the unchecked raw Provider cast in
 * initialize.
 */
@SuppressWarnings("ALL")
public final class DaggerReportCenterComponent implements ReportCenterComponent {
    /**
     * Set once from builder.view in initialize; every get returns that same view object.
     */
    private Provider<ReportCenterContract.View> viewProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Supplies field values to a presenter after construction; it is built from the four
     * AppComponent providers and then handed to the presenter factory.
     */
    private MembersInjector<ReportCenterPresenter> reportCenterPresenterMembersInjector;

    private MembersInjector<ReportCenterModel> reportCenterModelMembersInjector;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Memoized by DoubleCheck: the first get creates the model, and later gets on this component
     * return that same instance.
     */
    private Provider<ReportCenterModel> reportCenterModelProvider;

    /**
     * The same provider object as reportCenterModelProvider, typed as the contract's Model, so the
     * presenter receives the cached model rather than a second one.
     */
    private Provider<ReportCenterContract.Model> bindReportCenterModelProvider;

    private Provider<ReportCenterPresenter> reportCenterPresenterProvider;

    private MembersInjector<ReportCenterActivity> reportCenterActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are present.
     */
    private DaggerReportCenterComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Returns a fresh builder typed as the interface, so callers never see the private Builder
     * class.
     */
    public static ReportCenterComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call reads the provider fields at the moment it runs, so any
     * field used as an argument must be assigned on an earlier line, or its null default would be
     * passed. For example, reportCenterModelMembersInjector needs gsonProvider and
     * ApplicationProvider first, and reportCenterModelProvider then needs that injector plus
     * repositoryManagerProvider.
     */
    private void initialize(final Builder builder) {

        // The adapters only keep builder.appComponent and defer each lookup to get, so no
        // AppComponent method runs during initialize.
        this.rxErrorHandlerProvider =
                new com_telvovio_libcommon_di_component_AppComponent_rxErrorHandler(builder.appComponent);

        this.ApplicationProvider =
                new com_telvovio_libcommon_di_component_AppComponent_Application(builder.appComponent);

        this.imageLoaderProvider =
                new com_telvovio_libcommon_di_component_AppComponent_imageLoader(builder.appComponent);

        this.appManagerProvider =
                new com_telvovio_libcommon_di_component_AppComponent_appManager(builder.appComponent);

        // Arguments are positional, so this order is tied to the parameter list of the presenter
        // injector's create method.
        this.reportCenterPresenterMembersInjector =
                ReportCenterPresenter_MembersInjector.create(
                        rxErrorHandlerProvider,
                        ApplicationProvider,
                        imageLoaderProvider,
                        appManagerProvider);

        this.gsonProvider = new com_telvovio_libcommon_di_component_AppComponent_gson(builder.appComponent);

        this.reportCenterModelMembersInjector =
                ReportCenterModel_MembersInjector.create(gsonProvider, ApplicationProvider);

        this.repositoryManagerProvider =
                new com_telvovio_libcommon_di_component_AppComponent_repositoryManager(builder.appComponent);

        // DoubleCheck.provider makes the factory lazy and thread-safe: at most one model per
        // component instance, created on the first get.
        this.reportCenterModelProvider =
                DoubleCheck.provider(
                        ReportCenterModel_Factory.create(
                                reportCenterModelMembersInjector, repositoryManagerProvider));

        // A raw, unchecked cast that does no conversion at run time; it lets the concrete model
        // binding also stand for the contract's Model type.
        this.bindReportCenterModelProvider = (Provider) reportCenterModelProvider;

        // InstanceFactory wraps the view that the builder has already null-checked, so every get
        // returns that exact object.
        this.viewProvider = InstanceFactory.create(builder.view);

        // Also wrapped in DoubleCheck, so every inject call on one component shares a single
        // presenter built from its injector, the cached model and the view.
        this.reportCenterPresenterProvider =
                DoubleCheck.provider(
                        ReportCenterPresenter_Factory.create(
                                reportCenterPresenterMembersInjector,
                                bindReportCenterModelProvider,
                                viewProvider));

        // Assigned last because it needs the finished presenter provider.
        this.reportCenterActivityMembersInjector =
                ReportCenterActivity_MembersInjector.create(reportCenterPresenterProvider);
    }

    @Override
    public void inject(ReportCenterActivity activity) {
        reportCenterActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two required inputs; setters may be called in any order, and a repeated call
     * replaces the earlier value.
     */
    private static final class Builder implements ReportCenterComponent.Builder {
        private ReportCenterContract.View view;

        private AppComponent appComponent;

        @Override
        public ReportCenterComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ReportCenterContract.View.class.getCanonicalName() + " must be set");
            }

            return new DaggerReportCenterComponent(this);
        }

        @Override
        public Builder view(ReportCenterContract.View view) {
            // checkNotNull throws NullPointerException at once on a null argument, so build's own
            // checks only catch setters that were never called.
            this.view = Preconditions.checkNotNull(view);

            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Same rule as view: a null fails here rather than in build; returns this for
            // chaining.
            this.appComponent = Preconditions.checkNotNull(appComponent);

            return this;
        }
    }

    /**
     * Adapts the parent's repositoryManager method to a Provider; it calls through on every get
     * without caching, and a null result throws NullPointerException with the given message.
     */
    private static class com_telvovio_libcommon_di_component_AppComponent_repositoryManager
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_telvovio_libcommon_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for gson: one AppComponent call per get, null rejected.
     */
    private static class com_telvovio_libcommon_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        com_telvovio_libcommon_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for appManager; nothing is cached, so each get asks the AppComponent again.
     */
    private static class com_telvovio_libcommon_di_component_AppComponent_appManager
            implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_telvovio_libcommon_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for imageLoader with the same per-call lookup and null check.
     */
    private static class com_telvovio_libcommon_di_component_AppComponent_imageLoader
            implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        com_telvovio_libcommon_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the AppComponent's Application method, used by both the presenter and the model
     * injectors.
     */
    private static class com_telvovio_libcommon_di_component_AppComponent_Application
            implements Provider<Application> {
        private final AppComponent appComponent;

        com_telvovio_libcommon_di_component_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for rxErrorHandler; it is only read when the presenter injector runs.
     */
    private static class com_telvovio_libcommon_di_component_AppComponent_rxErrorHandler
            implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_telvovio_libcommon_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
