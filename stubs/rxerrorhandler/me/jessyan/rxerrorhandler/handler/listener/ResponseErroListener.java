/*
 * Stand-in for me.jessyan:rxerrorhandler 1.x (not served by any registry): the listener that the
 * app's GlobalConfigModule provides and that receives every error a request does not handle itself.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErroListener {
    void handleResponseError(Context context, Exception e);

    ResponseErroListener EMPTY = (context, e) -> {
    };
}
