/*
 * Shows purchase or sales orders as tabbed fragment pages with a right-side filter drawer,
 * choosing the mode from the "type" extra. initData builds the pager, then after one second
 * creates the filter adapter and loads filter items: for types 0 and 1 straight from
 * PurchaseFilterHelper, otherwise through getStoreList, getStoreSuc, getStaffList, getStaffSuc and
 * initFilterData. Each path ends in filterDataListener, which fills the adapter on the main
 * thread. curFrag follows the selected page and decides which fragment gets a confirmed filter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.main.StoreEntity;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.DealerAddrParam;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseFilterHelper;
import com.elrofen.module_purchase.di.component.DaggerPurchaseOrderComponent;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterInputItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;
import com.elrofen.module_purchase.mvp.presenter.PurchaseOrderPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.FilterAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.MainVpAdapter;
import com.elrofen.module_purchase.mvp.ui.fragment.CommonOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/purchase/purchase_order")
public class PurchaseOrderActivity extends BaseActivity<PurchaseOrderPresenter> implements View.OnClickListener, PurchaseOrderContract.View {
    /**
     * Besides the purchase codes listed, sales mode uses 13, 10 and 11 for pages 0, 1 and 2;
     * onPageSelected keeps it in step with the pager, and doFilterConfirm and the search button
     * read it.
     */
    private int curFrag = 6; //查询订单分页标志 默认采购分页 6待审核 7待进货 8已进货 9无效订单
    private CustomTitleBar _titleBar;
    private SlidingTabLayout _tabLayout;
    private ViewPager _toolbarVp;
    private MainVpAdapter _vpAdapter;
    private DrawerLayout _drawerLayout;

    private ProgressBar _filterProgress;// 左侧筛选列表加载进度
    private RecyclerView _filterRecycle;// 左侧筛选列表

    FilterAdapter _filterAdapter;

    /**
     * Set only through setBillId; onActivityResult sends it in the address update and the edit
     * event, so it must be set before the address editor returns.
     */
    private String _billid = ""; // 点击地址编辑 保存单据号

    /**
     * Parallel lists: index i of a name list matches index i of its id list; getStoreSuc and
     * getStaffSuc only append to them on a pool thread before they go to PurchaseFilterHelper.
     */
    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();
    private List<String> _staffNameList = new ArrayList<>();
    private List<String> _staffIdList = new ArrayList<>();

    /**
     * Set from the "type" extra in initData; types 0 and 1 are treated alike throughout this
     * class, and any other value takes the sales path.
     */
    private int _type = 0; // 0:采购订单 1.调货订单 2、销售订单
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPurchaseOrderComponent.builder()
                .appComponent(appComponent).view(this)
                .build().inject(this);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == EventBusCode.CODE_PURCHASE_START_NUM){
            // The payload is read as an int array of tab index then badge count; a missing or
            // shorter array is ignored.
            int[] statsNum = (int[]) event.getData();
            if(statsNum == null || statsNum.length < 2){
                return;
            }
            // Applied through handler 500 ms later; for example {1, 4} shows a badge of 4 on the
            // second tab.
            handler.postDelayed(()->setTabNum(statsNum[0],statsNum[1]),500);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_order;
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
                if(!_drawerLayout.isDrawerOpen(Gravity.END)){
                    _drawerLayout.openDrawer(Gravity.END);
                }
            }

            @Override
            public void onRightButton2Click() {
                Bundle bundle = new Bundle();
                // The search screen receives the current page code, such as 7 when the second
                // purchase page is selected.
                bundle.putInt("type",curFrag);
                ARouterUtils.goActWithBundle(PurchaseOrderActivity.this,"/purchase/search",bundle);
            }

        });

        _tabLayout = findViewById(R.id.slide_tab_layout);
        _toolbarVp = findViewById(R.id.toolbar_vp);
        _drawerLayout = findViewById(R.id.drawer_layout);

        _filterProgress = findViewById(R.id.filter_progress); // 筛选列表加载进度
        _filterRecycle = findViewById(R.id.recycle_list);//筛选列表

        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The filter adapter exists only after the one-second delay in initData, so reset and
        // confirm taps before then do nothing.
        if (_filterAdapter == null) {
            return;
        }
        if (id == R.id.tv_reset) {//重置
            _filterAdapter.reset();
        } else if (id == R.id.tv_confirm) {//确认筛选
            doFilterConfirm();
        }
    }

    private void doFilterConfirm(){
        // The drawer closes only when the adapter returns a parameter, but the result, null
        // included, is still handed to the current page's fragment.
        FilterParam param = _filterAdapter.confirm();
        if(param != null){
            _drawerLayout.closeDrawer(Gravity.END);
        }
        // Codes map to pages: 6 or 13 to fragment 0, 7 or 10 to fragment 1, 11 to fragment 2; any
        // other code leaves every fragment's filter unchanged.
        switch (curFrag){
            case 6:
            case 13:
                CommonOrderFragment wait_lookFrag = (CommonOrderFragment) _vpAdapter.getItem(0);
                wait_lookFrag.setFilterParam(param);
                break;
            case 7:
            case 10:
                CommonOrderFragment wait_getFrag = (CommonOrderFragment) _vpAdapter.getItem(1);
                wait_getFrag.setFilterParam(param);
                break;
            case 11:
                CommonOrderFragment got_frag = (CommonOrderFragment) _vpAdapter.getItem(2);
                got_frag.setFilterParam(param);
                break;
        }

    }
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns before initVP, so no pages, tabs or filter list are
        // set up.
        if(bundle == null){
            return;
        }
        _type =  bundle.getInt("type");
        // Example: type 2 gives curFrag 13 and the sales title, while type 0 or 1 gives 6 and the
        // purchase title.
        curFrag = (_type == 0 || _type == 1) ? 6 : 13;
        _titleBar.setMiddleTitle((_type == 0 || _type == 1) ? "采购订单" : "销售订单");
        _titleBar.setRightTitleVisiable(false);

        _drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        initVP();
        // initFilterAdapter must run before loading starts, because onLoadFinish drops results
        // while the adapter is still null.
        handler.postDelayed(()-> {
            initFilterAdapter();
            // Purchase types load filter items directly with argument 5; sales shows the progress
            // bar and first fetches stores, whose callback chains to staff and then to
            // initFilterData.
            if(_type == 0 || _type == 1){
                PurchaseFilterHelper.getInstance()
                        .setListener(filterDataListener)
                        .getFilterList(5);
            }else{
                showFilterProgress();
                mPresenter.getStoreList();
            }
        }, 1000);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getStoreSuc(StoreEntity storeEntity) {
        // A null store result goes straight to the staff request, leaving the store lists as they
        // are.
        if(storeEntity == null){
            mPresenter.getStaffList();
            return;
        };
        final List<StoreEntity.ListBean> data = storeEntity.getData().getList();

        // Copying runs on the shared singleton pool, so getStaffList is issued from that pool
        // thread only after the store lists are filled.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.size(); i++) {
                    StoreEntity.ListBean listBean = data.get(i);
                    _storeNameList.add(listBean.getStorename());
                    _storeIdList.add(listBean.getStoreid() + "");
                }
                // 获取职员列表
                mPresenter.getStaffList();
            }
        });
    }

    @Override
    public void getStaffSuc(SalStaffEntity salStaffEntity) {
        // A null staff result builds the filter at once with whatever store entries were
        // collected.
        if(salStaffEntity == null){
            initFilterData();
            return;
        };
        final List<SalStaffEntity.ListBean> data = salStaffEntity.getData().getList();

        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.size(); i++) {
                    SalStaffEntity.ListBean listBean = data.get(i);
                    _staffNameList.add(listBean.getStaffname());
                    _staffIdList.add(listBean.getStaffid() + "");
                }
                initFilterData();
            }
        });
    }

    private void initFilterData() {

        // Hands the collected store and staff pairs to the helper singleton and requests filter
        // items with argument 2; the result arrives in filterDataListener.
        PurchaseFilterHelper.getInstance()
                .setListener(filterDataListener)
                .setStoreList(_storeIdList,_storeNameList)// 该筛选项传出去 传给筛选
                .setStaffList(_staffIdList,_staffNameList)
                .getFilterList(2);

    }

    private void initFilterAdapter(){
        _filterAdapter =  new FilterAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        _filterRecycle.setLayoutManager(layoutManager);

        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_filterRecycle);
        _filterRecycle.setAdapter(_filterAdapter);
    }

    // 筛选加载数据结束回调
    private PurchaseFilterHelper.OnFilterDataListener filterDataListener = new PurchaseFilterHelper.OnFilterDataListener() {
        @Override
        public void onLoadFinish(List<FilterItem> result) {
            // runOnUiThread is needed because this can be called from a pool thread, as from
            // getStaffSuc; the progress bar is hidden even when the adapter is null and the result
            // is dropped.
            runOnUiThread(()->{
                if(_filterAdapter != null){
                    _filterAdapter.setNewDates(result);
                    if(result != null && result.size() > 0){
                        _filterAdapter.doExpandClick(0,result.get(0).get_itemId(),true);
                    }
                }
                hideFilterProgress();
            });
        }
    }
            ;

    /**
     * type == 0 采购订单 { 待审核、待进货、已进货、无效订单} 1 调货订单同 2 销售【待审核 押货】
     * */
    private void initVP() {

        // Purchase types get one page and sales gets three; for example type 2 builds fragments
        // from getOrderFragList(3).
        int type_count  = (_type == 0 || _type == 1) ? 1 : 3;

        _vpAdapter = new MainVpAdapter(type_count,getSupportFragmentManager());


        _vpAdapter.updateFrag(_vpAdapter.getOrderFragList(type_count));
        _toolbarVp.setAdapter(_vpAdapter);

        _toolbarVp.addOnPageChangeListener(pageChangeListener);
        _toolbarVp.setOffscreenPageLimit(2);
        _tabLayout.setViewPager(_toolbarVp);
        _toolbarVp.setCurrentItem(0);

        _titleBar.setRightTitleVisiable(true);
        _drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // t is 1 for purchase types and 2 for sales; for example selecting page 1 in sales
            // mode sets curFrag to 10.
            int t = (_type == 0 || _type == 1) ? 1 : 2;
            switch (position){
                case 0:// 待审核 0
                    curFrag = (t == 1) ? 6 : 13;
                    setFilterShow(true);
                    break;
                case 1:// 待进货/待调出
                    curFrag = (t == 1) ? 7 : 10;
                    setFilterShow(true);
                    break;
                case 2: // 已进货/已调出
                    curFrag = (t == 1) ? 8 : 11;
                    setFilterShow(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private void setTabNum(int index,int num) {
        // Counts below 1, zero included, hide the badge; otherwise it is drawn with margins 0 and
        // 8.
        if(num < 1){
            _tabLayout.hideMsg(index);
        }else{
            _tabLayout.showMsg(index, num);
            _tabLayout.setMsgMargin(index, 0, 8);
        }
        _tabLayout.postInvalidate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null){
            return;
        }
        Bundle bundle = data.getExtras();
        if(bundle == null){
            return;
        }

        // requestCode == 2  编辑地址
        if(requestCode == 2 && resultCode == 3) {


            // Address editing answers request 2 with result 3 and a serializable "model" entry,
            // whose fields are copied into a DealerAddrParam tied to _billid.
            AddrListEntity.ListBean addrListBean =  (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (addrListBean == null) {
                return;
            }
            DealerAddrParam adParam = new DealerAddrParam();
            adParam.setBillid(_billid);
            adParam.setAddressbookid(addrListBean.getAddressbookid());
            adParam.setCustomername(addrListBean.getConsignee());
            adParam.setTelephone(addrListBean.getPhonenumber());
            adParam.setAddress(addrListBean.getAddress());
            adParam.setProvid(addrListBean.getProvid());
            adParam.setCityid(addrListBean.getCityid());
            adParam.setCtyid(addrListBean.getCtyid());
            PurchaseDataHelper.getInstance()
                    .updateDealerOrderAdress(adParam, new CommonOptListener() {
                        @Override
                        public void optSuc(Object obj) {
                           // A null or String result counts as no success, so no event or toast
                           // follows; any other object posts CODE_PURCHASE_ORDER_EDIT with the
                           // bill id and shows a confirmation.
                           if(obj == null || obj instanceof String){
                               return;
                           }
                            EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT,_billid));
                            showMessage("修改地址成功");
                        }
                    });

        }
        // Request 3 with result 10 writes the chosen id and name into input 1 of filter group 5
        // and reloads the adapter; the list needs at least six groups and that group at least two
        // inputs, or get throws IndexOutOfBoundsException.
        if(requestCode == 3 && resultCode == 10){//选择送货时间订单
            String selectId = bundle.getString("id");
            String selectName = bundle.getString("name");
            List<FilterItem> data1 = _filterAdapter.getData();
            FilterItem timeItem = data1.get(5);
            List<FilterInputItem> timeList = timeItem.get_inputList();
            FilterInputItem inputItem = timeList.get(1);
            inputItem.setCurSelectId(selectId);
            inputItem.setCurSelectName(selectName);
            timeList.set(1,inputItem);
            timeItem.set_inputList(timeList);
            data1.set(5,timeItem);
            _filterAdapter.setNewData(data1);
        }
        // Same as above for request 4, writing input 2 of group 5, so that group needs at least
        // three inputs.
        if(requestCode == 4 && resultCode == 10){//选择送到商店订单
            String selectId = bundle.getString("id");
            String selectName = bundle.getString("name");
            List<FilterItem> data1 = _filterAdapter.getData();
            FilterItem timeItem = data1.get(5);
            List<FilterInputItem> timeList = timeItem.get_inputList();
            FilterInputItem inputItem = timeList.get(2);
            inputItem.setCurSelectId(selectId);
            inputItem.setCurSelectName(selectName);
            timeList.set(2,inputItem);
            timeItem.set_inputList(timeList);
            data1.set(5,timeItem);
            _filterAdapter.setNewData(data1);
        }
    }


    public void setBillId(String billid) {
        _billid = billid;
    }

    // 右侧筛选可用是判断
    private void setFilterShow(boolean show){
        // The change waits 500 ms; false hides the title button and locks the drawer closed, true
        // does the reverse.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!show){
                    _titleBar.setRightTitleVisiable(false);
                    _drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }else{
                    _titleBar.setRightTitleVisiable(true);
                    _drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            }
        },500);

    }



    private void showFilterProgress() {
        _filterProgress.setVisibility(View.VISIBLE);
    }
    final void hideFilterProgress() {
        _filterProgress.setVisibility(View.GONE);
    }
    public void showMessage(@NonNull String message) {
        // Empty or null messages are skipped; the toast is posted to the main thread, so pool
        // threads may call this.
        if(TextUtils.isEmpty(message)){
            return;
        }
        runOnUiThread(()-> ToastUtils.showShortToast(message));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
