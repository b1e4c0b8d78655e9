/*
 * Builds the graph for BusinessRecordManageActivity from BusinessRecordManageModule and the
 * AppComponent dependency; the activity enters as BusinessRecordManageContract.View via the
 * builder. Build requires both inputs, and each build yields new ActivityScope instances, so
 * objects are shared only by injections from the same component.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.BusinessRecordManageModule;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordManageContract;
import com.elrofen.module_purchase.mvp.ui.activity.BusinessRecordManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BusinessRecordManageModule.class)
public interface BusinessRecordManageComponent {
    void inject(BusinessRecordManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BusinessRecordManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        BusinessRecordManageComponent build();
    }
}
