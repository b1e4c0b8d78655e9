/*
 * Gives BusinessRecordAddActivity its graph: BusinessRecordAddModule plus what AppComponent
 * exports, with the activity bound as BusinessRecordAddContract.View through the builder. Both
 * builder calls come before build, which throws on a missing one, and inject follows to fill the
 * fields.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.BusinessRecordAddModule;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordAddContract;
import com.elrofen.module_purchase.mvp.ui.activity.BusinessRecordAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BusinessRecordAddModule.class)
public interface BusinessRecordAddComponent {
    void inject(BusinessRecordAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BusinessRecordAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        BusinessRecordAddComponent build();
    }
}
