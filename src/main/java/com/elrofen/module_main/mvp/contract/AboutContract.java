/*
 * Pairs empty View and Model interfaces that only inherit the shared IView and IModel base
 * contracts.
 */
package com.elrofen.module_main.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;

public interface AboutContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }

}
