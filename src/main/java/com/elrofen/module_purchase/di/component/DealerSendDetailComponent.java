/*
 * Activity-scoped component that injects DealerSendDetailActivity, built from an AppComponent,
 * DealerSendDetailModule and a view handed to its builder.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealerSendDetailModule;
import com.elrofen.module_purchase.mvp.contract.DealerSendDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.DealerSendDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealerSendDetailModule.class)
public interface DealerSendDetailComponent {
    void inject(DealerSendDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the passed view the instance supplied wherever this component needs
         * the View.
         */
        @BindsInstance
        Builder view(DealerSendDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealerSendDetailComponent build();
    }
}
