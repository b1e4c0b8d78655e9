/*
 * Stand-in for LitePal (org.litepal, not served by any registry): the few calls the app makes.
 * Each model class is one table, kept as a JSON array of rows (Gson) in the app's own
 * SharedPreferences file "litepal_tables"; no native SQLite is needed under Robolectric.
 */
package org.litepal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class LitePal {
    private static final Gson GSON = new Gson();
    private static SharedPreferences store;

    private LitePal() {
    }

    /** Called once by the Application before any model is read or saved. */
    public static void initialize(Context context) {
        store = context.getApplicationContext().getSharedPreferences("litepal_tables", Context.MODE_PRIVATE);
    }

    /** The first stored row of the table, or null when it is empty. */
    public static synchronized <T> T findFirst(Class<T> modelClass) {
        JsonArray rows = rows(modelClass);
        return rows.size() == 0 ? null : GSON.fromJson(rows.get(0), modelClass);
    }

    /** Deletes every row of the table (conditions are not supported by this stand-in); returns the count. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        if (conditions != null && conditions.length > 0) {
            throw new UnsupportedOperationException("conditions");
        }
        int count = rows(modelClass).size();
        prefs().edit().remove(modelClass.getName()).commit();
        return count;
    }

    /** Appends a row (LitePalSupport.save). */
    public static synchronized boolean append(Object model) {
        JsonArray rows = rows(model.getClass());
        rows.add(GSON.toJsonTree(model));
        return prefs().edit().putString(model.getClass().getName(), rows.toString()).commit();
    }

    private static JsonArray rows(Class<?> modelClass) {
        String json = prefs().getString(modelClass.getName(), null);
        if (json == null) {
            return new JsonArray();
        }
        JsonElement e = JsonParser.parseString(json);
        return e.getAsJsonArray();
    }

    private static SharedPreferences prefs() {
        if (store == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        return store;
    }
}
