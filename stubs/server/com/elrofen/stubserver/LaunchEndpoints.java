/*
 * Part of the backend stand-in (see StubServer): log in and log out. Users are the rows of the
 * "users" table (data/launch.json): account useracc, MD5 password, the UserInfo fields the app reads,
 * and their permissions as "menus" (menu names) and "buttons" (button names allowed in each menu).
 */
package com.elrofen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class LaunchEndpoints {
    private LaunchEndpoints() {
    }

    public static void register(StubServer s) {
        // LaunchServices.login: username = account, password = MD5 of the password
        s.onOpen("sys/lg/login", req -> {
            String account = req.param("username");
            String password = req.param("password");
            if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
                return StubServer.fail("用户名和密码不能为空");
            }
            JsonObject row = s.db.find("users", "useracc", account);
            if (row == null || !Db.str(row, "password").equalsIgnoreCase(password)) {
                return StubServer.fail("用户名或密码错误");
            }
            return StubServer.ok(userInfo(row, s.newSession(row)));
        });
        // MainServices.logout: ends the session
        s.on("sys/lg/logout", req -> {
            s.sessions.remove(req.token());
            return StubServer.ok(null);
        });
    }

    /** The UserInfo the app stores: the row without password and permission seeds, plus token and permissions. */
    static JsonObject userInfo(JsonObject row, String token) {
        JsonObject u = row.deepCopy();
        u.remove("password");
        u.remove("menus");
        u.remove("buttons");
        u.remove("isAdmin");
        u.addProperty("sessiontoken", token);
        JsonArray menus = row.has("menus") ? row.getAsJsonArray("menus") : new JsonArray();
        JsonArray buttons = new JsonArray();
        if (row.has("buttons")) {
            for (JsonElement b : row.getAsJsonArray("buttons")) {
                JsonObject button = new JsonObject();
                button.add("buttonname", b);
                buttons.add(button);
            }
        }
        JsonArray menus2 = new JsonArray();
        for (JsonElement m : menus) {
            JsonObject menu = new JsonObject();
            menu.add("name", m);
            menu.add("list", buttons.deepCopy());
            menus2.add(menu);
        }
        JsonObject permission = new JsonObject();
        permission.addProperty("isAdmin", row.has("isAdmin") ? row.get("isAdmin").getAsInt() : 0);
        permission.add("appMenuList", menus.deepCopy());
        permission.add("appMenuList2", menus2);
        u.add("userpermission", permission);
        return u;
    }
}
