/*
 * Injects DealerSendEditActivity using services exposed by AppComponent plus
 * DealerSendEditModule's bindings. Scoped bindings live as long as this component instance.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealerSendEditModule;
import com.elrofen.module_purchase.mvp.contract.DealerSendEditContract;
import com.elrofen.module_purchase.mvp.ui.activity.DealerSendEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealerSendEditModule.class)
public interface DealerSendEditComponent {
    void inject(DealerSendEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view arrives here as a fixed instance rather than being constructed by a module.
         */
        @BindsInstance
        Builder view(DealerSendEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealerSendEditComponent build();
    }
}
