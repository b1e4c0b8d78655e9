package com.telvovio.libcommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences (login state, token, history, menus).
 */
public class PreferenceUtil {
    private static final String FILE_NAME = "dealer_cloud_prefs";
    private static PreferenceUtil instance;
    private final SharedPreferences sp;

    public enum DataType {
        STRING, BOOLEAN, INTEGER, LONG, FLOAT
    }

    private PreferenceUtil(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtil getInstance() {
        if (instance == null) {
            instance = new PreferenceUtil(Utils.getContext());
        }
        return instance;
    }

    /** Called by the Application at start (a new context, e.g. a new test, gets a new store). */
    public static synchronized void init(Context context) {
        Utils.init(context);
        instance = new PreferenceUtil(context.getApplicationContext());
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public Object get(String key, DataType type, Object defValue) {
        switch (type) {
            case BOOLEAN:
                return sp.getBoolean(key, (Boolean) defValue);
            case INTEGER:
                return sp.getInt(key, (Integer) defValue);
            case LONG:
                return sp.getLong(key, (Long) defValue);
            case FLOAT:
                return sp.getFloat(key, (Float) defValue);
            default:
                return sp.getString(key, (String) defValue);
        }
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }
}
