/*
 * Maps CouponRecordContract.Model to CouponRecordModel for Dagger with one @Binds method, so the
 * interface is injectable without a provider method.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CouponRecordContract;
import com.elrofen.module_purchase.mvp.model.CouponRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CouponRecordModule {
    @Binds
    abstract CouponRecordContract.Model bindCouponRecordModel(CouponRecordModel model);
}
