package com.elrofen.module_main.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_main.mvp.contract.MainContract;
import com.elrofen.module_main.mvp.ui.activity.MainActivity;

/**
 * Built once per MainActivity. No @Component here: DaggerMainComponent is checked in, and the processor
 * would write a second one.
 */
public interface MainComponent {

    void inject(MainActivity mainActivity);

    interface Builder {
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();

    }
}
