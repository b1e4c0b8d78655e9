/*
 * Creates a new dealer order (type 1) or edits a saved one (type 2). It collects the customer,
 * consignee address, order type, product lines, discount inputs, dates, notes and pictures, then
 * builds a DealerAddParam or DealerEditParam and passes it to the presenter. Running totals live
 * in string fields (totalNum, totalPrice, discountPrice, discountRate, fullamountsum) and change
 * as lines are added, edited or repriced. Non-sample orders get their full-reduction amount
 * through calcPromoSuc, while sample orders (type id "4") skip it and allow manual discounts. Edit
 * mode loads the saved detail first and keeps it in _detail, so that saving can tell added, kept
 * and deleted lines apart.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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

import com.alibaba.fastjson.JSON;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.DealerAddParam;
import com.telvovio.libcommon.entity.purchase.DealerAddResult;
import com.telvovio.libcommon.entity.purchase.DealerEditParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.PromoEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonCaculateHelper;
import com.elrofen.module_purchase.app.GoodsManageHelper;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.di.component.DaggerDealersOrderEditComponent;
import com.elrofen.module_purchase.mvp.contract.DealersOrderEditContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.DealersOrderEditPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.OrderModifyAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * 经销商订单新增/编辑
 */

@Route(path = "/dealer/edit")
public class DealersOrderEditActivity extends BaseActivity<DealersOrderEditPresenter> implements View.OnClickListener, DealersOrderEditContract.View {

    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    NestedScrollView _nsScroll;
    private LinearLayout _llNo;
    TextView _tvNo;
    TextView _tvDate;
    private NiceSpinner _spType;
    TextView _tvCustomer;
    private TextView _tvTaker;
    private TextView _tvPhone;
    private TextView _tvArea;
    private TextView _tvAddress;
    private TextView _tvManage;
    private TextView _tvAdd;
    private View _divider;
    private RelativeLayout _llEditLayout;
    private TextView _tvSelect;
    private TextView _tvDel;
    private RecyclerView _recycleList;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    private TextView _tvTotalName;
    TextView _tvPurchaseTotal;
    TextView _tvDiscountPrice;
    EditText _etDiscount;
    EditText _etDiscountRate;
    TextView _tvNeedPay;
    EditText _etQuanRate;
    TextView _tvSendDate;
    private LinearLayout _llProtocal;
    TextView _tvProtocal;
    EditText _etNotes;
    private RecyclerView _recyclePicture;
    ImgSelectAdapter _adapterPicture;

    private TextView _tvSubmit;
    private TextView tv_bind;
    private int funcType = 1;// 1-新增(默认) 2-修改
    private int from = 1;
    /**
     * Set by hideProLoading after a 200 ms delay; tells the updateProgress runnable to climb past
     * 80 up to 100 and then hide the bar.
     */
    private boolean _loadFinish = false;
    private boolean _isExpanded = false;// 是否展开
    private boolean _isEditing = false;// 是否处于管理编辑状态
    private boolean isAllSelect = false;// 是否全选 默认未全选
    OrderModifyAdapter _adapterGoods; // 产品列表
    /**
     * Holds one of the type ids mapped in initTypeSp, or empty until a type is picked; "4"
     * switches lines to sample prices, turns the discount fields on and forces the full reduction
     * to zero.
     */
    String _curTypeId = "";// 当前订单类型

    /**
     * Money and quantity totals are decimal strings combined through MathHelper; they are only
     * parsed to double when the submit parameters are filled. A rate of "10" means no discount.
     */
    String totalNum = "0"; // 订单数量
    String totalPrice= "0"; // 订单采购价格
    String discountPrice = "0"; // 折扣优惠
    String discountRate = "10"; // 折扣率
    /**
     * Full-reduction amount from the promo rules; zeroed whenever the order is type "4", and
     * subtracted together with discountPrice to get the final amount on submit.
     */
    private String fullamountsum = "0";// 满减总合
    /**
     * Lets the two discount watchers update each other in one direction only: -1 blocks both, 1
     * lets discount edits rewrite the rate, and 2 lets rate edits rewrite the discount. This way a
     * programmatic setText does not bounce back.
     */
    private int optSource = -1;// 默认无输入源 手动 1-折扣优惠 2-折扣率
    /**
     * Starts non-null and is filled from the order detail or from the address picker; submitData
     * checks its consignee and modifyData its dealer name.
     */
    OrderAddrEntity.PurorderBean _addressEntity = new OrderAddrEntity.PurorderBean();// 收货信息
    // 订单参数
    private DealerAddParam _submitParam = new DealerAddParam();
    /**
     * Like _submitParam, a single instance reused by every save attempt, so a field set on an
     * earlier attempt stays unless it is set again.
     */
    private DealerEditParam _editParam = new DealerEditParam();
    /**
     * Filled by the upload callback and attached to whichever param matches funcType before the
     * order is sent.
     */
    private List<AttachsBean> _attach = new ArrayList<>();// 图片列表
    /**
     * Replaced by getPromoList when the rules arrive; until then an empty list is passed to
     * calcFullAmount.
     */
    private List<PromoEntity.ListBean> promoList = new ArrayList<>();//计算满减参数
    String _curDealerId = "";// 当前经销商id

    private String _billId;// 修改订单传入的id
    /**
     * Stays null in add mode; the date pickers read it only when funcType is not 1, and the goods
     * merge guards it with a null check.
     */
    DealerOrderDetailEntity.RpdataBean _detail;// 修改详情

    // 选择商品事件监听
    private OrderModifyAdapter.ItemSelectListener itemSelectListener = new OrderModifyAdapter.ItemSelectListener() {
        // Opens the goods-modify page for one line, passing the line as JSON with the current
        // dealer id; unlike tv_add it is not started for a result.
        public void doAdd(OrderMiddleEntity bean) {
            Bundle bundle = new Bundle();
            bundle.putInt("type",6);
            bundle.putString("dealerid",_curDealerId);
            bundle.putString("itemJson",JSON.toJSONString(bean));
            bundle.putString("titleName","选择产品");
            ARouterUtils.goActWithBundle(DealersOrderEditActivity.this,"/purchase/goods_modify",bundle);
        }

        // num and amount are the changes of one line (negative when it went down).
        @Override
        public void onItemRefresh(String validNum, String amount) {
            // Both totals shift by the line's change. For example, a line going from 2 to 3 units
            // at 50 raises totalPrice by 50 and totalNum by 1, after which refreshCount recomputes
            // the discounts.
            totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice,amount,1);
            totalNum = MathHelper.getInstance().mathFourPointResult(totalNum,validNum,1);
            refreshCount();
        }

        @Override
        public void onSelectOptFinish() {
            // Re-checks whether every line is selected so the select button shows the matching
            // label and icon.
            setSelectBtnStyleByData();
        }

        @Override
        public void onPriceRefresh(String id, String newPrice, String newSamplePrice) {
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view; the injection supplies
        // mPresenter.
        DaggerDealersOrderEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealers_order_edit;
    }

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
        _llNo = findViewById(R.id.ll_no);
        _tvNo = findViewById(R.id.tv_no);
        _tvDate = findViewById(R.id.tv_date);
        _tvDate.setOnClickListener(this);
        _spType = findViewById(R.id.sp_type);
        _tvCustomer = findViewById(R.id.tv_customer);
        _tvCustomer.setOnClickListener(this);
        _tvTaker = findViewById(R.id.tv_taker);
        _tvTaker.setOnClickListener(this);
        _tvPhone = findViewById(R.id.tv_phone);
        _tvArea = findViewById(R.id.tv_area);
        _tvAddress = findViewById(R.id.tv_address);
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
        _recycleList = findViewById(R.id.recycle_list);
        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
        _tvTotalName = findViewById(R.id.tv_total_name);
        _tvPurchaseTotal = findViewById(R.id.tv_purchase_total);
        _tvDiscountPrice = findViewById(R.id.tv_discount_price);
        _etDiscount = findViewById(R.id.et_discount);
        // Each discount field gets a watcher that recalculates and a focus listener that records
        // which field the user is typing in (optSource); both are needed for the two-way
        // discount/rate sync.
        _etDiscount.addTextChangedListener(discountWatcher);
        _etDiscount.setOnFocusChangeListener(discountFocusListener);
        _etDiscountRate = findViewById(R.id.et_discount_rate);
        _etDiscountRate.addTextChangedListener(rateWatcher);
        _etDiscountRate.setOnFocusChangeListener(rateFocusListener);
        _tvNeedPay = findViewById(R.id.tv_need_pay);
        _etQuanRate = findViewById(R.id.et_quan_rate);
        _tvSendDate = findViewById(R.id.tv_send_date);
        _tvSendDate.setOnClickListener(this);
        _llProtocal = findViewById(R.id.ll_protocal);
        _tvProtocal = findViewById(R.id.tv_protocal);
        _etNotes = findViewById(R.id.et_notes);
        _recyclePicture = findViewById(R.id.recycle_picture);
        _tvSubmit = findViewById(R.id.submit);
        tv_bind = findViewById(R.id.tv_bind);
        _tvSubmit.setOnClickListener(this);
        // 绑定产品
        tv_bind.setOnClickListener((view) -> _adapterGoods.bindContactCode(new CommonListener<Void>() {
            @Override
            public void onCommonStart() {
            }

            @Override
            public void onCommonSuccess(Void entity) {
                _adapterGoods.notifyDataSetChanged();
            }

            @Override
            public void onCommonFail(String mReason) {
                showMessage(mReason);
            }
        }));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Request code 1 is shared by the customer, consignee and goods pickers; onActivityResult
        // tells them apart by the result codes 10, 3 and 2.
        if (viewId == R.id.tv_customer) {
            Bundle bundle = new Bundle();
            ArrayList<String> idlist = new ArrayList<String>();
            // The current dealer id, empty when none is picked yet, is sent in idList to the
            // selection page.
            idlist.add(_curDealerId);
            bundle.putStringArrayList("idList",idlist);
            bundle.putString("type","SELECT_CUSTOMER");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 1, bundle);
        } else if (viewId == R.id.tv_taker) {
            // 收货人
            if (TextUtils.isEmpty(_curDealerId)) {
                showMessage("请选择客户");
                return;
            }
            // Consignee addresses are fetched per dealer id, so the check above must pass before
            // this page opens.
            Bundle bundle = new Bundle();
            bundle.putInt("type",2);
            bundle.putString("dealerId",_curDealerId);
            ARouterUtils.goActForResultWithBundle("/purchase/address_manage", this, 1, bundle);
        } else if (viewId == R.id.rl_expand) {
            doExpand();
        } else if (viewId == R.id.tv_manage) {
            // Toggling edit mode shows or hides the selection bar and tells the adapter. The bind
            // button appears only when entering edit mode while the spinner shows the crystal
            // order label.
            if (_isEditing) {
                _isEditing = false;
                _tvManage.setText("编辑");
                _divider.setVisibility(View.GONE);
                _llEditLayout.setVisibility(View.GONE);
                _adapterGoods.setEditing(_isEditing);
                _adapterGoods.notifyDataSetChanged();
                tv_bind.setVisibility(View.GONE);
            } else {
                _isEditing = true;
                _tvManage.setText("完成");
                _divider.setVisibility(View.VISIBLE);
                _llEditLayout.setVisibility(View.VISIBLE);
                _adapterGoods.setEditing(_isEditing);
                _adapterGoods.notifyDataSetChanged();
                if (_spType.getText().toString().equals("水晶订单")) {
                    tv_bind.setVisibility(View.VISIBLE);
                } else {
                    tv_bind.setVisibility(View.GONE);
                }
            }
        } else if (viewId == R.id.tv_select) {
            // 全选
            if (_adapterGoods.getData().size() < 1) {
                showMessage("暂未发现可选商品");
                return;
            }
            doAllSelect();
        } else if (viewId == R.id.tv_add) {
            // 增加
            if (TextUtils.isEmpty(_curDealerId)) {
                showMessage("请选择客户");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type",5);
            bundle.putString("dealerid",_curDealerId);
            bundle.putString("titleName","选择产品");
            // isMeal is true only for type "3"; a blank type sends false.
            bundle.putBoolean("isMeal",_curTypeId.equals("3"));
            ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", this, 1, bundle);
        } else if (viewId == R.id.tv_del) {
            // 删除
            if (_adapterGoods.getSelectIds().size() < 1) {
                showMessage("您未选择任何商品哦~");
                return;
            }
            // 判断选择的项目中是否存在已绑定的产品
            if(_adapterGoods.isSelectItemsHasContactCode()){
                showMessage("选择项存在已绑定产品，不能删除");
                return;
            }
            showDelDialog();
        } else if (viewId == R.id.tv_date) {
            // 单据日期
            showDateSelect(_tvDate,funcType == 1 ? "" : _detail.getBilldate());
        } else if (viewId == R.id.tv_send_date) {
            // 预计发货日期
            showDateSelect(_tvSendDate,funcType == 1 ? "" : _detail.getAppointmenttime());
        } else if (viewId == R.id.submit) {
            // 提交
            if (funcType == 1) {
                // funcType 1 builds a new order; any other value saves edits to _billId.
                submitData();
            } else {
                modifyData();
            }
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns before the adapters are created. A missing "type"
        // extra reads as 0 and takes the add branch.
        if(bundle == null) return;
        initAdapter();
        initPictureAdapter();
        funcType = bundle.getInt("type");
        from = bundle.getInt("from");
        if(funcType == 2){
            // 修改
            _titleBar.setMiddleTitle("编辑经销商订单");
            _llNo.setVisibility(View.VISIBLE);
            _llProtocal.setVisibility(View.VISIBLE);
            // In edit mode the form stays hidden until getOrderDetailSuc fills it, while the top
            // progress bar runs.
            _nsScroll.setVisibility(View.GONE);
            _billId = bundle.getString("billId");
            Timber.e("获取到订单id: " + _billId);
            showProLoading();
            mPresenter.getOrderDetail(_billId);
        }else{
            // Add mode starts with the discount inputs locked at rate 10 and discount 0.
            setCanDiscount(false);
            // 新增
            _titleBar.setMiddleTitle("新增经销商订单");
            _llNo.setVisibility(View.GONE);
            _llProtocal.setVisibility(View.GONE);
            _nsScroll.setVisibility(View.VISIBLE);
            _tvDate.setText(DataUtils.getCurTime());
            // _curTypeId is still empty here, so the spinner shows the placeholder text.
            initTypeSp();
        }
        // 获取促销规则
        mPresenter.getPromoList();
    }

    @Override
    public void getPromoList(PromoEntity promoEntity) {
        // A null response or payload keeps the previous promoList.
        if(promoEntity == null) return;
        if(promoEntity.getRpdata() == null) return;
        promoList = promoEntity.getRpdata().getList();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void calcPromoSuc(String fullDiscount) {
        // fullamountsum is set on the calling thread before the UI block runs; inside that block,
        // sample orders reset it to 0. The rate discount is applied to what remains after the
        // reduction: total 1000, reduction 100 and rate 9 give (1000 − 100) × (1 − 0.9) = 90.
        fullamountsum = fullDiscount;
        runOnUiThread(() -> {
            if (_curTypeId.equals("4")) {
                // 样板订单不参与满减
                fullamountsum = "0";
                discountPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice,fullamountsum,2);
            } else {
                discountPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice,fullamountsum,2);
            }
            discountPrice = countDiscountPrice(discountPrice,discountRate);
            _tvDiscountPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(fullamountsum));
            _tvPurchaseTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice));
            // 刷新需折后总额
            String needStr = MathHelper.getInstance().mathTwoPointResult(totalPrice,discountPrice,2);
            _tvNeedPay.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(needStr));
        });
    }

    /**
     * 初始化订单类型下拉框
     */
    final void initTypeSp() {
        // getTypePosi must return the index of the same label in orderTypeArr, because it
        // preselects the saved type in edit mode.
        List<String> typeList = Arrays.asList(PurchaseConfig.orderTypeArr);
        _spType.attachDataSource(typeList);
        if (!TextUtils.isEmpty(_curTypeId)) {
            _spType.setSelectedIndex(getTypePosi(_curTypeId));
        }
        _spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each pick maps the label to a type id and clears binding data when leaving the
                // crystal type. It reprices the lines when the pick crosses into or out of type
                // "4", and enables discounts only for "4".
                String typeId;
                String curStr = typeList.get(position);
                switch (curStr) {
                    case "普通订单":
                        typeId = "1";
                        break;
                    case "工程订单":
                        typeId = "2";
                        break;
                    case "套餐订单":
                        typeId = "3";
                        break;
                    case "样板订单":
                        typeId = "4";
                        break;
                    case "费用订单":
                        typeId = "5";
                        break;
                    case "水晶订单":
                        typeId = "8";
                        break;
                    case "其他订单":
                    default:
                        typeId = "6";
                        break;
                }
                // The label is written back so later checks on _spType.getText(), such as the
                // crystal-order tests, see the picked type.
                _spType.setText(typeList.get(position));

                /*水晶订单的时候必须绑定产品*/
                if (!"水晶订单".equals(curStr)) {
                    tv_bind.setVisibility(View.GONE);
                    for(int n = 0;n<_adapterGoods.getAllData().size();n++) {
                        OrderMiddleEntity itemLocal = _adapterGoods.getAllData().get(n);
                        itemLocal.setMosaicposition("");
                        itemLocal.setContactno("");
                    }
                    _adapterGoods.notifyDataSetChanged();
                }else{
                    // 是否进入编辑状态
                    if (_isEditing) {
                        tv_bind.setVisibility(View.VISIBLE);
                    }
                }

                // 判断当前类型与上一次类型 看看是否需要重置价格
                if (needRefreshPrice(typeId)) {
                    _curTypeId = typeId;
                    refreshPrice(_curTypeId);
                } else {
                    _curTypeId = typeId;
                }
                // setCanDiscount(false) also resets the rate to 10 and the discount to 0, so
                // leaving type "4" drops any manual discount.
                if (_curTypeId.equals("4")) {
                    // 样板订单
                    setCanDiscount(true);
                } else {
                    // 取消样板订单 清除折扣优惠 折扣率
                    setCanDiscount(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With no saved type the spinner shows the placeholder until the user picks one.
        if (TextUtils.isEmpty(_curTypeId)) {
            _spType.setText("请选择");
        }
    }

    private int getTypePosi(String curId) {
        // Inverse of the label-to-id switch in initTypeSp. Unknown ids fall to position 0, the
        // same as "1"; for example, "8" gives 5 and "6" gives 6.
        int posi = 0;
        switch (curId) {
            case "1":
            default:
                posi = 0;
                break;
            case "2":
                posi = 1;
                break;
            case "3":
                posi = 2;
                break;
            case "4":
                posi = 3;
                break;
            case "5":
                posi = 4;
                break;
            case "8":
                posi = 5;
                break;
            case "6":
                posi = 6;
                break;
        }
        return posi;
    }

    /**
     * 是否支持优惠输入
     *
     * @param canDiscount true/false
     */
    final void setCanDiscount(boolean canDiscount) {
        // Enabling sets focusableInTouchMode, which on Android also makes the view focusable;
        // disabling clears both. The setText calls in the disable branch fire the watchers, which
        // then act according to optSource.
        if (canDiscount) {
            _etDiscount.setClickable(true);
            _etDiscount.setFocusableInTouchMode(true);
            _etDiscount.setEnabled(true);
            _etDiscountRate.setClickable(true);
            _etDiscountRate.setFocusableInTouchMode(true);
            _etDiscountRate.setEnabled(true);
        } else {
            discountRate = "10";
            discountPrice = "0";
            _etDiscount.setText(discountPrice);
            _etDiscount.setClickable(false);
            _etDiscount.setFocusable(false);
            _etDiscount.setFocusableInTouchMode(false);
            _etDiscount.setEnabled(false);
            _etDiscountRate.setText(discountRate);
            _etDiscountRate.setClickable(false);
            _etDiscountRate.setFocusable(false);
            _etDiscountRate.setFocusableInTouchMode(false);
            _etDiscountRate.setEnabled(false);
        }
    }

    /**
     * 判断是否需要价格重置
     */
    private boolean needRefreshPrice(String newTypeId) {
        // Returns true only when the change crosses the sample boundary: "1"→"4" and "4"→"2"
        // reprice, while "2"→"5" and "4"→"4" do not. With no previous type it returns false,
        // because an empty id can never equal "4".
        boolean refresh = false;
        if (TextUtils.isEmpty(_curTypeId)) {
            if (_curTypeId.equals("4")) {
                refresh = true;
            }
        } else {
            if (_curTypeId.equals("4")) {
                if (!newTypeId.equals("4")) {
                    refresh = true;
                }
            } else {
                if (newTypeId.equals("4")) {
                    refresh = true;
                }
            }
        }
        return refresh;
    }

    private void refreshPrice(String curTypeId) {
        // Price role 2 makes the adapter use sample prices and 3 sale prices; the totals are
        // rebuilt from the same choice.
        if (curTypeId.equals("4")) {
            // 当前是样板订单
            _adapterGoods.setPriceRole(2);// 样板价
            refreshTotalPrice(true);
        } else {
            // 不是样板订单
            _adapterGoods.setPriceRole(3);// 售价
            refreshTotalPrice(false);
        }
    }

    private void refreshTotalPrice(boolean isSample) {
        int dataNum = _adapterGoods.getData().size();
        if (dataNum < 1) {
            return;
        }
        totalPrice = "0";
        // The sum runs on the shared pool and ends by asking the presenter for the full reduction,
        // for sample orders too; calcPromoSuc zeroes that reduction for type "4".
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int p = 0; p < _adapterGoods.getData().size(); p++) {
                    OrderMiddleEntity goods = _adapterGoods.getData().get(p);
                    String num = TextUtils.isEmpty(goods.getNum()) ? "0" : goods.getNum();
                    String onePrice = isSample ? TextUtils.isEmpty(goods.getPriceSample()) ? "0" : goods.getPriceSample() : TextUtils.isEmpty(goods.getPriceUnSample()) ? "0" : goods.getPriceUnSample();
                    String oneTotal = MathHelper.getInstance().mathTwoPointResult(num,onePrice,3);
                    totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice,oneTotal,1);
                }
                mPresenter.calcFullAmount(totalPrice,promoList);
            }
        });
    }

    /**
     * 初始化报价图片
     */
    private void initPictureAdapter(){
        // The picture grid shows four columns. Tapping an item of type 1 opens the viewer at that
        // position over the whole list. Tapping type 2 starts the permission check, whose result
        // comes back through onRequestPermissionsResult.
        List<ImgMultiEntity> data = PictureManageHelper.getInstance().getDefaultPicList();
        _adapterPicture = new ImgSelectAdapter(this,data);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4,
                LinearLayoutManager.VERTICAL, false);
        _recyclePicture.setLayoutManager(layoutManager);
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapterPicture);
        _adapterPicture.setOnItemClickListener((adapter, _view, position) -> {
            ImgMultiEntity item = adapter.getItem(position);
            if(item == null) return;
            switch (item.getItemType()){
                case 1:
                    // 图片项 查看大图
                    PictureManageHelper.getInstance().showPicture(DealersOrderEditActivity.this,position,_adapterPicture.getData());
                    break;
                case 2:
                    // 添加图片项
                    PictureManageHelper.getInstance().checkPermission(DealersOrderEditActivity.this);
                    break;
            }
        });
    }

    private void initAdapter() {
        // The goods list starts empty and is filled later from the goods picker or the order
        // detail.
        _adapterGoods = new OrderModifyAdapter(this,3,new ArrayList<>(),itemSelectListener)
                .setExpand(true).setType(5);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapterGoods);
        _adapterGoods.toggle();
        // 点击事件
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            // Every tap records the focused position; only in edit mode does the tap also toggle
            // that line's selection, keyed by the position as a string.
            _adapterGoods.setCurFocusId(position);
            if (!_adapterGoods.isEditing()) return;
            // 进入删除选择状态
            OrderMiddleEntity item = adapter.getItem(position);
            if (item == null) return;
            _adapterGoods.doItemSelect(position + "");
        });
    }

    // 提交新增的订单
    private void submitData() {
        // Checks run in order on the UI thread and stop at the first failure with a toast: at
        // least one line, a type, a customer, a consignee, and a send date other than the
        // placeholder.
        if (_adapterGoods.getData().size() < 1) {
            showMessage("请至少添加一个产品");
            return;
        }
        if (TextUtils.isEmpty(_curTypeId)) {
            showMessage("请选择订单类型");
            return;
        }
        if (TextUtils.isEmpty(_curDealerId)) {
            showMessage("请选择客户");
            return;
        }
        if (_addressEntity == null || TextUtils.isEmpty(_addressEntity.getConsignee())) {
            showMessage("请选择收货人");
            return;
        }
        String sendDate = _tvSendDate.getText().toString();
        if (TextUtils.isEmpty(sendDate) || sendDate.equals("请选择")) {
            showMessage("请选择预计发货日期");
            return;
        }
        showLoading();
        // The rest runs on the shared pool. Each early return in there calls hideWholeLoading
        // itself, because the overlay was shown before the task started.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // 均摊折扣 其它参数设置
            String rateStr = _etQuanRate.getText().toString();
            // A blank voucher ratio counts as 0, and only values above 100 are rejected here. The
            // ratio is then parsed as an int, so it must be a whole number.
            rateStr = TextUtils.isEmpty(rateStr) ? "0" : rateStr;
            if (MathHelper.getInstance().compare(rateStr, "100") == 1) {
                hideWholeLoading();
                showMessage("代金券使用比例区间为[1-100]");
                return;
            }
            _submitParam.setDealerid(Integer.parseInt(_curDealerId));
            _submitParam.setUseratios(Integer.parseInt(rateStr));
            _submitParam.setBilldate(_tvDate.getText().toString());
            _submitParam.setType(Integer.parseInt(_curTypeId));

            // Region ids are set only when present; otherwise the param keeps whatever it held
            // from an earlier attempt.
            if (!TextUtils.isEmpty(_addressEntity.getProvid())) {
                _submitParam.setProvid(Integer.parseInt(_addressEntity.getProvid()));
            }
            if (!TextUtils.isEmpty(_addressEntity.getCityid())) {
                _submitParam.setCityid(Integer.parseInt(_addressEntity.getCityid()));
            }
            if (!TextUtils.isEmpty(_addressEntity.getCtyid())) {
                _submitParam.setCtyid(Integer.parseInt(_addressEntity.getCtyid()));
            }
            _submitParam.setAddress(_addressEntity.getDeliveryaddress());
            _submitParam.setAddressbookid(_addressEntity.getAddressbookid());
            _submitParam.setCustomername(_addressEntity.getConsignee());
            _submitParam.setCustomerid(Integer.parseInt(_curDealerId));
            _submitParam.setTelephone(_addressEntity.getPhonenumber());
            _submitParam.setAppointmenttime(sendDate);
            // Retail and total amounts both carry the undiscounted totalPrice, and both rate
            // fields carry the same discountRate string.
            _submitParam.setRetailamount(Double.parseDouble(totalPrice));
            _submitParam.setTotalamount(Double.parseDouble(totalPrice));
            _submitParam.setDiscountrate(Double.parseDouble(discountRate));
            _submitParam.setSdiscountrate(Double.parseDouble(discountRate));
            _submitParam.setTdisamount(Double.parseDouble(discountPrice));
            _submitParam.setTdiscountamout(Double.parseDouble(fullamountsum));
            // 订单总额
            String tamount = MathHelper.getInstance().mathTwoPointResult(totalPrice,discountPrice,2);
            tamount = MathHelper.getInstance().mathTwoPointResult(tamount,fullamountsum,2);
            _submitParam.setTfinalamount(Double.parseDouble(DataFormatUtils.twoDecimalFormat(tamount)));
            _submitParam.setTquantity("" + totalNum);

            _submitParam.setMemo(_etNotes.getText().toString());
            // 传入中途采购项 均摊优惠
            List<OrderMiddleEntity> _datas = _adapterGoods.getAllData();
            List<DealerAddParam.ProductBean> _goodsParams = new ArrayList<>();
            // totalDiscount accumulates the shares handed out so far, so the last line can take
            // the remainder.
            String totalDiscount = "0";
            for (int i = 0; i < _datas.size(); i++) {
                OrderMiddleEntity item = _datas.get(i);
                // item parse
                DealerAddParam.ProductBean itemParam = new DealerAddParam.ProductBean();
                itemParam.setProdid(Integer.parseInt(item.getProdid()));
                itemParam.setColorcodeid(TextUtils.isEmpty(item.getColorId()) ? "" : item.getColorId());
                itemParam.setOrigin(item.getOrigin());
                itemParam.setProdname(item.getGoodsName());
                itemParam.setQuantity(item.getNum());
                itemParam.setAuxunitqty(item.getAuxunitqty());// 副数量
                itemParam.setUnitprice(item.getPrice());
                // Each line's own rate is fixed at 10 and its discount price equals its unit
                // price; the order-level discount is carried only in the amounts computed below.
                itemParam.setDiscountrate(10.0);// 折扣率
                String discountRate = "0";
                itemParam.setDiscountprice(Double.parseDouble(item.getPrice()));// 折扣单价 默认与售价一致
                // 金额
                String amount = MathHelper.getInstance().mathTwoPointResult(item.getNum(), item.getPrice(), 3);
                String itemDiscount = "0";
                String tretaxAmount = "0";
                // A line's share of the order discount follows its share of totalPrice, and the
                // last of several lines takes what is left so the shares add up exactly. For
                // example, amounts 200, 300 and 500 of 1000 with a 100 discount get 20, 30 and
                // then 100 − 50 = 50.
                if (_adapterGoods.getData().size() != 1 && i == _adapterGoods.getData().size() - 1) {
                    // 多个中的最后一个 订单优惠 - 前面叠加优惠
                    itemDiscount = MathHelper.getInstance().mathTwoPointResult(discountPrice, totalDiscount, 2);
                    tretaxAmount = MathHelper.getInstance().mathTwoPointResult(amount, itemDiscount, 2);
                } else {
                    // item金额 占总额比例
                    String quaRatio = MathHelper.getInstance().mathTwoPointResult(amount, totalPrice, 4);
                    // 各项的 订单优惠金额
                    itemDiscount = MathHelper.getInstance().mathTwoPointResult(discountPrice, quaRatio, 3);
                    // 将item 订单优惠金额 得出折扣后金额
                    tretaxAmount = MathHelper.getInstance().mathTwoPointResult(amount, itemDiscount, 2);
                    totalDiscount = MathHelper.getInstance().mathTwoPointResult(totalDiscount, itemDiscount, 1);
                }
                // 折扣后价格
                discountRate = MathHelper.getInstance().mathTwoPointResult(tretaxAmount, item.getNum(), 4);
                itemParam.setAmount(Double.parseDouble(amount));// 金额
                itemParam.setDiscountamount(Double.parseDouble(itemDiscount));// 折扣额
                itemParam.setFinalprice(Double.parseDouble(discountRate)); // 最终价
                itemParam.setFinalamount(Double.parseDouble(tretaxAmount)); // 最终总额
                // A line without its own tax rate uses the global rate from ConstantV2; the tax
                // computed from it is subtracted from the discounted amount to give the pretax
                // amount.
                String taxStr = TextUtils.isEmpty(item.getTaxRate()) ? ConstantV2.getTaxrate() : item.getTaxRate();// 税率
                itemParam.setTaxrate(Double.parseDouble(taxStr));
                // 计算出税额
                String tax = CommonCaculateHelper.getInstance().calulateTaxAmount(tretaxAmount, taxStr);
                itemParam.setTaxamount(Double.parseDouble(tax)); // 税额
                // 折扣后总额
                String afterRate = MathHelper.getInstance().mathTwoPointResult(tretaxAmount,tax,2);
                itemParam.setPretaxamount(Double.parseDouble(afterRate));// 含税金额
                itemParam.setMemo(item.getMemo());
                itemParam.setExpdeliverydate(item.getExpectDate());// 预计发货
                itemParam.setEstdeliverydate(item.getAppointDate());// 约定交货
                // 水晶订单
                itemParam.setContactno(item.getContactno());
                itemParam.setMosaicposition(item.getMosaicposition());// 水晶订单
                itemParam.setProdid(Integer.parseInt(item.getProdid()));
                _goodsParams.add(itemParam);
            }
            // Crystal orders, judged by the spinner label, need a non-blank contact number on
            // every line; one blank line aborts the submit after the lines have been built.
            if(_spType.getText().toString().equals("水晶订单")){
                for (int i=0;i<_goodsParams.size();i++) {
                    String conno = _goodsParams.get(i).getContactno();
                    if(TextUtils.isEmpty(conno)){
                        hideWholeLoading();
                        showMessage("水晶订单需要进行产品绑定");
                        return;
                    }
                }
            }
            _submitParam.setProduct(_goodsParams);

            // 图片项参数
            List<ImgMultiEntity> _pictureDatas = _adapterPicture.getData();
            _attach.clear();
            // With fewer than two picture entries the order is sent right away. Otherwise
            // uploadPicture runs first, and the callback's uploadSuc sends the order with the
            // attachments.
            if(_pictureDatas.size() < 2){
                mPresenter.createDealerOrder(_submitParam);
                return;
            }
            PictureManageHelper
                    .getInstance()
                    .setCallBack(callBack)
                    .uploadPicture(DealersOrderEditActivity.this,_pictureDatas);
        });
    }

    @Override
    public void createDealerOrderSuc(DealerAddResult resultEntity) {
        // 处理结果 页面返回
        if(resultEntity == null) return;
        // Used for both add and edit, with messages chosen by funcType. A null result returns
        // silently, and a non-success status only shows a failure toast while the screen stays
        // open.
        if(!ConstantV2.RetSusscee.equals(resultEntity.getStatus())){
            showMessage(funcType == 1 ? "新增失败" : "修改失败");
            return;
        }
        showMessage(funcType == 1 ? "新增成功" : "修改成功");
        if(funcType == 1){
            // 新增 刷列表
            EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH));
        }else{
            // 修改 刷新详情 传入id
            EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT,_billId));
        }
        // After the EventBus message is posted, the screen closes with a 500 ms delay.
        handler.postDelayed(DealersOrderEditActivity.this::finish,500);
    }

    @Override
    public void getOrderDetailSuc(DealerOrderDetailEntity detailEntity) {
        // The progress bar is told to finish first, so it completes even when the response is
        // unusable and the form stays hidden.
        hideProLoading();
        if(detailEntity == null) return;
        if(!ConstantV2.RetSusscee.equals(detailEntity.getStatus())) return;
        if(detailEntity.getRpdata() == null) return;
        _detail = detailEntity.getRpdata();
        // The pool task goes straight back to the UI thread to fill the form, then requests the
        // promo rules from the pool thread.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // 用详情数据刷新界面
                runOnUiThread(() -> {
                    _nsScroll.setVisibility(View.VISIBLE);
                    // A blank status is replaced with a fixed label so the bill number line always
                    // shows something in the brackets.
                    if (TextUtils.isEmpty(_detail.getStatusX())) {
                        _detail.setStatusX("未知");
                    }
                    // The order's own type, customer and address stand until others are picked.
                    _curTypeId = _detail.getType();
                    _addressEntity.setDealername(_detail.getDealername());
                    _addressEntity.setConsignee(_detail.getCustomername());
                    _addressEntity.setPhonenumber(_detail.getTelephone());
                    _addressEntity.setAddressbookid(_detail.getAddressbookid() + "");
                    _addressEntity.setProvid(_detail.getProvid());
                    _addressEntity.setCityid(_detail.getCityid());
                    _addressEntity.setCtyid(_detail.getCtyid());
                    _addressEntity.setDeliveryaddress(_detail.getAddress());
                    // 仅样板订单支持优惠输入
                    setCanDiscount(_curTypeId.equals("4"));
                    _tvNo.setText("单据编号:" + _detail.getBillno() + " (" + _detail.getStatusX() + ")");
                    setData(_detail.getCustomername(),_detail.getTelephone(),_detail.getProvname(),_detail.getCityname(),_detail.getCtyname(),_detail.getAddress());

                    _tvDate.setText(_detail.getBilldate());
                    _tvSendDate.setText(_detail.getAppointmenttime());
                    // initTypeSp runs after _curTypeId is set, so the spinner preselects the saved
                    // type instead of showing the placeholder.
                    initTypeSp();
                    List<OrderMiddleEntity> lines = new ArrayList<>();
                    // Each saved line becomes an OrderMiddleEntity whose id is its product id;
                    // changeInOldData and existOldProduct later match against that.
                    for (DealerOrderDetailEntity.OrderitemBean item : _detail.getOrderitem()) {
                        OrderMiddleEntity model = new OrderMiddleEntity();
                        model.setId(item.getProdid());
                        model.setProdid(item.getProdid());
                        model.setGoodsName(item.getProdname());
                        model.setGoodsNo(item.getProdno());
                        model.setModel(item.getModel());
                        model.setNum(item.getQuantity());
                        model.setAuxunitqty(item.getAuxunitqty());
                        model.setPrice(item.getUnitprice());
                        model.setPriceSample(item.getSampleprice());
                        model.setPriceUnSample(item.getRetailprice());
                        model.setColor(item.getColorcodename());
                        model.setColorId(item.getColorcodeid());
                        model.setDetailno(item.getDetailno());
                        model.setOrigin(item.getOrigin());
                        model.setContactno(item.getContactno());
                        lines.add(model);
                    }
                    _adapterGoods.setNewDatas(lines);
                    // 获取相关内容
                    _curDealerId = _detail.getDealerid();
                    // Totals come from the saved order rather than being recomputed, so the labels
                    // show the stored amounts until an edit changes them.
                    discountPrice = _detail.getTdisamount();
                    discountRate = _detail.getDiscountrate();
                    totalPrice = _detail.getRetailamount();
                    totalNum = _detail.getTquantity();
                    _tvTotalName.setText(_detail.getTquantity() + "个产品，合计金额");
                    _curDealerId = _detail.getDealerid();

                    _tvCustomer.setText(_detail.getDealername());
                    _tvTaker.setText(_detail.getCustomername());
                    _tvPhone.setText(_detail.getTelephone());
                    _tvArea.setText(_detail.getProvname()+_detail.getCityname()+_detail.getCtyname());
                    _tvAddress.setText(_detail.getProvname()+_detail.getCityname()+_detail.getCtyname()+" "+_detail.getAddress());
                    _etDiscount.setText(discountPrice);
                    _etDiscountRate.setText(DataFormatUtils.twoDecimalFormat(_detail.getSdiscountrate()));
                    // For sample orders the reduction is zeroed and the saved discount and rate
                    // are written again.
                    if (_detail.getType().equals("4")) {
                        // 如果订单为样板
                        fullamountsum = "0";
                        discountPrice = _detail.getTdisamount();
                        _etDiscount.setText(discountPrice);
                        discountRate = _detail.getDiscountrate();
                        _etDiscountRate.setText(DataFormatUtils.twoDecimalFormat(_detail.getSdiscountrate()));
                    }
                    _tvPurchaseTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(_detail.getRetailamount()));
                    _tvNeedPay.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(_detail.getTfinalamount()));
                    _tvDiscountPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(_detail.getTdisamount()));
                    _etQuanRate.setText(_detail.getUseratio());
                    _etNotes.setText(_detail.getMemo());

                    // 图片数据 附件列表
                    if(_detail.getAttachList() != null && _detail.getAttachList().size() > 0){
                        // Saved attachments are loaded into the grid; uploadSuc later compares
                        // against this same list to find removed ones.
                        PictureManageHelper.getInstance().initEditAttach(_adapterPicture, _detail.getAttachList());
                    }
                });

                // 获取促销规则
                mPresenter.getPromoList();
            }
        });
    }

    // 修改订单
    private void modifyData() {
        // Same checks as submitData, except that the customer is checked through _addressEntity's
        // dealer name, which getOrderDetailSuc fills, and the consignee is not checked.
        if (_adapterGoods.getData().size() < 1) {
            showMessage("请至少添加一个产品");
            return;
        }
        if (TextUtils.isEmpty(_curTypeId)) {
            showMessage("请选择订单类型");
            return;
        }
        if (_addressEntity == null || TextUtils.isEmpty(_addressEntity.getDealername())) {
            showMessage("请选择客户");
            return;
        }
        String sendDate = _tvSendDate.getText().toString();
        if (TextUtils.isEmpty(sendDate) || sendDate.equals("请选择")) {
            showMessage("请选择预计发货日期");
            return;
        }
        showLoading();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // _billId comes from the launching extras and must be numeric.
            _editParam.setBillid(Integer.parseInt(_billId));
            // 均摊折扣 其它参数设置
            String rateStr = _etQuanRate.getText().toString();
            rateStr = TextUtils.isEmpty(rateStr) ? "0" : rateStr;
            if (MathHelper.getInstance().compare(rateStr, "100") == 1) {
                hideWholeLoading();
                showMessage("代金券使用比例区间为[1-100]");
                return;
            }
            // The dealer id is sent only when known; otherwise the param keeps its previous value.
            if (!TextUtils.isEmpty(_curDealerId)) {
                _editParam.setDealerid(Integer.parseInt(_curDealerId));
            }
            _editParam.setUseratios(rateStr);
            _editParam.setBilldate(_tvDate.getText().toString());
            _editParam.setType(Integer.parseInt(_curTypeId));
            _editParam.setCustomername(_addressEntity.getConsignee());
            // customerid takes the address-book id parsed as an int, so that id must be numeric.
            _editParam.setCustomerid(Integer.parseInt(_addressEntity.getAddressbookid()));
            _editParam.setTelephone(_addressEntity.getPhonenumber());
            if (!TextUtils.isEmpty(_addressEntity.getProvid())) {
                _editParam.setProvid(Integer.parseInt(_addressEntity.getProvid()));
            }
            if (!TextUtils.isEmpty(_addressEntity.getCityid())) {
                _editParam.setCityid(Integer.parseInt(_addressEntity.getCityid()));
            }
            if (!TextUtils.isEmpty(_addressEntity.getCtyid())) {
                _editParam.setCtyid(Integer.parseInt(_addressEntity.getCtyid()));
            }
            _editParam.setAddress(_addressEntity.getDeliveryaddress());
            _editParam.setAddressbookid(_addressEntity.getAddressbookid());
            _editParam.setAppointmenttime(sendDate);
            _editParam.setRetailamount(Double.parseDouble(totalPrice));
            _editParam.setDiscountrate(Double.parseDouble(discountRate));
            _editParam.setSdiscountrate(Double.parseDouble(discountRate));
            _editParam.setTdisamount(Double.parseDouble(discountPrice));
            _editParam.setTdiscountamout(Double.parseDouble(fullamountsum));
            _editParam.setTotalamount(Double.parseDouble(totalPrice));
            // 订单总额
            String tamount = MathHelper.getInstance().mathTwoPointResult(totalPrice,discountPrice,2);
            tamount = MathHelper.getInstance().mathTwoPointResult(tamount,fullamountsum,2);
            tamount = DataFormatUtils.twoDecimalFormat(tamount);
            _editParam.setTfinalamount(Double.parseDouble(tamount));
            _editParam.setTquantity("" + totalNum);

            _editParam.setMemo(_etNotes.getText().toString());
            // 传入中途采购项 均摊优惠
            List<OrderMiddleEntity> _datas = _adapterGoods.getAllData();
            List<DealerEditParam.AddproductBean> _goodsParams = new ArrayList<>();// 新增产品
            List<DealerEditParam.AddproductBean> _oldGoodsParams = new ArrayList<>();// 编辑产品
            String totalDiscount = "0";
            for (int i = 0; i < _datas.size(); i++) {
                OrderMiddleEntity item = _datas.get(i);
                // changeInOldData returns the line's index in the saved detail, or -2 when the
                // line is new.
                int compare = changeInOldData(item);
                // item parse - 产品参数
                DealerEditParam.AddproductBean itemParam = new DealerEditParam.AddproductBean();
                itemParam.setProdid(Integer.parseInt(item.getProdid()));
                itemParam.setProdname(item.getGoodsName());
                itemParam.setColorcodeid(item.getColorId());
                itemParam.setQuantity(item.getNum());
                itemParam.setAuxunitqty(item.getAuxunitqty());// 副数量
                itemParam.setUnitprice(item.getPrice());
                itemParam.setDiscountrate(10.0);// 采购折扣率默认传10
                String discountRate = "0";
                itemParam.setDiscountprice(Double.parseDouble(item.getPrice()));// 折扣单价 默认与售价一致
                // 金额
                String amount = MathHelper.getInstance().mathTwoPointResult(item.getNum(), item.getPrice(), 3);
                String itemDiscount = "0";
                String tretaxAmount = "0";
                // Same remainder rule as in submitData: the last of several lines takes the order
                // discount minus the shares already given out.
                if (_datas.size() != 1 && i == _datas.size() - 1) {
                    // 多个中的最后一个 订单优惠 - 前面叠加优惠
                    itemDiscount = MathHelper.getInstance().mathTwoPointResult(discountPrice, totalDiscount, 2);
                    tretaxAmount = MathHelper.getInstance().mathTwoPointResult(amount, itemDiscount, 2);
                } else {
                    // item金额 占总额比例
                    String quaRatio = MathHelper.getInstance().mathTwoPointResult(amount, totalPrice, 4);
                    // 各项的 订单优惠金额
                    itemDiscount = MathHelper.getInstance().mathTwoPointResult(discountPrice, quaRatio, 3);
                    // 将item 订单优惠金额 得出折扣后金额
                    tretaxAmount = MathHelper.getInstance().mathTwoPointResult(amount, itemDiscount, 2);
                    totalDiscount = MathHelper.getInstance().mathTwoPointResult(totalDiscount, itemDiscount, 1);
                }
                // 折扣后价格
                discountRate = MathHelper.getInstance().mathTwoPointResult(tretaxAmount, item.getNum(), 4);
                itemParam.setAmount(Double.parseDouble(amount));// 金额
                itemParam.setDiscountamount(Double.parseDouble(itemDiscount));// 折扣额
                String taxStr = TextUtils.isEmpty(item.getTaxRate()) ? ConstantV2.getTaxrate() : item.getTaxRate();// 税率
                itemParam.setTaxrate(Double.parseDouble(taxStr));
                // 计算出税额
                String tax = CommonCaculateHelper.getInstance().calulateTaxAmount(tretaxAmount, taxStr);
                itemParam.setTaxamount(Double.parseDouble(tax)); // 税额
                // 折扣后总额
                String afterRate = MathHelper.getInstance().mathTwoPointResult(tretaxAmount,tax,2);
                itemParam.setPretaxamount(Double.parseDouble(afterRate));// 含税金额
                itemParam.setFinalprice(Double.parseDouble(discountRate)); // 最终价
                itemParam.setFinalamount(Double.parseDouble(tretaxAmount)); // 最终总额
                itemParam.setExpdeliverydate(item.getExpectDate());// 预计发货
                itemParam.setEstdeliverydate(item.getAppointDate());// 约定交货
                // 水晶订单
                itemParam.setContactno(item.getContactno());
                itemParam.setMosaicposition(item.getMosaicposition());// 水晶订单
                itemParam.setProdid(Integer.parseInt(item.getProdid()));
                itemParam.setDetailno(item.getDetailno());// 明细编号
                // New lines (-2) go into addproduct and also, like every kept line, into
                // updateproduct.
                if (compare == -2) {
                    // 新增项
                    itemParam.setOrigin(item.getOrigin());
                    _goodsParams.add(itemParam);
                }
                itemParam.setOrigin(item.getOrigin());
                _oldGoodsParams.add(itemParam);
            }
            // 水晶订单
            if(_spType.getText().toString().equals("水晶订单")){
                for (int i=0;i<_oldGoodsParams.size();i++) {
                    String conno = _oldGoodsParams.get(i).getContactno();
                    if(conno==null){
                        hideWholeLoading();
                        showMessage("水晶订单需要进行产品绑定");
                        return;
                    }else{
                        if(conno.isEmpty()){
                            hideWholeLoading();
                            showMessage("水晶订单需要进行产品绑定");
                            return;
                        }
                    }
                }
            }
            _editParam.setAddproduct(_goodsParams);
            _editParam.setUpdateproduct(_oldGoodsParams);
            // 原始数据与新数据对比 被删除的产品id
            List<String> deleteIds = new ArrayList<>();
            // Any saved line whose product id no longer appears in the list counts as deleted. For
            // example, saved products A and B with current lines A and C give [B].
            for (int k = 0; k < _detail.getOrderitem().size(); k++) {
                DealerOrderDetailEntity.OrderitemBean oldIte = _detail.getOrderitem().get(k);
                // 判断原数据中是否在新数据中
                boolean exist = existOldProduct(oldIte, _datas);
                if (!exist) {
                    deleteIds.add(_detail.getOrderitem().get(k).getProdid());
                }
            }
            _editParam.setDeletedetailno(deleteIds);
            // 图片项参数
            List<ImgMultiEntity> _pictureDatas = _adapterPicture.getData();
            _attach.clear();
            // Same picture rule as in submitData; the edit path goes through uploadSuc, then
            // checkDelId, and then modifyDealerOrder.
            if(_pictureDatas.size() < 2){
                mPresenter.modifyDealerOrder(_editParam);
                return;
            }
            PictureManageHelper
                    .getInstance()
                    .setCallBack(callBack)
                    .uploadPicture(DealersOrderEditActivity.this,_pictureDatas);
        });
    }

    private boolean existOldProduct(DealerOrderDetailEntity.OrderitemBean oldIte, List<OrderMiddleEntity> newData) {
        // Linear scan by product id that stops at the first hit; an empty new list gives false.
        boolean exist = false;
        for (int j = 0; j < newData.size(); j++) {
            if (oldIte.getProdid().equals(newData.get(j).getProdid())) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    private int changeInOldData(OrderMiddleEntity param) {
        // Returns the first saved index whose product id equals the line's id, or -2 when none
        // does. Color is not compared, so any color of a saved product matches that product's
        // first saved line.
        int changeIndex = -2;
        for (int k = 0; k < _detail.getOrderitem().size(); k++) {
            DealerOrderDetailEntity.OrderitemBean oldIte = _detail.getOrderitem().get(k);
            if (param.getId().equals(oldIte.getProdid())) {
                changeIndex = k;
                break;
            }
        }
        return changeIndex;
    }

    // 刷新合计数据
    final void refreshCount() {
        // 刷新总订单数
        if (!_curTypeId.equals("4")) {
            // Non-sample orders pass the total and promo rules to the presenter, and their labels
            // are set in calcPromoSuc. Sample orders drop the reduction and compute locally: total
            // 500 at rate 8 gives 500 × (1 − 0.8) = 100 off and a payable of 400.
            mPresenter.calcFullAmount(totalPrice,promoList);
        } else {
            // 样板订单 取消满减
            fullamountsum = "0";
            discountPrice = countDiscountPrice(totalPrice,discountRate);
            _tvDiscountPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(fullamountsum));
            _tvPurchaseTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice));
            // 刷新需折后总额
            String needStr = MathHelper.getInstance().mathTwoPointResult(totalPrice,discountPrice,2);
            _tvNeedPay.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(needStr));
        }
    }

    /**
     * 删除确认框
     */
    private void showDelDialog() {
        // Only the confirm button acts, removing the selected lines through the adapter; cancel
        // and dismiss do nothing.
        NoticeDealDialog dialog = new NoticeDealDialog()
                .setDatas("确定要删除选择产品吗？","取消","确定");
        dialog.show(DealersOrderEditActivity.this.getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String traceValue) {
                _adapterGoods.remove();
            }

            @Override
            public void dialogCalcel() {

            }
        });
    }

    private void doAllSelect() {
        // isAllSelect is written by setSelectStyle, so the button flips according to the last
        // computed selection state.
        if (isAllSelect) {
            Timber.e("取消全选");
            // 已经全选--> 取消全选
            _adapterGoods.unSelectAll();
        } else {
            Timber.e("全选");
            // 全选
            _adapterGoods.selectAll();
        }
    }

    // 由数据设置按钮状态
    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        // Counts as fully selected only when the number of selected ids equals the number of lines
        // and there is at least one line; an empty list shows the select-all style.
        boolean needfull = false;// 不是全选
        if (_adapterGoods.getSelectIds().size() == _adapterGoods.getAllData().size() && _adapterGoods.getAllData().size() > 0) {
            //  数组item数量与选中项数量一致
            needfull = true;
        }
        if (needfull) {
            Timber.e("正常全选样式设置");
            // 常规判断 全选样式
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            // 常规判断 未全选样式
            setSelectStyle(false);
        }
    }

    // 设置全选 取消全选样式
    private void setSelectStyle(boolean canFull) {
        // Also keeps isAllSelect in step with the label, since doAllSelect reads it. The icon is
        // sized to the common_goods_pic_select_wh dimension before it is set.
        Drawable drawable;
        if (canFull) {
            // 取消全选样式
            isAllSelect = true;
            drawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            // 全选样式
            isAllSelect = false;
            drawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        int wh = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawable.setBounds(0, 0, wh, wh);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);
    }

    private void doExpand() {
        // Collapsing calls toggle() and expanding calls expand() on the adapter, and the arrow
        // icon and label follow _isExpanded.
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable1, null);
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable1, null);
            _adapterGoods.expand();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to PictureManageHelper, which handles the add-picture
        // flow started from the grid.
        PictureManageHelper.getInstance().onRequestPermissionsResult(DealersOrderEditActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * 显示日期选择器
     * @param _tv 显示所选日期的控件
     * @param _defaultDate 默认日期 格式 年-月-日，为空时取当天
     */
    private void showDateSelect(TextView _tv,String _defaultDate) {

        int year;
        int month;
        int day;
        Calendar mDate = Calendar.getInstance();
        // A blank default uses today, with Calendar's zero-based month shifted by one. Otherwise
        // the default must be year-month-day joined by '-' with numeric parts, since it is split
        // and parsed.
        if(TextUtils.isEmpty(_defaultDate)){
            year = mDate.get(Calendar.YEAR);
            month = mDate.get(Calendar.MONTH) + 1;
            day = mDate.get(Calendar.DAY_OF_MONTH);
        }else{
            String[] split = _defaultDate.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }
        DatePicker picker = new DatePicker(this, 0);// 年月日模式
        // The picker allows five years on either side of the default year; the pick is written
        // back as year, month and day joined by '-'.
        picker.setRangeStart(year - 5, 1, 1);//开始日期
        picker.setRangeEnd(year + 5, 12, 31);//结束日期
        picker.setSelectedItem(year,month, day);//初始时间显示
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                _tv.setText(new StringBuilder().append(year).append("-")
                        .append(month).append("-")
                        .append(day));
            }
        });
        picker.show();
    }

    Runnable updateProgress = new Runnable() {
        // Each run adds 2, and showProgress posts the next run 10 ms later. Until _loadFinish is
        // set the bar stalls at 80, because 82 is stepped back to 80. After that it climbs to 100,
        // and steps of 2 from 0 land on 100 exactly, which the equality test below needs.
        int progress = 0;
        @Override
        public void run() {
            progress+=2;
            if(_loadFinish){
                Timber.e("load_finish progress: "+ progress);
                showProgress(progress);
            }else{
                if(progress<=80){
                    Timber.e("progress: "+ progress);
                    showProgress(progress);
                }else{
                    progress-=2;
                    showProgress(progress);
                    Timber.e("wait:"+progress);
                }
            }
            if(progress == 100){
                // showProgress has already queued the next run by this point, so removeCallbacks
                // is what stops the loop.
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:"+progress );
            }
        }
    };
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10L);
    }

    public void showProLoading() {
        // Clears the finish flag before starting the animation, so the bar holds at 80 until
        // hideProLoading sets it again.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }
    public void hideProLoading() {
        // The flag is set 200 ms later; the running animation picks it up on its next step.
        handler.postDelayed(()->{
            _loadFinish = true;
            Timber.e("hideLoading");
        },200);
    }


    private TextWatcher discountWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged acts, so validation sees the full new text, including text
            // written by setText.
            checkDiscount();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    private void checkDiscount() {
        // Validates the field after each edit and stores the result in discountPrice. "." becomes
        // zero and is written back; blank becomes zero without rewriting; negatives become zero;
        // anything above totalPrice is capped at it. For example, with a total of 300, typing 350
        // resets the field to the formatted 300 and the payable becomes 0.
        discountPrice = _etDiscount.getText().toString();
        if (discountPrice.equals(".")) {
            discountPrice = GoodsManageHelper.getInstance().getZeroNum();
            _etDiscount.setText(discountPrice);
            refreshNeedTotal(discountPrice);
            ToastUtils.showShortToast("输入不合法");
            return;
        }
        if (discountPrice.length() == 0) {
            // 输入为空
            discountPrice = GoodsManageHelper.getInstance().getZeroNum();
            refreshNeedTotal(discountPrice);
            updateRate(discountPrice);
            return;
        }
        if (-1 == MathHelper.getInstance().compare(discountPrice, "0")) {
            // 输入小于0
            discountPrice = GoodsManageHelper.getInstance().getZeroNum();
        }
        if (1 == MathHelper.getInstance().compare(discountPrice, totalPrice)) {
            // 大于合计
            discountPrice = DataFormatUtils.twoDecimalFormat(totalPrice);
            // Writing the capped value back re-enters this watcher, which then passes the checks;
            // the cursor is moved to the end of the new text.
            _etDiscount.setText(discountPrice);
            _etDiscount.setSelection(discountPrice.length());
        }
        refreshNeedTotal(discountPrice);
        updateRate(discountPrice);
    }

    @SuppressLint("SetTextI18n")
    private void refreshNeedTotal(String dis) {
        // Payable = totalPrice − discount; this does not subtract the full reduction.
        String needStr = MathHelper.getInstance().mathTwoPointResult(totalPrice, dis, 2);
        _tvNeedPay.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(needStr));
    }

    /**
     * 刷新折扣率
     *
     * @param curStr 折扣优惠
     */
    private void updateRate(String curStr) {
        // Acts only when the discount field is the source. For example, a discount of 150 on a
        // total of 1000 gives 150 / 1000 = 0.15, then 1 − 0.15 = 0.85, then × 10 = 8.5 in the rate
        // field. That field's watcher stores the rate in discountRate but stops in updateDiscount,
        // because optSource is 1.
        if (optSource == 2 || optSource == -1) {
            return;
        }
        optSource = 1;
        // 优惠占总额的比例
        String quo = MathHelper.getInstance().mathTwoPointResult(curStr, totalPrice, 4);
        // 获得 1- 该商数
        quo = MathHelper.getInstance().mathTwoPointResult("1", quo, 2);
        // 获得折扣率
        String rateStr = MathHelper.getInstance().mathTwoPointResult(quo, "10", 3);
        String rateNewStr = DataFormatUtils.twoDecimalFormat(rateStr);
        _etDiscountRate.setText(rateNewStr);
        _etDiscountRate.setSelection(rateNewStr.length());
    }

    private TextWatcher rateWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged acts, so programmatic rate writes also go through checkRate
            // and update discountRate.
            checkRate();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    // 获得焦点时输入源为折扣优惠
    private View.OnFocusChangeListener discountFocusListener = (v, hasFocus) -> {
        // Focus decides which field drives the other; the value stays until the other field gains
        // focus.
        if (hasFocus) {
            optSource = 1;
        }
    };

    // 获得焦点时输入源为折扣率
    private View.OnFocusChangeListener rateFocusListener = (v, hasFocus) -> {
        if (hasFocus) {
            optSource = 2;
        }
    };

    private void checkRate() {
        // Blank input returns without touching discountRate, so the last rate stays in force. "."
        // only shows a warning. Other values are clamped to 0–10, and anything above 10 becomes
        // "10.00".
        if (0 == _etDiscountRate.getText().toString().trim().length()) {
            // 删除
            return;
        }
        discountRate = _etDiscountRate.getText().toString().trim();
        if (discountRate.equals(".")) {
            ToastUtils.showShortToast("输入不合法,合法范围[0-10]");
            return;
        }
        if (-1 == MathHelper.getInstance().compare(discountRate, "0")) {
            // 输入小于0
            discountRate = GoodsManageHelper.getInstance().getZeroNum();
            _etDiscountRate.setText(discountRate);
        }
        if (1 == MathHelper.getInstance().compare(discountRate, "10")) {
            // 大于10
            discountRate = "10.00";
            _etDiscountRate.setText(discountRate);
            _etDiscountRate.setSelection(discountRate.length());
        }
        updateDiscount(discountRate);
    }

    /**
     * 刷新折扣优惠
     *
     * @param curStr 折扣率
     */
    private void updateDiscount(String curStr) {
        // Acts only when the rate field is the source. For example, rate 8.5 on a total of 1000
        // writes 150 into the discount field, whose watcher stores it in discountPrice and stops
        // at updateRate because optSource is 2.
        if (optSource == 1 || optSource == -1) {
            return;
        }
        optSource = 2;
        // 由折扣率计算折扣优惠
        String orderTotal = countDiscountPrice(totalPrice,curStr);
        String discountPrice = DataFormatUtils.twoDecimalFormat(orderTotal);
        _etDiscount.setText(discountPrice);
        _etDiscount.setSelection(discountPrice.length());
    }

    // 折扣优惠 = 总额 * （1- 折扣率/10）
    private String countDiscountPrice(String totalPrice,String discountRate) {
        // Rate 10 gives no discount and rate 0 discounts the whole total; for example, 1000 at
        // rate 8.5 gives 1000 × (1 − 0.85) = 150.
        String price = MathHelper.getInstance().mathTwoPointResult(discountRate, "10", 4);
        price = MathHelper.getInstance().mathTwoPointResult("1", price, 2);
        price = MathHelper.getInstance().mathTwoPointResult(totalPrice, price, 3);
        return price;
    }

    /**
     * Installed on the shared PictureManageHelper before each use. A String result is shown as a
     * toast, and a list replaces the grid data on the UI thread.
     */
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object result) {
            if (result == null) return;
            if (result instanceof String) {
                // 提示信息
                showMessage((String) result);
                return;
            }
            runOnUiThread(() -> {
                // 刷新图片
                _adapterPicture.setNewData((List<ImgMultiEntity>) result);
                _adapterPicture.notifyDataSetChanged();
            });
        }
        @Override
        public void uploadSuc(List<AttachsBean> attach) {
            // 上传图片成功,进行结果提交
            if(_attach != null){
                // The uploaded attachments replace any earlier ones before being attached to the
                // param for the current mode.
                _attach.clear();
            }
            _attach.addAll(attach);
            if(funcType == 1){
                // 新增状态
                _submitParam.setAttach(_attach);
                mPresenter.createDealerOrder(_submitParam);
            }else{
                // 修改状态
                _editParam.setAddattach(_attach);
                // In edit mode the helper compares the saved attachments with the grid and reports
                // removed ids through checkDelId below, which sends the edit.
                PictureManageHelper.getInstance().checkDelId(DealersOrderEditActivity.this,_detail.getAttachList(),_adapterPicture.getData());
            }
        }

        @Override
        public void checkDelId(List<String> _ids) {
            // 删除的id
            _editParam.setDeleteatchtid(_ids);
            mPresenter.modifyDealerOrder(_editParam);
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking a different dealer empties the lines, selection and totals and recomputes the
        // summary; picking the same dealer again keeps everything.
        if (requestCode == 1 && resultCode == 10) {
            // 经销商返回
            Bundle extras = data.getExtras();
            if(extras == null) return;
            String oid = extras.getString("id");
            String oname = extras.getString("name");
            _tvCustomer.setText(oname);
            if (!_curDealerId.equals(oid)) {
                // 切换经销商 --》 相关数据刷新 清空
                _adapterGoods.setNewData(null);
                _adapterGoods.clearSelectIds();
                totalPrice = "0";
                totalNum = "0";
                refreshCount();
            }
            _curDealerId = oid;
        }
        if (requestCode == 1 && resultCode == 2) {
            // 新增产品页返回
            List<GoodsEntity.ListBean> _goodsList = PurchaseDataHelper.getInstance().getGoodsList();
            if (_goodsList == null || _goodsList.size() < 1) return;
            // Merges the picked goods into a copy of the current lines on the pool thread. A pick
            // that matches an existing line by product and color adds to that line, unless the
            // order is a crystal one (saved type "8" or the crystal label), where every pick
            // becomes its own line.
            CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                // 当前存在的产品
                List<OrderMiddleEntity> _midList = new ArrayList<>();
                _midList.addAll(_adapterGoods.getAllData());
                List<OrderMiddleEntity> _newList = new ArrayList<>();
                for (int r = 0; r < _goodsList.size(); r++) {
                    GoodsEntity.ListBean itemBean = _goodsList.get(r);
                    // 判断当前价格
                    String curPrice;
                    // Sample orders price a pick at its sample price, falling back to the list
                    // price when that is blank; other orders use the list price or 0.
                    if (_curTypeId.equals("4")) {
                        // 当前为样板订单
                        curPrice = TextUtils.isEmpty(itemBean.getSampleprice()) ? itemBean.getPrice() : itemBean.getSampleprice();
                    } else {
                        curPrice = TextUtils.isEmpty(itemBean.getPrice()) ? "0" : itemBean.getPrice();
                    }
                    // 遍历判断产品项是否存在
                    int index = existItem(itemBean,_midList);
                    if (-1 != index && (_detail == null || !_detail.getType().equals("8")) && !_spType.getText().toString().equals("水晶订单")) {
                        // 存在 列表的话加数量 修改对应价项
                        OrderMiddleEntity mid = _midList.get(index);
                        // 对比添加
                        String quaStr;
                        if (_curTypeId.equals("4")) {
                            // Sample orders reprice the whole line. For example, an existing 2 at
                            // 100 plus 3 more at a sample price of 120 adds (120 − 100) × 2 + 120
                            // × 3 = 400, which equals 5 × 120 − 2 × 100.
                            quaStr =  MathHelper.getInstance().mathFourPointResult(mid.getNum(),itemBean.getQuantity(),1);
                            // 原有数量按新价格补差价 再加上新增数量的金额
                            String tem = MathHelper.getInstance().mathTwoPointResult(curPrice, mid.getPrice(), 2);
                            tem = MathHelper.getInstance().mathTwoPointResult(tem, mid.getNum(), 3);
                            String tem2 = MathHelper.getInstance().mathTwoPointResult(curPrice, itemBean.getQuantity(), 3);
                            tem = MathHelper.getInstance().mathTwoPointResult(tem, tem2, 1);
                            totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, tem, 1);
                        } else {
                            quaStr =  MathHelper.getInstance().mathFourPointResult(mid.getNum(),itemBean.getQuantity(),1);
                            // 对应 单项价格不变，而总金额新增了 该项价格 * 数量 = 追加价格
                            String tem = MathHelper.getInstance().mathTwoPointResult(mid.getPrice(), itemBean.getQuantity(), 3);
                            totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, tem, 1);
                        }
                        mid.setNum(quaStr);
                        mid.setAuxunitqty(itemBean.getQuantitySupport());
                        mid.setColor(ColorHelper.getInstance().getColorNameById(itemBean.getColorcodeid()));
                        mid.setColorId(itemBean.getColorcodeid());
                        mid.setPrice(curPrice);
                        mid.setConversionratio(itemBean.getConversionratio());
                        mid.setUnitName1(itemBean.getUnitname1());
                        if(!TextUtils.isEmpty(itemBean.getSampleprice())){
                            mid.setPriceSample(itemBean.getSampleprice());
                        }
                        if(!TextUtils.isEmpty(itemBean.getRetailprice())){
                            mid.setPriceUnSample(itemBean.getRetailprice());
                        }
                        mid.setUnitName(itemBean.getUnitname());
                        mid.setExpectDate(itemBean.getExpectDate());
                        mid.setAppointDate(itemBean.getAppointDate());
                        mid.setMemo(itemBean.getMemo());
                        mid.setTaxRate(itemBean.getTaxRate());
                        _midList.set(index, mid);
                    } else {
                        // 列表中找不到 加新项
                        OrderMiddleEntity orderBean = new OrderMiddleEntity();
                        orderBean.setId(itemBean.getProdid());
                        orderBean.setProdid(itemBean.getProdid());
                        orderBean.setGoodsName(itemBean.getProdname());
                        orderBean.setGoodsUrl(itemBean.getImage());
                        orderBean.setGoodsNo(itemBean.getProdno());
                        orderBean.setModel(itemBean.getModel());
                        orderBean.setNum(itemBean.getQuantity());
                        orderBean.setColorId(itemBean.getColorcodeid());
                        orderBean.setPrice(curPrice);
                        orderBean.setPriceSample(itemBean.getSampleprice());
                        orderBean.setPriceUnSample(itemBean.getRetailprice());
                        orderBean.setColor(ColorHelper.getInstance().getColorNameById(itemBean.getColorcodeid()));
                        orderBean.setAuxunitqty(itemBean.getQuantitySupport());
                        orderBean.setUnitName(itemBean.getUnitname());
                        orderBean.setTaxRate(itemBean.getTaxRate());
                        orderBean.setConversionratio(itemBean.getConversionratio());
                        orderBean.setUnitName1(itemBean.getUnitname1());
                        orderBean.setExpectDate(itemBean.getExpectDate());
                        orderBean.setAppointDate(itemBean.getAppointDate());
                        orderBean.setMemo(itemBean.getMemo());
                        orderBean.setTaxRate(itemBean.getTaxRate());
                        _newList.add(orderBean);
                        String tem = MathHelper.getInstance().mathTwoPointResult(itemBean.getQuantity(), curPrice, 3);
                        totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, tem, 1);
                    }
                    // totalNum grows by every picked quantity, whether the pick merged or became a
                    // new line.
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum,itemBean.getQuantity(),1);
                }
                // New lines are appended after all existing ones.
                _midList.addAll(_newList);
                if (!_curTypeId.equals("4")) {
                    // 不是样板订单 计算满减
                    mPresenter.calcFullAmount(totalPrice,promoList);
                }
                // Adapter data is replaced on the main thread through the handler, and
                // sample-order labels are computed there from the updated totalPrice.
                handler.post(() -> {
                    _adapterGoods.clearSelectIds();
                    _adapterGoods.setNewDatas(_midList);
                    if (_curTypeId.equals("4")) {
                        fullamountsum = "0";
                        discountPrice = countDiscountPrice(totalPrice,discountRate);
                        _tvDiscountPrice.setText(mContext.getResources()
                                .getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(fullamountsum));
                        _tvPurchaseTotal.setText(mContext.getResources()
                                .getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice));
                        String needStr = MathHelper.getInstance().mathTwoPointResult(totalPrice, discountPrice, 2);
                        _tvNeedPay.setText(mContext.getResources()
                                .getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(needStr));
                    }
                });
            });
        }
        // 地址选择返回
        if (requestCode == 1 && resultCode == 3) {
            if(data == null) return;
            Bundle extras = data.getExtras();
            if(extras == null) return;
            AddrListEntity.ListBean addrEntity = (AddrListEntity.ListBean) extras.getSerializable("model");
            if(addrEntity == null) return;

            // Only the fields shown here are copied; the dealer name that modifyData checks is not
            // part of the picked address.
            _addressEntity.setAddressbookid(addrEntity.getAddressbookid());
            _addressEntity.setConsignee(addrEntity.getConsignee());
            _addressEntity.setPhonenumber(addrEntity.getPhonenumber());
            _addressEntity.setProvname(addrEntity.getProvname());
            _addressEntity.setProvid(addrEntity.getProvid());
            _addressEntity.setCityname(addrEntity.getCityname());
            _addressEntity.setCityid(addrEntity.getCityid());
            _addressEntity.setCtyname(addrEntity.getCtyname());
            _addressEntity.setCtyid(addrEntity.getCtyid());
            _addressEntity.setDeliveryaddress(addrEntity.getAddress());
            setData(_addressEntity.getConsignee(),_addressEntity.getPhonenumber(),_addressEntity.getProvname(),_addressEntity.getCityname(),_addressEntity.getCtyname(),_addressEntity.getDeliveryaddress());
            return;
        }
        // 选择照片返回 --- 回调
        if(requestCode == 11 && resultCode == RESULT_OK){
            // The picture result is handled by the helper, with callBack installed first because
            // the helper instance is shared with the upload flow.
            PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(_adapterPicture.getData(),data);
        }
    }

    @SuppressLint("SetTextI18n")
    final void setData(String name,String phone,String provName,String cityName,String ctyName,String address){
        // Blank parts become "" so the concatenated area and address text never shows "null".
        if (TextUtils.isEmpty(name)) name = "";
        if (TextUtils.isEmpty(phone)) phone = "";
        if (TextUtils.isEmpty(provName)) provName = "";
        if (TextUtils.isEmpty(cityName)) cityName = "";
        if (TextUtils.isEmpty(ctyName)) ctyName = "";
        if (TextUtils.isEmpty(address)) address = "";
        _tvTaker.setText(name);
        _tvPhone.setText(phone);
        _tvArea.setText(provName+cityName+ctyName);
        _tvAddress.setText(provName+cityName+ctyName+" "+address);
    }

    /**
     * 判断中途采购项是否存在
     *
     * @param _bean 新选择的产品
     * @param _listData 当前产品列表
     * @return 存在时返回所在下标，不存在返回-1
     */
    private int existItem(GoodsEntity.ListBean _bean,List<OrderMiddleEntity> _listData) {
        // Matches on product id plus color id, with a blank color on either side treated as "0",
        // so a colorless pick merges with a colorless line. Returns the first matching index, or
        // -1 when there is none.
        boolean exist;
        for (int i = 0; i < _listData.size(); i++) {
            OrderMiddleEntity orderBean = _listData.get(i);
            String _id = _bean.getProdid();
            String _oid = orderBean.getId();
            String _cid = TextUtils.isEmpty(_bean.getColorcodeid()) ? "0" : _bean.getColorcodeid();
            String _ocid = TextUtils.isEmpty(orderBean.getColorId()) ? "0" : orderBean.getColorId();
            exist = _id.equals(_oid) && _cid.equals(_ocid);
            if (exist) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returns true so BaseActivity registers this screen for EventBus.
        return true;
    }

    @Override
    public void showLoading() {
        // Skips showing the overlay again when it is already visible.
        if(isShowing()) return;
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // The overlay stays up for another 500 ms before it is hidden.
        handler.postDelayed(() -> {
            hideWholeLoading();
        },500);
    }

    public void showMessage(@NonNull String message) {
        // Blank messages are dropped; the toast is posted to the UI thread because pool tasks call
        // this too.
        if(TextUtils.isEmpty(message)) return;
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

}
