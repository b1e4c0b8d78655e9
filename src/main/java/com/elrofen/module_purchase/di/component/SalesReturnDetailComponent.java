/*
 * Dagger component for SalesReturnDetailActivity, merging SalesReturnDetailModule with the objects
 * AppComponent exposes and the view passed to the builder, then injecting the activity from that
 * graph.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesReturnDetailModule;
import com.elrofen.module_purchase.mvp.contract.SalesReturnDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesReturnDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings live as long as the built component instance, not the whole application.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesReturnDetailModule.class)
public interface SalesReturnDetailComponent {
    void inject(SalesReturnDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalesReturnDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalesReturnDetailComponent build();
    }
}
