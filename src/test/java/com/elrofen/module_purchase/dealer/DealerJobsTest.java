/*
 * Tests the dealer order, shipment and return screens of the purchase module against the stub
 * server, from creating, editing, confirming and paying an order to shipping it and having it
 * signed. Each test calls home() first, then either taps home tiles, opens a screen directly with
 * open(), or runs a PurchaseDataHelper request through call(), and checks what the screen shows or
 * what the server's tables hold. The dealer tables are restored before every test, after the base
 * class restores its own, so tests share no changes. The cards, card and openCard helpers find an
 * order's header row in a DealersOrderAdapter list by its order id.
 */
package com.elrofen.module_purchase.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elrofen.module_purchase.PurchaseTestBase;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.ui.adapter.DealerSendModifyAdapter;
import com.elrofen.stubserver.Db;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.entity.purchase.BatchNoParam;
import com.telvovio.libcommon.entity.purchase.DealerAddParam;
import com.telvovio.libcommon.entity.purchase.DealerAddrParam;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckEntity;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckParam;
import com.telvovio.libcommon.entity.purchase.DealerSendSaveParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.PayAccountConfirmParam;
import com.telvovio.libcommon.entity.purchase.PayAccountParam;
import com.telvovio.libcommon.entity.purchase.SignParam;
import com.telvovio.libcommon.entity.purchase.TransPurOrderResult;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Dealer orders, shipments and returns, from the head-office user's home tiles on. */
public class DealerJobsTest extends PurchaseTestBase {

    /** Each job starts from the seeded orders, shipments, returns, stock and balances. */
    @Before
    public void reseed() throws Exception {
        // The seed is reloaded for every test, and each table is emptied and refilled in place
        // rather than replaced, so the list the server reads from stays the one the tests check.
        Db seed = Db.load();
        // sal_stock and pur_balances are also restored by the base class; JUnit runs the
        // superclass @Before first, so they are restored again here, after it.
        for (String t : new String[] {"dlr_orders", "dlr_sends", "dlr_returns", "sal_stock", "pur_balances"}) {
            server.db.table(t).clear();
            server.db.table(t).addAll(seed.table(t));
        }
    }

    /**
     * The tests treat a null result as an order that no longer exists, as after order 502 is
     * deleted.
     */
    private static JsonObject dealerOrder(String billid) {
        return server.db.find("dlr_orders", "billid", billid);
    }

    /**
     * Returns null when the order is not found; otherwise the field's value as a string, such as a
     * status of "N", "R" or "Y".
     */
    private static String field(String billid, String f) {
        JsonObject o = dealerOrder(billid);
        return o == null ? null : o.get(f).getAsString();
    }

    /** Orders shown as cards (their header rows) in a dealer-order list. */
    private static List<Integer> cards(Activity a) {
        // Item type 1 marks a header row, so for data whose item types run 1, other, other, 1 the
        // result is [0, 3].
        List<Integer> at = new ArrayList<>();
        BaseQuickAdapter ad = adapter(a.getWindow().getDecorView(), "DealersOrderAdapter");
        // A missing adapter gives an empty list instead of an exception, so waitFor can poll
        // before the list has appeared.
        for (int i = 0; ad != null && i < ad.getData().size(); i++) {
            if (((MultiEntity) ad.getData().get(i)).getItemType() == 1) {
                at.add(i);
            }
        }
        return at;
    }

    /** Taps the card of this order in a dealer-order list and starts the screen it opens. */
    private static Activity openCard(Activity list, String id) throws Exception {
        // The list is filled from the server's answer on another thread, so the card is waited
        // for, and its position is looked up again after the wait.
        waitFor(() -> card(list, id) >= 0);
        BaseQuickAdapter ad = adapter(list.getWindow().getDecorView(), "DealersOrderAdapter");
        // The click is made with a null view and the header's position; next() then starts
        // whatever screen that click asked for.
        ad.getOnItemClickListener().onItemClick(ad, null, card(list, id));
        return next(list);
    }

    /**
     * Returns -1 when no header carries this id; calling equals on id keeps a header with a null
     * order id from throwing.
     */
    private static int card(Activity list, String id) {
        BaseQuickAdapter ad = adapter(list.getWindow().getDecorView(), "DealersOrderAdapter");
        for (int i : cards(list)) {
            if (id.equals(((OrderHeaderEntity) ((MultiEntity) ad.getData().get(i)).getHeaderItem()).getOrderId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The detail, cancel and shipment-detail screens opened directly here read the order from this
     * "orderId" extra.
     */
    private static Bundle orderId(String id) {
        Bundle b = new Bundle();
        b.putString("orderId", id);
        return b;
    }

    /** The 经销商订单 tile lists the orders; tapping a card opens its detail, from the pending tile too. */
    @Test
    public void findAndViewDealerOrders() throws Exception {
        home();
        Activity list = tile("经销商订单");
        assertEquals("DealersOrderManageActivity", name(list));
        // The seed holds two dealer orders, so two header rows are expected before any tap.
        waitFor(() -> cards(list).size() == 2);
        BaseQuickAdapter ad = adapter(list.getWindow().getDecorView(), "DealersOrderAdapter");
        ad.getOnItemClickListener().onItemClick(ad, null, cards(list).get(0));
        Activity detail = next(list);
        assertEquals("DealersOrderDetailActivity", name(detail));
        // The dealer name is filled in only once the detail answer has arrived.
        waitFor(() -> text(detail, R.id.tv_dealers).contains("华东家居经销商"));
        // tile() works on the main screen kept by home(), so it can be tapped again while the list
        // and detail are still open; this time order 501 is found in the pending tile's list.
        assertEquals("DealersOrderDetailActivity", name(openCard(tile("待发货经销商订单"), "501")));
    }

    /** An order of the list that loses a line shows its rows alone once its change is announced, as its editor announces it. */
    @Test
    public void listFollowsAnOrderThatLosesALine() throws Exception {
        home();
        Activity list = tile("经销商订单");
        waitFor(() -> cards(list).size() == 2);
        // The row count before the change; each order line is one row, so the order's card area
        // shrinks by exactly one row.
        int before = rows(list, "DealersOrderAdapter");
        // Drops the second line (index 1) of order 501 from the order the server lookup returns.
        dealerOrder("501").getAsJsonArray("orderitem").remove(1);
        // The event carries the bill id, so the list is expected to refresh that order and show
        // one row fewer.
        EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, "501"));
        waitFor(() -> rows(list, "DealersOrderAdapter") == before - 1);
    }

    /** "+" opens the editor; the order saved with two lines gets its amounts from the lines; 修改 changes a line, keeps the other. */
    @Test
    public void createAndEditDealerOrder() throws Exception {
        home();
        Bundle b = new Bundle();
        // The editor is opened with a type of 1, and the test only checks that it starts.
        b.putInt("type", 1);
        assertEquals("DealersOrderEditActivity", name(open("DealersOrderEditActivity", b)));
        DealerAddParam p = new DealerAddParam();
        p.setDealerid(2);
        p.setCustomername("李经销");
        p.setAddress("世纪大道200号");
        p.setProduct(Arrays.asList(product(1, "2", "1200"), product(3, "1", "480")));
        // The order is created through the helper, as the editor's save does; call() returns once
        // the listener has answered.
        call(l -> PurchaseDataHelper.getInstance().createDealerOrder(p, l));
        // The new order is expected at the front of dlr_orders.
        JsonObject o = server.db.table("dlr_orders").get(0);
        assertEquals(2, o.getAsJsonArray("orderitem").size());
        String id = o.get("billid").getAsString();
        // The server derives the total from the lines: 2 x 1200 + 1 x 480 = 2880.00.
        assertEquals("2880.00", services().getOrderDetail(detailParam(id)).toBlocking().first().getRpdata().getTfinalamount());
        assertEquals("N", field(id, "status"));
        // 修改 on the seeded order 502 (3 x 480, 1 x 1200) opens with its lines and ¥2640.00; 布艺沙发 x2 is added, the first line goes to 5
        Activity list = tile("经销商订单");
        // The list screen stays open, so the same list is used again at the end of the test.
        Activity detail = openCard(list, "502");
        // The modify button exists only once the detail has loaded.
        waitFor(() -> detail.findViewById(R.id.opt_modify) != null);
        detail.findViewById(R.id.opt_modify).performClick();
        Activity edit = next(detail);
        waitFor(() -> rows(edit, "OrderModifyAdapter") == 2);
        assertTrue("the form shows once the order is loaded", edit.findViewById(R.id.ns_scroll).isShown());
        // 3 x 480 + 1 x 1200 = 2640.00.
        waitFor(() -> text(edit, R.id.tv_purchase_total).contains("2640.00")); // the order's total, once
        // After 300 ms more the total is checked again, so a later recount that changed it would
        // fail the test.
        idle(300);
        assertTrue(text(edit, R.id.tv_purchase_total).contains("2640.00"));
        // 添加 布艺沙发 x2 from the product picker
        edit.findViewById(R.id.tv_add).performClick();
        Activity picker = next(edit);
        // Three catalogue products are expected before the sofa is searched for by name.
        waitFor(() -> rows(picker, "GoodsAdapter") == 3);
        BaseQuickAdapter catalogue = adapter(picker.getWindow().getDecorView(), "GoodsAdapter");
        int sofa = 0;
        while (!"布艺沙发".equals(((com.telvovio.libcommon.entity.purchase.GoodsEntity.ListBean) catalogue.getData().get(sofa)).getProdname())) {
            sofa++;
        }
        // The RecyclerView bound to this adapter is needed to reach its row views.
        RecyclerView products = lists(picker.getWindow().getDecorView()).stream().filter(rv -> rv.getAdapter() == catalogue).findFirst().get();
        // lists() lays each list out at full height, so every row is bound and child index sofa is
        // the row at adapter position sofa.
        products.getChildAt(sofa).findViewById(R.id.iv_cart_add).performClick();
        idle(100);
        // The add icon shows a quantity dialog held by a DialogFragment of the picker.
        android.app.Dialog pick = dialog(picker);
        ((EditText) pick.findViewById(R.id.et_num)).setText("2");
        settle();
        pick.findViewById(R.id.tv_confirm).performClick();
        // Confirming finishes the picker.
        waitFor(picker::isFinishing);
        // The picker was started by next() outside the editor, so the test hands its result code
        // to the editor itself.
        shadowOf(edit).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), new Intent());
        // 10960.00 - 2640.00 = 8320.00 for two sofas, so 4160.00 each.
        waitFor(() -> text(edit, R.id.tv_purchase_total).contains("10960.00"));
        BaseQuickAdapter goods = adapter(edit.getWindow().getDecorView(), "OrderModifyAdapter");
        goods.getOnItemClickListener().onItemClick(goods, null, 0); // the tapped line shows its edit icon
        RecyclerView lines = lists(edit.getWindow().getDecorView()).stream().filter(rv -> rv.getAdapter() == goods).findFirst().get();
        // The edit icon is reached through the first row's view, which shows it only once that
        // line has been tapped.
        lines.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        idle(100);
        // The line's quantity dialog, whose number replaces the line's quantity.
        android.app.Dialog d = dialog(edit);
        ((EditText) d.findViewById(R.id.et_num)).setText("5");
        d.findViewById(R.id.tv_confirm).performClick();
        // Saves the order with the edited line and the added sofa.
        edit.findViewById(R.id.submit).performClick();
        // The server stores quantities with two decimals, so the saved first line reads "5.00".
        waitFor(() -> "5.00".equals(dealerOrder("502").getAsJsonArray("orderitem").get(0).getAsJsonObject().get("quantity").getAsString()));
        JsonArray saved = dealerOrder("502").getAsJsonArray("orderitem");
        // The two lines keep their detail numbers 5021 and 5022, and the new sofa line is appended
        // third.
        assertEquals(3, saved.size());
        assertEquals("5021", saved.get(0).getAsJsonObject().get("detailno").getAsString());
        assertEquals("5022", saved.get(1).getAsJsonObject().get("detailno").getAsString());
        assertEquals("布艺沙发", saved.get(2).getAsJsonObject().get("prodname").getAsString());
        Activity again = openCard(list, "502");
        // The edited first line is the 480 one: 5 x 480 + 1 x 1200 + 2 x 4160 = 11920.00.
        waitFor(() -> text(again, R.id.tv_need_total).contains("11920.00"));
    }

    /**
     * Builds one product line of a new dealer order from product id, quantity and unit price.
     */
    private static DealerAddParam.ProductBean product(int prodid, String qty, String price) {
        DealerAddParam.ProductBean pb = new DealerAddParam.ProductBean();
        pb.setProdid(prodid);
        pb.setQuantity(qty);
        pb.setUnitprice(price);
        return pb;
    }

    /**
     * Parameter for the order detail request, naming only the bill.
     */
    private static com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam detailParam(String id) {
        com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam p = new com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam();
        p.setBillid(id);
        return p;
    }

    /** The pending tile lists the unconfirmed order; reject needs a reason; a rejected order is passed by 复审, not by 审核. */
    @Test
    public void confirmRejectAndReReview() throws Exception {
        home();
        Activity pending = tile("待确认经销商订单");
        assertEquals("DealersOrderNeedConfirmActivity", name(pending));
        // Only order 502 waits for confirmation in the seed.
        waitFor(() -> cards(pending).size() == 1);
        PurchaseDataHelper h = PurchaseDataHelper.getInstance();
        // A rejection with an empty reason leaves the status at "N".
        call(l -> h.dealerAuditingOrder("R", "", "502", l));
        assertEquals("N", field("502", "status"));
        // With a reason the rejection is stored and the status becomes "R".
        call(l -> h.dealerAuditingOrder("R", "价格有误", "502", l));
        assertEquals("R", field("502", "status"));
        // The detail opened with type 1 shows the rejected state.
        Activity rejected = open("DealersOrderDetailActivity", extras("orderId", "502", "type", 1));
        waitFor(() -> text(rejected, R.id.tv_state_1).equals("状态：已驳回"));
        // The plain audit does not pass a rejected order; it stays "R".
        call(l -> h.dealerAuditingOrder("Y", "", "502", l));
        assertEquals("R", field("502", "status"));
        // Only the re-review turns the rejected order to "Y".
        call(l -> h.reAuditingOrder("Y", "", "502", l));
        assertEquals("Y", field("502", "status"));
    }

    /** Paying from the dealer's balance lowers it and records the payment; more than is due is refused; the pay screen offers the dealer's voucher. */
    @Test
    public void payDealerOrder() throws Exception {
        home();
        PayAccountParam q = new PayAccountParam();
        q.setBillid("501");
        // Order 501 starts with 10000.00 unpaid.
        assertEquals("10000.00", services().getSalAccount(q).toBlocking().first().getRpdata().getUnpaidAmount());
        PayAccountConfirmParam p = new PayAccountConfirmParam();
        p.setBillid("501");
        // 20001 is above both the 10000.00 unpaid and the balance (16000.00 once 4000 is taken, so
        // 20000.00 before).
        p.setAmount("20001");
        assertEquals("error", services().salAccountConfirm(p).toBlocking().first().getStatus());
        p.setAmount("4000");
        // 10000.00 - 4000 = 6000.00 unpaid, and the balance goes from 20000.00 to 16000.00.
        assertEquals("success", services().salAccountConfirm(p).toBlocking().first().getStatus());
        assertEquals("6000.00", services().getSalAccount(q).toBlocking().first().getRpdata().getUnpaidAmount());
        assertEquals("16000.00", services().getSalAccount(q).toBlocking().first().getRpdata().getAccountBalance());
        // The pay screen is opened with a type of 2, the bill and the 6000.00 still unpaid.
        Activity pay = open("PurchasePayActivity", extras("type", 2, "billId", "501", "money", "6000.00"));
        // The dealer has one voucher to offer.
        waitFor(() -> rows(pay, "CouponAdapter") == 1);
        pay.findViewById(R.id.ll_coupon).performClick();
        BaseQuickAdapter coupons = adapter(pay.getWindow().getDecorView(), "CouponAdapter");
        // Picks the only voucher before submitting.
        coupons.getOnItemClickListener().onItemClick(coupons, null, 0);
        idle(100);
        pay.findViewById(R.id.submit).performClick();
        waitFor(pay::isFinishing);
        Activity detail = open("DealersOrderDetailActivity", extras("orderId", "501", "type", 1));
        // 4000 was already received, so the pay screen's submission adds 800.00 to reach 4800.00.
        waitFor(() -> text(detail, R.id.tv_received_total).contains("4800.00"));
        assertEquals("部分付款", text(detail, R.id.tv_pay_state));
        assertEquals("状态：待收款", text(detail, R.id.tv_state_1));
    }

    /** Notify payment sets the flag; upload works once. */
    @Test
    public void noticeAndUpload() throws Exception {
        home();
        call(l -> PurchaseDataHelper.getInstance().noticeOrder("501", l));
        // Notifying payment sets ispaynotice to "1".
        assertEquals("1", field("501", "ispaynotice"));
        call(l -> PurchaseDataHelper.getInstance().uploadOrder("501", l));
        // Uploading sets isupload to "1".
        assertEquals("1", field("501", "isupload"));
    }

    /** The cancel screen offers each line's unshipped quantity; both lines are cancelled with a reason; an open order is closed from the 待确认 list, a confirmed one is not deleted. */
    @Test
    public void cancelCloseAndDelete() throws Exception {
        home();
        Bundle b = orderId("501");
        // The unPay extra matches order 501's 10000 unpaid.
        b.putString("unPay", "10000");
        Activity cancel = open("CancelProductActivity", b); // unpaid: every line is selected
        waitFor(() -> rows(cancel, "CancelProductAdapter") == 2);
        idle(600);
        // The reason row starts a screen for a result.
        cancel.findViewById(R.id.tv_reason).performClick();
        // The test answers that request with result code 10, reason id "1" and name 客户取消, in place
        // of running that screen.
        shadowOf(cancel).receiveResult(shadowOf(cancel).getNextStartedActivityForResult().intent, 10,
                new Intent().putExtra("id", "1").putExtra("name", "客户取消"));
        cancel.findViewById(R.id.tv_confirm).performClick();
        idle(100);
        // The right button of the confirm dialog sends the cancellation.
        dialog(cancel).findViewById(R.id.tv_right).performClick();
        // Both lines are recorded in the order's cancelList.
        waitFor(() -> dealerOrder("501").getAsJsonArray("cancelList").size() == 2);
        Activity detail = open("DealersOrderDetailActivity", extras("orderId", "501", "type", 1));
        waitFor(() -> text(detail, R.id.tv_cancel_num).equals("2"));
        // With both lines cancelled the order's final amount is 0.00.
        assertEquals("0.00", services().getOrderDetail(detailParam("501")).toBlocking().first().getRpdata().getTfinalamount());
        // Deleting the confirmed order 501 is expected to leave it in place.
        call(l -> PurchaseDataHelper.getInstance().deleteDealerOrder("501", l));
        assertNotNull(dealerOrder("501"));
        Activity pending = tile("待确认经销商订单");
        waitFor(() -> cards(pending).size() == 1);
        // One card is listed, so the first close button found belongs to order 502.
        pending.findViewById(R.id.opt_close).performClick();
        idle(100);
        dialog(pending).findViewById(R.id.tv_right).performClick();
        // Closing sets closedstate to "1".
        waitFor(() -> "1".equals(field("502", "closedstate")));
        // Once closed, order 502 can be deleted and is gone from dlr_orders.
        call(l -> PurchaseDataHelper.getInstance().deleteDealerOrder("502", l));
        assertEquals(null, dealerOrder("502"));
    }

    /** A confirmed dealer order becomes a new purchase order once; a second transfer is refused. */
    @Test
    public void transferToPurchaseOrder() throws Exception {
        home();
        // call() returns what the listener received, here the transfer result.
        TransPurOrderResult r = (TransPurOrderResult) call(l -> PurchaseDataHelper.getInstance().transferPurOrder("501", l));
        assertEquals("success", r.getStatus());
        // The result names the bill id of the purchase order created in pur_orders.
        JsonObject po = order(r.getBillid());
        assertNotNull(po);
        // The purchase order carries the dealer order's bill number as salesbillno.
        assertEquals("JXD20261201501", po.get("salesbillno").getAsString());
        assertEquals(2, po.getAsJsonArray("orderitem").size());
        // A second transfer of the same order is refused.
        TransPurOrderResult again = (TransPurOrderResult) call(l -> PurchaseDataHelper.getInstance().transferPurOrder("501", l));
        assertEquals("error", again.getStatus());
    }

    /** The line picker lists the order's lines left to ship and hands the picked one back (result 2). */
    @Test
    public void pickLinesToShip() throws Exception {
        home();
        Activity pick = open("DealerSendSelectActivity", extras("type", "type_dealer", "billid", "501", "dealerId", "2"));
        // Both lines of order 501 still have something left to ship.
        waitFor(() -> rows(pick, "DealerSendProductAdapter") == 2);
        BaseQuickAdapter ad = adapter(pick.getWindow().getDecorView(), "DealerSendProductAdapter");
        // Picks the line at position 1.
        ad.getOnItemClickListener().onItemClick(ad, null, 1);
        pick.findViewById(R.id.tv_submit).performClick();
        waitFor(pick::isFinishing);
        // The picker finishes with result code 2.
        assertEquals(2, org.robolectric.Shadows.shadowOf(pick).getResultCode());
        // The picked line is kept by the helper for the screen that reads it next: one line,
        // detail number 5012.
        assertEquals(1, PurchaseDataHelper.getInstance().getDealerSendProductList().size());
        assertEquals(5012, PurchaseDataHelper.getInstance().getDealerSendProductList().get(0).getDetailno());
        // shipping 5 tables of product 1: its two batches are listed; both together are more than 5
        BatchNoParam q = new BatchNoParam();
        q.setBillid("501");
        BatchNoParam.ProductBean pb = new BatchNoParam.ProductBean();
        pb.setProdid(1);
        q.setProduct(Arrays.asList(pb));
        Bundle b = extras("type", "type_dealer", "quantity", "5");
        // putSerializable only accepts a BatchNoParam because it is Serializable.
        b.putSerializable("param", q);
        Activity store = open("StoreSearchActivity", b);
        // Two batches of product 1 are listed.
        waitFor(() -> rows(store, "StoreProductAdapter") == 2);
        BaseQuickAdapter batches = adapter(store.getWindow().getDecorView(), "StoreProductAdapter");
        batches.getOnItemClickListener().onItemClick(batches, null, 0);
        batches.getOnItemClickListener().onItemClick(batches, null, 1);
        // Both batches picked together exceed the quantity of 5, so submitting is refused and the
        // screen stays open.
        store.findViewById(R.id.tv_submit).performClick();
        assertTrue(!store.isFinishing());
        // A second tap on position 0 is expected to drop that batch, and submitting is then
        // accepted.
        batches.getOnItemClickListener().onItemClick(batches, null, 0);
        store.findViewById(R.id.tv_submit).performClick();
        waitFor(store::isFinishing);
        // The batch screen finishes with result code 5, keeping batch PC2-1 in the helper's list.
        assertEquals(5, org.robolectric.Shadows.shadowOf(store).getResultCode());
        assertEquals("PC2-1", PurchaseDataHelper.getInstance().getStoreProductList().get(0).getBatchno());
        // 发货 on the order: the line of product 1 takes 2 from the batch of its warehouse
        Activity ship = open("DealerSendEditActivity", extras("type", 3, "billId", "501", "dealerId", "2", "billNo", "JXD20261201501"));
        waitFor(() -> rows(ship, "DealerSendModifyAdapter") == 2);
        BaseQuickAdapter shipLines = adapter(ship.getWindow().getDecorView(), "DealerSendModifyAdapter");
        // The first line's select button starts the batch picker for a result; its intent is taken
        // to run the picker by hand.
        lists(ship.getWindow().getDecorView()).stream().filter(rv -> rv.getAdapter() == shipLines).findFirst().get()
                .getChildAt(0).findViewById(R.id.opt_select).performClick();
        Intent pickBatch = shadowOf(ship).getNextStartedActivityForResult().intent;
        Activity one = start(pickBatch);
        // Only the batch held in the line's warehouse is listed.
        waitFor(() -> rows(one, "StoreProductAdapter") == 1);
        BaseQuickAdapter oneBatch = adapter(one.getWindow().getDecorView(), "StoreProductAdapter");
        oneBatch.getOnItemClickListener().onItemClick(oneBatch, null, 0);
        RecyclerView batchRows = lists(one.getWindow().getDecorView()).stream().filter(rv -> rv.getAdapter() == oneBatch).findFirst().get();
        ((EditText) batchRows.getChildAt(0).findViewById(R.id.et_num)).setText("2");
        one.findViewById(R.id.tv_submit).performClick();
        waitFor(one::isFinishing);
        // The result is delivered with code 5 and no data Intent.
        shadowOf(ship).receiveResult(pickBatch, 5, null);
        // The trailing zeros are stripped so "2", "2.0" and "2.00" all match.
        waitFor(() -> "2".equals(((OrderMiddleEntity) shipLines.getData().get(0)).getNum().replaceAll("\\.0+$", "")));
    }

    /** On the ship screen a line picked again grows only to what is left to ship, and 发货量 with it; the picker counts only picked lines. */
    @Test
    public void linePickedAgainCountsWhatIsAdded() throws Exception {
        home();
        Activity ship = open("DealerSendEditActivity", extras("type", 3, "billId", "501", "dealerId", "2", "billNo", "JXD20261201501"));
        waitFor(() -> rows(ship, "DealerSendModifyAdapter") == 2);
        BaseQuickAdapter shipLines = adapter(ship.getWindow().getDecorView(), "DealerSendModifyAdapter");
        ((EditText) lists(ship.getWindow().getDecorView()).stream().filter(rv -> rv.getAdapter() == shipLines).findFirst().get()
                .getChildAt(1).findViewById(R.id.et_num)).setText("1"); // 布艺沙发: 1 of the 2 left
        waitFor(() -> text(ship, R.id.tv_send_num).equals("5.0000"));
        ship.findViewById(R.id.tv_add).performClick();
        // The add button starts the line picker for a result; its intent is run by hand.
        Intent add = shadowOf(ship).getNextStartedActivityForResult().intent;
        Activity pick = start(add);
        waitFor(() -> rows(pick, "DealerSendProductAdapter") == 2);
        BaseQuickAdapter ad = adapter(pick.getWindow().getDecorView(), "DealerSendProductAdapter");
        ((EditText) lists(pick.getWindow().getDecorView()).stream().filter(rv -> rv.getAdapter() == ad).findFirst().get()
                .getChildAt(0).findViewById(R.id.et_num)).setText("1"); // a line not picked
        // Picks the sofa line, with its 2 left to ship.
        ad.getOnItemClickListener().onItemClick(ad, null, 1); // 布艺沙发 x2 again
        // The quantity typed in the unpicked line is not counted, so 发货量 is 2, not 3.
        assertEquals("发货量：2.0000", text(pick, R.id.tv_num));
        pick.findViewById(R.id.tv_submit).performClick();
        waitFor(pick::isFinishing);
        // Delivers result code 2, as the picker finishes with.
        shadowOf(ship).receiveResult(add, 2, null);
        // Waits for any change first, so the exact value below is compared only after the picked
        // line has been merged.
        waitFor(() -> !text(ship, R.id.tv_send_num).equals("5.0000"));
        assertEquals("6.0000", text(ship, R.id.tv_send_num)); // 1 + 2 is capped at the 2 left: one more
    }

    /** A line deleted from the ship screen; 全选 then picks the line left. */
    @Test
    public void selectAllAfterDeletingAShipLine() throws Exception {
        home();
        Activity ship = open("DealerSendEditActivity", extras("type", 3, "billId", "501", "dealerId", "2", "billNo", "JXD20261201501"));
        waitFor(() -> rows(ship, "DealerSendModifyAdapter") == 2);
        BaseQuickAdapter shipLines = adapter(ship.getWindow().getDecorView(), "DealerSendModifyAdapter");
        // Selects the first line, which the delete acts on.
        shipLines.getOnItemClickListener().onItemClick(shipLines, null, 0);
        ship.findViewById(R.id.tv_del).performClick();
        idle(100);
        // Confirms the deletion in the dialog.
        dialog(ship).findViewById(R.id.tv_right).performClick();
        waitFor(() -> rows(ship, "DealerSendModifyAdapter") == 1);
        // The search is kept to the bar that holds the delete button, so a row view with the same
        // id is not clicked.
        ViewGroup bar = (ViewGroup) ship.findViewById(R.id.tv_del).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.tv_select) {
                bar.getChildAt(i).performClick(); // 全选, not a line's tick
            }
        }
        // Select-all picks only the one line left.
        assertEquals(Arrays.asList("modify_0"), ((DealerSendModifyAdapter) shipLines).getSelectIds());
    }

    /** Once another shipment has taken every line, pulling the picker down empties it. */
    @Test
    public void pickerEmptiesWhenNothingIsLeftToShip() throws Exception {
        home();
        Activity pick = open("DealerSendSelectActivity", extras("type", "type_dealer", "billid", "501", "dealerId", "2"));
        waitFor(() -> rows(pick, "DealerSendProductAdapter") == 2);
        DealerSendSaveParam p = new DealerSendSaveParam();
        p.setCustomerid(2);
        p.setLogisticsid(1);
        p.setProduct(Arrays.asList(shipped("5011", 4), shipped("5012", 2)));
        call(l -> PurchaseDataHelper.getInstance().saveDealerSendOrder(p, l));
        SwipeToLoadLayout pull = pick.findViewById(R.id.swipeToLoadLayout);
        // A refresh is set only after the first load has stopped refreshing.
        waitFor(() -> !pull.isRefreshing()); // the first load has ended
        // Setting refreshing starts a reload as a pull-down would.
        pull.setRefreshing(true);
        // The reload finds nothing left to ship and shows the empty view.
        waitFor(() -> pick.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(pick, "DealerSendProductAdapter"));
    }

    /**
     * One shipped line, always taken from storage 1.
     */
    private static DealerSendSaveParam.ProductBean shipped(String line, int quantity) {
        DealerSendSaveParam.ProductBean pb = new DealerSendSaveParam.ProductBean();
        pb.setOrderid(line);
        pb.setStorageid(1);
        pb.setDeliveryquantity(quantity);
        return pb;
    }

    /** A new address replaces the order's. */
    @Test
    public void changeAddress() throws Exception {
        home();
        DealerAddrParam p = new DealerAddrParam();
        p.setBillid("501");
        p.setAddress("南京路1号");
        call(l -> PurchaseDataHelper.getInstance().updateDealerOrderAdress(p, l));
        // The new address replaces the order's stored one.
        assertEquals("南京路1号", field("501", "address"));
    }

    /** Ship two tables of an order; its row in the list offers 审核; audit (stock goes down), the dealer signs; the detail shows it. */
    @Test
    public void shipAndConfirmReceipt() throws Exception {
        home();
        DealerSaveCheckParam check = new DealerSaveCheckParam();
        check.setBillid("501");
        check.setCustomerid(2);
        DealerSaveCheckParam.ProductBean c = new DealerSaveCheckParam.ProductBean();
        c.setOrderid("5011");
        c.setStorageid(1);
        c.setDeliveryquantity(5);
        check.setProduct(Arrays.asList(c));
        Object tooMany = call(l -> PurchaseDataHelper.getInstance().saveCheck(check, l));
        // The check answers with a false flag for a quantity above what is left.
        assertTrue(!((DealerSaveCheckEntity) tooMany).getData().getFlag());
        DealerSendSaveParam p = new DealerSendSaveParam();
        p.setCustomerid(2);
        p.setLogisticsid(1);
        DealerSendSaveParam.ProductBean pb = new DealerSendSaveParam.ProductBean();
        pb.setOrderid("5011");
        pb.setStorageid(1);
        pb.setDeliveryquantity(2);
        p.setProduct(Arrays.asList(pb));
        call(l -> PurchaseDataHelper.getInstance().saveDealerSendOrder(p, l));
        Activity sends = tile("经销商发货"); // the new shipment's row offers 审核
        assertEquals("CommonOrderHomeActivity", name(sends));
        // The shipment list uses the same adapter class as the order lists.
        BaseQuickAdapter rows = adapter(sends.getWindow().getDecorView(), "DealersOrderAdapter");
        waitFor(() -> rows.getData().size() > 0);
        // The last row is a footer, and its verify button flag is expected to be 1.
        MultiEntity footer = (MultiEntity) rows.getData().get(rows.getData().size() - 1);
        assertEquals(1, ((OrderFooterEntity) footer.getFooterItem()).getVerifyBtn());
        // The new shipment is expected at the front of dlr_sends.
        String bill = server.db.table("dlr_sends").get(0).get("billid").getAsString();
        call(l -> PurchaseDataHelper.getInstance().dealerSendVerify(bill, l));
        // The audit lowers product 1's stock by the 2 shipped, leaving 48.
        assertEquals("48", server.db.find("sal_stock", "prodid", "1").get("quantity").getAsString().replace(".0", ""));
        SignParam sign = new SignParam();
        sign.setBillid(bill);
        // Signing sets the shipment's signstatus to "Y".
        call(l -> PurchaseDataHelper.getInstance().signConfirm(sign, l));
        assertEquals("Y", server.db.table("dlr_sends").get(0).get("signstatus").getAsString());
        Activity detail = open("DealerSendDetailActivity", orderId(bill));
        // The shipment detail shows it as signed.
        waitFor(() -> text(detail, R.id.tv_sign_state).equals("已签收"));
    }

    /** The 经销商退货 tile lists the returns; the detail shows the returned item. */
    @Test
    public void dealerReturns() throws Exception {
        home();
        Activity returns = tile("经销商退货");
        assertEquals("CommonOrderHomeActivity", name(returns));
        // Return 701 from the seed is opened directly, and its bill number is expected once
        // loaded.
        Activity detail = open("DealerReturnDetailActivity", orderId("701"));
        waitFor(() -> text(detail, R.id.tv_return_no).contains("JXTH20261210701"));
    }
}
