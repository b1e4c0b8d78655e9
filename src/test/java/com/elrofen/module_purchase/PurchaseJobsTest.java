package com.elrofen.module_purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrofen.module_purchase.mvp.ui.adapter.CartAdapter;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AccountFooterEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.PurEditParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreEditParam;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Goods, carts and purchase orders, from the head-office user's home tiles on. */
public class PurchaseJobsTest extends PurchaseTestBase {

    /** Opens a catalogue tile and waits for the seeded products. */
    private Activity catalogue(String tileName) throws Exception {
        home();
        Activity goods = tile(tileName);
        assertEquals("GoodsManagerActivity", name(goods));
        waitFor(() -> rows(goods, "GoodsAdapter") == 3);
        return goods;
    }

    /** Taps a product of the catalogue and waits for its detail. */
    private Activity detail(Activity goods, int position) throws Exception {
        BaseQuickAdapter a = adapter(goods.getWindow().getDecorView(), "GoodsAdapter");
        a.getOnItemClickListener().onItemClick(a, null, position);
        Activity d = next(goods);
        assertEquals("GoodsDetailActivity", name(d));
        waitFor(() -> !text(d, R.id.tv_goods_name).isEmpty());
        return d;
    }

    /** Taps 加入购物车 or 立即购买 on a product detail, types the quantity and confirms the dialog once it has the price. */
    private static void buy(Activity detail, int button, String quantity) throws InterruptedException {
        detail.findViewById(button).performClick();
        idle(100);
        Dialog d = dialog(detail);
        ((EditText) d.findViewById(R.id.et_num)).setText(quantity);
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher(); // the dialog asks for the price
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        idle(100); // its answer is handed to the dialog on the main thread
        d.findViewById(R.id.tv_confirm).performClick();
    }

    /** From the catalogue's cart icon to the purchase tab of the cart, with its lines loaded. */
    private Fragment cart(Activity goods, int lines) throws Exception {
        goods.findViewById(R.id.iv_cart).performClick();
        Activity cartAct = next(goods);
        assertEquals("PurchaseCartActivity", name(cartAct));
        idle(300);
        Fragment f = fragment(cartAct, "ShoppingCartFragment");
        assertNotNull(f);
        waitFor(() -> cartLines(f) == lines);
        return f;
    }

    private static int cartLines(Fragment f) {
        BaseQuickAdapter a = adapter(f.getView(), "CartAdapter");
        int n = 0;
        for (Object o : a == null ? new ArrayList<>() : a.getData()) {
            n += ((MultiEntity) o).getItemType() == 2 ? 1 : 0;
        }
        return n;
    }

    private static void addToCart(String prodid, String price, String quantity) throws Exception {
        assertNotNull(call(l -> PurchaseDataHelper.getInstance().addCart(prodid, price, "", quantity, "", l)));
    }

    /** Fills each supplier block of the account screen (order type, delivery date) and taps 提交. */
    private static void submitAccount(Activity account) throws Exception {
        assertEquals("PurchaseAccountActivity", name(account));
        waitFor(() -> footers(account).size() > 0);
        for (AccountFooterEntity f : footers(account)) {
            f.setType(1);
            f.setSendDate("2030-01-01");
        }
        account.findViewById(R.id.tv_submit).performClick();
    }

    private static List<AccountFooterEntity> footers(Activity account) {
        List<AccountFooterEntity> out = new ArrayList<>();
        BaseQuickAdapter a = adapter(account.getWindow().getDecorView(), "AccountAdapter");
        for (Object o : a == null ? new ArrayList<>() : a.getData()) {
            if (((MultiEntity) o).getItemType() == 3) {
                out.add(((MultiEntity) o).getFooterItem());
            }
        }
        return out;
    }

    /** The purchase-order detail as a list row opens it. */
    private static Activity openOrder(String billid) throws Exception {
        Activity a = open("PurchaseOrderDetailActivity", extras("orderId", billid));
        waitFor(() -> text(a, R.id.tv_purchase_id).contains(order(billid).get("billno").getAsString()));
        return a;
    }

    private static boolean listed(Activity a) {
        return lists(a.getWindow().getDecorView()).stream()
                .anyMatch(rv -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
    }

    /** 采购下单 lists the purchase catalogue. */
    @Test
    public void purchaseCatalogueListsTheProducts() throws Exception {
        Activity goods = catalogue("采购下单");
        GoodsEntity.ListBean first = (GoodsEntity.ListBean) adapter(goods.getWindow().getDecorView(), "GoodsAdapter").getData().get(0);
        assertEquals("实木餐桌", first.getProdname());
    }

    /** A product's detail shows its name, price and two pictures; a tapped picture opens full size. */
    @Test
    public void productDetailShowsTheProduct() throws Exception {
        Activity d = detail(catalogue("采购下单"), 1);
        assertEquals("布艺沙发", text(d, R.id.tv_goods_name));
        assertTrue(text(d, R.id.tv_price).contains("4160")); // the catalogue hands on the retail price
        ViewPager pictures = (ViewPager) ((ViewGroup) d.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pictures.getAdapter() != null && pictures.getChildCount() == 2); // both downloaded
        pictures.getChildAt(1).performClick();
        Activity photo = next(d);
        assertEquals("PhotoShowActivity", name(photo));
        assertEquals(2, ((ViewPager) photo.findViewById(R.id.vp_photo)).getAdapter().getCount());
        assertEquals("2 / 2", text(photo, R.id.tv_indicate));
    }

    /** 销售开单 lists the sales catalogue. */
    @Test
    public void salesCatalogueListsTheProducts() throws Exception {
        catalogue("销售开单");
    }

    /** 加入购物车 puts the product with the typed quantity into the purchase cart; twice adds up. */
    @Test
    public void addToPurchaseCart() throws Exception {
        Activity d = detail(catalogue("采购下单"), 0);
        buy(d, R.id.tv_add_cart, "2");
        waitFor(() -> server.db.table("pur_cart").size() == 1);
        buy(d, R.id.tv_add_cart, "1");
        waitFor(() -> "3.00".equals(server.db.table("pur_cart").get(0).get("quantity").getAsString()));
        assertEquals("1200.00", server.db.table("pur_cart").get(0).get("price").getAsString());
    }

    /** In the sales catalogue the product goes into the sales cart, not the purchase cart. */
    @Test
    public void addToSalesCart() throws Exception {
        Activity d = detail(catalogue("销售开单"), 2);
        buy(d, R.id.tv_add_cart, "1");
        waitFor(() -> server.db.table("sal_cart").size() == 1);
        assertEquals("3", server.db.table("sal_cart").get(0).get("prodid").getAsString());
        assertTrue(server.db.table("pur_cart").isEmpty());
    }

    /** The cart shows what was added; a deleted line is gone. */
    @Test
    public void cartShowsAndDeletesLines() throws Exception {
        Activity goods = catalogue("采购下单");
        addToCart("1", "1200", "2");
        addToCart("2", "2600", "1");
        cart(goods, 2);
        String id = server.db.table("pur_cart").get(0).get("shoppcartid").getAsString();
        BaseEntity r = services().deleteShopingCart(id).toBlocking().first();
        assertEquals("success", r.getStatus());
        assertEquals(1, server.db.table("pur_cart").size());
    }

    /** Beside a line whose product is no longer sold, the last line is deleted; 全选 then picks the one line left. */
    @Test
    public void cartDeletesBesideAnUnavailableLine() throws Exception {
        Activity goods = catalogue("采购下单");
        addToCart("1", "1200", "2");
        addToCart("3", "480", "1");
        addToCart("2", "2600", "1");
        server.db.table("products").removeIf(p -> "3".equals(p.get("prodid").getAsString()));
        Fragment f = cart(goods, 2);
        CartAdapter a = (CartAdapter) adapter(f.getView(), "CartAdapter");
        String kept = a.getData().get(0).getId();
        a.getOnItemClickListener().onItemClick(a, null, 2);
        f.getView().findViewById(R.id.opt_delete).performClick();
        waitFor(() -> cartLines(f) == 1);
        assertEquals(2, server.db.table("pur_cart").size());
        f.getView().findViewById(R.id.ll_btn_layout).findViewById(R.id.tv_select).performClick(); // 全选
        assertEquals(java.util.Arrays.asList("cart_" + kept), a.getSelectIds());
    }

    /** Two products in the cart, 全选, 结算, 提交: the order holds both lines and their total. */
    @Test
    public void orderFromTheCartHasTheCartsTotal() throws Exception {
        Activity goods = catalogue("采购下单");
        addToCart("1", "1200", "2");
        addToCart("2", "2600", "1");
        Fragment f = cart(goods, 2);
        CartAdapter lines = (CartAdapter) adapter(f.getView(), "CartAdapter");
        waitFor(() -> lines.getAllIds().size() == 2); // the adapter collects the ids on a pool thread
        View bar = f.getView().findViewById(R.id.ll_btn_layout); // the rows have a tv_select of their own
        bar.findViewById(R.id.tv_select).performClick();
        bar.findViewById(R.id.tv_account).performClick();
        Activity host = f.getActivity();
        int before = server.db.table("pur_orders").size();
        Activity account = next(host);
        submitAccount(account);
        waitFor(account::isFinishing); // the app has the answer: it posts the new order's id and closes
        assertEquals(before + 1, server.db.table("pur_orders").size());
        JsonObject o = server.db.table("pur_orders").get(0);
        assertEquals(2, o.getAsJsonArray("orderitem").size());
        assertTrue(server.db.table("pur_cart").isEmpty());
        idle(900); // the home screen then opens the new order for final editing
        Activity modify = next(main);
        assertEquals("PurchaseOrderModifyActivity", name(modify));
        waitFor(() -> listed(modify));
        assertTrue(text(openOrder(o.get("billid").getAsString()), R.id.tv_need_pay).contains("5000.00"));
    }

    /** 立即购买 orders one product without the cart. */
    @Test
    public void buyNowOrdersOneProduct() throws Exception {
        Activity d = detail(catalogue("采购下单"), 2);
        int before = server.db.table("pur_orders").size();
        buy(d, R.id.tv_buy, "2");
        submitAccount(next(d));
        waitFor(() -> server.db.table("pur_orders").size() == before + 1);
        JsonObject line = server.db.table("pur_orders").get(0).getAsJsonArray("orderitem").get(0).getAsJsonObject();
        assertEquals("960.00", line.get("finalamount").getAsString());
        assertTrue(server.db.table("pur_cart").isEmpty());
    }

    /** Saving an edited order replaces its lines; the total follows. An approved order can't be edited. */
    @Test
    public void editedOrderKeepsTheNewQuantity() throws Exception {
        home();
        PurEditParam.ItemsBean it = new PurEditParam.ItemsBean();
        it.setProdid("1");
        it.setQuantity("4");
        it.setPurchaseprice("1200");
        List<PurEditParam.ItemsBean> items = new ArrayList<>();
        items.add(it);
        PurEditParam p = new PurEditParam();
        p.setItems(items);
        p.setBillid("2");
        assertEquals("success", services().updatePurOrder(p).toBlocking().first().getStatus());
        assertTrue(text(openOrder("2"), R.id.tv_need_pay).contains("4800.00"));
        p.setBillid("1");
        assertEquals("error", services().updatePurOrder(p).toBlocking().first().getStatus());
    }

    /** More of a listed product, picked at its catalogue price, re-prices the whole line; the shown total follows. */
    @Test
    public void addingMoreOfALineRepricesIt() throws Exception {
        home();
        JsonObject line = order("2").getAsJsonArray("orderitem").get(0).getAsJsonObject(); // 1 x 实木餐桌, now 1200 in the catalogue
        line.addProperty("purchaseprice", "1000.00"); // ordered when it cost 1000
        line.addProperty("finalamount", "1000.00");
        Activity modify = open("PurchaseOrderModifyActivity", extras("billId", "2"));
        waitFor(() -> listed(modify));
        modify.findViewById(R.id.tv_add).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(modify).getNextStartedActivityForResult();
        Activity goods = start(asked.intent);
        waitFor(() -> rows(goods, "GoodsAdapter") == 2); // the order's supplier's products
        buy(goods, R.id.iv_cart_add, "1"); // the first row's button: one more 实木餐桌
        goods.findViewById(R.id.tv_submit).performClick();
        shadowOf(modify).receiveResult(asked.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        waitFor(() -> text(modify, R.id.tv_num).contains("2"));
        assertTrue(text(modify, R.id.tv_account_money), text(modify, R.id.tv_account_money).contains("2400.00"));
    }

    /** 采购订单 lists the orders. */
    @Test
    public void orderListShowsTheOrders() throws Exception {
        home();
        Activity a = tile("采购订单");
        assertEquals("PurchaseOrderActivity", name(a));
        idle(300);
        waitFor(() -> listed(a));
    }

    /** The detail shows header, state and amounts. */
    @Test
    public void orderDetailShowsStateAndAmounts() throws Exception {
        home();
        Activity d = openOrder("1");
        assertEquals("已审核", text(d, R.id.tv_state));
        assertTrue(text(d, R.id.tv_need_pay).contains("5200.00"));
    }

    /** Approving an unsubmitted order makes it 已审核; a second approval is refused. */
    @Test
    public void approveOrder() throws Exception {
        home();
        assertNotNull(call(l -> PurchaseDataHelper.getInstance().auditing("2", l)));
        assertEquals("已审核", text(openOrder("2"), R.id.tv_state));
        assertNull(call(l -> PurchaseDataHelper.getInstance().auditing("2", l)));
    }

    /** The pay screen as a row's 付款 button opens it, with the balance loaded. */
    private static Activity payScreen(String billid) throws Exception {
        Activity pay = open("PurchasePayActivity", extras("type", 1, "billId", billid, "money", "5200.00"));
        waitFor(() -> text(pay, R.id.tv_cash).contains("100000"));
        return pay;
    }

    /** Paying 1000 from the balance leaves 4200 to pay and takes it from the balance. */
    @Test
    public void payFromBalance() throws Exception {
        home();
        Activity pay = payScreen("1");
        pay.findViewById(R.id.ll_cash).performClick();
        ((EditText) pay.findViewById(R.id.tv_money)).setText("1000");
        pay.findViewById(R.id.submit).performClick();
        waitFor(() -> order("1").getAsJsonArray("paymentrecords").size() == 1);
        assertEquals(99000, server.db.find("pur_balances", "dealerid", "1").get("balance").getAsDouble(), 0.001);
        assertTrue(text(openOrder("1"), R.id.tv_payed_total).contains("1000.00"));
    }

    /** Online payment goes through the served payment page, which the stand-in ends unpaid. */
    @Test
    public void onlinePaymentEndsUnpaid() throws Exception {
        home();
        Activity pay = payScreen("1");
        pay.findViewById(R.id.ll_online).performClick();
        pay.findViewById(R.id.submit).performClick();
        Activity page = next(pay);
        assertEquals("OnlinePayActivity", name(page));
        Matcher form = Pattern.compile("action=\"([^\"]+)\"").matcher(page.getIntent().getStringExtra("data"));
        assertTrue(form.find());
        // the browser follows the form to its target
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(web).getWebViewClient().onPageStarted(web, form.group(1), null);
        assertTrue(page.isFinishing());
        assertEquals(0, order("1").getAsJsonArray("paymentrecords").size());
    }

    /** An unsubmitted order can be deleted, an approved unpaid one cancelled, not deleted. */
    @Test
    public void cancelAndDeleteOrders() throws Exception {
        home();
        assertNotNull(call(l -> PurchaseDataHelper.getInstance().deleteOrder("3", l)));
        assertNull(order("3"));
        assertNotNull(call(l -> PurchaseDataHelper.getInstance().closePurOrder("1", l)));
        assertEquals("C", order("1").get("status").getAsString());
        assertNull(call(l -> PurchaseDataHelper.getInstance().deleteOrder("1", l)));
    }

    /** 修改地址 on the detail lists the own addresses; the picked one is the order's, also when changed again. */
    @Test
    public void changeDeliveryAddress() throws Exception {
        home();
        JsonObject other = server.db.table("addressbook").get(0).deepCopy();
        other.addProperty("addressbookid", "90");
        other.addProperty("consignee", "李收货");
        other.addProperty("address", "世纪大道1号");
        server.db.table("addressbook").add(other);
        Activity d = openOrder("1");
        pickAddress(d, 1);
        waitFor(() -> "李收货".equals(order("1").get("consignee").getAsString()));
        assertTrue(text(d, R.id.tv_goods_taker).contains("世纪大道1号"));
        pickAddress(d, 0);
        waitFor(() -> "王总部".equals(order("1").get("consignee").getAsString()));
        assertTrue(text(d, R.id.tv_goods_taker).contains("张江路100号"));
        assertTrue(text(openOrder("1"), R.id.tv_goods_taker).contains("浦东新区 张江路100号"));
    }

    /** Taps 修改地址 in the detail's footer, picks the address at this row and hands the pick back. */
    private static void pickAddress(Activity detail, int row) throws Exception {
        waitFor(() -> detail.findViewById(R.id.opt_modify_addr) != null);
        detail.findViewById(R.id.opt_modify_addr).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        while (asked != null && asked.intent.getComponent() == null) { // permission requests
            asked = shadowOf(detail).getNextStartedActivityForResult();
        }
        assertNotNull("修改地址 opened no screen", asked);
        Activity addresses = start(asked.intent);
        waitFor(() -> rows(addresses, "AddrAdapter") == 2);
        BaseQuickAdapter a = adapter(addresses.getWindow().getDecorView(), "AddrAdapter");
        a.getOnItemClickListener().onItemClick(a, null, row);
        shadowOf(detail).receiveResult(asked.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }

    /** The to-pay queue holds the approved unpaid order. */
    @Test
    public void toPayQueue() throws Exception {
        home();
        Activity a = tile("待付款采购订单");
        assertEquals("PurchaseOrderNeedPayActivity", name(a));
        waitFor(() -> listed(a));
    }

    /** An order of the queue that gains a line shows all its rows once its change is announced, as an approval announces it. */
    @Test
    public void toPayQueueFollowsAChangedOrder() throws Exception {
        home();
        Activity a = tile("待付款采购订单");
        waitFor(() -> listed(a));
        int before = rows(a, "DealersOrderAdapter");
        order("1").getAsJsonArray("orderitem").add(order("1").getAsJsonArray("orderitem").get(0).deepCopy());
        EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, "1"));
        waitFor(() -> rows(a, "DealersOrderAdapter") == before + 1);
    }

    /** The queue's search, by the keyboard's search key, follows a changed order the same way. */
    @Test
    public void toPaySearchFollowsAChangedOrder() throws Exception {
        home();
        Activity a = tile("待付款采购订单");
        ((CustomTitleBar) a.findViewById(R.id.title_bar)).getTvRight().performClick();
        Activity search = next(a);
        TextView key = search.findViewById(R.id.tv_auto_complete);
        key.setText("CG");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(search, "DealersOrderAdapter") > 0);
        int before = rows(search, "DealersOrderAdapter");
        order("1").getAsJsonArray("orderitem").add(order("1").getAsJsonArray("orderitem").get(0).deepCopy());
        EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, "1"));
        waitFor(() -> rows(search, "DealersOrderAdapter") == before + 1);
    }

    /** Receiving the approved order's goods: saved, audited, in stock, the order partly received, listed. */
    @Test
    public void receiveGoodsIntoStock() throws Exception {
        home();
        PurInStoreEditParam.PurStockinBean h = new PurInStoreEditParam.PurStockinBean();
        h.setSupplierid(2);
        h.setOrigin("2");
        h.setOriginid(1);
        h.setOriginno("CG20260101001");
        h.setBilldate("2026-01-20 09:30:00"); // a stored date may carry a time
        PurInStoreEditParam.ItemsBean it = new PurInStoreEditParam.ItemsBean(); // a line of the source bill, as the edit screen sends it
        it.setOriginid(1);
        it.setRndetailno(1);
        it.setProdid(2);
        it.setStorageid(1);
        it.setReturnquantity(1);
        it.setPurchaseprice(2600);
        List<PurInStoreEditParam.ItemsBean> items = new ArrayList<>();
        items.add(it);
        PurInStoreEditParam p = new PurInStoreEditParam();
        p.setPurStockin(h);
        p.setItems(items);
        double stock = stock("2", "1");
        assertNotNull(call(l -> PurchaseDataHelper.getInstance().purSaveOrUpdate(p, l)));
        String id = server.db.table("pur_instores").get(0).get("billid").getAsString();
        Activity edit = open("PurInStoreEditActivity", extras("type", 2, "billId", id)); // 修改 opens the unaudited bill
        waitFor(() -> text(edit, R.id.tv_date).equals("2026-01-20"));
        edit.findViewById(R.id.tv_date).performClick();
        assertNotNull(ShadowDialog.getLatestDialog()); // the date picker, on the bill's day
        assertNotNull(call(l -> PurchaseDataHelper.getInstance().verifyPurInStore(id, l)));
        assertEquals(stock + 1, stock("2", "1"), 0.001);
        Activity d = open("PurInStoreDetailActivity", extras("orderId", id));
        waitFor(() -> text(d, R.id.tv_bill_no).contains("RK"));
        assertEquals("部分入库", text(openOrder("1"), R.id.tv_send_goods_state));
        Activity list = tile("采购入库");
        waitFor(() -> listed(list));
    }

    private static double stock(String prodid, String storageid) {
        double q = 0;
        for (JsonObject st : server.db.table("sal_stock")) {
            if (st.get("prodid").getAsString().equals(prodid) && st.get("storageid").getAsString().equals(storageid)) {
                q += st.get("quantity").getAsDouble();
            }
        }
        return q;
    }

    /** 采购退货 lists the returns with their state and reason and finds them by bill number; a return's detail shows its bill. */
    @Test
    public void purchaseReturns() throws Exception {
        home();
        Activity list = tile("采购退货");
        waitFor(() -> listed(list));
        List<?> rows = adapter(list.getWindow().getDecorView(), "DealersOrderAdapter").getData();
        MultiEntity footer = (MultiEntity) rows.stream().filter(row -> ((MultiEntity) row).getItemType() == 32).findFirst().get();
        assertEquals("产品破损", ((OrderFooterEntity) footer.getFooterItem()).getReason());
        assertEquals("未审核", ((OrderHeaderEntity) ((MultiEntity) rows.get(0)).getHeaderItem()).getOrderState());
        EditText search = list.findViewById(R.id.et_search);
        idle(600); // the first load's refresh ends (hideLoading waits 500 ms), as it has when one types
        search.setText("CT20260105001");
        waitFor(() -> rows(list, "DealersOrderAdapter") > 0);
        idle(600);
        search.setText("CT2099");
        waitFor(() -> list.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list, "DealersOrderAdapter"));
        Activity d = open("PurReturnDetailActivity", extras("orderId", "1"));
        waitFor(() -> text(d, R.id.tv_return_no).contains("CT20260105001"));
        assertEquals("待审核", text(d, R.id.tv_state));
        View ops = d.findViewById(R.id.layout_operation);
        assertNotNull(ops);
    }
}
