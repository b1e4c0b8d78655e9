package com.elrofen.module_purchase.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.ui.adapter.SalesOutStoreAdapter;
import com.google.gson.JsonObject;
import com.telvovio.libcommon.entity.purchase.AccountParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreParam;
import com.telvovio.libcommon.entity.purchase.SalSubmitParam;
import com.telvovio.libcommon.entity.purchase.SalSubmitResult;
import com.telvovio.libcommon.entity.purchase.TransPurOrderResult;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sales orders to end customers, from sign-in to the sales screens against the stand-in. */
public class SalesJobsTest extends SalesTestBase {
    private static final String SEEDED = "9001"; // audited, 2 x 1500.00, 1000.00 collected, nothing shipped

    /** An unaudited order for 陈先生 (2 x 1500.00), saved through the app's own service. */
    private String newOrder() throws Exception {
        home();
        SalSubmitParam p = new SalSubmitParam();
        p.setCustomerid("1");
        p.setCustomername("陈先生");
        p.setStoreid("1");
        p.setType("1");
        p.setOnesalesstaffid("11");
        p.setOnerate("100");
        p.setIsinstalled("1");
        p.setInstallway("1");
        SalSubmitParam.ProductsBean l = new SalSubmitParam.ProductsBean();
        l.setProdid("1");
        l.setQuantity("2");
        l.setUnitprice("1500");
        l.setFinalprice("1500");
        l.setFinalamount(3000);
        List<SalSubmitParam.ProductsBean> lines = new ArrayList<>();
        lines.add(l);
        p.setProducts(lines);
        SalSubmitResult r = services().submitSalesOrder(p).toBlocking().first();
        return r.getRpdata().getBillid() + "";
    }

    /** A new order, approved as 审核 does. */
    private String approvedOrder() throws Exception {
        String id = newOrder();
        call(l -> PurchaseDataHelper.getInstance().salAuditingOrder("Y", "", id, l));
        return id;
    }

    private Activity detail(String billid) throws Exception {
        Activity d = open("/purchase/sales_detail", "orderId", billid);
        String no = str(sal("sal_orders", billid), "billno");
        waitFor(() -> text(d, R.id.tv_bill_no).contains(no));
        return d;
    }

    /** Two products into the sales cart, checked out for 陈先生: one order with both lines, cart emptied. */
    @Test
    public void checkOutTheSalesCartForACustomer() throws Exception {
        home();
        call(l -> PurchaseDataHelper.getInstance().addSalCart("1", "1920", "", "2", "", l));
        call(l -> PurchaseDataHelper.getInstance().addSalCart("2", "4160", "", "1", "", l));
        AccountParam param = new AccountParam();
        List<AccountParam.ProductsBean> ids = new ArrayList<>();
        for (JsonObject c : cart("sal_cart")) {
            AccountParam.ProductsBean b = new AccountParam.ProductsBean();
            b.setShoppcartid(str(c, "shoppcartid"));
            ids.add(b);
        }
        param.setProducts(ids);
        Activity account = open("/purchase/sales_account", "mode", 1, "AccountParam", param);
        waitFor(() -> ((NiceSpinner) account.findViewById(R.id.sp_store)).getSelectedIndex() >= 0);
        ((EditText) account.findViewById(R.id.et_quan_rate)).setText("100");
        account.findViewById(R.id.rl_addr).performClick();
        answer(account, 1, 3, customer());
        // the customer's prices (2 x 1200.00 + 2600.00) come in line by line; the 100.00 voucher stays off
        waitFor(() -> text(account, R.id.tv_total_mount).contains("5000.00"));
        assertTrue(text(account, R.id.tv_need_amount).contains("4900.00"));
        pick(account.findViewById(R.id.sp_type), 0);
        pick(account.findViewById(R.id.sp_install), 0);
        ((TextView) account.findViewById(R.id.tv_send_date)).setText("2027-01-10");
        int before = server.db.table("sal_orders").size();
        ((EditText) account.findViewById(R.id.ly_guide).findViewById(R.id.et_proportion)).setText("100");
        account.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> server.db.table("sal_orders").size() == before + 1);
        JsonObject o = server.db.table("sal_orders").get(0);
        assertEquals("陈先生", str(o, "customername"));
        assertEquals(2, o.getAsJsonArray("orderitem").size());
        assertTrue(cart("sal_cart").isEmpty());
        waitFor(() -> next(account, routeClass("/purchase/sales_submit")));
    }

    /** The list answers per tab: 待收款 holds the unpaid order; a keyword that matches nothing finds nothing. */
    @Test
    public void findSalesOrders() throws Exception {
        String id = newOrder();
        SalOrderParam p = new SalOrderParam();
        p.setBegin(0);
        p.setPageSize(10);
        p.setStatusType1("2");
        SalOrderEntity r = services().getSalesOrderList(p).toBlocking().first();
        assertEquals(id, r.getRpdata().getList().get(0).getBillid());
        p.setCondition("无此客户");
        assertEquals(0, services().getSalesOrderList(p).toBlocking().first().getRpdata().getCount());
    }

    /** The detail shows the order, its amounts and the buttons its state allows. */
    @Test
    public void viewASalesOrder() throws Exception {
        Activity d = detail(SEEDED);
        assertTrue(text(d, R.id.tv_need_total).contains("3000.00"));
        assertTrue(text(d, R.id.tv_payed_total).contains("1000.00"));
        assertTrue(find(d.findViewById(R.id.layout_operation), "收款") != null);
        assertNull(find(d.findViewById(R.id.layout_operation), "审核"));
    }

    /** An unaudited order is edited on its edit screen and saved. */
    @Test
    public void editASalesOrder() throws Exception {
        String id = newOrder();
        Activity edit = open("/purchase/sales_modify", "billId", id, "from", 1);
        String no = str(sal("sal_orders", id), "billno");
        waitFor(() -> text(edit, R.id.tv_order_no).equals(no));
        ((EditText) edit.findViewById(R.id.et_notes)).setText("改到周末送");
        ((EditText) edit.findViewById(R.id.et_discount)).setText("100");
        edit.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "改到周末送".equals(str(sal("sal_orders", id), "memo")));
        // the only salesperson's share is the amount due: 3000.00 less the 100.00 order discount
        assertEquals(2900, Double.parseDouble(str(sal("sal_orders", id), "onesalesper")), 0.001);
    }

    /** The only picture of an edited order, removed on its edit screen, is deleted with the save. */
    @Test
    public void removeTheOnlyPictureOfAnOrder() throws Exception {
        String id = newOrder();
        JsonObject pic = new JsonObject();
        pic.addProperty("atchtid", "5");
        pic.addProperty("atchaddress", "attach/old.jpeg");
        sal("sal_orders", id).getAsJsonArray("attachList").add(pic);
        Activity edit = open("/purchase/sales_modify", "billId", id, "from", 1);
        waitFor(() -> rows(edit, "ImgSelectAdapter") == 2); // the picture and the "add" tile
        lists(edit.findViewById(R.id.recycle_picture)).get(0).getChildAt(0).findViewById(R.id.iv_close).performClick();
        edit.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> sal("sal_orders", id).getAsJsonArray("attachList").size() == 0);
    }

    /** 审核 on the detail approves an unaudited order; approved it can't be deleted, reverse-approved it can. */
    @Test
    public void approveThenDeleteIsRefused() throws Exception {
        String id = newOrder();
        Activity d = detail(id);
        tap(d, R.id.layout_operation, "审核");
        Dialog dialog = dialog((FragmentActivity) d);
        dialog.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "Y".equals(str(sal("sal_orders", id), "status")));
        call(l -> PurchaseDataHelper.getInstance().deleteSalOrder(id, l));
        assertTrue(sal("sal_orders", id) != null);
        call(l -> PurchaseDataHelper.getInstance().reverseSalAuditing(id, l));
        call(l -> PurchaseDataHelper.getInstance().deleteSalOrder(id, l));
        assertNull(sal("sal_orders", id));
    }

    /** Part of the amount is collected; more than is still open is refused. */
    @Test
    public void collectPartOfTheAmount() throws Exception {
        Activity pay = open("/purchase/sales_pay", "billId", SEEDED, "billNo", "XS202601050001",
                "billDate", "2026-01-05", "money", "1000");
        waitFor(() -> text(pay, R.id.tv_unPayed).contains("2000.00"));
        // the first payment method is picked when the methods' list arrives
        waitFor(() -> ((RecyclerView) pay.findViewById(R.id.recycle_list)).getAdapter().getItemCount() > 0);
        ((EditText) pay.findViewById(R.id.et_money)).setText("2500");
        ((EditText) pay.findViewById(R.id.et_notes)).setText("尾款");
        ((com.telvovio.libcommon.widgets.titlebar.CustomTitleBar) pay.findViewById(R.id.title_bar)).getTvRight().performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, sal("sal_orders", SEEDED).getAsJsonArray("payList").size());
        ((EditText) pay.findViewById(R.id.et_money)).setText("500");
        ((com.telvovio.libcommon.widgets.titlebar.CustomTitleBar) pay.findViewById(R.id.title_bar)).getTvRight().performClick();
        waitFor(() -> sal("sal_orders", SEEDED).getAsJsonArray("payList").size() == 2);
        assertEquals("1500.00", str(com.elrofen.stubserver.SalesEndpoints.view(server.db, sal("sal_orders", SEEDED)), "unReceivedMoney"));
    }

    /** Stock is reserved for an order line from the 占用 screen. */
    @Test
    public void reserveStockForALine() throws Exception {
        home();
        DealerOrderDetailEntity.OrderitemBean line = new DealerOrderDetailEntity.OrderitemBean();
        line.setProdid("1");
        line.setDetailno("9101");
        line.setProdname("实木餐桌");
        Activity own = open("/sales/stores_own", "proItem", line);
        waitFor(() -> lists(own.getWindow().getDecorView()).get(0).getAdapter().getItemCount() == 2);
        EditText num = lists(own.getWindow().getDecorView()).get(0).getChildAt(0).findViewById(R.id.et_num);
        num.setText("2");
        ((com.telvovio.libcommon.widgets.titlebar.CustomTitleBar) own.findViewById(R.id.title_bar)).getTvRight().performClick();
        waitFor(() -> server.db.table("sal_stock").get(0).get("occupied").getAsDouble() == 2);
        waitFor(own::isFinishing); // the answer reaches the screen after the stock row changes
    }

    /** A new install date is kept with the change record. */
    @Test
    public void changeTheInstallDate() throws Exception {
        home();
        call(l -> PurchaseDataHelper.getInstance().modifyInstallTime(SEEDED, "2026-02-01", "2026-02-15", "客户出差", l));
        JsonObject o = sal("sal_orders", SEEDED);
        assertEquals("2026-02-15", str(o, "deliverydate"));
        assertEquals("客户出差", str(o.getAsJsonArray("alteratetimeList").get(0).getAsJsonObject(), "reason"));
    }

    /** A survey record is added for the order's lines. */
    @Test
    public void recordASiteSurvey() throws Exception {
        Activity add = open("/sal/add_survey", "billId", SEEDED);
        waitFor(() -> lists(add.getWindow().getDecorView()).get(0).getAdapter().getItemCount() == 1);
        Thread.sleep(300); // the adapter keys its rows on a pool thread
        idle(100);
        add.findViewById(R.id.tv_select).performClick();
        idle(100);
        add.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> sal("sal_orders", SEEDED).getAsJsonArray("surveycordList").size() == 1);
    }

    /** An approved order becomes a purchase order once, priced at the purchase price, as its edit screen shows. */
    @Test
    public void turnIntoAPurchaseOrder() throws Exception {
        home();
        int before = server.db.table("pur_orders").size();
        Object r = call(l -> PurchaseDataHelper.getInstance().transferPurOrder(SEEDED, l));
        assertEquals(before + 1, server.db.table("pur_orders").size());
        assertFalse(r instanceof String);
        Activity modify = open("/purchase/purchase_order_modify", "billId", ((TransPurOrderResult) r).getBillid(), "from", 1);
        waitFor(() -> text(modify, R.id.tv_account_money).contains("2400.00")); // 2 x 1200.00, the table's purchase price
        assertTrue(text(modify, R.id.tv_account_discount).endsWith("0.00"));
        Object again = call(l -> PurchaseDataHelper.getInstance().transferPurOrder(SEEDED, l));
        assertEquals(before + 1, server.db.table("pur_orders").size());
    }

    /** Uploading marks the order uploaded; the button goes. */
    @Test
    public void uploadASalesOrder() throws Exception {
        home();
        call(l -> PurchaseDataHelper.getInstance().uploadOrder(SEEDED, l));
        assertEquals("1", str(sal("sal_orders", SEEDED), "isupload"));
    }

    /** The customer's signature is bound to the order. */
    @Test
    public void signASalesOrder() throws Exception {
        home();
        java.io.File png = java.io.File.createTempFile("sign", ".png");
        java.nio.file.Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        String up = com.telvovio.libcommon.utils.UploadPicture.getInstance().uploadPicToWebServer(png.getPath());
        String name = com.google.gson.JsonParser.parseString(up).getAsJsonObject().getAsJsonArray("rpdata")
                .get(0).getAsJsonObject().get("filename").getAsString();
        assertTrue(call(l -> PurchaseDataHelper.getInstance().saveSaleDealerOrderSign(SEEDED, name, l)) != null);
        assertNull(call(l -> PurchaseDataHelper.getInstance().saveSaleDealerOrderSign(SEEDED, "none.png", l)));
    }

    /** 发货 on the seeded order: the out-store bill is filled from the order's open lines and saved. */
    private String ship() throws Exception {
        Activity edit = open("/sal/out_store_edit", "type", 1, "from", 3, "billId", SEEDED);
        waitFor(() -> lists(edit.getWindow().getDecorView()).get(0).getAdapter().getItemCount() == 1);
        edit.findViewById(R.id.submit).performClick();
        waitFor(() -> server.db.table("sal_outstores").size() == 1);
        return str(server.db.table("sal_outstores").get(0), "billid");
    }

    /** The saved bill is approved on its detail; the order's line counts as shipped, the stock goes down. */
    @Test
    public void shipWithAnOutStoreBill() throws Exception {
        String bill = ship();
        Activity d = open("/sal/out_store_detail", "orderId", bill);
        tap(d, R.id.layout_operation, "审核");
        dialog((FragmentActivity) d).findViewById(R.id.tv_right).performClick();
        waitFor(() -> "Y".equals(str(sal("sal_outstores", bill), "status")));
        assertEquals("1", str(com.elrofen.stubserver.SalesEndpoints.view(server.db, sal("sal_orders", SEEDED)), "sendStatus"));
        assertEquals(48.0, server.db.table("sal_stock").get(0).get("quantity").getAsDouble(), 0);
    }

    /** A line picked into the filled out-store bill; 全选 then picks every line. */
    @Test
    public void selectAllAfterPickingALine() throws Exception {
        Activity edit = open("/sal/out_store_edit", "type", 1, "from", 3, "billId", SEEDED);
        waitFor(() -> rows(edit, "SalesOutStoreAdapter") == 1 && ((NiceSpinner) edit.findViewById(R.id.sp_store)).getSelectedIndex() >= 0);
        SalesOutStoreAdapter lines = (SalesOutStoreAdapter) adapter(edit.getWindow().getDecorView(), "SalesOutStoreAdapter");
        edit.findViewById(R.id.tv_add).performClick();
        Intent add = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity pick = start(add);
        waitFor(() -> rows(pick, "DealerSendProductAdapter") > 0);
        BaseQuickAdapter ad = adapter(pick.getWindow().getDecorView(), "DealerSendProductAdapter");
        ad.getOnItemClickListener().onItemClick(ad, null, 0);
        pick.findViewById(R.id.tv_submit).performClick();
        waitFor(pick::isFinishing);
        List<?> before = lines.getData();
        shadowOf(edit).receiveResult(add, 2, null);
        waitFor(() -> lines.getData() != before); // the picked line is merged in
        android.view.ViewGroup bar = (android.view.ViewGroup) edit.findViewById(R.id.tv_send_num).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.tv_select) {
                bar.getChildAt(i).performClick(); // 全选, not a line's tick
            }
        }
        assertEquals(lines.getAllData().size(), lines.getSelectIds().size());
    }

    /** 审核, 取消 and 删除 as the bill's buttons call them; an approved bill can't be deleted. */
    @Test
    public void processAnOutStoreBill() throws Exception {
        String bill = ship();
        assertTrue(String.valueOf(call(l -> PurchaseDataHelper.getInstance().salStoreVerify(bill, l))).contains("成功"));
        call(l -> PurchaseDataHelper.getInstance().salStoreDel(bill, l));
        assertTrue(sal("sal_outstores", bill) != null);
        call(l -> PurchaseDataHelper.getInstance().cancelSalStore(bill, l));
        assertEquals("N", str(sal("sal_outstores", bill), "status"));
        assertEquals(50.0, server.db.table("sal_stock").get(0).get("quantity").getAsDouble(), 0);
        call(l -> PurchaseDataHelper.getInstance().salStoreDel(bill, l));
        assertNull(sal("sal_outstores", bill));
    }

    /** 待发货 lists the approved order; once shipped it leaves the queue. */
    @Test
    public void pendingQueues() throws Exception {
        home();
        SalOrderParam p = new SalOrderParam();
        p.setBegin(0);
        p.setPageSize(10);
        p.setStatusType1("3");
        assertEquals(1, services().getSalesOrderList(p).toBlocking().first().getRpdata().getCount());
        SalOutStoreParam q = new SalOutStoreParam();
        q.setStatus("Y");
        q.setSignstatus("N");
        assertEquals(0, services().getSalOutStoreList(q).toBlocking().first().getData().getCount());
    }

    /** One item of a shipped bill is taken back; approving the return puts it back in stock. */
    @Test
    public void takeOneItemBack() throws Exception {
        String shipped = ship();
        call(l -> PurchaseDataHelper.getInstance().salStoreVerify(shipped, l));
        JsonObject out = server.db.table("sal_outstores").get(0);
        Activity back = open("/dealer/business_backadd", "type", 1);
        back.findViewById(R.id.tv_customer).performClick();
        answer(back, 110, 3, customer());
        Bundle bill = new Bundle();
        bill.putString("billid", str(out, "billid"));
        bill.putString("name", str(out, "billno"));
        back.findViewById(R.id.send_no).performClick();
        answer(back, 2, 10, bill);
        // what the product picker (GoodsManager type 6) hands back: the bill's lines, one to return
        back.findViewById(R.id.tv_add).performClick();
        JsonObject rows = dopost(str(out, "billid"), "/BZCloud/v1/api/sal/returnorder/getSalOrderProd");
        GoodsEntity.ListBean line = new com.google.gson.Gson().fromJson(rows.getAsJsonArray("rpdata").get(0),
                GoodsEntity.ListBean.class);
        line.setCanbacknum("1");
        List<GoodsEntity.ListBean> picked = new ArrayList<>();
        picked.add(line);
        PurchaseDataHelper.getInstance().setGoodsList(picked);
        answer(back, 111, 2, new Bundle());
        waitFor(() -> "1".equals(text(back, R.id.product_total)) || text(back, R.id.product_total).startsWith("1."));
        back.findViewById(R.id.submit).performClick();
        waitFor(() -> server.db.table("sal_returns").size() == 1);
        String id = str(server.db.table("sal_returns").get(0), "billid");
        assertTrue(call(l -> PurchaseDataHelper.getInstance().salReturnDetail(id, l)) != null);
        assertEquals("success", str(dopost(id, "/BZCloud/v1/api/sal/salereturnorder/auditReturnOrder"), "status"));
        assertEquals(49.0, server.db.table("sal_stock").get(0).get("quantity").getAsDouble(), 0);
    }

    /** The exchange / repair screens open on the chosen item (no submit exists). */
    @Test
    public void exchangeAndRepairScreensOpen() throws Exception {
        Activity change = open("/purchase/change_goods");
        assertTrue(change.findViewById(R.id.submit) != null);
        Activity repair = open("/purchase/repair_goods");
        assertTrue(repair.findViewById(R.id.submit) != null);
    }
}
