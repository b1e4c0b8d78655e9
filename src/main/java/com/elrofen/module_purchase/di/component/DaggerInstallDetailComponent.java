/*
 * Builds the object graph for the install detail screen. A Builder collects an AppComponent and a
 * view. initialize then links small bridge providers, which read shared objects out of the
 * AppComponent, to the model and presenter factories. inject finally applies the activity's
 * members injector, which holds the presenter provider. The model and presenter are each wrapped
 * in DoubleCheck, so one component creates at most one of each. initialize runs only from the
 * private constructor, so a successful build must come before any inject.
 */
package com.elrofen.module_purchase.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallDetailContract;
import com.elrofen.module_purchase.mvp.model.InstallDetailModel;
import com.elrofen.module_purchase.mvp.model.InstallDetailModel_Factory;
import com.elrofen.module_purchase.mvp.model.InstallDetailModel_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallDetailPresenter;
import com.elrofen.module_purchase.mvp.presenter.InstallDetailPresenter_Factory;
import com.elrofen.module_purchase.mvp.presenter.InstallDetailPresenter_MembersInjector;
import com.elrofen.module_purchase.mvp.ui.activity.InstallDetailActivity;
import com.elrofen.module_purchase.mvp.ui.activity.InstallDetailActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that wires the install detail presenter and model from the app component
 * and injects them into {@link InstallDetailActivity}.
 */
public final class DaggerInstallDetailComponent implements InstallDetailComponent {
  /**
   * Typed as the contract's Model interface, yet it yields the same cached object as
   * installDetailModelProvider, reached through the unchecked cast in initialize.
   */
  private Provider<InstallDetailContract.Model> bindInstallDetailModelProvider;

  private Provider<InstallDetailContract.View> viewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The name is capitalised as declared. Both the presenter injector and the model injector take
   * this one bridge, so they get the Application from the same AppComponent accessor.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<InstallDetailModel> installDetailModelMembersInjector;

  private Provider<InstallDetailModel> installDetailModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<InstallDetailPresenter> installDetailPresenterMembersInjector;

  /**
   * DoubleCheck caches this provider's result: the first get builds the presenter, and every later
   * get returns that same instance for the life of this component.
   */
  private Provider<InstallDetailPresenter> installDetailPresenterProvider;

  private MembersInjector<InstallDetailActivity> installDetailActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already rejected a missing appComponent or
   * view, so initialize never reads a null builder field.
   */
  private DaggerInstallDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static InstallDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Each create call captures the current field values,
   * so moving one above the assignment of an input would hand it null. No AppComponent accessor
   * runs here; the bridges defer those calls until get.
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

    this.installDetailPresenterMembersInjector =
        InstallDetailPresenter_MembersInjector.create(
            rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider =
        new com_telvovio_libcommon_di_component_AppComponent_gson(builder.appComponent);

    this.installDetailModelMembersInjector =
        InstallDetailModel_MembersInjector.create(gsonProvider, ApplicationProvider);

    this.repositoryManagerProvider =
        new com_telvovio_libcommon_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The factory runs once, on the first get, and its result is reused afterwards, including when
    // the presenter reaches it through the interface-typed provider below.
    this.installDetailModelProvider =
        DoubleCheck.provider(
            InstallDetailModel_Factory.create(
                installDetailModelMembersInjector, repositoryManagerProvider));

    // The double raw cast drops the generic type, so the provider of the concrete
    // InstallDetailModel can serve where a provider of the contract's Model interface is expected;
    // it is unchecked and costs nothing at run time.
    this.bindInstallDetailModelProvider =
        ((Provider) (Provider) installDetailModelProvider);

    // Wraps the exact view given to the builder, so every get returns that object rather than a
    // new one.
    this.viewProvider = InstanceFactory.create(builder.view);

    // The presenter factory receives the model through the interface-typed provider and the view
    // through the instance provider, so the presenter only sees contract types.
    this.installDetailPresenterProvider =
        DoubleCheck.provider(
            InstallDetailPresenter_Factory.create(
                installDetailPresenterMembersInjector,
                bindInstallDetailModelProvider,
                viewProvider));

    this.installDetailActivityMembersInjector =
        InstallDetailActivity_MembersInjector.create(installDetailPresenterProvider);
  }

  @Override
  public void inject(InstallDetailActivity activity) {
    // Delegates to the injector built over the cached presenter provider, so two activities
    // injected from one component are handed a provider that yields a single presenter.
    installDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw NullPointerException at once on a null argument and return the builder for
   * chaining; build reports a setter that was never called with IllegalStateException.
   */
  private static final class Builder implements InstallDetailComponent.Builder {
    private AppComponent appComponent;

    private InstallDetailContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(InstallDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public InstallDetailComponent build() {
      // Example: builder().view(v).build() without appComponent fails here with the AppComponent
      // canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            InstallDetailContract.View.class.getCanonicalName() + " must be set");
      }
      // initialize copies both builder fields into providers during construction, so calling a
      // setter on this builder afterwards does not change the component already returned.
      return new DaggerInstallDetailComponent(this);
    }
  }

  /**
   * Holds no cached value: every get calls the AppComponent accessor again and throws
   * NullPointerException with the given message if it returns null.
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
   * Same per-call lookup and null check, for the Application accessor.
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
   * Same pattern for the gson accessor, which feeds only the model injector.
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
   * Same pattern for the repositoryManager accessor, which the model factory takes directly rather
   * than through a members injector.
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
