/*
 * Part of the backend stand-in (see StubServer): the common endpoints of module_purchase's shared
 * screens: the pickers' lists (CommonSelectActivity), delivery addresses (AddrManager/AddrAdd),
 * attachments (upload and download, photo view) and PDF sign sheets with their signature binding.
 * Rows live in Db tables seeded from data/common.json (and stores/addressbook of other seeds).
 */
package com.elrofen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public final class CommonEndpoints {
    /** Uploaded files by stored name (the attachment service's disk). */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private CommonEndpoints() {
    }

    public static void register(StubServer s) {
        Db db = s.db;
        // ---------------------------------------------------------------- pickers
        s.on("pub/staff/getStaff", req -> lists(mine(db, "staff", req)));
        s.on("common/openview/getStaffList", req -> lists(mine(db, "staff", req)));
        s.on("ser/salesoutlet/getStoresList", req -> lists(mine(db, "stores", req)));
        s.on("common/openview/getStoreList", req -> lists(mine(db, "stores", req)));
        s.on("common/openview/getDepartmentList", req -> lists(mine(db, "departments", req)));
        s.on("ser/saledelivery/getDepartmentList", req -> lists(mine(db, "departments", req)));
        s.on("common/openview/listInstallStaffOfDept", req -> lists(mine(db, "staff", req).stream()
                .filter(r -> "1".equals(Db.str(r, "isinstaller")) && Db.str(r, "deptid").equals(req.param("deptid")))
                .collect(Collectors.toList())));
        s.on("pub/installstaff/queryPage", req -> lists(mine(db, "staff", req).stream()
                .filter(r -> "1".equals(Db.str(r, "isinstaller"))).collect(Collectors.toList())));
        s.on("ser/saledelivery/getDeliveryStorage", req -> lists(db.table("sal_storages")));
        s.on("ser/salesoutlet/getDeliveryStorage", req -> lists(db.table("sal_storages")));
        s.on("ser/saledelivery/getLogisticsList", req -> lists(db.table("logistics")));
        s.on("common/openview/datasheetOpen", req -> lists(db.where("datasheet",
                r -> Db.str(r, "type").equals(String.valueOf(req.intParam("type", -1))))));
        // ---------------------------------------------------------------- addresses
        s.on("sal/dealerOrder/getAddresssBookList", req -> {
            JsonObject r = new JsonObject();
            r.add("list", StubServer.GSON.toJsonTree(addresses(db, req.param("id"))));
            return StubServer.ok(r);
        });
        s.on("pub/distributor/getDealerAddressList", req -> StubServer.ok(addresses(db, req.param("id"))));
        s.on("app/appdata/addAddressbook", req -> {
            JsonObject p = req.json();
            if (Db.str(p, "consignee").isEmpty() || Db.str(p, "phonenumber").isEmpty()) {
                return StubServer.fail("收货人和电话不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("addressbookid", db.nextId());
            row.addProperty("dealerid", Db.str(p, "id").isEmpty() ? Db.str(req.user, "dealerid") : Db.str(p, "id"));
            row.addProperty("isdefault", addresses(db, Db.str(row, "dealerid")).isEmpty() ? "1" : "0");
            fill(db, row, p);
            db.table("addressbook").add(row);
            return StubServer.ok(row);
        });
        s.on("app/appdata/updateAddressbook", req -> {
            JsonObject p = req.json();
            JsonObject row = db.find("addressbook", "addressbookid", Db.str(p, "addressbookid"));
            if (row == null) {
                return StubServer.fail("地址不存在");
            }
            fill(db, row, p);
            return StubServer.ok(row);
        });
        s.on("app/appdata/deleteAddressbook", req -> {
            JsonObject row = db.find("addressbook", "addressbookid", req.param("addressbookid"));
            if (row == null) {
                return StubServer.fail("地址不存在");
            }
            db.table("addressbook").remove(row);
            return StubServer.ok(null);
        });
        // ---------------------------------------------------------------- attachments
        s.on("common/attach/upload", req -> {
            byte[] file = filePart(req);
            if (file == null || file.length == 0) {
                return StubServer.fail("未收到文件");
            }
            // Each upload is kept only in this process's memory, in FILES, under a new name ending
            // in .jpeg whatever its content, so nothing uploaded outlives the stub server.
            String name = "attach/" + db.nextId() + ".jpeg";
            FILES.put(name, file);
            JsonArray a = new JsonArray();
            JsonObject f = new JsonObject();
            f.addProperty("filename", name);
            a.add(f);
            return StubServer.ok(a);
        });
        s.on("common/attach/download", req -> {
            String name = req.param("filename") == null ? "" : req.param("filename");
            byte[] file = FILES.get(name);
            // else a seeded placeholder picture of data/attach (the catalogue's product pictures)
            java.io.File seeded = new java.io.File(System.getProperty("stub.data", Db.DATA_DIR), "attach/" + name);
            if (file == null && !name.contains("/") && seeded.isFile()) {
                file = java.nio.file.Files.readAllBytes(seeded.toPath());
            }
            return file == null ? StubServer.fail("文件不存在") : new StubServer.Reply("image/jpeg", file);
        });
        // ---------------------------------------------------------------- PDF sign sheets
        s.on("sys/report/pdf/azfwd-print", req -> pdf("安装服务单", req));
        s.on("sys/report/pdf/xsckd-print", req -> pdf("销售出库单", req));
        s.on("sys/report/pdf/cpdd-print", req -> pdf("产品订单", req));
        s.on("ser/serinstall/updateSign", req -> sign(db, req));
        s.on("ser/salesoutlet/updateSign", req -> sign(db, req));
        s.on("sal/terminalOrder/updateSign", req -> sign(db, req));
    }

    /** Rows of a table that belong to the signed-in user's dealer (rows without dealerid are shared). */
    static List<JsonObject> mine(Db db, String table, Req req) {
        String dealer = Db.str(req.user, "dealerid");
        return db.where(table, r -> !r.has("dealerid") || Db.str(r, "dealerid").equals(dealer));
    }

    /** A list answer in both shapes the app's entities read: rpdata.list and data.list / data.dataList. */
    static JsonObject lists(List<JsonObject> rows) {
        JsonElement list = StubServer.GSON.toJsonTree(rows);
        JsonObject r = new JsonObject();
        r.add("list", list);
        JsonObject o = StubServer.ok(r);
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.add("dataList", list);
        o.add("data", d);
        return o;
    }

    static List<JsonObject> addresses(Db db, String dealerId) {
        return db.where("addressbook", r -> Db.str(r, "dealerid").equals(dealerId == null ? "" : dealerId));
    }

    /** Copies the edited fields and names the region parts from the region tree. */
    static void fill(Db db, JsonObject row, JsonObject p) {
        for (String f : new String[] {"consignee", "phonenumber", "provid", "cityid", "ctyid", "address"}) {
            if (p.has(f) && !p.get(f).isJsonNull()) {
                row.addProperty(f, p.get(f).getAsString());
            }
        }
        JsonArray level = StubServer.GSON.toJsonTree(db.table("main_regions")).getAsJsonArray();
        String[][] parts = {{"provid", "provname"}, {"cityid", "cityname"}, {"ctyid", "ctyname"}};
        for (String[] part : parts) {
            JsonObject hit = null;
            for (JsonElement e : level) {
                if (Db.str(e.getAsJsonObject(), "value").equals(Db.str(row, part[0]))) {
                    hit = e.getAsJsonObject();
                }
            }
            row.addProperty(part[1], hit == null ? "" : Db.str(hit, "label"));
            level = hit != null && hit.has("children") ? hit.getAsJsonArray("children") : new JsonArray();
        }
    }

    /** The bytes of the multipart part named "file". */
    static byte[] filePart(Req req) {
        String b = req.body;
        int name = b.indexOf("name=\"file\"");
        if (name < 0) {
            return null;
        }
        int start = b.indexOf("\r\n\r\n", name) + 4;
        String boundary = b.substring(0, b.indexOf("\r\n"));
        int end = b.indexOf("\r\n" + boundary, start);
        return b.substring(start, end < 0 ? b.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A one-page PDF naming the sheet and the bill. */
    static StubServer.Reply pdf(String title, Req req) {
        // The page shows only the title's hashCode and the bill id, not the sheet's title or the
        // bill's contents that the backend's own print of the sheet carries.
        String text = "(" + title.hashCode() + " bill " + req.param("billid") + ") Tj";
        String stream = "BT /F1 18 Tf 40 780 Td " + text + " ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                    + " /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            pdf.append(String.format("%010d 00000 n \n", o));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return new StubServer.Reply("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Binds an uploaded signature to a bill: the file must have been uploaded first. */
    static JsonObject sign(Db db, Req req) {
        String billid = req.param("billid");
        String img = req.param("signImg");
        if (billid == null || img == null || !FILES.containsKey(img)) {
            return StubServer.fail("签名文件不存在");
        }
        JsonObject row = db.find("signs", "billid", billid);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("billid", billid);
            db.table("signs").add(row);
        }
        row.addProperty("path", req.path);
        row.addProperty("signimg", img);
        row.addProperty("signstatus", "1");
        return StubServer.ok(null);
    }
}
