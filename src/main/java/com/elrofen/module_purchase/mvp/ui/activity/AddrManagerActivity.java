/*
 * Lists delivery addresses and lets the user pick one, add one, or edit and delete them. The
 * "type" extra chooses the source: 2 loads a given dealer's addresses with getDealerTaker, and any
 * other value loads the current dealer's list with getAddrList. Tapping a row returns it with
 * result code 3 and closes the screen. Address-change events from AddrAddActivity drive updates:
 * add and edit reload the list, and delete removes the row recorded by setClickPosi. The loading,
 * empty and list views are switched depending on whether the adapter already holds rows.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.AddrListParam;
import com.telvovio.libcommon.entity.purchase.DealerTakerEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.widgets.dialogs.popwin.GifView;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerAddrManagerComponent;
import com.elrofen.module_purchase.mvp.contract.AddrManagerContract;
import com.elrofen.module_purchase.mvp.presenter.AddrManagerPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.AddrAdapter;

import java.util.ArrayList;

@Route(path = "/purchase/address_manage")
public class AddrManagerActivity extends BaseActivity<AddrManagerPresenter> implements AddrManagerContract.View {

    private int _funcType = 1;          /** 归属类型 1采购 2客户编辑*/
    /**
     * Dealer whose addresses are shown in type 2, and null otherwise. It is passed on to
     * AddrAddActivity as "dealerId".
     */
    private String dealerId;
    /**
     * Row last set through setClickPosi, where -1 means none. It is used to remove that row after
     * a delete and to scroll back to it after an edit.
     */
    private int _curPosi = -1;
    private AddrAdapter _adapter;
    /**
     * Set by an edit event. It makes the reload scroll to _curPosi and stops hideLoading from
     * touching the inline loading views.
     */
    private boolean isEdit = false;

    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private RelativeLayout _loadLayout;
    private GifView _loadGifv;
    private LinearLayout _llEmpty;
    private TextView _tvEmptyMsg;

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() != EventBusCode.CODE_PURCHASE_ADDR_CHANGE) return;

        String dealerId = (String) event.getData();
        switch (dealerId) {
            case "1":
                isEdit = false;
                loadAddrData();
                break;

            // 修改地址也是需要重新加载列表
            case "2":
                isEdit = true;
                loadAddrData();
                break;

            //删除地址后需要更新下列表
            case "3":
                // With no recorded row, the delete event is ignored. Otherwise, for example with
                // _curPosi 2, row 2 is dropped from the adapter and animated out without a reload
                // from the server.
                if (_curPosi == -1) return;
                _adapter.remove(_curPosi);
                _adapter.notifyItemRemoved(_curPosi);
                break;
        }
    }

    public void setClickPosi(int posi) {
        _curPosi = posi;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddrManagerComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addr_manager;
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
                goAddrAdd("1", null);
            }

            @Override
            public void onRightButton2Click() {
            }
        });
        _recycleList = findViewById(R.id.recycle_list);
        _loadLayout = findViewById(R.id.load_layout);
        _loadGifv = findViewById(R.id.load_gifv);
        _llEmpty = findViewById(R.id.ll_empty);
        _tvEmptyMsg = findViewById(R.id.tv_empty_msg);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt gives 0 when "type" is absent, so the screen takes the non-2 path, the
        // same as type 1.
        if (bundle != null) _funcType = bundle.getInt("type");
        _adapter = new AddrAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapter);
        // Tapping any row returns that bean as "model" with result code 3, the same code
        // AddrAddActivity uses for the order address.
        _adapter.setOnItemClickListener((adapter, view, i) -> {
            AddrListEntity.ListBean item = adapter.getItem(i);
            if (item == null) return;
            Intent intent = new Intent();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("model", item);
            intent.putExtras(bundle1);
            setResult(3, intent);
            finish();
        });
        // _funcType can be 2 only when bundle was non-null, so this read is reached only with
        // extras. The adapter gets edit rights and the dealer id.
        if (_funcType == 2) {
            dealerId = bundle.getString("dealerId");
            _adapter.setCanEdit(true);
            _adapter.setDealerId(dealerId);
        }
        loadAddrData();
    }

    /** 加载地址数据 */
    private void loadAddrData() {
        // Type 2 queries the dealer's consignees by dealerId. Any other type loads the list for
        // ConstantV2.getDealersId().
        if (_funcType == 2) mPresenter.getDealerTaker(dealerId);
        else {
            AddrListParam param = new AddrListParam();
            param.setId(ConstantV2.getDealersId());
            mPresenter.getAddrList(param);
        }
    }

    /** 新增地址 */
    private void goAddrAdd(String type, AddrListEntity.ListBean model) {
        // Here it is called only from the title button, with type "1" and a null model. dealerId
        // is null unless the screen is in type 2.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("dealerId", dealerId);
        bundle.putSerializable("model", model);
        ARouterUtils.goActWithBundle(this, "/purchase/address_add", bundle);
    }

    /** 地址清单加载成功*/
    @Override
    public void getAddrListSuc(AddrListEntity result) {
        // A null response, a failed status or an empty list all go to showEmptyView(true), which
        // keeps any rows already on screen.
        if (result == null) {
            showEmptyView(true);
            return;
        }
        if(!ConstantV2.RetSusscee.equals(result.getStatus()) ){
            showEmptyView(true);
            return;
        }
        if (result.getRpdata() == null || result.getRpdata().getList() == null
                || result.getRpdata().getList().size() < 1) {
            showEmptyView(true);
            return;
        }
        // Replaces the whole list. After an edit, it scrolls back to the clicked row if one was
        // recorded.
        runOnUiThread(() -> {
            showEmptyView(false);
            _adapter.setNewData(result.getRpdata().getList());
            if (!isEdit) return;
            if (_curPosi != -1) _recycleList.scrollToPosition(_curPosi);
        });
    }

    /** 客户收货地址*/
    @Override
    public void getDealerTakerSuc(DealerTakerEntity result) {
        if (result == null) {
            showEmptyView(true);
            return;
        }
        // This response is checked only for null and for empty data, not for its status.
        if (result.getRpdata() == null
                || result.getRpdata().size() < 1) {
            showEmptyView(true);
            return;
        }
        runOnUiThread(() -> {
            showEmptyView(false);
            _adapter.setNewData(result.getRpdata());
            if (!isEdit) return;
            if (_curPosi != -1) _recycleList.scrollToPosition(_curPosi);
        });
    }

    private void showEmptyView(boolean isEmpty) {
        // Posted to the handler. The empty message appears only when the adapter has no rows, so a
        // failed reload leaves the old rows visible. Every branch ends in hideLoading.
        handler.post(() -> {
            if (!isEmpty) {
                _llEmpty.setVisibility(View.GONE);
                hideLoading();
                return;
            }
            if (_adapter.getData().size() < 1) {
                _llEmpty.setVisibility(View.VISIBLE);
                _tvEmptyMsg.setText("暂无收货地址");
                hideLoading();
                return;
            }
            hideLoading();
        });
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            // The first load, with no rows yet, shows the inline GIF and hides the list and the
            // empty view. Later loads use the base class's full-screen loading.
            if(_adapter.getData().size()<1){
                _loadLayout.setVisibility(View.VISIBLE);
                _loadGifv.setVisibility(View.VISIBLE);
                _loadGifv.setMovieResource(R.raw.loading);
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.GONE);
            }else {
                showWholeLoading();
            }
        });
    }

    @Override
    public void hideLoading() {
        // After 500 ms, hides the full-screen loading. Unless the screen is in edit mode, it also
        // swaps the inline loader for the list.
        handler.postDelayed(() -> {
            hideWholeLoading();
            if (isEdit) return;
            _loadLayout.setVisibility(View.GONE);
            _loadGifv.setVisibility(View.GONE);
            _recycleList.setVisibility(View.VISIBLE);
        }, 500);
    }

    /**
     * Returns true to the base class's event-bus switch. onReceiveEvent depends on it to get the
     * address-change events that AddrAddActivity sends.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
