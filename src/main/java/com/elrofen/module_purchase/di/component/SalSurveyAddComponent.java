/*
 * Dagger component for SalSurveyAddActivity that joins SalSurveyAddModule, AppComponent's exposed
 * objects and the supplied view into one graph and injects the activity from it.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalSurveyAddModule;
import com.elrofen.module_purchase.mvp.contract.SalSurveyAddContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalSurveyAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalSurveyAddModule.class)
public interface SalSurveyAddComponent {
    void inject(SalSurveyAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalSurveyAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalSurveyAddComponent build();
    }
}
