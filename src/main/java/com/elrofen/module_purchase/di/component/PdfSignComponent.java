/*
 * Injector for PdfSignActivity, wiring PdfSignModule with the activity's view and AppComponent;
 * set both on the builder, build, then call inject() with the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PdfSignModule;
import com.elrofen.module_purchase.mvp.contract.PdfSignContract;
import com.elrofen.module_purchase.mvp.ui.activity.PdfSignActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PdfSignModule.class)
public interface PdfSignComponent {
    void inject(PdfSignActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PdfSignContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call creates a new graph, and it throws if a setter was skipped.
         */
        PdfSignComponent build();
    }
}
