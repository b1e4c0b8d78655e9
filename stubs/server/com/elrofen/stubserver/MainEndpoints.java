/*
 * Part of the backend stand-in (see StubServer): the main screen. The home dashboard's figures are
 * computed from the bills the stand-in holds (the other areas' tables: sales orders, shipments and
 * returns; purchase and dealer orders, shipments to dealers, returns); system messages with a
 * per-user read state; my funds (the purchase area's balances and vouchers); the store list; password
 * change (the users table of data/launch.json); the app version check; the region tree and colours.
 * Seed: data/main.json.
 */
package com.elrofen.stubserver;

import static com.elrofen.stubserver.Db.num;
import static com.elrofen.stubserver.Db.money;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class MainEndpoints {
    private MainEndpoints() {
    }

    /** Bill tables the dashboard reads: sales to customers and what dealers buy from the head office. */
    static final String SALES = "sal_orders", OUTS = "sal_outstores", RETURNS = "sal_returns";
    static final String[] PURCHASES = {"pur_orders", "dlr_orders"};
    static final String[] PUR_SENDS = {"dlr_sends"};
    static final String[] PUR_RETURNS = {"pur_returns", "dlr_returns"};

    public static void register(StubServer s) {
        Db db = s.db;
        // ---- dashboard ----
        s.on("homepage/getHomeage2ForApp", req -> {
            String others = "!" + Db.str(req.user, "dealerid");
            LocalDate[] p = period(req.param("datetype"), null);
            JsonObject r = new JsonObject();
            double[][] v = {
                {sum(db, PURCHASES, others, p, MainEndpoints::amount), sum(db, PURCHASES, others, ago(p), MainEndpoints::amount)},
                {sum(db, PURCHASES, others, p, MainEndpoints::paid), sum(db, PURCHASES, others, ago(p), MainEndpoints::paid)},
                {sum(db, PUR_SENDS, null, p, MainEndpoints::amount), sum(db, PUR_SENDS, null, ago(p), MainEndpoints::amount)},
                {sum(db, PUR_RETURNS, null, p, MainEndpoints::amount), sum(db, PUR_RETURNS, null, ago(p), MainEndpoints::amount)}};
            for (int i = 0; i < v.length; i++) {
                r.addProperty("currentamount" + (i + 1), money(v[i][0]));
                r.addProperty("upamount" + (i + 1), money(v[i][1]));
                r.addProperty("yoy" + (i + 1), yoy(v[i][0], v[i][1]));
            }
            return listed(r);
        });
        s.on("homepage/getHomeageDealer2ForApp", req -> {
            String dealer = Db.str(req.user, "dealerid");
            LocalDate[] p = period(req.param("datetype"), null);
            List<Function<LocalDate[], Double>> figures = List.of(
                    q -> sum(db, new String[] {SALES}, dealer, q, MainEndpoints::amount),
                    q -> payments(db, SALES, dealer, q),
                    q -> sum(db, new String[] {OUTS}, dealer, q, MainEndpoints::amount),
                    q -> sum(db, new String[] {RETURNS}, dealer, q, MainEndpoints::amount),
                    q -> sum(db, new String[] {RETURNS}, dealer, q, MainEndpoints::paid),
                    q -> sum(db, PURCHASES, dealer, q, MainEndpoints::paid));
            JsonObject r = new JsonObject();
            for (int i = 0; i < figures.size(); i++) {
                double cur = figures.get(i).apply(p), last = figures.get(i).apply(ago(p));
                r.addProperty("amount" + (i + 1), money(cur));
                r.addProperty("yoy" + (i + 1), yoy(cur, last));
            }
            return listed(r);
        });
        s.on("homepage/getHomeage3_7", req -> level(db, req, true));
        s.on("homepage/getHomeageDealer3_7", req -> level(db, req, false));

        // ---- system messages; a message is read once its id is in the user's read list ----
        s.on("sys/users/getUnreadNotificationCount", req -> StubServer.ok(messages(db, req.user, false).size()));
        s.on("sys/users/getUnreadNotification", req -> msgPage(db, req, false));
        s.on("sys/notification/listReadedNotification", req -> msgPage(db, req, true));
        s.on("sys/users/readNotification", req -> {
            JsonObject m = db.find("main_notifications", "id", req.param("id"));
            if (m == null) {
                return StubServer.fail("消息不存在");
            }
            if (!isRead(m, req.user)) {
                m.getAsJsonArray("readby").add(Db.str(req.user, "userid"));
            }
            return StubServer.ok(null);
        });
        s.on("sys/users/getNotification", req -> {
            JsonObject m = db.find("main_notifications", "id", req.param("id"));
            return m == null ? StubServer.fail("消息不存在") : StubServer.ok(m);
        });

        // ---- my funds: the dealer's account balance and what is left on its vouchers (purchase tables) ----
        s.on("pub/distributor/getMyFund", req -> {
            String dealer = Db.str(req.user, "dealerid");
            JsonObject b = db.find("pur_balances", "dealerid", dealer);
            double account = b == null ? 0 : num(b, "balance"), voucher = 0;
            for (JsonObject v : db.where("pur_vouchers", v -> Db.str(v, "dealerid").equals(dealer))) {
                voucher += num(v, "vouchbalance");
            }
            JsonObject r = new JsonObject();
            r.addProperty("totalBalances", account + voucher);
            r.addProperty("accountBalances", account);
            r.addProperty("voucherBalances", voucher);
            return StubServer.ok(r);
        });

        // ---- the stores of the user's dealer, searched by name or number ----
        s.on("pub/store/getList", req -> {
            String cond = req.param("condition") == null ? "" : req.param("condition");
            List<JsonObject> rows = db.where("stores", r -> Db.str(r, "dealerid").equals(Db.str(req.user, "dealerid"))
                    && (cond.isEmpty() || Db.str(r, "storename").contains(cond) || Db.str(r, "storeno").contains(cond)));
            int begin = req.intParam("begin", 0), size = req.intParam("pageSize", 20);
            JsonArray list = new JsonArray();
            for (int i = begin; i < Math.min(rows.size(), begin + size); i++) {
                list.add(rows.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", rows.size());
            data.add("list", list);
            JsonObject o = StubServer.ok(null);
            o.add("data", data);
            return o;
        });

        // ---- password change; the new MD5 is what the next login checks ----
        s.on("sys/lg/modipwd", req -> {
            String origin = req.param("originpwd"), pwd = req.param("newpwd"), repeat = req.param("repeatpwd");
            if (!Db.str(req.user, "password").equalsIgnoreCase(origin)) {
                return StubServer.fail("原密码错误");
            }
            if (pwd == null || pwd.isEmpty() || !pwd.equalsIgnoreCase(repeat)) {
                return StubServer.fail("两次输入的新密码不一致");
            }
            req.user.addProperty("password", pwd.toLowerCase());
            s.sessions.values().removeIf(u -> u == req.user);
            return StubServer.ok(null);
        });

        // ---- the latest version's package file name; "0" when the caller's version is not older ----
        s.on("sys/lg/checkAppVersion", req -> {
            JsonObject latest = db.table("main_versions").isEmpty() ? null : db.table("main_versions").get(0);
            JsonObject o = StubServer.ok("0");
            if (latest != null && compare(req.param("version"), Db.str(latest, "version")) < 0) {
                o.addProperty("rpdata", Db.str(latest, "file"));
                o.addProperty("forceupdate", Db.str(latest, "forceupdate"));
            }
            return o;
        });

        // the package at the file address the app builds (Api.getImageUrl() + name): a placeholder, no real APK
        for (JsonObject v : db.table("main_versions")) {
            s.onOpen("/attach/" + Db.str(v, "file"), req -> new StubServer.Reply("application/vnd.android.package-archive",
                    ("stand-in package " + Db.str(v, "version")).getBytes()));
        }

        // ---- shared look-ups loaded after the main screen starts ----
        s.on("pub/area/getregionTree", req -> {
            JsonObject o = StubServer.ok(null);
            o.add("data", StubServer.GSON.toJsonTree(db.table("main_regions")));
            return o;
        });
        s.on("common/openview/getColorList", req -> {
            JsonObject r = new JsonObject();
            r.add("list", StubServer.GSON.toJsonTree(db.table("main_colors")));
            return StubServer.ok(r);
        });
    }

    // ---------------------------------------------------------------- dashboard rankings

    /** Modules asked for: 1 chart, 2 pending counts, 3-5 rankings (head office or dealer). */
    private static JsonObject level(Db db, Req req, boolean head) {
        List<String> modules = new ArrayList<>();
        String m = req.param("module");
        if (m != null) {
            JsonElement e = m.startsWith("[") ? JsonParser.parseString(m) : null;
            if (e != null) {
                e.getAsJsonArray().forEach(x -> modules.add(x.getAsString()));
            } else {
                modules.add(m);
            }
        }
        String dealer = head ? null : Db.str(req.user, "dealerid");
        LocalDate[] p = period(req.param("datetype"), req.json().getAsJsonArray("billdate"));
        List<JsonObject> sales = bills(db, new String[] {SALES}, dealer, p);
        List<JsonObject> purchases = bills(db, PURCHASES, "!" + Db.str(req.user, "dealerid"), p);
        JsonObject list = new JsonObject();
        if (modules.contains("1")) {
            JsonArray chart = new JsonArray();
            LocalDate today = LocalDate.now();
            for (int i = 0; i < 7; i++) { // newest first; the app reverses it
                LocalDate d = today.minusDays(i);
                JsonObject pt = new JsonObject();
                pt.addProperty("datename", d.toString().substring(5));
                pt.addProperty("amount", money(sum(db, head ? PURCHASES : new String[] {SALES},
                        head ? "!" + Db.str(req.user, "dealerid") : dealer, new LocalDate[] {d, d},
                        MainEndpoints::amount)));
                chart.add(pt);
            }
            list.add("list1", chart);
        }
        if (modules.contains("2")) {
            list.add("list2", pending(db, Db.str(req.user, "dealerid"), "1".equals(Db.str(req.user, "ishead"))));
        }
        if (head) {
            double all = 0;
            for (JsonObject b : purchases) {
                all += amount(b);
            }
            list.addProperty("allmoney", money(all));
            if (modules.contains("3")) {
                list.add("list3", rank(purchases, b -> Db.str(b, "dealername"), b -> Db.str(b, "dealerno")));
            }
            if (modules.contains("4")) {
                list.add("list4", products(purchases));
            }
            if (modules.contains("5")) {
                JsonArray areas = rank(purchases, b -> Db.str(b, "provname").isEmpty() ? "其他" : Db.str(b, "provname"),
                        b -> Db.str(b, "provid"));
                for (JsonElement e : areas) {
                    JsonObject a = e.getAsJsonObject();
                    a.add("areaname", a.remove("dealername"));
                    a.add("areaid", a.remove("dealerno"));
                    a.addProperty("rate", all <= 0 ? "0" : money(num(a, "amount") / all));
                    a.addProperty("rateinfo", a.get("areaname").getAsString() + " " + money(num(a, "amount")));
                }
                list.add("list5", areas);
            }
        } else {
            if (modules.contains("3")) {
                JsonArray stores = rank(sales, b -> Db.str(b, "storename"), b -> Db.str(b, "storeid"));
                stores.forEach(e -> e.getAsJsonObject().add("storename", e.getAsJsonObject().remove("dealername")));
                list.add("list3", stores);
            }
            if (modules.contains("4")) {
                JsonArray staff = rank(sales, b -> Db.str(b, "onesalesstaffname"), b -> Db.str(b, "onesalesstaffid"));
                staff.forEach(e -> e.getAsJsonObject().add("staffname", e.getAsJsonObject().remove("dealername")));
                list.add("list4", staff);
            }
            if (modules.contains("5")) {
                JsonObject l5 = new JsonObject();
                l5.add("salrank", products(sales));
                JsonArray cust = new JsonArray();
                sales.stream().sorted((a, b) -> Double.compare(amount(b), amount(a))).forEach(b -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("dealername", Db.str(b, "customername"));
                    c.addProperty("dealerno", Db.str(b, "telephone"));
                    c.addProperty("quantity", money(quantity(b)));
                    c.addProperty("amount", money(amount(b)));
                    c.addProperty("billno", Db.str(b, "billno"));
                    c.addProperty("staffname", Db.str(b, "onesalesstaffname"));
                    cust.add(c);
                });
                l5.add("custrank", cust);
                l5.add("dealerrank", rank(bills(db, PURCHASES, dealer, p), b -> Db.str(b, "dealername"), b -> Db.str(b, "dealerno")));
                list.add("list5", l5);
            }
        }
        JsonObject o = StubServer.ok(null);
        o.add("list", list);
        return o;
    }

    /** Pending bills by the names of the home tiles. */
    private static JsonArray pending(Db db, String dealer, boolean head) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject o : db.table(SALES)) {
            if (!Db.str(o, "dealerid").equals(dealer) || !"Y".equals(Db.str(o, "status"))) {
                continue;
            }
            if (paid(o) + 0.001 < amount(o)) {
                counts.merge("待收款销售订单", 1, Integer::sum);
            }
            if (shipped(db, OUTS, Db.str(o, "billid")) + 0.001 < quantity(o)) {
                counts.merge("待发货销售订单", 1, Integer::sum);
            } else if ("1".equals(Db.str(o, "isinstalled"))) {
                counts.merge("待完工销售订单", 1, Integer::sum);
            }
        }
        for (String t : PURCHASES) {
            for (JsonObject o : db.table(t)) {
                if (head == Db.str(o, "dealerid").equals(dealer)) { // head office: the other dealers' orders
                    continue;
                }
                String st = Db.str(o, "status");
                if (head && "N".equals(st)) {
                    counts.merge("待确认经销商订单", 1, Integer::sum);
                }
                if ("Y".equals(st) && paid(o) + 0.001 < amount(o)) {
                    counts.merge(head ? "待收款经销商订单" : "待付款采购订单", 1, Integer::sum);
                }
                if (head && "Y".equals(st) && shipped(db, PUR_SENDS[0], Db.str(o, "billid")) + 0.001 < quantity(o)) {
                    counts.merge("待发货经销商订单", 1, Integer::sum);
                }
            }
        }
        JsonArray a = new JsonArray();
        counts.forEach((k, v) -> {
            JsonObject r = new JsonObject();
            r.addProperty("typename", k);
            r.addProperty("count", String.valueOf(v));
            a.add(r);
        });
        return a;
    }

    /** Quantity shipped on an order by the shipment bills of a table (lines point at the order). */
    private static double shipped(Db db, String table, String billid) {
        double q = 0;
        for (JsonObject b : db.table(table)) {
            for (JsonObject l : items(b)) {
                if (Db.str(l, "salesbillid").equals(billid) || Db.str(l, "billid").equals(billid)) {
                    q += num(l, "deliveryquantity");
                }
            }
        }
        return q;
    }

    /** Bills grouped by a key, largest amount first: {dealername, dealerno, quantity, amount}. */
    private static JsonArray rank(List<JsonObject> bills, Function<JsonObject, String> name, Function<JsonObject, String> code) {
        Map<String, double[]> sums = new LinkedHashMap<>();
        Map<String, String> codes = new LinkedHashMap<>();
        for (JsonObject b : bills) {
            double[] v = sums.computeIfAbsent(name.apply(b), k -> new double[2]);
            v[0] += quantity(b);
            v[1] += amount(b);
            codes.put(name.apply(b), code.apply(b));
        }
        JsonArray a = new JsonArray();
        sums.entrySet().stream().sorted((x, y) -> Double.compare(y.getValue()[1], x.getValue()[1])).forEach(e -> {
            JsonObject r = new JsonObject();
            r.addProperty("dealername", e.getKey());
            r.addProperty("dealerno", codes.get(e.getKey()));
            r.addProperty("quantity", money(e.getValue()[0]));
            r.addProperty("amount", money(e.getValue()[1]));
            a.add(r);
        });
        return a;
    }

    /** Bill lines grouped by product, largest amount first. */
    private static JsonArray products(List<JsonObject> bills) {
        Map<String, JsonObject> byProduct = new LinkedHashMap<>();
        for (JsonObject b : bills) {
            for (JsonObject l : items(b)) {
                JsonObject r = byProduct.computeIfAbsent(Db.str(l, "prodno"), k -> {
                    JsonObject n = new JsonObject();
                    for (String f : new String[] {"prodname", "prodno", "picture", "model"}) {
                        n.addProperty(f, Db.str(l, f));
                    }
                    n.addProperty("quantity", 0.0);
                    n.addProperty("amount", 0.0);
                    return n;
                });
                r.addProperty("quantity", num(r, "quantity") + num(l, "quantity"));
                r.addProperty("amount", num(r, "amount") + lineAmount(l));
            }
        }
        JsonArray a = new JsonArray();
        byProduct.values().stream().sorted((x, y) -> Double.compare(num(y, "amount"), num(x, "amount"))).forEach(r -> {
            r.addProperty("quantity", money(num(r, "quantity")));
            r.addProperty("amount", money(num(r, "amount")));
            a.add(r);
        });
        return a;
    }

    // ---------------------------------------------------------------- bills and amounts

    private static List<JsonObject> bills(Db db, String[] tables, String dealer, LocalDate[] p) {
        List<JsonObject> out = new ArrayList<>();
        for (String t : tables) {
            for (JsonObject b : db.table(t)) {
                if (of(b, dealer) && in(date(b), p)
                        && !"D".equals(Db.str(b, "status"))) {
                    out.add(b);
                }
            }
        }
        return out;
    }

    /** A bill of this dealer; "!id" for any other dealer's, null for all. */
    private static boolean of(JsonObject bill, String dealer) {
        String id = Db.str(bill, "dealerid");
        return dealer == null || (dealer.startsWith("!") ? !id.equals(dealer.substring(1)) : id.equals(dealer));
    }

    private static double sum(Db db, String[] tables, String dealer, LocalDate[] p, Function<JsonObject, Double> f) {
        double s = 0;
        for (JsonObject b : bills(db, tables, dealer, p)) {
            s += f.apply(b);
        }
        return s;
    }

    /** Payments received on sales orders, by the date of each payment. */
    private static double payments(Db db, String table, String dealer, LocalDate[] p) {
        double s = 0;
        for (JsonObject b : db.table(table)) {
            if (!Db.str(b, "dealerid").equals(dealer) || !b.has("payList") || !b.get("payList").isJsonArray()) {
                continue;
            }
            for (JsonElement e : b.getAsJsonArray("payList")) {
                if (in(date(e.getAsJsonObject()), p)) {
                    s += num(e.getAsJsonObject(), "paidamount");
                }
            }
        }
        return s;
    }

    /** A bill's lines: its first array of objects (orderitem, deliveryitemModel ...). */
    static List<JsonObject> items(JsonObject bill) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : bill.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().equals("payList")) {
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    if (x.isJsonObject()) {
                        out.add(x.getAsJsonObject());
                    }
                }
                if (!out.isEmpty()) {
                    return out;
                }
            }
        }
        return out;
    }

    private static double lineAmount(JsonObject l) {
        for (String f : new String[] {"finalamount", "deliveryamount", "returnamount", "amount"}) {
            if (!Db.str(l, f).isEmpty()) {
                return num(l, f);
            }
        }
        return num(l, "quantity") * num(l, "finalprice");
    }

    static double amount(JsonObject bill) {
        List<JsonObject> lines = items(bill);
        if (lines.isEmpty()) {
            for (String f : new String[] {"totalamount", "finalamount", "amount"}) {
                if (!Db.str(bill, f).isEmpty()) {
                    return num(bill, f);
                }
            }
        }
        double s = 0;
        for (JsonObject l : lines) {
            s += lineAmount(l);
        }
        return s;
    }

    private static double quantity(JsonObject bill) {
        double q = 0;
        for (JsonObject l : items(bill)) {
            q += num(l, "quantity");
        }
        return q;
    }

    /** What was paid on a bill: its payments, or its paid-amount field. */
    private static double paid(JsonObject bill) {
        if (bill.has("payList") && bill.get("payList").isJsonArray()) {
            double s = 0;
            for (JsonElement e : bill.getAsJsonArray("payList")) {
                s += num(e.getAsJsonObject(), "paidamount");
            }
            return s;
        }
        return num(bill, "paidamount");
    }

    // ---------------------------------------------------------------- periods and numbers

    /** datetype 2 this week, 3 this month, 4 (or none) with billdate [start, end], else today. */
    static LocalDate[] period(String type, JsonArray billdate) {
        LocalDate today = LocalDate.now();
        if (billdate != null && billdate.size() >= 2 && !billdate.get(0).getAsString().isEmpty()
                && ("4".equals(type) || type == null || type.isEmpty())) {
            return new LocalDate[] {LocalDate.parse(billdate.get(0).getAsString()), LocalDate.parse(billdate.get(1).getAsString())};
        }
        switch (type == null ? "" : type) {
            case "2":
                return new LocalDate[] {today.with(DayOfWeek.MONDAY), today};
            case "3":
                return new LocalDate[] {today.withDayOfMonth(1), today};
            default: // the app labels any other type 今天
                return new LocalDate[] {today, today};
        }
    }

    private static LocalDate[] ago(LocalDate[] p) {
        return new LocalDate[] {p[0].minusYears(1), p[1].minusYears(1)};
    }

    private static String date(JsonObject row) {
        String d = Db.str(row, "billdate").isEmpty() ? Db.str(row, "createtime") : Db.str(row, "billdate");
        return d.length() >= 10 ? d.substring(0, 10) : d;
    }

    private static boolean in(String date, LocalDate[] p) {
        return !date.isEmpty() && date.compareTo(p[0].toString()) >= 0 && date.compareTo(p[1].toString()) <= 0;
    }

    private static String yoy(double cur, double last) {
        return last <= 0 ? "0" : money((cur - last) * 100 / last);
    }

    private static JsonObject listed(JsonObject row) {
        JsonObject o = StubServer.ok(null);
        JsonArray a = new JsonArray();
        a.add(row);
        o.add("list", a);
        return o;
    }

    /** -1, 0, 1 comparing dotted versions ("1.0" < "1.0.1"). */
    static int compare(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- messages

    private static boolean isRead(JsonObject msg, JsonObject user) {
        return msg.getAsJsonArray("readby").contains(new com.google.gson.JsonPrimitive(Db.str(user, "userid")));
    }

    /** The user's messages (all users', or those addressed to the user's id), newest first. */
    private static List<JsonObject> messages(Db db, JsonObject user, boolean read) {
        List<JsonObject> out = db.where("main_notifications", m -> {
            String to = Db.str(m, "userid");
            return (to.isEmpty() || to.equals(Db.str(user, "userid"))) && isRead(m, user) == read;
        });
        out.sort((a, b) -> Db.str(b, "sendtime").compareTo(Db.str(a, "sendtime")));
        return out;
    }

    private static JsonObject msgPage(Db db, Req req, boolean read) {
        List<JsonObject> all = messages(db, req.user, read);
        JsonArray page = new JsonArray();
        for (JsonElement e : Db.page(all, req.intParam("page", 1), req.intParam("pageSize", 20))) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.remove("readby");
            m.remove("notification");
            page.add(m);
        }
        JsonObject r = new JsonObject();
        r.addProperty("total", all.size());
        r.add("list", page);
        return StubServer.ok(r);
    }
}
