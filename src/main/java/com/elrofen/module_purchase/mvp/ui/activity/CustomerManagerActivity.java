/*
 * Shows a list of customers for a caller to pick from, and hands the picked entry back to that
 * caller. initData reads the int extra "type", and loadCustomerData asks the presenter for one of
 * two lists: the address list when type is 1, otherwise the sales customer list plus the default
 * staff. The presenter answers through getCustomerListSuc and getDefaultStaffSuc. A tapped row, or
 * a row picked in the "/customer/search" screen and relayed by onActivityResult, goes back to the
 * caller under "model" with result code 3. While loading, updateProgress moves a thin progress bar
 * up to 80 and lets it finish only after hideProLoading sets _loadFinish.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.BaseParam;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DefaultStaffEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerCustomerManagerComponent;
import com.elrofen.module_purchase.mvp.contract.CustomerManagerContract;
import com.elrofen.module_purchase.mvp.presenter.CustomerManagerPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.CustomerAdapter;

import java.util.ArrayList;

import timber.log.Timber;

@Route(path = "/customer/manage")
public class CustomerManagerActivity extends BaseActivity<CustomerManagerPresenter> implements CustomerManagerContract.View  {


    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private TextView _tvEmptyMsg;
    private TextView _submit;

    private CustomerAdapter _adapter;
    /**
     * Row position last recorded through setClickPosi, with -1 meaning none. Event "3" removes
     * this row, and a reload after an edit scrolls back to it.
     */
    private int _curPosi = -1;

    /**
     * True while the reload follows an edit (event "2"). It enables the scroll back to _curPosi
     * and stops hideProLoading from making the list visible.
     */
    private boolean isEdit = false;

    /**
     * Set by hideProLoading. While it is false, updateProgress holds the bar at 80 instead of
     * letting it complete.
     */
    private boolean _loadFinish = false;
    private ProgressBar _progress;
    /**
     * Self-reposting ticker. Each run adds 2, and showProgress posts the ticker again 10 ms later,
     * so the value climbs 2, 4 … 80 in about 0.4 s. Past 80 without _loadFinish, the step is
     * undone (82 back to 80) and the tick repeats, which holds the bar. Once _loadFinish is true,
     * the value climbs 82 … 100 whatever the cap.
     */
    Runnable updateProgress = new Runnable() {
        int progress = 0;
        @Override
        public void run() {

            progress = progress + 2;

            if(_loadFinish ){
                Timber.e("load_finish progress: " + progress);
                showProgress(progress);
            }else if(progress <=80 ){
                Timber.e("progress: " + progress);
                showProgress(progress);
            }else{
                progress = progress - 2;
                showProgress(progress);
                Timber.e("wait:" + progress);
            }

            // At 100, the repost that showProgress just queued is removed, the bar is hidden and
            // the counter goes back to 0 for the next loading run.
            if(progress == 100){
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:"+progress);
                progress = 0;
            }
        }
    };

    /**
     * Screen mode from the "type" extra: 1 loads the address list, any other value the sales
     * customer list. A bundle without the key yields 0, which takes the second path.
     */
    private int type;
    /**
     * Filled by getDefaultStaffSuc and passed to the add screen. It stays null until that reply
     * arrives.
     */
    private String _staffId;
    private String _storeId;



    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        // Only CODE_PURCHASE_ADDR_CHANGE is handled, and its data is a String. "1" and "2" reload
        // the list, with "2" also setting isEdit. "3" removes the row at _curPosi without a
        // reload, and other values do nothing.
        switch (event.getCode()) {
            case EventBusCode.CODE_PURCHASE_ADDR_CHANGE:
                String type = (String) event.getData();

                //1：添加, 2: 修改
                switch (type){

                    case "1":
                        isEdit = false;
                        loadCustomerData();
                        break;

                    case "2":
                        isEdit = true;
                        loadCustomerData();
                        break;

                    case "3":
                        // The row is removed, and its removal animated, only when a position was
                        // recorded.
                        if(_curPosi != -1){
                            _adapter.remove(_curPosi);
                            _adapter.notifyItemRemoved(_curPosi);
                        }
                        break;
                }

                break;
        }

    }

    /**
     * Records the row position that event "3" removes and that a reload after an edit scrolls back
     * to.
     */
    public void setClickPosi(int position){
        _curPosi = position;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_manager;
    }

    @Override
    protected void initView() {
        super.initView();

        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                // Opens the search screen with request code 1. onActivityResult relays the row
                // that screen returns.
                ARouterUtils.goActForResult("/customer/search", CustomerManagerActivity.this, 1);
            }

            @Override
            public void onRightButton2Click() {

            }
        });

        _recycleList = (RecyclerView)findViewById(R.id.recycle_list);
        _progress = (ProgressBar)findViewById(R.id.progress);
        _llEmpty = (LinearLayout)findViewById(R.id.ll_empty);
        _tvEmptyMsg = (TextView)findViewById(R.id.tv_empty_msg);
        _submit = (TextView)findViewById(R.id.submit);
        // The bottom button opens the add screen in mode "1" with no model.
        _submit.setText("添加客户");
        _submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1：添加
                goCustomerAdd("1", null);
            }
        });
    }

    @Override
    protected void initData() {
        // Without extras, the method returns before the adapter is created and before any load
        // starts.
        Bundle bundle = getIntent().getExtras();
        if(bundle == null)
            return;

        type = bundle.getInt("type");

        // The adapter starts empty. Rows arrive through setNewData in getCustomerListSuc.
        _adapter = new CustomerAdapter(this, new ArrayList<CustomerListEntity.ListBean>() );
        LinearLayoutManager mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(mManager);
        _recycleList.setAdapter(_adapter);

        final CustomerManagerActivity act = this;
        // A tap returns the row's entity to the caller under "model" with result code 3 and closes
        // this screen. A null item is ignored.
        _adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerListEntity.ListBean model = (CustomerListEntity.ListBean)adapter.getItem(position);
                if(model == null)
                    return;

                Intent returnIntent = new Intent();
                Bundle resultPar = new Bundle();
                resultPar.putSerializable("model", model);
                returnIntent.putExtras(resultPar);
                act.setResult(3, returnIntent);
                act.finish();
            }
        });

        loadCustomerData();
    }

    /**
     * Picks the request by type. For types other than 1, the default staff is also fetched so the
     * add screen can receive store and staff ids.
     */
    private void loadCustomerData(){
        if(type == 1){
            mPresenter.getAddrList(new CustomerDocParam());
        }else{
            mPresenter.getSalCustomerList(new BaseParam());
            mPresenter.getDefaultStaff();
        }
    }

    /**
     * Opens "/customer/add" with a mode string ("1" adds), an optional model and the default store
     * and staff ids.
     */
    private void goCustomerAdd(String type, CustomerListEntity.ListBean model){

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("model", model);
        bundle.putString("storeId", _storeId);
        bundle.putString("staffId", _staffId);
        ARouterUtils.goActWithBundle(this, "/customer/add", bundle);

    }

    /**
     * 获取客户列表
     * @param obj
     */
    @Override
    public void getCustomerListSuc(CustomerListEntity obj) {
        // A null reply, a status other than ConstantV2.RetSusscee, or a missing or empty list all
        // take the empty path. showEmptyView(true) shows the message only when the adapter already
        // holds no rows, so earlier rows stay on screen.
        if (obj == null){
            showEmptyView(true );
            return;
        }

        if(!ConstantV2.RetSusscee.equals(obj.getStatus())){
            showEmptyView(true );
            return;
        }

        if(obj.getRpdata() == null || obj.getRpdata().getList() == null || obj.getRpdata().getList().size() < 1){
            showEmptyView(true );
            return;
        }

        // On the UI thread, the rows replace the adapter data. After an edit reload, the list
        // scrolls back to the recorded row.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showEmptyView(false);
                _adapter.setNewData(obj.getRpdata().getList());

                if (!isEdit)
                    return;

                if (_curPosi != -1){
                    _recycleList.scrollToPosition(_curPosi);
                }
            }
        });
    }

    @Override
    public void getDefaultStaffSuc(DefaultStaffEntity obj) {
        // A missing level anywhere in the reply leaves the earlier store and staff ids in place.
        if(obj == null)
            return;

        if(obj.getData() == null)
            return;

        if(obj.getData().getList() == null)
            return;

        _storeId = obj.getData().getList().getStoreid();
        _staffId = obj.getData().getList().getStaffid();
    }

    /**
     * 页面返回操作
     * @param requestCode 请求码
     *                       resultCode 返回码，依据该码进行下一步操作
     *                       data 意图，用于接受数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 3 from the search screen (request 1) is relayed. Its extras, which hold
        // the picked "model", are copied into a new intent and returned to this screen's caller
        // with the same code, and then this screen closes.
        if (requestCode == 1) {
            if (resultCode == 3) {
                if (data == null)
                    return;

                Bundle bundle = data.getExtras();

                if (bundle == null)
                    return;

                Intent returnIntent = new Intent();
                returnIntent.putExtras(bundle);

                setResult( 3, returnIntent);
                finish();
            }
        }
    }


    /**
     * Runs on the handler. show=false hides the empty layout, while show=true shows it only when
     * the adapter is empty. Both paths finish the progress bar through hideProLoading.
     */
    private void showEmptyView(final boolean show ){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!show){
                    _llEmpty.setVisibility(View.GONE);
                    hideProLoading();
                    return;
                }

                if (_adapter.getData().size() < 1) {
                    _llEmpty.setVisibility(View.VISIBLE);
                    _tvEmptyMsg.setText("暂无客户信息");
                }
                hideProLoading();
            }
        });
    }

    /**
     * Sets the bar and queues the next updateProgress tick 10 ms later. This call both draws each
     * step and keeps the ticker running.
     */
    private void showProgress(int progress){
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * On the UI thread, clears _loadFinish, shows the bar and starts the ticker.
     */
    public void showProLoading() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _loadFinish = false;
                _progress.setVisibility(View.VISIBLE);
                showProgress(0);
            }
        });
    }

    /**
     * After 200 ms, marks loading as finished so updateProgress can run on to 100. It also shows
     * the list unless this is an edit reload.
     */
    public void hideProLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                _loadFinish = true;
                if(!isEdit){
                    _recycleList.setVisibility(View.VISIBLE);
                }
                Timber.e("hideLoading");
            }
        }, 200);
    }

    /**
     * The base loading hooks map onto the progress bar.
     */
    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    @Override
    protected void onDestroy() {
        // Pending ticks and delayed runnables are dropped, and the handler is cleared, so none of
        // them touch views after destruction.
        super.onDestroy();
        if(this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    /**
     * Registering is what lets onReceiveEvent receive the CODE_PURCHASE_ADDR_CHANGE events.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
