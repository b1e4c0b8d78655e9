package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A MembersInjector (a type of functional interface) that injects dependencies into the fields and
 * methods of instances of {@link BalanceCouponDetailModel}.
 *
 * <p><b>Key Method</b>: injectMembers<br>
 * <b>Signature</b>: void injectMembers({@link BalanceCouponDetailModel} instance)<br>
 * <b>Description</b>: Injects dependencies into the fields and methods of {@code instance}. If any
 * of the given dependencies are Dagger scoped, then {@code instance} itself must also be in that
 * scope.
 *
 */
public final class BalanceCouponDetailModel_MembersInjector
    implements MembersInjector<BalanceCouponDetailModel> {
  /**
   * Held as providers, so every injection resolves its own values when it runs.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceCouponDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BalanceCouponDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BalanceCouponDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A null instance is refused with a NullPointerException before any field is touched, so nothing
   * is half-written.
   */
  @Override
  public void injectMembers(BalanceCouponDetailModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gson is assigned before Application. If the Application provider throws, mGson has already
    // been set.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
