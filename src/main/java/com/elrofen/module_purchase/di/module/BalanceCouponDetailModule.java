/*
 * Dagger module whose single @Binds method maps BalanceCouponDetailContract.Model onto
 * BalanceCouponDetailModel for any component that installs this module.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.BalanceCouponDetailContract;
import com.elrofen.module_purchase.mvp.model.BalanceCouponDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BalanceCouponDetailModule {
    @Binds
    abstract BalanceCouponDetailContract.Model bindBalanceCouponDetailModel(BalanceCouponDetailModel model);
}
