/*
 * Injection graph for PurReturnDetailActivity: give the builder the view and AppComponent, call
 * build(), and pass the activity to inject() to resolve its members via PurReturnDetailModule.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurReturnDetailModule;
import com.elrofen.module_purchase.mvp.contract.PurReturnDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurReturnDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurReturnDetailModule.class)
public interface PurReturnDetailComponent {
    void inject(PurReturnDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PurReturnDetailContract.View view);

        /**
         * Only AppComponent's exposed provisions reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent was not set first.
         */
        PurReturnDetailComponent build();
    }
}
