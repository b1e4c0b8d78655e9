/*
 * Part of the backend stand-in (see StubServer): install work orders (安装工单) and after-sales
 * service orders (售后服务). Tables (data/install.json): ser_installs (install orders, lines "items",
 * call log "installphone", checklists and photos), ser_series (after-sales orders, lines "listItem").
 * Install orders are dispatched from the sales area's audited out-store bills (table sal_outstores,
 * lines "deliveryitemModel"); after-sales orders name such a bill as their source. Installers (users
 * with isinstall) see only the orders they are assigned to.
 */
package com.elrofen.stubserver;

import static com.elrofen.stubserver.Db.num;
import static com.elrofen.stubserver.Db.money;
import static com.elrofen.stubserver.Db.str;
import static com.elrofen.stubserver.Db.today;
import static com.elrofen.stubserver.Db.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class InstallEndpoints {
    static final String INSTALLS = "ser_installs";
    static final String SERIES = "ser_series";
    static final String OUT = "sal_outstores";

    private InstallEndpoints() {
    }

    public static void register(StubServer s) {
        Db db = s.db;
        // ---------------------------------------------------------------- list
        s.on("ser/serinstall/queryPage", req -> {
            JsonObject p = req.json();
            List<String> done = strings(p, "completestatus");
            List<String> status = strings(p, "status");
            String key = Db.str(p, "condition") + Db.str(p, "billno") + Db.str(p, "customername");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : visible(db, req.user)) {
                if (!done.isEmpty() && !done.contains(Db.str(o, "completestatus"))
                        || !status.isEmpty() && !status.contains(Db.str(o, "status"))
                        || !key.isEmpty() && !(Db.str(o, "billno") + Db.str(o, "customername") + Db.str(o, "phone")
                        + Db.str(o, "deliveryno")).contains(key)) {
                    continue;
                }
                rows.add(installView(db, o));
            }
            JsonObject d = new JsonObject();
            d.add("dataList", Db.page(rows, (int) num(p, "begin") / Math.max(1, (int) num(p, "pageSize")) + 1,
                    Math.max(1, (int) num(p, "pageSize"))));
            d.addProperty("totalCount", rows.size());
            return data(d);
        });
        // ---------------------------------------------------------------- create / edit
        s.on("common/openview/listDepartment", req -> CommonEndpoints.lists(CommonEndpoints.mine(db, "departments", req)));
        s.on("common/openview/getDeliveryItems", req -> {
            JsonObject b = db.find(OUT, "billid", req.param("billid"));
            JsonArray a = new JsonArray();
            if (b != null) {
                for (JsonElement e : arr(b, "deliveryitemModel")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    double left = num(l, "deliveryquantity") - dispatched(db, Db.str(b, "billid"), Db.str(l, "detailno"), "");
                    l.addProperty("maxinstallqty", money(left));
                    l.addProperty("auxunitqty", Db.str(l, "deliveryquantity"));
                    l.addProperty("installway", l.has("installway") ? Db.str(l, "installway") : Db.str(b, "installway"));
                    if (left > 0) {
                        a.add(l);
                    }
                }
            }
            return StubServer.ok(list(a));
        });
        s.on("ser/series/listCustomer", req -> {
            JsonArray a = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject b : mine(db, OUT, req.user)) {
                String id = Db.str(b, "customerid");
                if ("Y".equals(Db.str(b, "status")) && !seen.contains(id)) {
                    seen.add(id);
                    JsonObject c = new JsonObject();
                    c.addProperty("id", id);
                    c.addProperty("dealername", Db.str(b, "customername"));
                    c.addProperty("phone", Db.str(b, "telephone"));
                    for (String f : new String[] {"provid", "cityid", "ctyid", "provname", "cityname", "ctyname", "address"}) {
                        c.add(f, b.get(f));
                    }
                    a.add(c);
                }
            }
            return StubServer.ok(list(a));
        });
        s.on("ser/serinstall/save", req -> {
            JsonObject p = req.json();
            JsonObject o = Db.str(p, "billid").isEmpty() ? null : db.find(INSTALLS, "billid", Db.str(p, "billid"));
            if (o != null && !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("已审核的安装工单不能修改");
            }
            JsonObject bill = db.find(OUT, "billid", Db.str(p, "deliveryid"));
            if (Db.str(p, "customerid").isEmpty()) {
                return StubServer.fail("请选择客户");
            }
            if (bill == null || !"Y".equals(Db.str(bill, "status"))) {
                return StubServer.fail("请选择已审核的发货单");
            }
            JsonArray lines = new JsonArray();
            for (JsonElement e : arr(p, "items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject dl = byField(arr(bill, "deliveryitemModel"), "detailno", Db.str(it, "origindetailno"));
                if (dl == null) {
                    return StubServer.fail("安装明细不属于该发货单");
                }
                double left = num(dl, "deliveryquantity")
                        - dispatched(db, Db.str(bill, "billid"), Db.str(dl, "detailno"), o == null ? "" : Db.str(o, "billid"));
                if (num(it, "delievryqty") <= 0 || num(it, "delievryqty") > left + 0.0001) {
                    return StubServer.fail(Db.str(dl, "prodname") + " 安装数量超过可安装数量");
                }
                JsonObject l = new JsonObject();
                for (String f : new String[] {"prodid", "prodname", "prodno", "model", "picture", "colorcodename",
                        "unitid", "unitname", "sunitname", "conversionratio"}) {
                    l.add(f, dl.get(f));
                }
                l.addProperty("detailno", Integer.parseInt(db.nextId()));
                l.addProperty("origindetailno", Db.str(dl, "detailno"));
                l.addProperty("delievryqty", Db.str(it, "delievryqty"));
                l.addProperty("maxinstallqty", money(left));
                l.addProperty("auxunitqty", Db.str(it, "auxunitqty"));
                l.addProperty("installway", (int) num(it, "installway"));
                JsonObject way = db.find("datasheet", "dataid", Db.str(it, "installway"));
                l.addProperty("dataname", way == null ? "" : Db.str(way, "dataname"));
                l.addProperty("installdirection", (int) num(it, "installdirection"));
                l.addProperty("memo", Db.str(it, "memo"));
                l.addProperty("salorderbillno", Db.str(dl, "salesbillno"));
                l.addProperty("installqty", "0");
                lines.add(l);
            }
            if (lines.size() == 0) {
                return StubServer.fail("请选择产品");
            }
            if (o == null) {
                o = new JsonObject();
                String id = db.nextId();
                o.addProperty("billid", id);
                o.addProperty("billno", "AZ" + today().replace("-", "") + id);
                o.addProperty("status", "N");
                o.addProperty("completestatus", "N");
                o.addProperty("dealerid", Db.str(req.user, "dealerid"));
                o.addProperty("dealername", Db.str(req.user, "dealername"));
                o.addProperty("createusername", Db.str(req.user, "username"));
                o.addProperty("createtime", now());
                o.add("installphone", new JsonArray());
                db.table(INSTALLS).add(0, o);
            }
            for (String f : new String[] {"billdate", "customerid", "phone", "provid", "cityid", "ctyid", "address",
                    "deliveryid", "deliveryno", "memo", "storeid", "installdeptid", "onestaffid", "twostaffid",
                    "threestaffid"}) {
                o.add(f, p.get(f));
            }
            o.addProperty("customername", Db.str(bill, "customername"));
            for (String f : new String[] {"provname", "cityname", "ctyname"}) {
                o.add(f, bill.get(f));
            }
            o.addProperty("installmemo", Db.str(bill, "installmemo"));
            o.add("items", lines);
            bill.addProperty("isinstallname", "已派工");
            return StubServer.ok(null);
        });
        // ---------------------------------------------------------------- assign installers
        s.on("ser/serinstall/designatestaff", req -> {
            JsonObject o = db.find(INSTALLS, "billid", req.param("billid"));
            if (o == null || !"Y".equals(Db.str(o, "status")) || "Y".equals(Db.str(o, "completestatus"))) {
                return StubServer.fail("只有已审核未完工的工单可以指派师傅");
            }
            if (Db.str(o, "installdeptid").isEmpty()) {
                return StubServer.fail("请先选择安装部门");
            }
            String[] slots = {"onestaffid", "twostaffid", "threestaffid"};
            for (String f : slots) {
                String id = str(req.param(f));
                JsonObject st = id.isEmpty() ? null : db.find("staff", "staffid", id);
                if (!id.isEmpty() && (st == null || !"1".equals(Db.str(st, "isinstaller")))) {
                    return StubServer.fail("安装师傅不存在");
                }
            }
            if (str(req.param("onestaffid")).isEmpty()) {
                return StubServer.fail("请选择安装师傅");
            }
            for (String f : slots) {
                o.addProperty(f, str(req.param(f)));
            }
            return StubServer.ok(null);
        });
        // ---------------------------------------------------------------- detail
        s.on("ser/serinstall/detail", req -> {
            JsonObject o = db.find(INSTALLS, "billid", req.param("billid"));
            return o == null ? StubServer.fail("工单不存在") : data(installView(db, o));
        });
        // ---------------------------------------------------------------- approve, reverse, delete
        s.on("ser/serinstall/verify", req -> {
            JsonObject o = db.find(INSTALLS, "billid", req.param("billid"));
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("只有未审核的工单可以审核");
            }
            o.addProperty("status", "Y");
            o.addProperty("auditorname", Db.str(req.user, "username"));
            o.addProperty("auditortime", now());
            return StubServer.ok(null);
        });
        s.on("ser/serinstall/theverify", req -> {
            JsonObject o = db.find(INSTALLS, "billid", req.param("billid"));
            if (o == null || !"Y".equals(Db.str(o, "status")) || "Y".equals(Db.str(o, "completestatus"))) {
                return StubServer.fail("只有已审核未完工的工单可以反审核");
            }
            o.addProperty("status", "N");
            o.addProperty("auditorname", "");
            o.addProperty("auditortime", "");
            return StubServer.ok(null);
        });
        s.on("ser/serinstall/delete", req -> {
            JsonObject o = db.find(INSTALLS, "billid", req.param("billid"));
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("只有未审核的工单可以删除");
            }
            db.table(INSTALLS).remove(o);
            JsonObject bill = db.find(OUT, "billid", Db.str(o, "deliveryid"));
            if (bill != null && db.where(INSTALLS, r -> Db.str(r, "deliveryid").equals(Db.str(bill, "billid"))).isEmpty()) {
                bill.addProperty("isinstallname", "未派工");
            }
            return StubServer.ok(null);
        });
        // ---------------------------------------------------------------- confirm the site
        s.on("ser/serinstall/frontInstallConfirm", req -> {
            JsonObject p = req.json();
            JsonObject o = db.find(INSTALLS, "billid", Db.str(p, "billid"));
            if (o == null || !"Y".equals(Db.str(o, "status")) || !"N".equals(Db.str(o, "completestatus"))) {
                return StubServer.fail("只有已审核未完工的工单可以安装前确认");
            }
            if (arr(p, "checkitem").size() == 0) {
                return StubServer.fail("请填写检查清单");
            }
            o.add("checkitem1", arr(p, "checkitem"));
            o.add("attachs1", arr(p, "attach1"));
            o.add("attachs2", arr(p, "attach2"));
            o.addProperty("frontinstallstatus", "Y");
            return StubServer.ok(null);
        });
        // ---------------------------------------------------------------- finish
        s.on("ser/serinstall/getInstallItems", req -> {
            JsonObject o = db.find(INSTALLS, "billid", req.param("billid"));
            if (o == null) {
                return StubServer.fail("工单不存在");
            }
            JsonArray a = new JsonArray();
            for (JsonElement e : arr(o, "items")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                for (String f : new String[] {"detailno", "prodname", "prodno", "model", "picture", "colorcodename",
                        "unitname", "sunitname", "conversionratio", "delievryqty", "auxunitqty", "memo"}) {
                    r.addProperty(f, Db.str(l, f));
                }
                r.addProperty("returnQty", "0");
                r.addProperty("returnAuxQty", "0");
                r.addProperty("subQty", "0");
                r.addProperty("addQty", "0");
                a.add(r);
            }
            JsonObject r = StubServer.ok(null);
            r.add("data", a);
            return r;
        });
        s.on("ser/serinstall/updatecompletestatus", req -> {
            JsonObject p = req.json();
            JsonObject o = db.find(INSTALLS, "billid", Db.str(p, "billid"));
            if (o == null || !"Y".equals(Db.str(o, "status")) || "Y".equals(Db.str(o, "completestatus"))) {
                return StubServer.fail("只有已审核未完工的工单可以完工");
            }
            if (Db.str(p, "completetime").isEmpty()) {
                return StubServer.fail("请选择完工日期");
            }
            if (arr(p, "items").size() == 0) {
                return StubServer.fail("请选择完工明细");
            }
            for (JsonElement e : arr(p, "items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject l = byField(arr(o, "items"), "detailno", Db.str(it, "detailno"));
                if (l == null) {
                    return StubServer.fail("完工明细不属于该工单");
                }
                if (num(it, "installqty") > num(l, "delievryqty") + 0.0001) {
                    return StubServer.fail(Db.str(l, "prodname") + " 完工数量超过安装数量");
                }
            }
            for (JsonElement e : arr(p, "items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject l = byField(arr(o, "items"), "detailno", Db.str(it, "detailno"));
                l.addProperty("installqty", Db.str(it, "installqty"));
                l.addProperty("installauxqty", Db.str(it, "installauxqty"));
                l.addProperty("returninstallqty", Db.str(it, "returninstallqty"));
                l.addProperty("addinstallqty", Db.str(it, "addinstallqty"));
            }
            o.addProperty("completestatus", "Y");
            o.addProperty("completetime", Db.str(p, "completetime"));
            o.addProperty("installmemo", Db.str(p, "installmemo"));
            o.add("attachs3", arr(p, "attachs"));
            o.add("attachs4", arr(p, "attachs4"));
            o.add("attachs5", arr(p, "attachs5"));
            o.add("checkitem2", arr(p, "checkitem2"));
            return StubServer.ok(null);
        });
        // ---------------------------------------------------------------- delay, undo completion
        s.on("ser/serinstall/delayWork", req -> {
            JsonObject o = db.find(INSTALLS, "billid", req.param("billid"));
            if (o == null || !"Y".equals(Db.str(o, "status")) || !"N".equals(Db.str(o, "completestatus"))) {
                return StubServer.fail("只有已审核未完工的工单可以登记误工");
            }
            if (str(req.param("delayreason")).isEmpty()) {
                return StubServer.fail("请填写误工原因");
            }
            o.addProperty("completestatus", "W");
            o.addProperty("delayreason", req.param("delayreason"));
            return StubServer.ok(null);
        });
        s.on("ser/serinstall/reverseComplete", req -> {
            JsonObject o = db.find(INSTALLS, "billid", req.param("billid"));
            if (o == null || !"Y".equals(Db.str(o, "completestatus"))) {
                return StubServer.fail("只有已完工的工单可以反完工");
            }
            o.addProperty("completestatus", "N");
            o.addProperty("completetime", "");
            for (JsonElement e : arr(o, "items")) {
                e.getAsJsonObject().addProperty("installqty", "0");
            }
            return StubServer.ok(null);
        });
        // ---------------------------------------------------------------- call log
        s.on("ser/serinstall/addInstallphone", req -> {
            JsonObject p = req.json();
            JsonObject o = db.find(INSTALLS, "billid", Db.str(p, "billid"));
            if (o == null) {
                return StubServer.fail("工单不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("createuser", Db.str(req.user, "username"));
            c.addProperty("datetime", Db.str(p, "datetime").isEmpty() ? now() : Db.str(p, "datetime"));
            c.addProperty("status", (int) num(p, "status"));
            c.addProperty("time", Db.str(p, "time"));
            arr(o, "installphone").add(c);
            o.add("installphone", arr(o, "installphone"));
            return data(c);
        });
        // ---------------------------------------------------------------- after-sales list
        s.on("ser/series/listAppSeries", req -> {
            JsonObject p = req.json();
            List<String> done = strings(p, "completestatus");
            List<String> status = strings(p, "status");
            String key = Db.str(p, "condition") + Db.str(p, "billno");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : seriesOf(db, req.user)) {
                if (!done.isEmpty() && !done.contains(Db.str(o, "completestatus"))
                        || !status.isEmpty() && !status.contains(Db.str(o, "status"))
                        || !key.isEmpty() && !(Db.str(o, "billno") + Db.str(o, "dealername")).contains(key)) {
                    continue;
                }
                rows.add(seriesView(db, o, req.user));
            }
            int size = Math.max(1, (int) num(p, "pageSize"));
            JsonObject r = new JsonObject();
            r.add("list", Db.page(rows, (int) num(p, "begin") / size + 1, size));
            r.addProperty("count", rows.size());
            return StubServer.ok(r);
        });
        // ---------------------------------------------------------------- after-sales create / edit
        s.on("ser/series/listDealer", req -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : db.table("dealers")) {
                JsonObject r = new JsonObject();
                r.addProperty("id", (int) num(d, "dealerid"));
                r.addProperty("dealername", Db.str(d, "dealername"));
                r.addProperty("fulldealername", Db.str(d, "dealername"));
                a.add(r);
            }
            return data(list(a));
        });
        s.on("ser/series/queryOrderNo", req -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : mine(db, OUT, req.user)) {
                if ("Y".equals(Db.str(b, "status")) && Db.str(b, "customerid").equals(req.param("customerid"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("billid", Db.str(b, "billid"));
                    r.addProperty("billno", Db.str(b, "billno"));
                    r.addProperty("billdate", Db.str(b, "billdate"));
                    r.addProperty("assigndealerid", Db.str(b, "dealerid"));
                    r.addProperty("dealername", Db.str(b, "dealername"));
                    a.add(r);
                }
            }
            return data(list(a));
        });
        s.on("ser/series/chooseProduct", req -> {
            JsonObject b = db.find(OUT, "billid", req.param("billid"));
            JsonArray a = new JsonArray();
            if (b != null) {
                for (JsonElement e : arr(b, "deliveryitemModel")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonObject r = new JsonObject();
                    for (String f : new String[] {"detailno", "prodno", "prodname", "model", "picture", "unitname",
                            "brandname", "seriesname", "categoryname"}) {
                        r.addProperty(f, Db.str(l, f));
                    }
                    r.addProperty("prodid", (int) num(l, "prodid"));
                    r.addProperty("unitid", (int) num(l, "unitid"));
                    r.addProperty("quantity", Db.str(l, "deliveryquantity"));
                    r.addProperty("installqty", Db.str(l, "deliveryquantity"));
                    r.addProperty("salorderdetailno", Db.str(l, "detailno"));
                    r.addProperty("completetime", Db.str(b, "billdate"));
                    a.add(r);
                }
            }
            return data(list(a));
        });
        s.on("ser/series/create", req -> saveSeries(db, req, null));
        s.on("ser/series/update", req -> {
            JsonObject o = db.find(SERIES, "billid", req.param("billid"));
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("已审核的售后单不能修改");
            }
            return saveSeries(db, req, o);
        });
        // ---------------------------------------------------------------- after-sales detail, approve / delete
        s.on("ser/series/detail", req -> {
            JsonObject o = db.find(SERIES, "billid", rawId(req));
            return o == null ? StubServer.fail("售后单不存在") : StubServer.ok(seriesView(db, o, req.user));
        });
        s.on("ser/series/audit", req -> {
            JsonObject o = db.find(SERIES, "billid", rawId(req));
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("只有未审核的售后单可以审核");
            }
            o.addProperty("status", "Y");
            o.addProperty("auditorname", Db.str(req.user, "username"));
            o.addProperty("auditortime", now());
            return StubServer.ok(null);
        });
        s.on("ser/series/delete", req -> {
            JsonObject o = db.find(SERIES, "billid", rawId(req));
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("只有未审核的售后单可以删除");
            }
            db.table(SERIES).remove(o);
            return StubServer.ok(null);
        });
        // ---------------------------------------------------------------- after-sales complete
        s.on("ser/series/complete1", req -> {
            JsonObject p = req.json();
            JsonObject o = db.find(SERIES, "billid", Db.str(p, "billid"));
            if (o == null || !"1".equals(Db.str(seriesView(db, o, req.user), "showCompleteBtn1"))) {
                return StubServer.fail("只有已审核未完工、指派给本经销商的售后单可以完工");
            }
            if (Db.str(p, "surveyresult").isEmpty() || Db.str(p, "management").isEmpty()) {
                return StubServer.fail("请填写勘察结果和处理方案");
            }
            o.addProperty("surveyresult", Db.str(p, "surveyresult"));
            o.addProperty("reason", Db.str(p, "reason"));
            o.addProperty("management", Db.str(p, "management"));
            o.add("completeAttach", arr(p, "attach"));
            o.addProperty("completestatus", "Y");
            o.addProperty("completetime", now());
            return StubServer.ok(null);
        });
    }

    // ---------------------------------------------------------------- install order views

    /** The orders the user may see: the dealer's, and for an installer only those assigned to them. */
    private static List<JsonObject> visible(Db db, JsonObject user) {
        String staff = Db.str(user, "staffid");
        boolean installer = "1".equals(Db.str(user, "isinstall"));
        return db.where(INSTALLS, o -> installer
                ? staff.equals(Db.str(o, "onestaffid")) || staff.equals(Db.str(o, "twostaffid"))
                        || staff.equals(Db.str(o, "threestaffid"))
                : Db.str(o, "dealerid").equals(Db.str(user, "dealerid")));
    }

    /** An install order with the names, states and button flags the list and the detail read. */
    private static JsonObject installView(Db db, JsonObject o) {
        JsonObject v = o.deepCopy();
        String st = Db.str(o, "status");
        String done = Db.str(o, "completestatus");
        boolean open = "Y".equals(st) && "N".equals(done);
        v.addProperty("statusname", "Y".equals(st) ? "已审核" : "未审核");
        String doneName = "Y".equals(done) ? "已完工" : "W".equals(done) ? "误工" : "待完工";
        v.addProperty("completestatusc1", doneName);
        v.addProperty("completestatusname", doneName);
        v.addProperty("delayworkstatusname", "W".equals(done) ? "已误工" : "");
        v.addProperty("frontinstallstatusname", "Y".equals(Db.str(o, "frontinstallstatus")) ? "已确认" : "未确认");
        v.addProperty("showFrontInstallBtn", open && !"Y".equals(Db.str(o, "frontinstallstatus")) ? 1 : 0);
        v.addProperty("showDelayworkBtn", open ? 1 : 0);
        v.addProperty("showReverseCompleteBtn", "Y".equals(done) ? 1 : 0);
        JsonObject dept = db.find("departments", "deptid", Db.str(o, "installdeptid"));
        v.addProperty("deptnamec1", dept == null ? "" : Db.str(dept, "deptname"));
        StringBuilder names = new StringBuilder();
        String[][] slots = {{"onestaffid", "staff1"}, {"twostaffid", "staff2"}, {"threestaffid", "staff3"}};
        for (String[] slot : slots) {
            JsonObject st1 = db.find("staff", "staffid", Db.str(o, slot[0]));
            String n = st1 == null ? "" : Db.str(st1, "staffname");
            v.addProperty(slot[1], n);
            if (!n.isEmpty()) {
                names.append(names.length() == 0 ? "" : ",").append(n);
            }
        }
        v.addProperty("staffnamec1", names.toString());
        JsonObject store = db.find("stores", "storeid", Db.str(o, "storeid"));
        v.addProperty("storename", store == null ? "" : Db.str(store, "storename"));
        v.addProperty("dealerdealername", Db.str(o, "dealername")); // the dealer; "dealername" reads as the customer
        v.addProperty("dealername", Db.str(o, "customername"));
        v.addProperty("ordertypename", "销售出库");
        JsonObject sign = db.find("signs", "billid", Db.str(o, "billid"));
        v.addProperty("isSigned", sign != null && Db.str(sign, "path").contains("serinstall") ? "1" : "0");
        v.addProperty("installphonename", arr(o, "installphone").size() > 0 ? "已联系" : "未联系");
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(o, "items")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("surplusquantity", money(num(l, "delievryqty") - num(l, "installqty")));
            items.add(l);
        }
        v.add("items", items);
        v.addProperty("salorderbillnoc1", items.size() == 0 ? "" : Db.str(items.get(0).getAsJsonObject(), "salorderbillno"));
        v.add("installphone", arr(o, "installphone"));
        for (String f : new String[] {"attachs", "attachs1", "attachs2", "attachs3", "attachs4", "attachs5",
                "checkitem1", "checkitem2", "appraises"}) {
            v.add(f, arr(o, f));
        }
        return v;
    }

    /** Quantity of an out-store line already put on install orders (other than the one being edited). */
    private static double dispatched(Db db, String billid, String detailno, String except) {
        double q = 0;
        for (JsonObject o : db.where(INSTALLS, r -> Db.str(r, "deliveryid").equals(billid)
                && !Db.str(r, "billid").equals(except))) {
            for (JsonElement e : arr(o, "items")) {
                if (Db.str(e.getAsJsonObject(), "origindetailno").equals(detailno)) {
                    q += num(e.getAsJsonObject(), "delievryqty");
                }
            }
        }
        return q;
    }

    // ---------------------------------------------------------------- after-sales orders

    /** The dealer's own after-sales orders and those assigned to it. */
    private static List<JsonObject> seriesOf(Db db, JsonObject user) {
        String dealer = Db.str(user, "dealerid");
        return db.where(SERIES, o -> dealer.equals(Db.str(o, "dealerid")) || dealer.equals(Db.str(o, "assigndealerid")));
    }

    private static Object saveSeries(Db db, Req req, JsonObject o) {
        JsonObject p = req.json();
        if (num(p, "customerid") == 0) {
            return StubServer.fail("请选择客户");
        }
        if (num(p, "assigndealerid") == 0 || db.find("dealers", "dealerid", Db.str(p, "assigndealerid")) == null) {
            return StubServer.fail("请选择经销商");
        }
        JsonObject reason = db.find("datasheet", "dataid", Db.str(p, "seriesdataid"));
        JsonObject problem = db.find("datasheet", "dataid", Db.str(p, "dataid"));
        if (reason == null || problem == null) {
            return StubServer.fail("请选择售后原因和问题现象");
        }
        if (arr(p, "items").size() == 0) {
            return StubServer.fail("请选择产品");
        }
        if (o == null) {
            o = new JsonObject();
            String id = db.nextId();
            o.addProperty("billid", Integer.parseInt(id));
            o.addProperty("billno", "SH" + today().replace("-", "") + id);
            o.addProperty("status", "N");
            o.addProperty("completestatus", "N");
            o.addProperty("closestatus", "N");
            o.addProperty("dealerid", Db.str(req.user, "dealerid"));
            o.addProperty("createusername", Db.str(req.user, "username"));
            o.addProperty("createtime", now());
            db.table(SERIES).add(0, o);
        }
        for (String f : new String[] {"billdate", "customerid", "dealername", "assigndealerid", "saldealername", "phone",
                "provid", "cityid", "ctyid", "provname", "cityname", "ctyname", "address", "dataid", "seriesdataid",
                "originid", "originno", "originbilldate", "type", "appointmenttime", "memo"}) {
            o.add(f, p.get(f));
        }
        o.addProperty("dataname", Db.str(problem, "dataname"));
        o.addProperty("seriesdataname", Db.str(reason, "dataname"));
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(p, "items")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("billid", Db.str(o, "billid"));
            l.addProperty("detailno", db.nextId());
            items.add(l);
        }
        o.add("listItem", items);
        o.add("listAttach", arr(p, "attachs"));
        return StubServer.ok(null);
    }

    /** An after-sales order with the names and the flags its list, detail and buttons read. */
    private static JsonObject seriesView(Db db, JsonObject o, JsonObject user) {
        JsonObject v = o.deepCopy();
        boolean y = "Y".equals(Db.str(o, "status"));
        boolean done = "Y".equals(Db.str(o, "completestatus"));
        v.addProperty("statusname", done ? "已完工" : y ? "已审核" : "未审核");
        v.addProperty("completestatusname", done ? "已完工" : "未完工");
        v.addProperty("closestatusname", "未关闭");
        JsonObject dealer = db.find("dealers", "dealerid", Db.str(o, "assigndealerid"));
        v.addProperty("assigndealer", dealer == null ? "" : Db.str(dealer, "dealername"));
        v.addProperty("regionarea", Db.str(o, "provname") + Db.str(o, "cityname") + Db.str(o, "ctyname"));
        v.addProperty("typename", "终端售后");
        v.addProperty("showCompleteBtn1", y && !done && Db.str(o, "assigndealerid").equals(Db.str(user, "dealerid"))
                ? "1" : "0");
        v.add("listItem", arr(o, "listItem"));
        v.add("items", arr(o, "listItem"));
        v.add("listAttach", arr(o, "listAttach"));
        v.add("listRecord", new JsonArray());
        return v;
    }

    // ---------------------------------------------------------------- helpers

    /** The bill id of a call whose body is the bare id (or a JSON object with billid). */
    private static String rawId(Req req) {
        String id = req.param("billid");
        return id != null ? id : req.body.trim().replace("\"", "");
    }

    private static List<JsonObject> mine(Db db, String table, JsonObject user) {
        return db.where(table, r -> Db.str(r, "dealerid").equals(Db.str(user, "dealerid")));
    }

    private static List<String> strings(JsonObject p, String f) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(p, f)) {
            out.add(e.getAsString());
        }
        return out;
    }

    private static JsonObject data(JsonObject d) {
        JsonObject r = StubServer.ok(d);
        r.add("data", d);
        return r;
    }

    private static JsonObject list(JsonArray a) {
        JsonObject r = new JsonObject();
        r.add("list", a);
        r.addProperty("count", a.size());
        return r;
    }

    private static JsonArray arr(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject byField(JsonArray a, String f, String v) {
        for (JsonElement e : a) {
            if (Db.str(e.getAsJsonObject(), f).equals(v)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
