/*
 * Injector for DocContactsRecordActivity: the builder inputs are the view and the AppComponent,
 * build() yields the graph, and inject() populates the activity from DocContactsRecordModule and
 * those inputs.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DocContactsRecordModule;
import com.elrofen.module_purchase.mvp.contract.DocContactsRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.DocContactsRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DocContactsRecordModule.class)
public interface DocContactsRecordComponent {
    void inject(DocContactsRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DocContactsRecordContract.View view);

        /**
         * Supplies app-wide objects; only AppComponent's exposed provision methods are visible
         * here.
         */
        Builder appComponent(AppComponent appComponent);

        DocContactsRecordComponent build();
    }
}
