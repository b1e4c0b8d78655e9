/*
 * Binds a mixed list of order rows (header, goods lines, footer) to layouts chosen by the `_type`
 * passed to the constructor, and fills each row in `convert` by its view type. Footers hand their
 * action buttons to `CommonBtnEventHelper`, using a mode derived from `_type` and the listener set
 * through `setLoadListener`. Footers of unpaid orders start a shared one-second `Timer`; each tick
 * lowers every footer's remaining time on the main thread and redraws rows through `mHandler`,
 * unless `setScrolling(true)` is in effect. Calling a contact on an install footer (view type 44)
 * records the call and posts it as an event. The public lookup methods find or remove all rows of
 * one order id by reading the id from the header, content or footer entity, depending on the row's
 * item type.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.CallRecordParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.StringFormatUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseMultiItemQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CallContentObserver;
import com.elrofen.module_purchase.app.CommonBtnEventHelper;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * 经销商定制订单数据适配器
 */

public class DealersOrderAdapter extends BaseMultiItemQuickAdapter<MultiEntity, BaseViewHolder> {

    /**
     * Call record shared by every phone call started from this adapter; `callPhone` resets it
     * before a type-44 call, the call-end callback fills in start time and duration, and
     * `callListener` adds the status before posting it.
     */
    private CallRecordParam _callParam = new CallRecordParam();

    /**
     * 显示模式
     */
    private int _mode = 1;
    /**
     * 搜索关键词
     */
    private String _curKey = "";

    /**
     * Receives button actions from footer rows; it is handed to `CommonBtnEventHelper` on every
     * `showOperation` call, so it must be set before rows are bound or the helper gets null.
     */
    private CommonListener<Void> mRequestListener;

    //计时器相关变量
    private MyTask mTask;
    /**
     * The timer and its task are created together on the first `startCountDownTimer` call and then
     * reused; the task ticks once per second for the whole adapter, not per row.
     */
    private Timer mTimer;
    /**
     * Set by the first `startCountDownTimer` call; nothing in this class clears it, so the timer
     * is scheduled at most once per adapter instance.
     */
    private boolean isCountDownStarted = false;

    /**
     * List kind chosen by the caller; it fixes the registered layouts, the order-number label, the
     * button mode from `getMode` and the value passed to the button helper.
     */
    private int _type;
    /**
     * While true, the per-row redraw messages sent by the countdown are dropped; remaining times
     * still keep counting down in the data.
     */
    private boolean isScrolling = false;
    /**
     * Bound to the main looper, so `notifyItemChanged` always runs on the UI thread even though
     * the timer fires on its own thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//更新ui
                // A dropped redraw is not retried; the row shows its new time the next time it is
                // bound or the next tick arrives after scrolling stops.
                if (isScrolling) {
                    return;
                }
                // `arg1` holds the adapter position of the row whose footer was just updated by
                // `MyTask`.
                notifyItemChanged(msg.arg1);
            }
        }
    };

    /**
     * Registers the view types that `convert` expects for this `_type`. Each footer view type
     * usually equals `_type`, but some types share one: `_type` 39 registers footer type 10 and 40
     * registers 11. `_type` 37 and 38 register 14, and 41 registers 33. Any `_type` not listed
     * registers only the header type 1.
     */
    public DealersOrderAdapter(List<MultiEntity> data, int type) {
        super(data);
        _type = type;
        // Customer document lists use their own header type 0 and footer type 50 and skip the
        // order header, so the method returns before type 1 is added.
        if (_type == 50) {
            addItemType(0, R.layout.item_customer_doc_header);
            addItemType(50, R.layout.item_customer_doc_footer);
            return;
        }

        // Every non-document list shares view type 1 as the order header, filled by
        // `setHeaderData`.
        addItemType(1, R.layout.item_order_header);
        switch (_type) {
            case 3://采购
                // Purchase and sales lists use content type 2, while the later cases use 22 for
                // the same goods layout; `convert` binds both types the same way.
                addItemType(2, R.layout.item_goods_show);
                addItemType(3, R.layout.item_dealer_confirm_footer);
                break;
            case 4://销售
                addItemType(2, R.layout.item_goods_show);
                addItemType(4, R.layout.item_dealers_send_goods);
                break;
            case 5:
                addItemType(22, R.layout.item_goods_show);
                addItemType(5, R.layout.item_purchase_need_pay);
                break;
            case 6:
                addItemType(22, R.layout.item_goods_show);
                addItemType(6, R.layout.item_order_all_footer);
                break;
            case 7:
                addItemType(22, R.layout.item_goods_show);
                addItemType(7, R.layout.item_order_pay_footer);
                break;
            case 8:
                addItemType(22, R.layout.item_goods_show);
                addItemType(8, R.layout.item_order_take_footer);
                break;
            case 10://待收货
            case 39:
                addItemType(22, R.layout.item_goods_show);
                addItemType(10, R.layout.item_sales_order);
                break;
            case 11://待安装
            case 40:
                addItemType(22, R.layout.item_goods_show);
                addItemType(11, R.layout.item_sales_order);
                break;
            case 12:
                addItemType(22, R.layout.item_goods_show);
                addItemType(12, R.layout.item_purchase_need_pay);
                break;
            case 13:
                addItemType(22, R.layout.item_goods_show);
                addItemType(13, R.layout.item_sales_order);
                break;
            case 14:
            case 37:
            case 38:
                addItemType(2, R.layout.item_goods_show);
                addItemType(14, R.layout.item_dealer_confirm_footer);
                break;
            case 31:
                addItemType(2, R.layout.item_goods_show);
                addItemType(31, R.layout.item_order_pur_store);
                break;
            case 32://退货单
                addItemType(2, R.layout.item_goods_show);
                addItemType(32, R.layout.item_order_return);
                break;
            case 41:
            case 33:
                // Sales store lists (33, 41) and dealer send (35) use content type 15, whose
                // layout also shows a product number.
                addItemType(15, R.layout.item_goods_show_sal_store);
                addItemType(33, R.layout.item_order_sal_store);
                break;
            case 34://退货单
                addItemType(2, R.layout.item_goods_show);
                addItemType(34, R.layout.item_order_return);
                break;
            case 35:
                addItemType(15, R.layout.item_goods_show_sal_store);
                addItemType(35, R.layout.item_order_dealer_send);
                break;
            case 36://销售退货单
                addItemType(2, R.layout.item_goods_show);
                addItemType(36, R.layout.item_order_return);
                break;
            case 42://发票
                // Invoice lists register only the invoice row type 42; the header type 1 is still
                // registered above.
                addItemType(42, R.layout.item_order_ticket);
                break;
            case 44:
            case 45:
            case 46:
                // Install lists use content type 43. Types 44–46 share footer 44 and types 47–49
                // share footer 47; only footer 44 records calls in `callPhone`.
                addItemType(43, R.layout.item_type_goods_install);
                addItemType(44, R.layout.item_install_footer);
                break;
            case 47:
            case 48:
            case 49:
                addItemType(43, R.layout.item_type_goods_install);
                addItemType(47, R.layout.item_install_footer);
                break;
        }

    }

    /**
     * Returns the adapter so it can be chained after construction.
     */
    public DealersOrderAdapter setMode(int mode) {
        _mode = mode;
        return this;
    }

    /**
     * Search keyword; an empty value shows names and numbers plainly, and any other value turns on
     * highlighting in the header binders.
     */
    public void set_key(String _key) {
        this._curKey = _key;
    }

    /**
     * Meant to be driven from the list's scroll state so countdown redraws stop during scrolling.
     */
    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    /**
     * Dispatches on the row's registered view type, which the constructor derived from `_type`.
     * Each branch casts the entity's header, content or footer item to the concrete type that view
     * type carries. Click listeners are set again on every bind, so a recycled view always dials
     * the phone of the order it now shows.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder helper, final MultiEntity item) {

        switch (helper.getItemViewType()) {
            case 1:
                setHeaderData(helper, item);
                break;
            case 2:
            case 22:
                // Types 2 and 22 carry an `OrderMiddleEntity` in the content slot.
                OrderMiddleEntity content = (OrderMiddleEntity) item.getContentItem();
                helper.setText(R.id.tv_goods_name, content.getGoodsName());
                helper.setText(R.id.tv_size, "规格型号：" +
                        (TextUtils.isEmpty(content.getModel()) ? "" : content.getModel()));

                // A price containing "*" is shown exactly as given, with no currency symbol or
                // number formatting. Any other price gets the RMB symbol and four-decimal
                // formatting.
                if (content.getPrice() != null && content.getPrice().contains("*")){
                    helper.setText(R.id.tv_price, content.getPrice());
                }else{
                    String price = (TextUtils.isEmpty(content.getPrice()) ? "" : content.getPrice() + "");
                    helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol) + " "
                            + DataFormatUtils.fourDecimalFormat(price));
                }

                String unit = TextUtils.isEmpty(content.getUnitName()) ? "" : content.getUnitName();
                // A missing quantity shows as "0" before formatting, so the line still reads as
                // "x" + number + unit.
                String num = TextUtils.isEmpty(content.getNum()) ? "0" : (content.getNum());
                helper.setText(R.id.tv_num, "x" + DataFormatUtils.fourDecimalFormat(num) + unit);
                helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(content.getColor()) ? "" : content.getColor()));
                // The image call receives both the raw goods URL and the full URL built by
                // `PurchaseConfig` for the same path.
                ImageUtils.downloadImg(true, content.getGoodsUrl(),
                        PurchaseConfig.getPicUrl(true, content.getGoodsUrl()),
                        (ImageView) helper.getView(R.id.iv_goods));
                break;
            case 3:
                OrderFooterEntity footer3 = (OrderFooterEntity) item.getFooterItem();
                helper.setText(R.id.tv_time_send_goods,
                        "预计发货日期：" + footer3.getSendGoodsTime());
                setCount(helper, footer3);
                helper.setText(R.id.tv_goods_taker, getTaker(footer3));
                setReceiveMoney(helper, footer3);
                // The listener captures this bind's `footer3`, so the dialled number matches the
                // order currently in the view.
                helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callPhone(helper, footer3.getOrderId(), footer3.getPhone());
                    }
                });
                showOperation(helper, footer3);
                break;
            case 4:
                OrderFooterEntity footer4 = (OrderFooterEntity) item.getFooterItem();
                helper.setText(R.id.tv_time_send_goods,
                        "预计发货日期：" + footer4.getSendGoodsTime());
                setCount(helper, footer4);
                helper.setText(R.id.tv_goods_taker, getTaker(footer4));
                setReceiveMoney(helper, footer4);
                helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callPhone(helper, footer4.getOrderId(), footer4.getPhone());
                    }
                });
                break;
            case 5:
                OrderFooterEntity footer5 = (OrderFooterEntity) item.getFooterItem();
                setOrderCommon(helper, footer5);
                // A countdown is shown only while time remains and the state text is exactly
                // "未付款". In that case the tip replaces the paid/unpaid block, and the shared timer
                // is started; any other case shows the amounts instead.
                if (footer5.getLeftTime() != 0 && footer5.getOrderState().equals("未付款")) {
                    helper.setVisible(R.id.tv_tips, true);
                    helper.setVisible(R.id.ll_receive, false);
                    setTime(helper, footer5);
                    // Safe to reach on every bind; after the first call `startCountDownTimer`
                    // returns at once.
                    startCountDownTimer();
                } else {
                    helper.setVisible(R.id.tv_tips, false);
                    helper.setVisible(R.id.ll_receive, true);
                    setPayMoney(helper, footer5);
                }
                showOperation(helper, footer5);
                break;
            case 6:
                OrderFooterEntity footer6 = (OrderFooterEntity) item.getFooterItem();
                setOrderCommon(helper, footer6);

                if (footer6.getLeftTime() != 0 && footer6.getOrderState().equals("未付款")) {
                    helper.setVisible(R.id.tv_tips, true);
                    helper.setVisible(R.id.ll_receive, false);
                    setTime(helper, footer6);
                    startCountDownTimer();
                } else {
                    helper.setVisible(R.id.tv_tips, false);
                    helper.setVisible(R.id.ll_receive, true);
                    setPayMoney(helper, footer6);
                }

                showOperation(helper, footer6);
                break;
            case 7:
                OrderFooterEntity footer7 = (OrderFooterEntity) item.getFooterItem();
                setOrderCommon(helper, footer7);

                if (footer7.getLeftTime() != 0 && footer7.getOrderState().equals("未付款")) {
                    helper.setVisible(R.id.tv_tips, true);
                    helper.setVisible(R.id.ll_receive, false);
                    setTime(helper, footer7);
                    startCountDownTimer();
                } else {
                    helper.setVisible(R.id.tv_tips, false);
                    helper.setVisible(R.id.ll_receive, true);
                    setPayMoney(helper, footer7);
                }

                showOperation(helper, footer7);
                break;
            case 8:
                OrderFooterEntity footer8 = (OrderFooterEntity) item.getFooterItem();
                // Take-goods footers show only the operation buttons.
                showOperation(helper, footer8);
                break;
            case 10://待收货
            case 13:
            case 11://待安装
                // Types 10, 11 and 13 share the sales footer layout, so they bind through the same
                // helper.
                OrderFooterEntity footer = (OrderFooterEntity) item.getFooterItem();
                initSalesFooter(helper, footer);
                showOperation(helper, footer);
                break;
            case 14:
                OrderFooterEntity footerOtherPurch = (OrderFooterEntity) item.getFooterItem();
                helper.setText(R.id.tv_time_send_goods,
                        "预计发货日期：" + footerOtherPurch.getSendGoodsTime());
                setCount(helper, footerOtherPurch);
                String takerTxt = getTaker(footerOtherPurch);
                helper.setText(R.id.tv_goods_taker, takerTxt);
                setReceiveMoney(helper, footerOtherPurch);
                helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callPhone(helper, footerOtherPurch.getOrderId(), footerOtherPurch.getPhone());
                    }
                });
                showOperation(helper, footerOtherPurch);
                break;
            case 12:
                OrderFooterEntity footer12 = (OrderFooterEntity) item.getFooterItem();
                setOrderCommon(helper, footer12);
                // This tip is fixed text, not derived from the footer's remaining time.
                helper.setVisible(R.id.tv_tips, true);
                helper.setVisible(R.id.ll_receive, false);
                helper.setText(R.id.tv_tips, "还剩7天自动确认收货");
                showOperation(helper, footer12);
                break;
            case 31:
                OrderFooterEntity purFooter = (OrderFooterEntity) item.getFooterItem();
                // Uses the overload that accepts a total containing "*" and sets the "合计" label.
                setCount(helper, purFooter, "");
                showOperation(helper, purFooter);
                break;
            case 32://退货单
            case 34://退货单
            case 36://销售退货单
                OrderFooterEntity returnFooter = (OrderFooterEntity) item.getFooterItem();
                // Types 32, 34 and 36 share the return layout; `setOrderReturnFooter` tells them
                // apart by view type.
                setOrderReturnFooter(helper, returnFooter);
                showOperation(helper, returnFooter);
                break;
            case 33:
                OrderFooterEntity salesFooter = (OrderFooterEntity) item.getFooterItem();
                setCount(helper, salesFooter);
                String takertxt = getTaker(salesFooter);
                helper.setText(R.id.tv_goods_taker, takertxt);
                helper.setText(R.id.tv_install_time,
                        "派工日期：" + (TextUtils.isEmpty(salesFooter.getInstallTime()) ? "" : salesFooter.getInstallTime()));
                String finishTxt = (TextUtils.isEmpty(salesFooter.getReturnState()) ? "" : salesFooter.getReturnState());
                helper.setText(R.id.tv_finish_state, finishTxt);
                showOperation(helper, salesFooter);
                break;
            case 35:
                OrderFooterEntity logComFooter = (OrderFooterEntity) item.getFooterItem();
                setCount(helper, logComFooter);
                helper.setText(R.id.tv_goods_taker, getTaker(logComFooter));
                helper.setText(R.id.tv_company,
                        "物流公司：" + (TextUtils.isEmpty(logComFooter.getDeliveryCompany()) ? "" : logComFooter.getDeliveryCompany()));
                showOperation(helper, logComFooter);
                break;
            case 47:
            case 44:
                OrderFooterEntity insFooter = (OrderFooterEntity) item.getFooterItem();
                String num2 = TextUtils.isEmpty(insFooter.getGoodsNum()) ? "0" : insFooter.getGoodsNum();
                helper.setText(R.id.tv_num, "共" + DataFormatUtils.fourDecimalFormat(num2) + "件商品");
                String fTime = TextUtils.isEmpty(insFooter.getInstallTime()) ?
                        "" : insFooter.getInstallTime();
                // With no install time, the finish-date line is hidden rather than shown empty.
                if (TextUtils.isEmpty(fTime)) {
                    helper.setVisible(R.id.tv_finish_date, false);
                } else {
                    helper.setVisible(R.id.tv_finish_date, true);
                    helper.setText(R.id.tv_finish_date, "完工日期：" + fTime);
                }
                helper.setText(R.id.tv_goods_taker, getInstallContack(insFooter));
                helper.getView(R.id.iv_call).setOnClickListener(view -> {
                    callPhone(helper, insFooter.getOrderId(), insFooter.getPhone());
                });
                String installer = TextUtils.isEmpty(insFooter.getInstaller()) ? "" : insFooter.getInstaller();
                // Comma-separated names display space-separated; for example "A,B" becomes "A B".
                // The department string is treated the same way.
                installer = installer.replace(",", " ");
                String depart = TextUtils.isEmpty(insFooter.getInstallDepart()) ? "" : insFooter.getInstallDepart();
                depart = depart.replace(",", " ");
                helper.setVisible(R.id.tv_distributor, true);
                helper.setText(R.id.tv_distributor, "经销商：" + insFooter.getDealerdealername());
                helper.setText(R.id.tv_installer, "安装师傅：" + installer);
                helper.setText(R.id.tv_department, "安装部门：" + depart);

                showOperation(helper, insFooter);
                break;
            case 15://销售单明细
                // Sales store goods lines add the product number; otherwise they are filled like
                // types 2/22, but the price is not shown.
                OrderMiddleEntity m2 = (OrderMiddleEntity) item.getContentItem();
                helper.setText(R.id.tv_goods_name, m2.getGoodsName());
                helper.setText(R.id.tv_product_no,
                        "产品编号：" +
                        (TextUtils.isEmpty(m2.getGoodsNo()) ? "" : m2.getGoodsNo()));
                helper.setText(R.id.tv_size, "规格型号：" +
                        (TextUtils.isEmpty(m2.getModel()) ? "" : m2.getModel()));
                String unit2 = TextUtils.isEmpty(m2.getUnitName()) ? "" : m2.getUnitName();
                String num3 = TextUtils.isEmpty(m2.getNum()) ? "0" : (m2.getNum());
                helper.setText(R.id.tv_num, "x" + DataFormatUtils.fourDecimalFormat(num3) + unit2);
                helper.setText(R.id.tv_color, "色标：" +
                        (TextUtils.isEmpty(m2.getColor()) ? "" : m2.getColor()));
                ImageUtils.downloadImg(true, m2.getGoodsUrl(),
                        PurchaseConfig.getPicUrl(true, m2.getGoodsUrl()),
                        (ImageView) helper.getView(R.id.iv_goods));
                break;
            case 50:
                // Document footer and header (types 50 and 0) exist only when `_type` is 50.
                setDocData(helper, item);
                break;
            case 0:
                setDocHeaderData(helper, item);
                break;
            case 42:
                OrderFooterEntity ticketFooter = (OrderFooterEntity) item.getFooterItem();
                TextView markView = helper.getView(R.id.tv_tag);
                // Invoice type 1 gets a red "普票" tag; every other value gets a green "增票" tag.
                if (1 == ticketFooter.getInvoicetype()) {
                    markView.setText("普票");
                    markView.setTextColor(mContext.getResources().getColor(R.color.common_tag_txt_color_red));
                    markView.setBackground(mContext.getResources().getDrawable(R.drawable.common_tag_bg_shape_red));
                } else {
                    markView.setText("增票");
                    markView.setTextColor(mContext.getResources().getColor(R.color.common_tag_txt_color_green));
                    markView.setBackground(mContext.getResources().getDrawable(R.drawable.common_tag_bg_shape_green));
                }
                //发票抬头
                helper.setText(R.id.tv_title, ticketFooter.getInvoicetitle());
                //发票金额
                helper.setText(R.id.tv_amount,
                        mContext.getResources().getString(R.string.common_rmb_symbol) + " " +
                                DataFormatUtils.fourDecimalFormat(ticketFooter.getInvoiceAmount()));
                //备注
                helper.setText(R.id.tv_note, "备注：" + ticketFooter.getInvoiceMemo());
                //状态
                if (ticketFooter.getInvoicestatus() == 0) {
                    // Status 0 reads as not yet invoiced; every other value reads as invoiced.
                    helper.setText(R.id.tv_state, "未开票");
                } else {
                    helper.setText(R.id.tv_state, "已开票");
                }
                //发票号码
                helper.setText(R.id.tv_no, "发票号码：" +
                        (TextUtils.isEmpty(ticketFooter.getInvoiceno()) ?
                                "无" : ticketFooter.getInvoiceno()));
                showOperation(helper, ticketFooter);
                break;
            case 43://安装单物品
                // Install goods lines show product number, model and colour, but no price.
                OrderMiddleEntity mi = (OrderMiddleEntity) item.getContentItem();
                ImageUtils.downloadImg(true, mi.getGoodsUrl(),
                        PurchaseConfig.getPicUrl(true, mi.getGoodsUrl()),
                        (ImageView) helper.getView(R.id.iv_goods));
                helper.setText(R.id.tv_goods_name, mi.getGoodsName());
                helper.setText(R.id.tv_product_no,
                        "产品编号：" +
                        (TextUtils.isEmpty(mi.getGoodsNo()) ? "" : mi.getGoodsNo()));
                helper.setText(R.id.tv_size, "规格型号：" +
                        (TextUtils.isEmpty(mi.getModel()) ? "" : mi.getModel()));
                helper.setText(R.id.tv_color, "色标：" +
                        (TextUtils.isEmpty(mi.getColor()) ? "" : mi.getColor()));

                String unit4 = TextUtils.isEmpty(mi.getUnitName()) ? "" : mi.getUnitName();
                String num6 = TextUtils.isEmpty(mi.getNum()) ? "0" : (mi.getNum());
                helper.setText(R.id.tv_num, "x" + DataFormatUtils.fourDecimalFormat(num6) + unit4);
                break;
            default:
                break;
        }

    }

    /**
     * Fills the customer document header. The tag is shown only when the header asks for it. With
     * a search key, the name and customer number are highlighted against the key.
     */
    @SuppressLint("SetTextI18n")
    private void setDocHeaderData(final BaseViewHolder holder, MultiEntity item) {
        OrderHeaderEntity header = (OrderHeaderEntity) item.getHeaderItem();
        if (header.isNeedTag()) {
            holder.setVisible(R.id.tv_type, true);
            holder.setText(R.id.tv_type, checkStr(header.getTypeName()));
        } else {
            holder.setVisible(R.id.tv_type, false);
        }
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        // Highlighting compares upper-cased text, so the match ignores letter case. The
        // highlighted result is built from the upper-cased string; for example, name "abc" with
        // key "b" is passed in as "ABC" and "B".
        if (TextUtils.isEmpty(_curKey)) {
            tv_name.setText(header.getDealersName());
        } else {
            StringFormatUtils sfu = new StringFormatUtils(Utils.getContext(),
                    checkStr(header.getDealersName()).toUpperCase(), _curKey.toUpperCase(),
                    R.color.common_txt_search_highlight).fillColor();
            // When the formatter returns null, the plain, non-upper-cased text is shown.
            if (sfu != null) {
                tv_name.setText(sfu.getResult());
            } else {
                tv_name.setText(header.getDealersName());
            }

        }
        holder.setText(R.id.tv_state, header.getOrderState());
        TextView tv1 = (TextView) holder.getView(R.id.tv_customer_no);

        if (TextUtils.isEmpty(_curKey)) {
            tv1.setText("客户编号：" + checkStr(header.getOrderNum()));
        } else {
            // The label is part of the searched text, so a key that matches the label itself is
            // highlighted too.
            String ss = "客户编号：" + checkStr(header.getOrderNum());
            StringFormatUtils sfu2 = new StringFormatUtils(Utils.getContext(),
                    ss.toUpperCase(), _curKey.toUpperCase(),
                    R.color.common_txt_search_highlight).fillColor();
            if (sfu2 != null) {
                tv1.setText(sfu2.getResult());
            } else {
                tv1.setText("客户编号：" + checkStr(header.getOrderNum()));
            }
        }

        holder.setText(R.id.tv_customer_no1, "零售客户编号：" + checkStr(header.getTime()));
    }

    /**
     * Fills the document footer: contact block, call button, store, salesperson and note. An empty
     * or missing memo shows "无".
     */
    private void setDocData(BaseViewHolder holder, MultiEntity item) {
        OrderFooterEntity footer = (OrderFooterEntity) item.getFooterItem();
        holder.setText(R.id.tv_goods_taker, getDocTaker(footer));
        holder.getView(R.id.iv_call).setOnClickListener(view -> {
            callPhone(holder, footer.getOrderId(), footer.getPhone());
        });
        holder.setText(R.id.tv_store, "门店：" + checkStr(footer.getStore()));
        holder.setText(R.id.tv_staff, "业务员：" + checkStr(footer.getStaff()));
        if (checkStr(footer.getMemo()).equals("")) {
            holder.setText(R.id.tv_note, "无");
        } else {
            holder.setText(R.id.tv_note, footer.getMemo());
        }

        showOperation(holder, footer);
    }

    /**
     * Fills the shared order header. Tag, state and time are set first; then the dealer name and
     * order number are shown either plainly or with the search key highlighted.
     */
    @SuppressLint("SetTextI18n")
    private void setHeaderData(BaseViewHolder holder, MultiEntity item) {
        OrderHeaderEntity header = (OrderHeaderEntity) item.getHeaderItem();
        if (header.isNeedTag()) {
            holder.setVisible(R.id.tv_tag, true);
            holder.setText(R.id.tv_tag, header.getTypeName());
        } else {
            holder.setVisible(R.id.tv_tag, false);
        }
        // A "补货单" type name always shows the tag, even when `isNeedTag` is false.
        if ("补货单".equals(header.getTypeName())) {
            holder.setVisible(R.id.tv_tag, true);
            holder.setText(R.id.tv_tag, header.getTypeName());

        }
        holder.setText(R.id.tv_state, header.getOrderState());
        holder.setText(R.id.tv_time, header.getTime());
        // An empty state overwrites the earlier text with "" so no stale value stays on a recycled
        // view.
        if (!TextUtils.isEmpty(header.getOrderState())) {
            holder.setText(R.id.tv_state, header.getOrderState());
        } else {
            holder.setText(R.id.tv_state, "");
        }

        TextView tv_dealers = (TextView) holder.getView(R.id.tv_dealers);
        TextView tv_order_num = (TextView) holder.getView(R.id.tv_order_num);
        String orderNum = (TextUtils.isEmpty(header.getOrderNum()) ? "" : header.getOrderNum());
        // Without a search key, the dealer icon is shown only when there is a dealer name.
        if (TextUtils.isEmpty(_curKey)) {
            tv_order_num.setText(getHeaderOrderNoTxt() + orderNum);
            if (TextUtils.isEmpty(header.getDealersName())) {
                holder.setVisible(R.id.iv_dealers, false);
                tv_dealers.setText("");
            } else {
                holder.setVisible(R.id.iv_dealers, true);
                tv_dealers.setText(header.getDealersName());
            }
        } else {//需要搜索
            // In search mode, the dealer icon is always shown, even when the name is empty.
            holder.setVisible(R.id.iv_dealers, true);
            StringFormatUtils sfu = new StringFormatUtils(Utils.getContext(),
                    checkStr(header.getDealersName()).toUpperCase(), _curKey.toUpperCase(),
                    R.color.common_txt_search_highlight).fillColor();
            if (sfu != null) {
                tv_dealers.setText(sfu.getResult());
            } else {
                String txt = (TextUtils.isEmpty(header.getDealersName()) ? "" : header.getDealersName());
                tv_dealers.setText(txt);
            }

            // The label prefix is part of the searched string, so the key is matched against
            // "单号：…" or "订单号：…" as a whole.
            String ss = getHeaderOrderNoTxt() + orderNum;
            StringFormatUtils sfu2 = new StringFormatUtils(Utils.getContext(),
                    ss.toUpperCase(), _curKey.toUpperCase(),
                    R.color.common_txt_search_highlight).fillColor();
            if (sfu2 != null) {
                tv_order_num.setText(sfu2.getResult());
            } else {
                tv_order_num.setText(getHeaderOrderNoTxt() + orderNum);
            }

        }
    }

    /**
     * Lists of store, dealer-send, install and return kinds label the number "单号："; every other
     * `_type` uses "订单号：". For example, `_type` 35 gives "单号：" and `_type` 3 gives "订单号：".
     */
    private String getHeaderOrderNoTxt() {
        String val;
        if (_type == 31 || _type == 35 || _type == 44
                || _type == 46 || _type == 45 || _type == 47
                || _type == 49 || _type == 48 || _type == 36
                || _type == 34) {
            val = "单号：";
        } else {
            val = "订单号：";
        }
        return val;
    }

    /**
     * Used by the payment footers (5, 6, 7, 12): it hides the ship-date line and fills total price
     * and count.
     */
    private void setOrderCommon(BaseViewHolder holder, OrderFooterEntity footer) {
        holder.setVisible(R.id.tv_time_send_goods, false);
        setCount(holder, footer);
    }

    /**
     * With no phone number, only a toast is shown and nothing is dialled. Otherwise the number is
     * dialled through `CallPhoneUtils`.
     */
    private void callPhone(BaseViewHolder holder, String orderId, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(mContext.getResources().getString(R.string.call_empty_tips));
            return;
        }

        // Only install footer type 44 records the call. It clears `_callParam` and registers a
        // call-end callback before dialling.
        if (holder.getItemViewType() == 44) {
            _callParam.reset();
            CallPhoneUtils.setListener((startTime, callTime) -> {

                Timber.e("startTime:" + startTime + ", callTime:" + callTime);
                // A zero duration records nothing. Otherwise the start time and formatted duration
                // are stored, then the last call log entry is looked up, and the result reaches
                // `callListener`.
                if (callTime != 0) {
                    _callParam.setDatetime(startTime);
                    _callParam.setTime(DataUtils.getCallTime(callTime));
                    CallContentObserver cco = new CallContentObserver(mContext, phone, callListener);
                    cco.queryLastCall();
                }
            });
        }
        CallPhoneUtils.call(mContext, phone);
    }

    /**
     * Sales wording: "已收" and "未收" amounts, each with two decimals; a missing value shows as 0.
     */
    private void setReceiveMoney(BaseViewHolder holder, OrderFooterEntity footer) {
        String money = TextUtils.isEmpty(footer.getReceivedMoney()) ? "0" : footer.getReceivedMoney();
        holder.setText(R.id.tv_money_received,
                "已收：" + DataFormatUtils.twoDecimalFormat(money));
        String money2 = TextUtils.isEmpty(footer.getUnReceivedMoney()) ? "0" : footer.getUnReceivedMoney();
        holder.setText(R.id.tv_money_unreceived,
                "未收：" + DataFormatUtils.twoDecimalFormat(money2));
    }

    /**
     * Same fields as `setReceiveMoney`, but with payment wording ("已付" and "未付") for purchase
     * payment footers.
     */
    private void setPayMoney(BaseViewHolder holder, OrderFooterEntity footer) {
        String money = TextUtils.isEmpty(footer.getReceivedMoney()) ? "0" : footer.getReceivedMoney();
        holder.setText(R.id.tv_money_received,
                "已付：" + DataFormatUtils.twoDecimalFormat(money));
        String money2 = TextUtils.isEmpty(footer.getUnReceivedMoney()) ? "0" : footer.getUnReceivedMoney();
        holder.setText(R.id.tv_money_unreceived,
                "未付：" + DataFormatUtils.twoDecimalFormat(money2));
    }

    /**
     * Writes the total price with two decimals and the goods count with four decimals. Both
     * default to "0" when empty; for example, an empty count gives "共" + formatted 0 + "件商品".
     */
    private void setCount(BaseViewHolder holder, OrderFooterEntity footer) {
        String totalPrice = TextUtils.isEmpty(footer.getTotalPrice()) ? "0" : footer.getTotalPrice();
        holder.setText(R.id.tv_total_price, DataFormatUtils.twoDecimalFormat(totalPrice));
        String gn = TextUtils.isEmpty(footer.getGoodsNum()) ? "0" : (footer.getGoodsNum());
        holder.setText(R.id.tv_total_num,
                "共" + DataFormatUtils.fourDecimalFormat(gn) + "件商品");
    }

    /**
     * Variant for store footers. The third argument is not read. A total containing "*" is shown
     * as given, with the label "合计：".
     */
    private void setCount(BaseViewHolder holder, OrderFooterEntity footer, String class_name) {
        if (footer.getTotalPrice() != null && footer.getTotalPrice().contains("*")) {
            holder.setText(R.id.tv_total_price, footer.getTotalPrice());
            holder.setText(R.id.all_total, "合计：");
        } else {
            // `all_total` is set only if the layout has it. The formatted path uses the label with
            // the currency symbol.
            if (holder.getView(R.id.all_total) != null) {
                holder.setText(R.id.all_total, "合计: ¥ ");
            }
            String totalPrice = TextUtils.isEmpty(footer.getTotalPrice()) ? "0" : footer.getTotalPrice();
            holder.setText(R.id.tv_total_price, DataFormatUtils.twoDecimalFormat(totalPrice));
        }
        String gn = TextUtils.isEmpty(footer.getGoodsNum()) ? "0" : (footer.getGoodsNum());
        holder.setText(R.id.tv_total_num,
                "共" + DataFormatUtils.fourDecimalFormat(gn) + "件商品");
    }

    /**
     * Fills return footers. It shows the reason (default "其他"), the return state and the amounts,
     * then shows the operation buttons.
     */
    @SuppressLint("SetTextI18n")
    private void setOrderReturnFooter(BaseViewHolder holder, OrderFooterEntity footer) {
        setCount(holder, footer);
        String reason = TextUtils.isEmpty(footer.getReason()) ? "其他" : footer.getReason();
        holder.setText(R.id.tv_reason, "退货原因：" + reason);

        // Type 34 hides the return state line; types 32 and 36 show it.
        if (holder.getItemViewType() == 34) {
            holder.setVisible(R.id.tv_return_state, false);
        } else {
            holder.setText(R.id.tv_return_state, footer.getReturnState());
        }
        String txt5 = (TextUtils.isEmpty(footer.getReturnMoney())) ? "0" : footer.getReturnMoney();
        String txt3 = TextUtils.isEmpty(footer.getUnReturnMoney()) ? "0" : footer.getUnReturnMoney();
        TextView mC = holder.getView(R.id.tv_money_received);
        TextView mC1 = holder.getView(R.id.tv_money_unreceived);
        // Sales returns (36) show returned and not-yet-returned amounts. Types 32 and 34 hide the
        // first line and show `returnMoney` as the amount due back.
        if (holder.getItemViewType() == 36) {//销售退货单
            mC.setText("已退：" + DataFormatUtils.twoDecimalFormat(txt5));
            mC1.setText("未退：" + DataFormatUtils.twoDecimalFormat(txt3));
        } else {
            mC.setVisibility(View.GONE);
            mC1.setText("应退金额：" + DataFormatUtils.twoDecimalFormat(txt5));
        }
        showOperation(holder, footer);
    }

    /**
     * Shared by footer types 10, 11 and 13. It uses the ship-date view for the booked install date
     * and otherwise fills the same fields as the purchase footers.
     */
    private void initSalesFooter(BaseViewHolder helper, OrderFooterEntity footer) {
        helper.setText(R.id.tv_time_send_goods,
                "预约安装日期：" + footer.getSendGoodsTime());
        setCount(helper, footer);
        String takerTxt = getTaker(footer);
        helper.setText(R.id.tv_goods_taker, takerTxt);
        setReceiveMoney(helper, footer);
        helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone(helper, footer.getOrderId(), footer.getPhone());
            }
        });
    }

    /**
     * Delegates button setup to the singleton helper, which gets the mode from `getMode`, the
     * footer and `_type`. The listener is handed over right after, so it must be set before
     * binding.
     */
    private void showOperation(BaseViewHolder holder, OrderFooterEntity footer) {
        CommonBtnEventHelper.getInstance()
                .showOrderOperationBtn(mContext, getMode(), 1, holder, null,
                        null, footer, _type);
        // Handed over on every bind because the helper is shared.
        CommonBtnEventHelper.getInstance().setBtnListener(mRequestListener);
    }

    /**
     * Maps `_type` to the button mode the helper expects; the value set by `setMode` is not read
     * here. For example, 37 and 38 give 5, 44–46 give 8, 34 gives 11, and any `_type` not listed
     * gives 1.
     */
    private int getMode() {
        int val = 1;
        switch (_type) {
            case 37:
            case 38:
                val = 5;
                break;
            case 5:
                val = 1;
                break;
            case 6:
                val = 1;
                break;
            case 7:
                val = 1;
                break;
            case 8:
                val = 1;
                break;
            case 44:
            case 45:
            case 46:
                val = 8;
                break;
            case 47:
            case 48:
            case 49:
                val = 9;
                break;
            case 50:
                val = 10;
                break;
            // These cases return at once instead of setting `val`; the result is the same.
            case 4:
            case 3:
                return 5;
            case 14:
                return 5;
            case 10:
            case 11:
            case 13:
                return 3;
            case 12:
                return 1;
            case 33:
            case 41:
                return 4;
            case 35:
            case 36:
                return 6;
            case 42:
                return 7;
            case 34:
                return 11;
            case 32:
            case 31:
                return 2;
            case 39:
            case 40:
                return 3;
        }
        return val;
    }


    /**
     * Builds "联系人：name      phone\n联系地址：addr" for document footers. An empty name or phone becomes
     * "", and the address is appended as returned. The method returns the String form of the
     * spannable.
     */
    private String getDocTaker(OrderFooterEntity footer) {
        String name = (TextUtils.isEmpty(footer.getTaker()) ? "" : footer.getTaker());
        String phone = (TextUtils.isEmpty(footer.getPhone()) ? "" : footer.getPhone());
        SpannableString ss = new SpannableString(
                "联系人：" + name + "      " + phone + "\n联系地址：" + footer.getAddr());
        //设置字体大小
        ss.setSpan(new RelativeSizeSpan(1.1f), 0, ss.length(), 0);
        //字体样式：正常，粗体，斜体，粗斜体
        ss.setSpan(new StyleSpan(Typeface.NORMAL),
                0, ss.length(), 0);
        // 设置前景色
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().
                        getColor(R.color.common_txt_color_node)),
                0, ss.length(), 0);
        return ss.toString();
    }


    /**
     * Same layout as `getDocTaker`, but with consignee wording ("收货人" and "收货地址"), for order
     * footers.
     */
    private String getTaker(OrderFooterEntity footer) {
        String name = (TextUtils.isEmpty(footer.getTaker()) ? "" : footer.getTaker());
        String phone = (TextUtils.isEmpty(footer.getPhone()) ? "" : footer.getPhone());
        SpannableString ss = new SpannableString(
                "收货人：" + name + "      " + phone + "\n收货地址：" + footer.getAddr());
        //设置字体大小
        ss.setSpan(new RelativeSizeSpan(1.1f), 0, ss.length(), 0);
        //字体样式：正常，粗体，斜体，粗斜体
        ss.setSpan(new StyleSpan(Typeface.NORMAL),
                0, ss.length(), 0);
        // 设置前景色
        ss.setSpan(new ForegroundColorSpan(mContext.getResources()
                        .getColor(R.color.common_txt_color_node)),
                0, ss.length(), 0);
        return ss.toString();
    }

    /**
     * Contact text for install footers, using "联系人" and a plain "地址" label.
     */
    private String getInstallContack(OrderFooterEntity footer) {
        String name = (TextUtils.isEmpty(footer.getTaker()) ? "" : footer.getTaker());
        String phone = (TextUtils.isEmpty(footer.getPhone()) ? "" : footer.getPhone());
        SpannableString ss = new SpannableString(
                "联系人：" + name + "      " + phone + "\n地址：" + footer.getAddr());
        //设置字体大小
        ss.setSpan(new RelativeSizeSpan(1.1f), 0, ss.length(), 0);
        //字体样式：正常，粗体，斜体，粗斜体
        ss.setSpan(new StyleSpan(Typeface.NORMAL),
                0, ss.length(), 0);
        // 设置前景色
        ss.setSpan(new ForegroundColorSpan(mContext.getResources()
                        .getColor(R.color.common_txt_color_node)),
                0, ss.length(), 0);
        return ss.toString();
    }

    /**
     * A positive remaining time shows "还剩 HH:MM:SS 自动关闭订单". Zero or less shows that the order was
     * closed automatically.
     */
    private void setTime(BaseViewHolder helper, OrderFooterEntity footer) {
        if (footer.getLeftTime() > 0) {
            long leftTime = footer.getLeftTime();
            helper.setText(R.id.tv_tips,
                    "还剩 " + getTimeShow(leftTime / 1) + " 自动关闭订单");
        } else {
            helper.setText(R.id.tv_tips, "订单已自动关闭");
        }
    }

    //转换成时间形式HH:mm:ss, param是剩余秒值
    private String getTimeShow(long param) {
        // Splits the remaining seconds into hours, minutes and seconds. Hours are not wrapped at
        // 24, so 90000 seconds gives hour 25.
        int hour = (int) (param / 3600);
        int minute = (int) ((param / 60) % 60);
        int second = (int) (param % 60);
        long dt = hour / 24;
        // The shown value is one second below the input, with borrows. For example, 3661 gives
        // 1:1:1, which becomes "01:01:00". 60 gives 0:1:0; the seconds borrow to 59, and the
        // result is "00:00:59".
        second--;
        if (second < 0) {
            second = 59;
            minute--;
        }
        if (minute < 0) {
            minute = 59;
            hour--;
        }
        String now_hour, now_minute, now_second;
        // Each part is padded to two digits when below 10; hours of 100 or more print in full.
        if (hour < 10) {
            now_hour = "0" + hour;
        } else {
            now_hour = hour + "";
        }
        if (minute < 10) {
            now_minute = "0" + minute;
        } else {
            now_minute = minute + "";
        }
        if (second < 10) {
            now_second = "0" + second;
        } else {
            now_second = second + "";
        }

        return now_hour + ":" + now_minute + ":" + now_second;
    }

    /**
     * An inner class, so each tick reads this adapter's current data list and posts through its
     * `mHandler`.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread once per second and hands each tick to the main thread.
            // Every row that has a footer loses one second of remaining time and is redrawn on
            // each tick, whether or not it shows a countdown.
            mHandler.post(() -> {
            if (!getData().isEmpty()) {
                int len = getData().size();
                for (int i = 0; i < len; i++) {
                    MultiEntity item = getData().get(i);
                    OrderFooterEntity footerEntity = (OrderFooterEntity) item.getFooterItem();
                    if (footerEntity != null) {
                        // When one second is left or less, the time is clamped to 0 and the
                        // countdown flag is cleared. For example, 1 becomes 0 with the flag off,
                        // and 5 becomes 4 with the flag on.
                        long time = footerEntity.getLeftTime() - 1;
                        if (time <= 0) {
                            footerEntity.setUseCountDown(false);
                            footerEntity.setLeftTime(0);
                        } else {
                            footerEntity.setLeftTime(time);
                            footerEntity.setUseCountDown(true);
                        }
                        // Stores the same footer object back on the row at position `i`.
                        getData().get(i).setFooterItem(footerEntity);
                        // The redraw is queued behind the current loop on the main thread, so
                        // every footer is updated before any row is redrawn. `mHandler` drops
                        // these messages while scrolling.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                    }
                }
            }
            });
        }
    }

    /**
     * Starts the shared countdown. Repeat calls return at once, so binding many unpaid rows
     * schedules one timer.
     */
    public void startCountDownTimer() {
        if (isCountDownStarted) {
            return;
        }
        isCountDownStarted = true;
        // The task is created only together with the timer, so a `TimerTask` instance is never
        // scheduled twice.
        if (mTimer == null) {
            mTask = new MyTask();
            mTimer = new Timer();
        }
        // The first tick runs at once and each later tick follows one second after the previous
        // one.
        mTimer.schedule(mTask, 0, 1000);
    }

    //0是未接通 1是接通
    private CallContentObserver.CallListener callListener = status -> {
        // Calls with no recorded duration, or a zero duration, are skipped. This keeps unanswered
        // or uncounted calls from posting a record.
        if (TextUtils.isEmpty(_callParam.getTime())
                || _callParam.getTime().equals("00时00分00秒")) {
            Timber.e("time:" + _callParam.getTime());
            return;
        }
        Timber.e(status == 0 ? "未接通" : "已接通");
        // The status is stored as text, "0" or "1", before the record is sent.
        _callParam.setStatus(status + "");
        // Other screens receive the record through the event bus under `CODE_CALL_RECORD`.
        EventUtils.post(new EventMessage<>(EventBusCode.CODE_CALL_RECORD, _callParam));
    };


    // -------  以下为操作单据的 ------

    /**
     * 获取所有满足条件的位置
     */
    public List<Integer> getIdList(String _orderId) {
        // Collects every position whose row belongs to the order id. Positions are added in
        // ascending order, and an id with no rows gives an empty list.
        List<Integer> l = new ArrayList<>();
        for (int k = 0; k < getData().size(); k++) {
            MultiEntity d = getData().get(k);
            // The item type decides where the order id is read: types 0 and 1 from the header,
            // types 2, 15, 22 and 43 from the content, and all other types from the footer.
            int type = d.getItemType();
            switch (type) {
                case 0:
                case 1: //头部显示
                    OrderHeaderEntity header = (OrderHeaderEntity) d.getHeaderItem();
                    if (header.getOrderId().equals(_orderId)) {
                        l.add(k);
                    }
                    break;
                case 2://物品显示
                case 15:
                case 22:
                case 43://安装显示
                    OrderMiddleEntity middle = (OrderMiddleEntity) d.getContentItem();
                    if (middle.getOrderId().equals(_orderId)) {
                        l.add(k);
                    }
                    break;
                default:
                    // Every other type is treated as a footer row, and its order id is read from
                    // the footer item.
                    OrderFooterEntity footer = (OrderFooterEntity) d.getFooterItem();
                    if (footer.getOrderId().equals(_orderId)) {
                        l.add(k);
                    }
                    break;
            }
        }
        return l;
    }

    /**
     * 获取目标数据集合data
     */
    public List<MultiEntity> getTargetList(String _orderId, List<MultiEntity> _l) {
        // Same classification as `getIdList`, but over the given list, and it returns the rows
        // themselves. It returns null, not an empty list, when the input is null or empty.
        if (_l == null || _l.size() < 1) {
            return null;
        }
        List<MultiEntity> l = new ArrayList<>();
        for (int k = 0; k < _l.size(); k++) {
            MultiEntity d = _l.get(k);
            int type = d.getItemType();
            switch (type) {
                case 0:
                case 1: //头部显示
                    OrderHeaderEntity header = (OrderHeaderEntity) d.getHeaderItem();
                    if (header.getOrderId().equals(_orderId)) {
                        l.add(d);
                    }
                    break;
                case 2://物品显示
                case 15:
                case 22:
                case 43://安装显示
                    OrderMiddleEntity middle = (OrderMiddleEntity) d.getContentItem();
                    if (middle.getOrderId().equals(_orderId)) {
                        l.add(d);
                    }
                    break;
                default:
                    OrderFooterEntity footer = (OrderFooterEntity) d.getFooterItem();
                    // A row in the footer branch with no footer is skipped here.
                    if (footer != null && footer.getOrderId().equals(_orderId)) {
                        l.add(d);
                    }
                    break;
            }
        }
        return l;
    }

    /**
     * 获取目标位置
     */
    public int getItemPosition(String _orderId) {
        // Returns the first row of the order, usually its header, or -1 when no row matches.
        List<Integer> l = getIdList(_orderId);
        if (l.size() < 1) {
            return -1;
        }
        //从小到大排序
        Collections.sort(l);
        // The list is ascending already, so after sorting, element 0 is the smallest position.
        return l.get(0);
    }

    /**
     * 移除指定对象（订单）
     */
    public void removeItemForDel(String _orderId) {
        // Removes all rows of one order. Positions are found now, and the removal runs later on
        // the main thread.
        List<Integer> l = getIdList(_orderId);
        if (l.size() < 1) {
            return;
        }
        Collections.sort(l);
        // Posting runs the removal on the main thread, after work already queued there.
        mHandler.post(() -> {
            // Rows are removed from the highest position down so the lower positions stay valid.
            // For example, [3,4,5] removes 5, then 4, then 3.
            for (int i = l.size() - 1; i >= 0; i--) {
                int ind = l.get(i);
                getData().remove(ind);
                notifyItemRemoved(ind);
            }
            // Refreshes a range that starts at the first removed position and has the same number
            // of rows as were removed.
            notifyItemRangeChanged(l.get(0), l.size());
        });
    }

    /**
     * Stored here and passed to the button helper on each `showOperation`, so it takes effect for
     * rows bound after this call.
     */
    public void setLoadListener(CommonListener<Void> listener) {
        mRequestListener = listener;
    }
}
