/*
 * Part of the backend stand-in (see StubServer): in-memory tables of JSON rows, seeded from every
 * stubs/server/data/*.json file (each an object of table name -> array of rows; tables of several
 * files are joined). Ids are strings; nextId gives a fresh one per table.
 */
package com.elrofen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Db {
    public static final String DATA_DIR = "stubs/server/data";

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long seq = 1000;

    public static Db load() throws IOException {
        Db db = new Db();
        File[] files = new File(System.getProperty("stub.data", DATA_DIR)).listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            throw new IOException("no seed data in " + DATA_DIR + " (run from the project folder)");
        }
        Arrays.sort(files);
        for (File f : files) {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : o.entrySet()) {
                for (JsonElement row : t.getValue().getAsJsonArray()) {
                    db.table(t.getKey()).add(row.getAsJsonObject());
                }
            }
        }
        return db;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    /** The first row whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject r : table(table)) {
            if (r.has(field) && !r.get(field).isJsonNull() && r.get(field).getAsString().equals(value)) {
                return r;
            }
        }
        return null;
    }

    public String nextId() {
        return String.valueOf(++seq);
    }

    /** One page of rows, 1-based page numbers. */
    public static JsonArray page(List<JsonObject> rows, int page, int size) {
        JsonArray a = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            a.add(rows.get(i));
        }
        return a;
    }

    /** A field as a string ("" when absent). */
    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A field as a number (0 when absent or not a number). */
    public static double num(JsonObject row, String field) {
        try {
            String v = str(row, field);
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0;
        }
    }

    public static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    public static String money(double d) {
        return String.format("%.2f", d);
    }

    public static String str(String s) {
        return s == null ? "" : s;
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The first of the fields that is not empty ("" when all are). */
    public static String first(JsonObject row, String... fields) {
        for (String f : fields) {
            if (!str(row, f).isEmpty()) {
                return str(row, f);
            }
        }
        return "";
    }
}
