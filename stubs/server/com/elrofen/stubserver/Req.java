/* Part of the backend stand-in (see StubServer): one request, its query, form or JSON body. */
package com.elrofen.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    public final String method;
    public final String path;
    /** query and urlencoded form parameters together */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final String body;
    public final String contentType;
    /** the signed-in user's row, set for endpoints that need a session */
    public JsonObject user;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct;
        parse(ex.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            body = "";
            parse(new String(raw, StandardCharsets.UTF_8));
        } else if (contentType.startsWith("multipart/")) {
            body = new String(raw, StandardCharsets.ISO_8859_1);
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
        }
        String header = ex.getRequestHeaders().getFirst("sessionToken");
        if (header != null && !params.containsKey("sessionToken")) {
            params.put("sessionToken", header);
        }
    }

    private void parse(String q) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    public String token() {
        return params.get("sessionToken");
    }

    /** A parameter from the query/form, or else a top-level field of a JSON body. */
    public String param(String name) {
        String v = params.get(name);
        if (v == null && body.startsWith("{")) {
            JsonElement e = json().get(name);
            if (e != null && !e.isJsonNull()) {
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return v;
    }

    public int intParam(String name, int def) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON body as an object ({} when there is none). */
    public JsonObject json() {
        JsonElement e = body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
