/*
 * Assembles the install finish screen's dependencies from an AppComponent and a view supplied
 * through the Builder. initialize chains bridge providers into members injectors, then into
 * factories, then into the activity injector. Each factory receives only fields already assigned
 * above it. The model and presenter factories are wrapped in DoubleCheck, so each runs at most
 * once per component and later requests reuse the stored object. inject is the only entry point
 * after build, and it applies that chain to the given activity.
 */
package com.elrofen.module_purchase.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallFinishContract;
import com.elrofen.module_purchase.mvp.model.InstallFinishModel;
import com.elrofen.module_purchase.mvp.model.InstallFinishModel_Factory;
import com.elrofen.module_purchase.mvp.model.InstallFinishModel_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallFinishPresenter;
import com.elrofen.module_purchase.mvp.presenter.InstallFinishPresenter_Factory;
import com.elrofen.module_purchase.mvp.presenter.InstallFinishPresenter_MembersInjector;
import com.elrofen.module_purchase.mvp.ui.activity.InstallFinishActivity;
import com.elrofen.module_purchase.mvp.ui.activity.InstallFinishActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that wires the install finish presenter and model from the app component
 * and injects them into {@link InstallFinishActivity}.
 */
public final class DaggerInstallFinishComponent implements InstallFinishComponent {
    /**
     * Points at the cached finish model through an interface type; it and
     * installFinishModelProvider always return the same instance.
     */
    private Provider<InstallFinishContract.Model> bindInstallFinishModelProvider;

    private Provider<InstallFinishContract.View> viewProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Capitalised name kept as declared; the presenter and model injectors both receive this
     * single bridge.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private MembersInjector<InstallFinishModel> installFinishModelMembersInjector;

    /**
     * DoubleCheck-wrapped, so the finish model factory runs only on the first get.
     */
    private Provider<InstallFinishModel> installFinishModelProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private MembersInjector<InstallFinishPresenter> installFinishPresenterMembersInjector;

    /**
     * Cached: its first get builds the presenter, and later gets, including those made through
     * repeated inject calls, reuse it.
     */
    private Provider<InstallFinishPresenter> installFinishPresenterProvider;

    /**
     * Created last in initialize because it needs the presenter provider, which in turn needs the
     * model and view providers.
     */
    private MembersInjector<InstallFinishActivity> installFinishActivityMembersInjector;

    /**
     * Only Builder.build calls this, after checking both inputs, so initialize can read the
     * builder's fields without null checks.
     */
    private DaggerInstallFinishComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Hands out a fresh Builder each call, typed as the interface, so no builder state is shared
     * between components.
     */
    public static InstallFinishComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run from leaves to root. Each create captures the field values present when it
     * is called, so an input assigned after its consumer would be captured as null. The bridges
     * store only the AppComponent, and its accessors run later on get.
     */
    private void initialize(final Builder builder) {

        this.rxErrorHandlerProvider =
                new com_telvovio_libcommon_di_component_AppComponent_rxErrorHandler(builder.appComponent);

        this.ApplicationProvider =
                new com_telvovio_libcommon_di_component_AppComponent_Application(builder.appComponent);

        this.imageLoaderProvider =
                new com_telvovio_libcommon_di_component_AppComponent_imageLoader(builder.appComponent);

        this.appManagerProvider =
                new com_telvovio_libcommon_di_component_AppComponent_appManager(builder.appComponent);

        this.installFinishPresenterMembersInjector =
                InstallFinishPresenter_MembersInjector.create(
                        rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider);

        this.gsonProvider =
                new com_telvovio_libcommon_di_component_AppComponent_gson(builder.appComponent);

        this.installFinishModelMembersInjector =
                InstallFinishModel_MembersInjector.create(gsonProvider, ApplicationProvider);

        this.repositoryManagerProvider =
                new com_telvovio_libcommon_di_component_AppComponent_repositoryManager(builder.appComponent);

        // The factory combines the model injector (gson and Application) with the repository
        // bridge; DoubleCheck stores the result, so a second get returns the first model.
        this.installFinishModelProvider =
                DoubleCheck.provider(
                        InstallFinishModel_Factory.create(
                                installFinishModelMembersInjector, repositoryManagerProvider));

        // The raw double cast is unchecked and lets the concrete model provider be stored under
        // the contract's Model type that the presenter factory expects.
        this.bindInstallFinishModelProvider =
                ((Provider) (Provider) installFinishModelProvider);

        // Supplies the builder's view unchanged on every get; build has already ruled out null.
        this.viewProvider = InstanceFactory.create(builder.view);

        // Example: the first inject builds one model and one presenter; a second inject from the
        // same component builds neither again.
        this.installFinishPresenterProvider =
                DoubleCheck.provider(
                        InstallFinishPresenter_Factory.create(
                                installFinishPresenterMembersInjector,
                                bindInstallFinishModelProvider,
                                viewProvider));

        this.installFinishActivityMembersInjector =
                InstallFinishActivity_MembersInjector.create(installFinishPresenterProvider);
    }

    @Override
    public void inject(InstallFinishActivity activity) {
        // Applies the injector to the given activity; this fails only if some accessor behind a
        // bridge returns null, which throws NullPointerException.
        installFinishActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Holds the appComponent and view until build; both setters return this Builder so calls can
     * be chained in either order.
     */
    private static final class Builder implements InstallFinishComponent.Builder {
        private AppComponent appComponent;

        private InstallFinishContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(InstallFinishContract.View view) {
            // The non-null check here means that a missing view can reach build's null test only
            // if this setter is never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public InstallFinishComponent build() {
            // Checked before the view, so when both are missing the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        InstallFinishContract.View.class.getCanonicalName() + " must be set");
            }
            // initialize copies the builder fields into providers during construction, so later
            // setter calls on this builder leave the returned component unchanged.
            return new DaggerInstallFinishComponent(this);
        }
    }

    /**
     * Fetches the RxErrorHandler from the AppComponent on every get, with no caching, and throws
     * NullPointerException with the message below on null.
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
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached lookup and null check, for the Application accessor.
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
     * Same pattern for the imageLoader accessor.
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
     * Same pattern for the appManager accessor.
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
     * Same pattern for the gson accessor, which reaches only the model injector.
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
     * Same pattern for the repositoryManager accessor, which goes straight into the model factory.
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
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
