/*
 * Builds the object graph for the install-order screen. A builder collects an AppComponent and the
 * screen's View, and initialize turns the AppComponent's shared services into providers. Those
 * providers feed a model factory, then a presenter factory, and finally a members injector for
 * InstallOrderFragment. inject is the one entry point and fills the fragment's presenter member.
 * The model and presenter providers are wrapped by DoubleCheck, so one component instance creates
 * each of them once, on first use.
 */
package com.elrofen.module_purchase.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallOrderContract;
import com.elrofen.module_purchase.mvp.model.InstallOrderModel;
import com.elrofen.module_purchase.mvp.model.InstallOrderModel_Factory;
import com.elrofen.module_purchase.mvp.model.InstallOrderModel_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallOrderPresenter;
import com.elrofen.module_purchase.mvp.presenter.InstallOrderPresenter_Factory;
import com.elrofen.module_purchase.mvp.presenter.InstallOrderPresenter_MembersInjector;
import com.elrofen.module_purchase.mvp.ui.fragment.InstallOrderFragment;
import com.elrofen.module_purchase.mvp.ui.fragment.InstallOrderFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The unchecked and rawtypes warnings come from the raw cast that retypes the concrete model
 * provider as a provider of the contract's Model interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInstallOrderComponent implements InstallOrderComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private MembersInjector<InstallOrderModel> installOrderModelMembersInjector;

  private Provider<InstallOrderModel> installOrderModelProvider;

  private Provider<InstallOrderContract.Model> bindInstallOrderModelProvider;

  private Provider<InstallOrderContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<InstallOrderPresenter> installOrderPresenterMembersInjector;

  private Provider<InstallOrderPresenter> installOrderPresenterProvider;

  private MembersInjector<InstallOrderFragment> installOrderFragmentMembersInjector;

  // The constructor is private, so callers must go through builder().build(), which has already
  // rejected a null AppComponent or View before initialize reads them.
  private DaggerInstallOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static InstallOrderComponent.Builder builder() {
    return new Builder();
  }

  // Each create call receives a field's current value, not the field itself. If a provider were
  // assigned after its first use, the factory or injector that uses it would keep the earlier
  // null.
  private void initialize(final Builder builder) {
    // These adapters keep the AppComponent and query it again on every get, so nothing taken from
    // it is cached at this level.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.ApplicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    // Holds the four shared services that are set on the presenter after it is constructed.
    this.installOrderPresenterMembersInjector =
        InstallOrderPresenter_MembersInjector.create(
            rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.installOrderModelMembersInjector =
        InstallOrderModel_MembersInjector.create(gsonProvider, ApplicationProvider);
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // With DoubleCheck, the first get builds the model and every later get on this component
    // returns that same object.
    this.installOrderModelProvider =
        DoubleCheck.provider(
            InstallOrderModel_Factory.create(
                installOrderModelMembersInjector, repositoryManagerProvider));
    // The raw cast only changes the declared type. The same InstallOrderModel object is what the
    // presenter factory sees as InstallOrderContract.Model.
    this.bindInstallOrderModelProvider =
        (Provider) installOrderModelProvider;
    // Returns the exact View passed to the builder on every get; the builder has already checked
    // it for null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is also single per component. Its factory receives the presenter injector, the
    // contract-typed model provider and the view provider.
    this.installOrderPresenterProvider =
        DoubleCheck.provider(
            InstallOrderPresenter_Factory.create(
                installOrderPresenterMembersInjector,
                bindInstallOrderModelProvider,
                viewProvider));
    this.installOrderFragmentMembersInjector =
        InstallOrderFragment_MembersInjector.create(installOrderPresenterProvider);
  }

  // Calling inject twice on the same component gives both targets the same presenter, because its
  // provider is double-checked.
  @Override
  public void inject(InstallOrderFragment fragment) {
    installOrderFragmentMembersInjector.injectMembers(fragment);
  }

  // Both setters throw NullPointerException on null right away. build throws IllegalStateException
  // naming any type that was never set. Calling a setter twice keeps the later value.
  private static final class Builder implements InstallOrderComponent.Builder {
    private AppComponent appComponent;

    private InstallOrderContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(InstallOrderContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Example: builder().build() with nothing set fails on the first check, so the message names
     * only AppComponent; the View check runs only once AppComponent is present.
     */
    @Override
    public InstallOrderComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            InstallOrderContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerInstallOrderComponent(this);
    }
  }

  // Each adapter below forwards get to one AppComponent accessor. It throws NullPointerException
  // with the fixed message if that accessor returns null, so a missing service shows up when the
  // graph first asks for it, not at build time.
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

  // Used only by the model factory in initialize.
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

  // Gson reaches the model only through the model's members injector.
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

  // The one adapter shared by both injectors: the presenter's and the model's.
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

  // Feeds only the presenter's members injector.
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

  // Feeds only the presenter's members injector, like the image loader adapter above.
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
