package com.elrofen.module_main.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_main.mvp.contract.HomeContract;
import com.elrofen.module_main.mvp.ui.fragment.HomeFragment;

/**
 * Built once per HomeFragment. No @Component here: DaggerHomeComponent is checked in, and the processor
 * would write a second one.
 */
public interface HomeComponent {

    void inject(HomeFragment homeFragment);

    interface Builder {
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();

    }
}
