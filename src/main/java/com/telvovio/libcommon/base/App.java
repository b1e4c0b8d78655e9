package com.telvovio.libcommon.base;

import com.telvovio.libcommon.di.component.AppComponent;

/**
 * Implemented by the Application so that screens can reach the shared AppComponent.
 */
public interface App {
    AppComponent getAppComponent();
}
