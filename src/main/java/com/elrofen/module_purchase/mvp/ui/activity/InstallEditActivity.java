/*
 * Screen for creating or editing an installation work order: it collects a completion date,
 * customer, delivery note, install department, installers, product rows and photos, then builds an
 * InstallEditParam for the presenter. initData reads the launching Bundle's "type" (2 means edit)
 * and "from" (3 means start from a delivery bill) and picks which presenter loads run first. Their
 * success callbacks fill shared fields such as _curCustomerId, _curSendNo, _curDeptId, _address
 * and _detail, which doSubmit reads later. Picker screens are opened through ARouter with request
 * codes 1 to 4 and report back through onActivityResult. Several totals and lists are built on a
 * shared thread pool and applied to views through handler or runOnUiThread.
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

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DeptEntity;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.entity.purchase.InstallEditParam;
import com.telvovio.libcommon.entity.purchase.InstallResult;
import com.telvovio.libcommon.entity.purchase.InstallSelectProduct;
import com.telvovio.libcommon.entity.purchase.InstallSendNoEntity;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreDetailEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ClipboardUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.OkGoUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.bean.InstallWorkerBean;
import com.elrofen.module_purchase.di.component.DaggerInstallEditComponent;
import com.elrofen.module_purchase.mvp.contract.InstallEditContract;
import com.elrofen.module_purchase.mvp.model.entity.GuideBean;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.InstallEditPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.InstallEditAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Registered with ARouter under /install/edit. As the contract's View it receives
 * getInstallDetailSuc, getProductSuc, getWaySuc and saveSuc from InstallEditPresenter.
 */
@Route(path = "/install/edit")
public class InstallEditActivity extends BaseActivity<InstallEditPresenter> implements View.OnClickListener, InstallEditContract.View {

    private CustomTitleBar _titleBar;

    /**
     * Overwritten from the Bundle in initData. It controls the title, whether billid is sent,
     * which detail number each row submits, and which event is broadcast after saving.
     */
    private int funcType = 1;//1:新增 2:修改
    /**
     * From the Bundle. 3 loads the header and rows from a delivery bill through getProduct; after
     * saving, 2 opens purchase order detail and 3 opens install main.
     */
    private int from = 1;
    /**
     * Polled by updateProgress: while false the bar stalls at 80, and once true it climbs to 100
     * and hides.
     */
    private boolean _loadFinish = false;
    private boolean _isExpanded = false;
    /**
     * Switched by the tv_manage click; row clicks only select items while the adapter is in
     * editing mode.
     */
    private boolean _isEditing = false;
    /**
     * Set only in setSelectStyle, and read by doAllSelect to choose between selectAll and
     * unSelectAll.
     */
    private boolean isAllSelect = false;

    private ProgressBar _progress;
    private NestedScrollView _nsScroll;
    private LinearLayout _llNo;
    private TextView _tvOrderNo;
    private TextView _tvOrderTime;
    private TextView _tvCusotmer;
    private TextView _tvSendNo;
    private TextView _tvPhone;
    private TextView _tvArea;
    private TextView _tvAddress;
    private TextView _tvStore;
    /**
     * Its options are departnames loaded by listDepartment. A selected position indexes departids,
     * which is the parallel list.
     */
    private NiceSpinner _tv_install_dept;
    /**
     * Container whose children setupGuideView removes and inflates again, one row per entry in
     * guideList.
     */
    private LinearLayout lyGuide;
    private TextView tvAddGuide;
    private EditText _etNotes;
    private TextView _tvManage;
    private TextView _tvAdd;
    private View _divider;
    private RelativeLayout _llEditLayout;
    private TextView _tvSelect;
    private TextView _tvDel;
    RecyclerView _recycleList;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    TextView _tvSendNum;
    private LinearLayout _llBotLayout;
    private TextView _tvSubmit;
    private RecyclerView _recyclerPicList;

    InstallEditAdapter _adapterGoods;
    private ImgSelectAdapter _adapter;
    /**
     * Loaded only in edit mode. doSubmit falls back to it for phone, region, address, delivery and
     * store whenever _address is null.
     */
    private InstallDetailEntity.DataBean _detail;
    private SalStoreDetailEntity.DataBean _productModel;
    /**
     * Delivery header taken from the delivery picker result or built from _productModel when from
     * is 3. When set, doSubmit prefers it over _detail.
     */
    private InstallSendNoEntity.ListBean _address;
    private EditText et_send_notes;

    /**
     * Shipped-quantity total kept as a decimal string. It is reset to "0" and then combined with
     * each row's quantity through MathHelper.mathFourPointResult before being shown in _tvSendNum.
     */
    String totalNum = "0";
    /**
     * Chosen installers in slot order; doSubmit maps index 0, 1 and 2 to onestaffid, twostaffid
     * and threestaffid. A ratios value of "-1" hides that row's ratio input.
     */
    private List<GuideBean> guideList = new ArrayList<>();
    /**
     * Kept across the installer picker. When true, result code 3 replaces the entry at
     * modifyPosition instead of appending a new installer.
     */
    private boolean modify;
    private int modifyPosition;

    /**
     * Ids of already chosen installers, each prefixed with "SELECT_", so the picker can mark them;
     * rebuilt by toSelectGuide.
     */
    private ArrayList<String> guideIdList = new ArrayList<>();

    /**
     * In edit mode this is the install bill loaded for the detail; when from is 3 it is the
     * delivery bill passed to getProduct. It is also the payload of the events sent after saving.
     */
    private String _billId;
    /**
     * An empty string means nothing is chosen yet; onClick and doSubmit check these ids before
     * going on.
     */
    private String _curCustomerId = "";
    private String _curSendNo = "";
    private String _curDeptId = "";

    /**
     * Built on a pool thread in doSubmit and then handed to the presenter.
     */
    private InstallEditParam _submitParam;

    /**
     * Replaced as a whole each time the picture helper reports a finished upload.
     */
    private List<AttachsBean> _attachs = new ArrayList<>();

    /**
     * Raw delivery rows from getDeliveryItems. They are cached in PurchaseDataHelper before the
     * product selection screen opens.
     */
    private List<DealerOrderDetailEntity.OrderitemBean> prolist;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger graph injects mPresenter with this view, so it must run before initData uses
        // the presenter.
        DaggerInstallEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Only the left button reacts; it closes the screen without saving.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                InstallEditActivity.this.finish();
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
        _tvOrderNo = findViewById(R.id.tv_order_no);
        _tvOrderTime = findViewById(R.id.tv_order_time);
        // Every view given this activity as its click listener is handled by onClick, which
        // dispatches on the view id.
        _tvOrderTime.setOnClickListener(this);
        _tvCusotmer = findViewById(R.id.tv_cusotmer);
        _tvCusotmer.setOnClickListener(this);
        _tvSendNo = findViewById(R.id.tv_send_no);
        _tvSendNo.setOnClickListener(this);
        _tvPhone = findViewById(R.id.tv_phone);
        _tvArea = findViewById(R.id.tv_area);
        _tvAddress = findViewById(R.id.tv_address);
        _tvStore = findViewById(R.id.tv_store);
        _tv_install_dept = findViewById(R.id.tv_install_dept);
        lyGuide = findViewById(R.id.ly_guide);
        tvAddGuide = findViewById(R.id.tv_add_guide);
        tvAddGuide.setOnClickListener(this);
        _etNotes = findViewById(R.id.et_notes);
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
        _tvSendNum = findViewById(R.id.tv_send_num);
        _llBotLayout = findViewById(R.id.ll_bot_layout);
        _tvSubmit = findViewById(R.id.tv_submit);
        _tvSubmit.setOnClickListener(this);
        _recyclerPicList = findViewById(R.id.recycle_picture);
        //添加安装部门选择的监听
        _tv_install_dept.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps to departids, the list parallel to the spinner labels.
                // Changing department drops the chosen installers, redraws their now empty list,
                // and reloads the staff list for the new department id.
                _curDeptId = departids.get(position)+"";
                guideIdList.clear();
                guideList.clear();
                setupGuideView();
                listInstallStaffOfDept();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        et_send_notes = findViewById(R.id.et_send_notes);
    }

    @Override
    public void onClick(View v) {
        // Each branch opens a picker, toggles a mode, or runs a command, keyed by the id of the
        // clicked view.
        int id = v.getId();
        if (id == R.id.tv_cusotmer) {
            //选择客户
            Bundle bundle = new Bundle();
            ArrayList<String> ids = new ArrayList<>();
            // The current customer id goes in idList so the common selector can mark it. The
            // answer returns with request code 1 and result code 10.
            ids.add(_curCustomerId);
            bundle.putStringArrayList("idList", ids);
            bundle.putString("type", "SELECT_CUSTOMER_INSTALL");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 1, bundle);
        } else if (id == R.id.tv_send_no) {
            //选择发货单号
            if (TextUtils.isEmpty(_curCustomerId)) {
                //需要先选客户
                showMessage("请选择客户");
                return;
            }
            // A customer must be chosen first. The selector is filtered by customerid and answers
            // with request code 2.
            Bundle bundle = new Bundle();
            ArrayList<String> ids = new ArrayList<>();
            ids.add(_curSendNo);
            bundle.putStringArrayList("idList", ids);
            bundle.putString("customerid", _curCustomerId);
            bundle.putString("type", "SELECT_INSTALL_SEND");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 2, bundle);
        } else if (id == R.id.tv_install_dept) {
            //选择安装部门
            Bundle bundle = new Bundle();
            ArrayList<String> ids = new ArrayList<>();
            // The department id uses the same "SELECT_" prefix as the installer ids; the answer
            // returns with request code 4.
            ids.add("SELECT_" + _curDeptId);
            bundle.putStringArrayList("idList", ids);
            bundle.putString("type", "SELECT_DEPT");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 4, bundle);
        } else if (id == R.id.tv_add_guide) {
            //校验选择了安装部门
            if(_curDeptId.isEmpty()) {
                ToastUtils.showLongToast("请选择安装部门");
                return;
            }
            toSelectGuide(false);
        } else if (id == R.id.rl_expand) {
            doExpand();
        } else if (id == R.id.tv_manage) {
            // Switches editing mode; the select-all and delete bar plus its divider are visible
            // only while editing, and the adapter is redrawn so rows show selection.
            if (_isEditing) {
                _isEditing = false;
                _tvManage.setText("编辑");
                //关闭编辑状态
                _divider.setVisibility(View.GONE);
                _llEditLayout.setVisibility(View.GONE);
                _adapterGoods.setEditing(false);
                _adapterGoods.notifyDataSetChanged();
            } else {
                _isEditing = true;
                _tvManage.setText("完成");
                //打开编辑状态
                _divider.setVisibility(View.VISIBLE);
                _llEditLayout.setVisibility(View.VISIBLE);
                _adapterGoods.setEditing(true);
                _adapterGoods.notifyDataSetChanged();
            }
        } else if (id == R.id.tv_select) {
            // Select-all needs at least one row; otherwise only a message is shown.
            if (_adapterGoods.getData().size() < 1) {
                showMessage("暂未发现可选商品");
                return;
            }
            doAllSelect();
        } else if (id == R.id.tv_add) {
            // Products come from a delivery note, so one must be chosen first.
            if (TextUtils.isEmpty(_curSendNo)) {
                //需要先选发货单号
                showMessage("请选择发货单号");
                return;
            }

            // Delivery rows go through PurchaseDataHelper rather than the Bundle. The result uses
            // request code 1 like the customer picker but is told apart by result code 3.
            if (prolist != null) {
                PurchaseDataHelper.getInstance().setInstallSendList(prolist);
            }
            Bundle bundle = new Bundle();
            bundle.putString("billno", _curSendNo);
            bundle.putString("billdate", _tvOrderTime.getText().toString());
            ARouterUtils.goActForResultWithBundle("/install/select", this, 1, bundle);
        } else if (id == R.id.tv_del) {
            // Deleting needs at least one selected row; the confirmation dialog does the actual
            // removal.
            if (_adapterGoods.getSelectIds().size() < 1) {
                showMessage("您未选择任何商品哦~");
                return;
            }

            showDelDialog();

        } else if (id == R.id.tv_copy) {
            // Copies the bill number, or an empty string when it is blank.
            ClipboardUtils.copy(this, TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno());
        } else if (id == R.id.tv_order_time) {
            showDatePicker();
        } else if (id == R.id.tv_submit) {
            doSubmit();
        }
    }

    @Override
    protected void initData() {
        // Without extras the method returns before creating the adapters or starting any load.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // The adapters are created here, ahead of any load whose callback fills them with
        // setNewDatas.
        initAdapter();
        initPictureAdapter();
        String mEtNotes = bundle.getString("installmemo");
        et_send_notes.setText(mEtNotes);
        // Bundle.getInt returns 0 when the key is missing, and 0 falls into the else branch below
        // as a new order.
        funcType = bundle.getInt("type");//类型
        from = bundle.getInt("from");//来源
        tvAddGuide.setText("增加安装师傅");
        // The department list is requested in every mode.
        listDepartment();
        if(funcType == 2) {
            _titleBar.setMiddleTitle("编辑安装工单");
            _llNo.setVisibility(View.VISIBLE);//编辑显示工单编号
            _billId = bundle.getString("billId");
            Timber.e("获取到订单id: " + _billId);
            // Edit path: the progress bar runs until getInstallDetailSuc, which then chains
            // getProduct and getInstallWay.
            showProLoading();
            mPresenter.getInstallDetail(_billId);//显示详情

        } else {
            _titleBar.setMiddleTitle("新增安装工单");
            _llNo.setVisibility(View.GONE);
            _nsScroll.setVisibility(View.VISIBLE);
            // For a plain new order the date defaults to today and only installation ways are
            // loaded. With from 3, billId is a delivery bill and getProductSuc fills the whole
            // header.
            if (from != 3) {
                _tvOrderTime.setText(DataUtils.getCurTime());
                mPresenter.getInstallWay();
            } else {
                showProLoading();
                _billId = bundle.getString("billId");
                mPresenter.getProduct(_billId);
            }
        }
    }

    private void initAdapter() {
        _adapterGoods = new InstallEditAdapter(this, new ArrayList<>(), itemSelectListener).setExpand(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(linearLayoutManager);
        _recycleList.setAdapter(_adapterGoods);
        _adapterGoods.toggle();

        // Rows are selected by their origindetailno turned into a string, and only while the
        // adapter is in editing mode.
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            if (!_adapterGoods.isEditing()) {
                //非编辑模式
                return;
            }
            InstallDetailEntity.ItemsBean curBean = adapter.getItem(position);
            if (curBean == null) {
                return;
            }
            _adapterGoods.doItemSelect("" + curBean.getOrigindetailno());
        });
    }

    private void initPictureAdapter() {
        // The grid starts from the helper's default picture list, four items per row.
        List<ImgMultiEntity> datas = PictureManageHelper.getInstance().getDefaultPicList();

        _adapter = new ImgSelectAdapter(this, datas);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);

        _recyclerPicList.setLayoutManager(gridLayoutManager);
        _recyclerPicList.setHasFixedSize(true);
        _recyclerPicList.setAdapter(_adapter);
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            ImgMultiEntity msg = adapter.getItem(position);
            if (msg == null) {
                return;
            }
            // Type 1 opens the image viewer at that position. Type 2 starts the permission check,
            // whose result comes back through onRequestPermissionsResult; picked images arrive
            // under request code 11.
            switch (msg.getItemType()) {
                case 1:
                    //查看大图
                    PictureManageHelper.getInstance().showPicture(this, position, _adapter.getData());
                    break;
                case 2:
                    //选择照片
                    PictureManageHelper.getInstance().checkPermission(this);
                    break;
                default:
                    break;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getInstallDetailSuc(InstallDetailEntity response) {
        // The progress bar is told to finish first, so it completes even when the response is
        // rejected below.
        hideProLoading();
        if (response == null) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(response.getStatus())) {
            return;
        }
        if (response.getData() == null) {
            return;
        }
        // The total is computed before switching to the UI thread; with no items totalNum keeps
        // its previous value.
        if(response.getData().getItems() != null && response.getData().getItems().size()>0) {
            totalNum = "0";
            for (int i = 0; i < response.getData().getItems().size(); i++) {
                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, "" + response.getData().getItems().get(i).getDelievryqty(), 1);
            }
        }
        // All view changes and the follow-up requests run inside this posted block on the UI
        // thread.
        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);

            _detail = response.getData();
            _adapterGoods.setNewDatas(_detail.getItems());

            _tvOrderNo.setText(_detail.getBillno());
            _tvOrderTime.setText(_detail.getBilldate());

            _curCustomerId = _detail.getCustomerid() + "";
            _tvCusotmer.setText(TextUtils.isEmpty(_detail.getCustomername()) ? "请选择" : _detail.getCustomername());
            // The delivery number becomes the current selection, so adding products and submitting
            // pass their guards without opening the picker again.
            _curSendNo = _detail.getDeliveryno();

            _tvSendNo.setText(TextUtils.isEmpty(_detail.getDeliveryno()) ? "请选择" : _detail.getDeliveryno());
            _tvStore.setText(_detail.getStorename());
            _tv_install_dept.setText(TextUtils.isEmpty(_detail.getDeptnamec1()) ? "请选择" : _detail.getDeptnamec1());
            // The department id is set before listInstallStaffOfDept, which skips the request when
            // the id is empty.
            _curDeptId = _detail.getInstalldeptid();
            listInstallStaffOfDept();
            initAddress(_detail.getPhone(), _detail.getProvname(), _detail.getCityname(), _detail.getCtyname(), _detail.getAddress());
            _etNotes.setText(_detail.getInstallmemo());

            _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
            // Installers are rebuilt from the staff1 to staff3 name fields; blank names are
            // skipped and the remaining ones keep their order. Ratio "-1" hides their ratio input.
            guideList.clear();
            if(!TextUtils.isEmpty(_detail.getStaff1())) {
                GuideBean msg = new GuideBean();
                msg.setId(_detail.getOnestaffid()+"");
                msg.setName(_detail.getStaff1());
                msg.setRatios("-1");
                msg.setSalesper("");
                guideList.add(msg);
            }
            if(!TextUtils.isEmpty(_detail.getStaff2())) {
                GuideBean msg = new GuideBean();
                msg.setId(_detail.getTwostaffid()+"");
                msg.setName(_detail.getStaff2());
                msg.setRatios("-1");
                msg.setSalesper("");
                guideList.add(msg);
            }
            if(!TextUtils.isEmpty(_detail.getStaff3())) {
                GuideBean msg = new GuideBean();
                msg.setId(_detail.getThreestaffid()+"");
                msg.setName(_detail.getStaff3());
                msg.setRatios("-1");
                msg.setSalesper("");
                guideList.add(msg);
            }
            setupGuideView();

            // getProduct with the delivery id reaches getProductSuc through its from != 3 branch,
            // which refreshes only store, department and install notes.
            mPresenter.getProduct(_detail.getDeliveryid() + "");
            mPresenter.getInstallWay();

        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getProductSuc(SalStoreDetailEntity response) {
        // Only the from 3 path started the progress bar for this request, so only it stops it
        // here.
        if (from == 3) {
            hideProLoading();
        }
        // A null response clears the install notes field.
        if (response == null) {
            InstallEditActivity.this.runOnUiThread(() -> _etNotes.setText(""));
            return;
        }
        if (!ConstantV2.RetSusscee.equals(response.getStatus())) {
            return;
        }
        if (response.getData() == null) {
            return;
        }

        _productModel = response.getData();

        // When from is not 3 only store, department and install notes change. A missing department
        // name resets the id to "", so the staff load and the submit both skip it.
        if (from != 3) {
            InstallEditActivity.this.runOnUiThread(() -> {
                _tvStore.setText(_productModel.getStorename());
                if(_productModel.getDeptname() != null) {
                    _tv_install_dept.setText(_productModel.getDeptname());
                    _curDeptId = _productModel.getInstalldeptid();
                } else {
                    _tv_install_dept.setText("请选择");
                    _curDeptId = "";
                }
                _etNotes.setText(_productModel.getInstallmemo());
            });
            return;
        }
        // When from is 3 the whole header comes from the delivery bill, and _address is built from
        // it so doSubmit reads delivery fields from there instead of _detail.
        InstallEditActivity.this.runOnUiThread(() -> {
            _productModel = response.getData();

            _tvOrderTime.setText(_productModel.getBilldate());//时间

            _curCustomerId = _productModel.getCustomerid() + "";
            _tvCusotmer.setText(_productModel.getCustomername());//客户名称
            _curSendNo = _productModel.getBillno();
            _tvSendNo.setText(_productModel.getBillno());//单号
            _tvPhone.setText(_productModel.getTelephone());//联系方式

            // Blank parts become "" before joining, because string concatenation of a null would
            // add the text "null".
            String provname = TextUtils.isEmpty(_productModel.getProvname()) ? "" : _productModel.getProvname();
            String cityname = TextUtils.isEmpty(_productModel.getCityname()) ? "" : _productModel.getCityname();
            String ctyname = TextUtils.isEmpty(_productModel.getCtyname()) ? "" : _productModel.getCtyname();


            _tvArea.setText(provname + cityname + ctyname);//收货地址
            _tvAddress.setText(_productModel.getAddress());//详细地址

            _tvStore.setText(_productModel.getStorename());//仓库名称
            _tvSendNum.setText(DataFormatUtils.fourDecimalFormat("" + _productModel.getTdeliveryquantity()));
            _address = new InstallSendNoEntity.ListBean();
            _address.setBillid(_productModel.getBillid());
            _address.setBillno(_productModel.getBillno());
            _address.setBilldate(_productModel.getBilldate());
            _address.setStoreid(_productModel.getStoreid());
            _address.setTelephone(_productModel.getTelephone());
            _address.setProvname(_productModel.getProvname());
            _address.setProvid(_productModel.getProvid());
            _address.setCityname(_productModel.getCityname());
            _address.setCityid(_productModel.getCityid());
            _address.setCtyname(_productModel.getCtyname());
            _address.setCtyid(_productModel.getCtyid());
            _address.setAddress(_productModel.getAddress());
            _etNotes.setText(_productModel.getInstallmemo());
            _tv_install_dept.setText(_productModel.getDeptname());//安装部门
            _curDeptId = _productModel.getInstalldeptid();//安装部门id
            // Loads the delivery rows; because from is 3, getDeliveryItems also fills the product
            // list.
            getDeliveryItems(_address.getBillid()+"");
            mPresenter.getInstallWay();
        });
    }


    public void getDeliveryItems(String data_id){
        // The session token travels as a query parameter. The JSON body asks for page 1 with up to
        // 50 rows.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getDeliveryItems?sessionToken=" + ConstantV2.getToken();

        HashMap<String, Object> map = new HashMap<>();
        map.put("billid", data_id);
        map.put("page", "1");
        map.put("pageSize", "50");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, detail) -> {
            // Failures are only logged, and the rows shown stay unchanged.
            if (!success) {
                Timber.e("获取销售出库详情失败 success: false");
                return;
            }
            try {
                InstallSelectProduct  SalpromotionDetailEntity = new Gson().fromJson(detail, InstallSelectProduct.class);
                if (SalpromotionDetailEntity == null) {
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(SalpromotionDetailEntity.getStatus())) {
                    return;
                }
                // prolist is kept in every mode, so the product selection screen can offer these
                // rows later.
                prolist = SalpromotionDetailEntity.getRpdata().getList();

                // Only when starting from a delivery bill are the rows turned into install items
                // and shown right away.
                if(from == 3) {

                    List<InstallDetailEntity.ItemsBean> list = new ArrayList<>();
                    if(prolist != null && prolist.size() > 0) {
                        for(int i = 0; i < prolist.size();i++) {
                            DealerOrderDetailEntity.OrderitemBean bean = prolist.get(i);
                            InstallDetailEntity.ItemsBean item = new InstallDetailEntity.ItemsBean();
                            // prodid and detailno arrive as text. A non-numeric value throws
                            // NumberFormatException, which the catch below logs, and the adapter
                            // is left unchanged.
                            item.setProdid(Integer.parseInt(bean.getProdid()));
                            item.setDetailno(Integer.parseInt(bean.getDetailno()));
                            item.setProdname(bean.getProdname());//商品名称
                            item.setProdno(bean.getProdno());//商品编码
                            item.setPicture(bean.getPicture());//图片
                            item.setModel(bean.getModel());//规格型号
                            item.setColorcodename(bean.getColorcodename()); //颜色名称
                            item.setDelievryqty(bean.getDeliveryquantity());  //发货数量
                            item.setMaxinstallqty(bean.getMaxinstallqty()); //可安装数量
                            item.setAuxunitqty(bean.getAuxunitqty());   //辅助单位数量
                            item.setUnitid(bean.getUnitid());   //主单位id
                            item.setUnitname(bean.getUnitname());  //主单位名称
                            item.setSunitname(bean.getSunitname());
                            // A missing conversion ratio becomes 0.0 instead of failing the parse.
                            item.setConversionratio(Double.parseDouble(bean.getConversionratio()==null?"0.0":bean.getConversionratio()));   //转换比率
                            item.setInstallway(bean.getInstallway());
                            item.setDataname(bean.getDataname());   //安装方式名称
                            item.setMemo(bean.getMemo());   //备注

                            list.add(item);
                        }
                    }
                    runOnUiThread(()->{
                        _adapterGoods.setNewDatas(list);

                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("获取销售出库详情异常 detail:" + e.getMessage());

            }
        });
    }

    @Override
    public void getWaySuc(InstallWayEntity response) {
        if (response == null) {
            return;
        }
        // Names and ids are built as two parallel lists, so index i in each refers to the same
        // installation way. The adapter is then redrawn through the handler.
        List<InstallWayEntity.ListBean> data = response.getRpdata().getList();

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<String> nameList = new ArrayList<>();
            List<String> idList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                InstallWayEntity.ListBean cur = data.get(i);
                nameList.add(cur.getDataname());
                idList.add(cur.getDataid() + "");
            }
            _adapterGoods.setWayNameList(nameList);
            _adapterGoods.setWayIdList(idList);
            handler.post(() -> _adapterGoods.notifyDataSetChanged());
        });
    }

    @Override
    public void saveSuc(InstallResult msg) {
        // The overlay is hidden in every outcome, 500 ms later through hideLoading.
        hideLoading();
        if (msg == null) {
            return;
        }
        // On failure the server message is shown, or a default edit or add failure text when it is
        // empty.
        if (!ConstantV2.RetSusscee.equals(msg.getStatus())) {
            String status_msg = msg.getMessage();
            if (TextUtils.isEmpty(status_msg)) {
                if (funcType == 2) {
                    status_msg = "编辑失败";
                } else {
                    status_msg = "新增失败";
                }
            }
            showMessage(status_msg);
            return;
        }
        if (funcType == 2) {
            showMessage("编辑成功");
        } else {
            showMessage("新增成功");
        }
        // New order not from a delivery bill sends a list refresh with "1". New order from a
        // delivery bill sends CODE_PURCHASE_DEL with that bill's id. Edit sends
        // CODE_PURCHASE_ORDER_EDIT with the install bill id.
        if(funcType == 1){
            if(from != 3){
                EventBusCode.sendEvent(EventBusCode.CODE_LIST_REFRESH, "1");
            }else{
                EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_DEL, _billId);
            }
        }else{
            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId);
        }

        // After 500 ms the screen closes. With from 2 it first opens the purchase order detail,
        // with from 3 the install main screen, and otherwise it just finishes.
        handler.postDelayed(() ->
        {
            Bundle bundle = new Bundle();
            if(from == 2){
                bundle.putString("orderId", _billId);
                bundle.putInt("type", 1);
                ARouterUtils.goActWithBundle(InstallEditActivity.this, "/purchase/purchase_order_detail", bundle);
            }
            if(from == 3){
                bundle.putInt("type", 1);
                bundle.putInt("function", 1);
                ARouterUtils.goActWithBundle(InstallEditActivity.this, "/install/main", bundle);
            }
            finish();
        }, 500);
    }

    private void doSubmit() {
        // Checks run in order: date, customer, delivery note, at least one row. The first one that
        // fails shows a message and stops the submit.
        String billDate = _tvOrderTime.getText().toString();
        if (TextUtils.isEmpty(billDate) || billDate.equals("请选择")) {
            showMessage("请选择完工日期");
            return;
        }
        if(TextUtils.isEmpty(_curCustomerId)) {
            showMessage("请选择客户");
            return;
        }

        if(TextUtils.isEmpty(_curSendNo)) {
            showMessage("请选择发货单号");
            return;
        }

        List<InstallDetailEntity.ItemsBean> datas = _adapterGoods.getData();
        if(datas.size()<1){
            showMessage("请选择产品");
            return;
        }
        // The overlay shown here is hidden by saveSuc.
        showLoading();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            _submitParam = new InstallEditParam();
            // Only edits carry billid; a new order is sent without one.
            if (funcType == 2) {
                _submitParam.setBillid(_billId);
            }
            _submitParam.setBilldate(_tvOrderTime.getText().toString());
            _submitParam.setCustomerid(_curCustomerId);
            // Header fields come from _address when a delivery was picked or built, and from the
            // loaded _detail otherwise.
            _submitParam.setPhone(_address != null ? _address.getTelephone() : _detail.getPhone());
            String provid = "" + (_address != null ? _address.getProvid() : _detail.getProvid());
            String cityid = "" + (_address != null ? _address.getCityid() : _detail.getCityid());
            String ctyid = ""+(_address != null ? _address.getCtyid() : _detail.getCtyid());
            // Region ids become text through concatenation, and only non-empty ones are set on the
            // request.
            if(!TextUtils.isEmpty(provid)){
                _submitParam.setProvid(provid);
            }
            if(!TextUtils.isEmpty(cityid)){
                _submitParam.setCityid(cityid);
            }
            if(!TextUtils.isEmpty(ctyid)){
                _submitParam.setCtyid(ctyid);
            }
            _submitParam.setAddress(_address != null ? _address.getAddress() : _detail.getAddress());
            _submitParam.setDeliveryid("" + (_address != null ? _address.getBillid() : _detail.getDeliveryid()));
            _submitParam.setDeliveryno(_address != null ? _address.getBillno() : _detail.getDeliveryno());
            _submitParam.setMemo(_etNotes.getText().toString());
            _submitParam.setStoreid("" + (_address != null ? _address.getStoreid() : _detail.getStoreid()));
            if(!TextUtils.isEmpty(_curDeptId)){
                _submitParam.setInstalldeptid(_curDeptId);
            }

            // Installers fill slots by list position: index 0 is onestaffid, index 1 is
            // twostaffid, and every later index writes threestaffid.
            for(int i=0; i<guideList.size(); i++) {
                GuideBean bean =  guideList.get(i);

                if(i == 0) {
                    _submitParam.setOnestaffid(bean.getId());
                }else if( i ==1) {
                    _submitParam.setTwostaffid(bean.getId());
                } else {
                    _submitParam.setThreestaffid(bean.getId());
                }
            }
            List<InstallEditParam.ItemsBean> paramList = new ArrayList<>();
            for(int i=0; i<datas.size(); i++) {
                InstallDetailEntity.ItemsBean bean = datas.get(i);
                InstallEditParam.ItemsBean param = new InstallEditParam.ItemsBean();
                // Edits send each loaded row's origindetailno; new orders send the delivery row's
                // detailno. For example, a new row with detailno 5 is submitted as origindetailno
                // "5".
                if (funcType == 2) {
                    param.setOrigindetailno(bean.getOrigindetailno() + "");
                } else {
                    param.setOrigindetailno(bean.getDetailno() + "");

                }
                param.setInstallway(bean.getInstallway() + "");
                param.setInstalldirection(bean.getInstalldirection() + "");
                param.setMemo(bean.getMemo());
                param.setAuxunitqty(bean.getAuxunitqty() + "");
                param.setDelievryqty(bean.getDelievryqty() + "");
                paramList.add(param);
            }
            _submitParam.setItems(paramList);
            // The presenter answers through saveSuc.
            mPresenter.saveInstall(_submitParam);
        });
    }

    private void toSelectGuide(boolean modify) {
        // The preselected ids are rebuilt from the current installers, each prefixed with
        // "SELECT_". The department id filters the picker, and the answer comes back with request
        // code 3.
        guideIdList.clear();
        for(int i=0; i<guideList.size(); i++) {
            guideIdList.add("SELECT_"+guideList.get(i).getId());
        }

        this.modify = modify;
        Bundle bundle = new Bundle();
        bundle.putString("type", "SELECT_INSTALLER");
        bundle.putString("DeptId",_curDeptId);
        bundle.putStringArrayList("idList", guideIdList);
        ARouterUtils.goActForResultWithBundle("/common/select", this, 3, bundle);
    }

    private void setupGuideView() {
        // The add button hides once exactly three installers are listed, which matches the three
        // staff slots in doSubmit.
        if (guideList.size() == 3) {
            tvAddGuide.setVisibility(View.GONE);
        } else {
            tvAddGuide.setVisibility(View.VISIBLE);
        }
        // Rows are rebuilt from scratch on every call, and each row's listeners capture its own
        // GuideBean.
        lyGuide.removeAllViews();

        if(guideList.isEmpty()) {
            return;
        }

        for (int i = 0; i < guideList.size(); i++) {
            GuideBean curGuide = guideList.get(i);

            View itemView = LayoutInflater.from(this).inflate(R.layout.item_install_guide, null);
            TextView tvSalesDes = itemView.findViewById(R.id.tv_sales_des);
            RelativeLayout rlRate = itemView.findViewById(R.id.rl_rate);
            EditText etProportion = itemView.findViewById(R.id.et_proportion);
            NiceSpinner tvGuide = itemView.findViewById(R.id.tv_sales);
            tvGuide.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // staffids and installworkers are parallel lists from listInstallStaffOfDept.
                    // Picking a staff id already present in guideList resets the spinner text and
                    // keeps the row's previous installer.
                    for(int item=0; item<guideList.size(); item++) {
                        GuideBean bean = guideList.get(item);
                        if(bean.getId().equals(staffids.get(position))) {
                            ToastUtils.showLongToast("不能重复添加安装师傅");
                            tvGuide.setText("请选择");
                            return;
                        }
                    }
                    curGuide.setId(staffids.get(position));
                    curGuide.setName(installworkers.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // The staff names are attached only if they have already loaded.
            if(!installworkers.isEmpty()) {
                tvGuide.attachDataSource(installworkers);
            }


            tvSalesDes.setText("安装师傅" + (i + 1));
            // A ratio of "-1" hides the ratio input; any other value is shown for editing.
            if (curGuide.getRatios().equals("-1")) {
                rlRate.setVisibility(View.GONE);
            } else {
                rlRate.setVisibility(View.VISIBLE);
                etProportion.setText(curGuide.getRatios());
            }
            tvGuide.setText(curGuide.getName());

            if (i == 0 || i != guideList.size() - 1) {
                Drawable delet = getResources().getDrawable(R.drawable.iv_delet_guide);
                delet.setBounds(0, 0, delet.getMinimumWidth(), delet.getMinimumHeight());
                tvSalesDes.setCompoundDrawables(delet, null, null, null);
            } else {
                Drawable delet = getResources().getDrawable(R.drawable.iv_delet_guide);
                delet.setBounds(0, 0, delet.getMinimumWidth(), delet.getMinimumHeight());
                tvSalesDes.setCompoundDrawables(delet, null, null, null);
            }
            lyGuide.addView(itemView);
            // The label carries a delete icon; tapping it removes this installer object and
            // redraws the list.
            tvSalesDes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除该安装师傅
                    guideList.remove(curGuide);
                    setupGuideView();
                }
            });
            // The index is captured so that typed ratios are written back to the matching
            // guideList entry.
            final int finalI = i;
            etProportion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    guideList.get(finalI).setRatios(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    //显示删除弹窗
    private void showDelDialog() {
        // Only the right-hand confirm button acts: it asks the adapter to remove the selected
        // rows. Cancel and the left button do nothing.
        NoticeDealDialog dialog = new NoticeDealDialog();
        String content = "确定要删除选择产品吗？";
        String leftText = "取消";
        String rigthText = "确定";

        dialog.setDatas(content, leftText, rigthText).show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void dialogCalcel() {
                //取消删除
            }

            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String msg) {
                //删除
                InstallEditActivity.this._adapterGoods.remove();
            }
        });
    }

    private void doAllSelect() {
        // isAllSelect mirrors the label that setSelectBtnStyleByData last applied, after the
        // adapter reported onSelectOptFinish.
        if (isAllSelect) {
            Timber.e("取消全选");
            //取消全选
            _adapterGoods.unSelectAll();

        } else {
            Timber.e("全选");
            //全选
            _adapterGoods.selectAll();

        }
    }

    private InstallEditAdapter.ItemSelectListener itemSelectListener = new InstallEditAdapter.ItemSelectListener() {

        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String data_id) {

            // The recount runs on the handler after a row is added, removed or changed.
            handler.post(() -> {
                //删除成功或增加商品成功时刷新总商品数量
                totalNum = "0";

                // findViewByPosition returns null for positions with no attached view, such as
                // rows scrolled off screen.
                for (int i = 0; i < _adapterGoods.getData().size(); i++) {

                    // The total is read from the et_num field of each row's view, so it counts
                    // what the user typed. Rows without a laid-out view use the bean's delivery
                    // quantity.
                    View view  = _recycleList.getLayoutManager().findViewByPosition(i);
                    String qty = view == null ? "" + _adapterGoods.getData().get(i).getDelievryqty()
                            : ((EditText) view.findViewById(R.id.et_num)).getText().toString();
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, qty, 1);
                }

                // The recount is shown as computed, without the four-decimal formatting used by
                // the other updates.
                _tvSendNum.setText(totalNum);  //收货数量
            });
        }

        // Called by the adapter after a selection change, so the select-all label follows the new
        // state.
        @Override
        public void onSelectOptFinish() {
            //收回选择
            setSelectBtnStyleByData();
        }
    };


    //设置全选标签状态
    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");

        // All-selected style needs the selected count to equal a non-zero total: 3 rows with 3
        // selected gives the cancel label, while 0 rows always gives the select-all label.
        if (_adapterGoods.getSelectIds().size() == _adapterGoods.getAllData().size() && _adapterGoods.getAllData().size() > 0) {
            Timber.e("正常全选样式设置");
            //点击全选
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            //取消全选
            setSelectStyle(false);
        }
    }

    //设置全选标签的样式
    private void setSelectStyle(boolean doSelect) {
        Drawable drawable;
        if (doSelect) {
            isAllSelect = true;
            drawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            isAllSelect = false;
            drawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to a square from
        // the dimension resource.
        int width = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawable.setBounds(0, 0, width, width);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);
    }

    private void doExpand() {
        // Flips the flag, the label and the arrow, then collapses the rows with toggle() or
        // expands them with expand().
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable right = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, right, null);
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable right = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, right, null);
            _adapterGoods.expand();
        }
    }

    private void showDatePicker() {
        String checkTime = _tvOrderTime.getText().toString();
        int year;
        int month;
        int day;
        Calendar curCalendar;
        // The picker starts from today when the date is blank, the placeholder, or has fewer than
        // three "-" parts. Calendar.MONTH counts from 0, hence the +1.
        if (TextUtils.isEmpty(checkTime) || checkTime.equals("请选择")) {
            curCalendar = Calendar.getInstance();
            year = curCalendar.get(Calendar.YEAR);
            month = curCalendar.get(Calendar.MONTH) + 1;
            day = curCalendar.get(Calendar.DATE);
        } else {
            String[] times = checkTime.split("-");
            if (times.length < 3) {
                curCalendar = Calendar.getInstance();
                year = curCalendar.get(Calendar.YEAR);
                month = curCalendar.get(Calendar.MONTH) + 1;
                day = curCalendar.get(Calendar.DATE);
            } else {
                // Otherwise year, month and day are parsed from the stored text.
                year = Integer.parseInt(times[0]);
                month = Integer.parseInt(times[1]);
                day = Integer.parseInt(times[2]);
            }

        }

        DatePicker datePicker = new DatePicker(this, 0);
        // The range spans five years each side of the starting year: a start year Y gives
        // Y-5-01-01 to Y+5-12-31.
        datePicker.setRangeStart(year - 5, 1, 1);
        datePicker.setRangeEnd(year + 5, 12, 31);
        datePicker.setSelectedItem(year, month, day);
        datePicker.setTopLineColor(0x99FF0000);
        datePicker.setLabelTextColor(0xFF000000);
        datePicker.setDividerColor(0xFF000000);
        datePicker.setDividerVisible(false);
        datePicker.setTextColor(0xFF000000);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String newYear, String newMonth, String newDay) {
                // The picked parts are joined with "-", the same separator the parsing above
                // splits on.
                String times = newYear + "-" + newMonth + "-" + newDay;
                _tvOrderTime.setText(times);
            }
        });
        datePicker.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picture helper can continue the photo flow it started from the grid.
        PictureManageHelper.getInstance().onRequestPermissionsResult(InstallEditActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 10 comes from the common selector for request codes 1 to 4, result code 3
        // from product selection, and request code 11 with RESULT_OK from the photo flow.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            //拍照 相册
            PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(_adapter.getData(), data);
        } else if (requestCode == 1 && resultCode == 10) {
            //客户选择
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String id = bundle.getString("id");
            String name = bundle.getString("name");
            // A first pick or a different customer clears the delivery number, the count
            // ("0.0000"), the row selection and the rows; choosing the same id keeps them.
            if (TextUtils.isEmpty(_curCustomerId) || !_curCustomerId.equals(""+id)) {
                //如果更换客户 就清空当前选择的发货单
                _tvSendNo.setText("请选择");
                _tvSendNum.setText("0.0000");
                _curSendNo = "";
                _adapterGoods.clearSelectIds();
                _adapterGoods.setNewData(null);
            }
            _curCustomerId = id;
            _tvCusotmer.setText(name);

        } else if (requestCode == 2 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The delivery number is read from the "name" extra. The serialized "address" carries
            // the delivery header used in the steps below.
            _curSendNo = bundle.getString("name");
            String name = bundle.getString("name");
            _address = (InstallSendNoEntity.ListBean) bundle.getSerializable("address");
            _tvSendNo.setText(name);
            // With a header, rows and notes are cleared. getSalesAndDeliveryOne then reloads notes
            // and rows, and getProduct refreshes store and department.
            if (_address != null) {
                //清空现有的商品ids与商品信息
                _adapterGoods.clearSelectIds();
                _adapterGoods.setNewData(null);
                initAddress(_address.getTelephone(), _address.getProvname(), _address.getCityname(), _address.getCtyname(), _address.getAddress());
                _etNotes.setText("");
                et_send_notes.setText("");

                getSalesAndDeliveryOne(""+_address.getBillid());

                mPresenter.getProduct(_address.getBillid() + "");
            }
        } else if (requestCode == 3 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String id = bundle.getString("id");
            String name = bundle.getString("name");
            GuideBean msg = new GuideBean();
            msg.setId(id);
            msg.setName(name);
            // A newly picked installer starts with ratio "-1", so its ratio input stays hidden.
            msg.setRatios("-1");
            if (modify) {
                guideList.set(modifyPosition, msg);
            } else {
                guideList.add(msg);
            }
            setupGuideView();
        } else if (requestCode == 4 && resultCode == 10) {
            //安装部门
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The department picker result sets the id and label; the staff list is not reloaded
            // here.
            _curDeptId = bundle.getString("id");
            String name = bundle.getString("name");
            _tv_install_dept.setText(TextUtils.isEmpty(name) ? "" : name);

        } else if (requestCode == 1 && resultCode == 3) {
            // Rows chosen on /install/select come back through PurchaseDataHelper, not through the
            // intent.
            List<InstallDetailEntity.ItemsBean> addList = PurchaseDataHelper.getInstance().getInstallList();

            if (addList == null || addList.size() < 1) {
                return;
            }

            // The new total is built from each added row's maxinstallqty on a pool thread. The
            // selection is cleared because the rows are replaced, and the UI is updated through
            // the handler.
            totalNum = "0";

            CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                for (int i = 0; i < addList.size(); i++) {
                    InstallDetailEntity.ItemsBean curBean = addList.get(i);
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, "" + curBean.getMaxinstallqty(), 1);
                }
                handler.post(() -> {
                    _adapterGoods.clearSelectIds();
                    _adapterGoods.setNewDatas(addList);
                    _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
                });

            });
        }
    }

    /**
     * installworkers and staffids are parallel, as are departnames and departids: the same index
     * refers to one person or one department.
     */
    private List<String> installworkers = new ArrayList<>();
    List<String> departnames = new ArrayList<>();
    List<Integer> departids = new ArrayList<>();
    private List<String> staffids = new ArrayList<>();
    private void listDepartment() {

        // Asks for up to 1000 departments from the first record with an empty condition.
        HashMap<String, String> map = new HashMap();
        map.put("condition", "");
        map.put("begin", "0");
        map.put("pageSize", "1000");
        RequestHttp.postHttp(map, "BZCloud/v1/api/common/openview/listDepartment", new RequestCallBack() {
            @Override
            public void Success(Object response) {

                // Results are appended to the lists; initData is the only caller. A rejected
                // status leaves the spinner without options.
                DeptEntity msg = mgson.fromJson(response.toString(), DeptEntity.class);
                if (msg != null && ConstantV2.RetSusscee.equals(msg.getStatus())) {
                    List<DeptEntity.ListBean> classdatas = msg.getRpdata().getList();
                    for (int i = 0; i < classdatas.size(); i++) {
                        departnames.add(classdatas.get(i).getDeptname());
                        departids.add(Integer.valueOf(classdatas.get(i).getDeptid()));
                    }

                    _tv_install_dept.attachDataSource(departnames);
                }
            }

            @Override
            public void onErro(Object erro) {


            }
        });
    }

    private void listInstallStaffOfDept() {
        //首先需要选择部门
        if (_curDeptId.isEmpty()) {
            return;
        }
        //请求安装师傅
        HashMap<String, String> map = new HashMap();
        map.put("page", "1");
        map.put("pageSize", "100");
        map.put("deptid", _curDeptId);
        RequestHttp.postHttp(map, "BZCloud/v1/api/common/openview/listInstallStaffOfDept", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                InstallWorkerBean msg = mgson.fromJson(response.toString(), InstallWorkerBean.class);
                List<InstallWorkerBean.Worker> workers = msg.getRpdata().getList();
                // Both lists are cleared and refilled together, so their indices stay aligned.
                // Spinners built earlier only get the new names at the next setupGuideView.
                installworkers.clear();
                staffids.clear();
                for(int i=0; i<workers.size(); i++){
                    InstallWorkerBean.Worker worker = workers.get(i);
                    installworkers.add(worker.getStaffname());
                    staffids.add(worker.getStaffid());
                }
            }

            @Override
            public void onErro(Object erro) {

            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void initAddress(String phone, String provname, String cityname, String ctyname, String address) {
        _tvPhone.setText(phone);
        provname = TextUtils.isEmpty(provname) ? "" : provname;
        cityname = TextUtils.isEmpty(cityname) ? "" : cityname;
        ctyname = TextUtils.isEmpty(ctyname) ? "" : ctyname;
        _tvArea.setText(provname + cityname + ctyname);
        _tvAddress.setText(address);
    }


    //图片选择与上传回调
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object data) {
            // A String result carries an upload failure message; any other result is the new image
            // list, set on the UI thread.
            if (data == null) {
                return;
            }
            if (data instanceof String) {
                //上传失败  提示信息
                showMessage((String) data);
            } else {
                InstallEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adapter.setNewData((List<ImgMultiEntity>) data);
                        _adapter.notifyDataSetChanged();
                    }
                });

            }
        }

        @Override
        public void uploadSuc(List<AttachsBean> attachsBeans) {
            // Each upload result replaces the attachment list instead of adding to it.
            if (_attachs != null) {
                _attachs.clear();
            }
            _attachs.addAll(attachsBeans);
        }

        @Override
        public void checkDelId(List<String> delIds) {

        }
    };

    private void showProgress(int progress) {
        // Each call reschedules updateProgress 10 ms later, so the two form the animation loop.
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    public void showProLoading() {
        // Clears the finish flag and shows the bar before the first tick.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The finish flag is set 200 ms later, letting the bar keep climbing briefly before
        // running to 100.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    //加载进度刷新
    Runnable updateProgress = new Runnable() {

        // Lives inside the Runnable, so the value persists between ticks and across loads.
        int progressValue = 0;

        @Override
        public void run() {
            // Each tick adds 2. Before finish, a value past 80 is stepped back, so the bar holds
            // at 80 and keeps polling every 10 ms; from 0 it reaches 80 after 40 ticks.
            progressValue = progressValue + 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progressValue);
                showProgress(progressValue);
            } else {
                if (progressValue <= 80) {
                    Timber.e("progress: " + progressValue);
                    showProgress(progressValue);
                } else {
                    progressValue = progressValue - 2;
                    showProgress(progressValue);
                    Timber.e("wait:" + progressValue);
                }
            }
            // At 100, showProgress has just queued another tick, so removeCallbacks cancels it
            // before the bar is hidden.
            if (progressValue == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progressValue);
            }
        }
    };

    @Override
    public void showLoading() {
        // Full-screen overlay from the base class; hideLoading removes it after a 500 ms delay.
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        }, 500);
    }

    //显示提示消息
    public void showMessage(@NonNull String message) {
        // Posted to the UI thread, so callbacks and pool-thread code can call it.
        InstallEditActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }


    /**
     * Looks up one delivery bill by id. On success it also starts the row load, then fills install
     * notes and delivery notes from the response; errors are ignored.
     */
    private void getSalesAndDeliveryOne(String billid){//根据发货单Id进行查询
        HashMap<String, String> map = new HashMap();
        map.put("billid", billid);
        RequestHttp.postHttp(map, "BZCloud/v1/api/ser/salesoutlet/getSalesAndDeliveryOne", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                getDeliveryItems(billid);//查询发货单发货明细
                SalStoreDetailEntity entity = mgson.fromJson(response.toString(),SalStoreDetailEntity.class);
                _etNotes.setText(entity.getData().getInstallmemo());//销售备注
                et_send_notes.setText(entity.getData().getMemo());//发货备注
            }

            @Override
            public void onErro(Object erro) {

            }
        });
    }

}
