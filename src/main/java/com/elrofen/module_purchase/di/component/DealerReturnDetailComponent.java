/*
 * Declares the activity-scoped injector for DealerReturnDetailActivity. It draws shared services
 * from AppComponent and bindings from DealerReturnDetailModule, and its builder must be given the
 * screen's view.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealerReturnDetailModule;
import com.elrofen.module_purchase.mvp.contract.DealerReturnDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.DealerReturnDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealerReturnDetailModule.class)
public interface DealerReturnDetailComponent {
    void inject(DealerReturnDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance places the given view directly in the graph, so any dependency on this
         * View receives that object.
         */
        @BindsInstance
        Builder view(DealerReturnDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealerReturnDetailComponent build();
    }
}
