/*
 * Fragment-scoped Dagger component that injects CommonMessageFragment. Its builder binds the
 * fragment's CommonMessageContract.View directly and takes the AppComponent whose exposed objects
 * it may draw on, pairing these with CommonMessageModule bindings.
 */
package com.elrofen.module_main.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_main.di.module.CommonMessageModule;
import com.elrofen.module_main.mvp.contract.CommonMessageContract;
import com.elrofen.module_main.mvp.ui.fragment.CommonMessageFragment;

import com.telvovio.libcommon.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommonMessageModule.class, dependencies = AppComponent.class)
public interface CommonMessageComponent {

    void inject(CommonMessageFragment commonMessageFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommonMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommonMessageComponent build();

    }
}
