/*
 * Dagger component for DocCustomerDetailActivity, assembling DocCustomerDetailModule, the
 * activity's view and AppComponent; calling inject() after build() sets the activity's injected
 * fields.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DocCustomerDetailModule;
import com.elrofen.module_purchase.mvp.contract.DocCustomerDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.DocCustomerDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are single per component instance rather than per app.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DocCustomerDetailModule.class)
public interface DocCustomerDetailComponent {
    void inject(DocCustomerDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DocCustomerDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws when view or appComponent is unset.
         */
        DocCustomerDetailComponent build();
    }
}
