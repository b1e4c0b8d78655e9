/*
 * Dagger graph for CurrentStokActivity, drawing on CurrentStokModule, the bound view and whatever
 * AppComponent exposes; set both builder inputs, build, then call inject() with the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CurrentStokModule;
import com.elrofen.module_purchase.mvp.contract.CurrentStokContract;
import com.elrofen.module_purchase.mvp.ui.activity.CurrentStokActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CurrentStokModule.class)
public interface CurrentStokComponent {
    void inject(CurrentStokActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CurrentStokContract.View view);

        /**
         * Without this, build() throws rather than producing a partial graph.
         */
        Builder appComponent(AppComponent appComponent);

        CurrentStokComponent build();
    }
}
