/*
 * Declares the injector for DealerReturnEditActivity, scoped to the activity. It combines
 * AppComponent's services with DealerReturnEditModule's bindings and a view supplied through the
 * builder.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealerReturnEditModule;
import com.elrofen.module_purchase.mvp.contract.DealerReturnEditContract;
import com.elrofen.module_purchase.mvp.ui.activity.DealerReturnEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealerReturnEditModule.class)
public interface DealerReturnEditComponent {
    void inject(DealerReturnEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes a binding itself, available to whatever in this graph needs the
         * View.
         */
        @BindsInstance
        Builder view(DealerReturnEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealerReturnEditComponent build();
    }
}
