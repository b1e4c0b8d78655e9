/*
 * Wires the purchase in-store edit screen with the same structure as the detail screen. `Builder`
 * takes the app component and the edit view. `initialize` turns each app-component accessor into a
 * null-checked provider, then feeds them into injectors and factories for the edit model and edit
 * presenter. `DoubleCheck` makes both of those single instances per component. `inject` fills the
 * edit activity from the presenter provider, and `build` refuses to proceed without both inputs.
 */
package com.elrofen.module_purchase.di.component;

import android.app.Application;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.PurInStoreEditContract;
import com.elrofen.module_purchase.mvp.model.PurInStoreEditModel;
import com.elrofen.module_purchase.mvp.model.PurInStoreEditModel_Factory;
import com.elrofen.module_purchase.mvp.model.PurInStoreEditModel_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreEditPresenter;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreEditPresenter_Factory;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreEditPresenter_MembersInjector;
import com.elrofen.module_purchase.mvp.ui.activity.PurInStoreEditActivity;
import com.elrofen.module_purchase.mvp.ui.activity.PurInStoreEditActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPurInStoreEditComponent implements PurInStoreEditComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<PurInStoreEditPresenter> purInStoreEditPresenterMembersInjector;

  private Provider<PurInStoreEditPresenter> purInStoreEditPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PurInStoreEditModel> purInStoreEditModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PurInStoreEditModel> purInStoreEditModelProvider;

  /**
   * The cached edit-model provider is exposed under the contract's `Model` type, so the presenter
   * factory and the model provider share one instance.
   */
  private Provider<PurInStoreEditContract.Model> bindPurInStoreEditModelProvider;

  private Provider<PurInStoreEditContract.View> viewProvider;

  private MembersInjector<PurInStoreEditActivity> purInStoreEditActivityMembersInjector;

  /**
   * This constructor is private and is reached only through `Builder.build`, once both required
   * inputs have been validated.
   */
  private DaggerPurInStoreEditComponent(Builder builder) {
    initialize(builder);
  }

  public static PurInStoreEditComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the injectors and factories that take them, because each factory
   * stores the references it receives. Reordering these assignments would pass a null provider
   * along.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          // Each `get` asks the app component again instead of storing the result, and any null
          // reply is turned into a NullPointerException with the message shown.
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

    // After the edit presenter factory constructs an instance, this injector sets its fields from
    // the error handler, Application, image loader and app manager providers.
    this.purInStoreEditPresenterMembersInjector =
        PurInStoreEditPresenter_MembersInjector.create(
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

    // The model injector supplies Gson and the same Application provider that the presenter uses.
    this.purInStoreEditModelMembersInjector =
        PurInStoreEditModel_MembersInjector.create(gsonProvider, ApplicationProvider);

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

    // The first `get` creates the edit model with the repository manager and injects its fields.
    // Every later `get` on this component returns that same model.
    this.purInStoreEditModelProvider =
        DoubleCheck.provider(
            PurInStoreEditModel_Factory.create(
                purInStoreEditModelMembersInjector, repositoryManagerProvider));

    // This cast changes only the declared type (unchecked warnings are suppressed above). No new
    // provider or instance is made.
    this.bindPurInStoreEditModelProvider = (Provider) purInStoreEditModelProvider;

    // Wraps the view given to the builder, so the presenter always receives that same view object.
    this.viewProvider = InstanceFactory.create(builder.view);

    // Caching the presenter means repeated `inject` calls on one component hand out the same
    // presenter.
    this.purInStoreEditPresenterProvider =
        DoubleCheck.provider(
            PurInStoreEditPresenter_Factory.create(
                purInStoreEditPresenterMembersInjector,
                bindPurInStoreEditModelProvider,
                viewProvider));

    this.purInStoreEditActivityMembersInjector =
        PurInStoreEditActivity_MembersInjector.create(purInStoreEditPresenterProvider);
  }

  @Override
  public void inject(PurInStoreEditActivity activity) {
    // The first injection builds the model and presenter lazily through the cached providers.
    purInStoreEditActivityMembersInjector.injectMembers(activity);
  }

  private static final class Builder implements PurInStoreEditComponent.Builder {
    private AppComponent appComponent;

    private PurInStoreEditContract.View view;

    private Builder() {}

    @Override
    public PurInStoreEditComponent build() {
      // With neither input set, this check fails first and reports `AppComponent`.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            PurInStoreEditContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurInStoreEditComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected immediately, so `build` never sees a null that was explicitly
      // passed in.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PurInStoreEditContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
