/*
 * Drives a sales checkout screen: it loads the goods through the presenter, lets the user edit
 * them, the order discount, the voucher, the customer, the spinners, the salespeople and the
 * dates, and then builds and submits a SalSubmitParam. initData starts the load, and salesCountSuc
 * fills the list and starts a chain of getStore, getInstallWay and getBusiness; each success
 * callback requests the next one even when its entity is null. Running totals are kept as decimal
 * strings, shared by the adapter callbacks, the text watchers and submitData. The field optSource
 * decides whether a typed discount amount rewrites the rate field or a typed rate rewrites the
 * amount. Picking a customer restarts a price refresh that handles one item at a time and looks up
 * that customer's address; submitting may upload pictures first, and a successful submit closes
 * the screen.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AccountParam;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.BuyNowParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DealerTakerEntity;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.SalAccountEntity;
import com.telvovio.libcommon.entity.purchase.SalBusinessEntity;
import com.telvovio.libcommon.entity.purchase.SalPriceResult;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.entity.purchase.SalSubmitParam;
import com.telvovio.libcommon.entity.purchase.SalSubmitResult;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonCaculateHelper;
import com.elrofen.module_purchase.app.GoodsManageHelper;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.di.component.DaggerSalesAccountComponent;
import com.elrofen.module_purchase.mvp.contract.SalesAccountContract;
import com.elrofen.module_purchase.mvp.model.entity.GuideBean;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.SalesAccountPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.OrderModifyAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * Opened through this route by ARouterUtils. initData expects an extras Bundle whose "mode" is 1,
 * carrying an AccountParam, or 2, carrying a BuyNowParam; without extras initData returns before
 * anything is set up or loaded.
 */
@Route(path = "/purchase/sales_account")
public class SalesAccountActivity extends BaseActivity<SalesAccountPresenter> implements View.OnClickListener, SalesAccountContract.View {
    private NestedScrollView _nsScroll;
    private CustomTitleBar _titleBar;
    private TextView _tvCustomer;
    private ImageView _ivCustomer;
    private ImageView _ivArrow;
    private RelativeLayout _rlAddr; // 收货地址的布局实现
    private TextView _tvManage;
    private TextView _tvAdd;
    private RecyclerView _recycleGoods;
    private ImgSelectAdapter _adapterPic;
    private View _divider;
    private RelativeLayout _llEditLayout;
    private TextView _tvSelect;
    private TextView _tvDel;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    private TextView _tvTotalMount;
    private EditText _etDiscount;
    private EditText _etDiscountRate;
    private EditText _etQuanRate;
    private TextView _tvNum;
    private TextView _tvNeedAmount;
    private NiceSpinner _spStore;
    private LinearLayout lyGuide;
    private TextView tvAddGuide;
    private NiceSpinner _spInstall;
    private TextView reserve_date;
    private RecyclerView _recyclePicture;
    private TextView _tvAddress;
    private TextView _tvCountName;
    private TextView _tvAccountMoney;
    private TextView _tvAccountDiscount;
    private TextView _tvSubmit;
    private LinearLayout _llBotLayout;
    private TextView _tvOrderTime; // 单据日期
    private TextView _tvInstall; // 安装完成日期
    private TextView _tv_differ; // 签约合同
    private TextView tv_send_date; // 预约送货日期
    private NiceSpinner _sp_type; // 订单类型
    private NiceSpinner _spWay; // 安装方式
    private NiceSpinner _spBusiness; //业务类型
    private NiceSpinner _spNeed;
    private EditText _etNotes;
    private ProgressBar _progress;

    /*是否展开商品*/
    private boolean _isExpanded = false;
    /**
     * The loaded checkout result; salesCountSuc reads the default store and the default staff
     * member from it.
     */
    private SalAccountEntity.RpdataBean _data;
    private OrderModifyAdapter _adapterGoods;

    /*是否可编辑*/
    private boolean _isEditing = false;
    /*是否全选*/
    private boolean isAllSelect = false;
    /*是否加载完毕*/
    private boolean _loadFinish = false;

    /**
     * Running totals held as decimal strings and combined through MathHelper. totalNum is the item
     * count and totalPrice the retail sum; after the first load they change only by the deltas
     * passed to refreshPrice or found in getSalProductPriceSuc, never by a full recount.
     */
    private String totalNum = "0";
    private String totalPrice = "0";
    /**
     * Sum of the subAmountChange values reported through onPriceRefresh. It is subtracted before
     * the order discount and the voucher, and updateRate measures the discount against totalPrice
     * minus this sum.
     */
    String totalZhekou = "0";
    /**
     * Order discount amount taken from the discount field. checkDiscount clamps it to the range
     * zero to totalPrice, and submitData spreads it over the items in proportion to their amounts.
     */
    private String discountPrice = "0";
    /**
     * Order rate on a 0 to 10 scale, where 10 means no discount. checkRate stores whatever the
     * rate field shows, including text written by updateRate, so this field follows the displayed
     * rate in both sync modes.
     */
    private String discountRate = "10";
    /**
     * Voucher amount from the voucher field. checkQuan clamps it to the range zero to totalPrice,
     * and it is the last amount subtracted when the amount due is computed.
     */
    private String quanPrice = "0";

    /**
     * Injects this activity through the generated component and passes the screen in as the view
     * the presenter reports its results to.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSalesAccountComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_account;
    }

    /**
     * Binds every view and attaches its listeners. The three watchers and two focus listeners are
     * instance fields, so they already exist when they are attached here.
     */
    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Only the left title button acts: it closes the screen and nothing is saved.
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
        _rlAddr = findViewById(R.id.rl_addr);
        _rlAddr.setOnClickListener(this);
        _ivCustomer = findViewById(R.id.iv_customer);
        _tvCustomer = findViewById(R.id.tv_customer);
        _ivArrow = findViewById(R.id.iv_arrow);
        _tvManage = findViewById(R.id.tv_manage);
        _tvManage.setOnClickListener(this);
        _tvAdd = findViewById(R.id.tv_add);
        _tvAdd.setOnClickListener(this);
        _divider = findViewById(R.id.divider);
        _llEditLayout = findViewById(R.id.ll_edit_layout);
        _tvSelect = findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);
        _tvDel = findViewById(R.id.tv_del);
        _tvDel.setOnClickListener(this);
        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
        _tvTotalMount = findViewById(R.id.tv_total_mount);
        _tvZhekou = findViewById(R.id.tv_zhekou);
        _etDiscount = findViewById(R.id.et_discount);
        // Focusing the discount field sets optSource to 1, so amounts typed here rewrite the rate
        // field and not the reverse.
        _etDiscount.addTextChangedListener(discountWatcher);
        _etDiscount.setOnFocusChangeListener(discountFocusListener);
        // The voucher field has no focus listener; checkQuan itself sets optSource to 1 on every
        // edit.
        _etQuanRate = findViewById(R.id.et_quan_rate);
        _etQuanRate.addTextChangedListener(quanWatcher);
        // Focusing the rate field sets optSource to 2, so rates typed here rewrite the discount
        // amount instead.
        _etDiscountRate = findViewById(R.id.et_discount_rate);
        _etDiscountRate.addTextChangedListener(rateWatcher);
        _etDiscountRate.setOnFocusChangeListener(rateFocusListener);
        _tvNum = findViewById(R.id.tv_num);
        _tvNeedAmount = findViewById(R.id.tv_need_amount);
        _tvOrderTime = findViewById(R.id.tv_order_time);
        _tvOrderTime.setOnClickListener(this);
        _sp_type = findViewById(R.id.sp_type);
        _spStore = findViewById(R.id.sp_store);
        _spWay = findViewById(R.id.sp_way);
        _spInstall = findViewById(R.id.sp_install);
        lyGuide = findViewById(R.id.ly_guide);
        tvAddGuide = findViewById(R.id.tv_add_guide);
        tvAddGuide.setOnClickListener(this);
        _tvInstall = findViewById(R.id.tv_install);
        tv_send_date = findViewById(R.id.tv_send_date);
        _tvInstall.setOnClickListener(this);
        tv_send_date.setOnClickListener(this);
        _tv_differ = findViewById(R.id.tv_differ);
        _tv_differ.setOnClickListener(this);
        _spBusiness = findViewById(R.id.sp_business);
        _spNeed = findViewById(R.id.sp_need);
        _etNotes = findViewById(R.id.et_notes);
        _recycleGoods = findViewById(R.id.recycle_list);
        _recyclePicture = findViewById(R.id.recycle_picture);
        _tvAddress = findViewById(R.id.tv_address);
        _tvCountName = findViewById(R.id.tv_count_name);
        _tvAccountMoney = findViewById(R.id.tv_account_money);
        _tvAccountDiscount = findViewById(R.id.tv_account_discount);
        _tvSubmit = findViewById(R.id.tv_submit);
        _tvSubmit.setOnClickListener(this);
        _llBotLayout = findViewById(R.id.ll_bot_layout);
        reserve_date = findViewById(R.id.reserve_date);
    }

    /**
     * Dispatches clicks by view id. The customer picker, the goods picker and the salesperson
     * picker all use request code 1; onActivityResult tells a customer (result 3) from a
     * salesperson (result 10) by the result code.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_addr) { // 选择客户
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            ARouterUtils.goActForResultWithBundle("/customer/manage", this, 1, bundle);
        } else if (view.getId() == R.id.tv_add_guide) { // 新增业务员
            toSelectGuide(false);
        } else if (view.getId() == R.id.rl_expand) { // 展开收起
            doExpand();
        } else if (view.getId() == R.id.tv_manage) { // 编辑管理
            // Edit mode shows the select and delete bar and puts the adapter into editing mode.
            // Only in that mode does an item click in initAdapter toggle the item's selection.
            if (_isEditing) {
                _isEditing = false;
                _tvManage.setText("编辑");
                _divider.setVisibility(View.GONE);
                _llEditLayout.setVisibility(View.GONE);
                _adapterGoods.setEditing(false);
                _adapterGoods.notifyDataSetChanged();
            } else {
                _isEditing = true;
                _tvManage.setText("完成");
                _divider.setVisibility(View.VISIBLE);
                _llEditLayout.setVisibility(View.VISIBLE);
                _adapterGoods.setEditing(true);
                _adapterGoods.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.tv_select) {
            // Select-all is refused on an empty list and a toast is shown instead.
            if (_adapterGoods.getData().size() < 1) {
                showMessage("暂未发现可选商品");
                return;
            }
            doAllSelect();
        } else if (view.getId() == R.id.tv_add) { // 添加商品
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", this, 1, bundle);
        } else if (view.getId() == R.id.tv_del) {
            // Delete needs at least one selected item; the confirmation dialog then lets the
            // adapter remove the selection.
            if (_adapterGoods.getSelectIds().size() < 1) {
                showMessage("您未选择任何商品哦~");
                return;
            }
            showDelDialog();
        } else if (view.getId() == R.id.tv_submit) {
            submitData();
        } else if (view.getId() == R.id.tv_order_time) { // 选择单据时间
            showDateSelect(_tvOrderTime);
        } else if (view.getId() == R.id.tv_install) { // 选择安装日期
            showDateSelect(_tvInstall);
        } else if (view.getId() == R.id.tv_send_date) { // 选择送货日期
            showDateSelect(tv_send_date);
        } else if (view.getId() == R.id.tv_differ) { // 跳转签约合同
            // Sends the current contract id, which is an empty string until one has been picked,
            // so the selector gets the current pick; the answer returns on request code 2.
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            list.add(_curDifferId);
            bundle.putStringArrayList("idList", list);
            bundle.putString("type", "SELECT_DIFFER");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 2, bundle);
        }
    }

    /**
     * Creates both adapters and the order type spinner and starts the progress bar before asking
     * the presenter for data. Mode 1 sends the AccountParam to salesCount and mode 2 sends the
     * BuyNowParam to salesBuyNow.
     */
    @Override
    protected void initData() {
        /*获取订单信息*/
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        initAdapter();
        initPicAdapter();
        // getInt returns 0 when the key is missing, which matches neither branch below: nothing is
        // loaded and the bar stays waiting at 80.
        int type = bundle.getInt("mode");

        _titleBar.setMiddleTitle("结算");
        _tvAdd.setVisibility(View.GONE);

        // -1 means no preselection: the placeholder is shown and _curType stays empty until the
        // user picks a type, which submitData requires.
        initTypeSp(-1);

        // The bar climbs to 80 and waits there until hideProLoading, called from salesCountSuc,
        // marks the load finished.
        showProLoading();
        if (type == 1) {
            AccountParam param = (AccountParam) bundle.getSerializable("AccountParam");
            mPresenter.salesCount(param);
        }
        if (type == 2) {
            BuyNowParam buyNowParam = (BuyNowParam) bundle.getSerializable("BuyNowParam");
            mPresenter.salesBuyNow(buyNowParam);
        }
    }

    /**
     * The goods adapter reports quantity, price and rate changes through itemSelectListener; that
     * is the only path by which item edits reach the totals here.
     */
    private void initAdapter() {
        _adapterGoods = new OrderModifyAdapter(this, 0, new ArrayList<>(), itemSelectListener).setExpand(true).setType(2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleGoods.setLayoutManager(layoutManager);
        _recycleGoods.setAdapter(_adapterGoods);
        _adapterGoods.toggle();
        // Every click records the position as the adapter's focus, even outside edit mode.
        // Selection is keyed by the position turned into a string.
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            /*记录当前操作点*/
            _adapterGoods.setCurFocusId(position);
            if (!_adapterGoods.isEditing()) return;
            OrderMiddleEntity itemData = adapter.getItem(position);
            if (itemData == null) return;
            _adapterGoods.doItemSelect(position + "");
        });
    }

    /**
     * Checks the required choices in a fixed order and shows only the first missing one as a
     * toast. It then builds the submission on a worker thread: the final total is totalPrice −
     * totalZhekou − discountPrice − quanPrice, the salespeople split that total by their ratios,
     * and the order discount is spread over the items.
     */
    private void submitData() {
        if (_adapterGoods.getData().size() < 1) {
            showMessage("请至少添加一个商品");
            return;
        }
        // A customer counts as chosen only after onActivityResult has filled in the address book
        // id; the entity itself exists from construction.
        if (_addressEntity == null || TextUtils.isEmpty(_addressEntity.getAddressbookid())) {
            showMessage("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(_curType)) {
            showMessage("请选择订单类型");
            return;
        }
        if (TextUtils.isEmpty(_curStoreId)) {
            showMessage("请选择门店");
            return;
        }
        // At least one salesperson is needed because the commission split below divides by the sum
        // of their ratios.
        if (guideList.size() < 1) {
            showMessage("请选择业务员");
            return;
        }
        // Read before the worker starts. It is sent only when installation is "1" and a real date,
        // not the placeholder, is shown.
        String deliveryDate = _tvInstall.getText().toString();
        // The TextView shows the placeholder "请选择" until showDateSelect writes a date, so that
        // text is how a missing send date is detected.
        if (tv_send_date.getText().toString().equals("请选择")) {
            showMessage("请选择送货日期");
            return;
        }
        if (TextUtils.isEmpty(_curInstall)) {
            showMessage("请选择是否安装");
            return;
        }
        // The blocking loader stays up until submitSuc hides it.
        showWholeLoading();
        // Runs on the shared single-thread pool. Either mPresenter.submitSalesOrder or the picture
        // upload is started from this worker thread.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // Builds a fresh param on every submit, so nothing carries over from an earlier
                // attempt. callBack.uploadSuc later submits this same field.
                _submitParam = new SalSubmitParam();
                _submitParam.setCustomername(_addressEntity.getConsignee());
                _submitParam.setCustomerid(_addressEntity.getDealerid());
                _submitParam.setTelephone(_addressEntity.getPhonenumber());
                /*设置地址相关信息*/
                if (!TextUtils.isEmpty(_addressEntity.getProvid())) {
                    _submitParam.setProvid(_addressEntity.getProvid());
                }
                if (!TextUtils.isEmpty(_addressEntity.getCityid())) {
                    _submitParam.setCityid(_addressEntity.getCityid());
                }
                if (!TextUtils.isEmpty(_addressEntity.getCtyid())) {
                    _submitParam.setCtyid(_addressEntity.getCtyid());
                }
                // Ids are copied only when present, while the province, city, county and street
                // names are always copied.
                _submitParam.setProvname(_addressEntity.getProvname());
                _submitParam.setCityname(_addressEntity.getCityname());
                _submitParam.setCtyname(_addressEntity.getCtyname());
                _submitParam.setAddress(_addressEntity.getDeliveryaddress());
                // Once the address lookup has returned, the first address book entry's id
                // overrides nothing else and is sent as addressbookid; without that lookup the
                // field stays unset.
                if (_address != null && !TextUtils.isEmpty(_address.getRpdata().get(0).getAddressbookid())) {
                    _submitParam.setAddressbookid(Integer.parseInt(_address.getRpdata().get(0).getAddressbookid()));
                }
                // Sends the bill date as displayed: the current time from initList, or a picked
                // year-month-day.
                _submitParam.setBilldate(_tvOrderTime.getText().toString());
                if (!tv_send_date.getText().toString().equals("请选择")) {
                    _submitParam.setAppointmenttime(tv_send_date.getText().toString());
                }
                // Only install mode "1" carries the install-completion date.
                if (_curInstall.equals("1")) {
                    if (!TextUtils.isEmpty(deliveryDate) && !"请选择".equals(deliveryDate))
                        _submitParam.setDeliverydate(deliveryDate);
                }
                _submitParam.setType(_curType);
                // Sends totalPrice as the retail amount, before any reductions.
                _submitParam.setRetailamount(totalPrice);
                // This is read before the product loop below, which computes each item's own
                // rate.
                _submitParam.setSdiscountrate(discountRate);//折扣率
                _submitParam.setTdisamount(discountPrice); //折扣额  tdisamount
                _submitParam.setIsinstalled(_curInstall);
                if (!TextUtils.isEmpty(_curWayId)) {
                    _submitParam.setInstallway(_curWayId);
                }
                //折后额
                String totalAmount = MathHelper.getInstance().mathTwoPointResult(totalPrice, totalZhekou, 2);
                // totalAmount is totalPrice minus totalZhekou, for example 500 − 20 = 480. It is
                // also the base that each item's share of the order discount is measured against.
                _submitParam.setTotalamount(totalAmount);
                // Takes off the order discount and then the voucher: 480 − 40 − 10 = 430 becomes
                // tfinalamount, which is sent as the order total and split among the salespeople.
                // This uses the quanPrice field, before the local variable below shadows it.
                String tempDisCountAmount = MathHelper.getInstance().mathTwoPointResult(totalAmount, discountPrice, 2);
                String tfinalamount = MathHelper.getInstance().mathTwoPointResult(tempDisCountAmount, quanPrice, 2);
                //总额
                _submitParam.setTfinalamount(DataFormatUtils.twoDecimalFormat(tfinalamount));
                _submitParam.setTquantity(totalNum);
                _submitParam.setMemo(_etNotes.getText().toString());

                _submitParam.setStoreid(_curStoreId);
                if (!TextUtils.isEmpty(_curDifferId)) {
                    _submitParam.setSigncontractid(_curDifferId);
                }
                // The voucher is parsed again from the field itself, and an empty field is sent as
                // 0.
                String quanRateStr = _etQuanRate.getText().toString();
                if (TextUtils.isEmpty(quanRateStr)) quanRateStr = "0";
                double quanPrice = Double.parseDouble(quanRateStr);
                _submitParam.setVoucherdiscount(quanPrice);

                // The business type is sent only when one was picked; getBusinessSuc never
                // preselects one.
                if (!TextUtils.isEmpty(_curBusinessId)) {
                    _submitParam.setDiabetesid(_curBusinessId);
                }
                // dataTotal is the sum of all ratios, so the ratios need not add up to 100.
                String dataTotal = "0";
                for (GuideBean item : guideList) {
                    dataTotal = MathHelper.getInstance().mathTwoPointResult(dataTotal, item.getRatios(), 1);
                }
                // The first two salespeople get ratio / dataTotal × tfinalamount, and any later
                // one gets the remainder. For ratios 50, 30, 20 on 1000 this gives 500, 300 and
                // 1000 − 800 = 200, so the rounding lands on the third.
                for (int i = 0; i < guideList.size(); i++) {
                    GuideBean item = guideList.get(i);
                    if (i == 0) {
                        _submitParam.setOnesalesstaffid(item.getId());
                        _submitParam.setOnerate(item.getRatios());//onerate
                        String percent = MathHelper.getInstance().mathTwoPointResult(item.getRatios(), dataTotal, 4);
                        String itemPrice = MathHelper.getInstance().mathTwoPointResult(percent, tfinalamount, 3);
                        _submitParam.setOnesalesper(itemPrice);//onesalesper
                    } else if (i == 1) {
                        _submitParam.setTwosalesstaffid(item.getId());
                        _submitParam.setTworate(item.getRatios());
                        String percent = MathHelper.getInstance().mathTwoPointResult(item.getRatios(), dataTotal, 4);
                        String itemPrice = MathHelper.getInstance().mathTwoPointResult(percent, tfinalamount, 3);
                        _submitParam.setTwosalesper(itemPrice);
                    } else {
                        _submitParam.setThreesalesstaffid(item.getId());
                        _submitParam.setThreerate(item.getRatios());
                        // With a third salesperson, shares one and two are already set, so the
                        // remainder is computed from them rather than from the ratio.
                        String sumPrice = MathHelper.getInstance().mathTwoPointResult(_submitParam.getOnesalesper(), _submitParam.getTwosalesper(), 1);
                        String itemPrice = MathHelper.getInstance().mathTwoPointResult(tfinalamount, sumPrice, 2);
                        _submitParam.setThreesalesper(itemPrice);
                    }
                }
                // Builds one ProductsBean per adapter row, in list order.
                List<SalSubmitParam.ProductsBean> products = new ArrayList<>();
                // Running total of the discount already given to earlier items, so the last item
                // can take exactly what is left.
                String curFullDis = "0"; //已分摊金额
                for (int i = 0; i < _adapterGoods.getData().size(); i++) {
                    OrderMiddleEntity productsBean = _adapterGoods.getData().get(i);
                    SalSubmitParam.ProductsBean itemBean = new SalSubmitParam.ProductsBean();
                    itemBean.setProdid(productsBean.getProdid());
                    itemBean.setProdname(productsBean.getGoodsName());
                    if (!TextUtils.isEmpty(productsBean.getColorId())) {
                        itemBean.setColorcodeid(productsBean.getColorId());
                    }
                    itemBean.setQuantity(productsBean.getNum());
                    if (!TextUtils.isEmpty(productsBean.getAuxunitqty())) {
                        itemBean.setAuxunitqty(Double.parseDouble(productsBean.getAuxunitqty()));
                    }
                    itemBean.setUnitprice(productsBean.getPrice());
                    // oldAmount = unit price × quantity. currentAmount = oldAmount minus the
                    // item's own discount amount, which is sent as zkmoney.
                    String oldAmount = MathHelper.getInstance().mathTwoPointResult(productsBean.getPrice(), productsBean.getNum(), 3);
                    String discountamount = productsBean.getDiscountamount(); //折扣额
                    String currentAmount = MathHelper.getInstance().mathTwoPointResult(oldAmount, discountamount, 2);
                    String itemFinalAmount = "0";
                    String itemDiscount = "0";
                    // With more than one item, the last item takes discountPrice minus the shares
                    // already given out; every other item, and a single item, gets discountPrice ×
                    // currentAmount / totalAmount. For example, a discount of 40 over items of 100
                    // and 300 (totalAmount 400) gives the first item 10, with a final amount of
                    // 90, and the last item 40 − 10 = 30, with a final amount of 270.
                    if (_adapterGoods.getData().size() != 1 && i == _adapterGoods.getData().size() - 1) {
                        itemDiscount = MathHelper.getInstance().mathTwoPointResult(discountPrice, curFullDis, 2);
                        itemFinalAmount = MathHelper.getInstance().mathTwoPointResult(currentAmount, itemDiscount, 2);
                    } else {
                        //先判断当前价格
                        if (MathHelper.getInstance().compare(totalAmount, "0") == 1) {
                            // Reached only when totalAmount is above zero; otherwise itemDiscount
                            // and itemFinalAmount stay "0" for this item.
                            String itemRatio = MathHelper.getInstance().mathTwoPointResult(currentAmount, totalAmount, 4);
                            itemDiscount = MathHelper.getInstance().mathTwoPointResult(discountPrice, itemRatio, 3);
                            itemFinalAmount = MathHelper.getInstance().mathTwoPointResult(currentAmount, itemDiscount, 2);
                            curFullDis = MathHelper.getInstance().mathTwoPointResult(curFullDis, itemDiscount, 1);
                        }
                    }
                    // Discounted unit price is itemFinalAmount / quantity, for example 270 / 3 =
                    // 90.
                    String finalPrice = MathHelper.getInstance().mathTwoPointResult(itemFinalAmount, productsBean.getNum(), 4);
                    itemBean.setOldamount(oldAmount);
                    itemBean.setAmount(currentAmount);
                    itemBean.setZkmoney(discountamount);
                    itemBean.setFinalprice(finalPrice);
                    itemBean.setFinalamount(Double.parseDouble(itemFinalAmount));
                    itemBean.setDiscountamount(Double.parseDouble(itemDiscount));
                    itemBean.setDiscountprice(Double.parseDouble(currentAmount));
                    //需要计算折扣率
                    String disRate = "0";
                    // The item rate uses only the item's own discount: (1 − discountamount /
                    // oldAmount) × 10, so 20 off 100 gives 8. When oldAmount is not above zero,
                    // disRate stays "0" and the rate is 10.
                    if (MathHelper.getInstance().compare(oldAmount, "0") == 1) {
                        disRate = MathHelper.getInstance().mathFourPointResult(discountamount, oldAmount, 4);
                    }
                    //1-折扣率
                    String _itemRate = MathHelper.getInstance().mathFourPointResult("1", disRate, 2);
                    // Scales the remaining fraction to the 0 to 10 rate scale, for example 0.8 ×
                    // 10 = 8.
                    String _nitemRate = MathHelper.getInstance().mathTwoPointResult(_itemRate, "10", 3);
                    // The item's own rate is kept local, so discountRate keeps the order rate.
                    itemBean.setDiscountrate(Double.parseDouble(_nitemRate));
                    String itemRate;
                    // Falls back to the configured default tax rate when the item carries no rate
                    // of its own.
                    if (TextUtils.isEmpty(productsBean.getTaxRate())) {
                        itemRate = ConstantV2.getTaxrate();
                    } else {
                        itemRate = productsBean.getTaxRate(); //税率
                    }
                    itemBean.setTaxrate(itemRate);
                    // Tax is computed on the item's final amount, after its share of the order
                    // discount; the pre-tax amount is that final amount minus the tax.
                    String taxAmount = CommonCaculateHelper.getInstance().calulateTaxAmount(itemFinalAmount, itemRate); //计算税额
                    itemBean.setTaxamount(DataFormatUtils.twoDecimalFormat(taxAmount));//税额
                    String preTaxAmount = MathHelper.getInstance().mathTwoPointResult(itemFinalAmount, taxAmount, 2);//计算不含税金额
                    itemBean.setPretaxamount(DataFormatUtils.twoDecimalFormat(preTaxAmount));//不含税金额
                    itemBean.setShoppcartid(productsBean.getId());
                    itemBean.setMemo(productsBean.getMemo());
                    products.add(itemBean);
                }
                _submitParam.setProducts(products);

                // The picture grid's current entries, including those from the default list.
                List<ImgMultiEntity> picList = _adapterPic.getData();
                _attach.clear();
                // With fewer than two entries the order is sent at once with an empty attachment
                // list. Otherwise the pictures are uploaded first, and callBack.uploadSuc submits
                // with the attachments returned.
                if (picList.size() < 2) {
                    _submitParam.setAttach(_attach);
                    mPresenter.submitSalesOrder(_submitParam);
                } else {
                    PictureManageHelper.getInstance().setCallBack(callBack)
                            .uploadPicture(SalesAccountActivity.this, picList);
                }
            }
        });
    }

    /**
     * Result of the checkout load. It lets the progress bar finish, silently drops a null,
     * non-success or empty result, fills the goods list and presets the store and the first
     * salesperson before the spinner chain starts.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void salesCountSuc(SalAccountEntity entity) {
        hideProLoading();
        if (entity == null) return;
        // A rejected result still calls hideProLoading above, so the bar completes but the page
        // stays hidden, because only initList makes it visible.
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) return;
        _data = entity.getRpdata();
        if (_data == null || _data.getList() == null || _data.getList().size() < 1) return;

        initList(_data.getList());
        // The store id is preset only when a store name came back; initStoreSp later turns it into
        // a spinner position.
        if (!TextUtils.isEmpty(_data.getStorename())) {
            _curStoreId = _data.getStoreid() + "";
        }
        // The returned staff member becomes salesperson 1. modify is cleared so the next picker
        // result is appended instead of replacing a row.
        if (!TextUtils.isEmpty(_data.getStaffname())) {
            String id = _data.getStaffid() + "";
            String name = _data.getStaffname();
            GuideBean bean = new GuideBean();
            bean.setId(id);
            bean.setName(name);
            modify = false;
            guideList.add(bean);
        }
        setupGuideView();
        // Starts the chain of store, then install way, then business type, each requested from the
        // previous callback.
        mPresenter.getStore();
    }

    /**
     * Fills the store names and ids in parallel lists, index for index, on a worker thread;
     * initStoreSp then builds the spinner on the UI thread.
     */
    @Override
    public void getStoreSuc(SalStoreEntity entity) {
        if (entity == null) {
            mPresenter.getInstallWay();
            return;
        }
        List<SalStoreEntity.ListBean> list = entity.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                SalStoreEntity.ListBean bean = list.get(i);
                _storeNameList.add(bean.getStorename());
                _storeIdList.add(bean.getStoreid() + "");
            }
            // An unset store becomes -1, which leaves the placeholder showing.
            int selectId = TextUtils.isEmpty(_curStoreId) ? -1 : Integer.parseInt(_curStoreId);
            initStoreSp(selectId);
        });
        // Requested right away, not after the worker finishes, and also on a null entity, so the
        // chain never stops here.
        mPresenter.getInstallWay();
    }

    /**
     * Same pattern as getStoreSuc for install ways, passing on to getBusiness.
     */
    @Override
    public void getWaySuc(InstallWayEntity entity) {
        if (entity == null) {
            mPresenter.getBusiness();
            return;
        }
        List<InstallWayEntity.ListBean> list = entity.getRpdata().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                InstallWayEntity.ListBean bean = list.get(i);
                _wayNameList.add(bean.getDataname());
                _wayIdList.add(bean.getDataid() + "");
            }
            // Only an install way already set in _curWayId is preselected; otherwise the spinner
            // shows the placeholder.
            int selectId = TextUtils.isEmpty(_curWayId) ? -1 : Integer.parseInt(_curWayId);
            initWaySp(selectId);
        });
        mPresenter.getBusiness();
    }

    /**
     * Last step of the chain. The business type is never preselected, so _curBusinessId stays
     * empty until the user picks one.
     */
    @Override
    public void getBusinessSuc(SalBusinessEntity entity) {
        if (entity == null) return;
        List<SalBusinessEntity.ListBean> data = entity.getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.size(); i++) {
                    SalBusinessEntity.ListBean bean = data.get(i);
                    _businessNameList.add(bean.getDiabetesno());
                    _businessIdList.add(bean.getDiabetesid() + "");
                }
                int selectId = -1;
                initBusinessSp(selectId);
            }
        });
    }

    /**
     * Keeps the address result only when it reports success and has at least one entry; submitData
     * reads the first entry's addressbookid from it.
     */
    @Override
    public void getAddressSuc(DealerTakerEntity entity) {
        if (entity == null) return;
        if (!entity.getStatus().equals(ConstantV2.RetSusscee)) return;
        if (entity.getRpdata() == null || entity.getRpdata().size() < 1) return;
        _address = entity;
    }

    /*价格改变时获取指定的单价*/
    @Override
    public void getSalProductPriceSuc(SalPriceResult result) {
        // Handles one response of the price refresh started in onActivityResult. It replaces the
        // matched item's price, shifts the totals by the difference and requests the next item, so
        // items are priced one after another. The lock serialises responses that arrive on
        // different threads.
        synchronized (SalesAccountActivity.this) {
            String id = result.getRpdata().getProdid();
            String price = result.getRpdata().getPrice();
            int position = -1;
            // Searching from _pricePosition rather than 0 keeps rows that were already refreshed
            // from matching again when two rows share a prodid.
            for (int i = _pricePosition; i < _adapterGoods.getData().size(); i++) {
                // Matches on the first item with this prodid from the one last requested.
                if (_adapterGoods.getData().get(i).getProdid().equals(id)) {
                    position = i;
                    break;
                }
            }
            // No match ends the chain, and later items keep their previous prices.
            if (position == -1) return;
            OrderMiddleEntity curBean = _adapterGoods.getData().get(position);
            String originPrice = curBean.getPrice();  //原单价
            curBean.setPrice(price);
            curBean.setFinalPrice(price);
            // The total moves by (new − old) × quantity: old 50, new 45 and quantity 2 give −10,
            // so 300 becomes 290.
            String diffPrice = MathHelper.getInstance().mathTwoPointResult(price, originPrice, 2);
            String itemPrice = MathHelper.getInstance().mathTwoPointResult(diffPrice, curBean.getNum(), 3);
            totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, itemPrice, 1);
            // Amount due is totalPrice − discountPrice − totalZhekou − quanPrice, the same formula
            // refreshNeedTotal uses.
            String disTotalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, discountPrice, 2);
            String needPayTemp = MathHelper.getInstance().mathTwoPointResult(disTotalPrice, totalZhekou, 2);
            String needPayAmount = MathHelper.getInstance().mathTwoPointResult(needPayTemp, quanPrice, 2);
            Timber.e("价格变动：" + itemPrice + ", 原价：" + originPrice + ", 新价：" + price);
            int finalPosition = position;
            // The list and the views are touched only on the UI thread; the arithmetic above runs
            // on whatever thread delivered the result.
            runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    _adapterGoods.getData().set(finalPosition, curBean);
                    _adapterGoods.notifyItemChanged(finalPosition);

                    _tvTotalMount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice));
                    _tvNeedAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(needPayAmount));
                    _tvAccountMoney.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(needPayAmount));
                    setTotalToAdapter();

                }
            });
            if (position >= _adapterGoods.getData().size()) return;
            // The chain stops after the last item. Otherwise _pricePosition moves on, and the next
            // item is requested with the same customer's address book id.
            if (position != _adapterGoods.getData().size() - 1) {
                //商品依次请求
                _pricePosition = position + 1;
                mPresenter.refreshPrice(_addressEntity.getAddressbookid(), _adapterGoods.getData().get(position + 1));
            }
        }
    }

    /**
     * Hides the blocking loader whatever the outcome, then treats a null result or a non-success
     * status as failure.
     */
    @Override
    public void submitSuc(SalSubmitResult result) {
        hideWholeLoading();
        if (result == null) {
            showMessage("提交失败");
            return;
        }
        if (!result.getStatus().equals(ConstantV2.RetSusscee)) {
            showMessage("提交失败");
            return;
        }

        // Opens the result screen with the bill id, number and date.
        Bundle bundle = new Bundle();
        bundle.putString("billId", result.getRpdata().getBillid() + "");//结果单id
        bundle.putString("billNo", result.getRpdata().getBillno());//结果单号
        bundle.putString("billDate", result.getRpdata().getBilldate());//结果单日期
        ARouterUtils.goActWithBundle(this, "/purchase/sales_submit", bundle);

        // Broadcasts CODE_SAL_ACCOUNT_SUC on the event bus so that other screens can react to the
        // completed sale.
        EventUtils.post(new EventMessage<>(EventBusCode.CODE_SAL_ACCOUNT_SUC, ""));
        // Closes this screen half a second after opening the result screen; onDestroy drops this
        // post if the screen goes away first.
        handler.postDelayed(() -> finish(), 500);
    }

    /**
     * Fills the order type spinner from PurchaseConfig's name array; a picked position maps to the
     * id at the same index in saleTypelId.
     */
    private void initTypeSp(int typeId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<String> dataset = Arrays.asList(PurchaseConfig.saleTypeName);
                _sp_type.attachDataSource(dataset);
                // A preset type is turned into a position through PurchaseConfig, and _curType is
                // set without the user touching the spinner.
                if (typeId > -1) {
                    int position = PurchaseConfig.getSaleTypePosition(typeId);
                    _sp_type.setSelectedIndex(position);
                    _curType = typeId + "";
                }
                _sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The displayed text is set by hand because a placeholder may be showing
                        // in place of a list item.
                        _curType = PurchaseConfig.saleTypelId[position];
                        _sp_type.setText(dataset.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (typeId < 0) {
                    _sp_type.setText("请选择");
                }
            }
        });
    }

    /**
     * Runs on the UI thread because getStoreSuc calls it from a worker. The store is preselected
     * only when its id is found in _storeIdList; otherwise the placeholder is shown.
     */
    private void initStoreSp(int storeId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spStore.attachDataSource(_storeNameList);
                // getStorePosi is called up to three times for the same id; each call is a linear
                // search over the id list.
                if (storeId >= 0 && getStorePosi(storeId) >= 0) {
                    int position = getStorePosi(storeId);
                    _spStore.setSelectedIndex(position);
                    _curStoreId = _storeIdList.get(position);
                }
                _spStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curStoreId = _storeIdList.get(position);
                        _spStore.setText(_storeNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (storeId < 0 || getStorePosi(storeId) < 0) {
                    _spStore.setText("请选择");
                }
            }
        });
    }

    /**
     * Compares ids as strings and returns the first match, or -1 when the list is empty or the id
     * is absent.
     */
    private int getStorePosi(int storeId) {
        if (_storeIdList.size() < 1) return -1;
        int result = -1;
        for (int i = 0; i < _storeIdList.size(); i++) {
            if (_storeIdList.get(i).equals(storeId + "")) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Asks whether installation is wanted. The picked id goes into _curInstall, which submitData
     * requires, and only the id "1" sends the install date.
     */
    private void initInstallSp(int installId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<String> _dataSource = Arrays.asList(PurchaseConfig.saleInstallName);
                _spInstall.attachDataSource(_dataSource);
                if (installId > -1) {
                    int position = PurchaseConfig.getInstallPosition(installId);
                    _spInstall.setSelectedIndex(position);
                    _curInstall = installId + "";
                }
                _spInstall.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curInstall = PurchaseConfig.saleInstallId[position];
                        _spInstall.setText(_dataSource.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (installId < 0) {
                    _spInstall.setText("请选择");
                }
            }
        });
    }

    /**
     * Same as initStoreSp, but for install ways.
     */
    private void initWaySp(int wayId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spWay.attachDataSource(_wayNameList);
                if (wayId >= 0) {
                    int position = getWayPosi(wayId);
                    _spWay.setSelectedIndex(position);
                    _curWayId = _wayIdList.get(position);
                }
                _spWay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curWayId = _wayIdList.get(position);
                        _spWay.setText(_wayNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (wayId < 0) {
                    _spWay.setText("请选择");
                }
            }
        });
    }

    /**
     * Linear search over the install-way ids as strings; returns -1 when the id is not found.
     */
    private int getWayPosi(int wayId) {
        if (_wayIdList.size() < 1) return -1;
        int result = -1;
        for (int i = 0; i < _wayIdList.size(); i++) {
            if (_wayIdList.get(i).equals(wayId + "")) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Same as initStoreSp, but for business types; getBusinessSuc always passes -1.
     */
    private void initBusinessSp(int businessId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spBusiness.attachDataSource(_businessNameList);
                if (businessId >= 0) {
                    int position = getBusinessPosi(businessId);
                    _spBusiness.setSelectedIndex(position);
                    _curBusinessId = _businessIdList.get(position);
                }
                _spBusiness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curBusinessId = _businessIdList.get(position);
                        _spBusiness.setText(_businessNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (businessId < 0) {
                    _spBusiness.setText("请选择");
                }
            }
        });
    }

    /**
     * Linear search over the business ids as strings; returns -1 when the id is not found.
     */
    private int getBusinessPosi(int wayId) {
        if (_businessIdList.size() < 1) return -1;
        int result = -1;
        for (int i = 0; i < _businessIdList.size(); i++) {
            if (_businessIdList.get(i).equals(wayId + "")) {
                result = i;
                break;
            }
        }
        return result;
    }

    /*初始化列表数据*/
    @SuppressLint("SetTextI18n")
    private void initList(List<SalAccountEntity.ListBean> data) {
        // Turns each returned line into an adapter row that starts with no discount (rate "10",
        // discount amount "0") and a line amount of price × quantity. It adds each quantity to
        // totalNum and each server amount to totalPrice, then shows the page on the UI thread.
        List<OrderMiddleEntity> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SalAccountEntity.ListBean itemBean = data.get(i);
            if (itemBean == null) continue;
            OrderMiddleEntity item = new OrderMiddleEntity();
            item.setId(itemBean.getShoppcartid());
            item.setProdid(itemBean.getProdid());
            item.setGoodsName(itemBean.getProdname());
            item.setGoodsUrl(itemBean.getImage());
            item.setModel(itemBean.getModel());
            // A missing quantity or price is treated as "0", so the arithmetic below always gets a
            // number.
            String quantity = TextUtils.isEmpty(itemBean.getQuantity()) ? "0" : itemBean.getQuantity();
            item.setNum(quantity);
            String itemPrice = TextUtils.isEmpty(itemBean.getPrice()) ? "0" : itemBean.getPrice();
            item.setPrice(itemPrice);
            item.setColor(itemBean.getColorcodename());
            item.setColorId(itemBean.getColorcodeid());
            item.setAuxunitqty(itemBean.getAuxunitqty());
            item.setUnitName(itemBean.getUnitname());
            item.setUnitName1(itemBean.getUnitnamec2());
            item.setConversionratio(itemBean.getConversionratio());
            // "10" on the 0 to 10 scale means the row starts at full price.
            item.setDiscountrate("10");
            item.setDiscountamount("0");
            item.setSubAmount("0");
            item.setFinalPrice(itemPrice);
            // Line amount = price × quantity, for example 45 × 2 = 90.
            String itemAmount = MathHelper.getInstance().mathTwoPointResult(itemPrice, quantity, 3);
            item.setFinalamount(itemAmount);
            item.setGoodsNo(itemBean.getProdno());
            list.add(item);
            totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, quantity, 1);
            // totalPrice sums the amount field sent by the server, not the price × quantity
            // computed above.
            totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, itemBean.getAmount(), 1);
        }
        // The scroll area and the bottom bar become visible only here, so a rejected load leaves
        // the page hidden.
        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);
            _llBotLayout.setVisibility(View.VISIBLE);
            _adapterGoods.setNewDatas(list);
            _tvNum.setText("共计" + DataFormatUtils.fourDecimalFormat(totalNum) + "件商品");
            _tvTotalMount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice));
            _tvNeedAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice));
            _tvAccountMoney.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice));
            // The bill date defaults to the current time; showDateSelect can replace it.
            _tvOrderTime.setText(DataUtils.getCurTime());
            setTotalToAdapter();
            // The install spinner is built here, after the list; the other spinners are built by
            // the load chain.
            initInstallSp(-1);
        });
    }

    /**
     * 设置总的交易价和小计金额到adapter以更新预估金额的方法
     */
    private void setTotalToAdapter() {
        // Called after every change to the totals, so the adapter always estimates item amounts
        // from the current order discount and retail total.
        _adapterGoods.setSubTotal(discountPrice);
        _adapterGoods.setTotalAmount(totalPrice);
    }

    /*图片选择列表*/
    private void initPicAdapter() {
        // Four-column grid seeded with the helper's default list. Picture results come back in
        // onActivityResult under request code 11.
        List<ImgMultiEntity> list = PictureManageHelper.getInstance().getDefaultPicList();
        _adapterPic = new ImgSelectAdapter(this, list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        _recyclePicture.setLayoutManager(gridLayoutManager);
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapterPic);
        _adapterPic.setOnItemClickListener((adapter, view, position) -> {
            ImgMultiEntity itemData = adapter.getItem(position);
            if (itemData == null) return;
            // Item type 1 opens the viewer at the clicked position over the whole list, and type 2
            // starts the permission check for adding pictures.
            switch (itemData.getItemType()) {
                case 1:
                    /*查看图片*/
                    PictureManageHelper.getInstance().showPicture(SalesAccountActivity.this, position, _adapterPic.getData());
                    break;
                case 2:
                    /*需要获取权限添加图片*/
                    PictureManageHelper.getInstance().checkPermission(SalesAccountActivity.this);
                    break;
                default:
                    break;
            }
        });
    }

    /*权限回调*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to PictureManageHelper, which started the request from
        // the grid.
        PictureManageHelper.getInstance().onRequestPermissionsResult(SalesAccountActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * Request 1 with result 10 is a salesperson, request 2 with result 10 is a signed contract,
     * request 1 with result 3 is a customer, and request 11 with RESULT_OK is picked pictures.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 10) {
            Bundle bundleLocation = data.getExtras();
            if (bundleLocation == null) return;
            String id = bundleLocation.getString("id");
            String name = bundleLocation.getString("name");
            GuideBean bean = new GuideBean();
            bean.setId(id);
            bean.setName(name);
            // modify and modifyPosition were set by toSelectGuide. The picked person replaces that
            // row when editing; otherwise the person is appended.
            if (modify) {
                guideList.set(modifyPosition, bean);
            } else {
                guideList.add(bean);
            }
            setupGuideView();
        }
        // Stores the contract id for submitData and shows its name in place of the prompt.
        if (requestCode == 2 && resultCode == 10) {
            Bundle bundleLocation = data.getExtras();
            if (bundleLocation == null) return;
            _curDifferId = bundleLocation.getString("id");
            String name = bundleLocation.getString("name");
            _tv_differ.setText(name);
        }
        if (requestCode == 1 && resultCode == 3) {
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            CustomerListEntity.ListBean model = (CustomerListEntity.ListBean) bundle.getSerializable("model");
            if (model == null) return;

            //客户ID，客户名称，收货人，联系电话，所在地区
            _addressEntity.setDealername(model.getDealername());
            // The customer id is used as both the dealer id and the address book id; the same id
            // drives the price refresh and the address lookup below.
            _addressEntity.setDealerid(model.getId());
            _addressEntity.setAddressbookid(model.getId());
            _addressEntity.setConsignee(model.getContacts());
            _addressEntity.setPhonenumber(model.getPhone());
            _addressEntity.setProvname(model.getProvname());
            _addressEntity.setProvid(model.getProvid());
            _addressEntity.setCityname(model.getCityname());
            _addressEntity.setCityid(model.getCityid());
            _addressEntity.setCtyname(model.getCtyname());
            _addressEntity.setCtyid(model.getCtyid());
            _addressEntity.setDeliveryaddress(model.getAddress()); // 详细地址

            setData(_addressEntity.getDealername(), _addressEntity.getConsignee(), _addressEntity.getPhonenumber(),
                    _addressEntity.getProvname(), _addressEntity.getCityname(), _addressEntity.getCtyname(), _addressEntity.getDeliveryaddress());

            /*刷新价格*/
            if (_adapterGoods.getData().size() > 0) {
                // Restarts the one-at-a-time price refresh from the first item;
                // getSalProductPriceSuc requests each following item.
                _pricePosition = 0;
                mPresenter.refreshPrice(model.getId(), _adapterGoods.getData().get(0));
            }
            // Its result arrives in getAddressSuc and decides which addressbookid submitData
            // sends.
            mPresenter.getCustomerAddress(model.getId());

        } else if (requestCode == 11
                && resultCode == RESULT_OK) {
            // Hands picked pictures to the helper; callBack.onResultSuc then replaces the grid.
            PictureManageHelper.getInstance().setCallBack(callBack)
                    .onActivityResult(_adapterPic.getData(), data);
        }
    }

    /**
     * 显示客户信息
     *
     * @param dealername    客户名
     * @param consignee     收货人
     * @param phonenumber   手机号
     * @param showCountName 省
     * @param cityname      市
     * @param ctyName       区县
     * @param detailAddress 详细地址
     */
    @SuppressLint("SetTextI18n")
    private void setData(String dealername, String consignee, String phonenumber, String showCountName,
                         String cityname, String ctyName, String detailAddress) {
        // Empty parts become "" so the presenter builds both lines without nulls. The region is
        // passed as province + city + county joined without a separator.
        if (TextUtils.isEmpty(dealername)) dealername = "";
        if (TextUtils.isEmpty(consignee)) consignee = "";
        if (TextUtils.isEmpty(phonenumber)) phonenumber = "";
        if (TextUtils.isEmpty(showCountName)) showCountName = "";
        if (TextUtils.isEmpty(cityname)) cityname = "";
        if (TextUtils.isEmpty(ctyName)) ctyName = "";
        if (TextUtils.isEmpty(detailAddress)) detailAddress = "";

        //获取结果
        CharSequence customerResult = mPresenter.getCustomer(SalesAccountActivity.this, dealername, consignee, phonenumber, showCountName + cityname + ctyName, detailAddress);
        //刷新视图
        _tvCustomer.setText(customerResult);
        // 获取收货地址结果
        CharSequence takeResult = mPresenter.getTaker(SalesAccountActivity.this, consignee, showCountName + cityname + ctyName + " ", detailAddress);
        //刷新视图
        _tvAddress.setText(takeResult);
    }

    /*刷新价格*/
    @SuppressLint("SetTextI18n")
    final void refreshPrice(String num, String price) {
        // Applies deltas reported by the adapter: num is added to totalNum and price to
        // totalPrice. The amount due is then recomputed, and updateRate re-derives the rate, which
        // it does only in amount-driven mode. For example, a total of 300 with a delta of 60 gives
        // 360, and with a discount of 40 the amount due shows 320.
        totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, num, 1);
        totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, price, 1);
        _tvTotalMount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice));
        _tvNum.setText("共计" + totalNum + "件商品");
        // Same formula as refreshNeedTotal: total − discount − totalZhekou − voucher.
        String disTotalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, discountPrice, 2);
        String needPayTemp = MathHelper.getInstance().mathTwoPointResult(disTotalPrice, totalZhekou, 2);
        String needPayAmount = MathHelper.getInstance().mathTwoPointResult(needPayTemp, quanPrice, 2);
        _tvNeedAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(needPayAmount));
        _tvAccountMoney.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(needPayAmount));
        setTotalToAdapter();
        /*更新总折扣*/
        updateRate(discountPrice);
    }

    /*是否显示删除弹窗*/
    private void showDelDialog() {
        // Only the right-hand confirm button acts; it tells the adapter to remove the selected
        // rows.
        new NoticeDealDialog().setDatas("确定要删除选择产品吗？", "取消", "确定")
                .show(getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void rightClick(String content) {
                        _adapterGoods.remove();
                    }

                    @Override
                    public void dialogCalcel() {

                    }

                    @Override
                    public void leftClick() {
                    }
                });

    }

    /*折扣金额改变*/
    private void checkDiscount() {
        // Runs after every edit of the discount field and normalises the text into discountPrice
        // before updating the amount due and the rate. A lone "." resets it to zero with a toast,
        // empty means zero, and a negative value becomes zero.
        discountPrice = _etDiscount.getText().toString();
        if (discountPrice.equals(".")) {
            discountPrice = GoodsManageHelper.getInstance().getZeroNum();
            // Writing the field re-enters this method through discountWatcher; the new text passes
            // every check, so the recursion ends after one round.
            _etDiscount.setText(DataFormatUtils.twoDecimalFormat(discountPrice));
            refreshNeedTotal(discountPrice);
            ToastUtils.showShortToast("输入不合法");
            return;
        }
        // An empty field counts as zero but is left empty, so the user can keep typing.
        if (discountPrice.length() == 0) {
            discountPrice = GoodsManageHelper.getInstance().getZeroNum();
            refreshNeedTotal(discountPrice);
            updateRate(discountPrice);
            return;
        }
        // A negative value becomes zero for the totals, but the field itself is not rewritten.
        if (-1 == MathHelper.getInstance().compare(discountPrice, "0")) {
            discountPrice = GoodsManageHelper.getInstance().getZeroNum();
        }
        // A value above totalPrice is cut back to it, so 250 on a total of 200 becomes 200.00. The
        // text is written back with the cursor at the end, and the re-entry through the watcher
        // sees a value equal to totalPrice.
        if (1 == MathHelper.getInstance().compare(discountPrice, totalPrice)) {
            discountPrice = DataFormatUtils.twoDecimalFormat(totalPrice);
            _etDiscount.setText(DataFormatUtils.twoDecimalFormat(discountPrice));
            _etDiscount.setSelection(discountPrice.length());
        }
        refreshNeedTotal(discountPrice);
        updateRate(discountPrice);
    }

    /*奖券金额改变*/
    private void checkQuan() {
        // Same normalisation as checkDiscount, applied to the voucher amount and also capped at
        // totalPrice.
        quanPrice = _etQuanRate.getText().toString();
        // Any voucher edit switches to amount-driven mode, so updateRate below runs even if the
        // rate field had focus last.
        optSource = 1;
        if (quanPrice.equals(".")) {
            quanPrice = GoodsManageHelper.getInstance().getZeroNum();
            _etQuanRate.setText(DataFormatUtils.twoDecimalFormat(quanPrice));
            refreshNeedTotal(discountPrice);
            ToastUtils.showShortToast("输入不合法");
            return;
        }
        if (quanPrice.length() == 0) {
            quanPrice = GoodsManageHelper.getInstance().getZeroNum();
            refreshNeedTotal(discountPrice);
            updateRate(discountPrice);
            return;
        }
        if (-1 == MathHelper.getInstance().compare(quanPrice, "0")) {
            quanPrice = GoodsManageHelper.getInstance().getZeroNum();
        }
        // A clamped voucher is written back to the field, which re-enters this method once through
        // quanWatcher.
        if (1 == MathHelper.getInstance().compare(quanPrice, totalPrice)) {
            quanPrice = DataFormatUtils.twoDecimalFormat(totalPrice);
            _etQuanRate.setText(DataFormatUtils.twoDecimalFormat(quanPrice));
            _etQuanRate.setSelection(quanPrice.length());
        }
        refreshNeedTotal(discountPrice);
        updateRate(discountPrice);
    }

    /**
     * 刷新应付金额和总和的方法
     */
    @SuppressLint("SetTextI18n")
    private void refreshNeedTotal(String disCount) {
        // Amount due = totalPrice − disCount − totalZhekou − quanPrice, shown both in the summary
        // and in the bottom bar; for example 300 − 40 − 0 − 10 = 250.00.
        String disTotalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, disCount, 2);
        String temp = MathHelper.getInstance().mathTwoPointResult(disTotalPrice, totalZhekou, 2);
        String result = MathHelper.getInstance().mathTwoPointResult(temp, quanPrice, 2);
        _tvNeedAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(result));
        _tvAccountMoney.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(result));
        setTotalToAdapter();
    }

    /*折扣率改变 */
    private void updateRate(String discount) {
        // Skipped when optSource is 2, because the user is typing a rate, or -1, because neither
        // field has had focus yet. This keeps the two fields from rewriting each other endlessly.
        if (optSource == 2 || optSource == -1) return;
        optSource = 1;
        // Rate = (1 − discount / (totalPrice − totalZhekou)) × 10, shown with two decimals. For a
        // total of 200, no item reductions and a discount of 50: 50 / 200 = 0.25, so the rate is
        // 7.50.
        String _item = MathHelper.getInstance().mathTwoPointResult(totalPrice, totalZhekou, 2);
        String _item2 = MathHelper.getInstance().mathTwoPointResult(discount, _item, 4);
        String _item3 = MathHelper.getInstance().mathTwoPointResult("1", _item2, 2);
        String _itemDiscountRate = MathHelper.getInstance().mathTwoPointResult(_item3, "10", 3);
        String _itemDiscountRate2 = DataFormatUtils.twoDecimalFormat(_itemDiscountRate);
        // Setting the text fires rateWatcher and checkRate, which stores the new discountRate; its
        // call to updateDiscount returns because optSource is 1.
        _etDiscountRate.setText(_itemDiscountRate2);
        _etDiscountRate.setSelection(_itemDiscountRate2.length());
    }

    /*折扣率直接改变*/
    private void checkRate() {
        // An empty field returns before anything is stored, so discountRate keeps its previous
        // value.
        if (_etDiscountRate.getText().toString().trim().length() == 0) { // 当输入内容为空时
            return;
        }
        discountRate = _etDiscountRate.getText().toString().trim();

        // A lone "." is stored but only triggers a toast; the discount amount is not derived from
        // it.
        if (discountRate.equals(".")) {
            ToastUtils.showShortToast("输入不合法,合法范围[0-10]");
            return;
        }
        // Values below zero and above 10 are written back as the bound. Each rewrite re-enters
        // this method through rateWatcher with a value inside the range.
        if (-1 == MathHelper.getInstance().compare(discountRate, "0")) { // 比0小的情况
            discountRate = GoodsManageHelper.getInstance().getZeroNum();
            _etDiscountRate.setText(discountRate);
        }
        if (1 == MathHelper.getInstance().compare(discountRate, "10")) { // 比10大的情况
            discountRate = "10.00";
            _etDiscountRate.setText(discountRate);
            _etDiscountRate.setSelection(discountRate.length());
        }
        // Derives the discount amount from the stored rate; updateDiscount returns unless the rate
        // side is driving.
        updateDiscount(discountRate);
    }

    /*更新折扣*/
    private void updateDiscount(String discount) {
        // The inverse of updateRate, run only when optSource is 2. Writing the discount field
        // fires checkDiscount, whose call to updateRate returns for the same reason.
        if (optSource == 1 || optSource == -1) return;
        optSource = 2;
        // Discount = totalPrice × (1 − rate / 10); for example, a rate of 8 on 200 gives 40.00.
        // The base is totalPrice, not totalPrice minus totalZhekou as in updateRate.
        String _item = MathHelper.getInstance().mathTwoPointResult(discount, "10", 4);
        String _item2 = MathHelper.getInstance().mathTwoPointResult("1", _item, 2);
        String discountFuck = MathHelper.getInstance().mathTwoPointResult(totalPrice, _item2, 3);
        String fuck = DataFormatUtils.twoDecimalFormat(discountFuck);
        _etDiscount.setText(DataFormatUtils.twoDecimalFormat(fuck));
        _etDiscount.setSelection(fuck.length());
    }

    /*折扣率*/
    private View.OnFocusChangeListener rateFocusListener = (v, hasFocus) -> {
        // Gaining focus sets rate-driven mode. Losing focus changes nothing, so the mode holds
        // until another field takes focus.
        if (hasFocus) optSource = 2;
    };

    /**
     * Only afterTextChanged is used, so the check sees the final text, including text written by
     * the code itself.
     */
    private TextWatcher rateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkRate();
        }
    };

    /*奖券直接输入*/
    private TextWatcher quanWatcher = new TextWatcher() {
        // Feeds each voucher edit to checkQuan once the text is final.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkQuan();
        }
    };

    /*折扣金额直接输入*/
    private TextWatcher discountWatcher = new TextWatcher() {
        // Feeds each discount edit to checkDiscount once the text is final; this includes rewrites
        // from updateDiscount and from the clamping code.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkDiscount();
        }
    };

    /*清空折扣金额*/
    public void resetDiscountPrice() {
        // Sets the discount back to 0. Writing the field also runs checkDiscount through the
        // watcher, after which the amount due and the rate are refreshed here once more.
        discountPrice = "0";
        _etDiscount.setText(DataFormatUtils.twoDecimalFormat(discountPrice));
        _etDiscount.setSelection(discountPrice.length());
        refreshNeedTotal(discountPrice);
        updateRate(discountPrice);
    }



    /**
     * Which field of the discount pair drives the other. -1 means neither field has had focus yet
     * and no syncing happens; 1 means the discount field gained focus or the voucher was edited; 2
     * means the rate field gained focus.
     */
    private int optSource = -1; //1:金额改变刷新比例，2：比例变化刷新金额

    /**
     * Gaining focus sets amount-driven mode, the counterpart of rateFocusListener.
     */
    private View.OnFocusChangeListener discountFocusListener = (v, hasFocus) -> {
        if (hasFocus) optSource = 1;
    };

    /*是否全选按钮回调*/
    final void setSelectBtnStyleByData() {
        // Called from the adapter after each selection change.
        Timber.e("setSelectBtnStyleByData");
        // The all-selected style appears only when every row is selected and the list is not
        // empty, so an empty list always shows "全选".
        if (_adapterGoods.getSelectIds().size() == _adapterGoods.getAllData().size() && _adapterGoods.getAllData().size() > 0) {
            Timber.e("正常全选样式设置");
            /*全部选中的情况*/
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    /*设置选中/未选项*/
    private void setSelectStyle(boolean isSelect) {
        /*设置底部*/
        Drawable drawable;
        // Also records isAllSelect, which doAllSelect reads to decide whether the next press
        // selects all or clears all.
        if (isSelect) {
            isAllSelect = true;
            drawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            isAllSelect = false;
            drawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        // setCompoundDrawables draws with the bounds set here, so the icon is sized to a square of
        // this dimension.
        int bounds = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawable.setBounds(0, 0, bounds, bounds);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);
    }

    /*全选按钮*/
    private void doAllSelect() {
        // Toggles on the flag kept by setSelectStyle; the adapter then reports back through
        // onSelectOptFinish, which refreshes the style.
        if (isAllSelect) {
            Timber.e("取消全选");
            _adapterGoods.unSelectAll();
        } else {
            Timber.e("全选");
            _adapterGoods.selectAll();
        }
    }

    /*条目操作回调*/
    private OrderModifyAdapter.ItemSelectListener itemSelectListener = new OrderModifyAdapter.ItemSelectListener() {
        // Carries quantity and amount changes from the adapter straight into the running totals.
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String amountChange, String finalChange) {
            refreshPrice(amountChange, finalChange);
        }

        // The first value is added to totalNum and the second to totalPrice through refreshPrice,
        // and subAmountChange is added to totalZhekou.
        @SuppressLint("SetTextI18n")
        @Override
        public void onPriceRefresh(String rateChange, String finalPriceChange, String subAmountChange) {
            // Posted through handler, so the totals and views change after the adapter's current
            // callback has returned.
            handler.post(() -> {
                // totalZhekou is updated before refreshPrice, so the amount due computed there
                // already includes the new reduction.
                totalZhekou = MathHelper.getInstance().mathTwoPointResult(totalZhekou, subAmountChange, 1);
                _tvZhekou.setText(DataFormatUtils.twoDecimalFormat(totalZhekou));
                refreshPrice(rateChange, finalPriceChange);
            });
        }

        @Override
        public void onSelectOptFinish() {
            /*判断逻辑*/
            setSelectBtnStyleByData();
        }
    };

    /*是否展开*/
    private void doExpand() {
        // Flips between collapsed and expanded and updates the label and the arrow; collapsing
        // calls the adapter's toggle and expanding calls its expand.
        if (_isExpanded) {
            _isExpanded = false;
            _adapterGoods.setIsExpanded(false);
            _tvExpand.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _adapterGoods.setIsExpanded(true);
            _tvExpand.setText("收起");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.expand();
        }
    }

    /**
     * Customer address lookup result; it stays null until getAddressSuc accepts one.
     */
    private DealerTakerEntity _address;
    /**
     * Details of the picked customer, created empty so that submitData's check on its
     * addressbookid can run before any customer is picked.
     */
    private OrderAddrEntity.PurorderBean _addressEntity = new OrderAddrEntity.PurorderBean();
    /**
     * Replaced on every submit; callBack.uploadSuc sends this field after the pictures are
     * uploaded.
     */
    private SalSubmitParam _submitParam = new SalSubmitParam();
    /**
     * Attachment list reused across submits: cleared before each one and refilled from the upload
     * result.
     */
    private List<AttachsBean> _attach = new ArrayList<>();
    /*当前类型*/
    private String _curType = "";
    /*当前门店*/
    private String _curStoreId = "";
    /**
     * Store names and ids at matching indexes; a spinner position indexes both lists.
     */
    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();

    /**
     * Business type id, empty until picked; submitData leaves it out when empty.
     */
    private String _curBusinessId = "";
    private List<String> _businessNameList = new ArrayList<>();
    private List<String> _businessIdList = new ArrayList<>();

    /*当前安装方式*/
    private String _curWayId = "";
    /**
     * Install-way names and ids at matching indexes, filled by getWaySuc.
     */
    private List<String> _wayNameList = new ArrayList<>();
    private List<String> _wayIdList = new ArrayList<>();
    /*是否需要安装*/
    private String _curInstall = "";
    /*签约合同*/
    private String _curDifferId = "";

    /**
     * Salespeople in display order; the add button is hidden once there are three. Each row's
     * ratio is written into its GuideBean as the user types.
     */
    private List<GuideBean> guideList = new ArrayList<>();
    /**
     * Rebuilt each time the picker opens, holding the current salesperson ids with the prefix
     * "SELECT_".
     */
    private ArrayList<String> guideIdList = new ArrayList<>();

    /**
     * Set by toSelectGuide; when true, the next salesperson result replaces row modifyPosition
     * instead of being appended.
     */
    private boolean modify;
    private int modifyPosition;
    /**
     * Index of the item whose price was requested last in the refresh chain; the next response is
     * matched from here on.
     */
    private int _pricePosition = 0;

    /**
     * onResultSuc either shows a message string or swaps in a new picture list on the UI thread;
     * uploadSuc submits the param built in submitData with the uploaded attachments.
     */
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object entity) {
            if (entity == null) return;
            if (entity instanceof String) {
                showMessage((String) entity);
            } else {
                List<ImgMultiEntity> list = (List<ImgMultiEntity>) entity;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adapterPic.setNewData(list);
                        _adapterPic.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public void uploadSuc(List<AttachsBean> attachsBeans) {
            // Clears the list before refilling it, so a repeated upload does not add its
            // attachments twice.
            if (_attach != null) {
                _attach.clear();
            }
            _attach.addAll(attachsBeans);
            _submitParam.setAttach(_attach);
            mPresenter.submitSalesOrder(_submitParam);
        }

        @Override
        public void checkDelId(List<String> idList) {

        }
    };


    /*进度条部分*/

    Runnable updateProgress = new Runnable() {
        // Self-reposting tick every 10 ms that adds 2. It climbs to 80 and then holds there,
        // stepping to 82 and back, until _loadFinish is set; then it runs on to 100, cancels its
        // pending post and hides the bar. Reaching 80 takes at least 40 ticks, about 400 ms.
        int progressValue = 0;

        @Override
        public void run() {
            progressValue = progressValue + 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progressValue);
                showProgress(progressValue);
            } else if (progressValue <= 80) {
                Timber.e("progress: " + progressValue);
                showProgress(progressValue);
            } else {
                // While loading, the step is undone so the value stays at 80 and the tick keeps
                // reposting until the load finishes.
                progressValue = progressValue - 2;
                showProgress(progressValue);
                Timber.e("wait:" + progressValue);
            }
            // showProgress has already posted the next tick, so that tick must be removed here or
            // the counter would run past 100.
            if (progressValue == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progressValue);
            }
        }
    };

    /**
     * Each call both sets the bar and schedules the next tick, so the loop keeps running until it
     * is removed at 100.
     */
    private void showProgress(int progressValue) {
        _progress.setProgress(progressValue);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Shows totalZhekou and is updated in onPriceRefresh.
     */
    TextView _tvZhekou;


    /**
     * The tick's counter is not reset here; only the bar is set to 0 before ticking resumes from
     * wherever the counter stands.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * Marks the load finished 200 ms later, and the running tick then carries the bar to 100.
     */
    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }


    /**
     * Posts to the UI thread so that presenter callbacks from any thread can show the loader.
     */
    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showWholeLoading();
            }
        });
    }

    /**
     * Hides the loader half a second later through handler.
     */
    @Override
    public void hideLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        }, 500);
    }

    /**
     * Empty messages are dropped. The toast is posted to the UI thread, so the worker-thread code
     * in submitData can report through this method.
     */
    public void showMessage(@NonNull String message) {
        if (TextUtils.isEmpty(message)) return;
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    /**
     * Drops every pending post, including the progress tick and the delayed finish, and then
     * clears handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    /**
     * Rebuilds every salesperson row from guideList. The add button is hidden at three, only the
     * last row other than the first gets a delete icon, tapping a name reopens the picker for that
     * row, and each ratio field writes into its GuideBean.
     */
    @SuppressLint("SetTextI18n")
    private void setupGuideView() {
        //隐藏，展示
        if (guideList.size() == 3) {
            tvAddGuide.setVisibility(View.GONE);
        } else {
            tvAddGuide.setVisibility(View.VISIBLE);
        }

        // Old rows are removed first, so each call redraws the whole list.
        lyGuide.removeAllViews();
        for (int i = 0; i < guideList.size(); i++) {
            GuideBean bean = guideList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_guide, null);
            TextView tvDesc = view.findViewById(R.id.tv_sales_des);
            EditText etProportion = view.findViewById(R.id.et_proportion);
            TextView tvName = view.findViewById(R.id.tv_sales);
            tvDesc.setText("业务员" + (i + 1));
            // The ratio is filled in before the watcher is attached, so this setText does not
            // write back into the bean.
            etProportion.setText(bean.getRatios());
            tvName.setText(bean.getName());
            // Salesperson 1 and every middle row get no delete icon.
            if (i == 0 || (i != guideList.size() - 1)) {
                tvDesc.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.iv_delet_guide);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDesc.setCompoundDrawables(drawable, null, null, null);
            }
            lyGuide.addView(view);
            int finalI = i;
            // Each row captures its own index, so tapping a name replaces exactly that row.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modifyPosition = finalI;
                    toSelectGuide(true);
                }
            });
            tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule as the icon: only the last row, and never the first, can be
                    // removed here, so the indexes captured by the other rows stay valid.
                    if (finalI == 0 || finalI != guideList.size() - 1) return;
                    guideList.remove(bean);
                    setupGuideView();
                }
            });
            etProportion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writes on every keystroke; submitData reads these ratios for the commission
                    // split.
                    guideList.get(finalI).setRatios(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

    }


    /*选择业务员跳转事件*/
    private void toSelectGuide(boolean modify) {
        // The ids of the current salespeople are passed to the selector; the answer returns on
        // request code 1 with result code 10.
        guideIdList.clear();
        for (int i = 0; i < guideList.size(); i++) {
            guideIdList.add("SELECT_" + guideList.get(i).getId());
        }
        // Stored so onActivityResult knows whether to replace row modifyPosition or append a new
        // one.
        this.modify = modify;
        Bundle bundle = new Bundle();
        bundle.putString("type", "SELECT_STAFF");
        bundle.putStringArrayList("idList", guideIdList);
        ARouterUtils.goActForResultWithBundle("/common/select", this, 1, bundle);
    }

    private void showDateSelect(TextView tvTime) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1 to match the picker's 1-based months.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(SalesAccountActivity.this, 0);
        // Allows dates from five years before to five years after the current year and preselects
        // today.
        picker.setRangeStart(year - 5, 1, 1);//开始范围
        picker.setRangeEnd(year + 5, 12, 31);//结束范围
        picker.setSelectedItem(year, month, day);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the pick as year-month-day into the given TextView; this replaces the
                // "请选择" placeholder that submitData checks for.
                tvTime.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();


    }
}
