/*
 * Dagger component for SalSurveyRecordActivity: the builder collects the view and AppComponent,
 * and the built graph adds SalSurveyRecordModule bindings before inject fills the activity's
 * @Inject members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalSurveyRecordModule;
import com.elrofen.module_purchase.mvp.contract.SalSurveyRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalSurveyRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalSurveyRecordModule.class)
public interface SalSurveyRecordComponent {
    void inject(SalSurveyRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalSurveyRecordContract.View view);

        /**
         * AppComponent is a component dependency, so only its provision methods feed this graph.
         */
        Builder appComponent(AppComponent appComponent);

        SalSurveyRecordComponent build();
    }
}
