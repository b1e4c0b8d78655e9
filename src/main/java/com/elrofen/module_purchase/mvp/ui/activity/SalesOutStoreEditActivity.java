/*
 * Creates or edits an outbound sales delivery bill: a header (bill date, customer, consignee
 * address, appointment and install dates, install options, store, logistics company, department,
 * notes) and a list of product rows with quantities, warehouses and batch numbers. initData reads
 * the mode from the intent extras. Edit loads the bill through the presenter, new fills defaults,
 * and from == 3 seeds the bill from a sales order and its outstanding lines. Picker screens opened
 * with request codes reply through onActivityResult, and presenter callbacks fill the fields. The
 * running totals totalNum and totalPrice are decimal strings; row adds, merges and batch changes
 * adjust them and refreshCount shows them. submitData validates the header, builds
 * SalStoreSubmitParam on the shared thread pool and hands it to createSalesAndDelivery.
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
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.BatchNoParam;
import com.telvovio.libcommon.entity.purchase.BatchNoResult;
import com.telvovio.libcommon.entity.purchase.BatchProductResult;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendDetail;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendProductParam;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEditDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreSubmitParam;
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
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.app.TipsDialogHelper;
import com.elrofen.module_purchase.di.component.DaggerSalesOutStoreEditComponent;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreEditContract;
import com.elrofen.module_purchase.mvp.presenter.SalesOutStoreEditPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.OrderModifyAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.SalesOutStoreAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * Reached through the ARouter path; the caller supplies the extras type (1 new, 2 edit), from and
 * billId, which initData reads.
 */
@Route(path = "/sal/out_store_edit")
public class SalesOutStoreEditActivity extends BaseActivity<SalesOutStoreEditPresenter> implements View.OnClickListener, SalesOutStoreEditContract.View {
    /**
     * Holds the product rows as OrderMiddleEntity objects and the ids of the selected rows; it is
     * created in initAdapter, which only runs after initData has found intent extras.
     */
    private SalesOutStoreAdapter _adapterGoods;

    /**
     * 1-表示新增 2-表示编辑
     */
    private int funcType = 1;
    /**
     * Caller context read from the extras. 3 means a new bill seeded from a sales order whose id
     * arrives as billId. 2 makes updateSuc open the detail screen after saving. The value also
     * decides which success event is sent.
     */
    private int from = 1;
    /**
     * Id of the bill being edited when funcType is 2, or of the source sales order when from is 3;
     * it is sent with batch requests and with the success events.
     */
    private String _billId = "";

    private CustomTitleBar _titleBar;
    private ProgressBar _progress;

    private NestedScrollView _nsScroll;

    private LinearLayout _llNo;
    private TextView _tvNo;

    private TextView _tvDate;
    private TextView _tvCustomer;
    private TextView _tvTaker;
    private TextView _tvPhone;
    private TextView _tvArea;
    private TextView _tvAddress;
    private TextView _tv_send_date;
    private TextView _tv_install_date;

    private NiceSpinner _spInstall;
    private NiceSpinner _spWay;
    private TextView _tv_company;
    private TextView _tv_dept;
    private EditText _et_install_notes;

    private NiceSpinner _spStore;

    private EditText _etNotes;

    private TextView _tvGetNo;
    private TextView _tvAdd;
    private View _divider;
    private RelativeLayout _llEditLayout;
    private TextView _tvSelect;
    private TextView _tvDel;

    private RecyclerView _recycleList;

    private RelativeLayout _rlExpand;
    private TextView _tvExpand;

    private TextView _tvSendNum;
    private TextView _tvSendCount;
    private TextView _submit;


    /**
     * Set by hideProLoading after 200 ms. While false, the progress animation holds at 80; once
     * true, it runs on to 100 and hides the bar.
     */
    private boolean _loadFinish = false;
    private boolean _isExpanded = false;
    private boolean _isEditing = false;
    private boolean isAllSelect = false; // 商品是否全选
    /**
     * Quantity and amount totals kept as decimal strings and changed through MathHelper when rows
     * change. A customer switch resets them to "0", and they are replaced by the server's summary
     * values when a bill or a sales order's lines load.
     */
    String totalNum = "0";
    String totalPrice = "0";
    /**
     * Customer id from the picker, the loaded bill or the sales order. While it is empty, picking
     * a consignee, adding products and submitting are refused, and a change to another id clears
     * the product list.
     */
    private String _curDealerId = "";
    /**
     * Store id from the store spinner or the sales order; goSelect and submitData both parse it
     * with Integer.parseInt.
     */
    private String _curStoreId = "";
    /**
     * Parallel lists: the name at index i belongs to the id at index i in _storeIdList, which is
     * how a spinner position is mapped back to a store id.
     */
    private ArrayList<String> _storeNameList = new ArrayList<>();
    private ArrayList<String> _storeIdList = new ArrayList<>();
    /**
     * Install-way id; an empty value or "0" fails validation in submitData.
     */
    private String _curWayId = "";
    /**
     * Parallel name and id lists for install ways; getWaySuc clears and refills them on each
     * response.
     */
    private List<String> _wayNameList = new ArrayList<>();
    private List<String> _wayIdList = new ArrayList<>();
    /**
     * Install flag as one of PurchaseConfig.saleInstallId once the user picks; the default "1" is
     * what initData preselects for a new bill.
     */
    private String _curInstall = "1";
    private String _curCompanyId = "";
    private String _curDeptId = "";
    /**
     * Consignee and address that submitData sends. It is filled from the chosen customer, a chosen
     * address, the loaded bill or the sales order. Submit requires a non-empty consignee.
     */
    private OrderAddrEntity.PurorderBean _addressbook = new OrderAddrEntity.PurorderBean();
    /**
     * Loaded bill data, null in new mode. submitData reads the bill number from it when editing,
     * and getStoreSuc uses its store id to preselect the store spinner.
     */
    private SalStoreEditDetailEntity.DataBean _detail;
    /**
     * 当前修改的下标
     */
    private int _changePosition = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity so mPresenter is available before initData runs its requests.
        DaggerSalesOutStoreEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_store_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binds every view once; this activity is the click listener for the tappable fields, and
        // onClick dispatches on their ids.
        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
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

        _nsScroll = (NestedScrollView) findViewById(R.id.ns_scroll);

        _llNo = (LinearLayout) findViewById(R.id.ll_no);
        _tvNo = (TextView) findViewById(R.id.tv_no);

        _tvDate = (TextView) findViewById(R.id.tv_date);
        _tvDate.setOnClickListener(this);
        _tvCustomer = (TextView) findViewById(R.id.tv_customer);
        _tvCustomer.setOnClickListener(this);
        _tvTaker = (TextView) findViewById(R.id.tv_taker);
        _tvTaker.setOnClickListener(this);
        _tvPhone = (TextView) findViewById(R.id.tv_phone);
        _tvArea = (TextView) findViewById(R.id.tv_area);
        _tvAddress = (TextView) findViewById(R.id.tv_address);
        _tv_send_date = (TextView) findViewById(R.id.tv_send_date);
        _tv_send_date.setOnClickListener(this);
        _tv_install_date = (TextView) findViewById(R.id.tv_install_date);
        _tv_install_date.setOnClickListener(this);
        _spInstall = (NiceSpinner) findViewById(R.id.sp_install);
        _spWay = (NiceSpinner) findViewById(R.id.sp_way);
        _tv_company = (TextView) findViewById(R.id.tv_company);
        _tv_company.setOnClickListener(this);
        _tv_dept = (TextView) findViewById(R.id.tv_dept);
        _tv_dept.setOnClickListener(this);
        _et_install_notes = (EditText) findViewById(R.id.et_install_notes);

        _spStore = (NiceSpinner) findViewById(R.id.sp_store);

        _etNotes = (EditText) findViewById(R.id.et_notes);

        _tvGetNo = (TextView) findViewById(R.id.tv_get_no);
        _tvGetNo.setOnClickListener(this);
        _tvAdd = (TextView) findViewById(R.id.tv_add);
        _tvAdd.setOnClickListener(this);
        _divider = findViewById(R.id.divider);
        _llEditLayout = (RelativeLayout) findViewById(R.id.ll_edit_layout);
        _tvSelect = (TextView) findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);
        _tvDel = (TextView) findViewById(R.id.tv_del);
        _tvDel.setOnClickListener(this);
        _recycleList = (RecyclerView) findViewById(R.id.recycle_list);
        _rlExpand = (RelativeLayout) findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = (TextView) findViewById(R.id.tv_expand);

        _tvSendNum = (TextView) findViewById(R.id.tv_send_num);
        _tvSendCount = (TextView) findViewById(R.id.tv_send_count);
        _submit = (TextView) findViewById(R.id.submit);
        // The shared submit button reads as save in both add and edit modes.
        _submit.setText("保存");
        _submit.setOnClickListener(this);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id. Picker screens are opened for a result with request codes 1
        // (customer), 2 (consignee address), 3 (logistics company) and 4 (department).
        // onActivityResult matches each reply on request code and result code together.
        int i = view.getId();
        if (i == R.id.tv_customer) {
            Bundle bundle = new Bundle();
            // Opened with type 2; onActivityResult accepts the reply for request 1 only with
            // result code 3.
            bundle.putInt("type", 2);
            ARouterUtils.goActForResultWithBundle("/customer/manage", this, 1, bundle);

        } else if (i == R.id.tv_taker) {
            // Consignee addresses are listed per customer through dealerId, so a customer must be
            // chosen before this picker opens.
            if (TextUtils.isEmpty(_curDealerId)) {
                showMessage("请选择客户");
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("dealerId", _curDealerId);
            ARouterUtils.goActForResultWithBundle("/purchase/address_manage", this, 2, bundle);

        } else if (i == R.id.tv_company) {
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            // Passes the current logistics id, possibly empty, as the preselected entry; the
            // choice returns on request 3 with result code 10.
            list.add(_curCompanyId);
            bundle.putStringArrayList("idList", list);
            bundle.putString("type", "SELECT_LOGISTIC");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 3, bundle);

        } else if (i == R.id.tv_dept) {
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            // Same picker for departments; the choice returns on request 4 with result code 10.
            list.add(_curDeptId);
            bundle.putStringArrayList("idList", list);
            bundle.putString("type", "SELECT_DEPARTMENT");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 4, bundle);

        } else if (i == R.id.rl_expand) {
            doExpand();
        } else if (i == R.id.tv_select) {
            // Select-all needs at least one row to act on.
            if (_adapterGoods.getData().size() < 1) {
                showMessage("暂未发现可选商品");
                return;
            }

            doAllSelect();
        } else if (i == R.id.tv_get_no) {
            doGetBatchNo();

        } else if (i == R.id.tv_add) {
            // goSelect parses _curStoreId as an int and sends both ids to the product picker, so
            // both customer and store must be set before adding.
            if (TextUtils.isEmpty(_curDealerId)) {
                showMessage("请选择客户");
                return;
            }
            if (TextUtils.isEmpty(_curStoreId)) {
                showMessage("请选择门店");
                return;
            }
            goSelect(1, null, -1);

        } else if (i == R.id.tv_del) {
            // Delete needs a non-empty selection; the confirm dialog then removes the selected
            // rows.
            if (_adapterGoods.getSelectIds().size() < 1) {
                showMessage("您未选择任何商品哦~");
                return;
            }

            showDelDialog();

        } else if (i == R.id.tv_date) {
            // A field still showing the placeholder opens the picker at DataUtils.getCurTime();
            // otherwise its own text is used, which showDateSelect splits on '-'.
            String tvStr = _tvDate.getText().toString();
            showDateSelect(_tvDate, tvStr.equals("请选择") ? DataUtils.getCurTime() : tvStr);

        } else if (i == R.id.tv_send_date) {
            String tvStr = _tv_send_date.getText().toString();
            showDateSelect(_tv_send_date, tvStr.equals("请选择") ? DataUtils.getCurTime() : tvStr);

        } else if (i == R.id.tv_install_date) {
            String tvStr = _tv_install_date.getText().toString();
            showDateSelect(_tv_install_date, tvStr.equals("请选择") ? DataUtils.getCurTime() : tvStr);

        } else if (i == R.id.submit) {
            submitData();

        }
    }

    @Override
    protected void initData() {
        // Without extras the method returns before creating the adapter or requesting any data, so
        // the screen stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        initAdapter();

        // Only type 2 means edit; any other value, including a missing one read as 0, takes the
        // new-bill branch.
        funcType = bundle.getInt("type");
        from = bundle.getInt("from");
        // 编辑
        if (funcType == 2) {
            _titleBar.setMiddleTitle("编辑销售出库单");
            _llNo.setVisibility(View.VISIBLE);
            // Edit mode shows the bill number row and takes the adapter out of add mode. The
            // scroll content stays hidden until getDetailSuc makes it visible.
            _adapterGoods.setIsAddMode(false);
            _billId = bundle.getString("billId");
            Timber.e("获取到订单id: " + _billId);

            // showProLoading starts the progress animation, and getDetailSuc calls hideProLoading
            // when the bill arrives.
            showProLoading();
            mPresenter.getSalOutStoreDetail(_billId);

        } else {
            _titleBar.setMiddleTitle("新增销售出库单");
            _llNo.setVisibility(View.GONE);
            _nsScroll.setVisibility(View.VISIBLE);

            // New bill: the bill date and appointment date default to the current time, and the
            // install spinner preselects _curInstall ("1"). The store and install-way lists are
            // requested; with _detail null, the store spinner will show the placeholder.
            _tvDate.setText(DataUtils.getCurTime());
            _tv_send_date.setText(DataUtils.getCurTime());
            initInstallSp(TextUtils.isEmpty(_curInstall) ? -1 : Integer.parseInt(_curInstall));
            mPresenter.getStoreList();
            mPresenter.getInstallWay();

            // Seeds the new bill from a sales order. billId is that order's id, and
            // getSalesDetailSuc fills the header and then loads the order's lines.
            if (from == 3) {
                showProLoading();
                _billId = bundle.getString("billId");
                mPresenter.getSalesDetail(_billId);

            }

        }
    }

    private void initAdapter() {
        // Creates the row adapter with an empty list and itemSelectListener, so quantity and
        // amount changes reported by rows flow back into the totals here.
        _adapterGoods = new SalesOutStoreAdapter(SalesOutStoreEditActivity.this, new ArrayList<>(), itemSelectListener).setExpand(true);
        _adapterGoods.setEditing(true);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapterGoods);
        _adapterGoods.toggle();

        // A row tap only toggles that row's selection, and only while the adapter is in editing
        // mode; the position is passed as a string id.
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            if (!_adapterGoods.isEditing()) {
                return;
            }

            OrderMiddleEntity goods = adapter.getItem(position);
            if (goods == null) {
                return;
            }

            _adapterGoods.doItemSelect(position + "");

        });
    }

    /**
     * 选择对象（注意是被选的那个对象）更新页面数据
     */
    private OrderModifyAdapter.ItemSelectListener itemSelectListener = new OrderModifyAdapter.ItemSelectListener() {
        // Receives one row's quantity and amount change and folds both into totalNum and
        // totalPrice through MathHelper in mode 1, then redraws the totals. The work is posted
        // through handler, so the totals and the text views change on that handler's thread rather
        // than the caller's.
        @Override
        @SuppressLint("SetTextI18n")
        public void onItemRefresh(String num, String amount) {
            handler.post(() -> {
                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, num, 1);
                totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, amount, 1);
                refreshCount();
            });
        }

        @Override
        public void onPriceRefresh(String oldPrice, String newPrice, String num) {

        }

        // Called after a selection change so the select-all button matches whether every row is
        // now selected.
        @Override
        public void onSelectOptFinish() {
            setSelectBtnStyleByData();
        }

    };

    /**
     * Validates the header in a fixed order and stops at the first failure with a toast: bill
     * date, store, customer, consignee, install flag, install way (empty or "0"), then at least
     * one product row. The appointment and install dates are not checked. The request body is
     * built on the shared thread pool.
     */
    private void submitData() {
        String date = _tvDate.getText().toString();
        if (TextUtils.isEmpty(date) || date.equals("请选择")) {
            showMessage("请选择日期");
            return;
        }

        if (TextUtils.isEmpty(_curStoreId)) {
            showMessage("请选择门店");
            return;
        }

        if (TextUtils.isEmpty(_curDealerId)) {
            showMessage("请选择客户");
            return;
        }

        if (_addressbook == null || TextUtils.isEmpty(_addressbook.getConsignee())) {
            showMessage("请选择收货人");
            return;
        }

        String sendDate = _tv_send_date.getText().toString();
        String installDate = _tv_install_date.getText().toString();

        if (TextUtils.isEmpty(_curInstall)) {
            showMessage("请选择是否安装");
            return;
        }
        if (TextUtils.isEmpty(_curWayId) || _curWayId.equals("0")) {
            showMessage("请选择安装方式");
            return;
        }

        if (_adapterGoods.getData().size() < 1) {
            showMessage("请至少添加一个产品");
            return;
        }

        // Shows the whole-screen loader; updateSuc hides it, or the row check below does when a
        // row has no warehouse.
        showLoading();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                SalStoreSubmitParam param = new SalStoreSubmitParam();
                param.setBilldate(date);

                // Edit mode sends the bill id and the bill number from _detail, which getDetailSuc
                // set when the bill loaded.
                if (funcType == 2) {
                    param.setBillid(_billId);
                    param.setBillno(_detail.getBillno());
                }

                // Ids are held as strings and sent as ints. Optional ones are parsed only when
                // non-empty, so an empty id is left unset instead of failing Integer.parseInt.
                // Customer and store ids are parsed unconditionally; validation above has made
                // them non-empty.
                param.setCustomerid(Integer.parseInt(_curDealerId));
                if (!TextUtils.isEmpty(_addressbook.getAddressbookid())) {
                    param.setAddressbookid(Integer.parseInt(_addressbook.getAddressbookid()));
                }
                param.setCustomername(_addressbook.getConsignee());
                param.setTelephone(_addressbook.getPhonenumber());
                param.setProvname(_addressbook.getProvname());
                if (!TextUtils.isEmpty(_addressbook.getProvid())) {
                    param.setProvid(Integer.parseInt(_addressbook.getProvid()));
                }
                param.setCityname(_addressbook.getCityname());
                if (!TextUtils.isEmpty(_addressbook.getCityid())) {
                    param.setCityid(Integer.parseInt(_addressbook.getCityid()));
                }
                param.setCtyname(_addressbook.getCtyname());
                if (!TextUtils.isEmpty(_addressbook.getCtyid())) {
                    param.setCtyid(Integer.parseInt(_addressbook.getCtyid()));
                }
                param.setAddress(_addressbook.getDeliveryaddress());
                param.setStoreid(Integer.parseInt(_curStoreId));
                param.setMemo(_etNotes.getText().toString());
                // The bill total sent is the running totalPrice shown at the bottom of the screen.
                param.setTreturnamount(totalPrice);

                // The appointment date text is sent unchecked; the install date is sent only when
                // its text is non-empty.
                param.setAppointmenttime(sendDate);
                if (!TextUtils.isEmpty(installDate)) {
                    param.setDeliverydate(installDate);
                }
                param.setIsinstalled(Integer.parseInt(_curInstall));
                if (!TextUtils.isEmpty(_curWayId)) {
                    param.setInstallway(Integer.parseInt(_curWayId));
                }
                if (!TextUtils.isEmpty(_curCompanyId)) {
                    param.setLogisticsid(Integer.parseInt(_curCompanyId));
                }
                if (!TextUtils.isEmpty(_curDeptId)) {
                    param.setInstalldeptid(Integer.parseInt(_curDeptId));
                }
                param.setInstallmemo(_et_install_notes.getText().toString());

                // 检查是否都选择了仓库
                List<OrderMiddleEntity> data = _adapterGoods.getData();
                List bData = new ArrayList();
                boolean canSubmit = true;
                // Builds one product bean per row, in row order. The first row without a warehouse
                // id stops the loop and cancels the submit, so a partial product list is never
                // sent.
                for (int i = 0; i < data.size(); i++) {
                    OrderMiddleEntity goods = data.get(i);
                    SalStoreSubmitParam.productBean bean = new SalStoreSubmitParam.productBean();
                    if (TextUtils.isEmpty(goods.getStoreId())) {
                        canSubmit = false;
                        break;
                    }

                    if (!TextUtils.isEmpty(goods.getOrderId())) {
                        bean.setOrderid(goods.getOrderId());
                    }
                    bean.setProdname(goods.getGoodsName());
                    bean.setProdno(goods.getGoodsNo());
                    if (!TextUtils.isEmpty(goods.getProdid())) {
                        bean.setProdid(Integer.parseInt(goods.getProdid()));
                    }
                    bean.setStoragename(goods.getStoreName());
                    bean.setDeliveryamount(goods.getDeliveryAmount());
                    // deliveryquantity is first copied from the row. When the row has a quantity,
                    // that quantity overwrites it and is also sent as quantity.
                    bean.setDeliveryquantity(goods.getDeliveryquantity());
                    bean.setAuxunitqty(goods.getAuxunitqty());
                    bean.setConversionratio(goods.getConversionratio());
                    bean.setMemo(goods.getMemo());
                    // The row's batch list is passed through as a raw list; transferDataStore,
                    // getBatchNoSuc or the loaded bill set it.
                    bean.setBatchnoList((List) goods.getBatchno());

                    if (!TextUtils.isEmpty(goods.getColorId())) {
                        bean.setColorcodeid(goods.getColorId());
                    }
                    if (!TextUtils.isEmpty(goods.getStoreId())) {
                        bean.setStorageid(Integer.parseInt(goods.getStoreId()));
                    }

                    if (!TextUtils.isEmpty(goods.getUnitId())) {
                        bean.setUnitid(goods.getUnitId());
                    }
                    if (!TextUtils.isEmpty(goods.getNum())) {
                        bean.setDeliveryquantity(goods.getNum());
                        bean.setQuantity(goods.getNum());
                    }
                    if (!TextUtils.isEmpty(goods.getPrice())) {
                        bean.setUnitprice(goods.getPrice());
                    }
                    if (!TextUtils.isEmpty(goods.getFinalamount())) {
                        bean.setFinalamount(goods.getFinalamount());
                    }
                    if (!TextUtils.isEmpty(goods.getFinalPrice())) {
                        bean.setFinalprice(goods.getFinalPrice());
                    }
                    bData.add(bean);
                }
                // A row without a warehouse hides the loader, which is posted with a delay, and
                // shows the toast. showMessage posts to the UI thread, which is why it can be
                // called from this pool thread.
                if (!canSubmit) {
                    hideLoading();
                    showMessage("产品信息中，发货仓库不能为空！");
                    return;
                }

                param.setProduct(bData);
                // The presenter sends the bill and answers through updateSuc for both new and
                // edited bills.
                mPresenter.createSalesAndDelivery(param);
            }
        });
    }

    /**
     * Each reply is matched on the pair of request code and result code. The pairs are customer
     * (1, 3), address (2, 3), batches for one row (1, 5), logistics company (3, 10), department
     * (4, 10), row warehouse (5, 10) and picked outstanding lines (1, 2). Request 1 is shared by
     * three flows that are told apart only by the result code.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 3) {
            // 选择的客户
            if (data == null) {
                return;
            }

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            CustomerListEntity.ListBean model = (CustomerListEntity.ListBean) bundle.getSerializable("model");
            if (model == null) {
                return;
            }

            if (_addressbook == null) {
                _addressbook = new OrderAddrEntity.PurorderBean();
            }

            _tvCustomer.setText(model.getDealername());
            // Choosing a different customer id empties the product rows, the selection and both
            // totals, because the rows were picked for the previous customer id.
            if (!_curDealerId.equals(model.getId())) {
                _adapterGoods.setNewData(null);
                _adapterGoods.clearSelectIds();
                totalNum = "0";
                totalPrice = "0";
                refreshCount();
            }
            _curDealerId = model.getId();

            // The address is seeded from the customer's own contact fields, with the customer id
            // also stored as the address book id, until a consignee address is picked on request
            // 2.
            _addressbook.setDealername(model.getDealername());
            _addressbook.setDealerid(model.getId());
            _addressbook.setAddressbookid(model.getId());
            _addressbook.setConsignee(model.getContacts());
            _addressbook.setPhonenumber(model.getPhone());
            _addressbook.setProvname(model.getProvname());
            _addressbook.setProvid(model.getProvid());
            _addressbook.setCityname(model.getCityname());
            _addressbook.setCityid(model.getCityid());
            _addressbook.setCtyname(model.getCtyname());
            _addressbook.setCtyid(model.getCtyid());
            _addressbook.setDeliveryaddress(model.getAddress());
            setAddress();

        } else if (requestCode == 2 && resultCode == 3) {
            // 选择的地址
            if (data == null) {
                return;
            }

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            AddrListEntity.ListBean model = (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (model == null) {
                return;
            }

            if (_addressbook == null) {
                _addressbook = new OrderAddrEntity.PurorderBean();
            }

            // Province, city and county ids are overwritten only when the picked address has them,
            // so an empty id keeps the previous value; the names are replaced in every case.
            _addressbook.setAddressbookid(model.getAddressbookid());
            _addressbook.setConsignee(model.getConsignee());
            _addressbook.setPhonenumber(model.getPhonenumber());
            _addressbook.setProvname(model.getProvname());
            if (!TextUtils.isEmpty(model.getProvid())) {
                _addressbook.setProvid(model.getProvid());
            }
            _addressbook.setCityname(model.getCityname());
            if (!TextUtils.isEmpty(model.getCityid())) {
                _addressbook.setCityid(model.getCityid());
            }
            _addressbook.setCtyname(model.getCtyname());
            if (!TextUtils.isEmpty(model.getCtyid())) {
                _addressbook.setCtyid(model.getCtyid());
            }
            _addressbook.setDeliveryaddress(model.getAddress());
            setAddress();

        } else if (requestCode == 1 && resultCode == 5) {
            // 获取到批号
            List<BatchProductResult.ListBean> storeList = PurchaseDataHelper.getInstance().getStoreProductList();
            // The chosen batches come back through the shared PurchaseDataHelper holder rather
            // than the intent; a missing or empty list leaves the row unchanged.
            if (storeList == null || storeList.size() < 1) {
                return;
            }

            transferDataStore(storeList);

        } else if (requestCode == 3 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // Stores the chosen logistics company's id and shows its name; submitData parses the
            // id to an int when it is non-empty.
            _curCompanyId = bundle.getString("id");
            String name = bundle.getString("name");
            _tv_company.setText(name);

        } else if (requestCode == 4 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            _curDeptId = bundle.getString("id");
            String name = bundle.getString("name");
            _tv_dept.setText(name);

        } else if (requestCode == 5 && resultCode == 10) {
            // 选择的仓库
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // Writes the chosen warehouse into the row at _changePosition, the row last handed to
            // goSelect or setItemPosition, then redraws the whole list.
            String storeId = bundle.getString("id");
            String storeName = bundle.getString("name");

            OrderMiddleEntity goods = _adapterGoods.getItem(_changePosition);
            goods.setStoreId(storeId);
            goods.setStoreName(storeName);
            _adapterGoods.setData(_changePosition, goods);
            _adapterGoods.notifyDataSetChanged();

        } else if (requestCode == 1 && resultCode == 2) {
            // Outstanding lines picked in the product selector, again read from
            // PurchaseDataHelper. They are merged into a copy of the current rows on the pool
            // thread, and the adapter only sees the result after the post back to handler.
            List<DealerSendProductEntity.ListBean> list = PurchaseDataHelper.getInstance().getDealerSendProductList();
            if (list == null || list.size() < 1) {
                return;
            }

            CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                List<OrderMiddleEntity> existGoods = new ArrayList<>();
                existGoods.addAll(_adapterGoods.getData());

                List addList = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    DealerSendProductEntity.ListBean received = list.get(i);
                    String price;
                    if (TextUtils.isEmpty(received.getUnitprice() + "")) {
                        price = "0";
                    } else {
                        price = received.getUnitprice() + "";
                    }

                    // Lines are matched to existing rows by detail number, so picking the same
                    // order line again merges into its row instead of adding a duplicate.
                    int isExist = existItem(received.getDetailno() + "", existGoods);
                    String addNum = received.getQuantity() + "";
                    if (-1 == isExist) {
                        // New row: its quantity is the picked quantity, deliveryquantity holds the
                        // line's outstanding quantity, and both orderId and detailno carry the
                        // detail number. totalPrice grows by the value MathHelper derives from
                        // quantity and final price.
                        OrderMiddleEntity goods = new OrderMiddleEntity();
                        goods.setId(received.getProdid() + "");
                        goods.setProdid(received.getProdid() + "");
                        goods.setGoodsName(received.getProdname());
                        goods.setGoodsNo(received.getProdno());
                        goods.setGoodsUrl(received.getPicture());
                        goods.setModel(received.getModel());
                        goods.setNum(received.getQuantity() + "");
                        goods.setColorId(received.getColorcodeid());
                        goods.setPrice(price);
                        goods.setFinalPrice(received.getFinalprice() + "");
                        goods.setFinalamount(received.getFinalamount() + "");
                        goods.setColor(ColorHelper.getInstance().getColorNameById(received.getColorcodeid()));
                        goods.setAuxunitqty(received.getAuxunitqty() + "");
                        goods.setUnitName(received.getUnitname());
                        goods.setUnitName1(received.getSunitname());
                        goods.setBrandName(received.getBrandname());
                        goods.setSeriesName(received.getSeriesname());
                        goods.setStoreId(received.getStorageid() + "");
                        goods.setStoreName(received.getStoragename());
                        goods.setConversionratio(received.getConversionratio() + "");
                        goods.setDeliveryquantity(received.getNotquantity() + "");
                        goods.setDeliveryAmount(MathHelper.getInstance().mathTwoPointResult(received.getNotquantity() + "", received.getFinalprice() + "", 3));

                        goods.setDetailno(received.getDetailno() + "");
                        goods.setOrderId(received.getDetailno() + "");
                        goods.setBillid(received.getBillid() + "");
                        goods.setBillno(received.getBillno());
                        goods.setOrderNo(received.getBillno());
                        goods.setProtocalNo(received.getSalesdocno());

                        addList.add(goods);

                        String mata = MathHelper.getInstance().mathTwoPointResult(received.getQuantity() + "", received.getFinalprice() + "", 3);
                        totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, mata, 1);

                    } else {
                        // Existing row: the old and picked quantities are combined and then capped
                        // at the line's outstanding quantity. subNum, derived from the capped and
                        // old quantities, is what moves totalNum and totalPrice, so the totals
                        // follow the row's actual change rather than the picked amount.
                        OrderMiddleEntity existGood = existGoods.get(isExist);
                        String num = MathHelper.getInstance().mathFourPointResult(existGood.getNum(), received.getQuantity() + "", 1);

                        if (MathHelper.getInstance().compare(num, received.getNotquantity() + "") == 1) {
                            // 大于可出库数量
                            num = received.getNotquantity() + "";// 不要超出可出库数量
                        }

                        String subNum = MathHelper.getInstance().mathFourPointResult(num, existGood.getNum(), 2);
                        addNum = subNum;
                        String subMoney = MathHelper.getInstance().mathTwoPointResult(existGood.getFinalPrice(), subNum, 3);
                        totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, subMoney, 1);

                        // 累加数据
                        existGood.setNum(num);
                        if (!TextUtils.isEmpty(received.getConversionratio() + "")) {
                            // The auxiliary quantity is recomputed from the new quantity and the
                            // line's conversion ratio whenever the ratio text is non-empty.
                            existGood.setAuxunitqty(MathHelper.getInstance().mathFourPointResult(num, received.getConversionratio() + "", 4));
                        }
                        existGood.setColor(ColorHelper.getInstance().getColorNameById(received.getColorcodeid()));
                        existGood.setColorId(received.getColorcodeid());
                        existGood.setPrice(price);
                        existGood.setUnitName(received.getUnitname());
                        existGood.setStoreId(received.getStorageid() + "");
                        existGood.setStoreName(received.getStoragename());
                        existGood.setFinalPrice(received.getFinalprice() + "");
                        existGood.setFinalamount(received.getFinalamount() + "");
                        existGood.setDeliveryquantity(received.getNotquantity() + "");
                        existGood.setDeliveryAmount(MathHelper.getInstance().mathFourPointResult(received.getNotquantity() + "", received.getFinalprice() + "", 3));

                        existGood.setDetailno(received.getDetailno() + "");
                        existGood.setBillid(received.getBillid() + "");
                        existGood.setBillno(received.getBillno());
                        existGood.setOrderNo(received.getBillno());
                        existGood.setProtocalNo(received.getSalesdocno());
                        existGoods.set(isExist, existGood);

                    }

                    // addNum is the full picked quantity for a new row but only subNum for a
                    // merged one.
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, addNum, 1);

                }

                // New rows are appended after the existing ones, so current rows keep their order
                // and positions.
                existGoods.addAll(addList);

                // The list is replaced and the selection cleared, because selection ids are tied
                // to row positions that may now point at different rows.
                handler.post(() -> {
                    _adapterGoods.setNewDatas(existGoods);
                    _adapterGoods.clearSelectIds();
                    refreshCount();
                });
            });
        }
    }

    /**
     * 判断商品是否已存在商品清单中
     *
     * @return 存在则返回索引 不存在则返回-1
     */
    private int existItem(String token, List<OrderMiddleEntity> list) {
        // Linear search that compares the token with each row's detail number as a string; the
        // first match wins. For example, token "12" against rows with detail numbers "5", "12",
        // "12" returns 1, and an empty list returns -1.
        int isExist = -1;
        for (int i = 0; i < list.size(); i++) {
            OrderMiddleEntity item = list.get(i);
            if (token.equals(item.getDetailno() + "")) {
                isExist = i;
                break;
            }
        }

        return isExist;
    }

    /**
     * 接收到别的地方传来的门店产品
     */
    @SuppressLint("SetTextI18n")
    private void transferDataStore(List<BatchProductResult.ListBean> list) {
        // Applies batches chosen for one row and does nothing unless goSelect or setItemPosition
        // has set _changePosition. The row's batch list is refilled with one entry per chosen
        // batch, and its quantity becomes the sum of the batch quantities. The totals move by the
        // change from the old quantity, valued at the row's price. The work runs on the pool, and
        // the adapter update is posted to handler.
        if (_changePosition == -1) {
            return;
        }

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<OrderMiddleEntity> oriList = new ArrayList<>();
            oriList.addAll(_adapterGoods.getData());

            OrderMiddleEntity order = oriList.get(_changePosition);
            // 重新赋值批号信息并计算数量金额
            String newNum = "0";
            // The row's existing list object is cleared and reused, so the row keeps the same
            // batch list instance with new contents.
            List<DealerSendDetail.BatchNoBean> bData = (List<DealerSendDetail.BatchNoBean>) order.getBatchno();
            if (bData == null) {
                bData = new ArrayList<>();
            } else {
                bData.clear();
            }

            for (int i = 0; i < list.size(); i++) {
                BatchProductResult.ListBean innerItem = list.get(i);
                newNum = MathHelper.getInstance().mathFourPointResult(newNum, innerItem.getQuantity() + "", 1);

                DealerSendDetail.BatchNoBean noItem = new DealerSendDetail.BatchNoBean();
                noItem.setBatchno(innerItem.getBatchno());
                noItem.setColorcodeid(innerItem.getColorcodeid() + "");
                noItem.setColorcodename(innerItem.getColorcodename());
                noItem.setBatchquantity(innerItem.getQuantity() + "");
                bData.add(noItem);
            }

            String oldNum = order.getNum();
            // A row with no price text is valued at "0" when its quantity change is turned into an
            // amount.
            String oldPrice = TextUtils.isEmpty(order.getPrice() + "") ? "0" : order.getPrice() + "";
            // 合计成金额
            String changeFour = MathHelper.getInstance().mathFourPointResult(newNum, oldNum, 2);
            String changeTwo = MathHelper.getInstance().mathTwoPointResult(changeFour, oldPrice, 3);
            totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, changeFour, 1);
            totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, changeTwo, 1);

            order.setNum(newNum);
            // The auxiliary quantity follows the new quantity through the row's conversion ratio.
            order.setAuxunitqty(MathHelper.getInstance().mathFourPointResult(newNum, order.getConversionratio(), 4));
            order.setBatchno(bData);
            oriList.set(_changePosition, order);

            handler.post(() -> {
                // Sets the same adapter flag that getBatchNoSuc sets after fetching batches, then
                // replaces the rows and clears the selection.
                _adapterGoods.setIsGetNo(true);
                _adapterGoods.clearSelectIds();
                _adapterGoods.setNewDatas(oriList);
                // Same text as refreshCount produces, written inline inside the posted block.
                _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
                _tvSendCount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(totalPrice));

            });

        });

    }

    /**
     * Copies _addressbook to the consignee, phone, area and address fields. Missing area parts
     * become empty strings, so the area is the present parts joined with no separator: province
     * "A" and county "C" with no city give "AC".
     */
    @SuppressLint("SetTextI18n")
    private void setAddress() {
        _tvTaker.setText(_addressbook.getConsignee());
        _tvPhone.setText(_addressbook.getPhonenumber());

        String name = TextUtils.isEmpty(_addressbook.getProvname()) ? "" : _addressbook.getProvname();
        String cityName = TextUtils.isEmpty(_addressbook.getCityname()) ? "" : _addressbook.getCityname();
        String ctyName = TextUtils.isEmpty(_addressbook.getCtyname()) ? "" : _addressbook.getCtyname();
        _tvArea.setText(name + cityName + ctyName);

        _tvAddress.setText(_addressbook.getDeliveryaddress());

    }

    /**
     * 刷新汇总信息
     */
    final void refreshCount() {
        // Shows totalNum with four decimals and totalPrice with two after the currency symbol; the
        // callers here reach it on the UI thread or through handler.
        _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
        _tvSendCount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(totalPrice));
    }

    /**
     * 弹出删除确认
     */
    private void showDelDialog() {
        // Only the confirm button acts, asking the adapter to remove the selected rows; cancel and
        // dismiss do nothing.
        NoticeDealDialog noticeDeal = new NoticeDealDialog();
        noticeDeal.setDatas("确定要删除选择产品吗？", "取消", "确定");
        noticeDeal.show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String info) {
                _adapterGoods.remove();
            }

            @Override
            public void dialogCalcel() {

            }
        });
    }

    /**
     * 全选
     */
    private void doAllSelect() {
        // Chooses the action from isAllSelect, which setSelectStyle keeps in step with the
        // button's label; the button itself is restyled through onSelectOptFinish.
        if (isAllSelect) {
            Timber.e("取消全选");
            _adapterGoods.unSelectAll();
        } else {
            Timber.e("全选");
            _adapterGoods.selectAll();
        }
    }


    /**
     * 设置全选按钮样式--根据当前数据列表
     */
    final void setSelectBtnStyleByData() {
        // Rows count as all selected only when the selected-id count equals the row count and
        // there is at least one row. With 3 of 3 selected the button shows the checked icon and
        // the cancel label; 2 of 3 or 0 of 0 show the select-all label.
        Timber.e("setSelectBtnStyleByData");

        if (_adapterGoods.getSelectIds().size() == _adapterGoods.getAllData().size() && _adapterGoods.getAllData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    /**
     * Sets isAllSelect together with the icon and label so the next tap does the opposite action.
     * The icon is sized to the common square dimension because setCompoundDrawables draws only
     * within bounds set beforehand.
     */
    private void setSelectStyle(boolean isSelect) {
        Drawable drawable;
        if (isSelect) {
            isAllSelect = true;
            drawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");

        } else {
            isAllSelect = false;
            drawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");

        }

        int wh = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawable.setBounds(0, 0, wh, wh);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * 展开、收起
     */
    private void doExpand() {
        // Flips _isExpanded, swaps the label and arrow icon, and has the adapter collapse through
        // toggle or expand. The icon bounds use its minimum size, since setCompoundDrawables needs
        // bounds to draw.
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.toggle();

        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.expand();

        }
    }

    /**
     * Opens a year-month-day picker for the given field. beginTime must be three '-'-separated
     * integers. An empty value falls back to today through Calendar, whose MONTH is zero-based,
     * hence the +1. The range runs from January 1 of year-5 to December 31 of year+5, and the pick
     * is written back as year-month-day.
     */
    private void showDateSelect(TextView view, String beginTime) {
        Calendar calendar = Calendar.getInstance();
        int year, month, day;

        // 初始选中日期，未传入时取当天
        if (TextUtils.isEmpty(beginTime)) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] times = beginTime.split("-");
            year = Integer.parseInt(times[0]);
            month = Integer.parseInt(times[1]);
            day = Integer.parseInt(times[2]);
        }

        DatePicker picker = new DatePicker(SalesOutStoreEditActivity.this, 0);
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
                view.setText(year + "-" + month + "-" + day);

            }
        });
        picker.show();

    }

    /**
     * 初始化门店数据
     */
    private void initStoreSp(int storeId) {
        // Binds the store names to the spinner on the UI thread. A store id of 0 or more is looked
        // up with getStorePosi to preselect it and set _curStoreId; a negative id shows the
        // placeholder instead. Later picks map the spinner position back through the parallel
        // lists.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spStore.attachDataSource(_storeNameList);
                if (storeId >= 0) {
                    int index = getStorePosi(storeId);
                    _spStore.setSelectedIndex(index);
                    _curStoreId = _storeIdList.get(index);
                }

                _spStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int p, long id) {
                        _curStoreId = _storeIdList.get(p);
                        _spStore.setText(_storeNameList.get(p));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                if (storeId < 0) {
                    _spStore.setText("请选择");
                }

            }
        });

    }

    /**
     * 获取门店索引
     */
    private int getStorePosi(int storeId) {
        // Finds the position of a store id by comparing it as a string with each entry of
        // _storeIdList. For example, 7 matches "7" at index 2 and returns 2; an absent id or an
        // empty list returns -1.
        int storePosi = -1;
        if (_storeIdList.size() < 1) {
            return storePosi;
        }

        for (int i = 0; i < _storeIdList.size(); i++) {
            String id = _storeIdList.get(i);
            if (id.equals(storeId + "")) {
                storePosi = i;
                break;
            }
        }
        return storePosi;
    }

    /**
     * 是否安装初始化
     */
    private void initInstallSp(int install) {
        // Options come from PurchaseConfig.saleInstallName. A known value (0 or more) is mapped to
        // its position by PurchaseConfig.getInstallPosition and stored in _curInstall. Later picks
        // store PurchaseConfig.saleInstallId at the chosen position, so the two arrays must line
        // up by index.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List dataset = Arrays.asList(PurchaseConfig.saleInstallName);
                _spInstall.attachDataSource(dataset);
                if (install > -1) {
                    _spInstall.setSelectedIndex(PurchaseConfig.getInstallPosition(install));
                    _curInstall = install + "";
                }

                _spInstall.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curInstall = PurchaseConfig.saleInstallId[position];
                        _spInstall.setText((CharSequence) dataset.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                if (install < 0) {
                    _spInstall.setText("请选择");
                }
            }
        });

    }

    /**
     * 初始化安装方式数据
     */
    private void initWaySp(int wayId) {
        // Same pattern as the store spinner for install ways: a wayId of 0 or more is preselected
        // through getWayPosi, a negative one shows the placeholder, and later picks map back
        // through _wayIdList.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spWay.attachDataSource(_wayNameList);
                if (wayId >= 0) {
                    int index = getWayPosi(wayId);
                    _spWay.setSelectedIndex(index);
                    _curWayId = _wayIdList.get(index);
                }

                _spWay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int p, long id) {
                        _curWayId = _wayIdList.get(p);
                        _spWay.setText(_wayNameList.get(p));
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
     * 获取安装方式索引
     */
    private int getWayPosi(int wayId) {
        // Position of an install-way id found by string comparison against _wayIdList; for
        // example, 3 matches "3" at index 0 and returns 0, and an absent id or an empty list
        // returns -1.
        int wayPosi = -1;
        if (_wayIdList.size() < 1) {
            return wayPosi;
        }

        for (int i = 0; i < _wayIdList.size(); i++) {
            String id = _wayIdList.get(i);
            if (id.equals(wayId + "")) {
                wayPosi = i;
                break;
            }
        }
        return wayPosi;
    }

    /**
     * 获取编辑信息
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getDetailSuc(SalStoreEditDetailEntity result) {
        // Edit-mode load. Totals come from the bill's summary fields, each non-null item becomes
        // an OrderMiddleEntity row, and the header, address and rows are applied in runOnUiThread.
        // Stores and install ways are requested only after _detail is set, so getStoreSuc can
        // preselect the bill's store and initWaySp can use _curWayId.
        hideProLoading();
        if (result == null) {
            return;
        }

        _detail = result.getData();
        if (_detail == null) {
            return;
        }

        // These server totals become the base that later row edits adjust by difference.
        totalNum = TextUtils.isEmpty(_detail.getTdeliveryquantity() + "") ? "0" : _detail.getTdeliveryquantity() + "";
        totalPrice = TextUtils.isEmpty(_detail.getTdeliveryamount() + "") ? "0" : _detail.getTdeliveryamount() + "";

        List<SalStoreEditDetailEntity.OrderitemBean> items = _detail.getDeliveryitemModel();
        List<OrderMiddleEntity> datas = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            SalStoreEditDetailEntity.OrderitemBean item = items.get(i);
            if (item == null) {
                continue;
            }

            OrderMiddleEntity goods = new OrderMiddleEntity();
            goods.setId(item.getProdid() + "");
            goods.setOrderId(item.getOrderid() + "");
            goods.setProdid(item.getProdid() + "");
            goods.setGoodsName(item.getProdname());
            goods.setGoodsUrl(item.getPicture());
            goods.setModel(item.getModel());
            goods.setGoodsNo(item.getProdno());
            goods.setOrderId(item.getOrderid() + "");
            // The row's quantity and deliveryquantity both start from the item's saved delivery
            // quantity.
            goods.setNum(TextUtils.isEmpty(item.getDeliveryquantity() + "") ? "0" : item.getDeliveryquantity() + "");
            goods.setPrice(item.getUnitprice() + "");
            goods.setColorId(item.getColorcodeid());
            goods.setColor(item.getColorcodename());
            goods.setStoreId(item.getStorageid() + "");
            goods.setStoreName(item.getStoragename());
            goods.setAuxunitqty(item.getAuxunitqty() + "");
            goods.setUnitName(item.getUnitname());
            goods.setUnitName1(item.getSunitname());
            goods.setConversionratio(item.getConversionratio() + "");
            goods.setDiscountprice(item.getDiscountprice() + "");
            goods.setAmount(item.getAmount() + "");
            goods.setPretaxamount(item.getPretaxamount() + "");
            goods.setTaxamount(item.getTaxamount() + "");
            // A non-empty storegeName replaces the warehouse name taken from getStoragename above.
            if (!TextUtils.isEmpty(item.getStoregeName())) {
                goods.setStoreId(item.getStorageid() + "");
                goods.setStoreName(item.getStoregeName());
            }

            goods.setBrandName(item.getBrandname());
            goods.setSeriesName(item.getSeriesname());
            goods.setDetailno(item.getDetailno() + "");
            goods.setOrderNo(item.getSalesbillno());
            goods.setProtocalNo(item.getSalesdocno());
            goods.setMemo(item.getMemo());
            goods.setBillid(item.getBillid() + "");
            goods.setBillno(item.getSalesbillno());
            goods.setDeliveryquantity(item.getDeliveryquantity() + "");
            goods.setDeliveryAmount(item.getDeliveryamount() + "");
            // The saved batch list stays on the row and is resent on submit unless batches are
            // fetched again.
            goods.setBatchno(item.getBatchno());

            datas.add(goods);
        }

        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);
            _tvDate.setText(_detail.getBilldate());
            _tvNo.setText(_detail.getBillno());
            _etNotes.setText(_detail.getMemo());

            _curDealerId = _detail.getCustomerid() + "";
            _tvCustomer.setText(_detail.getDealername());

            _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(_detail.getTdeliveryquantity() + ""));
            _tvSendCount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(_detail.getTdeliveryamount() + ""));

            _tv_send_date.setText(_detail.getAppointmenttime());
            _tv_install_date.setText(_detail.getDeliverydate());

            _et_install_notes.setText(_detail.getInstallmemo());
            // The install flag is parsed to an int when present; an empty flag leaves the spinner
            // on the placeholder.
            _curInstall = _detail.getIsinstalled();
            initInstallSp(TextUtils.isEmpty(_curInstall) ? -1 : Integer.parseInt(_curInstall));
            // Only stored here; initWaySp preselects it once the install-way list arrives.
            _curWayId = _detail.getInstallway();

            _curCompanyId = _detail.getLogisticsid();
            _tv_company.setText(_detail.getLogisticsname());

            _curDeptId = _detail.getInstalldeptid();
            _tv_dept.setText(_detail.getDeptname());

            // 默认地址
            _addressbook.setAddressbookid(_detail.getAddressbookid() + "");
            _addressbook.setDealerid(_detail.getCustomerid() + "");
            _addressbook.setDealername(_detail.getDealername());
            _addressbook.setDeliveryaddress(_detail.getAddress());
            _addressbook.setCityid(_detail.getCityid() + "");
            _addressbook.setProvid(_detail.getProvid() + "");
            _addressbook.setCtyid(_detail.getCtyid() + "");
            _addressbook.setCityname(_detail.getCityname());
            _addressbook.setProvname(_detail.getProvname());
            _addressbook.setCtyname(_detail.getCtyname());
            _addressbook.setConsignee(_detail.getCustomername());
            _addressbook.setPhonenumber(_detail.getTelephone());

            // Shows the saved consignee and address copied into _addressbook above.
            setAddress();

            // Replaces the adapter's rows with the bill's items built above.
            _adapterGoods.setNewDatas(datas);
        });

        // Requested after _detail is set so the store preselection in getStoreSuc can read it.
        mPresenter.getStoreList();
        mPresenter.getInstallWay();
    }

    /**
     * Seeds a new bill from a sales order and uses only a response whose status equals
     * ConstantV2.RetSusscee. Customer, consignee, store, notes, install date and install flag are
     * copied. Then all of the order's outstanding lines are requested as one page of up to 9999
     * for that customer, store and bill number; they arrive in getDealerProductSuc.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getSalesDetailSuc(SalOrderDetailEntity detailEntity) {
        hideProLoading();
        if (detailEntity == null) {
            return;
        }

        if (!ConstantV2.RetSusscee.equals(detailEntity.getStatus())) {
            return;
        }

        SalOrderDetailEntity.RpdataBean detail = detailEntity.getRpdata();
        if (detail == null) {
            return;
        }

        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);

            _curDealerId = detail.getCustomerid() + "";
            _tvCustomer.setText(detail.getCustomername());
            _addressbook.setAddressbookid(detail.getAddressbookid());
            _addressbook.setDeliveryaddress(detail.getAddress());
            _addressbook.setCityid(detail.getCityid() + "");
            _addressbook.setProvid(detail.getProvid() + "");
            _addressbook.setCtyid(detail.getCtyid() + "");
            _addressbook.setCityname(detail.getCityname());
            _addressbook.setProvname(detail.getProvname());
            _addressbook.setCtyname(detail.getCtyname());
            _addressbook.setConsignee(detail.getCustomername());
            _addressbook.setPhonenumber(detail.getTelephone());
            setAddress();

            // The store is set by id and spinner text directly. If getStoreSuc rebinds the spinner
            // afterwards, _detail is null there, so _curStoreId keeps this id while the spinner
            // shows the placeholder.
            _curStoreId = detail.getStoreid();
            _spStore.setText(detail.getStorename());

            _etNotes.setText(detail.getMemo());
            _tv_install_date.setText(detail.getDeliverydate());

            _curInstall = detail.getIsinstalled() + "";
            initInstallSp(TextUtils.isEmpty(_curInstall) ? -1 : Integer.parseInt(_curInstall));

            _curWayId = detail.getInstallway() + "";

            DealerSendProductParam params = new DealerSendProductParam();
            params.setBegin(0);
            params.setPageSize(9999);
            params.setPage(1);
            params.setCustomerid(detail.getCustomerid());
            // The order's store id string is parsed to an int here, so the order must carry one.
            params.setStoreid(Integer.parseInt(detail.getStoreid()));
            params.setBillno(detail.getBillno());

            mPresenter.getSalProduct(params);
            // Install ways are requested again so that initWaySp can preselect the _curWayId set
            // just above.
            mPresenter.getInstallWay();
        });
    }

    /**
     * Replaces the rows with the sales order's outstanding lines and takes the totals from the
     * response's summary quantity and final amount. Each row's price is the line's final price and
     * deliveryquantity its outstanding quantity. orderId ends up as the detail number, because the
     * later setter wins.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getDealerProductSuc(DealerSendProductEntity result) {
        if (result == null) {
            return;
        }

        if (result.getData() == null) {
            return;
        }

        totalNum = TextUtils.isEmpty(result.getData().getQuantitys() + "") ? "0" : result.getData().getQuantitys() + "";
        totalPrice = TextUtils.isEmpty(result.getData().getFinalamounts() + "") ? "0" : result.getData().getFinalamounts() + "";

        List<DealerSendProductEntity.ListBean> list = result.getData().getList();

        List<OrderMiddleEntity> addList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DealerSendProductEntity.ListBean received = list.get(i);
            // Null lines are skipped, not turned into empty rows.
            if (received == null) {
                continue;
            }

            OrderMiddleEntity goods = new OrderMiddleEntity();
            goods.setId(received.getProdid() + "");
            goods.setProdid(received.getProdid() + "");
            goods.setGoodsName(received.getProdname());
            goods.setGoodsUrl(received.getPicture());
            goods.setModel(received.getModel());
            goods.setGoodsNo(received.getProdno());
            goods.setOrderId(received.getBillid() + "");
            goods.setNum(TextUtils.isEmpty(received.getQuantity() + "") ? "0" : received.getQuantity() + "");
            goods.setPrice(received.getFinalprice() + "");
            goods.setColorId(received.getColorcodeid());
            goods.setColor(received.getColorcodename());
            goods.setStoreId(received.getStorageid() + "");
            goods.setStoreName(received.getStoragename());
            goods.setAuxunitqty(received.getAuxunitqty() + "");
            goods.setUnitName(received.getUnitname());
            goods.setUnitName1(received.getSunitname());
            goods.setConversionratio(received.getConversionratio() + "");
            goods.setDiscountrate(received.getDiscountrate() + "");
            goods.setDiscountprice(received.getDiscountprice() + "");
            goods.setDiscountamount(received.getDiscountprice() + "");
            goods.setStoreId(received.getStorageid() + "");
            goods.setStoreName(received.getStoragename());

            goods.setBrandName(received.getBrandname());
            goods.setSeriesName(received.getSeriesname());
            goods.setDetailno(received.getDetailno() + "");
            goods.setOrderId(received.getDetailno() + "");
            goods.setStoreId(received.getStorageid() + "");
            goods.setProtocalNo(received.getSalesdocno());

            goods.setBillid(received.getBillid() + "");
            goods.setBillno(received.getBillno());
            goods.setDeliveryquantity(received.getNotquantity() + "");
            goods.setDeliveryAmount(received.getFinalamount() + "");
            goods.setOrderNo(received.getBillno());
            goods.setProtocalNo(received.getSalesdocno());
            goods.setFinalPrice(received.getFinalprice() + "");

            addList.add(goods);

        }

        runOnUiThread(() -> {
            _adapterGoods.setNewDatas(addList);
            _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
            _tvSendCount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(totalPrice));

        });

    }

    /**
     * 获取到门店
     */
    @Override
    public void getStoreSuc(SalStoreEntity result) {
        // Appends each store's name and id to the parallel lists on the pool thread, then
        // initStoreSp posts the spinner binding to the UI thread. In edit mode the bill's store id
        // is preselected; otherwise -1 leaves the placeholder.
        if (result == null) {
            return;
        }
        List<SalStoreEntity.ListBean> data = result.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.size(); i++) {
                    SalStoreEntity.ListBean item = data.get(i);
                    _storeNameList.add(item.getStorename());
                    _storeIdList.add(item.getStoreid());
                }
                initStoreSp(_detail == null ? -1 : _detail.getStoreid());

            }
        });

    }

    /**
     * 获取到安装方式
     */
    @Override
    public void getWaySuc(InstallWayEntity result) {
        // Rebuilds the install-way lists from the response and rebinds the spinner, preselecting
        // _curWayId when it is set; a set _curWayId must be numeric to parse.
        if (result == null) {
            return;
        }

        List<InstallWayEntity.ListBean> list = result.getRpdata().getList();
        // Filled on the UI thread that reads them, so a repeated answer can't empty them under it.
        runOnUiThread(() -> {
            _wayNameList.clear();
            _wayIdList.clear();

            for (int i = 0; i < list.size(); i++) {
                InstallWayEntity.ListBean item = list.get(i);
                _wayNameList.add(item.getDataname());
                _wayIdList.add(item.getDataid() + "");
            }

            initWaySp(TextUtils.isEmpty(_curWayId) ? -1 : Integer.parseInt(_curWayId));

        });

    }

    /**
     * Requests batches for the selected rows and needs at least one row and one selection. On the
     * pool thread each selected id is compared with every row's positional id. Each match adds
     * that row's product, color, warehouse, quantity and detail number to the request. Edit mode
     * also sends the bill id, and getBatchNoSuc handles the answer.
     */
    private void doGetBatchNo() {
        List<OrderMiddleEntity> goodsList = _adapterGoods.getData();
        if (goodsList.size() < 1) {
            showMessage("您还没有选择产品哟");
            return;
        }

        if (_adapterGoods.getSelectIds().size() < 1) {
            showMessage("请选择产品");
            return;
        }

        showLoading();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                BatchNoParam params = new BatchNoParam();
                if (funcType == 2) {
                    params.setBillid(_billId);
                }

                List<BatchNoParam.ProductBean> prodId = new ArrayList<>();

                // Selections "modify_0" and "modify_2" put the first and third rows into the
                // request, in selection order.
                for (int i = 0; i < _adapterGoods.getSelectIds().size(); i++) {
                    for (int j = 0; j < goodsList.size(); j++) {
                        OrderMiddleEntity goods = goodsList.get(j);

                        if (_adapterGoods.getSelectIds().get(i).equals("modify_" + j)) {
                            // 页面索引是 modify_(num)
                            BatchNoParam.ProductBean bean = new BatchNoParam.ProductBean();
                            bean.setProdid(Integer.parseInt(goods.getProdid()));
                            if (!TextUtils.isEmpty(goods.getColorId())) {
                                bean.setColorcodeid(goods.getColorId());
                            }
                            if (!TextUtils.isEmpty(goods.getStoreId())) {
                                bean.setStorageid(Integer.parseInt(goods.getStoreId()));
                            }
                            // The row quantity must parse as a number here, and the product id as
                            // an int above.
                            bean.setDeliveryquantity(Double.parseDouble(goods.getNum()));
                            bean.setOrderid(goods.getDetailno());

                            prodId.add(bean);
                            break;
                        }
                    }
                }

                params.setProduct(prodId);

                mPresenter.getBatchNo(params);

            }
        });

    }

    /**
     * 获取批号
     */
    @Override
    public void getBatchNoSuc(BatchNoResult result) {
        // Hides the loader and shows the failure toast when the response has no list. Each
        // returned entry updates the first row whose product id and detail number both match.
        // Entries with redtab "1" leave the row's batches unchanged and add a line naming the
        // product, color (or the no-color text) and warehouse to one combined toast.
        hideLoading();
        if (result == null) {
            showMessage("获取失败");
            return;
        }

        if (result.getData() == null || result.getData().getList() == null || result.getData().getList().size() < 1) {
            showMessage("获取失败");
            return;
        }

        List<BatchNoResult.ListBean> list = result.getData().getList();

        String noStoreProd = "";
        for (int j = 0; j < list.size(); j++) {
            BatchNoResult.ListBean innerItem = list.get(j);
            for (int k = 0; k < _adapterGoods.getData().size(); k++) {
                OrderMiddleEntity order = _adapterGoods.getData().get(k);
                if (innerItem.getProdid().equals(order.getProdid()) && innerItem.getOrderid().equals(order.getDetailno())) {
                    // 产品和明细号都匹配后才设置批号
                    order.setProdid(innerItem.getProdid());
                    order.setColorId(innerItem.getColorcodeid());
                    order.setStoreId(innerItem.getStorageid());
                    order.setDetailno(innerItem.getOrderid());

                    if (TextUtils.isEmpty(innerItem.getRedtab()) || !innerItem.getRedtab().equals("1")) {
                        order.setBatchno(innerItem.getBatchno());

                    } else {
                        // 没有库存批号
                        noStoreProd += order.getGoodsName() + "  / " + (TextUtils.isEmpty(order.getColor()) ? "无色标" : order.getColor()) + " / " + order.getStoreName() + "  没有库存批号\n" ;
                    }
                    // The matched row object was changed in place; writing it back keeps the list
                    // entry the same object.
                    _adapterGoods.getData().set(k, order);
                    break;

                }
            }
        }

        // Copied into an effectively final local so the lambda below can capture it.
        String tips = noStoreProd;
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(tips)) {
                showMessage(tips);
            }

            // Marks the adapter as having fetched batches and redraws every row.
            _adapterGoods.setIsGetNo(true);
            _adapterGoods.notifyDataSetChanged();

        });

    }

    /**
     * 更新成功
     */
    @Override
    public void updateSuc(BaseEntity result) {
        // Handles the save reply for both modes. A null reply or a non-success status shows a
        // failure toast, or a dialog when the server sent message text. On success a toast is
        // shown and one event is sent. A new bill sends a list refresh, or CODE_PURCHASE_DEL with
        // the source order id when seeded from a sales order; an edit sends
        // CODE_PURCHASE_ORDER_EDIT with the bill id.
        hideLoading();
        if (result == null) {
            showMessage(funcType != 2 ? "新增失败" : "修改失败");
            return;
        }

        if (!ConstantV2.RetSusscee.equals(result.getStatus())) {
            if (result.getMessage() != null && !TextUtils.isEmpty(result.getMessage().getInfo())) {
                showDialogTips(this, result.getMessage().getInfo());

            } else {
                showMessage(funcType != 2 ? "新增失败" : "修改失败");

            }
            return;
        }

        showMessage(funcType != 2 ? "新增成功" : "修改成功");

        if (funcType == 1) {
            if (from != 3) {
                EventBusCode.sendEvent(EventBusCode.CODE_LIST_REFRESH, "1");
            } else {
                EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_DEL, _billId);
            }

        } else {
            EventMessage<String> message = new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId);
            EventUtils.post(message);
        }

        // After 500 ms, from 2 opens the bill's detail screen and from 3 opens the home screen
        // with type 33; the screen then finishes in every case.
        handler.postDelayed(() -> {
            Bundle bundle = new Bundle();
            if (from == 2) {
                bundle.putString("orderId", _billId);
                bundle.putInt("type", 1);
                ARouterUtils.goActWithBundle(SalesOutStoreEditActivity.this, "/sal/out_store_detail", bundle);
            }
            if (from == 3) {
                bundle.putInt("type", 33);
                ARouterUtils.goActWithBundle(SalesOutStoreEditActivity.this, "/common/home", bundle);

            }
            finish();

        }, 500);

    }

    /**
     * 1-新增产品，其他-选择库存批号
     */
    public void goSelect(int type, OrderMiddleEntity entity, int changePosition) {
        // type 1 opens the outstanding-line picker for the current store and customer, and its
        // reply returns on request 1 with result code 2. Any other type opens the stock batch
        // picker for one row. That row needs a warehouse, and its position is kept in
        // _changePosition for the reply. The request carries its product, color and warehouse plus
        // its deliveryquantity, and the reply returns on request 1 with result code 5.
        Bundle bundle = new Bundle();

        if (type == 1) {
            bundle.putString("type", "type_sal");
            bundle.putInt("storeId", Integer.parseInt(_curStoreId));
            bundle.putString("dealerId", _curDealerId);
            ARouterUtils.goActForResultWithBundle("/dealer/send_select", this, 1, bundle);

        } else {
            if (TextUtils.isEmpty(entity.getStoreId())) {
                showMessage("请选择发货仓库");
                return;
            }

            _changePosition = changePosition;

            BatchNoParam param = new BatchNoParam();
            if (funcType == 2) {
                param.setBillid(_billId);
            }
            List<BatchNoParam.ProductBean> list = new ArrayList<>();

            BatchNoParam.ProductBean innerBean = new BatchNoParam.ProductBean();
            innerBean.setProdid(Integer.parseInt(entity.getProdid()));
            innerBean.setColorcodeid(entity.getColorId());
            if (!TextUtils.isEmpty(entity.getStoreId())) {
                innerBean.setStorageid(Integer.parseInt(entity.getStoreId()));
            }
            list.add(innerBean);
            param.setProduct(list);

            bundle.putString("type", "type_sal");
            bundle.putString("quantity", entity.getDeliveryquantity());
            bundle.putSerializable("param", param);
            ARouterUtils.goActForResultWithBundle("/dealer/send_store", this, 1, bundle);

        }
    }

    /**
     * Sets the row that warehouse replies (request 5) and batch replies are written to.
     */
    public void setItemPosition(int position) {
        _changePosition = position;
    }


    /**
     * Restarts the top progress bar: clears _loadFinish, shows the bar and starts the tick loop at
     * 0.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);

    }

    /**
     * Does not hide the bar itself. After 200 ms it sets _loadFinish, and the tick loop then runs
     * to 100 and hides the bar.
     */
    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    /**
     * Tick loop scheduled every 10 ms by showProgress, adding 2 per tick. While loading it climbs
     * to 80 and then holds there, because 82 is stepped back to 80. After _loadFinish it climbs to
     * 100 in ten ticks from 80. The counter only takes even values, so it lands exactly on 100.
     */
    Runnable updateProgress = new Runnable() {
        int i = 0;

        @Override
        public void run() {
            i = i + 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);

            } else {
                if (i <= 80) {
                    Timber.e("progress: " + i);
                    showProgress(i);

                } else {
                    i = i - 2;
                    showProgress(i);
                    Timber.e("wait:" + i);
                }

            }

            if (i == 100) {
                // showProgress(100) above already queued another tick; this removes it so the loop
                // stops.
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }

        }
    };

    /**
     * Sets the bar and schedules the next tick, so each call keeps the loop running until
     * updateProgress removes it at 100.
     */
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Whole-screen loader used around submit and batch requests, as opposed to the top progress
     * bar used for page loads.
     */
    @Override
    public void showLoading() {
        showWholeLoading();
    }

    /**
     * Hiding is delayed 500 ms and posted through handler, which also lets pool threads call it.
     */
    @Override
    public void hideLoading() {
        handler.postDelayed(this::hideWholeLoading, 500);
    }

    /**
     * Empty messages are dropped. The toast is posted with runOnUiThread so background code such
     * as submitData can call this.
     */
    public void showMessage(@NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        runOnUiThread(() -> ToastUtils.showShortToast(message));

    }

    /**
     * Shows server error text from updateSuc in a dialog through the shared TipsDialogHelper.
     */
    private void showDialogTips(Context context, String info) {
        TipsDialogHelper.getInstance().showDialogTips(context, info);
    }
}
