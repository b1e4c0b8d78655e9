/*
 * A generic single-choice list screen: the "type" extra picks the title and which presenter
 * request loads the rows. Each load callback maps its server entity into CommonSelectEntity rows,
 * most with ids of "SELECT_" plus the source id. The mapping runs on the shared thread pool, and
 * the finished list goes to the adapter back on the UI thread. Typing in the search box clears the
 * shown rows and asks the presenter to filter the adapter's old list, with the result coming back
 * through searchSuc. Tapping a row packs it into a Bundle, gives it to the static InStallerHelper
 * if set, returns it with result code 10 and closes the screen.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.ASalesDealerResult;
import com.telvovio.libcommon.entity.purchase.ASalesOderNoEntity;
import com.telvovio.libcommon.entity.purchase.BusinessContractResult;
import com.telvovio.libcommon.entity.purchase.DealerCustomerEntity;
import com.telvovio.libcommon.entity.purchase.DeliveryCompanyEntity;
import com.telvovio.libcommon.entity.purchase.DepartmentEntity;
import com.telvovio.libcommon.entity.purchase.DeptEntity;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.InstallCustomerEntity;
import com.telvovio.libcommon.entity.purchase.InstallSendNoEntity;
import com.telvovio.libcommon.entity.purchase.InstallerEntity;
import com.telvovio.libcommon.entity.purchase.PaymentNoEntity;
import com.telvovio.libcommon.entity.purchase.ProblemEntity;
import com.telvovio.libcommon.entity.purchase.PurStoreEntity;
import com.telvovio.libcommon.entity.purchase.ReasonEntity;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.entity.purchase.StaffEntity;
import com.telvovio.libcommon.entity.purchase.StorageEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerCommonSelectComponent;
import com.elrofen.module_purchase.mvp.contract.CommonSelectContract;
import com.elrofen.module_purchase.mvp.model.entity.CommonSelectEntity;
import com.elrofen.module_purchase.mvp.presenter.CommonSelectPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.CommonSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 通用页面
 * 获取安装师傅 SelectActivity
 */
@Route(path = "/common/select")
public class CommonSelectActivity extends BaseActivity<CommonSelectPresenter> implements View.OnClickListener, CommonSelectContract.View {
    /**
     * Static, so it belongs to the class rather than to one screen; setInStallerHelper sets it,
     * and nothing in this class clears it. When set, it receives every picked row's Bundle before
     * the screen closes.
     */
    public static InStallerHelper inStallerHelper;
    /**
     * Created in initAdapter, which initData calls. The search watcher and every load callback
     * write rows into it.
     */
    CommonSelectAdapter _adapter;
    /**
     * Defaults to "" and is replaced by the "type" extra in initData. The click handler reads it
     * again to decide which extra fields go into the result Bundle.
     */
    private String _type = "";
    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private EditText _etSearch;
    private ImageView _ivClose;
    private RecyclerView _recycleList;
    //空布局
    private LinearLayout _llEmpty;
    /**
     * Read by updateProgress: while false, the bar stalls at 80. showProLoading sets it to false,
     * and hideProLoading sets it to true after a delay.
     */
    private boolean _loadFinish = false;

    /**
     * Replaced by the "idList" extra in initData, which may be null when the caller sends none,
     * and then handed to the adapter's constructor.
     */
    private ArrayList<String> idList = new ArrayList<>();
    /**
     * Raw customer beans for SELECT_CUSTOMER_INSTALL, looked up by row id when a row is clicked.
     * They are appended to, never cleared.
     */
    List<InstallCustomerEntity.ListBean> _customerList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component, with this activity as the view,
        // and injects this activity.
        DaggerCommonSelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_select; //设置布局
    }

    /**
     * Looks up the views and wires their listeners. Of the three title-bar callbacks, only the
     * left one does anything: it closes the screen without setting a result.
     */
    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                CommonSelectActivity.this.finish();
            }

            @Override
            public void onRightButton1Click() {

            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _progress = findViewById(R.id.progress);
        _etSearch = findViewById(R.id.et_search);
        // The watcher attached here reads _adapter, which is only created later, in initData.
        _etSearch.addTextChangedListener(searchWatcher);
        _ivClose = findViewById(R.id.iv_close);
        _ivClose.setOnClickListener(this);
        _recycleList = findViewById(R.id.recycle_list);
        //空布局
        _llEmpty = this.findViewById(R.id.ll_empty);
    }

    /**
     * Clearing the text fires searchWatcher with an empty string, which hides this icon again and
     * re-runs the search with key "".
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            _etSearch.setText("");
        }
    }

    /**
     * Reads the caller's extras, starts the progress bar, builds the adapter and, by type, sets
     * the title and starts one presenter request. With no extras at all, it returns before any of
     * this, so no adapter is created and no request is made.
     */
    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;

        try {
            _type = extras.getString("type");//type字面意思指类型
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays "" unless a "DeptId" extra is present. The SELECT_INSTALLER case uses it to choose
        // between the department-filtered and the unfiltered installer request.
        String departid = "";
        if (extras.getString("DeptId") != null) {
            departid = extras.getString("DeptId");
        }
        // Started before the request goes out, so the bar runs while the data loads. The load
        // callbacks stop it through hideProLoading.
        showProLoading();
        idList = extras.getStringArrayList("idList");

        // Must run before the switch: the request it starts may answer through a callback that
        // writes into _adapter.
        initAdapter();//设置数据适配器
        // Each case sets the title and starts one presenter request; rows are set later by the
        // callbacks below. A type that matches no case gets no title and no request, so the
        // progress bar never finishes.
        switch (_type) {
            case "SELECT_STAFF"://业务员（个人）
                _titleBar.setMiddleTitle("选择业务员");
                mPresenter.getSalStaff();
                break;
            case "SELECT_STORE":
                _titleBar.setMiddleTitle("选择门店");
                mPresenter.getSalStore();
                break;
            case "SELECT_INSTALLER":
                _titleBar.setMiddleTitle("选择安装师傅");
                if (!departid.isEmpty()) {
                    mPresenter.getInstaller(departid);
                } else {
                    mPresenter.getInstaller();//获得安装师傅
                }
                break;
            case "SELECT_CUSTOMER"://客户
                _titleBar.setMiddleTitle("选择客户");
                mPresenter.getDealerList();
                break;
            // The braces on this case and on SELECT_PREPAY scope their locals. All cases share one
            // switch scope, so without them these locals would clash with the same-named locals
            // declared in later, unbraced cases.
            case "SELECT_CUSTOMER_INSTALL": {
                _titleBar.setMiddleTitle("选择客户");
                String customerid = extras.getString("customerid");
                mPresenter.getCustomerList(customerid);
                break;
            }
            case "SELECT_PREPAY": {//预收编号
                _titleBar.setMiddleTitle("选择预收单号");
                String dealerId = extras.getString("billId");
                mPresenter.getPaymentdetailsist(dealerId);
                break;
            }
            // Uses the "customerid" extra as the dealer id for the send-number request. Only this
            // type adds the "address" extra to the result on click.
            case "SELECT_INSTALL_SEND":
                _titleBar.setMiddleTitle("选择发货单号");
                String dealerId = extras.getString("customerid");
                mPresenter.getSendNo(dealerId);
                break;
            case "SELECT_ASALES_ORDERNO"://售后
                _titleBar.setMiddleTitle("选择订单号");
                String customerid = extras.getString("customerid");
                mPresenter.getASalesOrderNo(customerid);
                break;
            case "SELECT_ASALES_DEALERD"://售后 经销商
                _titleBar.setMiddleTitle("选择经销商");
                mPresenter.getASalesDealer();
                break;
            case "SELECT_ASALES_PROBLEM"://售后
                _titleBar.setMiddleTitle("选择问题现象");
                mPresenter.getASalesProblem();
                break;
            case "SELECT_LOGISTIC":
                _titleBar.setMiddleTitle("选择物流公司");
                mPresenter.getLogistic();
                break;
            case "SELECT_DEPARTMENT":
                _titleBar.setMiddleTitle("选择安装部门");
                mPresenter.getDepartList();
                break;
            case "SELECT_STORAGE":
                _titleBar.setMiddleTitle("选择仓库");
                mPresenter.getStorageList();
                break;
            case "SELECT_DIFFER":
                _titleBar.setMiddleTitle("选择异业伙伴");
                mPresenter.getDifferList();
                break;
            case "SELECT_REASON":
                _titleBar.setMiddleTitle("选择取消原因");
                mPresenter.getCancelReason();
                break;
            //添加共用选择组件
            case "SELECT_COMMON_STAFF"://通用选择请求接口 员工
                _titleBar.setMiddleTitle("选择员工");
                mPresenter.getStaffList();
                break;
            case "SELECT_COMMON_STORE"://通用选择请求接口 门店
                _titleBar.setMiddleTitle("选择门店");
                mPresenter.getStoreList();
                break;
            case "SELECT_DEPT"://部门选择
                _titleBar.setMiddleTitle("选择安装部门");
                mPresenter.getDepartment();
                break;
            case "SELECT_RETURN_REASON"://退货原因
                _titleBar.setMiddleTitle("选择退货原因");
                mPresenter.getReturnProblem();
                break;
            case "SELECT_SURVEY_STAFF"://测量人员
                _titleBar.setMiddleTitle("选择测量人员");
                mPresenter.getSurveyStaff();
                break;
            case "SELECT_STOCK_STORAGE"://采购仓库仓库
                _titleBar.setMiddleTitle("选择仓库");
                mPresenter.getStockStorageList();
                break;
            // Issues the same getSendNo request as SELECT_INSTALL_SEND. The click handler does not
            // add "address" for this type, so the caller gets only id, name, code and billid.
            case "TYPE_SALEORDER_BACK": //销售单 退货
                _titleBar.setMiddleTitle("选择原出库单号");
                String dealeId = extras.getString("customerid");
                mPresenter.getSendNo(dealeId);
                break;
        }
    }

    /**
     * 搜索
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // An empty box gives key "" and hides the clear icon; typing "a" gives key "a" and shows
        // it. The adapter gets the key, its shown rows are cleared, and the presenter is asked to
        // filter; the result arrives in searchSuc.
        @Override
        public void afterTextChanged(Editable s) {
            String key = "";
            if (s.toString().length() < 1) {
                _ivClose.setVisibility(View.GONE);
            } else {
                key = s.toString();
                _ivClose.setVisibility(View.VISIBLE);
            }
            _adapter.set_key(key);
            _adapter.setNewDates(null);
            searchData(key);
        }
    };

    /**
     * Hands the adapter's getOldList() list and the key to the presenter, which answers through
     * searchSuc.
     */
    private void searchData(String key) {
        mPresenter.searchData(_adapter.getOldList(), key);
    }

    //初始化适配器（adapter）
    private void initAdapter() {
        // Starts with no rows (null list). The type and the preselected idList are passed in so
        // the adapter can treat rows by type and report selected ids through hasSelected.
        _adapter = new CommonSelectAdapter(_type, idList, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapter);
        // Turns a tapped row into the activity result. Nothing happens for a null item or for a
        // row the adapter reports as already selected.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            CommonSelectEntity model = adapter.getItem(position);
            if (model == null) return;
            if (_adapter.hasSelected(model.getId())) {
                return;
            }

            // The "id" extra is the part after the underscore, set only when the split gives
            // exactly two parts. "SELECT_123" gives "123". "SELECT_" gives the single part
            // "SELECT", because String.split drops trailing empty strings, so the clear-choice row
            // returns "". An id such as "SELECT_A_1" splits into three parts and also yields "".
            String[] tempArr = model.getId().split("_");
            String id = tempArr.length == 2 ? tempArr[1] : "";
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("name", model.getName());
            bundle.putString("code", model.getCode());
            // For prepayments, the amount returned as "paidAmount" is the row's leftAmount, which
            // getPaymentdetailsistSuc fills from the unused amount, not the paid amount.
            if (_type.equals("SELECT_PREPAY")) {
                bundle.putString("paidAmount", model.getLeftAmount());
            }
            if (_type.equals("SELECT_INSTALL_SEND"))
                bundle.putSerializable("address", model.getAddress());
            // Returns the raw customer bean matching this row, or null when none was loaded with
            // that id.
            if (_type.equals("SELECT_CUSTOMER_INSTALL"))
                bundle.putSerializable("model", findCustomer(model.getId()));

            // For the common store list, the whole row is returned. Its address field holds the
            // location bean built in getStoreSuc.
            if (_type.equals("SELECT_COMMON_STORE"))
                bundle.putSerializable("model", model);

            // Always the full row id, e.g. "SELECT_123", unlike "id" above, which has the prefix
            // stripped.
            bundle.putString("billid", model.getId());
            intent.putExtras(bundle);
            // The helper gets the same Bundle that goes into the result intent, before setResult
            // and finish.
            if (inStallerHelper != null) {
                inStallerHelper.getinstaller(bundle);
            }
            // Callers read the choice under result code 10. Pressing the title-bar back button
            // finishes the screen without setting any result.
            setResult(10, intent);
            finish();
        });
    }

    /**
     * Matches by rebuilding each bean's row id as "SELECT_" plus its id. It scans every customer
     * ever appended, so an id loaded twice returns its first bean. It returns null when nothing
     * matches.
     */
    private InstallCustomerEntity.ListBean findCustomer(String rowId) {
        for (InstallCustomerEntity.ListBean bean : _customerList) {
            if (("SELECT_" + bean.getId()).equals(rowId)) return bean;
        }
        return null;
    }

    //获取员工信息成功
    @Override
    public void getStaffSuc(StaffEntity staffEntity) {
        // A null response hides the loader and shows the empty layout. The list view itself is
        // left visible.
        if (staffEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // The source list is read on the calling thread. finalList is then filled on the shared
        // pool thread and handed to the adapter only inside runOnUiThread.
        List<StaffEntity.ListBean> list = staffEntity.getRpdata().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {

            //第一个
            CommonSelectEntity allBnt = new CommonSelectEntity();
            // The first row, "点我清除选择", has the id "SELECT_". On click, its split gives a single
            // part, so the caller receives an empty "id", which lets the caller clear its choice.
            allBnt.setId("SELECT_");
            allBnt.setName("点我清除选择");
            finalList.add(allBnt);
            for (int i = 0; i < list.size(); i++) {
                StaffEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getStaffid());
                model.setName(listBean.getStaffname());
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //获取门店信息成功
    @Override
    public void getStoreSuc(DifferStoreEntity differStoreEntity) {
        // Same null handling as the other load callbacks: hide the loader and show the empty
        // layout.
        if (differStoreEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        List<DifferStoreEntity.ListBean> list = differStoreEntity.getRpdata().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {

            //第一个
            CommonSelectEntity allBnt = new CommonSelectEntity();
            // Like the staff list, the store list starts with the clear-choice row whose returned
            // "id" is "".
            allBnt.setId("SELECT_");
            allBnt.setName("点我清除选择");
            finalList.add(allBnt);
            for (int i = 0; i < list.size(); i++) {
                DifferStoreEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getStoreid());
                model.setName(listBean.getStorename());
                // Province, city, county and store address are copied into a send-number list bean
                // stored as the row's address. The click handler returns this through the whole
                // row for SELECT_COMMON_STORE.
                InstallSendNoEntity.ListBean configBean = new InstallSendNoEntity.ListBean();
                configBean.setProvid(listBean.getProvid());
                configBean.setProvname(listBean.getProvname());
                configBean.setCityid(listBean.getCityid());
                configBean.setCityname(listBean.getCityname());
                configBean.setCtyid(listBean.getCtyid());
                configBean.setCtyname(listBean.getCtyname());
                configBean.setAddress(listBean.getStoreaddress());
                model.setAddress(configBean);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //获取业务员信息成功
    @Override
    public void getSalStaffSuc(SalStaffEntity salStaffEntity) {
        // Unlike the common staff list, this salesperson list has no leading clear-choice row.
        if (salStaffEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        List<SalStaffEntity.ListBean> list = salStaffEntity.getData().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                SalStaffEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getStaffid());
                model.setName(listBean.getStaffname());
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //获取门店信息成功
    @Override
    public void getSalStoreSuc(SalStoreEntity salStoreEntity) {
        if (salStoreEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Sales stores map only id and name; no address is kept, unlike the common store list.
        List<SalStoreEntity.ListBean> list = salStoreEntity.getData().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                SalStoreEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getStoreid());
                model.setName(listBean.getStorename());
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //获取采购仓库信息
    @Override
    public void getStockStoreSuc(PurStoreEntity purStoreEntity) {
        if (purStoreEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Purchase warehouses show their storage number as the code; setNeedShowCode(true) asks
        // the adapter to display it.
        List<PurStoreEntity.ListBean> list = purStoreEntity.getData().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                PurStoreEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getStorageid());
                model.setName(listBean.getStoragename());
                model.setCode(listBean.getStorageno());
                model.setNeedShowCode(true);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //获取安装师傅成功
    @Override
    public void getInstallerSuc(InstallerEntity installerEntity) {
        if (installerEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // The installers come from getData().getDataList(); only staff id and name are used.
        List<InstallerEntity.DataListBean> list = installerEntity.getData().getDataList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                InstallerEntity.DataListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getStaffid());
                model.setName(listBean.getStaffname());
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //获取客户列表成功
    @Override
    public void getDealerListSuc(DealerCustomerEntity dealerCustomerEntity) {
        if (dealerCustomerEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Dealers show their identification value as the displayed code.
        List<DealerCustomerEntity.ListBean> list = dealerCustomerEntity.getData().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                DealerCustomerEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getId());
                model.setName(listBean.getDealername());
                model.setCode(listBean.getIdentification());
                model.setNeedShowCode(true);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //获取客户成功
    @Override
    public void getCustomerListSuc(InstallCustomerEntity customerEntity) {
        if (customerEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Feeds the SELECT_CUSTOMER_INSTALL flow, whose click returns the raw bean found through
        // _customerList.
        List<InstallCustomerEntity.ListBean> list = customerEntity.getRpdata().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The click handler finds the clicked row's bean here by matching its row id.
            _customerList.addAll(customerEntity.getRpdata().getList());

            for (int i = 0; i < list.size(); i++) {
                InstallCustomerEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getId());
                model.setName(listBean.getDealername());
                model.setCode(listBean.getIdentification());
                model.setNeedShowCode(true);
                // Phone and detail address ride on the row for the adapter; only the raw bean is
                // returned on click.
                model.setPhone(listBean.getPhone());
                model.setDetailAddr(listBean.getAddress());
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //获取预收编号成功
    @Override
    public void getPaymentdetailsistSuc(PaymentNoEntity paymentNoEntity) {
        if (paymentNoEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // The rows sit directly in getRpdata(), not in a nested list as in most other callbacks.
        List<PaymentNoEntity.RpdataBean> list = paymentNoEntity.getRpdata();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                PaymentNoEntity.RpdataBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                // The id is built from the detail number, while the serial number serves as both
                // name and code.
                model.setId("SELECT_" + listBean.getDetailno());
                model.setName(listBean.getSerialno());
                model.setCode(listBean.getSerialno());
                model.setTime(listBean.getBilldate());
                // Concatenating with "" turns the numeric amounts into strings. For example, paid
                // 500 and unused 120 give "500" and "120"; the unused figure is what the click
                // returns as "paidAmount".
                model.setYushowAmount(listBean.getPaidamount() + "");
                model.setLeftAmount(listBean.getUnusedamount() + "");
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //请求成功（发货单号）
    @Override
    public void getSendNoSuch(InstallSendNoEntity installSendNoEntity) {
        if (installSendNoEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Used both for SELECT_INSTALL_SEND and TYPE_SALEORDER_BACK.
        List<InstallSendNoEntity.ListBean> list = installSendNoEntity.getRpdata().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                InstallSendNoEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getBillno());
                // This second setId replaces the first, so these rows carry the bare bill id, e.g.
                // "456". On click, that splits into one part, so "id" is "" and only "billid"
                // holds "456".
                model.setId(listBean.getBillid() + "");
                model.setName(listBean.getBillno());
                model.setCode(listBean.getBilldate());
                // The whole source bean is kept as the row's address and is returned under
                // "address" for SELECT_INSTALL_SEND.
                model.setAddress(listBean);
                model.setNeedShowCode(true);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //售后请求经销商成功
    @Override
    public void getASalesDealerSuc(ASalesDealerResult aSalesDealerResult) {
        if (aSalesDealerResult == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // The after-sales dealer list maps the same fields as the dealer list: id, name and
        // identification as the shown code.
        List<ASalesDealerResult.ListBean> list = aSalesDealerResult.getData().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                ASalesDealerResult.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getId());
                model.setName(listBean.getDealername());
                model.setCode(listBean.getIdentification());
                model.setNeedShowCode(true);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //售后请求问题现象成功
    @Override
    public void getProblemsSuc(ProblemEntity problemEntity) {
        if (problemEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Problem symptoms carry a data number as code, but needShowCode is left at the entity's
        // default.
        List<ProblemEntity.ListBean> list = problemEntity.getRpdata().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                ProblemEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getDataid());
                model.setName(listBean.getDataname());
                model.setCode(listBean.getDatano());
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    @Override
    public void getOrderNoSuc(ASalesOderNoEntity orderNoEntity) {
        if (orderNoEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Order rows show the bill date as their code, under the bill number as name.
        List<ASalesOderNoEntity.ListBean> list = orderNoEntity.getData().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                ASalesOderNoEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getBillid());
                model.setName(listBean.getBillno());
                model.setCode(listBean.getBilldate());
                model.setNeedShowCode(true);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    @Override
    public void getLogisticSuc(DeliveryCompanyEntity companyEntity) {
        if (companyEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Logistics companies are mapped from a dealername field, and no code is shown.
        List<DeliveryCompanyEntity.ListBean> list = companyEntity.getData().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                DeliveryCompanyEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getId());
                model.setName(listBean.getDealername());
                model.setNeedShowCode(false);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    @Override
    public void getDepartmentSuc(DepartmentEntity departmentEntity) {
        if (departmentEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Department rows keep the department number as code but hide it with needShowCode(false).
        List<DepartmentEntity.ListBean> list = departmentEntity.getRpdata().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                DepartmentEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getDeptid());
                model.setName(listBean.getDeptname());
                model.setCode(listBean.getDeptno());
                model.setNeedShowCode(false);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    @Override
    public void getStorageSuc(StorageEntity storageEntity) {
        if (storageEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Same mapping as the purchase-warehouse list, but read from a different entity type.
        List<StorageEntity.ListBean> list = storageEntity.getData().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                StorageEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getStorageid());
                model.setName(listBean.getStoragename());
                model.setCode(listBean.getStorageno());
                model.setNeedShowCode(true);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    @Override
    public void getDifferSuc(BusinessContractResult businessContractEntity) {
        if (businessContractEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Partner contracts come straight from getData() as a list; the contract number is shown
        // as the code.
        List<BusinessContractResult.DataBean> list = businessContractEntity.getData();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                BusinessContractResult.DataBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getSigncontractid());
                model.setName(listBean.getSigncontractname());
                model.setCode(listBean.getSigncontractno());
                model.setNeedShowCode(true);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    @Override
    public void getReasonSuc(ReasonEntity reasonEntity) {
        if (reasonEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // Cancel reasons keep their data number as code but do not display it.
        List<ReasonEntity.ListBean> list = reasonEntity.getRpdata().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                ReasonEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getDataid());
                model.setName(listBean.getDataname());
                model.setCode(listBean.getDatano());
                model.setNeedShowCode(false);
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //返回接口数据，部门选择页面接口
    @Override
    public void getDeptSuc(DeptEntity deptEntity) {
        if (deptEntity == null) {
            hideProLoading();
            runOnUiThread(() -> _llEmpty.setVisibility(View.VISIBLE));
            return;
        }
        // The code is set to an empty string rather than left unset, so the click handler returns
        // "" for "code".
        List<DeptEntity.ListBean> list = deptEntity.getData().getList();
        List<CommonSelectEntity> finalList = new ArrayList<CommonSelectEntity>();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                DeptEntity.ListBean listBean = list.get(i);
                CommonSelectEntity model = new CommonSelectEntity();
                model.setId("SELECT_" + listBean.getDeptid());
                model.setName(listBean.getDeptname());
                model.setCode("");
                finalList.add(model);
            }
            runOnUiThread(() -> {
                _adapter.setNewDates(finalList);
                hideProLoading();
            });
        });
    }

    //搜索成功
    @Override
    public void searchSuc(List<CommonSelectEntity> list) {
        // Both a null list and a list with no entries count as empty. The adapter still receives
        // the list as given, null included.
        boolean isEmpty = list == null || list.size() < 1;
        runOnUiThread(() -> {
            _adapter.setNewDates(list);
            showEmptyView(isEmpty);
        });
    }

    /**
     * Switches between the list and the empty layout. Only searchSuc calls this; the load
     * callbacks merely show the empty layout on a null response.
     */
    private void showEmptyView(boolean isShow) {
        runOnUiThread(() -> {
            if (!isShow) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
            } else {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A simulated progress bar: each run adds 2 and, through showProgress, schedules the next run
     * 10 ms later. Loading from 0 to 80 takes at least 40 steps, about 400 ms; after the load
     * finishes, 80 to 100 takes 10 more steps.
     */
    Runnable updateProgress = new Runnable() {
        // Kept in the runnable across runs; showProLoading resets only the bar, not this counter.
        int progress = 0;

        @Override
        public void run() {
            progress += 2;
            // Once the load is finished, the bar keeps climbing in steps of 2 until it reaches
            // 100.
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progress);
                showProgress(progress);
            } else {
                if (progress <= 80) {
                    Timber.e("progress: " + progress);
                    showProgress(progress);
                } else {
                    // While loading, undoing the step holds the value at 80. The runnable keeps
                    // reposting itself every 10 ms until _loadFinish becomes true.
                    progress -= 2;
                    showProgress(progress);
                    Timber.e("wait:" + progress);
                }
            }
            // The value hits exactly 100 only when counting up from an even start such as 0.
            // Removing the callback cancels the run that showProgress just queued, which ends the
            // loop and hides the bar.
            if (progress == 100) {// 完成
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progress);
            }
        }
    };

    /**
     * Each call queues another updateProgress run, so the loop continues until the 100 check
     * removes it.
     */
    private void showProgress(int pos) {
        _progress.setProgress(pos);
        handler.postDelayed(updateProgress, 10);//可继续通过handler将区域块线程加入到队列中
    }

    /**
     * Clears the finished flag before showing the bar and starting the loop, so the bar stalls at
     * 80 until hideProLoading runs.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * Marks the load finished only after 200 ms, so the bar is seen to keep moving before it runs
     * on to 100.
     */
    public void hideProLoading() {//隐藏
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    /**
     * Posted to the UI thread because showProLoading touches views and starts the handler loop.
     */
    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProLoading();//显示
            }
        });
    }

    /**
     * Waits 500 ms before calling hideProLoading, which adds its own 200 ms, so the bar is
     * released at least 700 ms after this call.
     */
    @Override
    public void hideLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProLoading();//隐藏
            }
        }, 500);
    }

    /**
     * Replaces any earlier helper for every later instance, since the field is static.
     */
    public static void setInStallerHelper(InStallerHelper inStallerHelper) {
        CommonSelectActivity.inStallerHelper = inStallerHelper;
    }

    /**
     * Receives the same Bundle that goes into the result intent: id, name, code, billid and the
     * type-specific extras.
     */
    public interface InStallerHelper {
        void getinstaller(Bundle bundle);
    }
}
