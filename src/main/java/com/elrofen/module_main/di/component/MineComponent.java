package com.elrofen.module_main.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_main.di.module.MineModule;
import com.elrofen.module_main.mvp.contract.MineContract;
import com.elrofen.module_main.mvp.ui.fragment.MineFragment;

import com.telvovio.libcommon.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Built once per MineFragment. The AppComponent supplies shared objects, and the view must be
 * bound before build().
 */
@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {

    void inject(MineFragment mineFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineComponent build();

    }
}
