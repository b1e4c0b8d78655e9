/*
 * Hooks for Application lifecycle events; @Keep stops code shrinking from removing or renaming
 * them.
 */
package com.telvovio.libcommon.interfaces;

import androidx.annotation.Keep;

@Keep
public interface IApplicationDelegate {
    void onCreate();
    void onTerminate();
    void onLowMemory();
    void onTrimMemory(int level);

}
