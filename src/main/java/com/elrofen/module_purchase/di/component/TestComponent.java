/*
 * Dagger component for TestActivity: TestModule, the objects AppComponent exposes and the view
 * given to the builder form one graph that fills the activity's @Inject members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.TestModule;
import com.elrofen.module_purchase.mvp.contract.TestContract;
import com.elrofen.module_purchase.mvp.ui.activity.TestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TestModule.class)
public interface TestComponent {
    void inject(TestActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TestContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        TestComponent build();
    }
}
