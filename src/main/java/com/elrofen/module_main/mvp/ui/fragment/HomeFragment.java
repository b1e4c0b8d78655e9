/*
 * Drives the home screen: a title bar with an unread-message badge, a grid of pending-order tiles,
 * a grid of function shortcuts, a business statistics grid with a date-range selector, a line
 * chart and a list of ranking sections. initData builds the two menu grids once, after a 100 ms
 * delay, from lists the presenter supplies. onResume refetches the message count, the business
 * data and the ranking data each time the screen returns. The presenter answers through the
 * HomeContract.View callbacks, and those post their view changes to handler. The request objects
 * _businessParam and _levelParam are shared mutable state: each write changes what every later
 * request sends.
 */
package com.elrofen.module_main.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseFragment;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.main.HomeItem;
import com.telvovio.libcommon.entity.main.MsgCountEntity;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.SegmentControlView;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_main.R;
import com.elrofen.module_main.di.component.DaggerHomeComponent;
import com.elrofen.module_main.mvp.contract.HomeContract;
import com.elrofen.module_main.mvp.model.entity.BusinessInfo;
import com.elrofen.module_main.mvp.model.entity.BusinessParam;
import com.elrofen.module_main.mvp.model.entity.LevelDealerEntity;
import com.elrofen.module_main.mvp.model.entity.LevelHeadEntity;
import com.elrofen.module_main.mvp.model.entity.LevelParam;
import com.elrofen.module_main.mvp.presenter.HomePresenter;
import com.elrofen.module_main.mvp.ui.adapter.BusinessAdapter;
import com.elrofen.module_main.mvp.ui.adapter.HomeConfirmAdapter;
import com.elrofen.module_main.mvp.ui.adapter.HomeFuncAdapter;
import com.elrofen.module_main.mvp.ui.adapter.LevelAdapter;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * ARouter registers this fragment under the path "/main/main_frag", so other modules can build it
 * by that path without a compile-time reference.
 */
@Route(path = "/main/main_frag")
public class HomeFragment extends BaseFragment<HomePresenter> implements View.OnClickListener, HomeContract.View {

    private CustomTitleBar _titleBar;
    private RecyclerView _recycleConfirm, _recycleList;
    /**
     * Stays null until initConfirmAdapter runs inside initData's delayed task, and
     * getOrderCountSuc uses that null to decide whether to buffer counts.
     */
    private HomeConfirmAdapter _confirmAdapter;
    // Counts that arrive before initData's delayed menu check has built the pending tiles.
    private List<LevelHeadEntity.List2Bean> _earlyCounts;
    private TextView _tv_menu_title, _tv_business_title, _tv_7days_sale;
    private HomeFuncAdapter _adapter;
    //业务
    private RecyclerView _recycle_business;
    private BusinessAdapter _businessAdapter;
    //进度
    private LinearLayout _ll_line_chart;
    private LineChart _line_chart;
    //等级
    private RecyclerView _recycle_level;
    private LevelAdapter _levelAdapter;
    //业务数据加载进度
    private ProgressBar _progress;
    //业务日期选择
    private SegmentControlView _scv_date;

    //业务参数
    private BusinessParam _businessParam = new BusinessParam();
    //等级参数
    private LevelParam _levelParam = new LevelParam();

    private String[] Moudle1 = {"1"};
    private String[] Moudle2 = {"2"};
    private String[] Moudle3 = {"3"};
    private String[] Moudle4 = {"4"};
    private String[] Moudle5 = {"5"};

    @Override
    public void onReceiveEvent(EventMessage event) {
        // The base handling runs first, then only a purchase-account success event that carries
        // data triggers navigation.
        super.onReceiveEvent(event);
        if (event.getCode() == EventBusCode.CODE_PURCHASE_ACCOUNT_SUC && event.getData() != null) {
            // event.getData() becomes billId (buy-now posts none: nothing to edit then); the
            // navigation runs 800 ms later on handler with from set to 1.
            handler.postDelayed(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("billId", event.getData().toString());
                bundle.putInt("from", 1);
                ARouterUtils.goActWithBundle((AppCompatActivity) getActivity(), "/purchase/purchase_order_modify", bundle);//采购单修改
            }, 800);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection passes this fragment as the contract view, which gives mPresenter its value;
        // no presenter call in this class can work before this has run.
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = mRootView.findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(titleClickListener);
        _recycleConfirm = mRootView.findViewById(R.id.recycle_confirm);
        _recycleList = mRootView.findViewById(R.id.recycle_list);
        _tv_menu_title = mRootView.findViewById(R.id.tv_menu_title);
        //业务类型
        _scv_date = mRootView.findViewById(R.id.scv_date);
        _scv_date.setOnSegmentChangedListener(segmentIndex -> {
            // The selector reports a zero-based index, while the request uses one-based text, so
            // the second segment (index 1) becomes datetype "2".
            String currentIndex = (segmentIndex + 1) + "";
            if (_businessParam.getDatetype().equals(currentIndex)) {//类型不变不请求
                return;
            }
            // Hides the selector and shows the spinner until getBusinessSuc swaps them back, so no
            // second range can be picked while a request is in flight.
            _scv_date.setVisibility(View.GONE);
            _progress.setVisibility(View.VISIBLE);
            _businessParam.setDatetype(currentIndex);
            mPresenter.getBusinessData(_businessParam);
        });
        //业务列表
        _recycle_business = mRootView.findViewById(R.id.recycle_business);
        //（进度图）
        _ll_line_chart = mRootView.findViewById(R.id.ll_line_chart);
        _line_chart = mRootView.findViewById(R.id.line_chart);
        //（等级）
        _recycle_level = mRootView.findViewById(R.id.recycle_level);

        _tv_business_title = mRootView.findViewById(R.id.tv_business_title);
        _tv_7days_sale = mRootView.findViewById(R.id.tv_7days_sale);

        _progress = mRootView.findViewById(R.id.progress);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void initData() {
        // initUser is only called when the menu list is missing or empty.
        if (ConstantV2.getAppMenuList() == null || ConstantV2.getAppMenuList().size() < 1) {
            ConstantV2.initUser();
        }
        // The menu list is read again inside the delayed task, so a list filled in during the 100
        // ms still counts; only that second check decides what is shown.
        handler.postDelayed(() -> {
            _titleBar.setMiddleTitle(ConstantV2.getDealersName());
            if (ConstantV2.getAppMenuList() == null || ConstantV2.getAppMenuList().size() < 1) {
                showMenuEmpty(true);//菜单为空不显示view
                return;
            }
            showMenuEmpty(false);//菜单不为空显示view
            // Builds the pending-order tiles, and also replays any counts that getOrderCountSuc
            // buffered before the tiles existed.
            initConfirmAdapter();
            initAdapter();
        }, 100);
    }

    /**
     * Of the three title-bar callbacks, only the first right button acts: it opens the message
     * centre route.
     */
    private CustomTitleBar.TitleClickListener titleClickListener = new CustomTitleBar.TitleClickListener() {
        @Override
        public void onLeftClick() {

        }

        @Override
        public void onRightButton1Click() {
            ARouterUtils.goAct((AppCompatActivity) mActivity, "/main/message");//消息中心
        }

        @Override
        public void onRightButton2Click() {

        }
    };

    /**
     * The module list is stored in _levelParam even when the presenter reports no home page, so a
     * later request reuses it.
     */
    private void getLevelData(List<String> moudleList) {
        _levelParam.setModule(moudleList);
        if (mPresenter.hsaHomePage()) {
            mPresenter.getLevelData(_levelParam);
        }
    }

    /**
     * Runs on every onResume, so each return to the screen replaces the business adapter with a
     * new, empty one before the data arrives.
     */
    private void initBusinessAdapter() {
        _businessAdapter = new BusinessAdapter(new ArrayList<>());
        // Two columns when getIsHead() is "1", three otherwise; the 1 passed as orientation is
        // RecyclerView.VERTICAL.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, ConstantV2.getIsHead().equals("1") ? 2 : 3, 1, false);
        _recycle_business.setLayoutManager(layoutManager);
        _recycle_business.setAdapter(_businessAdapter);
        _businessAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Reuses _businessParam as it stands, so the date range picked before leaving the screen
        // is requested again.
        if (mPresenter.hsaHomePage()) {
            mPresenter.getBusinessData(_businessParam);
        }

    }

    @Override
    public void getBusinessSuc(List<BusinessInfo> list) {
        // Restores the selector and hides the spinner that the segment listener swapped, on
        // handler, together with the new list.
        handler.post(() -> {
            _businessAdapter.setNewData(list);
            _scv_date.setVisibility(View.VISIBLE);
            _progress.setVisibility(View.GONE);
        });
    }

    @Override
    public void getChartSuc(List<LevelDealerEntity.List1Bean> list) {
        // hasHomePage also shows or hides every statistics section as a side effect, so this check
        // runs before any chart work.
        if (!hasHomePage()) {
            return;
        }
        handler.post(() -> {
            // An empty or null list hides the chart area; a non-empty one has the presenter draw
            // the chart into _line_chart.
            if (list != null && list.size() >= 1) {
                _ll_line_chart.setVisibility(View.VISIBLE);
                mPresenter.showLineChart((AppCompatActivity) getActivity(), _line_chart, list);//图表转化全部交给p层计算
            } else {
                _ll_line_chart.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void getLevelSuc(List<MultiEntity> list) {
        if (!hasHomePage()) {
            return;
        }
        handler.post(() -> {
            if (list != null && list.size() >= 1) {
                _recycle_level.setVisibility(View.VISIBLE);
                _levelAdapter = new LevelAdapter(this, list, ConstantV2.getIsHead().equals("1"));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                _recycle_level.setLayoutManager(linearLayoutManager);
                _recycle_level.setAdapter(_levelAdapter);
            } else {
                _recycle_level.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Refreshes one ranking section for a new date range. Modules "6" and "7" are requested as
     * module "5", but each still writes its own date label and dt. For example, moudleName "6"
     * with chartType "2" sends module ["5"], datetype "2", the label for type 2 as the customer
     * date, and dt 2. A moudleName not handled by the switch, such as "1", changes no label and
     * leaves dt at its previous value.
     */
    public void refreshByDate(String moudleName, String[] chartDate, String chartType) {
        List<String> modulesList = new ArrayList<>();
        //模块6、7按模块5刷新
        if (moudleName.equals("6") || moudleName.equals("7")) {
            modulesList.add("5");
        } else {
            modulesList.add(moudleName);
        }

        String datetype = "";
        // A custom range reads chartDate[0] and chartDate[1], so chartDate needs at least two
        // entries here; the label joins them as "start / end".
        if (chartType.equals("4")) {//自定义
            datetype = chartDate[0] + " / " + chartDate[1];
        } else {
            datetype = getShowName(chartType);
        }
        // The request carries the raw type code; the readable label only goes into the per-module
        // date field below.
        _levelParam.setDatetype(chartType);
        _levelParam.setBilldate(Arrays.asList(chartDate));

        switch (moudleName) {
            case "3":
                _levelParam.setDealerDate(datetype);
                break;
            case "4":
                _levelParam.setProductDate(datetype);
                break;
            case "5":
                _levelParam.setAreaDate(datetype);
                _levelParam.setDt(1);
                break;
            case "6":
                _levelParam.setCustomerDate(datetype);
                _levelParam.setDt(2);
                break;
            case "7":
                _levelParam.setOrderDate(datetype);
                _levelParam.setDt(3);
                break;
            default:
                break;
        }
        _levelParam.setModule(modulesList);
        mPresenter.refreshLevelData(_levelParam);
    }

    /**
     * Maps types "1" to "3" to their labels; any other type, including an empty one, falls back to
     * the type-1 label. The custom type "4" never reaches here, because refreshByDate handles it
     * first.
     */
    private String getShowName(String numType) {
        String name = "今天";
        switch (numType) {
            case "1"://今日
                name = "今天";
                break;
            case "2"://本周
                name = "本周";
                break;
            case "3"://本月
                name = "本月";
                break;
            default:
                break;
        }
        return name;
    }

    @Override
    public void refreshLevelSuc(int position, MultiEntity multiEntity) {//销售
        if (_levelAdapter.getData().size() < 1) {
            return;
        }
        _levelAdapter.getData().set(position, multiEntity);
        handler.post(() -> _levelAdapter.notifyItemChanged(position));
    }

    @Override
    public void refreshLevelSuc(int position, int type, List<MultiEntity> list) {//监控
        if (_levelAdapter.getData().size() < 1) {
            return;
        }
        List<MultiEntity> listData = _levelAdapter.getData();
        switch (type) {//根据刷新的类型对position处理
            case 1://单销售
                listData.set(position, list.get(0));
                break;
            case 2:
                listData.set(position + 1, list.get(0));
                break;
            case 3:
                listData.set(position + 2, list.get(0));
                break;
        }
        handler.post(() -> _levelAdapter.setNewData(listData));
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen. It first asks for the unread count, then rebuilds
        // the business grid and requests its data.
        super.onResume();
        mPresenter.getMsgCount();//获取消息数量
        initBusinessAdapter();
        // Clears the custom date filters left by refreshByDate, so the fresh ranking load is not
        // limited to the last picked range.
        _levelParam.setDatetype("");
        _levelParam.setBilldate(new ArrayList<>());
        // The ranking request itself waits for headLoadSuc, which the presenter calls once this
        // step has finished.
        mPresenter.getNewLevelData(2);
    }

    /**
     * 获取完headUid后再刷新参数
     */
    @Override
    public void headLoadSuc() {
        // Requests modules 1, 3, 4 and 5; modules 6 and 7 have no entry of their own and are only
        // refreshed through module 5.
        getLevelData(getModuleParam());
    }

    /**
     * Returns the presenter's flag, and also posts a matching show or hide of all statistics
     * views. The show branch leaves _progress untouched, so the spinner keeps whatever state it
     * already has.
     */
    private boolean hasHomePage() {
        boolean hasHomePage = mPresenter.hsaHomePage();
        //渲染首页需要的数据
        if (!hasHomePage) {
            handler.post(() -> {
                _tv_business_title.setVisibility(View.GONE);
                _scv_date.setVisibility(View.GONE);
                _progress.setVisibility(View.GONE);
                _recycle_business.setVisibility(View.GONE);
                _tv_7days_sale.setVisibility(View.GONE);
                _ll_line_chart.setVisibility(View.GONE);
                _recycle_level.setVisibility(View.GONE);
            });
        } else {
            handler.post(() -> {
                _tv_business_title.setVisibility(View.VISIBLE);
                _scv_date.setVisibility(View.VISIBLE);
                _recycle_business.setVisibility(View.VISIBLE);
                _tv_7days_sale.setVisibility(View.VISIBLE);
                _ll_line_chart.setVisibility(View.VISIBLE);
                _recycle_level.setVisibility(View.VISIBLE);
            });
        }
        return hasHomePage;
    }

    /**
     * Builds a new list on each call, so the list stored in _levelParam is never the one
     * refreshByDate builds.
     */
    private List<String> getModuleParam() {
        List<String> moudleList = new ArrayList<>();
        moudleList.add("1");
        moudleList.add("3");
        moudleList.add("4");
        moudleList.add("5");
        return moudleList;
    }

    @Override
    public void msgCountSuc(MsgCountEntity countEntity) {
        if (countEntity == null) {
            Timber.e("获取消息数量失败");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(countEntity.getStatus())) {
            Timber.e("获取消息数量失败");
            return;
        }
        handler.post(() -> {
            Timber.e("消息数量获取成功： " + "count:" + countEntity.getRpdata());
            _titleBar.setUnReadNum(countEntity.getRpdata());
        });
    }

    @Override
    public void getOrderCountSuc(List<LevelHeadEntity.List2Bean> orderDatas) {
        // An empty or null list is dropped. When the tiles are not built yet, only the newest
        // early list is kept in _earlyCounts.
        if (orderDatas == null || orderDatas.size() < 1) {
            Timber.e("获取订单数量失败");
            return;
        }
        if (_confirmAdapter == null) {
            _earlyCounts = orderDatas;
            return;
        }
        List<HomeItem> data = _confirmAdapter.getData();
        // With no tiles there is nothing to match, so the counts are discarded rather than
        // buffered.
        if (data.size() < 1) {
            return;
        }
        // Matching and the adapter update both run on handler, so the live adapter list is only
        // touched on the UI thread.
        handler.post(() -> {
            // For each tile, the first entry in orderDatas that matches wins, because of the
            // breaks. A match is either the same name or the special pairing below. So if the
            // special entry comes before an exact match for that tile, its count is shown. Tiles
            // with no match keep their earlier value.
            for (int i = 0; i < data.size(); i++) {
                HomeItem homeItem = data.get(i);
                for (int j = 0; j < orderDatas.size(); j++) {
                    LevelHeadEntity.List2Bean itemData = orderDatas.get(j);
                    if (itemData.getTypename().equals(homeItem.getItemName())) {
                        homeItem.setItemValue(itemData.getCount());
                        data.set(i, homeItem);
                        break;
                    } else {
                        //待审核采购入库单的数量显示在待收货采购订单上
                        if (itemData.getTypename().equals("待审核采购入库单")
                                && homeItem.getItemName().equals("待收货采购订单")) {
                            homeItem.setItemValue(itemData.getCount());
                            data.set(i, homeItem);
                            break;
                        }
                    }
                }
            }

            _confirmAdapter.setNewData(data);

        });
    }

    private void initConfirmAdapter() {
        // Pending-order tiles use a vertical grid of three columns, filled from the presenter's
        // confirm list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false);
        _recycleConfirm.setLayoutManager(gridLayoutManager);
        _confirmAdapter = new HomeConfirmAdapter(mPresenter.getConfirmList());
        _recycleConfirm.setAdapter(_confirmAdapter);
        _confirmAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeItem item = adapter.getItem(position);
            if (null == item) {
                return;
            }
            Bundle bundle = new Bundle();
            // The destination is chosen from the tile's display name. Several tiles open the
            // shared "/common/need" screen and differ only by the "type" value in the bundle, for
            // example 38 or 37. A name not listed here does nothing.
            switch (item.getItemName()) {
                case "待发货经销商订单":
                    bundle.putInt("type", 38);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/need", bundle);//待发货经销商订单
                    break;
                case "待确认经销商订单":
                    ARouterUtils.goAct((AppCompatActivity) mActivity, "/dealer/need_confirm");//经销商订单待确认
                    break;
                case "待付款采购订单":
                    ARouterUtils.goAct((AppCompatActivity) mActivity, "/purchase/purchase_order_need_pay");//待付款采购订单
                    break;
                case "待收货采购订单":
                    ARouterUtils.goAct((AppCompatActivity) mActivity, "/purchase/purchase_order_need_take_goods");//待收货采购订单
                    break;
                case "待收款经销商订单":
                    bundle.putInt("type", 37);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/need", bundle);//待收款经销商订单
                    break;
                case "待发货销售订单":
                    bundle.putInt("type", 40);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/need", bundle);//待发货销售订单
                    break;
                case "待收款销售订单":
                    bundle.putInt("type", 39);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/need", bundle);//待收款销售订单
                    break;
                case "待完工销售订单":
                    bundle.putInt("type", 41);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/need", bundle);//待完工销售订单
                    break;
                case "待处理开票申请单":
                    bundle.putInt("type", 42);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/need", bundle);//待处理开票申请单
                    break;
                default:
                    break;
            }
        });

        // An empty confirm list hides the grid again, even though showMenuEmpty(false) has just
        // shown it.
        if (_confirmAdapter.getData().size() < 1) {
            _recycleConfirm.setVisibility(View.GONE);
        }
        // Replays counts that arrived before the adapter existed, then clears them so they are
        // applied only once.
        if (_earlyCounts != null) {
            getOrderCountSuc(_earlyCounts);
            _earlyCounts = null;
        }
    }

    private void initAdapter() {
        // The function grid has four columns, filled from the presenter's function list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(gridLayoutManager);
        _adapter = new HomeFuncAdapter(mPresenter.getFuncList());
        _recycleList.setAdapter(_adapter);
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            HomeItem item = adapter.getItem(position);
            if (null == item) {
                return;
            }
            Bundle bundle = new Bundle();
            // Shared screens are told apart by bundle extras. "/purchase/goods_manage" gets type 1
            // or 3, "/purchase/purchase_order" gets 0 or 2, "/install/main" gets function 1 or 2,
            // and "/common/home" gets type 31 to 36 or 50. One entry shows a message instead of
            // navigating, and unknown names do nothing.
            switch (item.getItemName()) {
                case "采购下单":
                    bundle.putInt("type", 1);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/purchase/goods_manage", bundle);
                    break;
                case "销售开单":
                    bundle.putInt("type", 3);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/purchase/goods_manage", bundle);
                    break;
                case "采购订单":
                    bundle.putInt("type", 0);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/purchase/purchase_order", bundle);
                    break;
                case "销售订单":
                    bundle.putInt("type", 2);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/purchase/purchase_order", bundle);
                    break;
                case "经销商订单":
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/dealer/manage", bundle);
                    break;
                case "案源备案":
                    bundle.putInt("type", 1);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/business/manage", bundle);
                    break;
                case "安装工单":
                    bundle.putInt("type", 1);
                    bundle.putInt("function", 1);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/install/main", bundle);
                    break;
                case "售后服务":
                    bundle.putInt("type", 1);
                    bundle.putInt("function", 2);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/install/main", bundle);
                    break;
                case "报表中心":
                    bundle.putInt("type", 1);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/balance/center", bundle);
                    break;
                case "客户档案":
                    bundle.putInt("type", 50);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/home", bundle);
                    break;
                case "业务报表":
                    showMessage("敬请期待");
                    break;
                case "异业合作":
                    bundle.putInt("type", 1);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/differ/manage", bundle);
                    break;
                case "采购入库":
                    bundle.putInt("type", 31);
                    bundle.putString("orderId", "");
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/home", bundle);//采购入库
                    break;
                case "采购退货":
                    bundle.putInt("type", 32);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/home", bundle);//采购退货
                    break;
                case "销售出库":
                    bundle.putInt("type", 33);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/home", bundle);//销售出库
                    break;
                case "销售退货":
                    bundle.putInt("type", 34);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/home", bundle);//销售退货
                    break;
                case "经销商发货":
                    bundle.putInt("type", 35);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/home", bundle);//经销商发货
                    break;
                case "经销商退货":
                    bundle.putInt("type", 36);
                    ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/common/home", bundle);//经销商退货
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Shows or hides the menu title, the function grid and the confirm grid together, always as
     * one group.
     */
    private void showMenuEmpty(boolean isEmpty) {
        if (!isEmpty) {//显示
            _tv_menu_title.setVisibility(View.VISIBLE);
            _recycleList.setVisibility(View.VISIBLE);
            _recycleConfirm.setVisibility(View.VISIBLE);
        } else {//不显示
            _tv_menu_title.setVisibility(View.GONE);
            _recycleList.setVisibility(View.GONE);
            _recycleConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
        loading();
    }

    @Override
    public void hideLoading() {
        destroyDialog();
    }

    public void showMessage(@NonNull String message) {
        // Empty or null messages are ignored. The toast is posted with runOnUiThread, so this can
        // be called from any thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        mActivity.runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
