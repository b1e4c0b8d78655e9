/*
 * Reformats a JSON string with indentation through Gson; the input must parse to a JSON object, so
 * arrays or primitives fail in getAsJsonObject.
 */
package com.telvovio.libcommon.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsonUtils {
    public static String toPrettyFormat(String json) {
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json)
                .getAsJsonObject();

        Gson gson = new GsonBuilder().setPrettyPrinting()
                .create();
        return gson.toJson(jsonObject);
    }
}
