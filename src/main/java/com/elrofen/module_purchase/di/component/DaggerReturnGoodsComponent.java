/*
 * Assembles the return-goods screen's graph from an AppComponent and a view supplied through the
 * Builder. initialize links parent-service adapters, members injectors and factories, and caches
 * the model and presenter with DoubleCheck. inject then passes that single presenter to each
 * ReturnGoodsActivity it receives. build refuses to run unless both inputs were set, and the
 * private adapter classes forward each get to the AppComponent, turning a null result into a
 * NullPointerException.
 */
package com.elrofen.module_purchase.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.ReturnGoodsContract;
import com.elrofen.module_purchase.mvp.model.ReturnGoodsModel;
import com.elrofen.module_purchase.mvp.model.ReturnGoodsModel_Factory;
import com.elrofen.module_purchase.mvp.model.ReturnGoodsModel_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ReturnGoodsPresenter;
import com.elrofen.module_purchase.mvp.presenter.ReturnGoodsPresenter_Factory;
import com.elrofen.module_purchase.mvp.presenter.ReturnGoodsPresenter_MembersInjector;
import com.elrofen.module_purchase.mvp.ui.activity.ReturnGoodsActivity;
import com.elrofen.module_purchase.mvp.ui.activity.ReturnGoodsActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All warnings are suppressed, which covers the raw cast that binds the model to its contract
 * type.
 */
@SuppressWarnings("ALL")
public final class DaggerReturnGoodsComponent implements ReturnGoodsComponent {
    /**
     * Always yields the view given to the builder; it is never replaced after initialize.
     */
    private Provider<ReturnGoodsContract.View> viewProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> ApplicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Built from the parent-service providers and fed into the presenter factory, which fills the
     * presenter's fields after constructing it.
     */
    private MembersInjector<ReturnGoodsPresenter> returnGoodsPresenterMembersInjector;

    private MembersInjector<ReturnGoodsModel> returnGoodsModelMembersInjector;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Lazy singleton per component through DoubleCheck; the first get constructs the model and
     * every later get returns it.
     */
    private Provider<ReturnGoodsModel> returnGoodsModelProvider;

    /**
     * Points at the same object as returnGoodsModelProvider, so the contract-typed binding shares
     * the cached model.
     */
    private Provider<ReturnGoodsContract.Model> bindReturnGoodsModelProvider;

    private Provider<ReturnGoodsPresenter> returnGoodsPresenterProvider;

    private MembersInjector<ReturnGoodsActivity> returnGoodsActivityMembersInjector;

    /**
     * Reached only through Builder.build, after both required inputs have been verified.
     */
    private DaggerReturnGoodsComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Each call starts a new, empty builder exposed only through the interface type.
     */
    public static ReturnGoodsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order because each create call captures the provider
     * values current at that moment. A provider assigned later would still be null when passed, so
     * moving a line above its inputs breaks the wiring. For example, gsonProvider must exist
     * before returnGoodsModelMembersInjector, which must exist before returnGoodsModelProvider.
     */
    private void initialize(final Builder builder) {

        // Constructing these adapters calls nothing on the AppComponent; lookups wait until a get.
        this.rxErrorHandlerProvider =
                new com_telvovio_libcommon_di_component_AppComponent_rxErrorHandler(builder.appComponent);

        this.ApplicationProvider =
                new com_telvovio_libcommon_di_component_AppComponent_Application(builder.appComponent);

        this.imageLoaderProvider =
                new com_telvovio_libcommon_di_component_AppComponent_imageLoader(builder.appComponent);

        this.appManagerProvider =
                new com_telvovio_libcommon_di_component_AppComponent_appManager(builder.appComponent);

        // Positional arguments in the order rxErrorHandler, appManager, imageLoader, Application,
        // which differs from the report center wiring; it must match this injector's own create
        // signature.
        this.returnGoodsPresenterMembersInjector =
                ReturnGoodsPresenter_MembersInjector.create(
                        rxErrorHandlerProvider,
                        appManagerProvider,
                        imageLoaderProvider,
                        ApplicationProvider);

        this.gsonProvider = new com_telvovio_libcommon_di_component_AppComponent_gson(builder.appComponent);

        this.returnGoodsModelMembersInjector =
                ReturnGoodsModel_MembersInjector.create(gsonProvider, ApplicationProvider);

        this.repositoryManagerProvider =
                new com_telvovio_libcommon_di_component_AppComponent_repositoryManager(builder.appComponent);

        // The model factory is memoized: one instance per component, created lazily under
        // DoubleCheck's thread-safe locking.
        this.returnGoodsModelProvider =
                DoubleCheck.provider(
                        ReturnGoodsModel_Factory.create(
                                returnGoodsModelMembersInjector, repositoryManagerProvider));

        // No run-time conversion happens; the raw cast only changes the static type, so the
        // presenter gets the same cached model.
        this.bindReturnGoodsModelProvider = (Provider) returnGoodsModelProvider;

        // Wraps the view that the builder has already null-checked into a provider that returns
        // that exact instance every time.
        this.viewProvider = InstanceFactory.create(builder.view);

        // DoubleCheck here means repeated inject calls on one component reuse the presenter built
        // from the injector, the cached model and the view.
        this.returnGoodsPresenterProvider =
                DoubleCheck.provider(
                        ReturnGoodsPresenter_Factory.create(
                                returnGoodsPresenterMembersInjector,
                                bindReturnGoodsModelProvider,
                                viewProvider));

        // Needs the presenter provider, so it has to be the final assignment.
        this.returnGoodsActivityMembersInjector =
                ReturnGoodsActivity_MembersInjector.create(returnGoodsPresenterProvider);
    }

    @Override
    public void inject(ReturnGoodsActivity activity) {
        returnGoodsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Holds the view and the AppComponent until build; calling a setter twice keeps only the
     * latest value.
     */
    private static final class Builder implements ReturnGoodsComponent.Builder {
        private ReturnGoodsContract.View view;

        private AppComponent appComponent;

        @Override
        public ReturnGoodsComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ReturnGoodsContract.View.class.getCanonicalName() + " must be set");
            }

            return new DaggerReturnGoodsComponent(this);
        }

        @Override
        public Builder view(ReturnGoodsContract.View view) {
            // A null view fails here with NullPointerException instead of reaching build; returns
            // this so calls can chain.
            this.view = Preconditions.checkNotNull(view);

            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately, so build's check only fires when this setter was never
            // called.
            this.appComponent = Preconditions.checkNotNull(appComponent);

            return this;
        }
    }

    /**
     * Forwards each get to the AppComponent's repositoryManager without caching and throws
     * NullPointerException with the given message if that returns null.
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
     * gson adapter following the same pattern: a fresh lookup per get, null refused.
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
     * appManager adapter; each get repeats the AppComponent call.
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
     * imageLoader adapter with the same per-call lookup and null check.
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
     * Application adapter, shared by the presenter and model injectors.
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
     * rxErrorHandler adapter; it is read only when the presenter injector runs.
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
