package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A MembersInjector (a type of functional interface) that injects dependencies into the fields and
 * methods of instances of {@link BalanceClientModel}.
 *
 * <p><b>Key Method</b>: injectMembers<br>
 * <b>Signature</b>: void injectMembers({@link BalanceClientModel} instance)<br>
 * <b>Description</b>: Injects dependencies into the fields and methods of {@code instance}. If any
 * of the given dependencies are Dagger scoped, then {@code instance} itself must also be in that
 * scope.
 *
 */
public final class BalanceClientModel_MembersInjector
    implements MembersInjector<BalanceClientModel> {
  /**
   * Stored as providers rather than instances, so each injection resolves its values at call time.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceClientModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BalanceClientModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BalanceClientModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Refuses null up front, so a missing instance fails with a clear message instead of at the
   * first field write.
   */
  @Override
  public void injectMembers(BalanceClientModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again. Whether the same Gson or Application comes back depends
    // on how they are bound.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
