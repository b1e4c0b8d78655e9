/*
 * Builds the dependency graph used to inject a MainActivity. A non-null AppComponent and
 * MainContract.View go into the builder, and initialize derives every provider from them in the
 * order their consumers need. inject then passes the activity to a members injector that draws on
 * the presenter provider. One MainModel and one MainPresenter exist per component instance, while
 * the remaining services are asked of AppComponent whenever they are needed.
 */
package com.elrofen.module_main.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.mvp.contract.MainContract;
import com.elrofen.module_main.mvp.model.MainModel;
import com.elrofen.module_main.mvp.model.MainModel_Factory;
import com.elrofen.module_main.mvp.model.MainModel_MembersInjector;
import com.elrofen.module_main.mvp.presenter.MainPresenter;
import com.elrofen.module_main.mvp.presenter.MainPresenter_Factory;
import com.elrofen.module_main.mvp.presenter.MainPresenter_MembersInjector;
import com.elrofen.module_main.mvp.ui.activity.MainActivity;
import com.elrofen.module_main.mvp.ui.activity.MainActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Feeds both the presenter and the model members injectors. Each get() calls
   * AppComponent.Application() afresh.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<MainModel> mainModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MainModel> mainModelProvider;

  /**
   * Points at the very same object as mainModelProvider, typed as the contract, so the presenter
   * receives the single MainModel.
   */
  private Provider<MainContract.Model> bindMainModelProvider;

  private Provider<MainContract.View> viewProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Private, so callers go through builder() and build(), where both inputs are validated.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment feeds a later create call, so the sequence must keep producers above consumers
   * or the consumer captures a null field. The suppression is for the unchecked raw cast below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.ApplicationProvider =
        new AppApplicationProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Not used on its own: it goes into the presenter factory, bundling the error handler,
    // application, image loader and app manager providers.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(
            rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.mainModelMembersInjector =
        MainModel_MembersInjector.create(gsonProvider, ApplicationProvider);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // DoubleCheck makes creation lazy and one-time. The factory is given the model's members
    // injector and the repository manager provider.
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(mainModelMembersInjector, repositoryManagerProvider));

    // Cast through raw Provider because Java generics are invariant and Provider<MainModel> is not
    // a Provider<MainContract.Model>.
    this.bindMainModelProvider =
        (Provider<MainContract.Model>) (Provider) mainModelProvider;

    // Always returns the view passed to the builder, which build() has already confirmed is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                mainPresenterMembersInjector, bindMainModelProvider, viewProvider));

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // The injector was created with mainPresenterProvider as its only source, so the presenter it
    // supplies is the one cached for this component.
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Exposed only as MainComponent.Builder via builder(). Setters can come in any order, later
   * calls overwrite earlier ones, and null arguments fail immediately with NullPointerException.
   */
  private static final class Builder implements MainComponent.Builder {
    private AppComponent appComponent;

    private MainContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainComponent build() {
      // Both fields start null, so a skipped setter is caught here as an IllegalStateException
      // whose message starts with the missing type's canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MainContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }

  /**
   * Nested providers like this one store only the AppComponent and forward every get() to its
   * accessor without caching, leaving reuse to AppComponent.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Turns a null accessor result into a NullPointerException with this message rather than
      // letting null be injected.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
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
