package com.telvovio.libnetwork.interfaces;

/**
 * Click callbacks from the network banner: its message row and close icon.
 */
public interface BaseFragmentListener {
    void onMsgClick();
    void onCloseClick();
}
