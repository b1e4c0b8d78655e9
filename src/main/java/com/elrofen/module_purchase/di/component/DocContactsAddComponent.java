/*
 * Dagger graph for DocContactsAddActivity, wiring DocContactsAddModule with the supplied view and
 * AppComponent; build it, then call inject() to fill the activity's injected members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DocContactsAddModule;
import com.elrofen.module_purchase.mvp.contract.DocContactsAddContract;
import com.elrofen.module_purchase.mvp.ui.activity.DocContactsAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DocContactsAddModule.class)
public interface DocContactsAddComponent {
    void inject(DocContactsAddActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes the binding for DocContactsAddContract.View; null fails at this
         * call.
         */
        @BindsInstance
        Builder view(DocContactsAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if a setter was skipped.
         */
        DocContactsAddComponent build();
    }
}
