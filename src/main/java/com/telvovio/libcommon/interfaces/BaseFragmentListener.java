/*
 * Callbacks for a cancelled dialog, a left click, and a right click carrying a string value.
 */
package com.telvovio.libcommon.interfaces;

public interface BaseFragmentListener {
    void dialogCalcel();
    void leftClick();
    void rightClick(String value);
}
