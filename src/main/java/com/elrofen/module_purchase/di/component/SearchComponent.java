/*
 * Dagger component for SearchActivity whose graph draws on two modules, SearchModule and
 * DealersOrderNeedConfirmModule, plus AppComponent's exposed objects and the supplied view, and
 * injects the activity from it.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealersOrderNeedConfirmModule;
import com.elrofen.module_purchase.di.module.SearchModule;
import com.elrofen.module_purchase.mvp.contract.SearchContract;
import com.elrofen.module_purchase.mvp.ui.activity.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SearchModule.class, DealersOrderNeedConfirmModule.class})
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
