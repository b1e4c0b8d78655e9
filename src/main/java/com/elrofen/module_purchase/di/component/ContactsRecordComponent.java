/*
 * Dagger component wiring ContactsRecordActivity: build it with the activity's view and the
 * AppComponent, then inject() sets the activity's @Inject members from ContactsRecordModule and
 * AppComponent.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.ContactsRecordModule;
import com.elrofen.module_purchase.mvp.contract.ContactsRecordContract;
import com.elrofen.module_purchase.mvp.ui.activity.ContactsRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Ties scoped module bindings to this component instance, so a fresh build gives fresh copies.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ContactsRecordModule.class)
public interface ContactsRecordComponent {
    void inject(ContactsRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ContactsRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ContactsRecordComponent build();
    }
}
