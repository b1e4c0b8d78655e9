/*
 * Stand-in for the app's backend (the real server is not available): a small HTTP server on the
 * JDK's com.sun.net.httpserver that answers under BZCloud/v1/api/ with the envelope the app's
 * entities read ({status, message:{info}, rpdata}). State lives in memory (Db), seeded from the
 * JSON files in stubs/server/data. Endpoints are registered per area, one class each (*Endpoints).
 */
package com.elrofen.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    public static final String PREFIX = "/BZCloud/v1/api/";

    /** One endpoint: returns what goes back as JSON (use ok/fail), or a Reply for raw bytes. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Raw answer, e.g. a file download. */
    public static class Reply {
        final String type;
        final byte[] body;

        public Reply(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Db db;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, String> open = new HashMap<>();
    /** session token -> user row (a row of the "users" table) */
    public final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer(Db db) {
        this.db = db;
        for (String area : new String[] {"LaunchEndpoints", "MainEndpoints", "CommonEndpoints", "PurchaseEndpoints",
                "SalesEndpoints", "DealerEndpoints", "InstallEndpoints", "CustomerEndpoints"}) {
            try { // each area registers itself when its file is there
                Class.forName("com.elrofen.stubserver." + area).getMethod("register", StubServer.class)
                        .invoke(null, this);
            } catch (ClassNotFoundException ignored) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(Db.load());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's server setting takes (ends with '/'). */
    public String domain() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a path under BZCloud/v1/api/ that needs a valid session token. */
    public void on(String path, Handler h) {
        handlers.put(path, h);
    }

    /** Registers a path that answers without a session (login, version check ...); one starting with '/' is
     *  a full path from the server's root, outside BZCloud/v1/api/ (files). */
    public void onOpen(String path, Handler h) {
        handlers.put(path, h);
        open.put(path, path);
    }

    public String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    public static JsonObject ok(Object rpdata) {
        JsonObject o = envelope("success", "操作成功");
        o.add("rpdata", rpdata instanceof JsonElement ? (JsonElement) rpdata : GSON.toJsonTree(rpdata));
        return o;
    }

    public static JsonObject fail(String info) {
        return envelope("error", info);
    }

    private static JsonObject envelope(String status, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        JsonObject m = new JsonObject();
        m.addProperty("info", info);
        o.add("message", m);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int code = 200;
        try {
            Req req = new Req(ex);
            String path = ex.getRequestURI().getPath();
            String key = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
            Handler h = handlers.get(key);
            if (h == null) {
                code = 404;
                out = fail("无此接口: " + path);
            } else if (!open.containsKey(key)
                    && (req.user = sessions.get(req.token())) == null) {
                out = fail("登录已失效,请重新登录");
            } else {
                synchronized (db) {
                    out = h.handle(req);
                }
            }
        } catch (Exception e) {
            code = 500;
            out = fail(e.toString());
        }
        byte[] body;
        String type;
        if (out instanceof Reply) {
            body = ((Reply) out).body;
            type = ((Reply) out).type;
        } else {
            body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Runs the server alone: java ... com.elrofen.stubserver.StubServer [port] */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server: " + s.domain());
    }
}
