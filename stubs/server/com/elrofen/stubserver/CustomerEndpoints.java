/*
 * Part of the backend stand-in (see StubServer): customer files (客户档案) with their communication
 * records, case-source records (案源备案), cross-industry cooperation contracts (异业合作), and the
 * report center's figures (dealer and customer balances, income and expense, current stock), which are
 * computed from the orders, payments and stock rows the other areas hold. Seed: data/customer.json.
 */
package com.elrofen.stubserver;

import static com.elrofen.stubserver.Db.str;
import static com.elrofen.stubserver.Db.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class CustomerEndpoints {
    private CustomerEndpoints() {
    }

    public static void register(StubServer s) {
        Db db = s.db;
        // ---------------------------------------------------------------- customer files
        // the search box sends "condition" (name, phone or number), the filter panel "dealername"
        s.on("pub/customer/getCustomerList", req -> rpList(customers(db, req, req.param("condition")).stream()
                .filter(c -> Db.str(c, "dealername").contains(str(req.param("dealername")))).collect(Collectors.toList()), req));
        s.on("common/openview/getCustomerList", req -> rpList(customers(db, req, req.param("condition")), req));
        s.on("pub/customer/getCustomerOne", req -> {
            JsonObject c = db.find("customers", "id", req.param("id"));
            if (c == null) {
                return StubServer.fail("客户不存在");
            }
            JsonObject o = StubServer.ok(view(db, c));
            o.add("model", view(db, c));
            JsonArray talks = new JsonArray();
            for (JsonObject t : db.where("communications", r -> Db.str(r, "id").equals(Db.str(c, "id")))) {
                talks.add(talk(db, t));
            }
            o.add("list", talks);
            return o;
        });
        s.on("pub/customer/createCustomer", req -> {
            JsonObject in = req.json();
            if (Db.str(in, "dealername").isEmpty()) {
                return StubServer.fail("请输入客户名称");
            }
            String id = db.nextId();
            in.addProperty("id", id);
            if (Db.str(in, "customerno").isEmpty()) {
                in.addProperty("customerno", "KH" + id);
            }
            in.addProperty("ownerdealerid", Db.str(req.user, "dealerid"));
            db.table("customers").add(in);
            return StubServer.ok(view(db, in));
        });
        s.on("pub/customer/updateCustomer", req -> {
            JsonObject in = req.json();
            JsonObject c = db.find("customers", "id", Db.str(in, "id"));
            if (c == null) {
                return StubServer.fail("客户不存在");
            }
            for (String k : in.keySet()) {
                if (!in.get(k).isJsonNull() && !"ownerdealerid".equals(k)) {
                    c.add(k, in.get(k));
                }
            }
            return StubServer.ok(view(db, c));
        });
        s.on("pub/customer/deleteCustomer", req -> {
            // the customer file's detail posts the bare id as the body, the order customer screen {"id": ...}
            String id = req.param("id") != null ? req.param("id") : req.body.trim().replace("\"", "");
            boolean gone = db.table("customers").removeIf(r -> Db.str(r, "id").equals(id));
            db.table("communications").removeIf(r -> Db.str(r, "id").equals(id));
            return gone ? StubServer.ok(new JsonObject()) : StubServer.fail("客户不存在");
        });
        s.on("pub/customer/getDefaultStaffAndStore", req -> {
            JsonObject res = new JsonObject();
            res.addProperty("staffid", Db.str(req.user, "staffid"));
            res.addProperty("staffname", Db.str(req.user, "staffname"));
            res.addProperty("storeid", Db.str(req.user, "storeid"));
            res.addProperty("storename", storeName(db, Db.str(req.user, "storeid")));
            JsonObject o = StubServer.ok(res);
            o.add("res", res);
            return o;
        });
        // the order customer screen's defaults (DefaultStaffEntity reads data.list as one object); this
        // area registers last, so this answer is the one served
        s.on("sal/terminalOrder/getStoreandStaff", req -> {
            JsonObject u = new JsonObject();
            u.addProperty("storeid", Db.str(req.user, "storeid"));
            u.addProperty("staffid", Db.str(req.user, "staffid"));
            u.addProperty("staffname", Db.str(req.user, "staffname"));
            JsonObject d = new JsonObject();
            d.add("list", u);
            return data(d);
        });
        s.on("common/openview/listStoreStaff", req -> {
            JsonArray a = new JsonArray();
            db.table("staff").stream().filter(r -> Db.str(r, "dealerid").isEmpty()
                    || Db.str(r, "dealerid").equals(Db.str(req.user, "dealerid"))).forEach(a::add);
            JsonObject d = new JsonObject();
            d.add("list", a);
            d.addProperty("count", a.size());
            return StubServer.ok(d);
        });
        // communications: the customer's id is "id", the record's own is "commuitem"
        s.on("pub/customer/createCommunication", req -> {
            JsonObject in = req.json();
            if (db.find("customers", "id", Db.str(in, "id")) == null) {
                return StubServer.fail("客户不存在");
            }
            in.addProperty("commuitem", db.nextId());
            in.addProperty("createid", Db.str(req.user, "userid"));
            in.addProperty("createuser", Db.str(req.user, "useracc"));
            in.addProperty("createusername", Db.str(req.user, "username"));
            in.addProperty("createtime", now());
            db.table("communications").add(in);
            return StubServer.ok(talk(db, in));
        });
        s.on("pub/customer/getCommunicationOne", req -> {
            JsonObject t = db.find("communications", "commuitem", req.param("id"));
            return t == null ? StubServer.fail("沟通记录不存在") : StubServer.ok(talk(db, t));
        });
        s.on("pub/customer/updateCommunication", req -> {
            JsonObject in = req.json();
            JsonObject t = db.find("communications", "commuitem", Db.str(in, "commuitem"));
            if (t == null) {
                return StubServer.fail("沟通记录不存在");
            }
            for (String k : new String[] {"commdate", "commuser", "commcontent", "memo", "nextcommdate"}) {
                if (in.has(k)) {
                    t.add(k, in.get(k));
                }
            }
            t.addProperty("updatetime", now());
            t.addProperty("updateusername", Db.str(req.user, "username"));
            return StubServer.ok(talk(db, t));
        });
        s.on("pub/customer/deleteCommunication", req -> {
            String id = req.param("id");
            return db.table("communications").removeIf(r -> Db.str(r, "commuitem").equals(id))
                    ? StubServer.ok(new JsonObject()) : StubServer.fail("沟通记录不存在");
        });
        // bill communications: rows keyed by the bill id
        s.on("sal/communication/save", req -> {
            JsonObject in = req.json();
            in.addProperty("commuitem", db.nextId());
            db.table("bill_communications").add(in);
            return StubServer.ok(in);
        });
        s.on("sal/communication/update", req -> {
            JsonObject in = req.json();
            JsonObject t = db.find("bill_communications", "commuitem", Db.str(in, "commuitem"));
            if (t == null) {
                return StubServer.fail("沟通记录不存在");
            }
            in.keySet().forEach(k -> t.add(k, in.get(k)));
            return StubServer.ok(t);
        });
        s.on("sal/communication/delete", req -> {
            String id = req.param("commuitem") != null ? req.param("commuitem") : req.param("id");
            db.table("bill_communications").removeIf(r -> Db.str(r, "commuitem").equals(id));
            return StubServer.ok(new JsonObject());
        });

        // ---------------------------------------------------------------- case-source records
        s.on("salCollaborate/list", req -> {
            String key = str(req.param("condition"));
            List<JsonObject> rows = db.where("sal_collaborate_records", r -> mine(r, req)
                    && (Db.str(r, "customername").contains(key) || Db.str(r, "diabetesno").contains(key)));
            JsonArray a = new JsonArray();
            slice(rows, req, "sizePage").forEach(e -> a.add(record(db, e)));
            return data(list(a, rows.size()));
        });
        for (JsonObject r : db.table("sal_collaborate_records")) {
            getOne(s, Db.str(r, "diabetesid"));
        }
        s.on("salCollaborate/storeList", req -> data(db.where("stores",
                r -> Db.str(r, "dealerid").equals(Db.str(req.user, "dealerid")))));
        s.on("salCollaborate/signContract", req -> {
            JsonArray a = new JsonArray();
            db.where("sign_contracts", r -> mine(r, req) && "Y".equals(Db.str(r, "status"))).forEach(a::add);
            JsonObject o = StubServer.ok(a);
            o.add("data", a);
            return o;
        });
        s.on("salCollaborate/saveOrUpdate", req -> {
            JsonObject in = req.json();
            if (Db.str(in, "customername").isEmpty() || Db.str(in, "phone").isEmpty()) {
                return StubServer.fail("请输入客户姓名和电话");
            }
            JsonObject r = db.find("sal_collaborate_records", "diabetesid", Db.str(in, "diabetesid"));
            if (r == null) {
                r = new JsonObject();
                String id = db.nextId();
                r.addProperty("diabetesid", id);
                r.addProperty("diabetesno", "AY" + id);
                r.addProperty("status", "C");
                r.addProperty("cancelstatus", "N");
                r.addProperty("createusername", Db.str(req.user, "username"));
                r.addProperty("createtime", now());
                r.addProperty("ownerdealerid", Db.str(req.user, "dealerid"));
                db.table("sal_collaborate_records").add(r);
                getOne(s, id);
            } else if (!"C".equals(Db.str(r, "status")) && !"R".equals(Db.str(r, "status"))) {
                return StubServer.fail("单据已提交,不能修改");
            }
            r.addProperty("status", "C");
            for (String k : new String[] {"signcontractid", "customername", "address", "phone", "storeid", "visitdate",
                    "purchaseintente", "memo"}) {
                if (in.has(k)) {
                    r.add(k, in.get(k));
                }
            }
            r.addProperty("updatetime", now());
            return data(record(db, r));
        });
        s.on("salCollaborate/status/updateStatus", req -> {
            JsonObject r = db.find("sal_collaborate_records", "diabetesid", req.param("diabetesid"));
            String to = str(req.param("status"));
            if (r == null) {
                return StubServer.fail("单据不存在");
            }
            String from = Db.str(r, "status");
            if ("N".equals(to) ? !"C".equals(from) : !"N".equals(from)) {
                return StubServer.fail("单据状态已变化");
            }
            r.addProperty("status", to);
            if (!"N".equals(to)) {
                audit(r, req, to);
            }
            return StubServer.ok(new JsonObject());
        });
        s.on("salCollaborate/unAudit", req -> {
            JsonObject r = db.find("sal_collaborate_records", "diabetesid", req.param("diabetesid"));
            if (r == null || !"Y".equals(Db.str(r, "status"))) {
                return StubServer.fail("只有已审核的单据可以反审核");
            }
            r.addProperty("status", "N");
            return StubServer.ok(new JsonObject());
        });

        // ---------------------------------------------------------------- cooperation contracts
        s.on("sal/signcontract/queryPage", req -> {
            String key = str(req.param("condition"));
            List<JsonObject> rows = db.where("sign_contracts", r -> mine(r, req)
                    && (Db.str(r, "signcontractname").contains(key) || Db.str(r, "signcontractno").contains(key)));
            JsonArray a = new JsonArray();
            slice(rows, req, "pageSize").forEach(e -> a.add(contract(db, e)));
            JsonObject d = new JsonObject();
            d.add("dataList", a);
            d.addProperty("pageCount", rows.size());
            return data(d);
        });
        s.on("sal/signcontract/detail", req -> {
            JsonObject r = db.find("sign_contracts", "signcontractid", req.param("signcontractid"));
            return r == null ? StubServer.fail("合同不存在") : data(contract(db, r));
        });
        s.on("sal/signcontract/save", req -> {
            JsonObject in = req.json();
            if (Db.str(in, "signcontractname").isEmpty()) {
                return StubServer.fail("请输入名称");
            }
            JsonObject r = db.find("sign_contracts", "signcontractid", Db.str(in, "signcontractid"));
            if (r == null) {
                r = new JsonObject();
                String id = db.nextId();
                r.addProperty("signcontractid", id);
                r.addProperty("signcontractno", "YY" + id);
                r.addProperty("status", "C");
                r.addProperty("createusername", Db.str(req.user, "username"));
                r.addProperty("createtime", now());
                r.addProperty("ownerdealerid", Db.str(req.user, "dealerid"));
                db.table("sign_contracts").add(r);
            } else if (!"C".equals(Db.str(r, "status")) && !"R".equals(Db.str(r, "status"))) {
                return StubServer.fail("合同已提交,不能修改");
            }
            r.addProperty("status", "C");
            for (String k : in.keySet()) {
                if (!"signcontractid".equals(k) && !in.get(k).isJsonNull()) {
                    r.add(k, in.get(k));
                }
            }
            return StubServer.ok(new JsonObject());
        });
        s.on("sal/signcontract/submit", req -> contractStep(db, req, "C", "N"));
        s.on("sal/signcontract/verify", req -> contractStep(db, req, "N", str(req.param("status"))));
        s.on("sal/signcontract/unAudit", req -> contractStep(db, req, "Y", "N"));
        s.on("sal/signcontract/stop", req -> contractStep(db, req, "Y", "S"));
        s.on("sal/signcontract/delete", req -> {
            JsonObject r = db.find("sign_contracts", "signcontractid", req.param("signcontractid"));
            if (r != null && ("C".equals(Db.str(r, "status")) || "R".equals(Db.str(r, "status")))) {
                db.table("sign_contracts").remove(r);
                return StubServer.ok(new JsonObject());
            }
            // a case-source record's 删除 posts its diabetesid here too, as signcontractid
            JsonObject rec = db.find("sal_collaborate_records", "diabetesid", req.param("signcontractid"));
            if (rec != null && ("C".equals(Db.str(rec, "status")) || "R".equals(Db.str(rec, "status")))) {
                db.table("sal_collaborate_records").remove(rec);
                return StubServer.ok(new JsonObject());
            }
            return StubServer.fail("只有未提交的单据可以删除");
        });

        // ---------------------------------------------------------------- reports
        s.on("pub/distributor/getDealerBalanceList", req -> {
            String key = str(req.param("condition"));
            JsonArray a = new JsonArray();
            BigDecimal acc = BigDecimal.ZERO;
            BigDecimal vou = BigDecimal.ZERO;
            for (JsonObject d : db.table("dealers")) {
                if (!Db.str(d, "dealername").contains(key) || !sees(req, Db.str(d, "dealerid"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", Integer.parseInt(Db.str(d, "dealerid")));
                row.addProperty("dealername", Db.str(d, "dealername"));
                row.addProperty("identification", "D" + Db.str(d, "dealerid"));
                BigDecimal b = accountBalance(db, Db.str(d, "dealerid"));
                BigDecimal v = voucherBalance(db, Db.str(d, "dealerid"));
                row.addProperty("accountBalances", money(b));
                row.addProperty("voucherBalances", money(v));
                acc = acc.add(b);
                vou = vou.add(v);
                a.add(row);
            }
            JsonObject d = list(a, a.size());
            d.addProperty("accountBalancessum", money(acc));
            d.addProperty("voucherBalancessum", money(vou));
            return StubServer.ok(d);
        });
        s.on("pub/distributor/getAccountDetail", req -> {
            String dealer = str(req.param("dealerid")).isEmpty() ? str(req.param("id")) : str(req.param("dealerid"));
            JsonArray a = new JsonArray();
            // what the dealer paid from its balance: its purchase orders' payments and, as the buyer of
            // dealer orders (customerid), theirs
            List<JsonObject> orders = db.where("pur_orders", r -> Db.str(r, "dealerid").equals(dealer));
            orders.addAll(db.where("dlr_orders", r -> Db.str(r, "customerid").equals(dealer)));
            for (JsonObject o : orders) {
                for (JsonObject p : payments(o, o.has("paymentrecords") ? "paymentrecords" : "payList")) {
                    if (!"余额支付".equals(Db.str(p, "paytype"))) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("typename", "付款");
                    row.addProperty("billdate", Db.str(p, "billdate").isEmpty() ? Db.str(o, "billdate") : Db.str(p, "billdate"));
                    row.addProperty("orderno", Db.str(o, "billno"));
                    row.addProperty("amount", money(amount(p)));
                    a.add(row);
                }
            }
            JsonObject d = list(a, a.size());
            d.addProperty("accountBalances", money(accountBalance(db, dealer)));
            // The credit balance is fixed at 0.00 whatever the dealer's credit; only the account
            // balance is computed, from pur_balances.
            d.addProperty("creditBalances", "0.00");
            return StubServer.ok(d);
        });
        s.on("pub/distributor/getVoucherDetail", req -> {
            String dealer = str(req.param("dealerid")).isEmpty() ? str(req.param("id")) : str(req.param("dealerid"));
            JsonArray a = new JsonArray();
            for (JsonObject v : db.where("pur_vouchers", r -> Db.str(r, "dealerid").equals(dealer))) {
                JsonObject row = new JsonObject();
                row.addProperty("typename", "发放");
                row.addProperty("billdate", Db.str(v, "enddate"));
                row.addProperty("amount", Db.str(v, "vouchbalance"));
                row.addProperty("voucherno", Db.str(v, "voucherno"));
                row.addProperty("vouchername", Db.str(v, "vouchername"));
                row.addProperty("vouchersname", "代金券");
                row.addProperty("orderno", "");
                row.addProperty("memo", "");
                a.add(row);
            }
            JsonObject d = list(a, a.size());
            d.addProperty("voucherBalances", money(voucherBalance(db, dealer)));
            return StubServer.ok(d);
        });
        s.on("sys/dealerform/listCustomerNumByMap", req -> {
            String key = str(req.param("condition"));
            JsonArray a = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject c : customers(db, req, key)) {
                BigDecimal in = BigDecimal.ZERO;
                BigDecimal out = BigDecimal.ZERO;
                for (JsonObject o : customerOrders(db, Db.str(c, "id"))) {
                    out = out.add(orderAmount(o));
                    for (JsonObject p : payments(o, "payList")) {
                        in = in.add(amount(p));
                    }
                }
                JsonObject row = view(db, c);
                row.addProperty("customerid", Db.str(c, "id"));
                row.addProperty("incomenum", money(in));
                row.addProperty("deliverynum", money(out));
                row.addProperty("num", money(in.subtract(out)));
                total = total.add(in.subtract(out));
                a.add(row);
            }
            JsonObject d = list(a, a.size());
            d.addProperty("totalAmt", money(total));
            return StubServer.ok(d);
        });
        s.on("sys/dealerform/listDetail", req -> {
            String cid = str(req.param("customerid")).isEmpty() ? str(req.param("id")) : str(req.param("customerid"));
            JsonArray a = new JsonArray();
            BigDecimal bal = BigDecimal.ZERO;
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal out = BigDecimal.ZERO;
            for (JsonObject o : customerOrders(db, cid)) {
                for (JsonObject p : payments(o, "payList")) {
                    bal = bal.add(amount(p));
                    in = in.add(amount(p));
                    a.add(line("收款", Db.str(p, "billdate"), Db.str(p, "serialno"), amount(p), BigDecimal.ZERO, bal, o));
                }
                bal = bal.subtract(orderAmount(o));
                out = out.add(orderAmount(o));
                a.add(line("销售", Db.str(o, "billdate"), Db.str(o, "billno"), BigDecimal.ZERO, orderAmount(o), bal, o));
            }
            JsonObject d = new JsonObject();
            d.add("list", a);
            d.addProperty("income", money(in));
            d.addProperty("outcome", money(out));
            d.addProperty("balance", money(bal));
            return StubServer.ok(d);
        });
        s.on("systemReport/getBudgetList", req -> {
            String from = str(req.param("sbilldate"));
            String to = str(req.param("ebilldate"));
            String key = str(req.param("condition"));
            JsonArray a = new JsonArray();
            BigDecimal ins = BigDecimal.ZERO;
            BigDecimal outs = BigDecimal.ZERO;
            for (JsonObject o : db.table("sal_orders")) {
                if (!sees(req, Db.str(o, "dealerid"))) {
                    continue;
                }
                for (JsonObject p : payments(o, "payList")) {
                    if (inRange(Db.str(p, "billdate"), from, to) && Db.str(o, "customername").contains(key)) {
                        a.add(budget(2, "收入", p, o, Db.str(o, "customername")));
                        ins = ins.add(amount(p));
                    }
                }
            }
            for (JsonObject o : db.table("pur_orders")) {
                if (!sees(req, Db.str(o, "dealerid"))) {
                    continue;
                }
                for (JsonObject p : payments(o, "paymentrecords")) {
                    if (inRange(Db.str(p, "billdate"), from, to) && Db.str(o, "dealername").contains(key)) {
                        a.add(budget(1, "支出", p, o, Db.str(o, "dealername")));
                        outs = outs.add(amount(p));
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.add("list", a);
            // the app shows type 2, paidamount and paidamountsum as 收入, type 1, amount and amountsum as 支出
            d.addProperty("paidamountsum", money(ins));
            d.addProperty("amountsum", money(outs));
            return data(d);
        });
        s.on("report/queryStock", req -> {
            JsonObject in = req.json();
            List<String> storages = ids(in, "storageid");
            List<String> prods = ids(in, "prodid");
            String key = str(req.param("condition"));
            JsonArray a = new JsonArray();
            BigDecimal qty = BigDecimal.ZERO;
            BigDecimal can = BigDecimal.ZERO;
            for (JsonObject st : db.table("sal_stock")) {
                JsonObject p = db.find("products", "prodid", Db.str(st, "prodid"));
                if (p == null || (!storages.isEmpty() && !storages.contains(Db.str(st, "storageid")))
                        || (!prods.isEmpty() && !prods.contains(Db.str(st, "prodid")))
                        || !(Db.str(p, "prodname") + Db.str(p, "prodno")).contains(key)) {
                    continue;
                }
                BigDecimal q = new BigDecimal(Db.str(st, "quantity").isEmpty() ? "0" : Db.str(st, "quantity"));
                BigDecimal occ = new BigDecimal(Db.str(st, "occupied").isEmpty() ? "0" : Db.str(st, "occupied"));
                JsonObject row = new JsonObject();
                row.addProperty("prodname", Db.str(p, "prodname"));
                row.addProperty("prodno", Db.str(p, "prodno"));
                row.addProperty("model", Db.str(p, "model"));
                row.addProperty("unitname", Db.str(p, "unitname"));
                row.addProperty("categoryname", Db.str(p, "categoryname"));
                JsonObject sg = db.find("sal_storages", "storageid", Db.str(st, "storageid"));
                row.addProperty("storagename", sg == null ? "" : Db.str(sg, "storagename"));
                row.addProperty("colorcodename", Db.str(st, "colorcodename"));
                // The batch number is always empty, and amtsum below is fixed at "0", because no
                // prices or batches enter this stock report.
                row.addProperty("batchno", "");
                row.addProperty("winvquantity", q.stripTrailingZeros().toPlainString());
                row.addProperty("occqty", occ.stripTrailingZeros().toPlainString());
                row.addProperty("canuseqty", q.subtract(occ).stripTrailingZeros().toPlainString());
                row.addProperty("sqty", q.stripTrailingZeros().toPlainString());
                qty = qty.add(q);
                can = can.add(q.subtract(occ));
                a.add(row);
            }
            JsonObject d = list(a, a.size());
            d.addProperty("qtysum", qty.stripTrailingZeros().toPlainString());
            d.addProperty("sqtysum", qty.stripTrailingZeros().toPlainString());
            d.addProperty("availablesum", can.stripTrailingZeros().toPlainString());
            d.addProperty("amtsum", "0");
            return data(d);
        });
    }

    /** salCollaborate/getOne/{id}: the id is the last path segment, so each record gets its own path. */
    private static void getOne(StubServer s, String id) {
        s.on("salCollaborate/getOne/" + id, req -> {
            JsonObject r = s.db.find("sal_collaborate_records", "diabetesid", id);
            return r == null ? StubServer.fail("单据不存在") : data(record(s.db, r));
        });
    }

    // ------------------------------------------------------------------------------------------ helpers

    private static List<JsonObject> customers(Db db, Req req, String key) {
        String k = str(key);
        return db.where("customers", r -> mine(r, req)
                && (Db.str(r, "dealername").contains(k) || Db.str(r, "phone").contains(k)
                || Db.str(r, "customerno").contains(k)))
                .stream().map(c -> view(db, c)).collect(Collectors.toList());
    }

    private static boolean mine(JsonObject row, Req req) {
        return sees(req, Db.str(row, "ownerdealerid"));
    }

    /** The head office sees every dealer's rows, a dealer only its own. */
    private static boolean sees(Req req, String dealerid) {
        return "1".equals(Db.str(req.user, "ishead")) || Db.str(req.user, "dealerid").equals(dealerid);
    }

    private static JsonObject view(Db db, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("storename", storeName(db, Db.str(c, "storeid")));
        JsonObject staff = db.find("staff", "staffid", Db.str(c, "staffid"));
        v.addProperty("staffname", staff == null ? "" : Db.str(staff, "staffname"));
        v.addProperty("customtypename", "2".equals(Db.str(c, "customtype")) ? "VIP客户" : "普通客户");
        v.addProperty("dealerstatusname", "2".equals(Db.str(c, "dealerstatus")) ? "停用" : "启用");
        regionNames(db, v);
        v.addProperty("regionname", Db.str(v, "provname") + "/" + Db.str(v, "cityname") + "/" + Db.str(v, "ctyname"));
        JsonObject cat = null;
        for (JsonObject d : db.table("datasheet")) {
            if ("21".equals(Db.str(d, "type")) && Db.str(d, "dataid").equals(Db.str(c, "category"))) {
                cat = d;
            }
        }
        v.addProperty("categoryname", cat == null ? "" : Db.str(cat, "dataname"));
        // Every add, modify and delete flag is set to "1", so each user gets all the customer
        // buttons on every row, whatever rights the account holds.
        v.addProperty("addRecordBtn", "1");
        v.addProperty("modifyBtn", "1");
        v.addProperty("delBtn", "1");
        v.addProperty("addflag", "1");
        v.addProperty("modiflag", "1");
        v.addProperty("deleteflag", "1");
        return v;
    }

    /** The names of the saved region ids (the 添加客户 screen sends the ids alone), from the region tree. */
    private static void regionNames(Db db, JsonObject v) {
        List<JsonObject> level = db.table("main_regions");
        for (String k : new String[] {"prov", "city", "cty"}) {
            JsonObject hit = null;
            for (JsonObject r : level) {
                hit = Db.str(r, "value").equals(Db.str(v, k + "id")) ? r : hit;
            }
            if (hit == null) {
                return;
            }
            v.addProperty(k + "name", Db.str(hit, "label"));
            level = new ArrayList<>();
            for (JsonElement e : hit.has("children") ? hit.getAsJsonArray("children") : new JsonArray()) {
                level.add(e.getAsJsonObject());
            }
        }
    }

    private static JsonObject talk(Db db, JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject staff = db.find("staff", "staffid", Db.str(t, "commuser"));
        v.addProperty("staffname", staff == null ? "" : Db.str(staff, "staffname"));
        return v;
    }

    private static JsonObject record(Db db, JsonObject r) {
        JsonObject v = r.deepCopy();
        v.addProperty("storename", storeName(db, Db.str(r, "storeid")));
        JsonObject c = db.find("sign_contracts", "signcontractid", Db.str(r, "signcontractid"));
        v.addProperty("signcontractname", c == null ? "" : Db.str(c, "signcontractname"));
        v.addProperty("showUnauditBtn", "Y".equals(Db.str(r, "status")) ? 1 : 0);
        return v;
    }

    private static JsonObject contract(Db db, JsonObject r) {
        JsonObject v = r.deepCopy();
        v.addProperty("storename", storeName(db, Db.str(r, "storeid")));
        JsonObject staff = db.find("staff", "staffid", Db.str(r, "salesstaffid"));
        v.addProperty("staffname", staff == null ? "" : Db.str(staff, "staffname"));
        String typeName = "";
        for (JsonObject d : db.table("datasheet")) {
            if ("4".equals(Db.str(d, "type")) && Db.str(d, "dataid").equals(Db.str(r, "type"))) {
                typeName = Db.str(d, "dataname");
            }
        }
        v.addProperty("typeName", typeName);
        v.addProperty("showUnauditBtn", "Y".equals(Db.str(r, "status")) ? 1 : 0);
        if (!v.has("attachs")) {
            v.add("attachs", new JsonArray());
        }
        return v;
    }

    /** Moves a contract from one of the given statuses to the next one. */
    private static Object contractStep(Db db, Req req, String from, String to) {
        JsonObject r = db.find("sign_contracts", "signcontractid", req.param("signcontractid"));
        if (r == null) {
            // the case-source detail's 停用 posts its diabetesid here, as signcontractid
            JsonObject rec = db.find("sal_collaborate_records", "diabetesid", req.param("signcontractid"));
            if (rec != null && "S".equals(to) && "Y".equals(Db.str(rec, "status"))) {
                rec.addProperty("status", "S");
                return StubServer.ok(new JsonObject());
            }
            return StubServer.fail("合同不存在");
        }
        if (!("," + from + ",").contains("," + Db.str(r, "status") + ",")) {
            return StubServer.fail("合同状态已变化");
        }
        r.addProperty("status", to);
        if ("Y".equals(to) || "R".equals(to)) {
            audit(r, req, to);
        }
        return StubServer.ok(new JsonObject());
    }

    private static void audit(JsonObject r, Req req, String to) {
        r.addProperty("auditorname", Db.str(req.user, "username"));
        r.addProperty("auditortime", now());
        r.addProperty("rejectreasons", "R".equals(to) ? str(req.param("rejectreasons")) : "");
    }

    private static BigDecimal accountBalance(Db db, String dealerid) {
        BigDecimal b = BigDecimal.ZERO;
        for (JsonObject r : db.where("pur_balances", r -> Db.str(r, "dealerid").equals(dealerid))) {
            b = b.add(new BigDecimal(Db.str(r, "balance")));
        }
        return b;
    }

    private static BigDecimal voucherBalance(Db db, String dealerid) {
        BigDecimal b = BigDecimal.ZERO;
        for (JsonObject r : db.where("pur_vouchers", r -> Db.str(r, "dealerid").equals(dealerid))) {
            b = b.add(new BigDecimal(Db.str(r, "vouchbalance")));
        }
        return b;
    }

    private static List<JsonObject> customerOrders(Db db, String customerid) {
        return db.where("sal_orders", r -> Db.str(r, "customerid").equals(customerid));
    }

    private static BigDecimal orderAmount(JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        if (o.has("orderitem")) {
            for (JsonElement e : o.getAsJsonArray("orderitem")) {
                String a = Db.str(e.getAsJsonObject(), "finalamount");
                sum = sum.add(new BigDecimal(a.isEmpty() ? "0" : a));
            }
        }
        return sum;
    }

    private static List<JsonObject> payments(JsonObject o, String field) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(field) && o.get(field).isJsonArray()) {
            o.getAsJsonArray(field).forEach(e -> l.add(e.getAsJsonObject()));
        }
        return l;
    }

    private static BigDecimal amount(JsonObject p) {
        for (String k : new String[] {"paidamount", "amount", "payamount"}) {
            if (!Db.str(p, k).isEmpty()) {
                return new BigDecimal(Db.str(p, k));
            }
        }
        return BigDecimal.ZERO;
    }

    private static JsonObject line(String type, String date, String no, BigDecimal in, BigDecimal out, BigDecimal bal,
            JsonObject o) {
        JsonObject row = new JsonObject();
        row.addProperty("billtype", type);
        row.addProperty("billdate", date);
        row.addProperty("serialno", no);
        row.addProperty("income", money(in));
        row.addProperty("outcome", money(out));
        row.addProperty("balance", money(bal));
        row.addProperty("billno", Db.str(o, "billno"));
        row.addProperty("salesdocno", Db.str(o, "billno"));
        row.addProperty("storename", Db.str(o, "storename"));
        row.addProperty("memo", "");
        return row;
    }

    private static JsonObject budget(int type, String typename, JsonObject p, JsonObject o, String who) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("typename", typename);
        row.addProperty("billdate", Db.str(p, "billdate"));
        row.addProperty("billno", Db.str(o, "billno"));
        row.addProperty("dealername", who);
        row.addProperty("payname", Db.str(p, "payname"));
        row.addProperty("memo", Db.str(p, "memo"));
        row.addProperty(type == 1 ? "amount" : "paidamount", money(amount(p)));
        return row;
    }

    /** Compares as dates: the date picker hands over unpadded ones ("2026-1-1"). */
    private static boolean inRange(String date, String from, String to) {
        LocalDate d = day(date);
        return (from.isEmpty() || !d.isBefore(day(from))) && (to.isEmpty() || !d.isAfter(day(to)));
    }

    private static LocalDate day(String date) {
        return LocalDate.parse(date.trim().split(" ")[0], DateTimeFormatter.ofPattern("y-M-d"));
    }

    private static List<String> ids(JsonObject in, String field) {
        List<String> l = new ArrayList<>();
        if (in.has(field) && in.get(field).isJsonArray()) {
            in.getAsJsonArray(field).forEach(e -> l.add(e.getAsString()));
        }
        return l;
    }

    private static String storeName(Db db, String storeid) {
        JsonObject st = db.find("stores", "storeid", storeid);
        return st == null ? "" : Db.str(st, "storename");
    }

    /** One page of rows from the offset "begin" (the lists send their page numbers 0- or 1-based). */
    private static List<JsonObject> slice(List<JsonObject> rows, Req req, String sizeKey) {
        int begin = Math.min(rows.size(), Math.max(0, req.intParam("begin", 0)));
        return rows.subList(begin, Math.min(rows.size(), begin + req.intParam(sizeKey, 10)));
    }

    private static JsonObject rpList(List<JsonObject> rows, Req req) {
        JsonArray a = new JsonArray();
        slice(rows, req, "pageSize").forEach(a::add);
        return StubServer.ok(list(a, rows.size()));
    }

    private static JsonObject list(JsonArray a, int count) {
        JsonObject d = new JsonObject();
        d.add("list", a);
        d.addProperty("count", count);
        return d;
    }

    /** Answers that the app reads from "data" (the rpdata copy stays for the generic checks). */
    private static JsonObject data(Object d) {
        JsonObject o = StubServer.ok(d);
        o.add("data", o.get("rpdata"));
        return o;
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
