/*
 * Wires the purchase in-store detail screen. A builder collects the app-wide component and the
 * screen's view, and `initialize` chains providers in dependency order. Each shared object (error
 * handler, Application, image loader, app manager, Gson, repository manager) is fetched from the
 * app component on every `get` and rejected if null. The model and presenter providers are cached
 * per component instance, so `inject` gives the activity one presenter backed by one model.
 * `build` throws unless both builder inputs were supplied.
 */
package com.elrofen.module_purchase.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.PurInStoreDetailContract;
import com.elrofen.module_purchase.mvp.model.PurInStoreDetailModel;
import com.elrofen.module_purchase.mvp.model.PurInStoreDetailModel_Factory;
import com.elrofen.module_purchase.mvp.model.PurInStoreDetailModel_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreDetailPresenter;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreDetailPresenter_Factory;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreDetailPresenter_MembersInjector;
import com.elrofen.module_purchase.mvp.ui.activity.PurInStoreDetailActivity;
import com.elrofen.module_purchase.mvp.ui.activity.PurInStoreDetailActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPurInStoreDetailComponent implements PurInStoreDetailComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<PurInStoreDetailPresenter> purInStoreDetailPresenterMembersInjector;

  private Provider<PurInStoreDetailPresenter> purInStoreDetailPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PurInStoreDetailModel> purInStoreDetailModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PurInStoreDetailModel> purInStoreDetailModelProvider;

  /**
   * This provider points at the same cached model as `purInStoreDetailModelProvider`, typed as the
   * contract's `Model`, so the presenter receives the shared model instance rather than a second
   * one.
   */
  private Provider<PurInStoreDetailContract.Model> bindPurInStoreDetailModelProvider;

  private Provider<PurInStoreDetailContract.View> viewProvider;

  private MembersInjector<PurInStoreDetailActivity> purInStoreDetailActivityMembersInjector;

  /**
   * Only `Builder.build` reaches this constructor, and only after it has verified that both the
   * app component and the view are set.
   */
  private DaggerPurInStoreDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static PurInStoreDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here: each factory or injector captures the provider references
   * passed to it at creation time, so every provider must be assigned before the line that hands
   * it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          // The app component is captured once when this provider is built. Each `get` then calls
          // through again, and a null result fails with a NullPointerException carrying the
          // message below.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter's fields are filled from these four providers after the presenter factory
    // constructs it.
    this.purInStoreDetailPresenterMembersInjector =
        PurInStoreDetailPresenter_MembersInjector.create(
            rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider =
        new Provider<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // `ApplicationProvider` is shared with the presenter injector above, so both see whatever
    // Application the app component returns.
    this.purInStoreDetailModelMembersInjector =
        PurInStoreDetailModel_MembersInjector.create(gsonProvider, ApplicationProvider);

    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // On the first `get`, `DoubleCheck` builds the model from the repository manager and injects
    // Gson and Application into it. Later calls on this component return that same instance.
    this.purInStoreDetailModelProvider =
        DoubleCheck.provider(
            PurInStoreDetailModel_Factory.create(
                purInStoreDetailModelMembersInjector, repositoryManagerProvider));

    // The raw cast relies on the unchecked-warning suppression on `initialize`. It only retypes
    // the reference, so the model is still created no more than once.
    this.bindPurInStoreDetailModelProvider = (Provider) purInStoreDetailModelProvider;

    // Every `get` returns the exact view object passed to `Builder.view`.
    this.viewProvider = InstanceFactory.create(builder.view);

    // The presenter is also cached, so injecting the same or another activity through this
    // component reuses one presenter.
    this.purInStoreDetailPresenterProvider =
        DoubleCheck.provider(
            PurInStoreDetailPresenter_Factory.create(
                purInStoreDetailPresenterMembersInjector,
                bindPurInStoreDetailModelProvider,
                viewProvider));

    this.purInStoreDetailActivityMembersInjector =
        PurInStoreDetailActivity_MembersInjector.create(purInStoreDetailPresenterProvider);
  }

  @Override
  public void inject(PurInStoreDetailActivity activity) {
    // The first call triggers creation of the model and presenter through the cached providers.
    purInStoreDetailActivityMembersInjector.injectMembers(activity);
  }

  private static final class Builder implements PurInStoreDetailComponent.Builder {
    private AppComponent appComponent;

    private PurInStoreDetailContract.View view;

    private Builder() {}

    @Override
    public PurInStoreDetailComponent build() {
      // The app component is checked first, so when both inputs are missing the message names
      // `AppComponent`.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            PurInStoreDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurInStoreDetailComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here, at the setter, rather than later in `build`.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PurInStoreDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
