/*
 * Creates a new dealer shipment or edits an existing one: the int 'type' extra selects a blank
 * form (1), loading an existing shipment by bill id (2), or prefilling customer, address and
 * product lines from a source order (3). Presenter callbacks and results from the picker screens
 * feed a product list of OrderMiddleEntity rows held by DealerSendModifyAdapter. totalNum and
 * totalPrice are adjusted with each change and shown in the summary views. Conversions run on the
 * shared CommonThreadFactory pool and return to the UI through handler or runOnUiThread.
 * Submitting validates the form and sends the save check; only after three passing replies in a
 * row are the save parameters built and sent, and the save reply posts an EventBus message and
 * closes the screen.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AccountEntity;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.BatchNoParam;
import com.telvovio.libcommon.entity.purchase.BatchNoResult;
import com.telvovio.libcommon.entity.purchase.BatchProductResult;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckEntity;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckParam;
import com.telvovio.libcommon.entity.purchase.DealerSaveEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendDetail;
import com.telvovio.libcommon.entity.purchase.DealerSendEditDetail;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendSaveParam;
import com.telvovio.libcommon.entity.purchase.DeliveryCompanyEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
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
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.app.TipsDialogHelper;
import com.elrofen.module_purchase.di.component.DaggerDealerSendEditComponent;
import com.elrofen.module_purchase.mvp.contract.DealerSendEditContract;
import com.elrofen.module_purchase.mvp.presenter.DealerSendEditPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealerSendModifyAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.OrderModifyAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * Registered under this ARouter path; callers open it with a Bundle whose int 'type' extra selects
 * the mode that initData reads.
 */
@Route(path = "/dealer/send_edit")
public class DealerSendEditActivity extends BaseActivity<DealerSendEditPresenter> implements View.OnClickListener, DealerSendEditContract.View {

    /**
     * Mode read in initData from the 'type' extra. It decides whether the date pickers seed from
     * _detail, whether the bill id goes into the check, batch and save parameters (mode 2 only),
     * and which event and navigation follow a successful save.
     */
    private int funcType = 1;//1新增 2修改 3由订单带入
    private int from = 1;
    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private NestedScrollView _nsScroll;
    private LinearLayout _llNo;
    private TextView _tvNo;
    private TextView _tvDate;
    private TextView _tvCustomer;
    /**
     * Logistics company spinner; its entries come from _companyNameList, and a pick writes the
     * matching _companyIdList entry into _curCompanyId.
     */
    NiceSpinner _spCompany;
    private TextView _tvTaker;
    private TextView _tvGetNo;
    private TextView _tvAdd;
    private View _divider;
    private TextView _tvSelect;
    private TextView _tvDel;
    private RecyclerView _recycleList;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    /**
     * Total shipped quantity; _tvSendCount below shows the total amount with the currency symbol.
     * Both are rewritten from totalNum and totalPrice after list changes, and from the loaded
     * bill's own total fields in edit mode.
     */
    TextView _tvSendNum;
    TextView _tvSendCount;
    private TextView _tv_install_date;
    private TextView _et_install_notes;
    private TextView _tvTakeCustomer;
    private TextView _tvPhone;
    private TextView _tvArea;
    private TextView _tvAddress;
    private EditText _etNotes;
    private TextView _submit;
    /**
     * Lets updateProgress climb past 80; hideProLoading sets it and showProLoading clears it.
     */
    private boolean _loadFinish = false;
    /**
     * Expand/collapse state of the product list; doExpand flips it and calls the adapter's
     * expand() or toggle() to match.
     */
    private boolean _isExpanded = false;
    private boolean _isEditing = false;
    private boolean isAllSelect = false;
    /**
     * Running totals kept as decimal strings and updated through MathHelper. Each path that adds,
     * merges or replaces rows adjusts them by the change it made rather than recomputing from the
     * whole list, and a change of customer resets both to "0".
     */
    String totalNum = "0";
    String totalPrice = "0";
    private DealerSendModifyAdapter _adapterGoods;
    private RelativeLayout _llEditLayout;
    /**
     * Ordering customer id as a string. It must be non-empty before products can be added or the
     * form submitted, and choosing a different customer clears the product list.
     */
    private String _curDealerId = "";
    /**
     * Receiving customer id; the address picker needs it, and in order mode it starts equal to the
     * ordering customer.
     */
    private String _curDealerTakerId = "";
    private List<String> _dealerNameList = new ArrayList<>();
    private List<String> _dealerIdList = new ArrayList<>();
    private TextView _tvSendDate;
    String _curCompanyId = "";
    /**
     * 物流公司列表
     */
    ArrayList<String> _companyNameList = new ArrayList<>();
    /**
     * Parallel to _companyNameList: the name at index i belongs to the id at index i, so
     * getDeliveryCompanySuc only appends to both together and the spinner index selects from both.
     */
    ArrayList<String> _companyIdList = new ArrayList<>();
    /**
     * Bill id from the extras. In edit mode it names the shipment to load and update; in order
     * mode it is the source order id passed to the order-detail request and the product picker.
     */
    private String _billId;
    /**
     * Counts save-check replies since the last submit; submitData resets it to 0 and saveCheckSuc
     * calls createOrder once it reaches 3.
     */
    private int _checkNum = 0;
    /**
     * Check parameters built once per submit on the pool thread and resent unchanged for every
     * check round.
     */
    private DealerSaveCheckParam _checkParam;
    /**
     * Receiving address used by setAddress and createOrder. It is filled from the loaded bill, the
     * source order or the address picker, and whichever of these comes first creates it.
     */
    private AccountEntity.AddressbookBean _addressbook;
    /**
     * Loaded shipment in edit mode; in order mode a bare instance holding only the two customer
     * ids; null in add mode, where showDateSelect never reads it because funcType is 1.
     */
    private DealerSendEditDetail.DataBean _detail;
    /**
     * 当前选中的position
     * 作用：获取批号后更新数据
     */
    private int _changePosition = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter, through which every request below is sent.
        DaggerDealerSendEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view looked up in initView.
        return R.layout.activity_dealer_send_edit;
    }

    @Override
    protected void initView() {
        // Looks up each view and routes clicks to onClick; the left title button closes the screen
        // and both right title buttons do nothing.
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
        _tvCustomer = findViewById(R.id.tv_customer);
        _tvCustomer.setOnClickListener(this);
        _spCompany = findViewById(R.id.sp_company);
        _tvTaker = findViewById(R.id.tv_taker);
        _tvTaker.setOnClickListener(this);
        _tvSendDate = findViewById(R.id.tv_send_date);
        _tvSendDate.setOnClickListener(this);
        _tv_install_date = findViewById(R.id.tv_install_date);
        _tv_install_date.setOnClickListener(this);
        _et_install_notes = findViewById(R.id.et_install_notes);
        _tvGetNo = findViewById(R.id.tv_get_no);
        _tvGetNo.setOnClickListener(this);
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
        _tvSendNum = findViewById(R.id.tv_send_num);
        _tvSendCount = findViewById(R.id.tv_send_count);
        _tvTakeCustomer = findViewById(R.id.tv_take_customer);
        _tvTakeCustomer.setOnClickListener(this);
        _tvPhone = findViewById(R.id.tv_phone);
        _tvArea = findViewById(R.id.tv_area);
        _tvAddress = findViewById(R.id.tv_address);
        _etNotes = findViewById(R.id.et_notes);
        _submit = findViewById(R.id.submit);
        _submit.setText("提交");
        _submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Dispatches wired clicks by view id. Product actions check the adapter first (empty list,
        // no selection) and customer-dependent actions check the customer ids; a failed check
        // shows a toast and returns without opening anything.
        int i = view.getId();
        if (i == R.id.rl_expand) {
            doExpand();
        } else if (i == R.id.tv_get_no) {
            doGetBatchNo();
        } else if (i == R.id.tv_select) {
            // An empty list stops here with a toast before doAllSelect can change the button
            // style.
            if (_adapterGoods.getData().size() < 1) {
                showMessage("暂未发现可选商品");
                return;
            }
            doAllSelect();
        } else if (i == R.id.tv_add) {//添加产品
            // The product picker is opened with dealerId, so a customer has to be chosen first.
            if (TextUtils.isEmpty(_curDealerId)) {
                showMessage("请选择客户");
                return;
            }
            // Type 1 opens the product picker; its reply comes back to onActivityResult as request
            // 1 with result 2.
            goSelect(1, null, -1);
        } else if (i == R.id.tv_del) {
            //检测是否有选中商品
            List<String> selectIds = _adapterGoods.getSelectIds();
            if (selectIds.size() < 1) {
                showMessage("您未选择任何商品哦~");
                return;
            }
            showDelDialog();
        } else if (i == R.id.tv_date) {
            // Add mode seeds the picker with today; other modes pass the loaded bill's date, which
            // showDateSelect splits on '-' into year, month and day.
            showDateSelect(_tvDate, funcType == 1 ? "" : _detail.getBilldate());
        } else if (i == R.id.tv_send_date) {
            showDateSelect(_tvSendDate, funcType == 1 ? "" : _detail.getAppointmenttime());
        } else if (i == R.id.tv_install_date) {
            showDateSelect(_tv_install_date, funcType == 1 ? "" : _detail.getInstalldate());
        } else if (i == R.id.tv_customer) {
            Bundle bundle = new Bundle();
            ArrayList<String> idList = new ArrayList<>();
            // The current id is passed in 'idList'; request code 2 routes the reply to the
            // ordering-customer branch of onActivityResult.
            idList.add(_curDealerId);
            bundle.putStringArrayList("idList", idList);
            bundle.putString("type", "SELECT_CUSTOMER");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 2, bundle);
        } else if (i == R.id.tv_take_customer) {
            Bundle bundle = new Bundle();
            ArrayList<String> idList = new ArrayList<>();
            // Same selector as for the ordering customer, but request code 3 stores the reply as
            // the receiving customer.
            idList.add(_curDealerTakerId);
            bundle.putStringArrayList("idList", idList);
            bundle.putString("type", "SELECT_CUSTOMER");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 3, bundle);
        } else if (i == R.id.tv_taker) {
            if (TextUtils.isEmpty(_curDealerTakerId)) {
                showMessage("请选择收货客户");
                return;
            }
            Bundle bundle = new Bundle();
            // Address management for the receiving customer opens with request code 1; its reply
            // is told apart from the product and batch pickers by result code 3.
            bundle.putInt("type", 2);
            bundle.putString("dealerId", _curDealerTakerId);
            ARouterUtils.goActForResultWithBundle("/purchase/address_manage", this, 1, bundle);
        } else if (i == R.id.submit) {
            submitData();

        }
    }

    /**
     * 提交
     */
    private void submitData() {
        // Checks run in screen order and stop at the first missing item: date, customer, logistics
        // company, at least one product, receiving customer, then a consignee on the address.
        if (TextUtils.isEmpty(_tvDate.getText().toString())) {
            showMessage("请选择日期");
            return;
        }
        if (TextUtils.isEmpty(_curDealerId)) {
            showMessage("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(_curCompanyId)) {
            showMessage("请选择物流公司");
            return;
        }
        if (_adapterGoods.getData().size() < 1) {
            showMessage("请选择产品");
            return;
        }
        if (TextUtils.isEmpty(_curDealerTakerId)) {
            showMessage("请选择收货客户");
            return;
        }
        if (null == _addressbook || TextUtils.isEmpty(_addressbook.getConsignee())) {
            showMessage("请选择收货人");
            return;
        }
        // Reset before the first check so saveCheckSuc starts a fresh three-round count.
        _checkNum = 0;
        showLoading();
        //创建校验参数
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                _checkParam = new DealerSaveCheckParam();
                // Only edit mode includes the bill id; add and order modes leave it unset.
                if (funcType == 2) {
                    _checkParam.setBillid(_billId);
                }
                _checkParam.setBilldate(_tvDate.getText().toString());
                _checkParam.setCustomerid(Integer.parseInt(_curDealerId));
                List<DealerSaveCheckParam.ProductBean> plist = new ArrayList<>();
                List<OrderMiddleEntity> tempList = _adapterGoods.getData();
                // Cleared by the first row without a warehouse id; the loop stops there, the toast
                // is shown and no check request is sent.
                boolean paramFlag = true;
                for (int i = 0; i < tempList.size(); i++) {
                    OrderMiddleEntity bean = tempList.get(i);
                    DealerSaveCheckParam.ProductBean pb = new DealerSaveCheckParam.ProductBean();
                    if (TextUtils.isEmpty(bean.getStoreId())) {
                        paramFlag = false;
                        break;
                    }
                    if (!TextUtils.isEmpty(bean.getOrderId())) {
                        pb.setOrderid(bean.getOrderId());
                    }
                    // Row ids are held as strings and parsed here, so a non-numeric product, color
                    // or warehouse id throws NumberFormatException.
                    pb.setProdid(Integer.parseInt(bean.getProdid()));
                    // The row carries a color name; its id is looked up through ColorHelper and
                    // left unset when no id comes back.
                    String colorIdByName = ColorHelper.getInstance().getColorIdByName(bean.getColor());
                    if (!TextUtils.isEmpty(colorIdByName)) {
                        pb.setColorcodeid(Integer.parseInt(colorIdByName));
                    }
                    if (!TextUtils.isEmpty(bean.getStoreId())) {
                        pb.setStorageid(Integer.parseInt(bean.getStoreId()));
                    }
                    //明细number 发货数量
                    pb.setDeliveryquantity(Double.parseDouble(bean.getNum()));
                    // The row's batch list goes in as a raw List, as stored by transferDataStore
                    // or getBatchNoSuc.
                    pb.setBatchnoList((List) bean.getBatchno());
                    plist.add(pb);
                }
                if (!paramFlag) {
                    hideLoading();
                    showMessage("产品信息中，发货仓库不能为空！");
                    return;
                }
                _checkParam.setProduct(plist);
                // The reply arrives in saveCheckSuc, which decides whether to check again, stop,
                // or save.
                mPresenter.saveCheck(_checkParam);
            }
        });


    }

    @Override
    protected void initData() {
        // Reads mode and ids from the extras, sets up the adapter and starts the requests each
        // mode needs. Add mode shows the form at once; edit and order modes show it only when
        // their detail callback arrives.
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            return;
        }
        initAdapter();
        funcType = bundle.getInt("type");
        from = bundle.getInt("from");
        if (funcType == 1) {//新增
            setAddParam();
            _nsScroll.setVisibility(View.VISIBLE);

        } else if (funcType == 2) {//修改
            _titleBar.setMiddleTitle("编辑经销商发货单");
            _llNo.setVisibility(View.VISIBLE);
            // Edit mode skips setAddParam, so the title and number row are set here, and the
            // company list is requested later from getDealerSendDetailSuc.
            _adapterGoods.setIsAddMode(false);
            _billId = bundle.getString("billId");//获取订单id
            Timber.e("获取到订单id: " + _billId);
            // Starts the top progress bar; hideProLoading in the detail callback lets it finish.
            showProLoading();
            mPresenter.getDealerSendDetail(_billId);
        } else {//由订单带入
            // Order mode sends two requests without waiting between them: the order header for
            // customer and address, and the order's remaining products by customer id and bill
            // number. The products reach transferData through getDealerProductSuc.
            String billNo = bundle.getString("billNo");
            _billId = bundle.getString("billId");
            setAddParam();
            DealerOrderDetailParam param = new DealerOrderDetailParam();
            param.setBillid(_billId);
            showProLoading();
            mPresenter.getOrderDetail(param);
            //订单客户id
            _curDealerId = bundle.getString("dealerId");
            mPresenter.getDealerProduct(_curDealerId, billNo);
        }
    }

    private void setAddParam() {
        // Shared by add and order modes: new-bill title, hidden bill number, batch button shown,
        // bill date and planned send date set to the current time, and the logistics list
        // requested.
        _titleBar.setMiddleTitle("新增经销商发货单");
        _llNo.setVisibility(View.GONE);
        _tvGetNo.setVisibility(View.VISIBLE);
        _tvDate.setText(DataUtils.getCurTime());
        _tvSendDate.setText(DataUtils.getCurTime());
        // The reply fills the spinner through getDeliveryCompanySuc and initNoSp.
        mPresenter.getDeliveryCompany();
    }

    private void initAdapter() {
        // Rows start in editing mode so taps select them; itemSelectListener receives the
        // adapter's quantity and amount changes and its selection events.
        _adapterGoods = new DealerSendModifyAdapter(this, new ArrayList<>(), itemSelectListener).setExpand(true);
        _adapterGoods.setEditing(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapterGoods);
        // toggle() is the same call doExpand makes when collapsing, so the list starts in the
        // collapsed state that _isExpanded being false stands for.
        _adapterGoods.toggle();
        //点击
        _adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps only change selection while editing; the position is passed to the adapter
                // as a string id.
                if (!_adapterGoods.isEditing()) {
                    return;
                }
                OrderMiddleEntity bean = (OrderMiddleEntity) adapter.getItem(position);
                if (null == bean) {
                    return;
                }
                _adapterGoods.doItemSelect(position + "");
            }
        });
    }

    @Override
    public void getDealerSendDetailSuc(DealerSendEditDetail entity) {
        // Edit-mode load. Each detail line becomes an OrderMiddleEntity on the pool thread, then
        // the header, totals and address are filled on the UI thread. The company list is
        // requested right after the conversion starts, and getDeliveryCompanySuc uses _detail's
        // logistics name to preselect the spinner.
        hideProLoading();
        if (null == entity) {
            return;
        }
        _detail = entity.getData();
        if (null == _detail) {
            return;
        }
        //转换明细数据
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                List<DealerSendEditDetail.OrderitemBean> deliveryitemModel = _detail.getDeliveryitemModel();
                List<OrderMiddleEntity> goodList = new ArrayList<>();
                for (int i = 0; i < deliveryitemModel.size(); i++) {
                    DealerSendEditDetail.OrderitemBean orderitemBean = deliveryitemModel.get(i);
                    // Null lines are skipped rather than shown as empty rows.
                    if (null == orderitemBean) {
                        continue;
                    }

                    OrderMiddleEntity orderMiddleEntity = new OrderMiddleEntity();
                    // Id and product id both take the product id; the line's order id becomes the
                    // row's order id, which the check and save parameters forward when it is
                    // non-empty.
                    orderMiddleEntity.setId(orderitemBean.getProdid() + "");
                    orderMiddleEntity.setProdid(orderitemBean.getProdid() + "");
                    orderMiddleEntity.setOrderId(orderitemBean.getOrderid() + "");
                    orderMiddleEntity.setGoodsName(orderitemBean.getProdname());
                    orderMiddleEntity.setGoodsUrl(orderitemBean.getPicture());
                    orderMiddleEntity.setModel(orderitemBean.getModel());
                    orderMiddleEntity.setGoodsNo(orderitemBean.getProdno());
                    //数量默认0
                    String num = (TextUtils.isEmpty(orderitemBean.getDeliveryquantity() + "")) ? "0" : orderitemBean.getDeliveryquantity() + "";
                    orderMiddleEntity.setNum(num);
                    //发货数量
                    orderMiddleEntity.setDeliveryquantity(orderitemBean.getDeliveryquantity() + "");
                    // Unit price is derived from the line's amount and its quantity through
                    // MathHelper operation 4.
                    String price = MathHelper.getInstance().mathFourPointResult(orderitemBean.getUnfinalamount() + "", num, 4);
                    orderMiddleEntity.setPrice(price);
                    orderMiddleEntity.setColorId(orderitemBean.getColorcodeid());
                    orderMiddleEntity.setColor(orderitemBean.getColorcodename());
                    orderMiddleEntity.setAuxunitqty(orderitemBean.getAuxunitqty() + "");
                    orderMiddleEntity.setUnitName(orderitemBean.getUnitname());
                    orderMiddleEntity.setUnitName1(orderitemBean.getSunitname());
                    orderMiddleEntity.setConversionratio(orderitemBean.getConversionratio() + "");
                    orderMiddleEntity.setDiscountprice(orderitemBean.getDiscountprice() + "");
                    orderMiddleEntity.setAmount(orderitemBean.getAmount() + "");
                    String finalprice = TextUtils.isEmpty(orderitemBean.getFinalprice() + "") ? price : orderitemBean.getFinalprice() + "";
                    orderMiddleEntity.setFinalPrice(finalprice);
                    orderMiddleEntity.setFinalamount(orderitemBean.getFinalamount() + "");
                    orderMiddleEntity.setDiscountamount(orderitemBean.getDiscountamount() + "");
                    orderMiddleEntity.setPretaxamount(orderitemBean.getPretaxamount() + "");
                    orderMiddleEntity.setTaxamount(orderitemBean.getTaxamount() + "");
                    orderMiddleEntity.setStoreId(orderitemBean.getStorageid() + "");//默认使用订单张的仓库Id
                    orderMiddleEntity.setStoreName(orderitemBean.getStoragename());
                    orderMiddleEntity.setBrandName(orderitemBean.getBrandname());
                    orderMiddleEntity.setSeriesName(orderitemBean.getSeriesname());
                    orderMiddleEntity.setDetailno(orderitemBean.getDetailno());
                    orderMiddleEntity.setBatchno(orderitemBean.getBatchno());
                    //使用订单明细id
                    orderMiddleEntity.setBillid(orderitemBean.getBillid() + "");
                    orderMiddleEntity.setDeliveryAmount(orderitemBean.getUnfinalamount() + "");
                    orderMiddleEntity.setBatchno(orderitemBean.getBatchno());
                    goodList.add(orderMiddleEntity);

                    //计算数量
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, num, 1);
                    String tp = MathHelper.getInstance().mathTwoPointResult(num, price, 3);
                    totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, tp, 1);
                }
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        _nsScroll.setVisibility(View.VISIBLE);
                        // Applied on the UI thread because goodList was built on the pool thread.
                        _adapterGoods.setNewDatas(goodList);
                        _tvNo.setText(_detail.getBillno());
                        _tvDate.setText(_detail.getBilldate());
                        _tvSendDate.setText(_detail.getAppointmenttime());
                        _tv_install_date.setText(_detail.getInstalldate());
                        _et_install_notes.setText(_detail.getInstallmemo());
                        _etNotes.setText(_detail.getMemo());
                        _tvSendNum.setText(_detail.getTdeliveryquantity() + "");
                        _tvSendCount.setText(_detail.getTdeliveryamount() + "");
                        _tvCustomer.setText(_detail.getCustomername());
                        _curDealerId = _detail.getCustomerid() + "";
                        _tvTakeCustomer.setText(_detail.getDeliverycustomername());
                        _curDealerTakerId = _detail.getDeliverycustomerid() + "";
                        // The address is rebuilt from the bill's own fields, so submit passes its
                        // consignee check without opening the picker; the consignee name is taken
                        // from the bill's customer name.
                        if (null == _addressbook) {
                            _addressbook = new AccountEntity.AddressbookBean();
                        }
                        _addressbook.setAddressbookid(_detail.getAddressbookid() + "");
                        _addressbook.setConsignee(_detail.getCustomername());
                        _addressbook.setPhonenumber(_detail.getTelephone());
                        _addressbook.setProvname(_detail.getProvname());
                        _addressbook.setProvid(_detail.getProvid());
                        _addressbook.setCityname(_detail.getCityname());
                        _addressbook.setCityid(_detail.getCityid());
                        _addressbook.setCtyname(_detail.getCtyname());
                        _addressbook.setCtyid(_detail.getCtyid());
                        _addressbook.setAddress(_detail.getAddress());
                        setAddress();
                    }
                });
            }
        });

        //获取物流公司
        mPresenter.getDeliveryCompany();
    }

    @Override
    public void saveCheckSuc(DealerSaveCheckEntity entity) {
        // Each reply counts as one round, pass or fail. A missing body or a failed check ends the
        // sequence with a toast, or with a confirm dialog for type "1". A passing reply schedules
        // the next check after 10 ms until the count reaches 3: three passes give counts 1, 2 and
        // 3, and the third calls createOrder.
        _checkNum++;
        if (null == entity) {
            hideLoading();
            showMessage("提交失败");
            return;
        }
        if (null == entity.getData()) {
            hideLoading();
            showMessage("提交失败");
            return;
        }
        if (!entity.getData().getFlag()) {
            hideLoading();
            //提示下单
            if (!TextUtils.isEmpty(entity.getData().getType()) && entity.getData().getType().equals("1")) {
                showCheckDialog(entity.getData().getMsg());
            } else {
                showMessage(entity.getData().getMsg());
            }
            return;
        }
        //重复调用校验
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (_checkNum >= 3) {
                    //可以下单
                    createOrder();
                    return;
                }
                mPresenter.saveCheck(_checkParam);
            }
        }, 10);

    }

    private void createOrder() {
        // Builds the save parameters from the form and rows and sends them; saveDealerSendOrderSuc
        // handles the reply. It relies on the fields that submitData validated still being set,
        // since every id is parsed with Integer.parseInt.
        DealerSendSaveParam param = new DealerSendSaveParam();
        if (funcType == 2) {
            param.setBillid(Integer.parseInt(_billId));
        }
        param.setBilldate(_tvDate.getText().toString());
        param.setCustomerid(Integer.parseInt(_curDealerId));
        param.setDeliverycustomerid(Integer.parseInt(_curDealerTakerId));
        param.setAddressbookid(Integer.parseInt(_addressbook.getAddressbookid()));
        param.setCustomername(_addressbook.getConsignee());
        param.setTelephone(_addressbook.getPhonenumber());
        param.setProvid(Integer.parseInt(_addressbook.getProvid() + ""));
        param.setCityid(Integer.parseInt(_addressbook.getCityid() + ""));
        param.setCtyid(Integer.parseInt(_addressbook.getCtyid() + ""));
        param.setAddress(_addressbook.getAddress());
        String appointmenttime = _tvSendDate.getText().toString();
        // "请选择" is the picker's placeholder text; a date field that is empty or still shows it is
        // left out of the parameters.
        if (!TextUtils.isEmpty(appointmenttime) && !appointmenttime.equals("请选择")) {
            param.setAppointmenttime(appointmenttime);
        }
        String installdate = _tv_install_date.getText().toString();
        if (!TextUtils.isEmpty(installdate) && !installdate.equals("请选择")) {
            param.setInstalldate(installdate);
        }
        param.setInstallmemo(_et_install_notes.getText().toString());
        param.setLogisticsid(Integer.parseInt(_curCompanyId));
        param.setMemo(_etNotes.getText().toString());
        List<DealerSendSaveParam.ProductBean> product = new ArrayList<>();
        List<OrderMiddleEntity> tempList = _adapterGoods.getData();
        for (int i = 0; i < tempList.size(); i++) {
            OrderMiddleEntity bean = tempList.get(i);
            DealerSendSaveParam.ProductBean pb = new DealerSendSaveParam.ProductBean();
            if (!TextUtils.isEmpty(bean.getOrderId())) {
                pb.setOrderid(bean.getOrderId());
            }
            // The detail number is sent empty for every product; the order link travels in orderid
            // instead.
            pb.setDetailno("");
            pb.setProdid(Integer.parseInt(bean.getProdid()));
            pb.setColorcodeid(bean.getColorId());
            pb.setStorageid(Integer.parseInt(bean.getStoreId()));
            pb.setBatchnoList((List) bean.getBatchno());
            pb.setAuxunitqty(Double.parseDouble(bean.getAuxunitqty()));
            pb.setDeliveryquantity(Double.parseDouble(bean.getNum()));
            //计算发货金额
            String result = MathHelper.getInstance().mathTwoPointResult(bean.getNum(), bean.getPrice(), 3);
            pb.setDeliveryamount(Double.parseDouble(result));
            product.add(pb);
        }
        param.setProduct(product);
        mPresenter.saveDealerSendOrder(param);
    }

    private void showCheckDialog(String msg) {
        // Confirming calls createOrder straight away and skips any remaining check rounds;
        // cancelling leaves the form as it is.
        NoticeDealDialog dialog = new NoticeDealDialog().setDatas(msg, "取消", "确定");
        dialog.show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String msg) {
                createOrder();
            }

            @Override
            public void dialogCalcel() {

            }
        });
    }


    @Override
    public void saveDealerSendOrderSuc(DealerSaveEntity entity) {
        // Loading is hidden first on every path. A non-success status shows the server's info text
        // in a tips dialog when there is one, otherwise a failure toast worded for add or edit.
        hideLoading();
        if (null == entity) {
            showMessage(funcType != 2 ? "新增失败" : "修改失败");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            if (null != entity.getMessage() && !TextUtils.isEmpty(entity.getMessage().getInfo())) {
                showDialogTips(this, entity.getMessage().getInfo());
            } else {
                showMessage(funcType != 2 ? "新增失败" : "修改失败");
            }
            return;
        }
        showMessage(funcType != 2 ? "新增成功" : "修改成功");
        //刷新列表
        if (funcType == 1) {
            EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH));
        } else {
            EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, funcType == 3 ? _billId : entity.getBillid()));
        }

        // After 500 ms the screen closes; order mode first opens the home route with type 35.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (funcType == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 35);
                    ARouterUtils.goActWithBundle(DealerSendEditActivity.this, "/common/home", bundle);
                }
                finish();
            }
        }, 500);
        handler.postDelayed(() -> finish(),500);



    }

    @Override
    public void getDeliveryCompanySuc(DeliveryCompanyEntity entity) {
        // Appends the returned companies to the parallel name and id lists on the pool thread,
        // then rebuilds the spinner. In edit mode the bill's logistics name selects its company;
        // otherwise the name is empty and the spinner shows the placeholder.
        if (null == entity) {
            return;
        }
        List<DeliveryCompanyEntity.ListBean> data = entity.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < data.size(); i++) {
                    DeliveryCompanyEntity.ListBean bean = data.get(i);
                    _companyNameList.add(bean.getDealername());
                    _companyIdList.add(bean.getId() + "");
                }
                initNoSp(_detail == null ? "" : _detail.getLogisticsname());

            }
        });
    }

    /**
     * 获取批号
     */
    private void doGetBatchNo() {
        // Requests batch numbers for the selected rows only. Selection ids have the form "modify_"
        // plus the row index, so "modify_2" picks the third row; rows are collected in selection
        // order and the reply goes to getBatchNoSuc.
        List<OrderMiddleEntity> tempList = _adapterGoods.getData();
        if (tempList.size() < 1) {
            showMessage("您还没有选择产品哟");
            return;
        }
        if (_adapterGoods.getSelectIds().size() < 1) {
            showMessage("请选择产品");
            return;
        }
        showLoading();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            BatchNoParam param = new BatchNoParam();
            if (funcType == 2) {
                param.setBillid(_billId);
            }
            List<BatchNoParam.ProductBean> products = new ArrayList<>();
            for (int i = 0; i < _adapterGoods.getSelectIds().size(); i++) {
                for (int j = 0; j < tempList.size(); j++) {
                    OrderMiddleEntity orderResultBean = tempList.get(j);
                    if (_adapterGoods.getSelectIds().get(i).equals("modify_" + j)) {
                        BatchNoParam.ProductBean product = new BatchNoParam.ProductBean();
                        product.setProdid(Integer.parseInt(orderResultBean.getProdid()));
                        if (!TextUtils.isEmpty(orderResultBean.getColorId())) {
                            product.setColorcodeid(orderResultBean.getColorId());
                        }
                        if (!TextUtils.isEmpty(orderResultBean.getStoreId())) {
                            product.setStorageid(Integer.parseInt(orderResultBean.getStoreId()));
                        }
                        product.setDeliveryquantity(Double.parseDouble(orderResultBean.getNum()));
                        // The row's detail number is sent as orderid; getBatchNoSuc matches
                        // replies back to rows on this same value.
                        product.setOrderid(orderResultBean.getDetailno());
                        products.add(product);
                        break;
                    }
                }
            }
            param.setProduct(products);
            mPresenter.getBatchNo(param);
        });

    }

    @Override
    public void getBatchNoSuc(BatchNoResult entity) {
        // Matches each returned line to the first row with the same product id and a detail number
        // equal to the line's orderid, so one product on several orders is still told apart. A
        // matched row gets its color, warehouse and detail number overwritten. A redtab of "1"
        // adds a warning line with name, color (or "无色标") and warehouse; otherwise the line's
        // batches are stored on the row. Unmatched lines are ignored.
        hideLoading();
        if (null == entity) {
            showMessage("获取失败");
            return;
        }
        if (null == entity.getData() || null == entity.getData().getList() || entity.getData().getList().size() < 1) {
            showMessage("获取失败");
            return;
        }
        List<BatchNoResult.ListBean> tempList = entity.getData().getList();

        String tip = "";//提示语
        for (int i = 0; i < tempList.size(); i++) {
            BatchNoResult.ListBean bean = tempList.get(i);
            //数量类型处理
            //0是有批号，1是没有批号
            for (int j = 0; j < _adapterGoods.getData().size(); j++) {
                OrderMiddleEntity entity1 = _adapterGoods.getData().get(j);
                if (bean.getProdid().equals(entity1.getProdid())
                    //同商品可有多个订单
                    && bean.getOrderid().equals(entity1.getDetailno())) {
                    //填补数据
                    entity1.setProdid(bean.getProdid());
                    entity1.setColorId(bean.getColorcodeid());
                    entity1.setStoreId(bean.getStorageid());
                    entity1.setDetailno(bean.getOrderid());

                    //redTab 1 库存批号值空
                    if (!TextUtils.isEmpty(bean.getRedtab()) && bean.getRedtab().equals("1")) {
                        tip += entity1.getGoodsName() + "  / " + (TextUtils.isEmpty(entity1.getColor()) ? "无色标" : entity1.getColor())
                                + " / " + entity1.getStoreName()
                                + "  没有库存批号\n";
                    } else {
                        //有批号
                        entity1.setBatchno(bean.getBatchno());
                    }
                    break;
                }
            }

        }


        // Copied to a final local so the lambda can capture it; the adapter is then marked as
        // having batch numbers and redrawn.
        String finalTip = tip;
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(finalTip)) {
                showMessage(finalTip);
            }
            _adapterGoods.setIsGetNo(true);
            _adapterGoods.notifyDataSetChanged();
        });
    }

    @Override
    public void getDealerProductSuc(DealerSendProductEntity entity) {
        // Order mode's product list; a null or empty list leaves the form without rows, otherwise
        // transferData merges it as if the lines had been picked by hand.
        if (null == entity || null == entity.getData()) {
            return;
        }
        List<DealerSendProductEntity.ListBean> list = entity.getData().getList();
        if (null == list || list.size() < 1) {
            return;
        }
        transferData(list);
    }

    @Override
    public void getOrderDetailSuc(DealerOrderDetailEntity info) {
        // Order-mode header. The order's customer becomes both the ordering and the receiving
        // customer, the address and memo are copied, and a bare _detail holding only the two ids
        // is created. A non-success status or missing payload returns silently, and the form stays
        // hidden.
        hideProLoading();
        if (null == info) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(info.getStatus())) {
            return;
        }
        if (info.getRpdata() == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _nsScroll.setVisibility(View.VISIBLE);
                DealerOrderDetailEntity.RpdataBean data = info.getRpdata();
                _curDealerId = data.getCustomerid();
                _tvCustomer.setText(data.getDealername());
                _curDealerTakerId = _curDealerId;
                _tvTakeCustomer.setText(data.getDealername());
                _detail = new DealerSendEditDetail.DataBean();
                // Parsing requires the order's customer id to be numeric.
                _detail.setCustomerid(Integer.parseInt(_curDealerId));
                _detail.setDeliverycustomerid(Integer.parseInt(_curDealerTakerId));
                //获取收货地址
                if (null == _addressbook) {
                    _addressbook = new AccountEntity.AddressbookBean();
                }
                _addressbook.setAddressbookid(data.getAddressbookid() + "");
                _addressbook.setConsignee(data.getCustomername());
                _addressbook.setPhonenumber(data.getTelephone());
                _addressbook.setProvname(data.getProvname());
                // Region ids arrive as strings and are parsed only when present, so a missing one
                // keeps whatever the address bean already held.
                if (!TextUtils.isEmpty(data.getProvid())) {
                    _addressbook.setProvid(Integer.parseInt(data.getProvid()));
                }
                _addressbook.setCityname(data.getCityname());
                if (!TextUtils.isEmpty(data.getCityid())) {
                    _addressbook.setCityid(Integer.parseInt(data.getCityid()));
                }
                _addressbook.setCtyname(data.getCtyname());
                if (!TextUtils.isEmpty(data.getCtyid())) {
                    _addressbook.setCtyid(Integer.parseInt(data.getCtyid()));
                }
                _addressbook.setAddress(data.getAddress());
                setAddress();
                String memo = data.getMemo();
                _etNotes.setText(memo);
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 is shared by the product picker, the batch picker and address management,
        // so those three branches are told apart by result code (2, 5, 3). The customer selectors
        // reply with result 10 on requests 2 and 3, and request 4 with result 10 sets the
        // warehouse of the row at _changePosition.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1//前往选择货品请求code
                && resultCode == 2) {//选择货品返回
            // The picked products are read from PurchaseDataHelper, not from the returned Intent.
            List<DealerSendProductEntity.ListBean> tempList = PurchaseDataHelper.getInstance().getDealerSendProductList();
            if (null == tempList || tempList.size() < 1) {
                return;
            }
            //计算价格等
            transferData(tempList);
        }
        if (requestCode == 1//前往选择货品请求code
                && resultCode == 5) {//选择批号返回
            // Picked batches also come from PurchaseDataHelper and apply to the row remembered in
            // _changePosition.
            List<BatchProductResult.ListBean> tempList = PurchaseDataHelper.getInstance().getStoreProductList();
            if (null == tempList || tempList.size() < 1) {
                return;
            }
            //计算价格等
            transferDataStore(tempList);
        }
        if (requestCode == 1 && resultCode == 3) {//地址
            if (null == data) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (null == bundle) {
                return;
            }
            // The chosen address arrives serialized under "model"; its region ids are strings, and
            // only non-empty ones are parsed.
            AddrListEntity.ListBean bean = (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (null == bean) {
                return;
            }
            if (null == _addressbook) {
                _addressbook = new AccountEntity.AddressbookBean();
            }
            _addressbook.setAddressbookid(bean.getAddressbookid());
            _addressbook.setConsignee(bean.getConsignee());
            _addressbook.setPhonenumber(bean.getPhonenumber());
            _addressbook.setProvname(bean.getProvname());
            if (!TextUtils.isEmpty(bean.getProvid())) {
                _addressbook.setProvid(Integer.parseInt(bean.getProvid()));
            }
            _addressbook.setCityname(bean.getCityname());
            if (!TextUtils.isEmpty(bean.getCityid())) {
                _addressbook.setCityid(Integer.parseInt(bean.getCityid()));
            }
            _addressbook.setCtyname(bean.getCtyname());
            if (!TextUtils.isEmpty(bean.getCtyid())) {
                _addressbook.setCtyid(Integer.parseInt(bean.getCtyid()));
            }
            _addressbook.setAddress(bean.getAddress());
            setAddress();
        }
        if (requestCode == 2//选择客户
                && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (null == bundle) {
                return;
            }
            String id = bundle.getString("id");
            String name = bundle.getString("name");
            // Choosing a different customer empties the product list, its selection and both
            // totals; choosing the same customer again keeps the rows.
            if (!_curDealerId.equals(id)) {
                //清空产品
                _adapterGoods.setNewData(null);
                _adapterGoods.clearSelectIds();
                totalPrice = "0";
                totalNum = "0";
                _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
                _tvSendCount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(totalPrice));
            }
            _curDealerId = id;
            _tvCustomer.setText(name);
        }
        if (requestCode == 3//选择收货客户
                && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (null == bundle) {
                return;
            }
            String id = bundle.getString("id");
            _curDealerTakerId = id;
            String name = bundle.getString("name");
            _tvTakeCustomer.setText(name);
        }
        if (requestCode == 4//选择仓库
                && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (null == bundle) {
                return;
            }
            String id = bundle.getString("id");
            String name = bundle.getString("name");
            //更新当前选中的itme
            OrderMiddleEntity orderMiddleEntity = _adapterGoods.getItem(_changePosition);
            orderMiddleEntity.setStoreId(id);
            orderMiddleEntity.setStoreName(name);
            //更新数据
            _adapterGoods.setData(_changePosition, orderMiddleEntity);
            _adapterGoods.notifyDataSetChanged();
        }

    }

    /**
     * 转换价格等数据
     */
    @SuppressLint("SetTextI18n")
    private void transferDataStore(List<BatchProductResult.ListBean> tempList) {
        // Replaces the batches of the row at _changePosition with the picked ones and sets the row
        // quantity to their sum; nothing happens when no row is remembered. Totals change only by
        // the difference: a row at 5 that receives batches of 2 and 4 becomes 6, adding 1 to
        // totalNum and 1 times its final price to totalPrice.
        if (_changePosition == -1) {
            return;
        }
        DealerSendEditActivity mActivity = this;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<OrderMiddleEntity> pList = new ArrayList<>();
            pList.addAll(_adapterGoods.getData());
            //更新数据
            //添加价格，单位价格等
            OrderMiddleEntity orderResultBean = pList.get(_changePosition);
            String colorSum = "0";
            // The row's existing list object is cleared and refilled, so the row keeps the same
            // list instance.
            List list = (List) orderResultBean.getBatchno();
            if (null == list) {
                list = new ArrayList<>();
            } else {
                list.clear();
            }
            //使用新的batch
            for (int j = 0; j < tempList.size(); j++) {
                BatchProductResult.ListBean bean = tempList.get(j);
                colorSum = MathHelper.getInstance().mathFourPointResult(colorSum, bean.getQuantity() + "", 1);
                DealerSendDetail.BatchNoBean newBean = new DealerSendDetail.BatchNoBean();
                newBean.setBatchno(bean.getBatchno());
                newBean.setColorcodeid(bean.getColorcodeid() + "");
                newBean.setColorcodename(bean.getColorcodename());
                newBean.setBatchquantity(bean.getQuantity() + "");
                list.add(newBean);
            }
            //金额等
            String quantity = orderResultBean.getNum();
            String finalPrice = TextUtils.isEmpty(orderResultBean.getFinalPrice() + "") ? "0" : orderResultBean.getFinalPrice() + "";
            String newPriceStr = MathHelper.getInstance().mathFourPointResult(colorSum, quantity, 2);
            String totalAmount = MathHelper.getInstance().mathTwoPointResult(newPriceStr, finalPrice, 3);
            //刷新数量 金额
            totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, newPriceStr, 1);
            totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, totalAmount, 1);

            orderResultBean.setNum(colorSum);
            // Auxiliary quantity is recomputed from the new quantity and the row's conversion
            // ratio through MathHelper operation 4.
            orderResultBean.setAuxunitqty(MathHelper.getInstance().mathFourPointResult(colorSum, orderResultBean.getConversionratio(), 4));
            orderResultBean.setBatchno(list);
            pList.set(_changePosition, orderResultBean);
            // UI updates go through the activity handler; the selection is cleared because the
            // whole list is replaced.
            mActivity.handler.post(() -> {
                _adapterGoods.setIsGetNo(true);
                _adapterGoods.clearSelectIds();
                _adapterGoods.setNewDatas(pList);
                _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
                _tvSendCount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(totalPrice));
            });
        });

    }

    /**
     * 转换价格等数据
     */
    private void transferData(List<DealerSendProductEntity.ListBean> tempList) {
        // Merges picked order lines into a copy of the current rows, keyed by order detail number.
        // A line not yet present becomes a new row appended at the end. A line already present
        // adds its quantity to that row, capped at the line's unshipped quantity, and refreshes
        // price, color, unit and warehouse. Totals grow by the quantity actually added: a row at 3
        // that receives 4 more with 5 unshipped is capped at 5, adding 2.
        DealerSendEditActivity mActivity = this;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<OrderMiddleEntity> pList = new ArrayList<>();
            pList.addAll(_adapterGoods.getData());
            List<OrderMiddleEntity> newList = new ArrayList<>();
            for (int i = 0; i < tempList.size(); i++) {
                //添加价格，单位价格等
                DealerSendProductEntity.ListBean orderResultBean = tempList.get(i);
                //检测再次选择同样的商品避免新加条目
                //检测选择的数量是否超出订单数量
                String price = TextUtils.isEmpty(orderResultBean.getUnitprice() + "") ? "0" : orderResultBean.getUnitprice() + "";
                String addQty = orderResultBean.getQuantity() + "";
                // Only rows already in the list are searched; new rows from this call sit in
                // newList until the loop ends.
                int sameIndex = existItem(orderResultBean.getDetailno() + "", pList);
                if (-1 == sameIndex) {//不存在添加条目
                    OrderMiddleEntity bean = new OrderMiddleEntity();
                    bean.setId(orderResultBean.getProdid() + "");
                    bean.setOrderId(orderResultBean.getDetailno() + "");
                    bean.setProdid(orderResultBean.getProdid() + "");
                    bean.setGoodsName(orderResultBean.getProdname());
                    bean.setGoodsNo(orderResultBean.getProdno());
                    bean.setGoodsUrl(orderResultBean.getPicture());
                    bean.setModel(orderResultBean.getModel());
                    // New rows take the picked quantity as it is, with no cap against the
                    // unshipped quantity.
                    bean.setNum(orderResultBean.getQuantity() + "");
                    bean.setColorId(orderResultBean.getColorcodeid());
                    bean.setPrice(price);
                    //折后价
                    bean.setFinalPrice(orderResultBean.getFinalprice() + "");
                    bean.setFinalamount(orderResultBean.getFinalamount() + "");
                    bean.setColor(ColorHelper.getInstance().getColorNameById(orderResultBean.getColorcodeid()));
                    bean.setAuxunitqty(orderResultBean.getAuxunitqty() + "");
                    bean.setUnitName(orderResultBean.getUnitname());
                    bean.setUnitName1(orderResultBean.getSunitname());
                    bean.setBrandName(orderResultBean.getBrandname());
                    bean.setSeriesName(orderResultBean.getSeriesname());
                    //关联订单张的仓库id 名字
                    bean.setStoreId(orderResultBean.getStorageid() + "");
                    bean.setStoreName(orderResultBean.getStoragename());
                    bean.setConversionratio(orderResultBean.getConversionratio() + "");
                    //发货数量
                    bean.setDeliveryquantity(orderResultBean.getNotquantity() + "");
                    //发货金额
                    bean.setDeliveryAmount(MathHelper.getInstance().mathTwoPointResult(orderResultBean.getNotquantity() + "", orderResultBean.getFinalprice() + "", 3));
                    bean.setDetailno(orderResultBean.getDetailno() + "");
                    //使用订单明细表id
                    bean.setBillid(orderResultBean.getBillid() + "");
                    newList.add(bean);
                    //发货金额
                    String totalAmount = MathHelper.getInstance().mathTwoPointResult(orderResultBean.getQuantity() + "", orderResultBean.getFinalprice() + "", 3);
                    totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, totalAmount, 1);
                } else {//更新数据
                    OrderMiddleEntity bean = pList.get(sameIndex);
                    String newNum = MathHelper.getInstance().mathFourPointResult(bean.getNum(), orderResultBean.getQuantity() + "", 1);
                    //检测已选购的数量没有大与订单数量
                    if (MathHelper.getInstance().compare(newNum, orderResultBean.getNotquantity() + "") == 1) {//超出则使用未发货数量
                        newNum = orderResultBean.getNotquantity() + "";
                    }
                    String addPrice = MathHelper.getInstance().mathFourPointResult(newNum, bean.getNum(), 2);//新增数量
                    // addQty switches from the picked quantity to the capped difference, so
                    // totalNum below grows by what the row actually gained.
                    addQty = addPrice;

                    String addAmount = MathHelper.getInstance().mathTwoPointResult(bean.getFinalPrice(), addPrice, 3);//折后价*数量
                    totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, addAmount, 1);
                    bean.setNum(newNum);
                    if (!TextUtils.isEmpty(orderResultBean.getConversionratio() + "")) {
                        bean.setAuxunitqty(MathHelper.getInstance().mathFourPointResult(newNum, orderResultBean.getConversionratio() + "", 4));
                    }
                    //更新颜色选择
                    bean.setColor(ColorHelper.getInstance().getColorNameById(orderResultBean.getColorcodeid()));
                    bean.setColorId(orderResultBean.getColorcodeid());
                    bean.setPrice(price);
                    bean.setUnitName(orderResultBean.getUnitname());
                    bean.setStoreId(orderResultBean.getStorageid() + "");
                    bean.setStoreName(orderResultBean.getStoragename());

                    //折后价
                    bean.setFinalPrice(orderResultBean.getFinalprice() + "");
                    bean.setFinalamount(orderResultBean.getFinalamount() + "");
                    //发货数量
                    bean.setDeliveryquantity(orderResultBean.getNotquantity() + "");
                    //发货金额
                    bean.setDeliveryAmount(MathHelper.getInstance().mathTwoPointResult(orderResultBean.getNotquantity() + "", orderResultBean.getFinalprice() + "", 3));
                    bean.setDetailno(orderResultBean.getDetailno() + "");
                    //使用订单明细表id
                    bean.setBillid(orderResultBean.getBillid() + "");
                    pList.set(sameIndex, bean);
                }
                // Applies to both branches: the picked quantity for new rows, the capped
                // difference for merged ones.
                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, addQty, 1);

            }
            // New rows go after all existing ones, in pick order.
            pList.addAll(newList);
            mActivity.handler.post(() -> {
                _adapterGoods.setNewDatas(pList);
                _adapterGoods.clearSelectIds();
                _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
                _tvSendCount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(totalPrice));
            });
        });

    }

    private void setAddress() {
        // Shows _addressbook on screen, so callers must have created it first; the area line joins
        // province, city and county names, with empty text for any missing part.
        _tvTaker.setText(_addressbook.getConsignee());
        _tvPhone.setText(_addressbook.getPhonenumber());
        String prove = (TextUtils.isEmpty(_addressbook.getProvname())) ? "" : _addressbook.getProvname();
        String city = (TextUtils.isEmpty(_addressbook.getCityname())) ? "" : _addressbook.getCityname();
        String cty = (TextUtils.isEmpty(_addressbook.getCtyname())) ? "" : _addressbook.getCtyname();
        _tvArea.setText(prove + city + cty);
        _tvAddress.setText(_addressbook.getAddress());
    }

    /**
     * 同orderDetailId
     * 如果有，则返回它的position
     * 如果没有返回-1
     */
    private int existItem(String detailNo, List<OrderMiddleEntity> pList) {
        // Linear search that returns the index of the first row whose detail number matches, or
        // -1; rows numbered "11" and "12" and a lookup of "12" give 1.
        for (int i = 0; i < pList.size(); i++) {
            if (detailNo.equals(pList.get(i).getDetailno() + "")) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 删除对话框
     */
    private void showDelDialog() {
        // Only confirmation removes rows; removing the selected rows is left to the adapter's
        // remove().
        NoticeDealDialog dialog = new NoticeDealDialog().setDatas("确定要删除选择产品吗？", "取消", "确定");
        dialog.show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String msg) {
                //删除
                _adapterGoods.remove();
            }

            @Override
            public void dialogCalcel() {

            }
        });
    }

    /**
     * 点击全选
     * 取消全选
     */
    private void doAllSelect() {
        // isAllSelect follows the style set by setSelectStyle, so the same button selects all rows
        // or clears them all.
        if (isAllSelect) {
            Timber.e("取消全选");
            _adapterGoods.unSelectAll();
        } else {
            Timber.e("全选");
            _adapterGoods.selectAll();
        }
    }

    /**
     * 根据数据设置样式
     * 全选样式
     * 正常选择情况
     */
    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        // Counts as all selected only when every row is selected and the list is not empty; an
        // empty list gets the plain "全选" style.
        if (_adapterGoods.getSelectIds().size() == _adapterGoods.getAllData().size() && _adapterGoods.getAllData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    /**
     * 设置全选的显示样式
     *
     * @param select 是否为选中样式
     */
    private void setSelectStyle(boolean select) {
        // Keeps isAllSelect, the label and the icon in step; the icon is scaled to the shared
        // pick-box size and placed left of the text.
        Drawable ext;
        if (select) {
            isAllSelect = true;
            ext = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");

        } else {
            isAllSelect = false;
            ext = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        int wh = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        ext.setBounds(0, 0, wh, wh);
        _tvSelect.setCompoundDrawables(ext, null, null, null);
    }

    /**
     * 展开
     * 收起
     */
    private void doExpand() {
        // Flips _isExpanded and swaps label and arrow; collapsing calls the adapter's toggle(),
        // expanding calls expand().
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable ext = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            ext.setBounds(0, 0, ext.getMinimumWidth(), ext.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, ext, null);
            //更新条目
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable ext = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            ext.setBounds(0, 0, ext.getMinimumWidth(), ext.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, ext, null);
            //更新条目
            _adapterGoods.expand();
        }
    }

    /**
     * 商品item选择监听
     * 1.更新总计数量，金额
     * 2.更新全选按钮样式
     */
    private OrderModifyAdapter.ItemSelectListener itemSelectListener = new OrderModifyAdapter.ItemSelectListener() {

        // The adapter reports each change as amounts that are added into the totals on the handler
        // thread, and both summary views are then redrawn.
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String num, String price) {
            handler.post(() -> {
                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, num, 1);
                totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, price, 1);
                _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
                _tvSendCount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(totalPrice));
            });
        }

        /**
         * 全选按钮样式
         */
        @Override
        public void onSelectOptFinish() {
            // Runs after a selection change so the select-all button matches the current
            // selection.
            setSelectBtnStyleByData();
        }

        @Override
        public void onPriceRefresh(String willBillNumPrice, String willRetNumPrice, String notBillPrice) {
        }
    };
    /**
     * 更新进度条
     */
    Runnable updateProgress = new Runnable() {
        // Progress counter kept in the runnable itself; showProLoading does not reset it.
        int i = 0;

        @Override
        public void run() {
            // Advances by 2 per tick, and showProgress reposts the runnable every 10 ms. Before
            // loading finishes it holds at 80 by undoing the step; afterwards it climbs to 100.
            // For example 78, 80, 80, … and, once _loadFinish is set, 82, … 100.
            i += 2;

            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else if (i <= 80) {
                Timber.e("progress: " + i);
                showProgress(i);
            } else {
                i -= 2;
                showProgress(i);
                Timber.e("wait:" + i);

            }

            // removeCallbacks cancels the tick that showProgress has just posted, which ends the
            // loop, and the bar is hidden.
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }


        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are forwarded to PictureManageHelper.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //放行权限的处理
        PictureManageHelper.getInstance().onRequestPermissionsResult(DealerSendEditActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * 展示时间选择对话框
     * child 显示日期的控件
     * date 默认日期
     */
    private void showDateSelect(TextView child, String date) {
        // Seeds the picker from date when one is given, split on '-' into year, month and day,
        // otherwise from today, with Calendar's zero-based month shifted to 1–12. The range runs
        // from January 1 five years before the seed year to December 31 five years after, and the
        // pick is written back as year-month-day.
        Calendar calendar = Calendar.getInstance();
        int year;
        int month;
        int day;
        if (TextUtils.isEmpty(date)) {
            //设置当前时间
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DATE);
        } else {
            //设置为传来的时间
            String[] dates = date.split("-");
            // A non-empty date without three numeric '-' parts throws here.
            year = Integer.parseInt(dates[0]);
            month = Integer.parseInt(dates[1]);
            day = Integer.parseInt(dates[2]);
        }
        DatePicker picker = new DatePicker(this, 0);
        picker.setRangeStart(year - 5, 1, 1);
        picker.setRangeEnd(year + 5, 12, 31);
        picker.setSelectedItem(year, month, day);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                child.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();

    }

    private void initNoSp(String netName) {
        // Posted to the UI thread because getDeliveryCompanySuc calls this from the pool thread.
        runOnUiThread(() -> {
            _spCompany.attachDataSource(_companyNameList);
            if (!TextUtils.isEmpty(netName)) {
                // _curCompanyId is set here only when a given name is found; otherwise it stays empty
                // until the spinner reports a selection, and submitData rejects it.
                int posi = getSourceNoPosi(netName);
                if (posi >= 0) {
                    _spCompany.setSelectedIndex(posi);
                    _curCompanyId = _companyIdList.get(posi);
                }
            }
            // A spinner pick sets the company id and the shown text from the same index of the
            // parallel lists.
            _spCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    _curCompanyId = _companyIdList.get(position);
                    _spCompany.setText(_companyNameList.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Without a preselected company the spinner shows the "请选择" placeholder.
            if (TextUtils.isEmpty(_curCompanyId)) {
                _spCompany.setText("请选择");
            }
        });
    }

    private int getSourceNoPosi(String netName) {
        // Returns the first index whose name equals netName exactly, or -1 when the name is absent
        // or the list is empty.
        if (_companyNameList.size() < 1) {
            return -1;
        }
        int posi = -1;
        for (int i = 0; i < _companyNameList.size(); i++) {
            if (_companyNameList.get(i).equals(netName)) {
                posi = i;
                break;
            }
        }
        return posi;
    }

    private void showProgress(int i) {
        // Each call reposts updateProgress after 10 ms, and that repost is what keeps the runnable
        // looping.
        _progress.setProgress(i);
        handler.postDelayed(updateProgress, 10);
    }


    @Override
    public void showLoading() {
        // Whole-screen loading, used around the submit and batch-number requests.
        showWholeLoading();

    }

    @Override
    public void hideLoading() {
        // Hiding waits 500 ms.
        handler.postDelayed(() -> {
            hideWholeLoading();
        }, 500);


    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped; the toast is posted to the UI thread, so code on the pool
        // thread can call this.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });
    }

    private void showDialogTips(Context ct, String tips) {
        TipsDialogHelper.getInstance().showDialogTips(ct, tips);
    }

    /**
     * 不显示加载对话框
     */
    public void showProLoading() {
        // Clears _loadFinish, shows the bar and starts the progress loop at 0.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * 不显示加载对话框
     */
    public void hideProLoading() {
        // Only sets _loadFinish after 200 ms; the loop then runs on to 100 and hides the bar
        // itself.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    /**
     * 跳转
     * 1选择货品
     * 其他选择批号
     */
    public void goSelect(int type, OrderMiddleEntity mData, int position) {
        // Type 1 opens the dealer product picker for the current bill and customer. Any other type
        // opens the dealer stock batch picker for one row: the row needs a warehouse, its position
        // is kept in _changePosition for transferDataStore, and a BatchNoParam for that product
        // goes along with the row's delivery quantity. Both use request code 1.
        Bundle bundle = new Bundle();

        if (type == 1) {
            bundle.putString("type", "type_dealer");
            bundle.putString("billid", _billId);//订单id
            bundle.putString("dealerId", _curDealerId);
            ARouterUtils.goActForResultWithBundle("/dealer/send_select", this, 1, bundle);
        } else {
            //选择获取批号 type_dealer  批选商品(经销库存)
            if (TextUtils.isEmpty(mData.getStoreId())) {
                showMessage("请选择发货仓库");
                return;
            }
            _changePosition = position;
            //批选商品(经销库存)

            BatchNoParam param = new BatchNoParam();
            if (funcType == 2) {
                param.setBillid(_billId);
            }
            List<BatchNoParam.ProductBean> products = new ArrayList<>();
            BatchNoParam.ProductBean product = new BatchNoParam.ProductBean();
            product.setProdid(Integer.parseInt(mData.getProdid()));
            product.setColorcodeid(mData.getColorId());
            if (!TextUtils.isEmpty(mData.getStoreId())) {
                product.setStorageid(Integer.parseInt(mData.getStoreId()));
            }
            products.add(product);
            param.setProduct(products);
            //批号使用发货数量
            bundle.putString("type", "type_dealer");
            bundle.putString("quantity", mData.getDeliveryquantity());
            bundle.putSerializable("param", param);
            ARouterUtils.goActForResultWithBundle("/dealer/send_store", this, 1, bundle);

        }
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // Registers this activity with the event bus through BaseActivity.
        return true;
    }

    /**
     * Public, so other classes can mark the row that the next warehouse or batch result applies
     * to.
     */
    public void setItemPosition(int position) {
        _changePosition = position;
    }
}
