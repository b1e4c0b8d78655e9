/*
 * Dagger component for BusinessRecordDetailActivity; the view given to the builder is bound as
 * BusinessRecordDetailContract.View for BusinessRecordDetailModule's providers, AppComponent is
 * its dependency, and inject fills the activity's injected fields once build has run. Scoped
 * bindings last one component.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.BusinessRecordDetailModule;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.BusinessRecordDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BusinessRecordDetailModule.class)
public interface BusinessRecordDetailComponent {
    void inject(BusinessRecordDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BusinessRecordDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        BusinessRecordDetailComponent build();
    }
}
