/*
 * Binds SalSurveyRecordContract.Model to SalSurveyRecordModel, so any component installing this
 * module injects that class wherever the contract's Model is requested.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalSurveyRecordContract;
import com.elrofen.module_purchase.mvp.model.SalSurveyRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalSurveyRecordModule {
    @Binds
    abstract SalSurveyRecordContract.Model bindSalSurveyRecordModel(SalSurveyRecordModel model);
}
