package com.telvovio.libcommon.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of texts kept in one preference value (as a JSON array), and back.
 */
public class ListUtils {

    public static String ListToString(List<String> list) {
        return new Gson().toJson(list == null ? new ArrayList<String>() : list);
    }

    public static List<String> StringToList(String text) {
        List<String> list = null;
        try {
            list = new Gson().fromJson(text, new TypeToken<List<String>>() {
            }.getType());
        } catch (RuntimeException e) {
            // not a stored list: treated as none
        }
        return list == null ? new ArrayList<String>() : list;
    }
}
