/*
 * Shows the detail screen for one dealer order. initData reads "orderId" and "type" from the
 * intent extras, starts a simulated progress bar and asks the presenter for the order.
 * getOrderDetailSuc stores the payload in _detail, fills every view from it and builds an
 * OrderFooterEntity. Each button flag in that entity combines the "经销商订单" menu permissions with
 * the order's status fields, and CommonBtnEventHelper draws the buttons from it. Click handlers
 * and getOrderState read _detail, which is set only by that success callback. An order-edit or
 * transfer-success event closes the screen.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.ClipboardUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonBtnEventHelper;
import com.elrofen.module_purchase.app.DialogDetailHelper;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerDealersOrderDetailComponent;
import com.elrofen.module_purchase.mvp.contract.DealersOrderDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.DealersOrderDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.GoodsShowAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 经销商订单详情
 */
@Route(path = "/dealer/detail")
public class DealersOrderDetailActivity extends BaseActivity<DealersOrderDetailPresenter> implements View.OnClickListener, DealersOrderDetailContract.View {

    /**
     * Bill id taken from the "orderId" extra and sent as the only field of the detail request.
     */
    private String _billId;
    /**
     * Chooses the status source in getOrderState: 1 uses statusType, and any other value uses
     * sendStatus.
     */
    private int _type;
    /**
     * Whether the goods list is currently expanded; doExpand reads it to pick the next state and
     * then flips it.
     */
    private boolean _isExpanded = false;
    /**
     * Set true by hideProLoading 200 ms after the response arrives; until then updateProgress
     * holds the bar at 80.
     */
    private boolean _loadFinish = false;

    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private NestedScrollView _nsScroll;
    private TextView _tvState;
    private TextView _tvGoodsTaker;
    private ImageView _ivCall;
    private RecyclerView _recycleList;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    private TextView _tvTotal;
    private TextView _tvDiscount;
    private TextView _tvNeedTotal;
    private TextView _tvReceivedTotal;
    private TextView _tvDiscountTotal;
    private TextView _tvQuanTotal;
    private TextView _tvDiscountRate;
    private TextView _tvDealers;
    private TextView _tvOrderType;
    private TextView _tvProtocal;
    private TextView _tvCouponRate;
    private TextView _tvPurchaseId;
    private TextView _tvPayState;
    private TextView _tvNoticeState;
    private TextView _tvPayFinishDate;
    private TextView _tvSendState;
    private TextView _tvSendTime;
    private TextView _tvUploadState;
    private RecyclerView _recyclePicture;
    private RelativeLayout _rlProductVouchDetail;
    private TextView _tvProductVouchDetail;
    private ImageView _ivProductVouchDetail;
    private RelativeLayout _rlPayRecord;
    private TextView _tvPayRecordNum;
    private ImageView _ivPayRecordArrow;
    private RelativeLayout _rlUseVouchRecord;
    private TextView _tvUseVouchNum;
    private ImageView _ivUseVouchArrow;
    private RelativeLayout _rlCancelRecord;
    private TextView _tvCancelNum;
    private ImageView _ivCancelArrow;
    private RelativeLayout _rlSendGoodsRecord;
    private TextView _tvSendGoodsNum;
    private ImageView _ivSendGoodsArrow;
    private TextView _tvNotes;
    private TextView _tvOrderNo;
    private TextView _tvCopy;
    private TextView _tvCreater;
    private TextView _tvCreateTime;
    private TextView _tvState1;
    private TextView _tvVerifyer;
    private TextView _tvVerifyTime;
    private TextView _tvReject;
    /**
     * Scroll container that CommonBtnEventHelper receives together with _layoutOperation when it
     * lays out the footer buttons.
     */
    private HorizontalScrollView _optRootLayout;
    private LinearLayout _layoutOperation;

    /**
     * Goods list adapter; getOrderDetailSuc replaces its data with the order items and doExpand
     * switches it between expand and toggle.
     */
    private GoodsShowAdapter _adapter;
    /**
     * Attachment grid adapter, filled by PictureManageHelper.initAttach from the order's attach
     * list.
     */
    private ImgSelectAdapter _adapterPicture;

    /**
     * Response payload; it stays null until the success callback's UI block runs, and every click
     * branch that uses it reads it.
     */
    private DealerOrderDetailEntity.RpdataBean _detail;

    /**
     * Both the order-edit and the transfer-success event codes finish this activity; any other
     * code goes only to the base class handling.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() ==
                EventBusCode.CODE_PURCHASE_ORDER_EDIT ||
                event.getCode() == EventBusCode.CODE_TRANSFER_PUR_SUC) {
            finish();
        }
    }

    /**
     * Builds the Dagger component with this activity as the contract view; mPresenter, used in
     * initData and getOrderDetailSuc, comes from this injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDealersOrderDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealers_order_detail;
    }

    /**
     * Binds every view field and registers this activity as the click listener for the call icon,
     * the expand row, the copy text and the four record rows. The title bar's left button finishes
     * the screen, and both right buttons do nothing. The adapters set up in initData attach to the
     * recycler views found here.
     */
    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {

            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _progress = findViewById(R.id.progress);
        _nsScroll = findViewById(R.id.ns_scroll);
        _tvState = findViewById(R.id.tv_state);
        _tvGoodsTaker = findViewById(R.id.tv_goods_taker);
        _ivCall = findViewById(R.id.iv_call);
        _ivCall.setOnClickListener(this);
        _recycleList = findViewById(R.id.recycle_list);
        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
        _tvTotal = findViewById(R.id.tv_total);
        _tvDiscount = findViewById(R.id.tv_discount);
        _tvNeedTotal = findViewById(R.id.tv_need_total);
        _tvReceivedTotal = findViewById(R.id.tv_received_total);
        _tvDiscountTotal = findViewById(R.id.tv_discount_total);
        _tvQuanTotal = findViewById(R.id.tv_quan_total);
        _tvDiscountRate = findViewById(R.id.tv_discount_rate);
        _tvDealers = findViewById(R.id.tv_dealers);
        _tvOrderType = findViewById(R.id.tv_order_type);
        _tvProtocal = findViewById(R.id.tv_protocal);
        _tvCouponRate = findViewById(R.id.tv_coupon_rate);
        _tvPurchaseId = findViewById(R.id.tv_purchase_id);
        _tvPayState = findViewById(R.id.tv_pay_state);
        _tvNoticeState = findViewById(R.id.tv_notice_state);
        _tvPayFinishDate = findViewById(R.id.tv_pay_finish_date);
        _tvSendState = findViewById(R.id.tv_send_state);
        _tvSendTime = findViewById(R.id.tv_send_time);
        _tvUploadState = findViewById(R.id.tv_upload_state);
        _recyclePicture = findViewById(R.id.recycle_picture);
        _rlProductVouchDetail = findViewById(R.id.rl_product_vouch_detail);
        _rlProductVouchDetail.setOnClickListener(this);
        _tvProductVouchDetail = findViewById(R.id.tv_product_vouch_detail);
        _ivProductVouchDetail = findViewById(R.id.iv_product_vouch_detail);
        _rlPayRecord = findViewById(R.id.rl_pay_record);
        _rlPayRecord.setOnClickListener(this);
        _tvPayRecordNum = findViewById(R.id.tv_pay_record_num);
        _ivPayRecordArrow = findViewById(R.id.iv_pay_record_arrow);
        _rlUseVouchRecord = findViewById(R.id.rl_use_vouch_record);
        _rlUseVouchRecord.setOnClickListener(this);
        _tvUseVouchNum = findViewById(R.id.tv_use_vouch_num);
        _ivUseVouchArrow = findViewById(R.id.iv_use_vouch_arrow);
        _rlCancelRecord = findViewById(R.id.rl_cancel_record);
        _rlCancelRecord.setOnClickListener(this);
        _tvCancelNum = findViewById(R.id.tv_cancel_num);
        _ivCancelArrow = findViewById(R.id.iv_cancel_arrow);
        _rlSendGoodsRecord = findViewById(R.id.rl_send_goods_record);
        _rlSendGoodsRecord.setOnClickListener(this);
        _tvSendGoodsNum = findViewById(R.id.tv_send_goods_num);
        _ivSendGoodsArrow = findViewById(R.id.iv_send_goods_arrow);
        _tvPurchaseId = findViewById(R.id.tv_purchase_id);
        _tvSendTime = findViewById(R.id.tv_send_time);
        _tvNotes = findViewById(R.id.tv_notes);
        _tvOrderNo = findViewById(R.id.tv_order_no);
        _tvCopy = findViewById(R.id.tv_copy);
        _tvCopy.setOnClickListener(this);
        _tvCreater = findViewById(R.id.tv_creater);
        _tvCreateTime = findViewById(R.id.tv_create_time);
        _tvState1 = findViewById(R.id.tv_state_1);
        _tvVerifyer = findViewById(R.id.tv_verifyer);
        _tvVerifyTime = findViewById(R.id.tv_verify_time);
        _tvReject = findViewById(R.id.tv_reject);
        _optRootLayout = findViewById(R.id.opt_root_layout);
        _layoutOperation = findViewById(R.id.layout_operation);
    }

    /**
     * Dispatches on the clicked view's id; the record rows pass their lists through the
     * PurchaseDataHelper singleton rather than through the bundle, then route to the target
     * screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Bundle bundle;
        if (id == R.id.iv_call) {
            // An empty telephone shows a toast and returns, so CallPhoneUtils is only called with
            // a non-empty number.
            if (TextUtils.isEmpty(_detail.getTelephone())) {
                ToastUtils.showShortToast(getResources().getString(R.string.call_empty_tips));
                return;
            }
            CallPhoneUtils.call(DealersOrderDetailActivity.this, _detail.getTelephone());

        } else if (id == R.id.rl_expand) {
            doExpand();

        } else if (id == R.id.tv_copy) {
            // Copies the bill number, or an empty string when it is empty.
            String orderNo = TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno();
            ClipboardUtils.copy(DealersOrderDetailActivity.this, orderNo);

        } else if (id == R.id.rl_product_vouch_detail) {
            // The voucher list is stored in the shared helper before routing; the route carries no
            // extras.
            PurchaseDataHelper.getInstance().setVouchUseList(_detail.getVouchList());
            ARouterUtils.goAct(DealersOrderDetailActivity.this, "/common/coupon_use");

        } else if (id == R.id.rl_pay_record) {
            PurchaseDataHelper.getInstance().setPayPurchaseList(_detail.getPayList());
            bundle = new Bundle();
            // The pay record screen gets the string "2" under "type" next to the pay list stored
            // in the helper.
            bundle.putString("type", "2");
            ARouterUtils.goActWithBundle(DealersOrderDetailActivity.this, "/sales/pay_record", bundle);

        } else if (id == R.id.rl_use_vouch_record) {
        } else if (id == R.id.rl_cancel_record) {
            // The cancel list is stored in the helper, and the route carries no extras.
            PurchaseDataHelper.getInstance().setCancelList(_detail.getCancelList());
            ARouterUtils.goAct(DealersOrderDetailActivity.this, "/common/cancel_record");

        } else if (id == R.id.rl_send_goods_record) {
            // The send-goods record passes no list: it routes to "/common/home" with int type 35
            // and the bill id as "orderId".
            bundle = new Bundle();
            bundle.putInt("type", 35);
            bundle.putString("orderId", _detail.getBillid());
            ARouterUtils.goActWithBundle(DealersOrderDetailActivity.this, "/common/home", bundle);
        }
    }

    /**
     * Runs the base handling, then forwards every permission result unchanged to CallPhoneUtils.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CallPhoneUtils.onRequestPermissionsResult(DealersOrderDetailActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * Without extras it returns before creating the adapters or sending a request, so the screen
     * keeps its layout defaults.
     */
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;

        // Adapters are created before the request so the success callback can call setNewDatas on
        // them.
        initAdapter();
        initPictureAdapter();

        _billId = bundle.getString("orderId");
        _type = bundle.getInt("type");
        Timber.e("获取到订单id: " + _billId);

        DealerOrderDetailParam param = new DealerOrderDetailParam();
        param.setBillid(_billId);
        // Starts the progress animation before the request; the bar climbs to 80 and waits there
        // for hideProLoading.
        showProLoading();
        mPresenter.getOrderDetail(param);
    }

    /**
     * Vertical list of order items; tapping an item opens a detail dialog for that item through
     * DialogDetailHelper, and a null item is ignored.
     */
    private void initAdapter() {
        // Constructed with an empty list, the literal 7 and setExpand(true); real data arrives in
        // getOrderDetailSuc.
        _adapter = new GoodsShowAdapter(new ArrayList<>(), 7).setExpand(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DealersOrderDetailActivity.this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapter);
        _adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DealerOrderDetailEntity.OrderitemBean entity = _adapter.getItem(position);
                if (entity == null) return;
                DialogDetailHelper.getInstance().showDealerDetail(entity,getSupportFragmentManager());
            }
        });
    }

    /**
     * Four-column grid of attachments; only items whose type is 1 open the picture viewer, which
     * receives the tapped position and the adapter's whole data list.
     */
    private void initPictureAdapter() {
        _adapterPicture = new ImgSelectAdapter(DealersOrderDetailActivity.this, new ArrayList<ImgMultiEntity>());
        GridLayoutManager layoutManager = new GridLayoutManager(DealersOrderDetailActivity.this, 4, RecyclerView.VERTICAL, false);
        _recyclePicture.setLayoutManager(layoutManager);
        _recyclePicture.setAdapter(_adapterPicture);
        _adapterPicture.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImgMultiEntity entity = (ImgMultiEntity) adapter.getItem(position);
                if (entity == null) return;
                if (entity.getItemType() == 1) {
                    PictureManageHelper.getInstance().showPicture(DealersOrderDetailActivity.this, position, _adapterPicture.getData());
                }
            }
        });
    }

    /**
     * hideProLoading is scheduled first, so the progress bar finishes even when a later guard
     * returns. A null entity, a status other than ConstantV2.RetSusscee or a null rpdata returns
     * silently; _nsScroll is made visible only on the success path.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getOrderDetailSuc(DealerOrderDetailEntity entity) {
        hideProLoading();
        if (entity == null) return;
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) return;
        if (entity.getRpdata() == null) return;
        // All view updates run through runOnUiThread, so this callback may be delivered off the
        // main thread.
        DealersOrderDetailActivity.this.runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);
            _detail = entity.getRpdata();
            _adapter.setNewDatas(_detail.getOrderitem());


            // Computed once and shown twice: in the header here and after the "状态：" prefix further
            // down.
            String orderState = getOrderState();
            _tvState.setText(orderState);

            String province = TextUtils.isEmpty(_detail.getProvname()) ? "" : _detail.getProvname();
            String city = TextUtils.isEmpty(_detail.getCityname()) ? "" : _detail.getCityname();
            // The address is built as province, city and county joined without separators, then a
            // space and the street, the same format getAddr produces.
            String county = TextUtils.isEmpty(_detail.getCtyname()) ? "" : _detail.getCtyname();
            // The three region parts and the street address are each blanked when empty.
            String addr = province + city + county + " " + (TextUtils.isEmpty(_detail.getAddress()) ? "" : _detail.getAddress());

            // The presenter formats the taker text from the customer name, telephone and the
            // address built above.
            _tvGoodsTaker.setText(mPresenter.getTaker(DealersOrderDetailActivity.this,
                    _detail.getCustomername(), _detail.getTelephone(), addr));
            // Each empty amount is replaced with "0" before DataFormatUtils.twoDecimalFormat
            // formats it; discount and voucher amounts are prefixed with "- ".
            String total = TextUtils.isEmpty(_detail.getRetailamount()) ? "0" : _detail.getRetailamount();
            _tvTotal.setText(getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(total));
            String discountTotal = TextUtils.isEmpty(_detail.getTdiscountamout()) ? "0" : _detail.getTdiscountamout();
            _tvDiscountTotal.setText("- " + getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(discountTotal));
            String discount = TextUtils.isEmpty(_detail.getTdisamount()) ? "0" : _detail.getTdisamount();
            _tvDiscount.setText("- " + getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(discount));
            String quanTotal = TextUtils.isEmpty(_detail.getSumVoucherpay()) ? "0" : _detail.getSumVoucherpay();
            _tvQuanTotal.setText("- " + getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(quanTotal));
            String discountRate = TextUtils.isEmpty(_detail.getSdiscountrate()) ? "0" : _detail.getSdiscountrate();
            // The discount rate is shown with two decimals followed by "折".
            _tvDiscountRate.setText(DataFormatUtils.twoDecimalFormat(discountRate) + "折");
            String needTotal = TextUtils.isEmpty(_detail.getTfinalamount()) ? "0" : _detail.getTfinalamount();
            _tvNeedTotal.setText(getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(needTotal));
            String receivedTotal = TextUtils.isEmpty(_detail.getPaidamountsum()) ? "0" : _detail.getPaidamountsum();
            // Result of MathHelper operation 1 on the payable and received totals; it is not shown
            // but is handed to the footer entity as the unreceived money.
            String unReceivedMoney = MathHelper.getInstance().mathTwoPointResult(needTotal, receivedTotal, 1);
            _tvReceivedTotal.setText(getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(receivedTotal));
            _tvDealers.setText(_detail.getDealername());
            _tvOrderType.setText(getOrderType(_detail.getType()));
            _tvProtocal.setText(TextUtils.isEmpty(_detail.getSalesdocno()) ? "" : _detail.getSalesdocno());
            // Usage ratio shown with zero decimals plus "%", and "0%" when empty.
            _tvCouponRate.setText(TextUtils.isEmpty(_detail.getUseratio()) ? "0%" : DataFormatUtils.zeroDecimalFormat(_detail.getUseratio()) + "%");
            _tvPurchaseId.setText(TextUtils.isEmpty(_detail.getOriginno()) ? "" : _detail.getOriginno());
            _tvPayState.setText(getPayState(_detail.getPayStatus()));
            // ispaynotice equal to 1 shows "已通知" (notified); any other value shows "未通知" (not
            // notified).
            _tvNoticeState.setText(_detail.getIspaynotice() == 1 ? "已通知" : "未通知");
            _tvPayFinishDate.setText(TextUtils.isEmpty(_detail.getPaycompletedate()) ? "" : _detail.getPaycompletedate());
            _tvSendState.setText(getSendState(_detail.getSendStatus()));
            _tvSendTime.setText(_detail.getAppointmenttime());
            _tvUploadState.setText(getUploadState(_detail.getIsupload()));
            _tvNotes.setText(_detail.getMemo());

            // Loads the attachment list into the picture grid adapter.
            PictureManageHelper.getInstance().initAttach(_adapterPicture, _detail.getAttachList());

            // Each record count shows "0" for a null or empty list and the list size otherwise;
            // the same rule is repeated for pay, cancel and delivery lists.
            if (_detail.getVouchList() == null || _detail.getVouchList().size() < 1)
                _tvProductVouchDetail.setText("0");
            else
                _tvProductVouchDetail.setText(_detail.getVouchList().size() + "");

            if (_detail.getPayList() == null || _detail.getPayList().size() < 1) _tvPayRecordNum.setText("0");
            else
                _tvPayRecordNum.setText(_detail.getPayList().size() + "");

            if (_detail.getCancelList() == null || _detail.getCancelList().size() < 1) _tvCancelNum.setText("0");
            else
                _tvCancelNum.setText(_detail.getCancelList().size() + "");

            if (_detail.getDeliveryList() == null || _detail.getDeliveryList().size() < 1) _tvSendGoodsNum.setText("0");
            else
                _tvSendGoodsNum.setText(_detail.getDeliveryList().size() + "");

            // The remaining labels carry fixed Chinese prefixes; creator, dates and auditor fall
            // back to an empty string, and the reject reason falls back to "无" (none).
            _tvOrderNo.setText("单号：" + _detail.getBillno());
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));
            _tvState1.setText("状态：" + orderState);
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));
            _tvReject.setText("驳回原因：" + (TextUtils.isEmpty(_detail.getRejectreasons()) ? "无" : _detail.getRejectreasons()));

            /*
            底部按钮显示
             */
            // 订单信息
            OrderFooterEntity orderFooterEntity = new OrderFooterEntity();
            // The footer entity collects order identity, amounts, contact data and the button
            // flags below for CommonBtnEventHelper.
            orderFooterEntity.setOrderId(_detail.getBillid());
            orderFooterEntity.setBillNo(_detail.getBillno());
            orderFooterEntity.setBillDate(_detail.getBilldate());

            // 未收款金额
            orderFooterEntity.setUnReceivedMoney(unReceivedMoney);
            orderFooterEntity.setCustomerId(_detail.getCustomerid());

            // The dealer id is the customer id converted to a string, the same value passed to
            // setCustomerId.
            orderFooterEntity.setDealerId(_detail.getCustomerid() + "");
            orderFooterEntity.setTaker(_detail.getCustomername());
            orderFooterEntity.setPhone(_detail.getTelephone());
            // The address comes from getAddr; for province "A", city "B", no county and street "X"
            // it becomes "AB X".
            orderFooterEntity.setAddr(getAddr(_detail.getProvname(), _detail.getCityname(), _detail.getCtyname(), _detail.getAddress()));
            // Joins the province, city and county ids with underscores, e.g. 11, 1101 and 110101
            // give "11_1101_110101".
            orderFooterEntity.setAddrId(_detail.getProvid() + "_" + _detail.getCityid() + "_" + _detail.getCtyid());
            orderFooterEntity.setIsshxn(_detail.getIsshxn());

            // statusX gates the status-driven buttons: modify, delete and verify need "N"; notify
            // payment needs "Y"; modify address needs anything other than "N". Modify also needs a
            // non-null statusType other than "7" or "4".
            String statusX = _detail.getStatusX();
            // Origin matters only for the delete button, which also requires it to equal "1".
            String origin = _detail.getOrigin();
            // 当前权限集合
            List<String> currPermissionList = MenuPermissionMemo.getButtons("经销商订单");

            // 修改
            if (MenuPermissionMemo.isBtnShow("修改", currPermissionList) && statusX.equals("N") && _detail.getStatusType() != null && !_detail.getStatusType().equals("7")&&!_detail.getStatusType().equals("4"))
                orderFooterEntity.setModifyBtn(1);
            else
                orderFooterEntity.setModifyBtn(0);

            // 删除
            int compare=MathHelper.getInstance().compare(receivedTotal,"0");
            // Delete needs the permission, statusX "N", origin "1", and MathHelper.compare
            // returning 0 for the received total against "0".
            if (MenuPermissionMemo.isBtnShow("删除", currPermissionList) && statusX.equals("N") && compare == 0&&origin.equals("1"))
                orderFooterEntity.setDelBtn(1);
            else
                orderFooterEntity.setDelBtn(0);

            // 审核
            if (MenuPermissionMemo.isBtnShow("审核", currPermissionList) && statusX.equals("N"))
                orderFooterEntity.setVerifyBtn(1);
            else
                orderFooterEntity.setVerifyBtn(0);

            // 付款
            if (MenuPermissionMemo.isBtnShow("付款", currPermissionList) && _detail.getReceivablesButton().equals("1"))
                orderFooterEntity.setPay(1);
            else
                orderFooterEntity.setPay(0);

            // 转采购订单
            if (MenuPermissionMemo.isBtnShow("转采购订单", currPermissionList) && _detail.getTransferPurOrder() == 1)
                orderFooterEntity.setTransferPurOrder(1);
            else
                orderFooterEntity.setTransferPurOrder(0);

            // 上传
            if (MenuPermissionMemo.isBtnShow("上传", currPermissionList) && _detail.getIsuploadButton().equals("1"))
                orderFooterEntity.setIsUploadBtn(1);
            else
                orderFooterEntity.setIsUploadBtn(0);

            // Notify payment uses MathHelper operation 2 on the payable and received totals; the
            // button shows only when that result compares as 1 against "0", the permission exists,
            // statusX is "Y" and ispaynotice is not 1.
            String compareWithZero = MathHelper.getInstance().mathTwoPointResult(needTotal, receivedTotal, 2);
            int result = MathHelper.getInstance().compare(compareWithZero, "0");
            // 通知付款
            if (MenuPermissionMemo.isBtnShow("通知付款", currPermissionList) && statusX.equals("Y") && _detail.getIspaynotice() != 1 && result == 1)
                orderFooterEntity.setNoticeBtn(1);
            else
                orderFooterEntity.setNoticeBtn(0);

            // 发货
            if (MenuPermissionMemo.isBtnShow("发货", currPermissionList) && _detail.getSendButton().equals("1"))
                orderFooterEntity.setSendGoodsBtn(1);
            else
                orderFooterEntity.setSendGoodsBtn(0);

            // 取消产品
            if (MenuPermissionMemo.isBtnShow("取消产品", currPermissionList) && _detail.getCancelButton().equals("1"))
                orderFooterEntity.setCancelOrderBtn(1);
            else
                orderFooterEntity.setCancelOrderBtn(0);

            // 修改地址（STATUEX=N 不显示）
            if (MenuPermissionMemo.isBtnShow("修改地址", currPermissionList) && !statusX.equals("N"))
                orderFooterEntity.setModifyAddrBtn(1);

            // Passes the finished flags to CommonBtnEventHelper with the literals 5, 2, null and
            // 0; it lays the buttons out in _layoutOperation inside _optRootLayout.
            CommonBtnEventHelper.getInstance().showOrderOperationBtn(DealersOrderDetailActivity.this,
                    5, 2,
                    null, _optRootLayout, _layoutOperation, orderFooterEntity, 0);
        });
    }

    /**
     * Each empty part becomes an empty string, so all parts empty yields a single space.
     */
    private String getAddr(String prov, String city, String cty, String addr) {
        prov = TextUtils.isEmpty(prov) ? "" : prov;
        city = TextUtils.isEmpty(city) ? "" : city;
        cty = TextUtils.isEmpty(cty) ? "" : cty;
        addr = TextUtils.isEmpty(addr) ? "" : addr;

        return prov + city + cty + " " + addr;
    }

    /**
     * Maps "0" to unpaid, "1" to partly paid and "2" to paid; empty or unknown codes stay at the
     * default "未付款" (unpaid).
     */
    private String getPayState(String payStatus) {
        String ret = "未付款";
        if (TextUtils.isEmpty(payStatus)) return ret;
        switch (payStatus) {
            case "0":
                ret = "未付款";
                break;

            case "1":
                ret = "部分付款";
                break;

            case "2":
                ret = "已付款";
                break;
        }

        return ret;
    }

    /**
     * Maps "1" to all shipped, "2" to partly shipped and "3" to not shipped; null, empty or
     * unknown codes fall back to "未发货" (not shipped).
     */
    private String getSendState(String sendStatus) {
        String ret = "未发货";
        if (sendStatus == null) return ret;
        switch (sendStatus) {
            case "1":
                ret = "全部发货";
                break;

            case "2":
                ret = "部分发货";
                break;

            case "3":
                ret = "未发货";
                break;
        }

        return ret;
    }

    /**
     * Maps "0" to not uploaded, "1" to uploaded, "2" to uploading and "3" to upload failed; null
     * or unknown codes give "未上传" (not uploaded).
     */
    private String getUploadState(String uploadStatus) {
        String ret = "未上传";
        if (uploadStatus == null) return ret;
        switch (uploadStatus) {
            case "0":
                ret = "未上传";
                break;
            case "1":
                ret = "已上传";
                break;
            case "2":
                ret = "上传中";
                break;
            case "3":
                ret = "上传失败";
                break;
        }

        return ret;
    }

    /**
     * Maps in two steps, first from the code string to a key and then from the key to a label.
     * With _type 1, statusType "1" to "6" gives awaiting confirmation, awaiting payment, awaiting
     * shipment, completed, rejected and cancelled. Other types map sendStatus like getSendState.
     * Unlike that method, an unknown code leaves key -1 and returns "", e.g. statusType "7" yields
     * an empty status.
     */
    private String getOrderState() {
        String ret = "";
        if (_type == 1) {
            if (TextUtils.isEmpty(_detail.getStatusType())) return ret;
            int key = -1;
            switch (_detail.getStatusType()) {
                case "1":
                    key = 0;
                    break;

                case "2":
                    key = 1;
                    break;

                case "3":
                    key = 2;
                    break;

                case "4":
                    key = 3;
                    break;

                case "5":
                    key = 4;
                    break;

                case "6":
                    key = 5;
                    break;
            }

            switch (key) {
                case 0:
                    ret = "待确认";
                    break;
                case 1:
                    ret = "待收款";
                    break;
                case 2:
                    ret = "待发货";
                    break;
                case 3:
                    ret = "已完成";
                    break;
                case 4:
                    ret = "已驳回";
                    break;
                case 5:
                    ret = "已取消";
                    break;
            }
        } else {
            if (_detail.getSendStatus() == null) return ret;
            int key = -1;
            switch (_detail.getSendStatus()) {
                case "1":
                    key = 0;
                    break;

                case "2":
                    key = 1;
                    break;

                case "3":
                    key = 2;
                    break;
            }

            switch (key) {
                case 0:
                    ret = "全部发货";
                    break;

                case 1:
                    ret = "部分发货";
                    break;

                case 2:
                    ret = "未发货";
                    break;
            }
        }

        return ret;
    }

    /**
     * Labels codes "1" to "6" and "8"; "7" and any other code keep the default "其他订单" (other
     * order).
     */
    private String getOrderType(String type) {
        String ret = "其他订单";
        switch (type) {
            case "1":
                ret = "普通订单";
                break;

            case "2":
                ret = "工程订单";
                break;

            case "3":
                ret = "套餐订单";
                break;

            case "4":
                ret = "样板订单";
                break;

            case "5":
                ret = "费用订单";
                break;

            case "6":
                ret = "其他订单";
                break;

            case "8":
                ret = "水晶订单";
                break;
        }

        return ret;
    }

    /**
     * Flips between "展开" (expand) and "收起" (collapse) and swaps the arrow. Bounds must be set
     * because setCompoundDrawables draws with the drawable's existing bounds. Collapsing calls the
     * adapter's toggle, and expanding calls its expand.
     */
    private void doExpand() {
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawableRight, null);
            _adapter.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawableRight, null);
            _adapter.expand();
        }
    }

    /**
     * Self-reposting tick: each run adds 2, and showProgress posts the next run 10 ms later.
     * Before loading finishes, a value of 82 is stepped back to 80 and reposted, so the bar idles
     * at 80. After _loadFinish is set it climbs 82, 84 … 100. Steps of 2 from 0 always reach
     * exactly 100. There removeCallbacks cancels the run that showProgress has just posted, and
     * the bar is hidden. progressValue lives in this runnable and showProLoading does not reset
     * it.
     */
    Runnable updateProgress = new Runnable() {
        int progressValue = 0;
        @Override
        public void run() {
            progressValue = progressValue + 2;
            if (_loadFinish) {
                Timber.e("load_finish " + "progress: " + progressValue);
                showProgress(progressValue);
            } else {
                // 加载未完成时停在 80 等待
                if (progressValue <= 80) {
                    Timber.e("progress: " + progressValue);
                    showProgress(progressValue);
                } else {
                    progressValue = progressValue - 2;
                    showProgress(progressValue);
                    Timber.e("wait:" + progressValue);
                }
            }
            if (progressValue == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progressValue);
            }
        }
    };

    /**
     * Every call both sets the bar and schedules another tick, so the loop ends only through the
     * 100 check in updateProgress.
     */
    private void showProgress(int progressValue) {
        _progress.setProgress(progressValue);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Whole-screen loading requested through the contract, separate from the top progress bar.
     */
    @Override
    public void showLoading() {
        showWholeLoading();
    }

    /**
     * Clears _loadFinish and shows the bar; the 0 passed here only sets the bar's value and starts
     * the tick loop.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * Hides the whole-screen loading after a 500 ms delay.
     */
    @Override
    public void hideLoading() {
        handler.postDelayed(() -> {
            hideWholeLoading();
        }, 500);
    }

    /**
     * After 200 ms it marks loading finished, and the running ticks then carry the bar from 80 to
     * 100 in ten 10 ms steps before hiding it.
     */
    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }
}
