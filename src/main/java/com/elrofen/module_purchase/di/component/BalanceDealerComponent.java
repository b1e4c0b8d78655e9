/*
 * Wires BalanceDealerActivity: the builder takes its BalanceDealerContract.View and the
 * AppComponent, build joins them with BalanceDealerModule, and inject sets the activity's fields.
 * A second build makes a fresh graph, so ActivityScope objects are not shared between builds.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.BalanceDealerModule;
import com.elrofen.module_purchase.mvp.contract.BalanceDealerContract;
import com.elrofen.module_purchase.mvp.ui.activity.BalanceDealerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BalanceDealerModule.class)
public interface BalanceDealerComponent {
    void inject(BalanceDealerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BalanceDealerContract.View view);

        Builder appComponent(AppComponent appComponent);

        BalanceDealerComponent build();
    }
}
