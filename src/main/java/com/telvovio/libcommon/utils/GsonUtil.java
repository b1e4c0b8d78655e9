package com.telvovio.libcommon.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for parsing server answers.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
