/*
 * Tells Dagger to satisfy SalSurveyAddContract.Model with SalSurveyAddModel; the module is
 * abstract because its only method is a bodyless @Binds.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalSurveyAddContract;
import com.elrofen.module_purchase.mvp.model.SalSurveyAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalSurveyAddModule {
    @Binds
    abstract SalSurveyAddContract.Model bindSalSurveyAddModel(SalSurveyAddModel model);
}
