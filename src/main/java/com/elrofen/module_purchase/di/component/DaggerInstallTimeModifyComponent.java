/*
 * Assembles the collaborators of InstallTimeModifyActivity. A two-field builder supplies the
 * AppComponent and the View, and initialize derives the providers from them. The chain runs from
 * the shared services to the model, from the model and View to the presenter, and from the
 * presenter to an activity injector. The component holds all providers as fields, and both the
 * model and the presenter are kept as single lazily built instances for the component's lifetime.
 * Before inject(activity) can run, build must succeed, and it fails if either input was never set.
 */
package com.elrofen.module_purchase.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallTimeModifyContract;
import com.elrofen.module_purchase.mvp.model.InstallTimeModifyModel;
import com.elrofen.module_purchase.mvp.model.InstallTimeModifyModel_Factory;
import com.elrofen.module_purchase.mvp.model.InstallTimeModifyModel_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallTimeModifyPresenter;
import com.elrofen.module_purchase.mvp.presenter.InstallTimeModifyPresenter_Factory;
import com.elrofen.module_purchase.mvp.presenter.InstallTimeModifyPresenter_MembersInjector;
import com.elrofen.module_purchase.mvp.ui.activity.InstallTimeModifyActivity;
import com.elrofen.module_purchase.mvp.ui.activity.InstallTimeModifyActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed for the raw-typed assignment that views the concrete model provider as a provider of
 * InstallTimeModifyContract.Model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInstallTimeModifyComponent implements InstallTimeModifyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private MembersInjector<InstallTimeModifyModel> installTimeModifyModelMembersInjector;

  private Provider<InstallTimeModifyModel> installTimeModifyModelProvider;

  private Provider<InstallTimeModifyContract.Model> bindInstallTimeModifyModelProvider;

  private Provider<InstallTimeModifyContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<InstallTimeModifyPresenter> installTimeModifyPresenterMembersInjector;

  private Provider<InstallTimeModifyPresenter> installTimeModifyPresenterProvider;

  private MembersInjector<InstallTimeModifyActivity> installTimeModifyActivityMembersInjector;

  // Private. The one path here is the builder's build method, which has already verified both
  // inputs.
  private DaggerInstallTimeModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static InstallTimeModifyComponent.Builder builder() {
    return new Builder();
  }

  // Each create call copies the provider values it is given. Reordering so that a field is used
  // before it is assigned would leave that consumer holding null instead of a provider.
  private void initialize(final Builder builder) {
    // The AppComponent is kept by each adapter and asked anew on every get; nothing is stored
    // here.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.ApplicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    // Bundles the error handler, Application, image loader and app manager for member injection
    // into the presenter once it exists.
    this.installTimeModifyPresenterMembersInjector =
        InstallTimeModifyPresenter_MembersInjector.create(
            rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    // The model receives Gson and Application through member injection. The repository manager
    // reaches it through its factory below.
    this.installTimeModifyModelMembersInjector =
        InstallTimeModifyModel_MembersInjector.create(gsonProvider, ApplicationProvider);
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Lazily creates one model per component through DoubleCheck. Later gets return the first
    // instance, so the presenter and any other consumer share it.
    this.installTimeModifyModelProvider =
        DoubleCheck.provider(
            InstallTimeModifyModel_Factory.create(
                installTimeModifyModelMembersInjector, repositoryManagerProvider));
    // Retypes the model provider as the contract's Model provider. The object handed out is the
    // same InstallTimeModifyModel.
    this.bindInstallTimeModifyModelProvider =
        (Provider) installTimeModifyModelProvider;
    // Wraps the builder's View, already null-checked, and returns that same View on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    // One presenter per component, built on the first get from its injector, the contract-typed
    // model provider and the View provider.
    this.installTimeModifyPresenterProvider =
        DoubleCheck.provider(
            InstallTimeModifyPresenter_Factory.create(
                installTimeModifyPresenterMembersInjector,
                bindInstallTimeModifyModelProvider,
                viewProvider));
    this.installTimeModifyActivityMembersInjector =
        InstallTimeModifyActivity_MembersInjector.create(installTimeModifyPresenterProvider);
  }

  // Injecting two activities with one component would give both the same presenter and, through
  // it, the same model.
  @Override
  public void inject(InstallTimeModifyActivity activity) {
    installTimeModifyActivityMembersInjector.injectMembers(activity);
  }

  // The setters fail fast on null with NullPointerException and return the builder for chaining. A
  // repeated call overwrites the earlier value.
  private static final class Builder implements InstallTimeModifyComponent.Builder {
    private AppComponent appComponent;

    private InstallTimeModifyContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(InstallTimeModifyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Both inputs are checked in order, AppComponent first. The IllegalStateException message is
     * the missing type's canonical name followed by " must be set".
     */
    @Override
    public InstallTimeModifyComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            InstallTimeModifyContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerInstallTimeModifyComponent(this);
    }
  }

  // Every adapter here forwards get to one AppComponent accessor and throws NullPointerException
  // with the fixed message when it returns null. A missing service therefore appears only when the
  // graph first asks for it.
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

  // Read only by the model factory.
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

  // Read only by the model's members injector.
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

  // Shared by the presenter's and the model's members injectors.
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

  // Read only by the presenter's members injector.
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

  // Read only by the presenter's members injector, alongside the image loader and error handler.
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
