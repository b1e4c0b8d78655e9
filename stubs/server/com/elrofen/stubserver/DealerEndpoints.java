/*
 * Part of the backend stand-in (see StubServer): orders from dealers (经销商订单), shipments to dealers
 * (经销商发货) and dealer returns (经销商退货). Tables (data/dealer.json): dlr_orders (order header, lines
 * "orderitem", payments "payList", cancellations "cancelList"), dlr_sends (shipments, lines
 * "deliveryitemModel" pointing at order lines by "orderid" = the line's detailno and "salesbillid" = the
 * order's billid), dlr_returns (return bills, lines "returnorderitem"). Amounts come from the lines;
 * shipped, cancelled and paid totals from the records; the button flags from the states.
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

public final class DealerEndpoints {
    static final String ORDERS = "dlr_orders";
    static final String SENDS = "dlr_sends";
    static final String RETURNS = "dlr_returns";

    private DealerEndpoints() {
    }

    public static void register(StubServer s) {
        Db db = s.db;
        // ---------- the dealers one can sell to ----------
        s.on("pub/prodlicense/getDealerList", req -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : db.table("dealers")) {
                if (!Db.str(d, "dealerid").equals(Db.str(req.user, "dealerid"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", Db.str(d, "dealerid"));
                    r.addProperty("dealername", Db.str(d, "dealername"));
                    r.addProperty("identification", "JXS" + Db.str(d, "dealerid"));
                    a.add(r);
                }
            }
            return with("data", list(a));
        });
        // ---------- create / edit ----------
        s.on("sal/dealerOrder/createDealerOrder", req -> {
            JsonObject p = req.json();
            JsonObject dealer = db.find("dealers", "dealerid", Db.str(p, "dealerid"));
            if (dealer == null) {
                return StubServer.fail("请选择经销商");
            }
            if (arr(p, "product").size() == 0) {
                return StubServer.fail("请添加产品");
            }
            JsonObject o = new JsonObject();
            String id = db.nextId();
            o.addProperty("billid", Integer.parseInt(id));
            o.addProperty("billno", "JXD" + today().replace("-", "") + id);
            o.addProperty("status", "N");
            o.addProperty("closedstate", "0");
            o.addProperty("isupload", "0");
            o.addProperty("ispaynotice", 0);
            o.addProperty("sellerid", Db.str(req.user, "dealerid"));
            o.addProperty("createusername", Db.str(req.user, "username"));
            o.addProperty("createtime", now());
            o.add("payList", new JsonArray());
            o.add("cancelList", new JsonArray());
            o.add("orderitem", new JsonArray());
            header(db, o, p);
            for (JsonElement e : arr(p, "product")) {
                arr(o, "orderitem").add(line(db, e.getAsJsonObject()));
            }
            db.table(ORDERS).add(0, o);
            return StubServer.ok(null);
        });
        s.on("sal/dealerOrder/updateOrder", req -> {
            JsonObject p = req.json();
            JsonObject o = db.find(ORDERS, "billid", Db.str(p, "billid"));
            if (o == null || !"N".equals(Db.str(o, "status")) && !"R".equals(Db.str(o, "status"))) {
                return StubServer.fail("已审核的订单不能修改");
            }
            header(db, o, p);
            JsonArray lines = new JsonArray();
            for (JsonElement e : arr(p, "updateproduct")) {
                lines.add(line(db, e.getAsJsonObject()));
            }
            for (JsonElement e : arr(p, "addproduct")) {
                if (!arr(p, "updateproduct").contains(e)) { // the app sends a new line in both lists
                    lines.add(line(db, e.getAsJsonObject()));
                }
            }
            if (lines.size() > 0) {
                o.add("orderitem", lines);
            }
            o.addProperty("status", "N");
            return StubServer.ok(null);
        });
        // ---------- list, detail, pending confirmation ----------
        s.on("sal/dealerOrder/getSalesDealerOrderList", req -> {
            String tab = str(req.param("statusType"));
            String key = str(req.param("condition")) + str(req.param("billno")) + str(req.param("customername1"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : db.where(ORDERS, o -> Db.str(o, "sellerid").equals(Db.str(req.user, "dealerid")))) {
                JsonObject v = view(db, o);
                if (tab.equals("2") && !"1".equals(Db.str(v, "receivablesButton"))
                        || tab.equals("3") && !"1".equals(Db.str(v, "sendButton"))
                        || !key.isEmpty() && !(Db.str(v, "billno") + Db.str(v, "dealername") + Db.str(v, "customername")).contains(key)) {
                    continue;
                }
                rows.add(v);
            }
            return StubServer.ok(page(req, rows));
        });
        s.on("app/appdata/getOrderList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            String key = str(req.param("condition"));
            for (JsonObject o : db.where(ORDERS, o -> Db.str(o, "sellerid").equals(Db.str(req.user, "dealerid")))) {
                JsonObject v = view(db, o);
                if ("dqr".equals(req.param("tabtype")) && !open(o)
                        || "dfh".equals(req.param("tabtype")) && !"1".equals(Db.str(v, "sendButton"))
                        || !key.isEmpty() && !(Db.str(v, "billno") + Db.str(v, "dealername")).contains(key)) {
                    continue;
                }
                v.add("items", v.get("orderitem"));
                v.addProperty("paidamount", Db.str(v, "sumPay"));
                v.addProperty("wsamount", money(num(v, "tfinalamount") - num(v, "sumPay")));
                rows.add(v);
            }
            JsonObject r = StubServer.ok(null);
            JsonObject pg = page(req, rows);
            r.add("count", pg.get("count"));
            r.add("list", pg.get("list"));
            return r;
        });
        s.on("sal/dealerOrder/getOrderDetail", req -> {
            JsonObject o = order(db, req);
            return o == null ? StubServer.fail("订单不存在") : StubServer.ok(view(db, o));
        });
        // ---------- confirm / reject, re-review ----------
        s.on("sal/dealerOrder/auditingOrder", req -> {
            JsonObject o = order(db, req);
            String st = str(req.param("status"));
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("只有待确认的订单可以审核");
            }
            if (!st.equals("Y") && !st.equals("R")) {
                return StubServer.fail("审核状态不正确");
            }
            if (st.equals("R") && str(req.param("rejectreasons")).isEmpty()) {
                return StubServer.fail("请填写驳回原因");
            }
            o.addProperty("status", st);
            o.addProperty("rejectreasons", st.equals("R") ? req.param("rejectreasons") : "");
            o.addProperty("auditorname", Db.str(req.user, "username"));
            o.addProperty("auditortime", now());
            return StubServer.ok(null);
        });
        s.on("sal/dealerOrder/reviewAuditing", req -> {
            JsonObject o = order(db, req);
            if (o == null || !"R".equals(Db.str(o, "status"))) {
                return StubServer.fail("只有已驳回的订单可以复审");
            }
            // 复审 passes the rejected order ("Y") or rejects it again ("R" with a reason)
            String st = str(req.param("status"));
            o.addProperty("status", st.equals("Y") || st.equals("R") ? st : "N");
            o.addProperty("rejectreasons", st.equals("R") ? str(req.param("rejectreasons")) : "");
            o.addProperty("auditorname", Db.str(req.user, "username"));
            o.addProperty("auditortime", now());
            return StubServer.ok(null);
        });
        // ---------- pay ----------
        s.on("sal/dealerOrder/getBalancepayment", req -> {
            JsonObject o = order(db, req);
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject v = view(db, o);
            JsonObject r = new JsonObject();
            r.addProperty("accountBalance", money(num(balance(db, Db.str(o, "customerid")), "balance")));
            r.addProperty("unpaidAmount", money(num(v, "tfinalamount") - num(v, "sumPay")));
            return StubServer.ok(r);
        });
        s.on("sal/dealerOrder/confirmBalancepay", req -> {
            JsonObject o = order(db, req);
            double amount = num(req.json(), "amount");
            if (o == null || !"Y".equals(Db.str(o, "status"))) {
                return StubServer.fail("订单未确认,不能付款");
            }
            JsonObject v = view(db, o);
            JsonObject b = balance(db, Db.str(o, "customerid"));
            if (amount <= 0 || amount > num(v, "tfinalamount") - num(v, "sumPay") + 0.001) {
                return StubServer.fail("付款金额有误");
            }
            if (amount > num(b, "balance") + 0.001) {
                return StubServer.fail("账户余额不足");
            }
            b.addProperty("balance", round(num(b, "balance") - amount));
            addPay(db, o, amount, "余额支付");
            return StubServer.ok(null);
        });
        // the paying dealer's vouchers (pur_vouchers), as the purchase side offers them
        s.on("sal/dealerOrder/getVoucherpayment", req -> {
            JsonObject o = order(db, req);
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject v = view(db, o);
            JsonObject r = new JsonObject();
            r.addProperty("billid", Db.str(o, "billid"));
            r.addProperty("amountPayable", money(num(v, "tfinalamount") - num(v, "sumPay")));
            r.addProperty("maximum", money(num(v, "tfinalamount") - num(v, "sumPay")));
            r.add("list", PurchaseEndpoints.vouchers(db, Db.str(o, "customerid")));
            return StubServer.ok(r);
        });
        s.on("sal/dealerOrder/confirmVoucherpay", req -> {
            JsonObject o = order(db, req);
            JsonObject c = db.find("pur_vouchers", "billid", str(req.param("voucherBillid")));
            double amount = num(req.json(), "amount");
            if (o == null || c == null || !"Y".equals(Db.str(o, "status")) || !Db.str(c, "dealerid").equals(Db.str(o, "customerid"))) {
                return StubServer.fail("不能使用代金券");
            }
            JsonObject v = view(db, o);
            if (amount <= 0 || amount > num(c, "vouchbalance") + 0.001 || amount > num(v, "tfinalamount") - num(v, "sumPay") + 0.001) {
                return StubServer.fail("代金券金额有误");
            }
            c.addProperty("vouchbalance", money(num(c, "vouchbalance") - amount));
            addPay(db, o, amount, "代金券支付").addProperty("voucherno", Db.str(c, "voucherno"));
            return StubServer.ok(null);
        });
        // ---------- notify payment, upload ----------
        s.on("sal/dealerOrder/noticeOrder", req -> {
            JsonObject o = order(db, req);
            if (o == null || !"Y".equals(Db.str(o, "status"))) {
                return StubServer.fail("订单未确认");
            }
            o.addProperty("ispaynotice", 1);
            return StubServer.ok(null);
        });
        s.on("sal/dealerOrder/uploadOrder", req -> {
            JsonObject o = order(db, req);
            if (o == null) { // sales orders are uploaded through the same call
                o = db.find(SalesEndpoints.ORDERS, "billid", id(req));
            }
            if (o == null || !"Y".equals(Db.str(o, "status")) || "1".equals(Db.str(o, "isupload"))) {
                return StubServer.fail("订单不能上传");
            }
            o.addProperty("isupload", "1");
            return StubServer.ok(null);
        });
        // ---------- cancel products, close, delete ----------
        s.on("sal/dealerOrder/getCancelItemList", req -> {
            JsonObject o = order(db, req);
            JsonArray a = new JsonArray();
            if (o != null) {
                for (JsonElement e : arr(o, "orderitem")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    double max = num(l, "quantity") - cancelled(o, Db.str(l, "detailno")) - sent(db, Db.str(l, "detailno"));
                    l.addProperty("billid", Db.str(o, "billid"));
                    l.addProperty("billno", Db.str(o, "billno"));
                    l.addProperty("maxCancelNum", money(max));
                    l.addProperty("deliveryqty", sent(db, Db.str(l, "detailno")));
                    l.addProperty("cancelNum", "0");
                    l.addProperty("cancelSupport", max > 0 ? "1" : "0");
                    a.add(l);
                }
            }
            return StubServer.ok(a);
        });
        s.on("sal/dealerOrder/cancelConfirm", req -> {
            JsonArray items = arr(req.json(), "list");
            JsonObject o = items.size() == 0 ? null
                    : db.find(ORDERS, "billid", Db.str(items.get(0).getAsJsonObject(), "billid"));
            if (o == null || !"Y".equals(Db.str(o, "status"))) {
                return StubServer.fail("只有已确认的订单可以取消产品");
            }
            String reason = items.size() == 0 ? "" : Db.str(items.get(0).getAsJsonObject(), "reason");
            if (reason.isEmpty() || "0".equals(reason)) {
                return StubServer.fail("请选择取消原因");
            }
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject l = byField(arr(o, "orderitem"), "detailno", Db.str(it, "detailno"));
                double q = num(it, "quantity");
                if (l == null || q <= 0 || q > num(l, "quantity") - cancelled(o, Db.str(l, "detailno"))
                        - sent(db, Db.str(l, "detailno")) + 0.001) {
                    return StubServer.fail("取消数量超过可取消数量");
                }
            }
            if (items.size() == 0) {
                return StubServer.fail("请选择要取消的产品");
            }
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject l = byField(arr(o, "orderitem"), "detailno", Db.str(it, "detailno"));
                JsonObject c = new JsonObject();
                c.addProperty("detailno", Db.str(l, "detailno"));
                c.addProperty("prodname", Db.str(l, "prodname"));
                c.addProperty("quantity", num(it, "quantity"));
                c.addProperty("finalamount", round(num(it, "quantity") * num(l, "finalprice")));
                c.addProperty("reason", Db.str(it, "reason"));
                c.addProperty("memo", Db.str(it, "memo"));
                c.addProperty("createtime", now());
                c.addProperty("createusername", Db.str(req.user, "username"));
                arr(o, "cancelList").add(c);
            }
            return StubServer.ok(null);
        });
        s.on("app/appdata/closeSalOrder", req -> {
            JsonObject o = order(db, req);
            if (o == null || !open(o)) {
                return StubServer.fail("只有待确认的订单可以关闭");
            }
            o.addProperty("closedstate", "1");
            return StubServer.ok(null);
        });
        s.on("sal/dealerOrder/deleteOrder", req -> {
            JsonObject o = order(db, req);
            if (o == null || "Y".equals(Db.str(o, "status"))) {
                return StubServer.fail("已确认的订单不能删除");
            }
            db.table(ORDERS).remove(o);
            return StubServer.ok(null);
        });
        // ---------- address ----------
        s.on("sal/dealerOrder/updateOrderAddress", req -> {
            JsonObject p = req.json();
            JsonObject o = db.find(ORDERS, "billid", first(p, "billid", "id"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            for (String f : new String[] {"addressbookid", "provid", "cityid", "ctyid", "provname", "cityname",
                    "ctyname", "address", "telephone", "customername"}) {
                if (p.has(f) && !p.get(f).isJsonNull()) {
                    o.add(f, p.get(f));
                }
            }
            return StubServer.ok(null);
        });
        // ---------- ship to a dealer, confirm receipt ----------
        s.on("ser/saledelivery/getSalesProductsList", req -> {
            JsonObject p = req.json();
            JsonArray a = new JsonArray();
            double q = 0;
            double amount = 0;
            for (JsonObject o : db.table(ORDERS)) {
                if (!"Y".equals(Db.str(o, "status")) || "1".equals(Db.str(o, "closedstate"))
                        || !Db.str(p, "customerid").isEmpty() && !Db.str(p, "customerid").equals(Db.str(o, "customerid"))
                        || !Db.str(p, "billid").isEmpty() && !Db.str(p, "billid").equals(Db.str(o, "billid"))) {
                    continue;
                }
                for (JsonElement e : arr(o, "orderitem")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    double left = num(l, "quantity") - cancelled(o, Db.str(l, "detailno")) - sent(db, Db.str(l, "detailno"));
                    if (left <= 0) {
                        continue;
                    }
                    l.addProperty("billid", Db.str(o, "billid"));
                    l.addProperty("billno", Db.str(o, "billno"));
                    l.addProperty("billdate", Db.str(o, "billdate"));
                    l.addProperty("originquantity", Db.str(l, "quantity"));
                    l.addProperty("notquantity", money(left));
                    l.addProperty("quantity", money(left));
                    l.addProperty("finalamount", money(left * num(l, "finalprice")));
                    l.addProperty("storageid", 1);
                    l.addProperty("storagename", "华东总仓");
                    l.addProperty("isfictitious", 0);
                    q += left;
                    amount += left * num(l, "finalprice");
                    a.add(l);
                }
            }
            JsonObject d = list(a);
            d.addProperty("quantitys", money(q));
            d.addProperty("finalamounts", money(amount));
            return with("data", d);
        });
        // batches: one per product and warehouse stock row (batch number "PC<storage>-<product>")
        s.on("ser/saledelivery/acquisitionBatchNumberMany", req -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr(req.json(), "product")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                for (String f : new String[] {"orderid", "prodid", "colorcodeid", "storageid"}) {
                    if (!Db.str(it, f).isEmpty()) {
                        r.addProperty(f, Db.str(it, f));
                    }
                }
                JsonObject st = stock(db, Db.str(it, "prodid"), Db.str(it, "storageid"));
                boolean enough = st != null && num(st, "quantity") >= num(it, "deliveryquantity") - 0.001;
                r.addProperty("batchno", st == null ? "" : "PC" + Db.str(st, "storageid") + "-" + Db.str(st, "prodid"));
                r.addProperty("redtab", enough ? "0" : "1");
                a.add(r);
            }
            return with("data", list(a));
        });
        s.on("ser/saledelivery/acquisitionBatchNumber", req -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr(req.json(), "product")) {
                JsonObject it = e.getAsJsonObject();
                for (JsonObject st : db.table("sal_stock")) {
                    if (!Db.str(st, "prodid").equals(Db.str(it, "prodid")) || num(st, "quantity") <= 0
                            || !Db.str(it, "storageid").isEmpty() && !"0".equals(Db.str(it, "storageid")) && !Db.str(it, "storageid").equals(Db.str(st, "storageid"))) {
                        continue;
                    }
                    JsonObject prod = db.find("products", "prodid", Db.str(st, "prodid"));
                    JsonObject sg = db.find("sal_storages", "storageid", Db.str(st, "storageid"));
                    JsonObject r = new JsonObject();
                    r.addProperty("batchno", "PC" + Db.str(st, "storageid") + "-" + Db.str(st, "prodid"));
                    r.addProperty("prodid", Db.str(st, "prodid"));
                    r.addProperty("prodname", prod == null ? "" : Db.str(prod, "prodname"));
                    if (!Db.str(it, "colorcodeid").isEmpty()) {
                        r.addProperty("colorcodeid", Db.str(it, "colorcodeid"));
                    }
                    r.addProperty("storageid", Db.str(st, "storageid"));
                    r.addProperty("storagename", sg == null ? "" : Db.str(sg, "storagename"));
                    r.addProperty("quantity", money(num(st, "quantity")));
                    r.addProperty("usablequantity", money(num(st, "quantity")));
                    r.addProperty("deliveryquantity", money(num(st, "quantity"))); // the most one can take
                    a.add(r);
                }
            }
            return with("data", list(a));
        });
        s.on("ser/saledelivery/checkSaveSalesAndDelivery", req -> {
            String err = checkSend(db, req.json(), null);
            JsonObject d = new JsonObject();
            d.addProperty("flag", err == null);
            d.addProperty("msg", err == null ? "" : err);
            d.addProperty("type", err == null ? "0" : "1");
            return with("data", d);
        });
        s.on("ser/saledelivery/createSalesAndDelivery", req -> {
            JsonObject p = req.json();
            JsonObject old = Db.str(p, "billid").isEmpty() || "0".equals(Db.str(p, "billid")) ? null
                    : db.find(SENDS, "billid", Db.str(p, "billid"));
            String err = checkSend(db, p, old);
            if (err != null) {
                return StubServer.fail(err);
            }
            JsonObject b = old;
            if (b == null) {
                b = new JsonObject();
                String id = db.nextId();
                b.addProperty("billid", Integer.parseInt(id));
                b.addProperty("billno", "JXFH" + today().replace("-", "") + id);
                b.addProperty("status", "N");
                b.addProperty("signstatus", "N");
                b.addProperty("isposting", "0");
                b.addProperty("isreverse", "0");
                b.addProperty("isreverseed", "0");
                b.addProperty("dealerid", Db.str(req.user, "dealerid"));
                b.addProperty("createusername", Db.str(req.user, "username"));
                b.addProperty("createtime", now());
                db.table(SENDS).add(0, b);
            }
            for (String f : new String[] {"customerid", "customername", "deliverycustomerid", "telephone", "provid",
                    "cityid", "ctyid", "address", "addressbookid", "logisticsid", "memo", "appointmenttime", "billdate"}) {
                b.add(f, p.has(f) ? p.get(f) : null);
            }
            JsonObject dealer = db.find("dealers", "dealerid", Db.str(p, "customerid"));
            b.addProperty("dealername", dealer == null ? "" : Db.str(dealer, "dealername"));
            b.addProperty("deliverycustomername", dealer == null ? "" : Db.str(dealer, "dealername"));
            JsonObject lg = db.find("logistics", "id", Db.str(p, "logisticsid"));
            b.addProperty("logisticsname", lg == null ? "" : Db.str(lg, "dealername"));
            JsonArray lines = new JsonArray();
            for (JsonElement e : arr(p, "product")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject[] src = orderLine(db, Db.str(it, "orderid"));
                JsonObject l = src[1].deepCopy();
                double q = num(it, "deliveryquantity");
                l.addProperty("detailno", db.nextId());
                l.addProperty("orderid", Db.str(src[1], "detailno"));
                l.addProperty("salesbillid", Db.str(src[0], "billid"));
                l.addProperty("salesbillno", Db.str(src[0], "billno"));
                l.addProperty("deliveryquantity", q);
                l.addProperty("quantity", q);
                l.addProperty("deliveryamount", round(q * num(src[1], "finalprice")));
                l.addProperty("storageid", Db.str(it, "storageid"));
                JsonObject st = db.find("sal_storages", "storageid", Db.str(it, "storageid"));
                l.addProperty("storagename", st == null ? "" : Db.str(st, "storagename"));
                l.add("batchnoList", it.has("batchnoList") ? it.get("batchnoList") : new JsonArray());
                lines.add(l);
            }
            b.add("deliveryitemModel", lines);
            JsonObject r = StubServer.ok(null);
            r.addProperty("billid", Db.str(b, "billid"));
            return r;
        });
        s.on("ser/saledelivery/getSalesAndDeliveryList", req -> {
            JsonObject p = req.json();
            String key = Db.str(p, "condition") + Db.str(p, "billno");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : db.where(SENDS, b -> Db.str(b, "dealerid").equals(Db.str(req.user, "dealerid")))) {
                JsonObject v = sendView(b);
                // the list rows read labels where the detail reads codes
                v.addProperty("status", "Y".equals(Db.str(b, "status")) ? "已审核" : "未审核");
                v.addProperty("signstatus", "Y".equals(Db.str(b, "signstatus")) ? "已签收" : "未签收");
                v.addProperty("isposting", "1".equals(Db.str(b, "isposting")) ? "已过账" : "未过账");
                v.addProperty("isreverse", "1".equals(Db.str(b, "isreverse")) ? "是" : "否");
                v.addProperty("isreverseed", "1".equals(Db.str(b, "isreverseed")) ? "是" : "否");
                if (!Db.str(p, "salesbillid").isEmpty() && !containsOrder(b, Db.str(p, "salesbillid"))
                        || !key.isEmpty() && !(Db.str(v, "billno") + Db.str(v, "dealername")).contains(key)) {
                    continue;
                }
                rows.add(v);
            }
            return with("data", page(req, rows));
        });
        s.on("ser/saledelivery/getSalesAndDeliveryNew", req -> {
            JsonObject b = db.find(SENDS, "billid", id(req));
            return b == null ? StubServer.fail("发货单不存在") : with("data", sendView(b));
        });
        s.on("ser/saledelivery/getSalesAndDeliveryOne", req -> {
            JsonObject b = db.find(SENDS, "billid", id(req));
            return b == null ? StubServer.fail("发货单不存在") : with("data", sendView(b));
        });
        s.on("ser/saledelivery/getSalOrderInfo", req -> {
            JsonArray ids = arr(req.json(), "orderId");
            JsonObject[] src = ids.size() == 0 ? null : orderLine(db, ids.get(0).getAsString());
            if (src == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("saleOrderBillno", Db.str(src[0], "billno"));
            for (String f : new String[] {"customername", "dealername", "telephone", "address"}) {
                d.addProperty(f, Db.str(src[0], f));
            }
            return with("data", d);
        });
        StubServer.Handler audit = req -> {
            JsonObject b = db.find(SENDS, "billid", id(req));
            if (b == null || !"N".equals(Db.str(b, "status"))) {
                return StubServer.fail("只有未审核的发货单可以审核");
            }
            for (JsonElement e : arr(b, "deliveryitemModel")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject st = stock(db, Db.str(l, "prodid"), Db.str(l, "storageid"));
                if (st == null || num(st, "quantity") < num(l, "deliveryquantity") - 0.001) {
                    return StubServer.fail(Db.str(l, "prodname") + " 库存不足");
                }
            }
            for (JsonElement e : arr(b, "deliveryitemModel")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject st = stock(db, Db.str(l, "prodid"), Db.str(l, "storageid"));
                st.addProperty("quantity", round(num(st, "quantity") - num(l, "deliveryquantity")));
            }
            b.addProperty("status", "Y");
            b.addProperty("isposting", "1");
            b.addProperty("auditorname", Db.str(req.user, "username"));
            b.addProperty("auditortime", now());
            return StubServer.ok(null);
        };
        s.on("ser/saledelivery/auditingSalesAndDelivery", audit);
        s.on("ser/saledelivery/submitSalesAndDelivery", audit);
        s.on("ser/saledelivery/deleteSalesAndDelivery", req -> {
            JsonObject b = db.find(SENDS, "billid", id(req));
            if (b == null || !"N".equals(Db.str(b, "status"))) {
                return StubServer.fail("只有未审核的发货单可以删除");
            }
            db.table(SENDS).remove(b);
            return StubServer.ok(null);
        });
        s.on("ser/saledelivery/auditingRedRushOutOfStorage", req -> {
            JsonObject b = db.find(SENDS, "billid", id(req));
            if (b == null || !"Y".equals(Db.str(b, "status")) || !"N".equals(Db.str(b, "signstatus"))
                    || "1".equals(Db.str(b, "isreverse"))) {
                return StubServer.fail("该发货单不能红冲");
            }
            for (JsonElement e : arr(b, "deliveryitemModel")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject st = stock(db, Db.str(l, "prodid"), Db.str(l, "storageid"));
                st.addProperty("quantity", round(num(st, "quantity") + num(l, "deliveryquantity")));
            }
            b.addProperty("isreverse", "1");
            return StubServer.ok(null);
        });
        s.on("ser/saledelivery/auditingConfirmReceipt", req -> {
            JsonObject b = db.find(SENDS, "billid", id(req));
            if (b == null || !"Y".equals(Db.str(b, "status")) || !"N".equals(Db.str(b, "signstatus"))) {
                return StubServer.fail("只有已审核未签收的发货单可以签收");
            }
            b.addProperty("signstatus", "Y");
            b.addProperty("receiptdate", today());
            b.addProperty("signusername", Db.str(req.user, "username"));
            b.add("deliveryAttachModel", pictures(req.json()));
            return StubServer.ok(null);
        });
        s.on("ser/saledelivery/modifyReceiptPic", req -> {
            JsonObject b = db.find(SENDS, "billid", id(req));
            if (b == null || !"Y".equals(Db.str(b, "signstatus"))) {
                return StubServer.fail("发货单未签收");
            }
            b.add("deliveryAttachModel", pictures(req.json()));
            return StubServer.ok(null);
        });
        // ---------- dealer returns ----------
        s.on("sal/returnorder/getReturnOrderList", req -> {
            String key = str(req.param("condition"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : db.where(RETURNS, r -> Db.str(r, "sellerid").equals(Db.str(req.user, "dealerid")))) {
                JsonObject v = returnView(r);
                if (key.isEmpty() || (Db.str(v, "billno") + Db.str(v, "dealername")).contains(key)) {
                    rows.add(v);
                }
            }
            return StubServer.ok(page(req, rows));
        });
        s.on("sal/returnorder/getOne", req -> {
            JsonObject r = db.find(RETURNS, "billid", id(req));
            return r == null ? StubServer.fail("退货单不存在") : StubServer.ok(returnView(r));
        });
    }

    // ---------------------------------------------------------------------------------------

    /** Copies the order header fields a create / edit body carries. */
    private static void header(Db db, JsonObject o, JsonObject p) {
        for (String f : new String[] {"customerid", "customername", "telephone", "provid", "cityid", "ctyid", "address",
                "addressbookid", "type", "appointmenttime", "memo", "sdiscountrate", "discountrate", "tdiscountamout",
                "useratio", "salesdocno", "category"}) {
            if (p.has(f) && !p.get(f).isJsonNull()) {
                o.add(f, p.get(f));
            }
        }
        String dealerid = Db.str(p, "dealerid");
        if (!dealerid.isEmpty() && !"0".equals(dealerid)) {
            JsonObject d = db.find("dealers", "dealerid", dealerid);
            o.addProperty("customerid", dealerid);
            o.addProperty("dealerid", dealerid);
            o.addProperty("dealername", d == null ? "" : Db.str(d, "dealername"));
        }
        o.addProperty("billdate", Db.str(p, "billdate").isEmpty() ? today() : Db.str(p, "billdate"));
    }

    /** One order line from a product of the body: amounts from quantity and price. */
    private static JsonObject line(Db db, JsonObject it) {
        JsonObject prod = db.find("products", "prodid", Db.str(it, "prodid"));
        JsonObject l = new JsonObject();
        l.addProperty("detailno", Db.str(it, "detailno").isEmpty() ? db.nextId() : Db.str(it, "detailno"));
        l.addProperty("prodid", Db.str(it, "prodid"));
        l.addProperty("prodname", prod == null ? Db.str(it, "prodname") : Db.str(prod, "prodname"));
        l.addProperty("prodno", prod == null ? "" : Db.str(prod, "prodno"));
        l.addProperty("model", prod == null ? "" : Db.str(prod, "model"));
        l.addProperty("unitname", prod == null ? "" : Db.str(prod, "unitname"));
        l.addProperty("picture", prod == null ? "" : Db.str(prod, "picture"));
        l.addProperty("colorcodeid", Db.str(it, "colorcodeid"));
        JsonObject c = db.find("main_colors", "colorcodeid", Db.str(it, "colorcodeid"));
        l.addProperty("colorcodename", c == null ? "" : Db.str(c, "colorcodename"));
        double q = num(it, "quantity");
        double price = Db.str(it, "unitprice").isEmpty() && prod != null ? num(prod, "price") : num(it, "unitprice");
        double fprice = num(it, "finalprice") > 0 ? num(it, "finalprice") : price;
        l.addProperty("quantity", money(q));
        l.addProperty("auxunitqty", money(q));
        l.addProperty("unitprice", money(price));
        l.addProperty("finalprice", money(fprice));
        l.addProperty("amount", money(q * price));
        l.addProperty("finalamount", money(q * fprice));
        l.addProperty("discountrate", Db.str(it, "discountrate"));
        l.addProperty("memo", Db.str(it, "memo"));
        return l;
    }

    /** Records a payment of the order in its payList and returns the record. */
    private static JsonObject addPay(Db db, JsonObject o, double amount, String type) {
        JsonObject pay = new JsonObject();
        pay.addProperty("billdate", today());
        pay.addProperty("amount", money(amount));
        pay.addProperty("paidamount", money(amount));
        pay.addProperty("paytype", type);
        pay.addProperty("serialno", "FK" + db.nextId());
        arr(o, "payList").add(pay);
        return pay;
    }

    /** The order as the list rows and the detail read it: totals, states and button flags. */
    private static JsonObject view(Db db, JsonObject o) {
        JsonObject v = o.deepCopy();
        double q = 0;
        double amount = 0;
        double fin = 0;
        double sentQ = 0;
        double sentA = 0;
        double cancelQ = 0;
        double cancelA = 0;
        for (JsonElement e : arr(o, "orderitem")) {
            JsonObject l = e.getAsJsonObject();
            q += num(l, "quantity");
            amount += num(l, "amount");
            fin += num(l, "finalamount");
            double sq = sent(db, Db.str(l, "detailno"));
            sentQ += sq;
            sentA += sq * num(l, "finalprice");
            double cq = cancelled(o, Db.str(l, "detailno"));
            cancelQ += cq;
            cancelA += cq * num(l, "finalprice");
        }
        double paid = 0;
        double byVoucher = 0;
        for (JsonElement e : arr(o, "payList")) {
            paid += num(e.getAsJsonObject(), "amount");
            byVoucher += Db.str(e.getAsJsonObject(), "voucherno").isEmpty() ? 0 : num(e.getAsJsonObject(), "amount");
        }
        double due = fin - cancelA;
        String st = Db.str(o, "status");
        boolean closed = "1".equals(Db.str(o, "closedstate"));
        boolean ok = "Y".equals(st) && !closed;
        boolean unsent = sentQ + cancelQ < q - 0.001;
        // the header's rates as the editor reads them (10 = no discount)
        for (String[] f : new String[][] {{"origin", "1"}, {"discountrate", "10"}, {"sdiscountrate", "10"}, {"useratio", "0"}}) {
            if (Db.str(o, f[0]).isEmpty()) {
                v.addProperty(f[0], f[1]);
            }
        }
        v.addProperty("tquantity", money(q));
        v.addProperty("totalamount", money(amount));
        v.addProperty("retailamount", money(amount));
        v.addProperty("tfinalamount", money(due));
        v.addProperty("tdisamount", money(amount - fin));
        v.addProperty("sumPay", money(paid));
        v.addProperty("paidamountsum", money(paid));
        v.addProperty("receivedMoney", money(paid));
        v.addProperty("remainMoney", money(due - paid));
        v.addProperty("sumSendnum", money(sentQ));
        v.addProperty("sumSendAmount", money(sentA));
        v.addProperty("sumCancelnum", money(cancelQ));
        v.addProperty("sumCancelAmount", money(cancelA));
        v.addProperty("sumReturnnum", "0");
        v.addProperty("sumReturnAmount", "0");
        v.addProperty("sumVoucherpay", money(byVoucher));
        // codes as the detail and the list rows read them: pay 0 none / 1 part / 2 all, send 1 all / 2 part / 3 none,
        // statusType 1 to confirm, 2 to collect, 3 to ship, 4 done, 5 rejected, 6 closed
        v.addProperty("payStatus", paid <= 0 ? "0" : paid < due - 0.001 ? "1" : "2");
        v.addProperty("sendStatus", sentQ <= 0 ? "3" : unsent ? "2" : "1");
        v.addProperty("statusType", closed ? "6" : "N".equals(st) ? "1" : "R".equals(st) ? "5"
                : paid < due - 0.001 ? "2" : unsent ? "3" : "4");
        v.addProperty("statusname", closed ? "已关闭" : "N".equals(st) ? "待确认" : "R".equals(st) ? "已驳回" : "已确认");
        v.addProperty("isshxn", "Y".equals(st) ? "1" : "0");
        v.addProperty("confirmBtn", "N".equals(st) && !closed ? "1" : "0");
        v.addProperty("rejectBtn", "N".equals(st) && !closed ? "1" : "0");
        v.addProperty("reexamineBtn", "R".equals(st) && !closed ? "1" : "0");
        // the app offers 关闭 on the rows of the 待确认 list: open orders
        v.addProperty("closeOrderBtn", open(o) ? "1" : "0");
        v.addProperty("receivablesButton", ok && paid < due - 0.001 ? "1" : "0");
        v.addProperty("sendButton", ok && unsent ? "1" : "0");
        v.addProperty("cancelButton", ok && unsent ? "1" : "0");
        v.addProperty("isuploadButton", ok && !"1".equals(Db.str(o, "isupload")) ? "1" : "0");
        v.addProperty("transferPurOrder", ok && !"0".equals(Db.str(o, "transferPurOrder")) ? 1 : 0);
        v.addProperty("fkbl", due <= 0 ? "0" : money(paid * 100 / due));
        v.addProperty("parmvalue", "0");
        JsonArray sends = new JsonArray();
        for (JsonObject b : db.table(SENDS)) {
            if (containsOrder(b, Db.str(o, "billid"))) {
                JsonObject d = new JsonObject();
                d.addProperty("billno", Db.str(b, "billno"));
                d.addProperty("billdate", Db.str(b, "billdate"));
                d.addProperty("amount", Db.str(sendView(b), "tdeliveryamount"));
                d.addProperty("signquantity", "Y".equals(Db.str(b, "signstatus")) ? Db.str(sendView(b), "tdeliveryquantity") : "0");
                d.addProperty("createusername", Db.str(b, "createusername"));
                d.addProperty("createtime", Db.str(b, "createtime"));
                sends.add(d);
            }
        }
        v.add("deliveryList", sends);
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(o, "orderitem")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("sendNum", money(sent(db, Db.str(l, "detailno"))));
            l.addProperty("billid", Db.str(o, "billid"));
            JsonObject prod = db.find("products", "prodid", Db.str(l, "prodid"));
            for (String f : new String[] {"sampleprice", "retailprice"}) { // the editor reprices from these
                l.addProperty(f, prod == null ? Db.str(l, "unitprice") : Db.str(prod, f));
            }
            lines.add(l);
        }
        v.add("orderitem", lines);
        return v;
    }

    /** Why a shipment can't be saved, or null: lines of confirmed orders, within what is left and in stock. */
    private static String checkSend(Db db, JsonObject p, JsonObject old) {
        JsonArray products = arr(p, "product");
        if (products.size() == 0) {
            return "请选择发货产品";
        }
        for (JsonElement e : products) {
            JsonObject it = e.getAsJsonObject();
            JsonObject[] src = orderLine(db, Db.str(it, "orderid"));
            if (src == null || !"Y".equals(Db.str(src[0], "status"))) {
                return "发货产品不在已确认的经销商订单中";
            }
            double own = 0;
            if (old != null) {
                JsonObject l = byField(arr(old, "deliveryitemModel"), "orderid", Db.str(src[1], "detailno"));
                own = l == null ? 0 : num(l, "deliveryquantity");
            }
            double left = num(src[1], "quantity") - cancelled(src[0], Db.str(src[1], "detailno"))
                    - sent(db, Db.str(src[1], "detailno")) + own;
            double q = num(it, "deliveryquantity");
            if (q <= 0 || q > left + 0.001) {
                return Db.str(src[1], "prodname") + " 发货数量超过未发数量" + money(left);
            }
            JsonObject st = stock(db, Db.str(src[1], "prodid"), Db.str(it, "storageid"));
            if (st == null || num(st, "quantity") < q - 0.001) {
                return Db.str(src[1], "prodname") + " 库存不足";
            }
        }
        return null;
    }

    private static JsonObject sendView(JsonObject b) {
        JsonObject v = b.deepCopy();
        double q = 0;
        double amount = 0;
        for (JsonElement e : arr(b, "deliveryitemModel")) {
            q += num(e.getAsJsonObject(), "deliveryquantity");
            amount += num(e.getAsJsonObject(), "deliveryamount");
        }
        v.addProperty("tdeliveryquantity", money(q));
        v.addProperty("tquantity", money(q));
        v.addProperty("tdeliveryamount", money(amount));
        v.addProperty("amount", money(amount));
        v.addProperty("signquantity", "Y".equals(Db.str(b, "signstatus")) ? money(q) : "0");
        boolean y = "Y".equals(Db.str(b, "status"));
        v.addProperty("signperm", y && "N".equals(Db.str(b, "signstatus")) && !"1".equals(Db.str(b, "isreverse")) ? "1" : "0");
        v.addProperty("isport", "0");
        v.addProperty("ishead", 1);
        v.addProperty("isupload", "0");
        v.addProperty("isreturn", "0");
        v.addProperty("extstatus", y ? "已审核" : "未审核");
        if (!v.has("deliveryAttachModel")) {
            v.add("deliveryAttachModel", new JsonArray());
        }
        v.add("deliveryVoucherModel", new JsonArray());
        return v;
    }

    private static JsonObject returnView(JsonObject r) {
        JsonObject v = r.deepCopy();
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
        v.addProperty("quantity", money(q));
        v.addProperty("treturnamount", money(amount));
        v.addProperty("finalamount", money(amount));
        v.addProperty("paidamount", "0");
        v.addProperty("unreturnamt", money(amount));
        v.addProperty("prodlist", prods.toString());
        v.addProperty("prodname", prods.toString());
        v.addProperty("showeditbtn", n ? "1" : "0");
        v.addProperty("showconfirmbtn", "0");
        v.addProperty("showexchangebtn", "0");
        v.addProperty("statusType", n ? "1" : "2");
        return v;
    }

    private static JsonArray pictures(JsonObject p) {
        for (String f : new String[] {"attachList", "deliveryAttachModel", "pics", "attach"}) {
            if (p.has(f) && p.get(f).isJsonArray()) {
                return p.getAsJsonArray(f);
            }
        }
        return new JsonArray();
    }

    /** The order and its line for a line's detailno, or null. */
    private static JsonObject[] orderLine(Db db, String detailno) {
        for (JsonObject o : db.table(ORDERS)) {
            JsonObject l = byField(arr(o, "orderitem"), "detailno", detailno);
            if (l != null) {
                return new JsonObject[] {o, l};
            }
        }
        return null;
    }

    /** Quantity of an order line on shipments that are not reversed. */
    private static double sent(Db db, String detailno) {
        double q = 0;
        for (JsonObject b : db.table(SENDS)) {
            if (!"1".equals(Db.str(b, "isreverse"))) {
                for (JsonElement e : arr(b, "deliveryitemModel")) {
                    if (detailno.equals(Db.str(e.getAsJsonObject(), "orderid"))) {
                        q += num(e.getAsJsonObject(), "deliveryquantity");
                    }
                }
            }
        }
        return q;
    }

    private static double cancelled(JsonObject o, String detailno) {
        double q = 0;
        for (JsonElement e : arr(o, "cancelList")) {
            if (detailno.equals(Db.str(e.getAsJsonObject(), "detailno"))) {
                q += num(e.getAsJsonObject(), "quantity");
            }
        }
        return q;
    }

    private static boolean containsOrder(JsonObject b, String orderBillid) {
        for (JsonElement e : arr(b, "deliveryitemModel")) {
            if (orderBillid.equals(Db.str(e.getAsJsonObject(), "salesbillid"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject stock(Db db, String prodid, String storage) {
        for (JsonObject st : db.table("sal_stock")) {
            if (prodid.equals(Db.str(st, "prodid")) && storage.equals(Db.str(st, "storageid"))) {
                return st;
            }
        }
        return null;
    }

    private static JsonObject balance(Db db, String dealerid) {
        JsonObject b = db.find("pur_balances", "dealerid", dealerid);
        if (b == null) {
            b = new JsonObject();
            b.addProperty("dealerid", dealerid);
            b.addProperty("balance", 0);
            db.table("pur_balances").add(b);
        }
        return b;
    }

    /** Not yet confirmed (to confirm, or rejected) and not closed. */
    private static boolean open(JsonObject o) {
        return ("N".equals(Db.str(o, "status")) || "R".equals(Db.str(o, "status"))) && !"1".equals(Db.str(o, "closedstate"));
    }

    private static JsonObject order(Db db, Req req) {
        return db.find(ORDERS, "billid", id(req));
    }

    /** The bill id of a request: a billid / id / orderId parameter, or a body that is the bare id. */
    private static String id(Req req) {
        String v = first(req.json(), "billid", "id", "orderId");
        if (v.isEmpty()) {
            v = str(req.param("billid")).isEmpty() ? str(req.param("id")) : req.param("billid");
        }
        return v.isEmpty() ? req.body.trim().replace("\"", "") : v;
    }

    private static JsonObject page(Req req, List<JsonObject> rows) {
        int size = req.intParam("pageSize", 10);
        int begin = req.intParam("begin", -1);
        int pageNo = begin >= 0 ? begin / Math.max(size, 1) + 1 : req.intParam("page", req.intParam("currentPage", 1));
        JsonObject r = new JsonObject();
        r.addProperty("count", rows.size());
        r.add("list", Db.page(rows, pageNo, size));
        return r;
    }

    private static JsonObject list(JsonArray a) {
        JsonObject r = new JsonObject();
        r.addProperty("count", a.size());
        r.add("list", a);
        return r;
    }

    /** A success answer whose payload sits under another key than rpdata. */
    private static JsonObject with(String key, JsonObject payload) {
        JsonObject r = StubServer.ok(null);
        r.remove("rpdata");
        r.add(key, payload);
        return r;
    }

    private static JsonArray arr(JsonObject o, String f) {
        JsonElement e = o.get(f);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(f, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    private static JsonObject byField(JsonArray a, String f, String v) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && v.equals(Db.str(e.getAsJsonObject(), f))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
