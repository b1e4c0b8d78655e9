/*
 * Declares the injector for ContactsAddActivity, combining ContactsAddModule with the objects
 * AppComponent exposes; a caller builds it with the activity's view and then passes the activity
 * to inject().
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.ContactsAddModule;
import com.elrofen.module_purchase.mvp.contract.ContactsAddContract;
import com.elrofen.module_purchase.mvp.ui.activity.ContactsAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ContactsAddModule.class)
public interface ContactsAddComponent {
    void inject(ContactsAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ContactsAddContract.View view);

        /**
         * Required: AppComponent's provision methods are the only app-level objects this graph can
         * reach.
         */
        Builder appComponent(AppComponent appComponent);

        ContactsAddComponent build();
    }
}
