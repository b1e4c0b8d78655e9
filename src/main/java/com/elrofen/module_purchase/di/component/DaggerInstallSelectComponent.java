/*
 * Wires dependencies for InstallSelectActivity. The builder's AppComponent is split into
 * per-service providers, which feed InstallSelectModel and InstallSelectPresenter and end in an
 * injector for the activity. Callers set appComponent and view, then call build, then call
 * inject(activity). The presenter field is filled from a provider that creates the presenter once
 * per component. The model it uses is likewise created once and shared.
 */
package com.elrofen.module_purchase.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallSelectContract;
import com.elrofen.module_purchase.mvp.model.InstallSelectModel;
import com.elrofen.module_purchase.mvp.model.InstallSelectModel_Factory;
import com.elrofen.module_purchase.mvp.model.InstallSelectModel_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallSelectPresenter;
import com.elrofen.module_purchase.mvp.presenter.InstallSelectPresenter_Factory;
import com.elrofen.module_purchase.mvp.presenter.InstallSelectPresenter_MembersInjector;
import com.elrofen.module_purchase.mvp.ui.activity.InstallSelectActivity;
import com.elrofen.module_purchase.mvp.ui.activity.InstallSelectActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressed warnings belong to the raw cast that exposes the model provider under the
 * InstallSelectContract.Model type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInstallSelectComponent implements InstallSelectComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private MembersInjector<InstallSelectModel> installSelectModelMembersInjector;

  private Provider<InstallSelectModel> installSelectModelProvider;

  private Provider<InstallSelectContract.Model> bindInstallSelectModelProvider;

  private Provider<InstallSelectContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<InstallSelectPresenter> installSelectPresenterMembersInjector;

  private Provider<InstallSelectPresenter> installSelectPresenterProvider;

  private MembersInjector<InstallSelectActivity> installSelectActivityMembersInjector;

  // Only build calls this constructor, and only after both inputs are known to be non-null.
  private DaggerInstallSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static InstallSelectComponent.Builder builder() {
    return new Builder();
  }

  // The assignment order follows use order. A provider passed into a create call is read at that
  // moment, so it has to be assigned on an earlier line.
  private void initialize(final Builder builder) {
    // The adapter providers do not cache. Every get calls the matching AppComponent method again.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.ApplicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    // This injector is handed the error handler, Application, image loader and app manager, to be
    // set on the presenter after construction.
    this.installSelectPresenterMembersInjector =
        InstallSelectPresenter_MembersInjector.create(
            rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider);
    // Gson and Application go to the model's members injector. The repository manager goes to the
    // model factory itself.
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.installSelectModelMembersInjector =
        InstallSelectModel_MembersInjector.create(gsonProvider, ApplicationProvider);
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // DoubleCheck turns the factory into a lazy single instance: nothing is built until the first
    // get, and every get afterwards returns that first model.
    this.installSelectModelProvider =
        DoubleCheck.provider(
            InstallSelectModel_Factory.create(
                installSelectModelMembersInjector, repositoryManagerProvider));
    // The same model object is passed on under the contract's Model interface, because the
    // presenter factory asks for that type.
    this.bindInstallSelectModelProvider =
        (Provider) installSelectModelProvider;
    // The View from the builder is returned as is on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory gets its injector, the model provider and the view provider.
    // DoubleCheck keeps one presenter per component.
    this.installSelectPresenterProvider =
        DoubleCheck.provider(
            InstallSelectPresenter_Factory.create(
                installSelectPresenterMembersInjector,
                bindInstallSelectModelProvider,
                viewProvider));
    this.installSelectActivityMembersInjector =
        InstallSelectActivity_MembersInjector.create(installSelectPresenterProvider);
  }

  // Delegates to the activity injector, which reads the presenter provider. A second inject on the
  // same component hands over the same presenter.
  @Override
  public void inject(InstallSelectActivity activity) {
    installSelectActivityMembersInjector.injectMembers(activity);
  }

  // Holds the two required inputs until build. A null argument to either setter fails immediately
  // with NullPointerException; leaving one unset fails later in build.
  private static final class Builder implements InstallSelectComponent.Builder {
    private AppComponent appComponent;

    private InstallSelectContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(InstallSelectContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * AppComponent is checked before View. With both missing, the IllegalStateException names only
     * AppComponent.
     */
    @Override
    public InstallSelectComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            InstallSelectContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerInstallSelectComponent(this);
    }
  }

  // The six adapters all follow one rule: call the AppComponent accessor on each get and reject a
  // null result with NullPointerException and the fixed message.
  private static class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Its only consumer is the model factory.
  private static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Its only consumer is the model's members injector.
  private static class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Consumed by both members injectors, presenter and model.
  private static class AppComponentApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Its only consumer is the presenter's members injector.
  private static class AppComponentImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Its only consumer is the presenter's members injector, the last of the four services it
  // receives.
  private static class AppComponentAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
