/*
 * Part of the backend stand-in (see StubServer): goods, carts and purchase orders (采购下单/采购订单/
 * 采购入库/采购退货). Tables (data/purchase.json): products, suppliers, addressbook, pur_balances
 * (account balance per dealer), pur_vouchers, pur_cart (purchase cart) and sal_cart (sales cart, read by
 * SalesEndpoints), pur_orders (header + lines "orderitem" + "paymentrecords" + "vouchList"),
 * pur_instores (in-store bills + lines "item"; auditing one puts its goods into sal_stock and counts them
 * as received on the source order), pur_returns. Amounts are computed from the lines; statuses follow
 * the buttons the app shows (N 未提交, S 已提交, Y 已审核, C 已关闭). Online payment is a billing
 * stand-in: its page always ends on the failure address (unpaid).
 */
package com.elrofen.stubserver;

import static com.elrofen.stubserver.Db.num;
import static com.elrofen.stubserver.Db.str;
import static com.elrofen.stubserver.Db.today;
import static com.elrofen.stubserver.Db.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PurchaseEndpoints {
    static final String ORDERS = "pur_orders";
    static final String IN = "pur_instores";
    static final String CART = "pur_cart";
    static final String SAL_CART = "sal_cart";
    /** where a paid-online form ends: the app's own failure address (the stand-in never takes money) */
    static final String PAY_FAILURE = "http://crm.payhost.example/#/payOnlineFailure";

    private PurchaseEndpoints() {
    }

    public static void register(StubServer s) {
        Db db = s.db;
        // ---------- catalogue, detail, price, stock light ----------
        StubServer.Handler list = req -> {
            List<JsonObject> rows = products(db, req);
            JsonObject r = new JsonObject();
            r.addProperty("count", rows.size());
            int size = Math.max(1, req.intParam("pageSize", 20));
            r.add("list", Db.page(rows, req.intParam("begin", 0) / size + 1, size));
            return StubServer.ok(r);
        };
        s.on("common/openview/getSalProductListForAtlas", list);
        s.on("common/openview/getSalProductListForSalable", list);
        s.on("common/openview/getSalProductList", list);
        s.on("common/openview/getSalProductListByLimit", list);
        s.on("common/openview/getBrandLists", req -> distinct(db, "brandid", "brandname"));
        s.on("common/openview/getCategoryLists", req -> distinct(db, "categoryid", "categoryname"));
        s.on("common/openview/getSeriesLists", req -> distinct(db, "seriesid", "seriesname"));
        s.on("pur/productcatalogue/getOne", req -> detail(db, req.param("prodid")));
        s.on("pur/productcatalogue/getSalProductcatalogueOne", req -> detail(db, req.param("prodid")));
        s.on("common/openview/getProductPrice2", req -> {
            JsonObject p = product(db, req.param("prodid"));
            if (p == null) {
                return StubServer.fail("商品不存在");
            }
            JsonObject r = new JsonObject();
            // a dealer buys at the catalogue price, samples too
            r.addProperty("sampleprice", Db.str(p, "price"));
            r.addProperty("retailprice", Db.str(p, "price"));
            r.addProperty("isPromotional", "0");
            JsonObject o = StubServer.ok(r);
            o.addProperty("productstatus", "正常");
            return o;
        });
        s.on("pur/productcatalogue/getTrafficlights", req -> {
            double q = 0;
            for (JsonObject st : db.table("sal_stock")) {
                if (Db.str(st, "prodid").equals(req.param("prodid"))) {
                    q += num(st, "quantity") - num(st, "occupied");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("color", q > 10 ? "green" : q > 0 ? "yellow" : "red");
            r.addProperty("section", q > 10 ? "库存充足" : q > 0 ? "库存紧张" : "无库存");
            return StubServer.ok(r);
        });
        // ---------- carts ----------
        s.on("pur/productcatalogue/addShoppingcart", req -> addCart(db, CART, req));
        s.on("pur/productcatalogue/addSalShoppingcart", req -> addCart(db, SAL_CART, req));
        s.on("pur/productcatalogue/getShoppingCartCount", req -> {
            JsonObject o = StubServer.ok(null);
            o.addProperty("count", cart(db, "2".equals(req.param("type")) ? SAL_CART : CART, req.user).size());
            return o;
        });
        s.on("pur/productcatalogue/getShopingCartList", req -> cartList(db, CART, req));
        s.on("pur/productcatalogue/getSalShopingCartList", req -> cartList(db, SAL_CART, req));
        s.on("pur/productcatalogue/updateShopCartQtycolorcodeid", req -> {
            JsonObject c = cartRow(db, req.param("shoppcartid"));
            if (c == null) {
                return StubServer.fail("购物车商品不存在");
            }
            c.addProperty("quantity", str(req.param("quantity")));
            c.addProperty("auxunitqty", num(req.json(), "auxunitqty"));
            if (req.param("colorcodeid") != null) {
                c.addProperty("colorcodeid", req.param("colorcodeid"));
            }
            return StubServer.ok(null);
        });
        s.on("pur/productcatalogue/deleteShopingCart", req -> {
            for (String id : str(req.param("ids")).split(",")) {
                JsonObject c = cartRow(db, id.trim());
                if (c != null) {
                    db.table(CART).remove(c);
                    db.table(SAL_CART).remove(c);
                }
            }
            return StubServer.ok(null);
        });
        // ---------- settle and submit ----------
        s.on("pur/productcatalogue/settleAccount", req -> {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : arr(req.json(), "products")) {
                JsonObject c = db.find(CART, "shoppcartid", Db.str(e.getAsJsonObject(), "shoppcartid"));
                if (c != null) {
                    lines.add(c);
                }
            }
            return account(db, lines, req.user);
        });
        s.on("pur/productcatalogue/settlementRefresh", req -> {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : arr(req.json(), "products")) {
                JsonObject c = db.find(CART, "shoppcartid", Db.str(e.getAsJsonObject(), "shoppcartid"));
                if (c != null) {
                    lines.add(c);
                }
            }
            return account(db, lines, req.user);
        });
        s.on("pur/productcatalogue/buyNow", req -> {
            JsonObject line = req.json().deepCopy();
            JsonObject p = product(db, Db.str(line, "prodid"));
            if (p == null) {
                return StubServer.fail("商品不存在");
            }
            line.addProperty("price", Db.str(p, "price"));
            List<JsonObject> lines = new ArrayList<>();
            lines.add(line);
            return account(db, lines, req.user);
        });
        s.on("app/appdata/submitOrder", req -> {
            JsonObject p = req.json();
            String first = null;
            for (JsonElement e : arr(p, "items")) {
                JsonObject item = e.getAsJsonObject();
                JsonArray lines = new JsonArray();
                for (JsonElement pe : arr(item, "products")) {
                    JsonObject c = db.find(CART, "shoppcartid", Db.str(pe.getAsJsonObject(), "shoppcartid"));
                    if (c != null) {
                        lines.add(orderLine(db, c));
                        db.table(CART).remove(c);
                    }
                }
                if (lines.size() == 0) {
                    continue;
                }
                JsonObject o = newOrder(db, p, item, Db.str(item, "supplierid"), lines, req.user);
                first = first == null ? Db.str(o, "billid") : first;
            }
            if (first == null) {
                return StubServer.fail("请选择商品");
            }
            JsonObject o = StubServer.ok(null);
            o.addProperty("data", first);
            return o;
        });
        s.on("app/appdata/submitOrderbuyNow", req -> {
            JsonObject p = req.json();
            JsonObject prod = product(db, Db.str(p, "prodid"));
            if (prod == null || num(p, "quantity") <= 0) {
                return StubServer.fail("商品或数量有误");
            }
            JsonObject c = p.deepCopy();
            if (Db.str(c, "price").isEmpty()) {
                c.addProperty("price", Db.str(prod, "price"));
            }
            JsonArray lines = new JsonArray();
            lines.add(orderLine(db, c));
            newOrder(db, p, p, Db.str(prod, "supplierid"), lines, req.user);
            return StubServer.ok(null);
        });
        // ---------- purchase orders ----------
        s.on("app/appdata/getPurOrderList", req -> {
            String tab = str(req.param("tabtype"));
            String key = str(req.param("condition"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : db.table(ORDERS)) {
                JsonObject v = view(db, o);
                if ("2".equals(tab) && !"1".equals(Db.str(v, "showPayButton"))) {
                    continue;
                }
                if ("3".equals(tab) && !("Y".equals(Db.str(o, "status")) && received(db, o) < quantity(o))) {
                    continue;
                }
                if (!key.isEmpty() && !(Db.str(o, "billno") + v).contains(key)) {
                    continue;
                }
                rows.add(v);
            }
            JsonObject r = StubServer.ok(null);
            r.addProperty("count", rows.size());
            r.add("list", offsetPage(req, rows));
            return r;
        });
        s.on("app/appdata/getOrderListDfk", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : db.table(ORDERS)) {
                JsonObject v = view(db, o);
                if ("1".equals(Db.str(v, "showPayButton"))) {
                    rows.add(v);
                }
            }
            JsonObject r = StubServer.ok(null);
            r.addProperty("count", rows.size());
            r.add("list", offsetPage(req, rows));
            return r;
        });
        s.on("pur/purrorder/getOrderOne", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject r = StubServer.ok(null);
            r.add("purorder", view(db, o));
            return r;
        });
        s.on("pur/purrorder/submitOrder", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("该订单不能提交");
            }
            o.addProperty("status", "1".equals(Db.str(o, "ishead")) ? "S" : "Y");
            return StubServer.ok(null);
        });
        s.on("pur/purrorder/auditing", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null || !("N".equals(Db.str(o, "status")) || "S".equals(Db.str(o, "status")))) {
                return StubServer.fail("该订单不能审核");
            }
            o.addProperty("status", "Y");
            o.addProperty("auditorname", Db.str(req.user, "username"));
            o.addProperty("auditortime", now());
            return StubServer.ok(null);
        });
        s.on("app/appdata/closePurOrder", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null || !"1".equals(Db.str(view(db, o), "cancelOrderBtn"))) {
                return StubServer.fail("该订单不能取消");
            }
            o.addProperty("status", "C");
            return StubServer.ok(null);
        });
        s.on("pur/purrorder/deleteOrder", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("只能删除未提交的订单");
            }
            db.table(ORDERS).remove(o);
            return StubServer.ok(null);
        });
        s.on("pur/purrorder/getOrderAdreess", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject a = new JsonObject();
            for (String f : new String[] {"addressbookid", "billid", "cityid", "cityname", "consignee", "ctyid", "ctyname",
                    "dealerid", "dealername", "deliveryaddress", "phonenumber", "provid", "provname"}) {
                a.addProperty(f, Db.str(o, f));
            }
            JsonObject r = StubServer.ok(null);
            r.add("purorder", a);
            return r;
        });
        s.on("pur/purrorder/updatePurOrderAdress", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null || "C".equals(Db.str(o, "status"))) {
                return StubServer.fail("订单不存在");
            }
            for (String f : new String[] {"addressbookid", "cityid", "cityname", "consignee", "ctyid", "ctyname",
                    "deliveryaddress", "phonenumber", "provid", "provname"}) {
                if (req.param(f) != null) {
                    o.addProperty(f, req.param(f));
                }
            }
            JsonObject a = db.find("addressbook", "addressbookid", str(req.param("addressbookid")));
            for (String f : new String[] {"provname", "cityname", "ctyname"}) { // a picked address sends ids only
                if (a != null && req.param(f) == null) {
                    o.addProperty(f, Db.str(a, f));
                }
            }
            return StubServer.ok(null);
        });
        s.on("pur/purrorder/updatePurOrder", req -> {
            JsonObject p = req.json();
            JsonObject o = order(db, Db.str(p, "billid"));
            if (o == null || !"N".equals(Db.str(o, "status"))) {
                return StubServer.fail("该订单不能修改");
            }
            for (String f : new String[] {"consignee", "phonenumber", "provid", "cityid", "ctyid", "deliveryaddress",
                    "deliverydate", "memo", "storeid", "type", "addressbookid"}) {
                if (!Db.str(p, f).isEmpty()) {
                    o.addProperty(f, Db.str(p, f));
                }
            }
            JsonArray lines = new JsonArray();
            for (JsonElement e : arr(p, "items")) {
                JsonObject it = e.getAsJsonObject().deepCopy();
                if (Db.str(it, "price").isEmpty()) {
                    it.addProperty("price", Db.str(it, "purchaseprice"));
                }
                lines.add(orderLine(db, it));
            }
            if (lines.size() == 0) {
                return StubServer.fail("请添加商品");
            }
            o.add("orderitem", lines);
            return StubServer.ok(null);
        });
        s.on("common/openview/getPromoitemList", req -> { // PromoEntity: rpdata {list: [full-reduction rules]}, none set up
            JsonObject r = new JsonObject();
            r.add("list", new JsonArray());
            return StubServer.ok(r);
        });
        s.on("pur/purrorder/isenabled", req -> StubServer.ok(null));
        // ---------- pay ----------
        s.on("pur/purrorder/getBalancepayment", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("accountBalance", money(num(balance(db, Db.str(o, "dealerid")), "balance")));
            r.addProperty("unpaidAmount", money(total(o) - paid(o)));
            return StubServer.ok(r);
        });
        s.on("pur/purrorder/confirmBalancepay", req -> {
            JsonObject o = order(db, req.param("billid"));
            double amount = num(req.json(), "amount");
            if (o == null || !"Y".equals(Db.str(o, "status"))) {
                return StubServer.fail("订单未审核,不能付款");
            }
            JsonObject b = balance(db, Db.str(o, "dealerid"));
            if (amount <= 0 || amount > total(o) - paid(o) + 0.001) {
                return StubServer.fail("付款金额有误");
            }
            if (amount > num(b, "balance") + 0.001) {
                return StubServer.fail("账户余额不足");
            }
            b.addProperty("balance", num(b, "balance") - amount);
            pay(db, o, amount, "余额支付", "");
            return StubServer.ok(null);
        });
        s.on("pur/purrorder/getVoucherpayment", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("billid", Db.str(o, "billid"));
            r.addProperty("amountPayable", money(total(o) - paid(o)));
            r.addProperty("maximum", money(total(o) - paid(o)));
            r.add("list", vouchers(db, Db.str(o, "dealerid")));
            return StubServer.ok(r);
        });
        s.on("pur/purrorder/confirmVoucherpay", req -> {
            JsonObject o = order(db, req.param("billid"));
            JsonObject v = db.find("pur_vouchers", "billid", str(req.param("voucherBillid")));
            double amount = num(req.json(), "amount");
            if (o == null || v == null || !"Y".equals(Db.str(o, "status"))) {
                return StubServer.fail("不能使用代金券");
            }
            if (amount <= 0 || amount > num(v, "vouchbalance") + 0.001 || amount > total(o) - paid(o) + 0.001) {
                return StubServer.fail("代金券金额有误");
            }
            v.addProperty("vouchbalance", num(v, "vouchbalance") - amount);
            pay(db, o, amount, "代金券支付", Db.str(v, "voucherno"));
            return StubServer.ok(null);
        });
        s.on("common/payonline/getPayData", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject f = new JsonObject();
            // the app wraps the form in a page that submits it
            f.addProperty("formStr", "<form method=\"get\" action=\"" + PAY_FAILURE + "\"></form>");
            return StubServer.ok(f);
        });
        // ---------- in-store bills ----------
        s.on("putStockin/list", req -> {
            JsonObject p = req.json();
            List<String> statuses = strings(arr(p, "statusList"));
            String purbill = Db.str(p, "purbillid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : db.table(IN)) {
                if ((!statuses.isEmpty() && !statuses.contains(Db.str(b, "status")))
                        || (!purbill.isEmpty() && !"0".equals(purbill) && !purbill.equals(Db.str(b, "originid")))) {
                    continue;
                }
                rows.add(inView(db, b));
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", rows.size());
            int size = Math.max(1, Db.str(p, "pageSize").isEmpty() ? 20 : (int) num(p, "pageSize"));
            d.add("list", Db.page(rows, (int) num(p, "begin") / size + 1, size));
            return data(d);
        });
        s.on("putStockin/suppliers", req -> {
            JsonArray a = new JsonArray();
            for (JsonObject sup : db.table("suppliers")) {
                JsonObject r = new JsonObject();
                r.addProperty("id", Db.str(sup, "supplierid"));
                r.addProperty("dealername", Db.str(sup, "dealername"));
                a.add(r);
            }
            return data(a);
        });
        s.on("pur/purchasereturn/getRorderList", req -> {
            String sup = str(req.param("supplierid"));
            JsonArray a = new JsonArray();
            for (JsonObject o : db.table(ORDERS)) {
                if ("Y".equals(Db.str(o, "status")) && (sup.isEmpty() || sup.equals(Db.str(o, "supplierid")))
                        && received(db, o) < quantity(o)) {
                    JsonObject r = new JsonObject();
                    for (String f : new String[] {"billid", "billno", "billdate"}) {
                        r.addProperty(f, Db.str(o, f));
                    }
                    a.add(r);
                }
            }
            JsonObject d = new JsonObject();
            d.add("list", a);
            return data(d);
        });
        s.on("pur/purchasereturn/getStorageList", req -> {
            JsonObject d = new JsonObject();
            JsonArray a = new JsonArray();
            db.table("sal_storages").forEach(a::add);
            d.add("list", a);
            return data(d);
        });
        s.on("pur/purchasereturn/getPurchaseOrderProductsList", req -> {
            JsonObject o = order(db, req.param("billid"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            JsonArray a = new JsonArray();
            for (JsonElement e : arr(o, "orderitem")) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                double left = num(l, "quantity") - receivedLine(db, Db.str(l, "detailno"));
                if (left <= 0) {
                    continue;
                }
                l.addProperty("quantity", left);
                l.addProperty("inventqty", money(left));
                l.addProperty("billid", Integer.parseInt(Db.str(o, "billid")));
                a.add(l);
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", a.size());
            d.add("list", a);
            return data(d);
        });
        s.on("putStockin/saveOrUpdate", req -> {
            JsonObject p = req.json();
            JsonObject head = p.has("purStockin") ? p.getAsJsonObject("purStockin") : new JsonObject();
            JsonArray items = arr(p, "items");
            if (items.size() == 0) {
                return StubServer.fail("请添加入库商品");
            }
            JsonObject b = Db.str(head, "billid").isEmpty() ? null : db.find(IN, "billid", Db.str(head, "billid"));
            if (b != null && !"N".equals(Db.str(b, "status"))) {
                return StubServer.fail("已审核的入库单不能修改");
            }
            if (b == null) {
                String id = db.nextId();
                b = new JsonObject();
                b.addProperty("billid", id);
                b.addProperty("billno", "RK" + today().replace("-", "") + id);
                b.addProperty("status", "N");
                b.addProperty("createusername", Db.str(req.user, "username"));
                b.addProperty("createtime", System.currentTimeMillis()); // the list reads times as epoch millis
                db.table(IN).add(0, b);
                registerBill(s, id);
            }
            for (String f : new String[] {"billdate", "originno", "memo", "supplierid", "origin", "originid", "shopid"}) {
                b.addProperty(f, Db.str(head, f));
            }
            JsonArray lines = new JsonArray();
            for (JsonElement e : items) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                if (!Db.str(head, "originid").isEmpty()) {
                    l.addProperty("purorderdetailno", sourceLine(db, Db.str(head, "originid"), l));
                }
                l.addProperty("quantity", num(l, "returnquantity"));
                l.addProperty("amount", money(num(l, "returnquantity") * num(l, "purchaseprice")));
                lines.add(l);
            }
            b.add("item", lines);
            JsonObject d = new JsonObject();
            d.addProperty("billid", Db.str(b, "billid"));
            return data(d);
        });
        for (JsonObject b : db.table(IN)) {
            registerBill(s, Db.str(b, "billid"));
        }
        // ---------- purchase returns ----------
        s.on("pur/purchasereturn/getPurchaseReturnList", req -> {
            String key = str(req.param("condition"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : db.table("pur_returns")) {
                JsonObject sup = db.find("suppliers", "supplierid", Db.str(b, "supplierid"));
                StringBuilder text = new StringBuilder(Db.str(b, "billno") + (sup == null ? "" : Db.str(sup, "dealername")));
                for (JsonElement e : arr(b, "purchaseItemModel")) {
                    text.append(Db.str(e.getAsJsonObject(), "prodname")).append(Db.str(e.getAsJsonObject(), "prodno"));
                }
                if (!key.isEmpty() && !text.toString().contains(key)) {
                    continue;
                }
                // the list rows read labels where the detail reads codes
                JsonObject v = b.deepCopy();
                v.addProperty("status", "Y".equals(Db.str(b, "status")) ? "已审核" : "未审核");
                v.addProperty("closestatus", "0".equals(Db.str(b, "closestatus")) ? "未结案" : "已结案");
                rows.add(v);
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", rows.size());
            int size = Math.max(1, req.intParam("pageSize", 20));
            d.add("list", Db.page(rows, req.intParam("begin", 0) / size + 1, size));
            return data(d);
        });
        s.on("pur/purchasereturn/getPurchaseReturnOne", req -> {
            JsonObject r = db.find("pur_returns", "billid", str(req.param("billid")));
            return r == null ? StubServer.fail("退货单不存在") : data(r);
        });
    }


    /** A dealer's vouchers with a balance left, each with what it can still pay (canUse). */
    static JsonArray vouchers(Db db, String dealerid) {
        JsonArray l = new JsonArray();
        for (JsonObject v : db.table("pur_vouchers")) {
            if (Db.str(v, "dealerid").equals(dealerid) && num(v, "vouchbalance") > 0) {
                JsonObject c = v.deepCopy();
                c.addProperty("canUse", Db.str(v, "vouchbalance"));
                l.add(c);
            }
        }
        return l;
    }

    /** putStockin/get/one|delete|audit/{id}: the server matches whole paths, so each bill's paths are registered. */
    private static void registerBill(StubServer s, String id) {
        Db db = s.db;
        s.on("putStockin/get/one/" + id, req -> {
            JsonObject b = db.find(IN, "billid", id);
            if (b == null) {
                return StubServer.fail("入库单不存在");
            }
            JsonObject o = data(inView(db, b));
            o.addProperty("message", "操作成功"); // PurInStoreDetailEntity reads message as text
            return o;
        });
        s.on("putStockin/delete/" + id, req -> {
            JsonObject b = db.find(IN, "billid", id);
            if (b == null || !"N".equals(Db.str(b, "status"))) {
                return StubServer.fail("只能删除未审核的入库单");
            }
            db.table(IN).remove(b);
            return data(null);
        });
        s.on("putStockin/audit/" + id, req -> {
            JsonObject b = db.find(IN, "billid", id);
            if (b == null || "Y".equals(Db.str(b, "status"))) {
                return StubServer.fail("该入库单不能审核");
            }
            for (JsonElement e : arr(b, "item")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject st = null;
                for (JsonObject row : db.table("sal_stock")) {
                    if (Db.str(row, "prodid").equals(Db.str(l, "prodid")) && Db.str(row, "storageid").equals(Db.str(l, "storageid"))
                            && Db.str(row, "colorcodeid").equals(color(l))) {
                        st = row;
                    }
                }
                if (st == null) {
                    st = new JsonObject();
                    st.addProperty("prodid", Db.str(l, "prodid"));
                    st.addProperty("colorcodeid", color(l));
                    st.addProperty("storageid", Db.str(l, "storageid"));
                    st.addProperty("quantity", 0);
                    st.addProperty("occupied", 0);
                    db.table("sal_stock").add(st);
                }
                st.addProperty("quantity", num(st, "quantity") + num(l, "quantity"));
            }
            b.addProperty("status", "Y");
            b.addProperty("auditorname", Db.str(req.user, "username"));
            b.addProperty("auditortime", System.currentTimeMillis());
            return StubServer.ok(null);
        });
    }

    // ---------- goods ----------

    private static List<JsonObject> products(Db db, Req req) {
        String where = str(req.param("where")).trim();
        String sup = str(req.param("supplierid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : db.table("products")) {
            if ((where.isEmpty() || (Db.str(p, "prodname") + Db.str(p, "prodno") + Db.str(p, "model")).contains(where))
                    && (sup.isEmpty() || sup.equals(Db.str(p, "supplierid")))
                    && (str(req.param("priceStart")).isEmpty() || num(p, "price") >= Double.parseDouble(req.param("priceStart")))
                    && (str(req.param("priceEnd")).isEmpty() || num(p, "price") <= Double.parseDouble(req.param("priceEnd")))) {
                rows.add(p);
            }
        }
        String order = str(req.param("orderby"));
        boolean desc = "true".equals(req.param("desc"));
        if (!order.isEmpty()) {
            Comparator<JsonObject> c = Comparator.comparingDouble(p -> num(p, order.contains("price") ? "price" : order.contains("sale") ? "sales" : "prodid"));
            rows.sort(desc ? c.reversed() : c);
        }
        return rows;
    }

    /** The brands, categories or series of the catalogue (filter drawer). */
    private static JsonObject distinct(Db db, String id, String name) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject p : db.table("products")) {
            JsonObject r = new JsonObject();
            r.addProperty(id, Db.str(p, id));
            r.addProperty(name, Db.str(p, name));
            m.putIfAbsent(Db.str(p, id), r);
        }
        JsonArray a = new JsonArray();
        m.values().forEach(a::add);
        JsonObject r = new JsonObject();
        r.add("list", a);
        return StubServer.ok(r);
    }

    private static JsonObject detail(Db db, String prodid) {
        JsonObject p = product(db, prodid);
        if (p == null) {
            return StubServer.fail("商品不存在");
        }
        JsonObject d = p.deepCopy();
        JsonArray names = arr(p, "pictures").deepCopy(); // the banner's pictures, else the one picture of the list
        if (names.size() == 0) {
            names.add(Db.str(p, "picture"));
        }
        JsonArray imgs = new JsonArray();
        for (JsonElement n : names) {
            JsonObject img = new JsonObject();
            img.addProperty("prodimage", n.getAsString());
            imgs.add(img);
        }
        d.add("images", imgs);
        JsonArray l = new JsonArray();
        l.add(d);
        JsonObject r = StubServer.ok(null);
        r.add("productlist", l);
        return r;
    }

    static JsonObject product(Db db, String prodid) {
        return db.find("products", "prodid", str(prodid));
    }

    // ---------- carts ----------

    private static Object addCart(Db db, String table, Req req) {
        JsonObject p = req.json();
        JsonObject prod = product(db, Db.str(p, "prodid"));
        double q = num(p, "quantity");
        if (prod == null || q <= 0) {
            return StubServer.fail("商品或数量有误");
        }
        String color = Db.str(p, "colorcodeid");
        for (JsonObject c : cart(db, table, req.user)) { // the same product and colour adds up
            if (Db.str(c, "prodid").equals(Db.str(prod, "prodid")) && Db.str(c, "colorcodeid").equals(color)) {
                c.addProperty("quantity", money(num(c, "quantity") + q));
                c.addProperty("auxunitqty", num(c, "auxunitqty") + num(p, "auxunitqty"));
                return StubServer.ok(null);
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("shoppcartid", db.nextId());
        c.addProperty("userid", Db.str(req.user, "userid"));
        c.addProperty("prodid", Db.str(prod, "prodid"));
        c.addProperty("price", Db.str(p, "price").isEmpty() ? Db.str(prod, "price") : Db.str(p, "price"));
        c.addProperty("colorcodeid", color);
        c.addProperty("colorcodename", Db.str(p, "colorcodename"));
        c.addProperty("quantity", money(q));
        c.addProperty("auxunitqty", num(p, "auxunitqty"));
        for (String f : new String[] {"retailprice", "discountrate", "discountamount", "subsidy", "finalprice"}) {
            if (p.has(f)) {
                c.add(f, p.get(f));
            }
        }
        db.table(table).add(c);
        return StubServer.ok(null);
    }

    private static List<JsonObject> cart(Db db, String table, JsonObject user) {
        return db.where(table, c -> Db.str(c, "userid").equals(Db.str(user, "userid")));
    }

    private static JsonObject cartRow(Db db, String id) {
        JsonObject c = db.find(CART, "shoppcartid", str(id));
        return c != null ? c : db.find(SAL_CART, "shoppcartid", str(id));
    }

    private static Object cartList(Db db, String table, Req req) {
        JsonArray l = new JsonArray();
        for (JsonObject c : cart(db, table, req.user)) {
            l.add(line(db, c));
        }
        JsonObject r = new JsonObject();
        r.addProperty("count", l.size());
        r.add("list", l);
        return StubServer.ok(r);
    }

    /** A cart row with its product's data (name, model, unit, picture ...). */
    private static JsonObject line(Db db, JsonObject c) {
        JsonObject prod = product(db, Db.str(c, "prodid"));
        JsonObject l = prod == null ? new JsonObject() : prod.deepCopy();
        if (prod == null) {
            l.addProperty("ismeal", "0"); // the set-meal flag the cart reads on every row
        }
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            l.add(e.getKey(), e.getValue());
        }
        l.addProperty("image", Db.str(l, "picture"));
        l.addProperty("productstatus", prod == null ? "已失效" : "正常");
        return l;
    }

    /** AccountEntity.rpdata: the chosen lines grouped per supplier, with the default address. */
    private static JsonObject account(Db db, List<JsonObject> cartRows, JsonObject user) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        double all = 0;
        for (JsonObject c : cartRows) {
            JsonObject l = line(db, c);
            String sup = Db.str(l, "supplierid");
            JsonObject g = groups.get(sup);
            if (g == null) {
                JsonObject s = db.find("suppliers", "supplierid", sup);
                g = new JsonObject();
                g.addProperty("supplierid", sup);
                g.addProperty("dealername", s == null ? "" : Db.str(s, "dealername"));
                g.addProperty("ishead", s == null ? "0" : Db.str(s, "ishead"));
                g.add("items", new JsonArray());
                groups.put(sup, g);
            }
            l.addProperty("ishead", Db.str(g, "ishead"));
            g.getAsJsonArray("items").add(l);
            double amount = num(l, "price") * num(l, "quantity");
            g.addProperty("sumamount", money(num(g, "sumamount") + amount));
            g.addProperty("sumquantity", money(num(g, "sumquantity") + num(l, "quantity")));
            all += amount;
        }
        JsonObject r = new JsonObject();
        r.addProperty("amountall", money(all));
        r.addProperty("fullamountsum", "0.00"); // the whole-order discount: no promotions are set up
        JsonArray l = new JsonArray();
        groups.values().forEach(l::add);
        r.add("list", l);
        for (JsonObject a : db.table("addressbook")) {
            if (Db.str(a, "dealerid").equals(Db.str(user, "dealerid"))) {
                r.add("addressbook", a);
                break;
            }
        }
        return StubServer.ok(r);
    }

    // ---------- orders ----------

    static JsonObject orderLine(Db db, JsonObject c) {
        JsonObject prod = product(db, Db.str(c, "prodid"));
        JsonObject l = new JsonObject();
        l.addProperty("detailno", db.nextId());
        l.addProperty("prodid", Db.str(c, "prodid"));
        for (String f : new String[] {"prodname", "prodno", "model", "picture", "unitname", "brandname", "seriesname",
                "categoryname"}) {
            l.addProperty(f, prod == null ? Db.str(c, f) : Db.str(prod, f));
        }
        l.addProperty("colorcodeid", Db.str(c, "colorcodeid"));
        l.addProperty("colorcodename", Db.str(c, "colorcodename"));
        double q = num(c, "quantity");
        double price = num(c, "price");
        l.addProperty("quantity", money(q));
        l.addProperty("auxunitqty", money(num(c, "auxunitqty") > 0 ? num(c, "auxunitqty") : q));
        l.addProperty("price", price);
        l.addProperty("purchaseprice", money(price));
        l.addProperty("finalprice", money(price));
        l.addProperty("amount", money(price * q));
        l.addProperty("finalamount", money(price * q));
        l.addProperty("unitprice", money(price));
        return l;
    }

    private static JsonObject newOrder(Db db, JsonObject head, JsonObject item, String supplierid, JsonArray lines, JsonObject user) {
        JsonObject sup = db.find("suppliers", "supplierid", supplierid);
        String id = db.nextId();
        JsonObject o = new JsonObject();
        o.addProperty("billid", id);
        o.addProperty("billno", "CG" + today().replace("-", "") + id);
        o.addProperty("billdate", today());
        o.addProperty("status", "N");
        o.addProperty("type", Db.str(item, "type").isEmpty() ? "1" : Db.str(item, "type"));
        o.addProperty("supplierid", supplierid);
        o.addProperty("ishead", sup == null ? "0" : Db.str(sup, "ishead"));
        o.addProperty("dealerid", Db.str(user, "dealerid"));
        o.addProperty("dealername", Db.str(user, "dealername"));
        o.addProperty("storeid", Db.str(user, "storeid"));
        o.addProperty("deliverydate", Db.str(item, "deliverydate"));
        o.addProperty("memo", Db.str(item, "memo"));
        for (String f : new String[] {"addressbookid", "consignee", "phonenumber", "provid", "cityid", "ctyid"}) {
            o.addProperty(f, Db.str(head, f));
        }
        o.addProperty("deliveryaddress", Db.str(head, "address"));
        JsonObject a = db.find("addressbook", "addressbookid", Db.str(head, "addressbookid"));
        for (String f : new String[] {"provname", "cityname", "ctyname"}) {
            o.addProperty(f, a == null ? "" : Db.str(a, f));
        }
        o.addProperty("createusername", Db.str(user, "username"));
        o.addProperty("createtime", now());
        o.add("orderitem", lines);
        o.add("paymentrecords", new JsonArray());
        o.add("vouchList", new JsonArray());
        db.table(ORDERS).add(0, o);
        return o;
    }

    private static JsonObject order(Db db, String billid) {
        return db.find(ORDERS, "billid", str(billid));
    }

    /** The order as the list rows and the detail read it: amounts from the lines, buttons from the status. */
    private static JsonObject view(Db db, JsonObject o) {
        JsonObject v = o.deepCopy();
        String st = Db.str(o, "status");
        double total = total(o);
        double paid = paid(o);
        double got = received(db, o);
        double qty = quantity(o);
        v.add("items", arr(o, "orderitem"));
        v.add("attachs", arr(o, "attachs"));
        v.addProperty("statusname", "N".equals(st) ? "未提交" : "S".equals(st) ? "已提交" : "Y".equals(st) ? "已审核" : "已关闭");
        v.addProperty("tamount", money(total));
        v.addProperty("amount", money(total));
        v.addProperty("finalamount", money(total));
        v.addProperty("fullamountsum", "0.00"); // the whole-order discount, as in the settlement
        v.addProperty("tquantity", money(qty));
        v.addProperty("yfamount", money(paid));
        v.addProperty("wfamount", money(total - paid));
        v.addProperty("tdisamount", "0");
        v.addProperty("tdiscountamout", "0");
        v.addProperty("payvoucheramount", "0");
        v.addProperty("paymentstatus", paid <= 0 ? "未付款" : paid < total - 0.001 ? "部分付款" : "已付款");
        v.addProperty("deliverystatus", got <= 0 ? "未入库" : got < qty ? "部分入库" : "已入库");
        v.addProperty("isupload", "0");
        v.addProperty("submitBtn", "N".equals(st) ? "1" : "0");
        v.addProperty("modifyBtn", "N".equals(st) ? "1" : "0");
        v.addProperty("delBtn", "N".equals(st) ? "1" : "0");
        v.addProperty("cancelOrderBtn", ("S".equals(st) || "Y".equals(st)) && paid <= 0 && got <= 0 ? "1" : "0");
        v.addProperty("modifyAddrBtn", "C".equals(st) ? "0" : "1");
        v.addProperty("showPayButton", "Y".equals(st) && total - paid > 0.001 ? "1" : "0");
        v.addProperty("countdown", "");
        JsonObject sup = db.find("suppliers", "supplierid", Db.str(o, "supplierid"));
        v.addProperty("suppliername", sup == null ? "" : Db.str(sup, "dealername"));
        return v;
    }

    private static double total(JsonObject o) {
        double t = 0;
        for (JsonElement e : arr(o, "orderitem")) {
            JsonObject l = e.getAsJsonObject();
            t += Db.str(l, "finalamount").isEmpty() ? num(l, "price") * num(l, "quantity") : num(l, "finalamount");
        }
        return t;
    }

    private static double quantity(JsonObject o) {
        double q = 0;
        for (JsonElement e : arr(o, "orderitem")) {
            q += num(e.getAsJsonObject(), "quantity");
        }
        return q;
    }

    private static double paid(JsonObject o) {
        double p = 0;
        for (JsonElement e : arr(o, "paymentrecords")) {
            p += num(e.getAsJsonObject(), "paidamount");
        }
        return p;
    }

    private static void pay(Db db, JsonObject o, double amount, String type, String voucherno) {
        JsonObject r = new JsonObject();
        r.addProperty("serialno", db.nextId());
        r.addProperty("billdate", today());
        r.addProperty("paytype", type);
        r.addProperty("amount", money(amount));
        r.addProperty("paidamount", money(amount));
        r.addProperty("voucherno", voucherno);
        JsonArray a = arr(o, "paymentrecords");
        a.add(r);
        o.add("paymentrecords", a);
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

    /** Quantity of the order received through audited in-store bills. */
    private static double received(Db db, JsonObject o) {
        double q = 0;
        for (JsonElement e : arr(o, "orderitem")) {
            q += receivedLine(db, Db.str(e.getAsJsonObject(), "detailno"));
        }
        return q;
    }

    private static double receivedLine(Db db, String detailno) {
        double q = 0;
        for (JsonObject b : db.table(IN)) {
            if (!"Y".equals(Db.str(b, "status"))) {
                continue;
            }
            for (JsonElement e : arr(b, "item")) {
                JsonObject l = e.getAsJsonObject();
                if (detailno.equals(Db.str(l, "purorderdetailno"))) {
                    q += num(l, "quantity");
                }
            }
        }
        return q;
    }

    // ---------- in-store bills ----------

    private static JsonObject inView(Db db, JsonObject b) {
        JsonObject v = b.deepCopy();
        JsonObject sup = db.find("suppliers", "supplierid", Db.str(b, "supplierid"));
        v.addProperty("supplierName", sup == null ? "" : Db.str(sup, "dealername"));
        double q = 0;
        double amount = 0;
        for (JsonElement e : arr(b, "item")) {
            JsonObject l = e.getAsJsonObject();
            q += num(l, "quantity");
            amount += num(l, "amount");
            JsonObject s = db.find("sal_storages", "storageid", Db.str(l, "storageid"));
            l.addProperty("storegeName", s == null ? "" : Db.str(s, "storagename"));
        }
        v.add("attche", arr(b, "attche"));
        v.addProperty("stockinCount", q);
        v.addProperty("stockinAmountCount", amount);
        JsonObject o = db.find(ORDERS, "billid", Db.str(b, "originid"));
        if (o != null) {
            for (String f : new String[] {"consignee", "phonenumber", "provname", "cityname", "ctyname"}) {
                v.addProperty(f, Db.str(o, f));
            }
            v.addProperty("address", Db.str(o, "deliveryaddress"));
            v.addProperty("deliveryaddress", Db.str(o, "deliveryaddress"));
        }
        return v;
    }

    /**
     * The source order's line that an in-store line receives, as a number: the detailno it names, else the
     * line of the same product and colour (lines picked from the source bill name only the bill, as rndetailno).
     */
    private static String sourceLine(Db db, String billid, JsonObject l) {
        if (!Db.str(l, "detailno").isEmpty()) {
            return Db.str(l, "detailno");
        }
        JsonObject o = order(db, billid);
        for (JsonElement e : arr(o == null ? new JsonObject() : o, "orderitem")) {
            JsonObject ol = e.getAsJsonObject();
            if (Db.str(ol, "prodid").equals(Db.str(l, "prodid")) && color(ol).equals(color(l))) {
                return Db.str(ol, "detailno");
            }
        }
        return "0";
    }

    private static String color(JsonObject l) {
        String c = Db.str(l, "colorcodeid");
        return "0".equals(c) ? "" : c;
    }

    // ---------- helpers ----------

    /** The envelope of the putStockin/purchasereturn answers: the payload under "data". */
    private static JsonObject data(JsonElement d) {
        JsonObject o = StubServer.ok(null);
        o.remove("rpdata");
        o.add("data", d);
        return o;
    }

    private static List<String> strings(JsonArray a) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : a) {
            r.add(e.getAsString());
        }
        return r;
    }

    static JsonArray arr(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", Math.round(v * 100) / 100.0);
    }

    /** The order lists send the first row's offset under "page" (0, 20, 40, ...). */
    private static JsonArray offsetPage(Req req, List<JsonObject> rows) {
        int size = Math.max(1, req.intParam("pageSize", 20));
        return Db.page(rows, Math.max(0, req.intParam("page", 0)) / size + 1, size);
    }
}
