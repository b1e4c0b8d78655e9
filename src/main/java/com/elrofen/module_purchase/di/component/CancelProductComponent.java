/*
 * Wires CancelProductActivity with CancelProductModule and the objects AppComponent exposes. The
 * builder's view call binds the given CancelProductContract.View, so any provider needing the view
 * gets that instance; inject runs after build and fills the activity's fields.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.CancelProductModule;
import com.elrofen.module_purchase.mvp.contract.CancelProductContract;
import com.elrofen.module_purchase.mvp.ui.activity.CancelProductActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CancelProductModule.class)
public interface CancelProductComponent {
    void inject(CancelProductActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CancelProductContract.View view);

        Builder appComponent(AppComponent appComponent);

        CancelProductComponent build();
    }
}
