/*
 * Empty view and model interfaces that give the splash presenter typed MVP slots.
 */
package com.elrofen.module_launcher.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;

public interface SplashContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
