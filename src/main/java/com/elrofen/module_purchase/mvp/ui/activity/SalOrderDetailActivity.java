/*
 * Shows one sales order, fetched through the presenter by the "orderId" passed in the launch
 * extras, and lays it out on screen: goods, amounts, document fields, salespeople, record counts,
 * audit text and a row of action buttons gated by menu permissions. getSalesDetailSuc stores the
 * response in _salDetail on the UI thread; the click handlers, the button builder and the edit
 * flows all read that object afterwards. Quantity changes go to the presenter directly. Model
 * replacement and product appending first open a goods picker for a result, and onActivityResult
 * turns the picked item into a ChangeModelParam request. A successful change closes this screen
 * and reopens it on the same route. A handler-driven runnable animates the top progress bar while
 * the load is in flight.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.ChangeModelParam;
import com.telvovio.libcommon.entity.purchase.ChangeNumParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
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
import com.elrofen.module_purchase.app.TipsDialogHelper;
import com.elrofen.module_purchase.di.component.DaggerSalOrderDetailComponent;
import com.elrofen.module_purchase.mvp.contract.SalOrderDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.model.entity.SelectParam;
import com.elrofen.module_purchase.mvp.presenter.SalOrderDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.GoodsShowAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.cb.ratingbar.CBRatingBar;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The same path is used by refreshData to reopen this screen after a successful change, so
 * renaming it means updating that call too.
 */
@Route(path = "/purchase/sales_detail")
public class SalOrderDetailActivity extends BaseActivity<SalOrderDetailPresenter>
        implements View.OnClickListener, SalOrderDetailContract.View {


    // 标题栏
    private CustomTitleBar _titleBar; // 标题栏
    private ProgressBar _progress; // 进度条
    private NestedScrollView _nsScroll;

    // 标题
    private TextView _tvState; // 状态
    private ImageView _ivCall; // 电话标记
    private TextView _tvGoodsTaker; // 收货人
    private TextView _tvAdd; // 添加产品

    // 产品列表
    private LinearLayout _llGoodsTotal; // 商品列表
    private TextView _tvGoodsOldAmount; // 商品零售金额
    private LinearLayout _llDiscount; // 折扣
    private TextView _tvOrderDistount; // 订单折扣
    private TextView _tv_quan_rate; // 券折扣
    private LinearLayout _llDiscountAll; // 整单折扣
    private TextView _tvOrderDistountAll; // 订单整单折扣
    private TextView _tvTotalName;
    private TextView _tvNeedTotal; // 成交总金额
    private TextView _tvPayedName;
    private TextView _tvPayedTotal; // 回款
    private RelativeLayout _rlExpand; // 展开
    private TextView _tvExpand; // 展开
    private RecyclerView _recycleList; // 列表展示

    // 单据信息
    private TextView _tvDate; // 日期
    private TextView _tvBillNo; // 单号
    private TextView _tvProtocalNo; // 协议单号
    private TextView _tv_type; // 类型
    private TextView _tvDealerName; // 经销商名称
    private TextView _tvInstallTime; // 送货日期
    private TextView _tv_install; // 是否需要安装
    private TextView _tv_install_way; // 安装方式
    /**
     * Shows the appointment time, while _tvInstallTime shows the delivery date; the field names do
     * not match those values.
     */
    private TextView tv_send_date;
    private TextView _tvBusinessName; // 商机
    private TextView _tvBusiness;
    private TextView _tvRecordName; // 糖尿病
    private TextView _tvMeijia; // 美家
    private View _divider1;

    // 业务员信息
    private LinearLayout _llRecord; // 一级
    private TextView _tvStore; // 门店
    private TextView _tvOnerate; // 一级业务员
    private View _oneDivider;
    private LinearLayout _llTwo; // 二级
    private TextView _tvTworate; // 二级
    private View _twoDivider;
    private LinearLayout _llThree; // 三级
    private TextView _tvThreerate; // 三级
    private View _threeDivider;


    // 其它信息
    private TextView _tvPayState; // 支付状态
    private TextView _tvPayedTime; // 支付时间
    private TextView _tvSendState; // 发货状态
    private TextView _tvUploadState; // 上传状态
    private TextView _tvNotes; // 备注


    // 照片
    private LinearLayout _llPhoto;
    private RecyclerView _recyclePicture;

    // 功能模块
    private RelativeLayout _rlPayRecord; // 收款记录
    private TextView _tvPayNum;
    private RelativeLayout _rlContactRecord; // 勘测记录
    private TextView _tvContactNum;
    private RelativeLayout _rlChangeRecord; // 取消订单记录
    private TextView _tvChangeNum;
    private RelativeLayout _rlInstallRecord; // 安装日期变更
    private TextView _tvInstallNum;
    private RelativeLayout _rlSendRecord; // 发货列表展示
    private TextView _tvSendNum;
    private RelativeLayout _rlSalesRecord; // 订单关联退货记录
    private TextView _tvSalesNum;


    // 操作
    /** 操作说明 */
    private TextView _tvOrderNo;
    private TextView _tvCopy; // 复制
    private TextView _tvCreater;
    private TextView _tvCreateTime;
    private TextView _tvState1;
    private TextView _tvVerifyer;
    private TextView _tvVerifyTime;
    private TextView _tvReject;
    /** 按钮 */
    private HorizontalScrollView _optRootLayout; // 直接操作
    private LinearLayout _layoutOperation;



    /** 标记是否展开 */
    private boolean _isExpanded = false;
    /** 商品展示Adapter*/
    private GoodsShowAdapter _adapterGoods;
    /** 图片列表设配器*/
    private ImgSelectAdapter _adapterPicture;

    /** 订单单据id */
    private String _billId = "";
    /** 查询返回数据 */
    private SalOrderDetailEntity.RpdataBean _salDetail;

    private TextView tv_over_state;
    private TextView tv_over_date;
    private TextView tv_card;
    private TextView tv_quality_date;
    private TextView tv_back_stadus;
    private TextView tv_back_date;
    private TextView tv_back_person;
    private TextView tv_back_content;
    private CBRatingBar rb_score;
    private TextView tv_upload_state;
    private TextView tv_memo_order;

    /**
     * Both handled event codes trigger the same full reload: restart the progress bar, swap in an
     * empty picture adapter, then ask the presenter for the detail of the current _billId.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        if (message.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            showProLoading();
            // A new adapter is built before the reload so attachments from the previous response
            // are dropped before initAttach fills the grid again.
            initPictureAdapter();
            mPresenter.getSalesDetail(_billId);
        }
        if (message.getCode() == EventBusCode.CODE_REFLESH_DETAIL) {
            showProLoading();
            initPictureAdapter();
            mPresenter.getSalesDetail(_billId);
        }
    }

    /**
     * Returning true opts this screen into event delivery, which is what lets the two reload
     * events above arrive at onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // activity; mPresenter is first used in initData.
        DaggerSalOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sal_order_detail;
    }

    @Override
    public void onClick(View v) {
        // Every branch except add and expand reads _salDetail, which is only set once
        // getSalesDetailSuc has applied a successful response.
        int id = v.getId();
        if (id == R.id.iv_call) {
            // An empty phone number shows a toast instead of dialing; otherwise CallPhoneUtils
            // places the call, and the permission result below is forwarded to it.
            if (TextUtils.isEmpty(_salDetail.getTelephone())) {
                ToastUtils.showShortToast(getResources().getString(R.string.call_empty_tips));
            } else {
                CallPhoneUtils.call(this, _salDetail.getTelephone());
            }
        } else if (id == R.id.tv_add) {
            addProduct();
        } else if (id == R.id.rl_expand) {
            doExpand();
        } else if (id == R.id.tv_copy) {
            // A null bill number is copied as an empty string rather than passed through.
            ClipboardUtils.copy(this, TextUtils.isEmpty(_salDetail.getBillno()) ? "" : _salDetail.getBillno());
        } else if (id == R.id.rl_pay_record) {
            // The record list is handed to the next screen through the shared PurchaseDataHelper
            // instance rather than the bundle; only the small "type" flag travels in the extras.
            PurchaseDataHelper.getInstance().setPayList(_salDetail.getPayList());
            Bundle _bundlePay = new Bundle();
            _bundlePay.putString("type", "1");
            ARouterUtils.goActWithBundle(this, "/sales/pay_record", _bundlePay);
        } else if (id == R.id.rl_contact_record) {
            // Same hand-off pattern as the pay records: the survey list goes into the helper, and
            // the bill id is sent as a string built from getBillid.
            PurchaseDataHelper.getInstance().setSurveyList(_salDetail.getSurveycordList());
            Bundle bundleSurvey = new Bundle();
            bundleSurvey.putString("billId", "" + _salDetail.getBillid());
            ARouterUtils.goActWithBundle(this, "/sal/survey_record", bundleSurvey);
        } else if (id == R.id.rl_change_record) {
            PurchaseDataHelper.getInstance().setChangeList(_salDetail.getCancelList());
            Bundle _bundleChange = new Bundle();
            _bundleChange.putString("billId", "" + _salDetail.getBillid());
            ARouterUtils.goActWithBundle(this, "/sales/change", _bundleChange);
        } else if (id == R.id.rl_install_record) {
            // The install-date changes travel through the helper, and the target screen's title is
            // passed as a literal.
            PurchaseDataHelper.getInstance().setAlteratetimeList(_salDetail.getAlteratetimeList());
            Bundle _bundle = new Bundle();
            _bundle.putString("title_name", "更改安装日期记录");
            ARouterUtils.goActWithBundle(this, "/sales/install_record", _bundle);
        } else if (id == R.id.rl_send_record) {
            // The send record opens the shared home route with an int type of 33 and the bill
            // number, instead of putting a list into the helper.
            Bundle _bundleSend = new Bundle();
            _bundleSend.putInt("type", 33);
            _bundleSend.putString("orderNo", _salDetail.getBillno());
            ARouterUtils.goActWithBundle(this, "/common/home", _bundleSend);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets CallPhoneUtils finish a call that was waiting on the phone permission when the user
        // tapped the call icon.
        CallPhoneUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void initView() {
        super.initView();

        /** 标题栏初始化 */
        _titleBar = findViewById(R.id.title_bar);
        // Only the left button has behaviour, and it closes the screen; the two right-button
        // callbacks are left empty.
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
        // Only the call icon, the add label, the expand bar, the copy label and the record rows
        // get this activity as click listener; the other views here are display only.
        _ivCall.setOnClickListener(this);
        _tvAdd = findViewById(R.id.tv_add);
        _tvAdd.setOnClickListener(this);

        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
        _llGoodsTotal = findViewById(R.id.ll_goods_total);
        _tvGoodsOldAmount = findViewById(R.id.tv_goods_old_amount);
        _llDiscount = findViewById(R.id.ll_discount);
        _tvOrderDistount = findViewById(R.id.tv_order_distount);

        _tv_quan_rate = (TextView) findViewById(R.id.tv_quan_rate);

        _llDiscountAll = findViewById(R.id.ll_discount_all);
        _tvOrderDistountAll = findViewById(R.id.tv_order_distount_all);
        _tvTotalName = findViewById(R.id.tv_total_name);
        _tvNeedTotal = findViewById(R.id.tv_need_total);
        _tvPayedName = findViewById(R.id.tv_payed_name);
        _tvPayedTotal = findViewById(R.id.tv_payed_total);

        _tvDate = findViewById(R.id.tv_date);
        _tvBillNo = findViewById(R.id.tv_bill_no);
        _tvProtocalNo = findViewById(R.id.tv_protocal_no);
        _tv_type = (TextView) findViewById(R.id.tv_type);
        _tvDealerName = findViewById(R.id.tv_dealer_name);

        tv_send_date = (TextView) findViewById(R.id.tv_send_date);

        _tvInstallTime = findViewById(R.id.tv_install_time);
        _tv_install = (TextView) findViewById(R.id.tv_install);
        _tv_install_way = (TextView) findViewById(R.id.tv_install_way);

        _tvBusinessName = findViewById(R.id.tv_business_name);
        _tvBusiness = findViewById(R.id.tv_business);
        _tvRecordName = findViewById(R.id.tv_record_name);
        _tvMeijia = findViewById(R.id.tv_meijia);
        _divider1 = findViewById(R.id.divider_1);


        _llRecord = findViewById(R.id.ll_record);
        _tvStore = findViewById(R.id.tv_store);
        _tvOnerate = findViewById(R.id.tv_onerate);
        _oneDivider = findViewById(R.id.one_divider);
        _llTwo = findViewById(R.id.ll_two);
        _tvTworate = findViewById(R.id.tv_tworate);
        _twoDivider = findViewById(R.id.two_divider);
        _llThree = findViewById(R.id.ll_three);
        // The three-level salesperson text is bound to the id three_onerate, not a tv_ id like the
        // other rows.
        _tvThreerate = findViewById(R.id.three_onerate);
        _threeDivider = findViewById(R.id.three_divider);

        _tvPayState = findViewById(R.id.tv_pay_state);
        _tvPayedTime = findViewById(R.id.tv_payed_time);
        _tvSendState = findViewById(R.id.tv_send_state);
        _tvUploadState = findViewById(R.id.tv_upload_state);
        _tvNotes = findViewById(R.id.tv_notes);

        _llPhoto = findViewById(R.id.ll_photo);
        _recyclePicture = findViewById(R.id.recycle_picture);

        _recycleList = findViewById(R.id.recycle_list);

        _rlPayRecord = findViewById(R.id.rl_pay_record);
        _rlPayRecord.setOnClickListener(this);
        _tvPayNum = findViewById(R.id.tv_pay_num);
        _rlContactRecord = findViewById(R.id.rl_contact_record);
        _rlContactRecord.setOnClickListener(this);
        _tvContactNum = findViewById(R.id.tv_contact_num);
        _rlChangeRecord = findViewById(R.id.rl_change_record);
        _rlChangeRecord.setOnClickListener(this);
        _tvChangeNum = findViewById(R.id.tv_change_num);
        _rlInstallRecord = findViewById(R.id.rl_install_record);
        _rlInstallRecord.setOnClickListener(this);
        _tvInstallNum = findViewById(R.id.tv_install_num);
        _rlSendRecord = findViewById(R.id.rl_send_record);
        _rlSendRecord.setOnClickListener(this);
        _tvSendNum = findViewById(R.id.tv_send_num);
        _rlSalesRecord = findViewById(R.id.rl_sales_record);
        _rlSalesRecord.setOnClickListener(this);
        _tvSalesNum = findViewById(R.id.tv_sales_num);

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

        tv_over_state = (TextView) findViewById(R.id.tv_over_state);
        tv_over_date = (TextView) findViewById(R.id.tv_over_date);
        tv_card = (TextView) findViewById(R.id.tv_card);
        tv_quality_date = (TextView) findViewById(R.id.tv_quality_date);
        tv_back_stadus = (TextView) findViewById(R.id.tv_back_stadus);
        tv_back_date = (TextView) findViewById(R.id.tv_back_date);
        tv_back_person = (TextView) findViewById(R.id.tv_back_person);
        tv_back_content = (TextView) findViewById(R.id.tv_back_content);
        rb_score = (CBRatingBar) findViewById(R.id.rb_score);
        // This looks up the same id as _tvUploadState, so both fields point at one view.
        // getSalesDetailSuc first writes the status name here and later writes the upload state
        // through _tvUploadState, and the later text is what stays.
        tv_upload_state = (TextView) findViewById(R.id.tv_upload_state);
        tv_memo_order = (TextView) findViewById(R.id.tv_memo_order);
    }

    @Override
    protected void initData() {
        // Without launch extras the method returns at once: no adapter is set up and nothing is
        // fetched.
        Bundle _bundle = getIntent().getExtras();
        if (_bundle == null) return;
        // The goods adapter must exist before the request goes out, because getSalesDetailSuc
        // feeds the response straight into it.
        initAdapter();
        _billId = _bundle.getString("orderId");
        Timber.e("获取到订单id: " + _billId);
        showProLoading();
        initPictureAdapter();
        mPresenter.getSalesDetail(_billId);
    }

    /**
     * 图片列表设置
     */
    private void initPictureAdapter() {
        // 上传图片展示设置
        _adapterPicture = new ImgSelectAdapter(this, new ArrayList<>());
        // Attachments are laid out four per row in a vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        _recyclePicture.setLayoutManager(gridLayoutManager);
        _recyclePicture.setAdapter(_adapterPicture);
        _adapterPicture.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose type is 1 open the picture preview, which receives the tapped
                // position and the whole attachment list, so it can page through the others; other
                // item types ignore the tap.
                ImgMultiEntity _itemEntity = (ImgMultiEntity) adapter.getItem(position);
                if (_itemEntity == null) return;
                // 图片类型的附件才打开预览
                if (_itemEntity.getItemType() == 1) {
                    PictureManageHelper.getInstance().showPicture(
                            SalOrderDetailActivity.this,
                            position,
                            _adapterPicture.getData());
                }
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // 适配器初始化
        _adapterGoods = new GoodsShowAdapter(new ArrayList<>(), 3);
        // The adapter is created with mode 3 and expand enabled, and it keeps this activity. The
        // toggle() call below matches the collapsed branch of doExpand, so the list starts
        // collapsed in step with _isExpanded being false.
        _adapterGoods.setExpand(true).setActivity(this);
        LinearLayoutManager _layoutVertical = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(_layoutVertical);
        _recycleList.setAdapter(_adapterGoods);
        _adapterGoods.toggle();
        _adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a goods row opens its detail dialog; a null item, for example an
                // out-of-range position, is ignored.
                DealerOrderDetailEntity.OrderitemBean itemBean = _adapterGoods.getItem(position);
                if (itemBean == null) return;
                DialogDetailHelper.getInstance().showSalDetail(itemBean, getSupportFragmentManager());
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getSalesDetailSuc(SalOrderDetailEntity entity) {
        // The loading bar is told to finish before any checks, so it still completes and hides
        // when the response is null, not successful, or carries no rpdata.
        hideProLoading();
        if (entity == null) return;
        // On any of these early returns _salDetail keeps its previous value, and the scroll view
        // is not made visible on this path.
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) return;
        if (entity.getRpdata() == null) return;

        // All view updates run through runOnUiThread, so the presenter may deliver this callback
        // from a worker thread; on the UI thread the block runs at once.
        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);
            _salDetail = entity.getRpdata();
            tv_over_state.setText(_salDetail.getCompletestatusname());
            tv_over_date.setText(_salDetail.getCompletetime());
            tv_card.setText(_salDetail.getQualityassuranceno());
            tv_quality_date.setText(_salDetail.getWarrantydate());
            tv_back_stadus.setText(_salDetail.getReturnvisitstatusname());
            tv_back_date.setText(_salDetail.getReturnvisitdate());
            tv_back_person.setText(_salDetail.getReturnvisitusename());
            tv_back_content.setText(_salDetail.getReturnvisitmemo());
            // The rating is reset to zero first, so a reload with a score of 0 or less does not
            // keep the stars from an earlier response.
            rb_score.setStarProgress(0f);
            if (_salDetail.getReturnvisitscore()>0) {
                rb_score.setStarProgress(_salDetail.getReturnvisitscore());
            }
            tv_upload_state.setText(_salDetail.getStatusname());
            tv_memo_order.setText(_salDetail.getSalesmemo());

            // The goods list is replaced. The stock-take button shows only when occupyBtn is "1",
            // and the row edit buttons follow getBtnState.
            _adapterGoods.setNewDatas(_salDetail.getOrderitem());
            _adapterGoods.setShowTakeupBtn(_salDetail.getOccupyBtn().equals("1"));
            _adapterGoods.setShowOptBtn(getBtnState());
            // The computed status name is reused further down for the "状态：" line of the audit
            // block.
            String _state = getSalesStatusName(_salDetail.getStatusType());
            _tvState.setText(_state);
            setData(_salDetail.getCustomername(),
                    _salDetail.getTelephone(),
                    _salDetail.getProvname(),
                    _salDetail.getCityname(),
                    _salDetail.getCtyname(),
                    _salDetail.getAddress());
            _tvGoodsOldAmount.setText(getResources().getString(R.string.common_rmb_symbol) + " " +
                    DataFormatUtils.twoDecimalFormat(_salDetail.getRetailamount()));

            // Empty retail or total amounts are replaced by "0" before they reach MathHelper, so
            // the helper always gets a number-like string. The displayed order discount is
            // whatever mode 2 of mathTwoPointResult returns for the pair (retail, total).
            String total_amount = TextUtils.isEmpty(_salDetail.getRetailamount()) ? "0" : _salDetail.getRetailamount();
            String total_dis_amount = TextUtils.isEmpty(_salDetail.getTotalamount()) ? "0" : _salDetail.getTotalamount();
            String order_dis_amount = MathHelper.getInstance().mathTwoPointResult(total_amount, total_dis_amount, 2);
            _tvOrderDistount.setText(getResources().getString(R.string.common_rmb_symbol) + " " +
                    DataFormatUtils.twoDecimalFormat(order_dis_amount));

            _tv_quan_rate.setText(getResources().getString(R.string.common_rmb_symbol) + " " +
                    DataFormatUtils.twoDecimalFormat(_salDetail.getVoucherdiscount()));

            _tvOrderDistountAll.setText(getResources().getString(R.string.common_rmb_symbol) + " " +
                    DataFormatUtils.twoDecimalFormat(_salDetail.getTdisamount()));

            _tvNeedTotal.setText(getResources().getString(R.string.common_rmb_symbol) + " " +
                    DataFormatUtils.twoDecimalFormat(_salDetail.getTfinalamount()));

            _tvPayedTotal.setText(getResources().getString(R.string.common_rmb_symbol) + " " +
                    DataFormatUtils.twoDecimalFormat(_salDetail.getPaidamountsum()));

            _tvDate.setText(_salDetail.getBilldate());
            _tvBillNo.setText(_salDetail.getBillno());
            _tvProtocalNo.setText(_salDetail.getSalesdocno());
            _tv_type.setText(getOrderType(_salDetail.getType()));
            _tvDealerName.setText(_salDetail.getDealername());

            // The appointment time goes into the send-date view, and the delivery date goes into
            // the view named for the install time.
            tv_send_date.setText(_salDetail.getAppointmenttime());
            _tvInstallTime.setText(_salDetail.getDeliverydate());

            // Only an isinstalled value of exactly 1 shows "是"; 0 or any other number shows "否".
            String isinstalled = _salDetail.getIsinstalled() == 1 ? "是" : "否";
            _tv_install.setText(isinstalled);
            _tv_install_way.setText(TextUtils.isEmpty(_salDetail.getDataname()) ? "" : _salDetail.getDataname());

            _tvBusiness.setText(_salDetail.getSigncontractname());
            _tvRecordName.setText(_salDetail.getDiabetesno());
            // The meijia field always shows "无", whatever the response holds.
            _tvMeijia.setText("无");


            _tvStore.setText(_salDetail.getStorename());
            // The first salesperson line is always filled in, unlike levels two and three below,
            // which are hidden when their staff id is empty.
            _tvOnerate.setText("" + _salDetail.getOnesalesstaffname() + ", 占比 "
                    + _salDetail.getOnerate() + ", 分摊金额 " + _salDetail.getOnesalesper());


            // 判断按钮是否显示
            boolean btn_add_goods = MenuPermissionMemo.isBtnShow("追加产品",
                    MenuPermissionMemo.getButtons("销售订单")) &&
                    _salDetail.getStatus().equals("Y") &&
                    !_salDetail.getStatusType().equals("4");
            // The add-product label needs three things: the "追加产品" permission on the "销售订单" menu,
            // status "Y", and a status type other than "4". For example, status "Y" with type "3"
            // shows it, and type "4", mapped to "已完成" by getSalesStatusName, hides it.
            _tvAdd.setVisibility(btn_add_goods ? View.VISIBLE : View.GONE);

            // 业务员信息
            if (TextUtils.isEmpty(_salDetail.getTwosalesstaffid())) {
                // With no second salesperson id, the row and its divider are both hidden, so no
                // empty line or double divider remains; the text is only written when the row is
                // shown.
                _llTwo.setVisibility(View.GONE);
                _twoDivider.setVisibility(View.GONE);
            } else {
                _llTwo.setVisibility(View.VISIBLE);
                _twoDivider.setVisibility(View.VISIBLE);
                _tvTworate.setText(_salDetail.getTwosalesstaffname() + ", 占比 "
                        + _salDetail.getTworate() + ", 分摊金额 " + _salDetail.getTwosalesper());
            }
            if (TextUtils.isEmpty(_salDetail.getThreesalesstaffid())) {
                _llThree.setVisibility(View.GONE);
                _threeDivider.setVisibility(View.GONE);
            } else {
                _llThree.setVisibility(View.VISIBLE);
                _threeDivider.setVisibility(View.VISIBLE);
                _tvThreerate.setText(_salDetail.getThreesalesstaffname() + ", 占比 "
                        + _salDetail.getThreerate() + ", 分摊金额 " + _salDetail.getThreesalesper());
            }

            // 其他信息
            String _payState = "";
            // Codes 0, 1 and 2 map to unpaid, partly paid and paid; any other code leaves the
            // label empty.
            switch (_salDetail.getPayStatus()) {
                case "0":
                    _payState = "未付款";
                    break;
                case  "1":
                    _payState = "部分付款";
                    break;
                case "2":
                    _payState = "已付款";
                    break;
            }
            _tvPayState.setText(_payState);
            _tvPayedTime.setText(_salDetail.getPaycompletedate());
            _tvSendState.setText(getSendState(_salDetail.getSendStatus()));
            _tvUploadState.setText(getUploadState(_salDetail.getIsupload()));
            _tvNotes.setText(_salDetail.getMemo());
            // 图片初始化
            PictureManageHelper.getInstance().initAttach(_adapterPicture, _salDetail.getAttachList());

            // 功能模块
            if (_salDetail.getPayList() != null && _salDetail.getPayList().size() >= 1) {
                // Each counter shows the list size, and "0" when the list is null or empty. For
                // example, three pay entries show "3" and a missing survey list shows "0".
                _tvPayNum.setText("" + _salDetail.getPayList().size());
            } else {
                _tvPayNum.setText("0");
            }
            if (_salDetail.getSurveycordList() != null && _salDetail.getSurveycordList().size() >= 1) {
                _tvContactNum.setText("" + _salDetail.getSurveycordList().size());
            } else {
                _tvContactNum.setText("0");
            }
            if (_salDetail.getCancelList() != null && _salDetail.getCancelList().size() >= 1) {
                _tvChangeNum.setText("" + _salDetail.getCancelList().size());
            } else {
                _tvChangeNum.setText("0");
            }
            if (_salDetail.getAlteratetimeList() != null && _salDetail.getAlteratetimeList().size() >= 1) {
                _tvInstallNum.setText("" + _salDetail.getAlteratetimeList().size());
            } else {
                _tvInstallNum.setText("0");
            }
            if (_salDetail.getDeliveryList() != null && _salDetail.getDeliveryList().size() >= 1) {
                _tvSendNum.setText("" + _salDetail.getDeliveryList().size());
            } else {
                _tvSendNum.setText("0");
            }
            if (_salDetail.getReturnOrderList() != null && _salDetail.getReturnOrderList().size() >= 1) {
                _tvSalesNum.setText("" + _salDetail.getReturnOrderList().size());
            } else {
                _tvSalesNum.setText("0");
            }

            // 操作说明
            _tvOrderNo.setText("单号：" + _salDetail.getBillno());
            // Empty creator, auditor or reject-reason values keep their label with nothing after
            // it, rather than printing null.
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_salDetail.getCreateusername()) ? "" : _salDetail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_salDetail.getCreatetime()) ? "" : _salDetail.getCreatetime()));
            _tvState1.setText("状态：" + _state);
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_salDetail.getAuditorname()) ? "" : _salDetail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_salDetail.getAuditortime()) ? "" : _salDetail.getAuditortime()));
            _tvReject.setText("驳回原因：" + (TextUtils.isEmpty(_salDetail.getRejectreasons()) ? "" : _salDetail.getRejectreasons()));

            // The bottom buttons are rebuilt last, once _salDetail holds the new response, since
            // every condition in createDetailBtn reads it.
            createDetailBtn();
        });
    }


    /**
     * Codes 1, 2, 4 and 7 map to order-type names; an empty code and any other code both return
     * "".
     */
    private String getOrderType(String type) {
        if (TextUtils.isEmpty(type)) return "";
        String monType = "";
        switch (type){
            case "1":
                monType = "普通订单";
                break;
            case "2":
                monType = "工程订单";
                break;
            case "4":
                monType = "样板订单";
                break;
            case "7":
                monType = "补货单";
                break;
        }
        return monType;
    }

    @Override
    public void changeSuc(BaseEntity entity) {
        // Closes the whole-screen loading that was opened with showLoading before the change
        // request.
        hideLoading();
        if (entity == null) return;
        // On failure the server's info text is shown in a dialog when there is one; otherwise a
        // generic "变更失败！" toast appears. Either way the screen stays as it is.
        if (!entity.getStatus().equals(ConstantV2.RetSusscee)) {
            if (entity.getMessage() != null && !TextUtils.isEmpty(entity.getMessage().getInfo())) {
                showDialogTips(this, entity.getMessage().getInfo());
            } else {
                showMessage("变更失败！");
            }
            return;
        }
        refreshData();
    }

    private void refreshData() {
        // After a 500 ms delay this screen finishes and a fresh copy is opened on the same route,
        // with the same order id and an int type of 2. The reload therefore runs through initData
        // again instead of refreshing views in place.
        handler.postDelayed(() -> {
            finish();
            Bundle _bundle = new Bundle();
            _bundle.putString("orderId", _billId);
            _bundle.putInt("type", 2);
            ARouterUtils.goActWithBundle(this, "/purchase/sales_detail", _bundle);
        }, 500);
    }


    /**
     * Row edit buttons are allowed only when status is "Y", the status type is not "4" and the
     * order has no delivery notes. For example, an audited order with one delivery entry gets
     * false.
     */
    private boolean getBtnState() {
        boolean isHasDeliNote = _salDetail.getDeliveryList() != null && _salDetail.getDeliveryList().size() > 0;
        boolean result = _salDetail.getStatus() != null
                && _salDetail.getStatus().equals("Y")
                && !_salDetail.getStatusType().equals("4")
                && !isHasDeliNote;
        return result;
    }


    /**
     * 创建详情底部底部按钮
     */
    private void createDetailBtn() {
        // The footer entity starts with every button off. Each block below switches one button on
        // only when the user has that permission on the "销售订单" menu and the order is in a state
        // that allows it.
        OrderFooterEntity orderFooterEntity = new OrderFooterEntity();
        orderFooterEntity.setOrderId("" + _salDetail.getBillid());
        orderFooterEntity.setCustomerId("" + _salDetail.getCustomerid());
        // 以下字段根据单据具体属性填写
        List<String> buttons = MenuPermissionMemo.getButtons("销售订单");
        // 修改
        if (MenuPermissionMemo.isBtnShow("修改", buttons) && ((_salDetail.getStatus() != null && _salDetail.getStatus().equals("N")) || (_salDetail.getStatus() !=
                null && _salDetail.getStatus().equals("R") && _salDetail.getOrigin().equals("1")))) {
            // Modify is offered for status "N", or for status "R" when origin is "1".
            orderFooterEntity.setModifyBtn(1);
        }
        // 删除
        if (MenuPermissionMemo.isBtnShow("删除", buttons) && _salDetail.getStatus() != null
                && _salDetail.getStatus().equals("N")
                && _salDetail.getPayStatus().equals("0")
                && _salDetail.getOrigin().equals("1")) {
            // Delete needs status "N", pay status "0" and origin "1", so an order that has taken
            // any payment can't be deleted here.
            orderFooterEntity.setDelBtn(1);
        }
        // 审核
        if (MenuPermissionMemo.isBtnShow("审核", buttons) && _salDetail.getStatus() != null && _salDetail.getStatus().equals("N")) {
            // Verify only depends on the order still being in status "N".
            orderFooterEntity.setVerifyBtn(1);
        }
        // 收款
        if (MenuPermissionMemo.isBtnShow("收款", buttons) && _salDetail.getReceivablesButton().equals("1")) {
            // The pay button comes from the server's receivables flag. Received and unreceived
            // amounts default to "0" when empty, and the bill id, number and date are copied in
            // for the pay dialog.
            orderFooterEntity.setSalesPayBtn(1);
            String received = TextUtils.isEmpty(_salDetail.getReceivedMoney()) ? "0" : _salDetail.getReceivedMoney();
            String unReceived = TextUtils.isEmpty(_salDetail.getUnReceivedMoney()) ? "0" : _salDetail.getUnReceivedMoney();
            orderFooterEntity.setReceivedMoney(received);
            orderFooterEntity.setUnReceivedMoney(unReceived);
            orderFooterEntity.setBillId("" + _salDetail.getBillid());
            orderFooterEntity.setBillNo(_salDetail.getBillno());
            orderFooterEntity.setBillDate(_salDetail.getBilldate());
        }
        // 反审核
        if (MenuPermissionMemo.isBtnShow("反审核", buttons) && _salDetail.getStatus() != null
                && _salDetail.getStatus().equals("Y")
                && _salDetail.getStatusType() != null
                && !_salDetail.getStatusType().equals("4")
                && _salDetail.getSendStatus() != null
                && _salDetail.getSendStatus().equals("3")) {
            // Reverse audit needs an audited order (status "Y") that is not type "4" and whose
            // send status is "3", which getSendState shows as not yet shipped.
            orderFooterEntity.setReverseBtn(1);
        }
        // 转采购订单
        if (MenuPermissionMemo.isBtnShow("转采购订单", buttons) && _salDetail.getTransferPurOrder().equals("1")) {
            // Transfer to purchase order follows the server flag transferPurOrder being "1".
            orderFooterEntity.setTransferPurOrder(1);
        }
        // 修改地址
        if (MenuPermissionMemo.isBtnShow("修改地址", buttons) && _salDetail.getStatus() != null
                && _salDetail.getStatus().equals("Y")
                && !_salDetail.getStatusType().equals("4")
                && _salDetail.getSendStatus() != null
                && _salDetail.getSendStatus().equals("3")) {
            // Changing the address uses the same state rule as reverse audit: audited, not type
            // "4", nothing shipped.
            orderFooterEntity.setModifyAddrBtn(1);
        }
        // 修改安装日期
        if (MenuPermissionMemo.isBtnShow("修改安装日期", buttons) && _salDetail.getStatus() != null
                && _salDetail.getStatus().equals("Y")
                && !_salDetail.getStatusType().equals("4")
                && _salDetail.getSendStatus() != null
                && _salDetail.getSendStatus().equals("3")) {
            // Changing the install date uses that same audited, unfinished, unshipped rule.
            orderFooterEntity.setModifyInstallTimaBtn(1);
        }
        // 添加勘测记录
        if (MenuPermissionMemo.isBtnShow("添加勘测记录", buttons) && _salDetail.getStatus() != null
                && _salDetail.getStatus().equals("Y")
                && _salDetail.getStatusType1() != 4) {
            // Adding a survey record compares the numeric getStatusType1 with 4, not the string
            // status type used elsewhere.
            orderFooterEntity.setSurveyBtn(1);
        }
        // 发货
        if (MenuPermissionMemo.isBtnShow("发货", buttons) && _salDetail.getSendButton().equals("1")) {
            // Send and upload buttons are driven only by their server flags being "1".
            orderFooterEntity.setSendGoodsBtn(1);
        }
        // 上传订单
        if (MenuPermissionMemo.isBtnShow("上传订单", buttons) && _salDetail.getIsuploadButton().equals("1")) {
            orderFooterEntity.setIsUploadBtn(1);
        }
        // 签名
        if (MenuPermissionMemo.isBtnShow("签名", buttons)) {
            // The signature button depends on the permission alone.
            orderFooterEntity.setIsShowSignBtn(1);
        }

        // The helper fills _optRootLayout and _layoutOperation from the entity, with fixed mode
        // arguments 3 and 2, no extra object and a trailing 0.
        CommonBtnEventHelper.getInstance().showOrderOperationBtn(
                this,
                3,
                2,
                null,
                _optRootLayout,
                _layoutOperation,
                orderFooterEntity,
                0);

    }

    /**
     * A null value and any code other than 1 or 2 both read as "未上传".
     */
    private String getUploadState(String isupload) {
        String state = "未上传";
        if (isupload == null) {
            return "未上传";
        }
        switch (isupload) {
            case "0":
                state = "未上传";
                break;
            case "1":
                state = "已上传";
                break;
            case "2":
                state = "上传中";
                break;
        }
        return state;
    }

    /**
     * Code "3" and any unknown code both map to "未发货", so only 1 and 2 change the label.
     */
    private String getSendState(String status) {
        String state = "未发货";
        switch (status){
            case "1":
                state = "已发货";
                break;
            case "2":
                state = "部分发货";
                break;
            case "3":
                state = "未发货";
                break;
        }
        return state;
    }

    /**
     * 根据状态类型 返回状态名称
     * @param type 状态id 1 待审核，2 待收款，3 待发货，4 已完成，5 已驳回，6 已取消
     */
    private String getSalesStatusName(String type) {
        // Unknown type codes fall back to "待审核", the same text as code "1".
        String stateName = "待审核";
        switch (type) {
            case "1":
                stateName = "待审核";
                break;
            case "2":
                stateName = "待收款";
                break;
            case "3":
                stateName = "待发货";
                break;
            case "4":
                stateName = "已完成";
                break;
            case "5":
                stateName = "已驳回";
                break;
            case "6":
                stateName = "已取消";
                break;
        }
        return stateName;
    }

    /**
     * 获得收货人信息
     */
    @SuppressLint("SetTextI18n")
    private void setData(String name, String phone, String provname, String cityname, String ctyname, String address) {
        // Province, city and county are joined with no separator, then a space and the street
        // address. Each empty or null part becomes "", so missing parts leave no "null" text. The
        // presenter turns name, phone and this address into the single receiver line.
        String goodsTaker = mPresenter.getTaker(
                this,
                TextUtils.isEmpty(name) ? "" : name,
                TextUtils.isEmpty(phone) ? "" : phone,
                (TextUtils.isEmpty(provname) ? "" : provname) +
                        (TextUtils.isEmpty(cityname) ? "" : cityname) +
                        (TextUtils.isEmpty(ctyname) ? "" : ctyname) + " " +
                        (TextUtils.isEmpty(address) ? "" : address));
        _tvGoodsTaker.setText(goodsTaker);
    }


    /**
     * 处理收货地址返回及选择产品返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 1 with result 3 is an address pick. Requests 2 and 3 are the goods picker
        // results started by changeModel and addProduct. Any other pair is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 3) {
            // 收货地址返回
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            AddrListEntity.ListBean _addrBean = (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (_addrBean == null) return;
            // The new address is shown right away, before the update call below has any outcome.
            setData(_addrBean.getConsignee(), _addrBean.getPhonenumber(),
                    _addrBean.getProvname(), _addrBean.getCityname(),
                    _addrBean.getCtyname(), _addrBean.getAddress());
            // The update carries the picked address book id, consignee, phone, street address and
            // the three region ids; its success callback is empty, so the screen does not reload
            // afterwards.
            OrderAddrEntity.PurorderBean _updateBean = new OrderAddrEntity.PurorderBean();
            _updateBean.setBillid("" + _salDetail.getBillid());
            _updateBean.setAddressbookid(_addrBean.getAddressbookid());
            _updateBean.setConsignee(_addrBean.getConsignee());
            _updateBean.setPhonenumber(_addrBean.getPhonenumber());
            _updateBean.setDeliveryaddress(_addrBean.getAddress());
            _updateBean.setProvid(_addrBean.getProvid());
            _updateBean.setCityid(_addrBean.getCityid());
            _updateBean.setCtyid(_addrBean.getCtyid());
            PurchaseDataHelper.getInstance().updatePurOrderAdress(_updateBean, new CommonOptListener() {
                @Override
                public void optSuc(Object obj) {

                }
            });
        } else if (requestCode == 2 || requestCode == 3) {
            // 替换或追加产品
            List<GoodsEntity.ListBean> _list = PurchaseDataHelper.getInstance().getGoodsList();
            // The picker leaves its selection in PurchaseDataHelper; with nothing picked there is
            // no request and no loading overlay.
            if (_list == null || _list.size() < 1) return;

            // The request is built on the shared single-thread pool, and the presenter call runs
            // from that thread.
            showLoading();
            CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                // Only the first picked product is used, even when the list holds several.
                GoodsEntity.ListBean _goods = _list.get(0);
                ChangeModelParam.ParamItem _model = new ChangeModelParam.ParamItem();
                // The new line is marked isNew 1, carries the order id, and has its tax rate from
                // ConstantV2 and a discount amount of "0".
                _model.setIsNew(1);
                _model.setBillid(_billId);
                _model.setQuantity(_goods.getQuantity());
                _model.setAuxunitqty(_goods.getQuantitySupport());
                _model.setProdid(_goods.getProdid());
                _model.setProdname(_goods.getProdname());
                _model.setColorcodeid(_goods.getColorcodeid());
                _model.setUnitprice(_goods.getPrice());
                _model.setFinalprice(_goods.getFinalPrice());
                _model.setFinalamount(_goods.getFinalamount());
                _model.setDiscountrate(_goods.getDiscountrate());
                _model.setDiscountamount("0");
                _model.setAmount(_goods.getAmount());
                _model.setTaxrate(ConstantV2.getTaxrate());

                // For a replace (request 2) the new line is appended to the list changeModel
                // stored in _modelParam, so the request holds both the old line (isNew 0) and its
                // replacement. For an append (request 3) the list starts empty, so only the new
                // line is sent.
                List<ChangeModelParam.ParamItem> _models;
                if (requestCode == 2) {
                    // 替换
                    _models = _modelParam.getList();
                } else {
                    // 追加
                    _models = new ArrayList<>();
                }
                _models.add(_model);
                _modelParam.setList(_models);
                // The combined parameter is sent through the presenter, and the result is reported
                // back to this view.
                mPresenter.changeModel(_modelParam);
            });
        }

    }

    /**
     * Fills the selected-products snapshot, then opens the sales product selector with type 2 and
     * the filter parameters; onChangeSelectClick below does the same with type 1.
     */
    private void onRepairSelectClick(View v) {
        setProducts();
        SelectParam _param = getSelectParam();
        Bundle _bundle = new Bundle();
        _bundle.putInt("type", 2);
        _bundle.putSerializable("param", _param);
        ARouterUtils.goActWithBundle(this, "/purchase/sales_select", _bundle);
    }

    private void onChangeSelectClick(View v) {
        setProducts();
        SelectParam _param = getSelectParam();
        Bundle _bundle = new Bundle();
        _bundle.putInt("type", 1);
        _bundle.putSerializable("param", _param);
        ARouterUtils.goActWithBundle(this, "/purchase/sales_select", _bundle);
    }

    /**
     * 设置已选则的产品列表
     */
    private void setProducts() {
        // Copies each goods row into an OrderMiddleEntity; the price comes from purchaseprice, not
        // the unit price used for amounts in changeNum.
        List<OrderMiddleEntity> _list = new ArrayList<>();
        for (int i=0; i<_adapterGoods.getData().size(); i++) {
            DealerOrderDetailEntity.OrderitemBean itemBean = _adapterGoods.getData().get(i);
            OrderMiddleEntity orderEntity = new OrderMiddleEntity();
            orderEntity.setProdid(itemBean.getProdid());
            orderEntity.setGoodsUrl(itemBean.getPicture());
            orderEntity.setGoodsName(itemBean.getProdname());
            orderEntity.setModel(itemBean.getModel());
            orderEntity.setPrice(itemBean.getPurchaseprice());
            orderEntity.setColor(itemBean.getColorcodename());
            orderEntity.setNum(itemBean.getQuantity());
            _list.add(orderEntity);
        }
        PurchaseDataHelper.getInstance().setSalesSelectList(_list);
    }


    /**
     * 创建选择产品过滤标记
     */
    private SelectParam getSelectParam() {
        // The bill id, bill number, a buy address, the dealer name and an empty install time are
        // what the selector screen receives.
        SelectParam _param = new SelectParam();
        _param.setBillId("" + _salDetail.getBillid());
        _param.setBillNo(_salDetail.getBillno());
        // The regions are joined with "-", for example "P-C-T", unlike the unseparated join used
        // in setData.
        String _buyAddress = _salDetail.getProvname() + "-" + _salDetail.getCityname() + "-" + _salDetail.getCtyname();
        _param.setBuyAddress(_buyAddress);
        _param.setStoreName(_salDetail.getDealername());
        _param.setInstallTime("");

        return _param;
    }

    /**
     * 执行展开与收起
     */
    private void doExpand() {
        // The flag, the label, the arrow and the adapter state change together, so the label
        // always describes the next action: "展开" while collapsed, "收起" while expanded.
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable _drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to the minimum size first or the arrow would not appear.
            _drawable.setBounds(0, 0, _drawable.getMinimumWidth(), _drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, _drawable, null);
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable _drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            _drawable.setBounds(0, 0, _drawable.getMinimumWidth(), _drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, _drawable, null);
            _adapterGoods.expand();
        }
    }
    /** 加载进度 */
    private boolean _loadFinish = false;
    /**
     * Each run moves the bar by 2 and, through showProgress, schedules the next run 10 ms later.
     * Before loading finishes the bar climbs to 80, about 40 steps, and then holds there. Once
     * _loadFinish is set it climbs on to 100.
     */
    Runnable updateProgress = new Runnable() {
        // This counter belongs to the runnable, not the activity. It goes back to 0 when the bar
        // hides, so the next showProLoading starts from 0.
        int _pro = 0;
        @Override
        public void run() {
            // The step happens first, so the value checked below is already the next one.
            _pro = _pro + 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + _pro);
                showProgress(_pro);
            } else {
                // At 82 the value is pulled back to 80 and re-posted, so the bar keeps polling at
                // 80 until hideProLoading sets the flag.
                if (_pro <= 80) {
                    Timber.e("progress: " + _pro);
                    showProgress(_pro);
                } else {
                    // 未加载完成时停在 80 等待
                    _pro = _pro - 2;
                    showProgress(_pro);
                    Timber.e("wait:" + _pro);
                }
            }
            // showProgress(100) has just posted another run. removeCallbacks cancels it, which
            // ends the chain, and the bar is hidden with the counter back at 0.
            if (_pro == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + _pro);
                _pro = 0;
            }
        }
    };

    /**
     * 显示进度
     * @param progress 进度
     */
    private void showProgress(int progress) {
        // Every call both draws the value and schedules the next step, so the animation continues
        // only as long as runs keep calling here.
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * 加载中
     */
    public void showProLoading() {
        // The flag must be cleared before the first step is posted, or the bar would go straight
        // past 80 to 100.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        // Only the bar is reset to 0 here; the runnable's own counter is reset when it reaches
        // 100.
        showProgress(0);
    }

    /**
     * 隐藏进度条
     */
    public void hideProLoading() {
        // The finish flag is set 200 ms later, so the bar always shows at least a short climb
        // before it completes.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void showLoading() {
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // The whole-screen loading is hidden half a second after the request returns, not at once.
        handler.postDelayed(this::hideWholeLoading, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are ignored, and the toast is posted to the UI thread so callers on
        // worker threads can use it.
        if (TextUtils.isEmpty(message)) return;
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    /**
     * 显示提示
     * @param message 提示信息
     */
    private void showDialogTips(Context context,String message) {
        // The dialog is built by TipsDialogHelper on the given context.
        TipsDialogHelper.getInstance().showDialogTips(context,message);
    }




    /** 修改数量 */
    public void changeNum(DealerOrderDetailEntity.OrderitemBean itemBean) {
        // Sends a one-line change for the given row: its detail number, new quantity, auxiliary
        // quantity and reason.
        showLoading();
        ChangeNumParam changeNumParam = new ChangeNumParam();
        ChangeNumParam.ParamItem itemModel = new ChangeNumParam.ParamItem();
        itemModel.setDetailno(itemBean.getDetailno());
        itemModel.setQuantity(itemBean.getQuantity());
        itemModel.setAuxunitqty(itemBean.getAuxunitqty());
        String num = itemBean.getQuantity();
        String price = itemBean.getUnitprice();
        // The final amount comes from quantity and unit price through mode 3 of MathHelper, with
        // three as the mode argument.
        String amount = MathHelper.getInstance().mathTwoPointResult(num, price, 3);
        itemModel.setFinalamount(amount);
        itemModel.setReason(itemBean.getReason());
        List<ChangeNumParam.ParamItem> paramItems = new ArrayList<>();
        paramItems.add(itemModel);
        changeNumParam.setList(paramItems);
        mPresenter.changeNum(changeNumParam);
    }
    /** 修改型号时保存的原明细参数 */
    private ChangeModelParam _modelParam = new ChangeModelParam();
    /** 修改型号 */
    public void changeModel(DealerOrderDetailEntity.OrderitemBean itemBean) {
        // The original row is kept in _modelParam as an isNew 0 line, with its detail number,
        // quantities and final amount. onActivityResult appends the replacement to it when the
        // picker returns with request code 2.
        ChangeModelParam.ParamItem itemModel = new ChangeModelParam.ParamItem();
        itemModel.setIsNew(0);
        itemModel.setDetailno(itemBean.getDetailno());
        itemModel.setQuantity(itemBean.getQuantity());
        itemModel.setAuxunitqty(itemBean.getAuxunitqty());
        itemModel.setFinalamount(itemBean.getFinalamount());
        List<ChangeModelParam.ParamItem> paramItems = new ArrayList<>();
        paramItems.add(itemModel);
        _modelParam.setList(paramItems);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        // The goods picker opens with type 4 for request code 2, which onActivityResult treats as
        // a replace.
        ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", this, 2, bundle);
    }

    /** 库存占用 */
    public void takeup(DealerOrderDetailEntity.OrderitemBean itemBean) {
        // The whole row goes to the stock-take screen as a serializable extra, with request code
        // 6.
        Bundle bundle = new Bundle();
        bundle.putSerializable("proItem", itemBean);
        ARouterUtils.goActForResultWithBundle("/sales/stores_own", this, 6, bundle);
    }

    /** 追加产品 */
    public void addProduct() {
        // Opens the same goods picker as changeModel with type 4, but with request code 3, which
        // onActivityResult treats as an append.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", this, 3, bundle);
    }


}
