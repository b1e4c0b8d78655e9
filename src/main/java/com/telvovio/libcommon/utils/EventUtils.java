/*
 * Wraps the default EventBus: register skips objects already registered, so repeated calls do
 * nothing, and post delivers EventMessage events to subscribers.
 */
package com.telvovio.libcommon.utils;

import com.telvovio.libcommon.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class EventUtils {

    private EventUtils() {
    }

    public static void register(Object obj) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(obj)) {
            bus.register(obj);
        }
    }

    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }

}
