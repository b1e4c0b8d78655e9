/*
 * Activity-scoped component for DealerSendSelectActivity that depends on AppComponent and installs
 * DealerSendSelectModule; its builder takes the view and the parent.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealerSendSelectModule;
import com.elrofen.module_purchase.mvp.contract.DealerSendSelectContract;
import com.elrofen.module_purchase.mvp.ui.activity.DealerSendSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealerSendSelectModule.class)
public interface DealerSendSelectComponent {
    void inject(DealerSendSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance binds the argument itself, so the View that this graph injects is the
         * object passed here.
         */
        @BindsInstance
        Builder view(DealerSendSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealerSendSelectComponent build();
    }
}
