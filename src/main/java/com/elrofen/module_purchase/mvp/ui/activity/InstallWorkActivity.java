/*
 * Shows install work orders (when _function is 1) or after-sales service orders (any other value)
 * in a tabbed ViewPager, with a filter drawer on the right. initData reads the intent extras, sets
 * the title, builds the pager and, one second later, creates the empty filter adapter and starts a
 * chain of presenter calls: stores, then staff, then installers or dealers, then departments. Each
 * success callback appends to parallel name/id lists on a pooled thread and then asks for the next
 * step, and the last step hands every list to PurchaseFilterHelper. Event-bus messages record
 * calls, open the dialog for assigning up to three installers to a bill, and update tab badge
 * counts. curFrag holds the code of the selected page, which search and filter confirmation use.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.ASalesDealerResult;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.CallRecordParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DepartmentEntity;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.InstallerEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.SalAddrEditParam;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseFilterHelper;
import com.elrofen.module_purchase.bean.InstallWorkerBean;
import com.elrofen.module_purchase.di.component.DaggerInstallWorkComponent;
import com.elrofen.module_purchase.mvp.contract.InstallWorkContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;
import com.elrofen.module_purchase.mvp.model.entity.GuideBean;
import com.elrofen.module_purchase.mvp.presenter.InstallWorkPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.FilterAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.MainVpAdapter;
import com.elrofen.module_purchase.mvp.ui.fragment.InstallOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/install/main")
public class InstallWorkActivity extends BaseActivity<InstallWorkPresenter> implements View.OnClickListener, InstallWorkContract.View {

    private CustomTitleBar _titleBar;
    private SlidingTabLayout _tabLayout;
    private ViewPager _toolbarVp;
    private MainVpAdapter _vpAdapter;
    private DrawerLayout _drawerLayout;
    private ProgressBar _filterProgress;
    private ImageView _ivFilter;

    private RecyclerView _filterRecycle;
    /**
     * Package-private so InstallWorkFilterListener can fill it; null until initFilterAdapter runs
     * one second after initData.
     */
    FilterAdapter _filterAdapter;

    /**
     * Bill id sent with the address updates in onActivityResult; starts empty.
     */
    private String _billid = "";

    /**
     * Code of the selected page: 45/46/44 for pages 0/1/2 in install mode, 48/49/47 in after-sales
     * mode; starts at 44, the install code for page 2.
     */
    private int curFrag = 44;

    /**
     * Each name/id pair below is parallel, so index i of the name list belongs to index i of the
     * id list; in after-sales mode the installer pair holds dealer names and ids instead.
     */
    private List<String> _installerNameList = new ArrayList<>();
    private List<String> _installerIdList = new ArrayList<>();

    private List<String> _installDeptList = new ArrayList<>();
    private List<String> _installDeptIdList = new ArrayList<>();

    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();

    private List<String> _staffNameList = new ArrayList<>();
    private List<String> _staffIdList = new ArrayList<>();
    /**
     * From the "type" extra; in onActivityResult, 0 or 1 selects the purchase-address model and
     * any other value selects the customer model.
     */
    private int _type = 0;
    private int _function = 1; //本界面作用 1安装工单 其他售后服务

    //选择安装人员
    private String curBillid;
    /**
     * Views inside the current dispatch dialog, replaced each time a dialog is built;
     * setupGuideView draws rows into lyGuide.
     */
    private TextView tvAddGuide;
    private LinearLayout lyGuide;
    /**
     * Staff ids for installer slots one to three; an empty string marks an unused slot.
     */
    private String onestaffid = "";
    private String twostaffid = "";
    private String threestaffid = "";
    /**
     * Parallel names and staff ids of the selected department's installers, rebuilt on each
     * response; a spinner position indexes both lists.
     */
    private List<String> installworkers = new ArrayList<>();
    private List<String> staffids = new ArrayList<>();
    /**
     * One GuideBean per dialog row, at most three, since setupGuideView hides the add link at
     * three; a ratios value of "-1" hides the proportion field.
     */
    private List<GuideBean> guideList = new ArrayList<>();

    private PurchaseFilterHelper.OnFilterDataListener filterDataListener = new InstallWorkFilterListener(this);

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Maps the page to curFrag and only enables the filter drawer on page 2; for example, with
        // _function 2, position 1 gives curFrag 49 and a locked drawer.
        @Override
        public void onPageSelected(int position) {

            switch (position) {
                case 0:
                    curFrag = _function == 1 ? 45 : 48;
                    setFilterShow(false);
                    break;
                case 1:
                    curFrag = _function == 1 ? 46 : 49;
                    setFilterShow(false);
                    break;
                case 2:
                    curFrag = _function == 1 ? 44 : 47;
                    setFilterShow(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Handles three event codes: a call record goes to the presenter, a plan-work request opens
     * the installer dialog, and a start-number event updates a tab badge.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        int code = message.getCode();
        if (code == EventBusCode.CODE_CALL_RECORD) {
            CallRecordParam param = (CallRecordParam) message.getData();
            mPresenter.addCallRecord(param);
        } else if (code == EventBusCode.CODE_PLAN_WORK) {
            // data[0] is the bill id and data[1] is the department whose installers are offered.
            String[] data = (String[]) message.getData();
            curBillid = data[0];
            //获取该安装部门的安装人员
            listInstallStaffOfDept( data[1]);
        } else if (code == EventBusCode.CODE_PURCHASE_START_NUM) {
            // data[0] is the tab index and data[1] is the count; the badge update runs half a
            // second later.
            int[] data = (int[]) message.getData();
            if (data == null || data.length < 2) return;
            handler.postDelayed(() -> setTabNum(data[0], data[1]), 500);
        }
    }

    /**
     * Does nothing for an empty department id. Otherwise it asks for the first page of up to 100
     * installers, rebuilds the parallel installer lists and opens a dialog that starts with one
     * empty row; a failed request is ignored.
     */
    public void listInstallStaffOfDept(String _curDeptId) {
        if (_curDeptId.isEmpty()) {
            return;
        }
        HashMap params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "100");
        params.put("deptid", _curDeptId);
        RequestHttp.postHttp(params, "BZCloud/v1/api/common/openview/listInstallStaffOfDept", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                // The response is converted to text with toString and parsed by Gson; the list is
                // read from rpdata.
                InstallWorkerBean entity = new Gson().fromJson(response.toString(), InstallWorkerBean.class);
                List<InstallWorkerBean.Worker> installWorkers = entity.getRpdata().getList();
                // Cleared first so that installers from a previously chosen department do not stay
                // in the spinner.
                installworkers.clear();
                staffids.clear();
                for (int i =0; i<installWorkers.size(); i++){
                    installworkers.add(installWorkers.get(i).getStaffname());
                    staffids.add(installWorkers.get(i).getStaffid());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(InstallWorkActivity.this);
                View view = LayoutInflater.from(InstallWorkActivity.this).inflate(R.layout.dialog_input, null);
                tvAddGuide = view.findViewById(R.id.tv_add_guide);
                tvAddGuide.setText("安装师傅");
                lyGuide = view.findViewById(R.id.ly_guide);
                // The add link appends another empty "please choose" row and redraws; once three
                // rows exist, setupGuideView hides the link.
                tvAddGuide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (_curDeptId.isEmpty()) {
                            ToastUtils.showShortToast("请选择安装部门");
                            return;
                        }
                        GuideBean gBean = new GuideBean();
                        gBean.setId("");
                        gBean.setName("请选择");
                        gBean.setRatios("-1");
                        guideList.add(gBean);
                        setupGuideView();
                    }
                });
                // Every new dialog starts from a single placeholder row, with no id and ratios
                // "-1" so its proportion field stays hidden.
                guideList.clear();
                GuideBean gBean = new GuideBean();
                gBean.setId("");
                gBean.setName("请选择");
                gBean.setRatios("-1");
                guideList.add(gBean);
                setupGuideView();
                builder.setView(view);
                AlertDialog dia = builder.show();
                dia.setCanceledOnTouchOutside(false);
                // Cancel drops all rows so the next dialog starts fresh.
                view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //清空List
                        guideList.clear();
                        dia.dismiss();
                    }
                });
                view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first slot is required. Slots two and three are filled only when
                        // their row exists and has an id; for example, rows [A, unchosen, C] give
                        // ids A, "", C.
                        if (guideList.get(0).getId().isEmpty()) {
                            ToastUtils.showLongToast("请选择安装师傅");
                            return;
                        }
                        onestaffid = guideList.get(0).getId();
                        twostaffid = "";
                        threestaffid = "";
                        if(guideList.size() >= 2 && !guideList.get(1).getId().isEmpty()){
                            twostaffid = guideList.get(1).getId();
                        }
                        if(guideList.size() == 3 && !guideList.get(2).getId().isEmpty()){
                            threestaffid = guideList.get(2).getId();
                        }
                        // The rows are cleared only after planwork has read them, so the dialog
                        // closes with the list empty.
                        planwork(curBillid,onestaffid,twostaffid,threestaffid);
                        guideList.clear();
                        dia.dismiss();
                    }
                });
                dia.show();

            }

            @Override
            public void onErro(Object error) {

            }
        });
    }

    /**
     * Rebuilds every row from guideList each time, so indexes and delete targets always match the
     * current list. Each row's spinner writes the chosen staff id and name back into that row's
     * GuideBean.
     */
    private void setupGuideView() {
        if (guideList.size() == 3) {
            tvAddGuide.setVisibility(View.GONE);
        } else {
            tvAddGuide.setVisibility(View.VISIBLE);
        }
        lyGuide.removeAllViews();
        if (guideList.isEmpty()) return;
        for (int i = 0; i < guideList.size(); i++) {
            int position = i;
            GuideBean guideBean = guideList.get(i);
            View rootView = LayoutInflater.from(this).inflate(R.layout.item_install_guide, null);
            TextView tvDesc = rootView.findViewById(R.id.tv_sales_des);
            RelativeLayout rlRate = rootView.findViewById(R.id.rl_rate);
            EditText etProportion = rootView.findViewById(R.id.et_proportion);
            NiceSpinner tvSales = rootView.findViewById(R.id.tv_sales);
            tvSales.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // pos indexes both staffids and installworkers, which were filled together, so
                    // the id and the name always come from the same installer.
                    guideBean.setId(staffids.get(pos));
                    guideBean.setName(installworkers.get(pos));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // The spinner gets data only when the department has installers; otherwise it stays
            // empty and the row keeps an empty id.
            if(!installworkers.isEmpty()){
                tvSales.attachDataSource(installworkers);
            }
            tvDesc.setText("安装师傅" + (i + 1));
            // "-1" is the marker for "no proportion", so the rate section is hidden.
            if (guideBean.getRatios().equals("-1")) {
                rlRate.setVisibility(View.GONE);
            } else {
                rlRate.setVisibility(View.VISIBLE);
                etProportion.setText(guideBean.getRatios());
            }
            tvSales.setText(guideBean.getName());
            // Both branches apply to every row except the first, so each removable row shows the
            // delete icon on its label and the first row never does.
            if (i != 0 && i == guideList.size() - 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.iv_delet_guide);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDesc.setCompoundDrawables(drawable, null, null, null);
            } else if (i != 0) {
                Drawable drawable = getResources().getDrawable(R.drawable.iv_delet_guide);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDesc.setCompoundDrawables(drawable, null, null, null);
            }
            lyGuide.addView(rootView);
            tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the label of any row but the first removes that row and rebuilds the rest.
                    if (position == 0) return;
                    // Removes the row by object rather than by index, then redraws so the
                    // remaining rows get fresh positions.
                    guideList.remove(guideBean);
                    setupGuideView();
                }
            });
            // The watcher is attached after setText, so filling the field while drawing does not
            // write back into the list.
            etProportion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    guideList.get(position).setRatios(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    //安装工单派工
    private void planwork(String id, String oneid, String twoid, String threeid) {
        // Posts the bill id and the three slot ids. Success is judged only by the response text
        // containing "success", after which a list-refresh event is posted; failures are ignored.
        HashMap params = new HashMap<>();
        params.put("billid", id);
        params.put("onestaffid", oneid);
        params.put("twostaffid", twoid);
        params.put("threestaffid", threeid);
        RequestHttp.postHttp(params, "BZCloud/v1/api/ser/serinstall/designatestaff", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                if(response.toString().contains("success")){
                    //刷新页面
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH, ""));
                }
            }

            @Override
            public void onErro(Object error) {

            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as its view and injects it.
        DaggerInstallWorkComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_work;
    }

    /**
     * Binds the views and title-bar actions. The first right button opens the new-order editor
     * with type 1 and from 1, using the install route or the after-sales route depending on
     * _function. The second right button opens search with curFrag as its type.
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
                Bundle bd = new Bundle();
                bd.putInt("type", 1);
                bd.putInt("from", 1);
                if (_function == 1) {
                    ARouterUtils.goActWithBundle(InstallWorkActivity.this, "/install/edit", bd);
                } else {
                    ARouterUtils.goActWithBundle(InstallWorkActivity.this, "/asales/act_edit", bd);
                }
            }

            @Override
            public void onRightButton2Click() {
                Bundle bd = new Bundle();
                bd.putInt("type", curFrag);
                ARouterUtils.goActWithBundle(InstallWorkActivity.this, "/purchase/search", bd);
            }
        });

        _tabLayout = findViewById(R.id.slide_tab_layout);
        _ivFilter = findViewById(R.id.iv_filter);
        _ivFilter.setOnClickListener(this);
        _toolbarVp = findViewById(R.id.toolbar_vp);
        _drawerLayout = findViewById(R.id.drawer_layout);
        _filterProgress = findViewById(R.id.filter_progress);
        _filterRecycle = findViewById(R.id.recycle_list);

        TextView _tvReset = findViewById(R.id.tv_reset);
        TextView _tvConfirm = findViewById(R.id.tv_confirm);
        _tvReset.setOnClickListener(this);
        _tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Reset clears the adapter's selections, the filter icon opens the end drawer when it is
        // closed, and confirm applies the filter.
        int id = view.getId();
        if (id == R.id.tv_reset) {
            _filterAdapter.reset();
        } else if (id == R.id.iv_filter) {
            if (!_drawerLayout.isDrawerOpen(Gravity.END)) {
                _drawerLayout.openDrawer(Gravity.END);
            }
        } else if (id == R.id.tv_confirm) {
            doFilterConfirm();
        }
    }

    /**
     * The drawer closes only when confirm returns a non-null param, but the param is passed on
     * either way. Code 44 or 47 targets page 2, 45 targets page 0 and 46 targets page 1; codes 48
     * and 49 match no case, so nothing is applied.
     */
    private void doFilterConfirm() {
        FilterParam param = _filterAdapter.confirm();
        if (param != null) {
            _drawerLayout.closeDrawer(Gravity.END);
        }
        switch (curFrag) {
            case 44:
            case 47:
                ((InstallOrderFragment) _vpAdapter.getItem(2)).setFilterParam(param);
                break;
            case 45:
                ((InstallOrderFragment) _vpAdapter.getItem(0)).setFilterParam(param);
                break;
            case 46:
                ((InstallOrderFragment) _vpAdapter.getItem(1)).setFilterParam(param);
                break;
        }
    }

    @Override
    protected void initData() {
        // Without extras the method returns before the title, pager and filter load are set up.
        // getInt gives 0 for a missing key, so a missing "function" selects after-sales mode.
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;
        _type = extras.getInt("type");
        _function = extras.getInt("function");

        _titleBar.setMiddleTitle(_function == 1 ? "安装工单" : "售后服务");
        // The drawer stays locked closed until setFilterShow(true) unlocks it for page 2.
        _drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);    //初始化禁止滑出
        setAddVisible();
        initVP();
        // The filter adapter is created inside this delayed block, so the filter views and
        // _filterAdapter are not ready during the first second.
        handler.postDelayed(() -> {
            initFilterAdapter();
            showFilterProgress();
            if (_function == 1) {
                mPresenter.getStoreList();
            } else mPresenter.getASalesStoreList();

        }, 1000);
    }

    //设置新增是否可见
    private void setAddVisible() {
        //判断是否有新增权限
        List<String> btnList = null;
        // The add button shows only when the user is not an installer and the menu's button list
        // allows the add action; the two branches differ only in the menu name they read.
        if (_function == 1) {
            btnList = MenuPermissionMemo.getButtons("安装工单");
            //是否是安装师傅
            _titleBar.setRightTitleVisiable(!ConstantV2.isInstaller() && MenuPermissionMemo.isBtnShow("新增", btnList));
        } else {
            btnList = MenuPermissionMemo.getButtons("售后服务");
            _titleBar.setRightTitleVisiable(!ConstantV2.isInstaller() && MenuPermissionMemo.isBtnShow("新增", btnList));
        }
    }

    @Override
    public void getStoreSuc(DifferStoreEntity result) {
        // A null result skips to the staff step, so the chain still ends in initFilterData.
        if (result == null) {
            mPresenter.getStaffList();
            return;
        }
        List<DifferStoreEntity.ListBean> tempList = result.getRpdata().getList();
        // The lists are appended on a pooled thread, and the next request is made only after the
        // loop, which keeps the steps in order.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < tempList.size(); i++) {
                DifferStoreEntity.ListBean bean = tempList.get(i);
                _storeNameList.add(bean.getStorename());
                _storeIdList.add(bean.getStoreid() + "");
            }
            mPresenter.getStaffList();
        });
    }

    @Override
    public void getASalesStoreSuc(SalStoreEntity result) {
        if (result == null) {
            mPresenter.getStaffList();
            return;
        }
        List<SalStoreEntity.ListBean> tempList = result.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < tempList.size(); i++) {
                SalStoreEntity.ListBean bean = tempList.get(i);
                _storeNameList.add(bean.getStorename());
                _storeIdList.add(bean.getStoreid() + "");
            }
            mPresenter.getStaffList();
        });
    }

    /**
     * In install mode the chain continues with installers, and in after-sales mode with dealers; a
     * null entity jumps straight to initFilterData with whatever has been collected.
     */
    @Override
    public void getStaffSuc(SalStaffEntity entity) {
        if (entity == null) {
            initFilterData();
            return;
        }
        List<SalStaffEntity.ListBean> tempList = entity.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < tempList.size(); i++) {
                SalStaffEntity.ListBean bean = tempList.get(i);
                _staffNameList.add(bean.getStaffname());
                _staffIdList.add(bean.getStaffid() + "");
            }
            if (_function == 1) {
                mPresenter.getInstaller();
            } else {
                mPresenter.getDealerList();
            }
        });
    }

    @Override
    public void getInstallerSuc(InstallerEntity entity) {
        if (entity == null) {
            initFilterData();
            return;
        }
        List<InstallerEntity.DataListBean> tempList = entity.getData().getDataList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < tempList.size(); i++) {
                    InstallerEntity.DataListBean bean = tempList.get(i);
                    _installerNameList.add(bean.getStaffname());
                    _installerIdList.add(bean.getStaffid() + "");
                }
                mPresenter.getDepartList();
            }
        });
    }

    @Override
    public void getDeptSuc(DepartmentEntity entity) {
        // The department step is the last one in both modes and always ends in initFilterData.
        if (entity == null) {
            initFilterData();
            return;
        }
        List<DepartmentEntity.ListBean> tempList = entity.getRpdata().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < tempList.size(); i++) {
                    DepartmentEntity.ListBean bean = tempList.get(i);
                    _installDeptList.add(bean.getDeptname());
                    _installDeptIdList.add(bean.getDeptid() + "");
                }
                initFilterData();
            }
        });
    }

    @Override
    public void getDealerSuc(ASalesDealerResult result) {
        if (result == null) {
            initFilterData();
            return;
        }
        List<ASalesDealerResult.ListBean> tempList = result.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < tempList.size(); i++) {
                    ASalesDealerResult.ListBean bean = tempList.get(i);
                    // Dealers fill the installer lists, so in after-sales mode the filter's
                    // installer slot lists dealers.
                    _installerNameList.add(bean.getDealername());
                    _installerIdList.add(bean.getId() + "");
                }
                mPresenter.getDepartList();
            }
        });
    }

    /**
     * Passes all four pairs to the shared helper and requests filter list 15 in install mode or 16
     * otherwise; the result comes back through filterDataListener.onLoadFinish.
     */
    private void initFilterData() {
        if (_function == 1) {
            PurchaseFilterHelper.getInstance().setListener(filterDataListener)
                    .setStoreList(_storeIdList, _storeNameList)
                    .setStaffList(_staffIdList, _staffNameList)
                    .setInstallerList(_installerIdList, _installerNameList)
                    .setDepartList(_installDeptIdList, _installDeptList)
                    .getFilterList(15);
        } else {
            PurchaseFilterHelper.getInstance().setListener(filterDataListener)
                    .setStoreList(_storeIdList, _storeNameList)
                    .setStaffList(_staffIdList, _staffNameList)
                    .setInstallerList(_installerIdList, _installerNameList)
                    .setDepartList(_installDeptIdList, _installDeptList)
                    .getFilterList(16);
        }
    }

    private void initFilterAdapter() {
        // Starts empty and is filled when the helper reports; the default item animator is
        // switched off.
        _filterAdapter = new FilterAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _filterRecycle.setLayoutManager(manager);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_filterRecycle);
        _filterRecycle.setAdapter(_filterAdapter);
    }

    private void initVP() {
        // The page-change listener is added before setCurrentItem(2), so moving from page 0 to
        // page 2 fires onPageSelected(2): curFrag becomes 44 or 47 and the drawer unlocks half a
        // second later. An offscreen limit of 3 keeps the neighbouring fragments alive.
        _vpAdapter = new MainVpAdapter(4, getSupportFragmentManager());
        _vpAdapter.updateFrag(_vpAdapter.getInstallFragList(_function));
        _toolbarVp.setAdapter(_vpAdapter);
        _toolbarVp.addOnPageChangeListener(pageChangeListener);
        _toolbarVp.setOffscreenPageLimit(3);
        _tabLayout.setViewPager(_toolbarVp);
        _toolbarVp.setCurrentItem(2);
    }

    /**
     * A count below 1 hides the badge on that tab; otherwise the count is shown with a margin, and
     * the tab layout is then redrawn.
     */
    private void setTabNum(int fragIndex, int num) {
        if (num < 1) {
            _tabLayout.hideMsg(fragIndex);
        } else {
            _tabLayout.showMsg(fragIndex, num);
            _tabLayout.setMsgMargin(fragIndex, 0, 8);
        }
        _tabLayout.postInvalidate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 1 with result 3 is handled. For _type 0 or 1 the chosen purchase address
        // updates the order, copying province, city and county ids only when they are non-empty.
        // For any other type the chosen customer updates the sales order, and an order-edit event
        // is posted only when the returned status equals RetSusscee.
        if (requestCode == 1 && resultCode == 3) {
            if (intent == null) return;
            Bundle extras = intent.getExtras();
            if (extras == null) return;
            if (_type == 0 || _type == 1) {
                AddrListEntity.ListBean param = (AddrListEntity.ListBean) extras.getSerializable("model");
                if (param == null) return;
                OrderAddrEntity.PurorderBean mBean = new OrderAddrEntity.PurorderBean();
                mBean.setBillid(_billid);
                mBean.setAddressbookid(param.getAddressbookid());
                mBean.setConsignee(param.getConsignee());
                mBean.setPhonenumber(param.getPhonenumber());
                mBean.setDeliveryaddress(param.getAddress());
                if (!TextUtils.isEmpty(param.getProvid())) mBean.setProvid(param.getProvid());
                if (!TextUtils.isEmpty(param.getCityid())) mBean.setCityid(param.getCityid());
                if (!TextUtils.isEmpty(param.getCtyid())) mBean.setCtyid(param.getCtyid());
                PurchaseDataHelper.getInstance().updatePurOrderAdress(mBean, new CommonOptListener() {
                    @Override
                    public void optSuc(Object result) {

                    }
                });
            } else {
                CustomerListEntity.ListBean model = (CustomerListEntity.ListBean) extras.getSerializable("model");
                if (model == null) return;
                SalAddrEditParam param = new SalAddrEditParam();
                param.setCustomername(model.getDealername());
                param.setTelephone(model.getPhone());
                param.setAddressbookid(model.getId());
                param.setProvid(model.getProvid());
                param.setCityid(model.getCityid());
                param.setCtyid(model.getCtyid());
                param.setAddress(model.getAddress());
                param.setBillid(_billid);
                PurchaseDataHelper.getInstance().updateSalOrderAdress(param, result -> {
                    if (result == null || !((BaseEntity) result).getStatus().equals(ConstantV2.RetSusscee))
                        return;
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billid));
                });
            }
        }
    }


    /**
     * Runs after half a second. false only locks the drawer closed and leaves the icon as it is;
     * true shows the filter icon and unlocks the drawer.
     */
    private void setFilterShow(boolean state) {
        handler.postDelayed(() -> {
            if (!state) {
                _drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);    //禁止滑出
            } else {
                _ivFilter.setVisibility(View.VISIBLE);
                _drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);    //允许滑出
            }
        }, 500);
    }

    private void showFilterProgress() {
        _filterProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Package-private so InstallWorkFilterListener can hide the progress bar when loading ends.
     */
    final void hideFilterProgress() {
        _filterProgress.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
