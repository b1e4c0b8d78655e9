/*
 * Wires the install edit screen by turning an AppComponent and a view into a presenter held by the
 * activity. The Builder validates both inputs and passes them to initialize. initialize creates
 * lazy bridges over the AppComponent, then members injectors and factories for the model and
 * presenter, each feeding the next. DoubleCheck wraps the model and presenter factories, so within
 * one component each is built only on its first request and then shared. inject applies the
 * activity injector, so the graph only reaches the activity after build has returned a component.
 */
package com.elrofen.module_purchase.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallEditContract;
import com.elrofen.module_purchase.mvp.model.InstallEditModel;
import com.elrofen.module_purchase.mvp.model.InstallEditModel_Factory;
import com.elrofen.module_purchase.mvp.model.InstallEditModel_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallEditPresenter;
import com.elrofen.module_purchase.mvp.presenter.InstallEditPresenter_Factory;
import com.elrofen.module_purchase.mvp.presenter.InstallEditPresenter_MembersInjector;
import com.elrofen.module_purchase.mvp.ui.activity.InstallEditActivity;
import com.elrofen.module_purchase.mvp.ui.activity.InstallEditActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that wires the install edit presenter and model from the app component
 * and injects them into {@link InstallEditActivity}.
 */
public final class DaggerInstallEditComponent implements InstallEditComponent {
    /**
     * Interface-typed view of the same cached model as installEditModelProvider; the presenter
     * factory is given this one, so it depends only on the contract's Model type.
     */
    private Provider<InstallEditContract.Model> bindInstallEditModelProvider;

    private Provider<InstallEditContract.View> viewProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Capitalised name kept as declared; one bridge instance is shared by both members injectors
     * below.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private MembersInjector<InstallEditModel> installEditModelMembersInjector;

    /**
     * Wraps the model factory in DoubleCheck, so this provider never constructs a second model.
     */
    private Provider<InstallEditModel> installEditModelProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private MembersInjector<InstallEditPresenter> installEditPresenterMembersInjector;

    /**
     * Cached presenter provider; the activity injector is built over it, so injections from one
     * component share one presenter.
     */
    private Provider<InstallEditPresenter> installEditPresenterProvider;

    private MembersInjector<InstallEditActivity> installEditActivityMembersInjector;

    /**
     * Private so a component exists only after Builder.build has checked its inputs; the
     * constructor does nothing but run initialize.
     */
    private DaggerInstallEditComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the interface type, so callers can reach only appComponent, view and build, never
     * the Builder's fields.
     */
    public static InstallEditComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call captures the field values current at that moment. For
     * example, the presenter injector needs all four bridges assigned above it, and the model
     * provider needs the model injector and the repository bridge; moving a create call earlier
     * would pass null. Nothing is fetched from the AppComponent yet.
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

        this.installEditPresenterMembersInjector =
                InstallEditPresenter_MembersInjector.create(
                        rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider);

        this.gsonProvider =
                new com_telvovio_libcommon_di_component_AppComponent_gson(builder.appComponent);

        this.installEditModelMembersInjector =
                InstallEditModel_MembersInjector.create(gsonProvider, ApplicationProvider);

        this.repositoryManagerProvider =
                new com_telvovio_libcommon_di_component_AppComponent_repositoryManager(builder.appComponent);

        // Example: the first get runs InstallEditModel_Factory with the model injector and
        // repository bridge; a second get, even from the presenter path, returns that stored
        // instance.
        this.installEditModelProvider =
                DoubleCheck.provider(
                        InstallEditModel_Factory.create(
                                installEditModelMembersInjector, repositoryManagerProvider));

        // The two raw casts erase the generic type so a Provider of InstallEditModel can be stored
        // where a Provider of the contract's Model is declared; no check happens at run time.
        this.bindInstallEditModelProvider =
                ((Provider) (Provider) installEditModelProvider);

        // Holds the view object supplied to the builder, so every get returns that same instance.
        this.viewProvider = InstanceFactory.create(builder.view);

        // Combines the presenter injector, the interface-typed model provider and the view
        // provider; DoubleCheck then ensures this combination runs at most once per component.
        this.installEditPresenterProvider =
                DoubleCheck.provider(
                        InstallEditPresenter_Factory.create(
                                installEditPresenterMembersInjector,
                                bindInstallEditModelProvider,
                                viewProvider));

        this.installEditActivityMembersInjector =
                InstallEditActivity_MembersInjector.create(installEditPresenterProvider);
    }

    @Override
    public void inject(InstallEditActivity activity) {
        // Works on whatever activity is passed, and can be called more than once; every call
        // receives the same cached presenter provider.
        installEditActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Private, so callers reach it only through the builder method; it keeps the two inputs until
     * build copies them into providers.
     */
    private static final class Builder implements InstallEditComponent.Builder {
        private AppComponent appComponent;

        private InstallEditContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null here with NullPointerException, so build's later null check catches
            // only a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(InstallEditContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public InstallEditComponent build() {
            // Example: builder().appComponent(c).build() passes this check but fails the next one,
            // with the View's canonical name followed by " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        InstallEditContract.View.class.getCanonicalName() + " must be set");
            }
            // The builder is read only inside initialize; setters called on it after this line do
            // not affect the returned component.
            return new DaggerInstallEditComponent(this);
        }
    }

    /**
     * Every get re-reads the AppComponent accessor instead of storing the result; a null result
     * throws NullPointerException with the message below.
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
     * Same pattern for imageLoader.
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
     * Same pattern for appManager.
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
     * Same pattern for gson, used only by the model injector.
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
     * Same pattern for repositoryManager, passed straight to the model factory.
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
