/*
 * Assembles ChangeRecordModule with AppComponent's exported bindings for ChangeRecordActivity,
 * binding the activity as ChangeRecordContract.View through the builder. Both inputs are required
 * by build, which throws without either; inject afterwards fills the activity's fields from this
 * graph.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.ChangeRecordModule;
import com.elrofen.module_purchase.mvp.contract.ChangeRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.ChangeRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeRecordModule.class)
public interface ChangeRecordComponent {
    void inject(ChangeRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChangeRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangeRecordComponent build();
    }
}
