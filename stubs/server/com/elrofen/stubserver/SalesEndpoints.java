/*
 * Part of the backend stand-in (see StubServer): sales to end customers (销售开单/销售订单/销售出库/
 * 销售退货). Tables (data/sales.json): sal_orders (order header + lines "orderitem" + pays, surveys,
 * install-date changes, line changes), sal_outstores (out-store bills + lines "deliveryitemModel"),
 * sal_returns (return bills + lines "returnorderitem"), sal_paytypes, sal_prepays (pre-receipts),
 * sal_storages and sal_stock (warehouse stock per product/colour), sal_collaborates (案源).
 * Amounts are computed from the lines; shipped/returned quantities from the bills.
 */
package com.elrofen.stubserver;

import static com.elrofen.stubserver.Db.num;
import static com.elrofen.stubserver.Db.round;
import static com.elrofen.stubserver.Db.money;
import static com.elrofen.stubserver.Db.str;
import static com.elrofen.stubserver.Db.today;
import static com.elrofen.stubserver.Db.now;
import static com.elrofen.stubserver.Db.first;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class SalesEndpoints {
    static final String ORDERS = "sal_orders";
    static final String OUT = "sal_outstores";
    static final String RET = "sal_returns";
    /** the sales cart (filled by pur/productcatalogue/addSalShoppingcart) */
    static final String CART = "sal_cart";

    private SalesEndpoints() {
    }

    public static void register(StubServer s) {
        Db db = s.db;
        // ---------- check out the sales cart, submit the order ----------
        s.on("pur/productcatalogue/settleAccountSal", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement p : arr(req.json(), "products")) {
                JsonObject c = db.find(CART, "shoppcartid", Db.str(p.getAsJsonObject(), "shoppcartid"));
                if (c != null) {
                    list.add(accountLine(db, c, Db.str(c, "shoppcartid")));
                }
            }
            return list.size() == 0 ? StubServer.fail("购物车中没有所选商品") : StubServer.ok(account(db, req.user, list));
        });
        s.on("pur/productcatalogue/buyNowSal", req -> {
            JsonObject c = new JsonObject();
            c.addProperty("prodid", req.param("prodid"));
            c.addProperty("colorcodeid", req.param("colorcodeid"));
            c.addProperty("colorcodename", req.param("colorcodename"));
            c.addProperty("quantity", req.param("quantity"));
            JsonArray list = new JsonArray();
            list.add(accountLine(db, c, ""));
            return StubServer.ok(account(db, req.user, list));
        });
        s.on("app/appdata/submitSalesOrder", req -> {
            JsonObject p = req.json();
            JsonArray products = arr(p, "products");
            if (Db.str(p, "customerid").isEmpty()) {
                return StubServer.fail("请选择客户");
            }
            if (products.size() == 0) {
                return StubServer.fail("请添加产品");
            }
            JsonObject o = new JsonObject();
            for (String f : new String[] {"type", "customerid", "customername", "telephone", "provid", "cityid", "ctyid",
                    "provname", "cityname", "ctyname", "address", "installway", "memo", "storeid", "onesalesstaffid",
                    "twosalesstaffid", "threesalesstaffid", "onerate", "tworate", "threerate", "onesalesper",
                    "twosalesper", "threesalesper", "sdiscountrate", "discountrate", "voucherdiscount", "tdisamount",
                    "diabetesid", "beautyhomeid", "signcontractid", "isinstalled", "appointmenttime", "deliverydate",
                    "addressbookid"}) {
                o.add(f, p.has(f) ? p.get(f) : null);
            }
            String id = db.nextId();
            o.addProperty("billid", Integer.parseInt(id));
            o.addProperty("billno", "XS" + today().replace("-", "") + id);
            o.addProperty("billdate", Db.str(p, "billdate").isEmpty() ? today() : Db.str(p, "billdate"));
            o.addProperty("status", "N");
            o.addProperty("origin", "1");
            o.addProperty("isupload", "0");
            o.addProperty("transferPurOrder", "1");
            o.addProperty("dealerid", Db.str(req.user, "dealerid"));
            o.addProperty("dealername", Db.str(req.user, "dealername"));
            o.addProperty("createusername", Db.str(req.user, "username"));
            o.addProperty("createtime", now());
            JsonObject store = db.find("stores", "storeid", Db.str(p, "storeid"));
            o.addProperty("storename", store == null ? "" : Db.str(store, "storename"));
            JsonArray lines = new JsonArray();
            for (JsonElement e : products) {
                JsonObject pr = e.getAsJsonObject();
                lines.add(orderLine(db, id, pr));
                JsonObject cart = db.find(CART, "shoppcartid", Db.str(pr, "shoppcartid"));
                if (cart != null) {
                    db.table(CART).remove(cart);
                }
            }
            o.add("orderitem", lines);
            o.add("attachList", p.has("attach") ? p.get("attach") : new JsonArray());
            db.table(ORDERS).add(0, o);
            JsonObject r = view(db, o);
            return StubServer.ok(r);
        });
        // ---------- list, detail ----------
        s.on("sal/terminalOrder/getSalesDealerOrderList", req -> {
            String tab = str(req.param("statusType1"));
            String key = str(req.param("condition")) + str(req.param("billno")) + str(req.param("customername1"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine(db, ORDERS, req.user)) {
                JsonObject v = view(db, o);
                if (tab.equals("2") && !"1".equals(Db.str(v, "receivablesButton"))
                        || tab.equals("3") && !"1".equals(Db.str(v, "sendButton"))) {
                    continue;
                }
                if (!key.isEmpty() && !(Db.str(v, "billno") + Db.str(v, "customername") + Db.str(v, "telephone"))
                        .contains(key)) {
                    continue;
                }
                rows.add(v);
            }
            return StubServer.ok(pageOf(req, rows));
        });
        s.on("sal/terminalOrder/getOrderDetail", req -> {
            JsonObject o = order(db, req);
            return o == null ? StubServer.fail("订单不存在") : StubServer.ok(view(db, o));
        });
        // ---------- edit ----------
        s.on("sal/terminalOrder/updateSalesOrder", req -> {
            JsonObject p = req.json();
            JsonObject o = order(db, req);
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            if (!"N".equals(Db.str(o, "status")) && !"R".equals(Db.str(o, "status"))) {
                return StubServer.fail("已审核的订单不能修改");
            }
            for (String f : new String[] {"customerid", "customername", "telephone", "provid", "cityid", "ctyid",
                    "address", "installway", "isinstalled", "memo", "storeid", "onesalesstaffid", "twosalesstaffid",
                    "threesalesstaffid", "onerate", "tworate", "threerate", "onesalesper", "twosalesper",
                    "threesalesper", "sdiscountrate", "tdisamount", "voucherdiscount", "diabetesid", "signcontractid",
                    "appointmenttime", "deliverydate", "billdate", "type", "addressbookid"}) {
                if (p.has(f) && !p.get(f).isJsonNull()) {
                    o.add(f, p.get(f));
                }
            }
            JsonArray lines = arr(o, "orderitem");
            for (JsonElement d : arr(p, "deletedetailno")) {
                JsonObject l = byField(lines, "detailno", d.getAsString());
                if (l != null) {
                    lines.remove(l);
                }
            }
            for (JsonElement e : arr(p, "updateproduct")) {
                JsonObject l = byField(lines, "detailno", Db.str(e.getAsJsonObject(), "detailno"));
                if (l != null) {
                    setAmounts(l, e.getAsJsonObject());
                }
            }
            for (JsonElement e : arr(p, "addproduct")) {
                lines.add(orderLine(db, Db.str(o, "billid"), e.getAsJsonObject()));
            }
            for (JsonElement d : arr(p, "deleteatchtid")) {
                arr(o, "attachList").remove(byField(arr(o, "attachList"), "atchtid", d.getAsString()));
            }
            if (lines.size() == 0) {
                return StubServer.fail("请添加产品");
            }
            o.addProperty("status", "N");
            return StubServer.ok(null);
        });
        // ---------- approve / reject, reverse, delete ----------
        s.on("sal/terminalOrder/auditingOrder", req -> {
            JsonObject o = order(db, req);
            String st = str(req.param("status"));
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("只有未审核的订单可以审核");
            }
            if (!st.equals("Y") && !st.equals("R")) {
                return StubServer.fail("审核状态不正确");
            }
            o.addProperty("status", st);
            o.addProperty("rejectreasons", st.equals("R") ? str(req.param("rejectreasons")) : "");
            o.addProperty("auditorname", Db.str(req.user, "username"));
            o.addProperty("auditortime", now());
            return StubServer.ok(null);
        });
        s.on("sal/terminalOrder/reverseAudit", req -> {
            JsonObject o = order(db, req);
            if (o == null || !"Y".equals(Db.str(o, "status"))) {
                return StubServer.fail("只有已审核的订单可以反审核");
            }
            if (!bills(db, Db.str(o, "billid")).isEmpty()) {
                return StubServer.fail("订单已有出库单，不能反审核");
            }
            o.addProperty("status", "N");
            o.addProperty("auditorname", "");
            o.addProperty("auditortime", "");
            return StubServer.ok(null);
        });
        s.on("sal/terminalOrder/deleteOrder", req -> {
            JsonObject o = order(db, req);
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("只有未审核的订单可以删除");
            }
            if (arr(o, "payList").size() > 0) {
                return StubServer.fail("订单已收款，不能删除");
            }
            db.table(ORDERS).remove(o);
            return StubServer.ok(null);
        });
        // ---------- collect a payment ----------
        s.on("sal/returnorder/getPayList", req -> {
            JsonObject r = new JsonObject();
            r.add("list", toArray(db.table("sal_paytypes")));
            return StubServer.ok(r);
        });
        s.on("sal/terminalOrder/getBalancepayment", req -> {
            JsonObject o = order(db, req);
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject v = view(db, o);
            JsonObject r = new JsonObject();
            r.addProperty("amountPayable", Db.str(v, "tfinalamount"));
            r.addProperty("unpaidAmount", Db.str(v, "unReceivedMoney"));
            return StubServer.ok(r);
        });
        s.on("sal/terminalOrder/getPaymentdetailsist", req -> {
            JsonObject o = order(db, req);
            JsonArray a = new JsonArray();
            for (JsonObject p : db.table("sal_prepays")) {
                if (o != null && Db.str(p, "customerid").equals(Db.str(o, "customerid"))
                        && num(p, "unusedamount") > 0) {
                    a.add(p);
                }
            }
            return StubServer.ok(a);
        });
        s.on("sal/terminalOrder/insertPaymentdetails", req -> {
            JsonObject p = req.json();
            JsonObject o = db.find(ORDERS, "billid", Db.str(p, "orderid"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            double amount = num(p, "paidamount");
            double unpaid = num(view(db, o), "unReceivedMoney");
            if (amount <= 0) {
                return StubServer.fail("请输入收款金额");
            }
            if (amount > unpaid + 0.001) {
                return StubServer.fail("收款金额不能大于未收金额" + money(unpaid));
            }
            JsonObject type = db.find("sal_paytypes", "payid", Db.str(p, "payid"));
            if (type == null) {
                return StubServer.fail("请选择收款方式");
            }
            if (Db.str(type, "payname").contains("预收")) {
                JsonObject pre = db.find("sal_prepays", "detailno", Db.str(p, "prepaymentid"));
                if (pre == null) {
                    return StubServer.fail("请选择预收款单");
                }
                if (num(pre, "unusedamount") + 0.001 < amount) {
                    return StubServer.fail("预收款余额不足");
                }
                pre.addProperty("unusedamount", round(num(pre, "unusedamount") - amount));
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("payname", Db.str(type, "payname"));
            pay.addProperty("dataname", Db.str(type, "payname"));
            pay.addProperty("paytype", Db.str(type, "paytype").isEmpty() ? 1 : (int) num(type, "paytype"));
            pay.addProperty("paidamount", amount);
            pay.addProperty("memo", Db.str(p, "memo"));
            pay.addProperty("serialno", "SK" + db.nextId());
            pay.addProperty("billdate", Db.str(p, "billdate").isEmpty() ? today() : Db.str(p, "billdate"));
            pay.addProperty("createusername", Db.str(req.user, "username"));
            pay.addProperty("createtime", now());
            arr(o, "payList").add(pay);
            o.add("payList", arr(o, "payList"));
            return StubServer.ok(null);
        });
        // ---------- change lines, reserve stock ----------
        s.on("sal/terminalOrder/changeProductNum", req -> {
            for (JsonElement e : arr(req.json(), "list")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject[] ol = line(db, Db.str(it, "detailno"));
                if (ol == null) {
                    return StubServer.fail("订单明细不存在");
                }
                double q = num(it, "quantity");
                if (q < reserved(db, Db.str(ol[1], "detailno"))) {
                    return StubServer.fail("变更数量不能小于已出库数量");
                }
                JsonObject old = ol[1].deepCopy();
                JsonObject change = new JsonObject();
                change.addProperty("quantity", q);
                change.addProperty("finalprice", Db.str(ol[1], "finalprice"));
                change.addProperty("unitprice", Db.str(ol[1], "unitprice"));
                setAmounts(ol[1], change);
                ol[1].addProperty("memo", Db.str(it, "memo"));
                record(ol[0], old, ol[1], "变更数量", Db.str(it, "reason"), req.user);
            }
            return StubServer.ok(null);
        });
        s.on("sal/terminalOrder/changeProductModel", req -> {
            for (JsonElement e : arr(req.json(), "list")) {
                JsonObject it = e.getAsJsonObject();
                if ("1".equals(Db.str(it, "isNew"))) {
                    JsonObject o = db.find(ORDERS, "billid", Db.str(it, "billid"));
                    if (o == null) {
                        return StubServer.fail("订单不存在");
                    }
                    JsonObject l = orderLine(db, Db.str(o, "billid"), it);
                    arr(o, "orderitem").add(l);
                    JsonObject none = l.deepCopy();
                    none.addProperty("quantity", 0);
                    none.addProperty("finalamount", 0);
                    record(o, none, l, "追加产品", Db.str(it, "reason"), req.user);
                    continue;
                }
                JsonObject[] ol = line(db, Db.str(it, "detailno"));
                if (ol == null) {
                    return StubServer.fail("订单明细不存在");
                }
                if (reserved(db, Db.str(ol[1], "detailno")) > 0) {
                    return StubServer.fail("已出库的产品不能变更型号");
                }
                JsonObject old = ol[1].deepCopy();
                JsonObject fresh = orderLine(db, Db.str(ol[0], "billid"), it);
                for (String f : new String[] {"prodid", "prodname", "prodno", "model", "picture", "colorcodeid",
                        "colorcodename", "unitname", "brandname", "seriesname"}) {
                    ol[1].add(f, fresh.get(f));
                }
                setAmounts(ol[1], it);
                record(ol[0], old, ol[1], "变更型号", Db.str(it, "reason"), req.user);
            }
            return StubServer.ok(null);
        });
        s.on("sal/terminalOrder/queryOrderStorgeNum", req -> {
            JsonArray a = new JsonArray();
            for (JsonObject st : db.table("sal_stock")) {
                if (Db.str(st, "prodid").equals(str(req.param("prodid")))) {
                    JsonObject r = st.deepCopy();
                    JsonObject storage = db.find("sal_storages", "storageid", Db.str(st, "storageid"));
                    r.addProperty("storagename", storage == null ? "" : Db.str(storage, "storagename"));
                    r.addProperty("canUseNum", money(num(st, "quantity") - num(st, "occupied")));
                    a.add(r);
                }
            }
            return StubServer.ok(a);
        });
        s.on("sal/terminalOrder/saveOccupancychart", req -> {
            JsonArray list = arr(req.json(), "list");
            if (list.size() == 0) {
                return StubServer.fail("请输入占用数量");
            }
            for (JsonElement e : list) {
                JsonObject it = e.getAsJsonObject();
                JsonObject st = stock(db, Db.str(it, "prodid"), Db.str(it, "colorcodeid"), Db.str(it, "storageid"));
                JsonObject[] ol = line(db, Db.str(it, "detailno"));
                double q = num(it, "occupyquantity");
                if (st == null || ol == null) {
                    return StubServer.fail("库存或订单明细不存在");
                }
                if (q > num(st, "quantity") - num(st, "occupied") + 0.001) {
                    return StubServer.fail("占用数量超过可用库存");
                }
                st.addProperty("occupied", num(st, "occupied") + q);
                ol[1].addProperty("occupyquantity", num(ol[1], "occupyquantity") + q);
            }
            return StubServer.ok(null);
        });
        // ---------- install date; surveys ----------
        s.on("sal/alteratetime/save", req -> {
            JsonObject o = order(db, req);
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            if (str(req.param("deliverydate")).isEmpty()) {
                return StubServer.fail("请选择安装日期");
            }
            JsonObject a = new JsonObject();
            a.addProperty("billid", Db.str(o, "billid"));
            a.addProperty("olddeliverydate", Db.str(o, "deliverydate"));
            a.addProperty("deliverydate", req.param("deliverydate"));
            a.addProperty("reason", str(req.param("reason")));
            a.addProperty("createusername", Db.str(req.user, "username"));
            a.addProperty("createtime", now());
            arr(o, "alteratetimeList").add(a);
            o.add("alteratetimeList", arr(o, "alteratetimeList"));
            o.addProperty("deliverydate", req.param("deliverydate"));
            return StubServer.ok(null);
        });
        s.on("sal/terminalOrder/createSurveycord", req -> {
            JsonObject p = req.json();
            JsonArray list = arr(p, "list");
            if (list.size() == 0) {
                return StubServer.fail("请选择勘测产品");
            }
            JsonObject staff = db.find("staff", "staffid", Db.str(p, "surveyuser"));
            for (JsonElement e : list) {
                JsonObject it = e.getAsJsonObject();
                JsonObject[] ol = line(db, Db.str(it, "detailno"));
                if (ol == null) {
                    return StubServer.fail("订单明细不存在");
                }
                JsonObject sv = new JsonObject();
                sv.addProperty("surveyrecord", Integer.parseInt(db.nextId()));
                sv.addProperty("billid", (int) num(ol[0], "billid"));
                sv.addProperty("detailno", (int) num(ol[1], "detailno"));
                for (String f : new String[] {"prodid", "prodname", "prodno", "model", "colorcodename", "unitname",
                        "quantity", "picture"}) {
                    sv.add(f, ol[1].get(f));
                }
                sv.addProperty("surveyquantity", Db.str(it, "surveyquantity"));
                sv.addProperty("memo", Db.str(it, "memo"));
                sv.addProperty("surveydate", Db.str(p, "surveydate"));
                sv.addProperty("surveyuser", (int) num(p, "surveyuser"));
                sv.addProperty("staffname", staff == null ? "" : Db.str(staff, "staffname"));
                sv.addProperty("createusername", Db.str(req.user, "username"));
                sv.addProperty("createtime", now());
                arr(ol[0], "surveycordList").add(sv);
                ol[0].add("surveycordList", arr(ol[0], "surveycordList"));
            }
            return StubServer.ok(null);
        });
        s.on("sal/terminalOrder/deleteSurveycord", req -> {
            for (JsonObject o : db.table(ORDERS)) {
                JsonObject sv = byField(arr(o, "surveycordList"), "surveyrecord", str(req.param("surveyrecord")));
                if (sv != null) {
                    arr(o, "surveycordList").remove(sv);
                    return StubServer.ok(null);
                }
            }
            return StubServer.fail("勘测记录不存在");
        });
        // ---------- turn into a purchase order; the user's store and staff, a product's price, case sources ----------
        s.on("sal/terminalOrder/transferPurOrder", req -> {
            JsonObject o = order(db, req);
            if (o == null) { // dealer orders are turned through the same call; not yet turned: no flag
                o = db.find(DealerEndpoints.ORDERS, "billid", id(req));
            }
            if (o == null || !"Y".equals(Db.str(o, "status")) || "0".equals(Db.str(o, "transferPurOrder"))
                    || "1".equals(Db.str(o, "closedstate"))) {
                return StubServer.fail("该订单不能转采购订单");
            }
            String id = db.nextId();
            JsonObject po = new JsonObject();
            po.addProperty("billid", id);
            po.addProperty("billno", "CG" + today().replace("-", "") + id);
            po.addProperty("billdate", today());
            po.addProperty("status", "N");
            po.addProperty("dealerid", Db.str(o, "dealerid"));
            po.addProperty("dealername", Db.str(o, "dealername"));
            po.addProperty("salesbillno", Db.str(o, "billno"));
            JsonArray lines = new JsonArray();
            for (JsonElement e : arr(o, "orderitem")) { // bought at the products' purchase price
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonObject prod = PurchaseEndpoints.product(db, Db.str(c, "prodid"));
                c.addProperty("price", prod == null ? "0" : Db.str(prod, "price"));
                lines.add(PurchaseEndpoints.orderLine(db, c));
            }
            po.add("orderitem", lines);
            db.table("pur_orders").add(0, po);
            o.addProperty("transferPurOrder", "0");
            o.addProperty("purorderbillno", Db.str(po, "billno"));
            JsonObject r = new JsonObject();
            r.addProperty("billid", id);
            JsonObject out = StubServer.ok(r);
            out.addProperty("billid", id); // TransPurOrderResult reads billid beside status
            return out;
        });
        s.on("sal/terminalOrder/getStoreandStaff", req -> {
            JsonArray a = new JsonArray();
            JsonObject u = new JsonObject();
            u.addProperty("storeid", Db.str(req.user, "storeid"));
            u.addProperty("staffid", Db.str(req.user, "staffid"));
            u.addProperty("staffname", Db.str(req.user, "staffname"));
            a.add(u);
            return data(list(a));
        });
        s.on("common/openview/getProductPrice3", req -> {
            JsonObject prod = product(db, str(req.param("prodid")));
            if (prod == null) {
                return StubServer.fail("产品不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("prodid", str(req.param("prodid")));
            r.addProperty("price", Db.str(prod, "price"));
            return StubServer.ok(r);
        });
        s.on("pur/productcatalogue/getCollaborate", req -> {
            JsonObject r = StubServer.ok(null);
            r.add("list", toArray(db.table("sal_collaborates")));
            return r;
        });
        // ---------- out-store bills ----------
        s.on("ser/salesoutlet/getSalesProductsList", req -> {
            JsonObject p = req.json();
            JsonArray a = new JsonArray();
            double qs = 0;
            double amounts = 0;
            for (JsonObject o : mine(db, ORDERS, req.user)) {
                if (!"Y".equals(Db.str(o, "status"))
                        || !Db.str(p, "billid").isEmpty() && !Db.str(p, "billid").equals(Db.str(o, "billid"))
                        || !Db.str(p, "billno").isEmpty() && !Db.str(p, "billno").equals(Db.str(o, "billno"))
                        || num(p, "customerid") > 0 && !Db.str(p, "customerid").equals(Db.str(o, "customerid"))) {
                    continue;
                }
                for (JsonElement e : arr(o, "orderitem")) {
                    JsonObject l = e.getAsJsonObject();
                    double left = num(l, "quantity") - reserved(db, Db.str(l, "detailno"));
                    if (left <= 0) {
                        continue;
                    }
                    JsonObject r = l.deepCopy();
                    r.addProperty("billid", (int) num(o, "billid"));
                    r.addProperty("billno", Db.str(o, "billno"));
                    r.addProperty("billdate", Db.str(o, "billdate"));
                    r.addProperty("salesdocno", Db.str(o, "billno"));
                    r.addProperty("notquantity", left);
                    r.addProperty("originquantity", num(l, "quantity"));
                    for (JsonObject st : db.table("sal_stock")) { // the first warehouse holding enough
                        if (Db.str(st, "prodid").equals(Db.str(l, "prodid")) && num(st, "quantity") >= left) {
                            JsonObject storage = db.find("sal_storages", "storageid", Db.str(st, "storageid"));
                            r.addProperty("storageid", (int) num(st, "storageid"));
                            r.addProperty("storagename", storage == null ? "" : Db.str(storage, "storagename"));
                            break;
                        }
                    }
                    a.add(r);
                    qs += left;
                    amounts += left * num(l, "finalprice");
                }
            }
            JsonObject d = list(a);
            d.addProperty("count", a.size());
            d.addProperty("quantitys", round(qs));
            d.addProperty("finalamounts", round(amounts));
            return data(d);
        });
        s.on("ser/salesoutlet/createSalesAndDelivery", req -> {
            JsonObject p = req.json();
            JsonArray products = arr(p, "product");
            JsonObject bill = Db.str(p, "billid").isEmpty() ? null : db.find(OUT, "billid", Db.str(p, "billid"));
            if (bill != null && !"N".equals(Db.str(bill, "status"))) {
                return StubServer.fail("已审核的出库单不能修改");
            }
            if (products.size() == 0) {
                return StubServer.fail("请添加出库产品");
            }
            JsonArray lines = new JsonArray();
            for (JsonElement e : products) {
                JsonObject pr = e.getAsJsonObject();
                JsonObject[] ol = line(db, Db.str(pr, "orderid"));
                if (ol == null) {
                    return StubServer.fail("出库产品不属于任何销售订单");
                }
                double q = num(pr, "deliveryquantity");
                double own = bill == null ? 0 : qtyOf(bill, Db.str(pr, "orderid"));
                if (q <= 0 || q > num(ol[1], "quantity") - reserved(db, Db.str(pr, "orderid")) + own + 0.001) {
                    return StubServer.fail(Db.str(ol[1], "prodname") + " 出库数量超过未出库数量");
                }
                if (Db.str(pr, "storageid").isEmpty() || num(pr, "storageid") == 0) {
                    return StubServer.fail("请选择仓库");
                }
                JsonObject l = ol[1].deepCopy();
                l.addProperty("orderid", Db.str(pr, "orderid"));
                l.addProperty("salesbillno", Db.str(ol[0], "billno"));
                l.addProperty("salesdocno", Db.str(ol[0], "billno"));
                l.addProperty("salesbillid", Db.str(ol[0], "billid"));
                l.addProperty("deliveryquantity", q);
                l.addProperty("quantity", q);
                l.addProperty("deliveryamount", round(q * num(ol[1], "finalprice")));
                l.addProperty("storageid", Db.str(pr, "storageid"));
                JsonObject storage = db.find("sal_storages", "storageid", Db.str(pr, "storageid"));
                l.addProperty("storagename", storage == null ? "" : Db.str(storage, "storagename"));
                l.addProperty("storegeName", Db.str(l, "storagename"));
                l.addProperty("memo", Db.str(pr, "memo"));
                lines.add(l);
            }
            if (bill == null) {
                bill = new JsonObject();
                String id = db.nextId();
                bill.addProperty("billid", id);
                bill.addProperty("billno", "XSCK" + today().replace("-", "") + id);
                bill.addProperty("status", "N");
                bill.addProperty("signstatus", "N");
                bill.addProperty("isinstallname", "未派工");
                bill.addProperty("dealerid", Db.str(req.user, "dealerid"));
                bill.addProperty("dealername", Db.str(req.user, "dealername"));
                bill.addProperty("createusername", Db.str(req.user, "username"));
                bill.addProperty("createtime", now());
                db.table(OUT).add(0, bill);
            }
            for (String f : new String[] {"customerid", "customername", "telephone", "provid", "cityid", "ctyid",
                    "provname", "cityname", "ctyname", "address", "appointmenttime", "deliverydate", "isinstalled",
                    "installway", "installdeptid", "installmemo", "logisticsid", "memo", "storeid", "addressbookid",
                    "pickup"}) {
                bill.add(f, p.has(f) ? p.get(f) : null);
            }
            bill.addProperty("billdate", Db.str(p, "billdate").isEmpty() ? today() : Db.str(p, "billdate"));
            JsonObject first = db.find(ORDERS, "billid", Db.str(lines.get(0).getAsJsonObject(), "salesbillid"));
            bill.addProperty("sbillno", first == null ? "" : Db.str(first, "billno"));
            bill.addProperty("salesbillno", Db.str(bill, "sbillno"));
            bill.add("deliveryitemModel", lines);
            return StubServer.ok(null);
        });
        s.on("ser/salesoutlet/getSalesAndDeliveryList", req -> {
            String status = str(req.param("status"));
            String sign = str(req.param("signstatus"));
            String key = str(req.param("condition")) + str(req.param("billno")) + str(req.param("customername"))
                    + str(req.param("salesbillno"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : mine(db, OUT, req.user)) {
                JsonObject v = billView(db, b);
                if (!status.isEmpty() && !status.equals(Db.str(v, "status"))
                        || !sign.isEmpty() && !sign.equals(Db.str(v, "signstatus"))
                        || !key.isEmpty() && !(Db.str(v, "billno") + Db.str(v, "customername")
                        + Db.str(v, "sbillno")).contains(key)) {
                    continue;
                }
                rows.add(v);
            }
            return data(pageOf(req, rows));
        });
        s.on("ser/salesoutlet/getSalesAndDeliveryOne", req -> {
            JsonObject b = db.find(OUT, "billid", id(req));
            return b == null ? StubServer.fail("出库单不存在") : data(billView(db, b));
        });
        s.on("ser/salesoutlet/getSalesAndDeliveryOneForUpdate", req -> {
            JsonObject b = db.find(OUT, "billid", id(req));
            return b == null ? StubServer.fail("出库单不存在") : data(billView(db, b));
        });
        StubServer.Handler audit = req -> {
            JsonObject b = db.find(OUT, "billid", id(req));
            if (b == null || !"N".equals(Db.str(b, "status"))) {
                return StubServer.fail("只有未审核的出库单可以审核");
            }
            for (JsonElement e : arr(b, "deliveryitemModel")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject st = stock(db, Db.str(l, "prodid"), Db.str(l, "colorcodeid"), Db.str(l, "storageid"));
                if (st == null || num(st, "quantity") + 0.001 < num(l, "deliveryquantity")) {
                    return StubServer.fail(Db.str(l, "prodname") + " 库存不足");
                }
            }
            for (JsonElement e : arr(b, "deliveryitemModel")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject st = stock(db, Db.str(l, "prodid"), Db.str(l, "colorcodeid"), Db.str(l, "storageid"));
                st.addProperty("quantity", round(num(st, "quantity") - num(l, "deliveryquantity")));
                JsonObject[] ol = line(db, Db.str(l, "orderid"));
                if (ol != null && num(ol[1], "occupyquantity") > 0) {
                    double free = Math.min(num(ol[1], "occupyquantity"), num(l, "deliveryquantity"));
                    ol[1].addProperty("occupyquantity", num(ol[1], "occupyquantity") - free);
                    st.addProperty("occupied", Math.max(0, num(st, "occupied") - free));
                }
            }
            b.addProperty("status", "Y");
            b.addProperty("auditorname", Db.str(req.user, "username"));
            b.addProperty("auditortime", now());
            return StubServer.ok(null);
        };
        s.on("ser/salesoutlet/auditingSalesAndDelivery", audit);
        s.on("ser/salesoutlet/submit", audit);
        s.on("ser/salesoutlet/cancel", req -> {
            JsonObject b = db.find(OUT, "billid", id(req));
            if (b == null || !"Y".equals(Db.str(b, "status")) || !"N".equals(Db.str(b, "signstatus"))) {
                return StubServer.fail("只有已审核未签收的出库单可以取消");
            }
            for (JsonElement e : arr(b, "deliveryitemModel")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject st = stock(db, Db.str(l, "prodid"), Db.str(l, "colorcodeid"), Db.str(l, "storageid"));
                if (st != null) {
                    st.addProperty("quantity", round(num(st, "quantity") + num(l, "deliveryquantity")));
                }
            }
            b.addProperty("status", "N");
            return StubServer.ok(null);
        });
        s.on("ser/salesoutlet/deleteSalesAndDelivery", req -> {
            JsonObject b = db.find(OUT, "billid", id(req));
            if (b == null || !"N".equals(Db.str(b, "status"))) {
                return StubServer.fail("只有未审核的出库单可以删除");
            }
            db.table(OUT).remove(b);
            return StubServer.ok(null);
        });
        s.on("ser/salesoutlet/changeDispatchDate", req -> {
            JsonObject b = db.find(OUT, "billid", id(req));
            if (b == null || str(req.param("appointmenttime")).isEmpty()) {
                return StubServer.fail("请选择派工日期");
            }
            JsonObject a = new JsonObject();
            a.addProperty("billid", Db.str(b, "billid"));
            a.addProperty("oldappointmenttime", Db.str(b, "appointmenttime"));
            a.addProperty("appointmenttime", req.param("appointmenttime"));
            a.addProperty("reason", str(req.param("reason")));
            a.addProperty("createusername", Db.str(req.user, "username"));
            a.addProperty("createtime", now());
            arr(b, "alterList").add(a);
            b.add("alterList", arr(b, "alterList"));
            b.addProperty("appointmenttime", req.param("appointmenttime"));
            return StubServer.ok(null);
        });
        // ---------- returns ----------
        s.on("common/openview/getDeliveryno", req -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : mine(db, OUT, req.user)) {
                if ("Y".equals(Db.str(b, "status")) && (str(req.param("customerid")).isEmpty()
                        || str(req.param("customerid")).equals(Db.str(b, "customerid")))) {
                    a.add(billView(db, b));
                }
            }
            return StubServer.ok(list(a));
        });
        s.on("sal/returnorder/getSalOrderList", req -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : mine(db, OUT, req.user)) {
                if ("Y".equals(Db.str(b, "status")) && str(req.param("customerid")).equals(Db.str(b, "customerid"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("billid", (int) num(b, "billid"));
                    r.addProperty("billno", Db.str(b, "billno"));
                    a.add(r);
                }
            }
            return StubServer.ok(list(a));
        });
        s.on("sal/returnorder/getSalOrderProd", req -> {
            JsonObject b = db.find(OUT, "billid", id(req));
            JsonArray a = new JsonArray();
            if (b != null) {
                for (JsonElement e : arr(b, "deliveryitemModel")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    double left = num(l, "deliveryquantity") - returned(db, Db.str(b, "billid"), Db.str(l, "orderid"));
                    if (left > 0) {
                        l.addProperty("salesdocno", Db.str(b, "billno"));
                        l.addProperty("deliveryid", Db.str(b, "billid"));
                        l.addProperty("canbacknum", money(left));
                        l.addProperty("canbackMaxnum", money(left));
                        a.add(l);
                    }
                }
            }
            return StubServer.ok(a);
        });
        s.on("sal/salereturnorder/createReturnOrder", req -> saveReturn(db, req, null));
        s.on("sal/salereturnorder/updateReturnOrder", req -> {
            JsonObject r = db.find(RET, "billid", Db.str(req.json(), "billid"));
            if (r == null || !"N".equals(Db.str(r, "status"))) {
                return StubServer.fail("只有未审核的退货单可以修改");
            }
            return saveReturn(db, req, r);
        });
        s.on("sal/salereturnorder/getReturnOrderList", req -> {
            String key = str(req.param("condition")) + str(req.param("customername")) + str(req.param("delbillno"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : mine(db, RET, req.user)) {
                JsonObject v = returnView(r);
                if (key.isEmpty() || (Db.str(v, "billno") + Db.str(v, "dealername") + Db.str(v, "rbillno")).contains(key)) {
                    rows.add(v);
                }
            }
            return StubServer.ok(pageOf(req, rows));
        });
        s.on("sal/salereturnorder/getOne", req -> {
            JsonObject r = db.find(RET, "billid", id(req));
            return r == null ? StubServer.fail("退货单不存在") : StubServer.ok(returnView(r));
        });
        s.on("sal/salereturnorder/auditReturnOrder", req -> {
            JsonObject r = db.find(RET, "billid", id(req));
            if (r == null || !"N".equals(Db.str(r, "status"))) {
                return StubServer.fail("只有未审核的退货单可以审核");
            }
            for (JsonElement e : arr(r, "returnorderitem")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject st = stock(db, Db.str(l, "prodid"), Db.str(l, "colorcodeid"), Db.str(l, "storageid"));
                if (st == null) {
                    st = new JsonObject();
                    st.addProperty("prodid", Db.str(l, "prodid"));
                    st.addProperty("colorcodeid", Db.str(l, "colorcodeid"));
                    st.addProperty("storageid", Db.str(l, "storageid"));
                    st.addProperty("quantity", 0);
                    db.table("sal_stock").add(st);
                }
                st.addProperty("quantity", round(num(st, "quantity") + num(l, "quantity")));
            }
            r.addProperty("status", "Y");
            r.addProperty("auditorname", Db.str(req.user, "username"));
            r.addProperty("auditortime", now());
            return StubServer.ok(null);
        });
        s.on("sal/salereturnorder/deleteReturnOrder", req -> {
            JsonObject r = db.find(RET, "billid", id(req));
            if (r == null || !"N".equals(Db.str(r, "status"))) {
                return StubServer.fail("只有未审核的退货单可以删除");
            }
            db.table(RET).remove(r);
            return StubServer.ok(null);
        });
    }

    // ---------------------------------------------------------------------------------------

    /** A return bill from SalbackProdSubmitParam: lines come from an audited out-store bill. */
    private static Object saveReturn(Db db, Req req, JsonObject r) {
        JsonObject p = req.json();
        JsonObject b = db.find(OUT, "billid", Db.str(p, "orderid"));
        if (b == null) {
            b = db.find(OUT, "billno", Db.str(p, "rbillno"));
        }
        if (b == null || !"Y".equals(Db.str(b, "status"))) {
            return StubServer.fail("请选择已审核的出库单");
        }
        JsonArray items = arr(p, "returnorderitem");
        if (items.size() == 0) {
            return StubServer.fail("请添加退货产品");
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            String detail = first(it, "orderId", "orderid", "detailno");
            JsonObject src = byField(arr(b, "deliveryitemModel"), "orderid", detail);
            if (src == null) {
                src = byField(arr(b, "deliveryitemModel"), "prodid", first(it, "prodid", "id"));
            }
            if (src == null) {
                return StubServer.fail("退货产品不在出库单中");
            }
            double q = Double.parseDouble(first(it, "num", "quantity").isEmpty() ? "0" : first(it, "num", "quantity"));
            double own = r == null ? 0 : qtyOfReturn(r, Db.str(src, "orderid"));
            double left = num(src, "deliveryquantity") - returned(db, Db.str(b, "billid"), Db.str(src, "orderid")) + own;
            if (q <= 0 || q > left + 0.001) {
                return StubServer.fail(Db.str(src, "prodname") + " 退货数量超过可退数量" + money(left));
            }
            JsonObject l = src.deepCopy();
            l.addProperty("quantity", q);
            l.addProperty("detailno", (int) num(src, "detailno"));
            l.addProperty("orderid", (int) num(src, "orderid"));
            l.addProperty("finalamount", round(q * num(src, "finalprice")));
            l.addProperty("amount", round(q * num(src, "unitprice")));
            String storage = first(it, "storeId", "storageid");
            if (!storage.isEmpty()) {
                l.addProperty("storageid", storage);
                JsonObject st = db.find("sal_storages", "storageid", storage);
                l.addProperty("storagename", st == null ? "" : Db.str(st, "storagename"));
            }
            lines.add(l);
        }
        if (r == null) {
            r = new JsonObject();
            String id = db.nextId();
            r.addProperty("billid", Integer.parseInt(id));
            r.addProperty("billno", "XSTH" + today().replace("-", "") + id);
            r.addProperty("status", "N");
            r.addProperty("origin", "1");
            r.addProperty("dealerid", Db.str(req.user, "dealerid"));
            r.addProperty("createusername", Db.str(req.user, "username"));
            r.addProperty("createtime", now());
            db.table(RET).add(0, r);
        }
        for (String f : new String[] {"customerid", "category", "reason", "reasonname", "memo", "storeid", "storename",
                "onesalesstaffid", "onesalesstaff", "onerate", "onesalesper", "twosalesstaffid", "twosalesstaff",
                "tworate", "twosalesper", "threesalesstaffid", "threesalesstaff", "threerate", "threesalesper",
                "reorderattach"}) {
            r.add(f, p.has(f) ? p.get(f) : null);
        }
        r.addProperty("dealername", Db.str(p, "dealername").isEmpty() ? Db.str(b, "customername") : Db.str(p, "dealername"));
        r.addProperty("billdate", Db.str(p, "billdate").isEmpty() ? today() : Db.str(p, "billdate"));
        r.addProperty("orderid", (int) num(b, "billid"));
        r.addProperty("rbillno", Db.str(b, "billno"));
        r.addProperty("salesbillno", Db.str(b, "sbillno"));
        r.add("returnorderitem", lines);
        return StubServer.ok(null);
    }

    private static JsonObject returnView(JsonObject r) {
        JsonObject v = r.deepCopy();
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(r, "returnorderitem")) { // the bill's entities read ids as numbers: no ""
            JsonObject l = e.getAsJsonObject().deepCopy();
            new ArrayList<>(l.keySet()).forEach(k -> {
                if (l.get(k).isJsonPrimitive() && l.get(k).getAsString().isEmpty()) {
                    l.remove(k);
                }
            });
            lines.add(l);
        }
        v.add("returnorderitem", lines);
        double q = 0;
        double amount = 0;
        StringBuilder prods = new StringBuilder();
        for (JsonElement e : arr(r, "returnorderitem")) {
            q += num(e.getAsJsonObject(), "quantity");
            amount += num(e.getAsJsonObject(), "finalamount");
            prods.append(prods.length() == 0 ? "" : ",").append(Db.str(e.getAsJsonObject(), "prodname"));
        }
        boolean n = "N".equals(Db.str(r, "status"));
        v.addProperty("statusname", n ? "未审核" : "已审核");
        v.addProperty("quantity", (int) q);
        v.addProperty("finalamount", round(amount));
        v.addProperty("paidamount", 0);
        v.addProperty("prodlist", prods.toString());
        v.addProperty("prodname", prods.toString());
        v.addProperty("showeditbtn", n ? "1" : "0");
        v.addProperty("showconfirmbtn", "0");
        v.addProperty("showexchangebtn", "0");
        v.addProperty("statusType", n ? "1" : "2");
        v.addProperty("closedstatus", "0");
        return v;
    }

    /** The order as SalOrderDetailEntity / SalOrderEntity read it: totals, states and button flags. */
    public static JsonObject view(Db db, JsonObject o) {
        JsonObject v = o.deepCopy();
        double q = 0;
        double amount = 0;
        double fin = 0;
        double left = 0;
        double shipped = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(o, "orderitem")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            double res = reserved(db, Db.str(l, "detailno"));
            double sent = shipped(db, Db.str(l, "detailno"));
            l.addProperty("deliveryquantity", sent);
            l.addProperty("sendNum", sent);
            l.addProperty("notquantity", num(l, "quantity") - res);
            l.addProperty("unquantity", num(l, "quantity") - res);
            l.addProperty("canOccupy", num(l, "quantity") - res - num(l, "occupyquantity") > 0 ? "1" : "0");
            lines.add(l);
            q += num(l, "quantity");
            amount += num(l, "amount");
            fin += num(l, "finalamount");
            left += num(l, "quantity") - res;
            shipped += sent;
        }
        v.add("orderitem", lines);
        for (String f : new String[] {"tdisamount", "voucherdiscount", "sdiscountrate", "discountrate"}) {
            if (Db.str(o, f).isEmpty()) { // amounts are never left out
                v.addProperty(f, "0");
            }
        }
        // line final amounts already carry the order discount; the voucher comes off the total
        double total = round(fin - num(o, "voucherdiscount"));
        double paid = 0;
        for (JsonElement e : arr(o, "payList")) {
            paid += num(e.getAsJsonObject(), "paidamount");
        }
        String st = Db.str(o, "status");
        boolean y = st.equals("Y");
        v.addProperty("tquantity", q);
        v.addProperty("totalamount", money(amount));
        v.addProperty("retailamount", money(amount));
        v.addProperty("tdiscountamout", money(amount - fin));
        v.addProperty("tfinalamount", money(total));
        v.addProperty("receivedMoney", money(paid));
        v.addProperty("paidamountsum", money(paid));
        v.addProperty("unReceivedMoney", money(total - paid));
        v.addProperty("remainMoney", money(total - paid));
        v.addProperty("payStatus", paid <= 0 ? "0" : paid + 0.001 < total ? "1" : "2");
        v.addProperty("sendStatus", shipped <= 0 ? "3" : left > 0 ? "2" : "1");
        v.addProperty("statusname", y ? "已审核" : st.equals("R") ? "已驳回" : "未审核");
        v.addProperty("statusType", left <= 0 && paid + 0.001 >= total && y ? "4" : y ? "2" : "1");
        v.addProperty("statusType1", left <= 0 && paid + 0.001 >= total && y ? 4 : y ? 2 : 1);
        v.addProperty("receivablesButton", !st.equals("R") && total - paid > 0.001 ? "1" : "0");
        v.addProperty("sendButton", y && left > 0 ? "1" : "0");
        v.addProperty("isuploadButton", y && "0".equals(Db.str(o, "isupload")) ? "1" : "0");
        v.addProperty("transferPurOrder", y && "1".equals(Db.str(o, "transferPurOrder")) ? "1" : "0");
        v.addProperty("changeNumBtn", y ? "1" : "0");
        v.addProperty("appendBtn", y ? "1" : "0");
        v.addProperty("occupyBtn", y ? "1" : "0");
        v.addProperty("cancelButton", "0");
        v.addProperty("returnButton", "0");
        v.addProperty("fkbl", total <= 0 ? "0" : money(paid * 100 / total));
        for (String f : new String[] {"payList", "surveycordList", "alteratetimeList", "cancelList",
                "communicationList", "attachList", "vouchList"}) {
            v.add(f, arr(o, f));
        }
        JsonArray del = new JsonArray();
        for (JsonObject b : bills(db, Db.str(o, "billid"))) {
            JsonObject d = new JsonObject();
            d.addProperty("billid", Db.str(b, "billid"));
            d.addProperty("billno", Db.str(b, "billno"));
            d.addProperty("billdate", Db.str(b, "billdate"));
            double sq = 0;
            double sa = 0;
            for (JsonElement e : arr(b, "deliveryitemModel")) {
                sq += num(e.getAsJsonObject(), "deliveryquantity");
                sa += num(e.getAsJsonObject(), "deliveryamount");
            }
            d.addProperty("signquantity", sq);
            d.addProperty("amount", round(sa));
            d.addProperty("createusername", Db.str(b, "createusername"));
            d.addProperty("createtime", Db.str(b, "createtime"));
            del.add(d);
        }
        v.add("deliveryList", del);
        for (String k : new String[] {"one", "two", "three"}) { // salespeople's names
            JsonObject staff = db.find("staff", "staffid", Db.str(o, k + "salesstaffid"));
            if (staff != null) {
                v.addProperty(k + "salesstaffname", Db.str(staff, "staffname"));
            }
        }
        v.add("returnOrderList", new JsonArray());
        return v;
    }

    private static JsonObject billView(Db db, JsonObject b) {
        JsonObject v = b.deepCopy();
        double q = 0;
        double a = 0;
        for (JsonElement e : arr(b, "deliveryitemModel")) {
            q += num(e.getAsJsonObject(), "deliveryquantity");
            a += num(e.getAsJsonObject(), "deliveryamount");
        }
        boolean y = "Y".equals(Db.str(b, "status"));
        v.addProperty("tdeliveryquantity", money(q));
        v.addProperty("tdeliveryamount", money(a));
        v.addProperty("isinstallname", Db.str(b, "isinstallname").isEmpty() ? "未派工" : Db.str(b, "isinstallname"));
        v.addProperty("canedit", "0");
        v.addProperty("cansubmit", y ? "0" : "1");
        v.addProperty("candispatch", y && "1".equals(Db.str(b, "isinstalled")) ? "1" : "0");
        v.addProperty("showcancelbtn", y && "N".equals(Db.str(b, "signstatus")) ? "Y" : "N");
        v.addProperty("isport", "0");
        v.addProperty("isautograph", Db.str(b, "isSigned").isEmpty() ? "0" : "1");
        v.add("alterList", arr(b, "alterList"));
        v.add("deliveryAttachModel", arr(b, "deliveryAttachModel"));
        JsonObject store = db.find("stores", "storeid", Db.str(b, "storeid"));
        v.addProperty("storename", store == null ? "" : Db.str(store, "storename"));
        return v;
    }

    /** SalAccountEntity.rpdata: lines and totals of the cart rows chosen, with the user's store and staff. */
    private static JsonObject account(Db db, JsonObject user, JsonArray list) {
        double q = 0;
        double a = 0;
        for (JsonElement e : list) {
            q += num(e.getAsJsonObject(), "quantity");
            a += num(e.getAsJsonObject(), "amount");
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("sumquantity", q);
        r.addProperty("sumamount", round(a));
        r.addProperty("amountall", round(a));
        r.addProperty("zkje", 0);
        r.addProperty("zkl", 100);
        r.addProperty("tdisamount", 0);
        JsonObject store = db.find("stores", "storeid", Db.str(user, "storeid"));
        r.addProperty("storeid", (int) num(user, "storeid"));
        r.addProperty("storename", store == null ? "" : Db.str(store, "storename"));
        r.addProperty("staffid", (int) num(user, "staffid"));
        r.addProperty("staffname", Db.str(user, "staffname"));
        return r;
    }

    private static JsonObject accountLine(Db db, JsonObject cart, String cartId) {
        JsonObject prod = product(db, Db.str(cart, "prodid"));
        JsonObject l = prod == null ? new JsonObject() : prod.deepCopy();
        for (java.util.Map.Entry<String, JsonElement> e : cart.entrySet()) {
            l.add(e.getKey(), e.getValue());
        }
        double price = num(l, "price");
        l.addProperty("shoppcartid", cartId);
        l.addProperty("price", money(price));
        l.addProperty("amount", money(price * num(cart, "quantity")));
        return l;
    }

    /** An order line from a submitted product: price, quantity and amounts, product data from the catalogue. */
    private static JsonObject orderLine(Db db, String billid, JsonObject p) {
        JsonObject prod = product(db, Db.str(p, "prodid"));
        JsonObject l = new JsonObject();
        l.addProperty("detailno", Integer.parseInt(db.nextId()));
        l.addProperty("billid", billid);
        l.addProperty("prodid", Db.str(p, "prodid"));
        for (String f : new String[] {"prodname", "prodno", "model", "picture", "unitname", "brandname", "seriesname",
                "categoryname"}) {
            l.addProperty(f, !Db.str(p, f).isEmpty() ? Db.str(p, f) : prod == null ? "" : Db.str(prod, f));
        }
        l.addProperty("colorcodeid", Db.str(p, "colorcodeid"));
        l.addProperty("colorcodename", Db.str(p, "colorcodename"));
        l.addProperty("memo", Db.str(p, "memo"));
        l.addProperty("occupyquantity", 0);
        JsonObject a = p.deepCopy();
        if (Db.str(a, "unitprice").isEmpty()) {
            a.addProperty("unitprice", prod == null ? "0" : Db.str(prod, "price"));
        }
        setAmounts(l, a);
        return l;
    }

    /** Sets quantity, prices and amounts of a line: finalamount = finalprice x quantity. */
    private static void setAmounts(JsonObject l, JsonObject p) {
        double q = num(p, "quantity");
        double unit = num(p, "unitprice");
        double fp = Db.str(p, "finalprice").isEmpty() ? unit : num(p, "finalprice");
        l.addProperty("quantity", q);
        l.addProperty("auxunitqty", Db.str(p, "auxunitqty").isEmpty() ? q : num(p, "auxunitqty"));
        l.addProperty("unitprice", money(unit));
        l.addProperty("price", money(unit));
        l.addProperty("finalprice", money(fp));
        l.addProperty("amount", money(unit * q));
        double fin = Db.str(p, "finalamount").isEmpty() ? fp * q : num(p, "finalamount");
        l.addProperty("finalamount", money(fin));
        l.addProperty("discountamount", money(unit * q - fin));
        l.addProperty("discountrate", unit <= 0 ? "10" : money(fp * 10 / unit));
    }

    private static void record(JsonObject o, JsonObject old, JsonObject now, String type, String reason, JsonObject user) {
        JsonObject c = new JsonObject();
        c.addProperty("billno", Db.str(o, "billno"));
        c.addProperty("type", type);
        c.addProperty("dataname", type);
        c.addProperty("alteratedate", today());
        c.addProperty("prodname", Db.str(now, "prodname"));
        c.addProperty("quantity", num(now, "quantity"));
        c.addProperty("oldquantity", Db.str(old, "quantity"));
        c.addProperty("finalamount", num(now, "finalamount"));
        c.addProperty("oldfinalamount", Db.str(old, "finalamount"));
        c.addProperty("reason", reason);
        c.addProperty("createusername", Db.str(user, "username"));
        c.addProperty("createtime", now());
        arr(o, "cancelList").add(c);
        o.add("cancelList", arr(o, "cancelList"));
    }

    private static JsonObject product(Db db, String prodid) {
        for (String t : new String[] {"products", "sal_products"}) {
            JsonObject p = db.find(t, "prodid", prodid);
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject stock(Db db, String prodid, String color, String storage) {
        for (JsonObject st : db.table("sal_stock")) {
            if (Db.str(st, "prodid").equals(prodid) && Db.str(st, "storageid").equals(storage)
                    && (color.isEmpty() || Db.str(st, "colorcodeid").isEmpty() || Db.str(st, "colorcodeid").equals(color))) {
                return st;
            }
        }
        return null;
    }

    /** Out-store bills holding lines of this order. */
    private static List<JsonObject> bills(Db db, String billid) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject b : db.table(OUT)) {
            for (JsonElement e : arr(b, "deliveryitemModel")) {
                if (Db.str(e.getAsJsonObject(), "salesbillid").equals(billid)) {
                    r.add(b);
                    break;
                }
            }
        }
        return r;
    }

    /** Quantity of an order line on any out-store bill (saved ones reserve it). */
    private static double reserved(Db db, String detailno) {
        double q = 0;
        for (JsonObject b : db.table(OUT)) {
            q += qtyOf(b, detailno);
        }
        return q;
    }

    /** Quantity of an order line on audited out-store bills. */
    private static double shipped(Db db, String detailno) {
        double q = 0;
        for (JsonObject b : db.table(OUT)) {
            if ("Y".equals(Db.str(b, "status"))) {
                q += qtyOf(b, detailno);
            }
        }
        return q;
    }

    private static double qtyOf(JsonObject bill, String detailno) {
        double q = 0;
        for (JsonElement e : arr(bill, "deliveryitemModel")) {
            if (Db.str(e.getAsJsonObject(), "orderid").equals(detailno)) {
                q += num(e.getAsJsonObject(), "deliveryquantity");
            }
        }
        return q;
    }

    private static double returned(Db db, String outBillid, String detailno) {
        double q = 0;
        for (JsonObject r : db.table(RET)) {
            if (Db.str(r, "orderid").equals(outBillid)) {
                q += qtyOfReturn(r, detailno);
            }
        }
        return q;
    }

    private static double qtyOfReturn(JsonObject r, String detailno) {
        double q = 0;
        for (JsonElement e : arr(r, "returnorderitem")) {
            if (Db.str(e.getAsJsonObject(), "orderid").equals(detailno)) {
                q += num(e.getAsJsonObject(), "quantity");
            }
        }
        return q;
    }

    /** [order, line] holding the line with this detailno, or null. */
    private static JsonObject[] line(Db db, String detailno) {
        for (JsonObject o : db.table(ORDERS)) {
            JsonObject l = byField(arr(o, "orderitem"), "detailno", detailno);
            if (l != null) {
                return new JsonObject[] {o, l};
            }
        }
        return null;
    }

    private static JsonObject order(Db db, Req req) {
        return db.find(ORDERS, "billid", id(req));
    }

    /** The bill id: "billid" of the query/body, or a bare id posted as the whole body. */
    private static String id(Req req) {
        String id = req.param("billid");
        if (id == null && !req.body.isEmpty() && !req.body.startsWith("{")) {
            id = req.body.trim().replace("\"", "");
        }
        return id == null ? "" : id;
    }

    private static List<JsonObject> mine(Db db, String table, JsonObject user) {
        String dealer = Db.str(user, "dealerid");
        return db.where(table, r -> "1".equals(Db.str(user, "ishead")) || Db.str(r, "dealerid").equals(dealer));
    }

    private static JsonObject pageOf(Req req, List<JsonObject> rows) {
        int size = req.intParam("pageSize", 10);
        int begin = req.intParam("begin", req.intParam("currentPage", 1) > 0 ? (req.intParam("currentPage", 1) - 1) * size : 0);
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, begin); i < Math.min(rows.size(), begin + size); i++) {
            a.add(rows.get(i));
        }
        JsonObject r = list(a);
        r.addProperty("count", rows.size());
        return r;
    }

    private static JsonObject list(JsonArray a) {
        JsonObject r = new JsonObject();
        r.add("list", a);
        return r;
    }

    /** The envelope of entities that read "data" instead of "rpdata". */
    private static JsonObject data(JsonObject d) {
        JsonObject r = StubServer.ok(null);
        r.remove("rpdata");
        r.add("data", d);
        return r;
    }

    static JsonArray arr(JsonObject o, String f) {
        JsonElement e = o.get(f);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(f, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject byField(JsonArray a, String f, String v) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && !v.isEmpty() && Db.str(e.getAsJsonObject(), f).equals(v)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
