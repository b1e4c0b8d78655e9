/*
 * Shows one goods line passed in through the launching Intent and lets the user choose between two
 * change types by tapping two labels. setupActivityComponent injects the presenter. initView binds
 * the title bar, list and form widgets and attaches an empty adapter. initData then fills that
 * adapter from the "param" extra, so it needs initAdapter to have run first, since it calls
 * setNewData on _adapter. A tap on either label goes through onClick to doSelect, which records
 * the chosen type in _changeType and swaps the two labels' background images.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerChangeGoodsComponent;
import com.elrofen.module_purchase.mvp.contract.ChangeGoodsContract;
import com.elrofen.module_purchase.mvp.model.entity.SelectParam;
import com.elrofen.module_purchase.mvp.presenter.ChangeGoodsPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.SalesGoodAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Other modules open this screen through ARouter by this path, passing a Serializable SelectParam
 * under the key "param".
 */
@Route(path = "/purchase/change_goods")
public class ChangeGoodsActivity extends BaseActivity<ChangeGoodsPresenter>
        implements View.OnClickListener,ChangeGoodsContract.View {

    private CustomTitleBar _titleBar;

    private RecyclerView _recycleList;

    private TextView _tvChangeNum;

    private TextView _tvChangeMode;

    private NiceSpinner _spinner;

    private EditText _etNum;

    private TextView _tvMoney;

    private EditText _etNotes;

    private TextView _submit;

    private SalesGoodAdapter _adapter;

    /**
     * The current change type, 1 for change quantity and 2 for change mode, matching doSelect's
     * argument; it holds 1 until a label is tapped.
     */
    private int _changeType=1;

    /**
     * The item from the launching Intent; it stays null when there are no extras or no "param"
     * entry.
     */
    private SelectParam _param;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a Dagger component from the shared app component and this view, then injects the
        // presenter into this activity.
        DaggerChangeGoodsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_goods;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar=(CustomTitleBar)findViewById(R.id.title_bar);
        // Only the left button acts, and it closes the screen; both right-button callbacks are
        // empty.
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

        _recycleList=(RecyclerView)findViewById(R.id.recycle_list);
        _tvChangeNum=(TextView)findViewById(R.id.tv_change_num);
        // This activity is the click listener for both change-type labels, and onClick tells them
        // apart by view id.
        _tvChangeNum.setOnClickListener(this);

        _tvChangeMode=(TextView)findViewById(R.id.tv_change_mode);
        _tvChangeMode.setOnClickListener(this);

        _spinner=(NiceSpinner)findViewById(R.id.spinner);

        _etNum=(EditText)findViewById(R.id.et_num);

        _tvMoney=(TextView)findViewById(R.id.tv_money);

        _etNotes=(EditText)findViewById(R.id.et_notes);
        _submit=(TextView)findViewById(R.id.submit);

        // This call must follow the lookup of _recycleList, because initAdapter attaches the
        // adapter to that view.
        initAdapter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The quantity label maps to type 1 and the mode label to type 2; clicks from any other
        // view are ignored.
        if (id == R.id.tv_change_num){
            doSelect(1);
        } else if (id == R.id.tv_change_mode){
            doSelect(2);
        }
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras the list stays empty and _param stays null.
        if (extras == null){
            return;
        }
        _param = (SelectParam) extras.getSerializable("param");
        if (_param!=null){
            // Copies six display fields of the param into a single OrderMiddleEntity, so with a
            // param present the list shows exactly one row; setNewData replaces the empty starting
            // list.
            List<OrderMiddleEntity> list=new ArrayList<>();
            OrderMiddleEntity entity=new OrderMiddleEntity();
            entity.setGoodsUrl(_param.getImgUrl());
            entity.setGoodsName(_param.getGoodsName());
            entity.setModel(_param.getModel());
            entity.setPrice(_param.getPrice());
            entity.setColor(_param.getColor());
            entity.setNum(_param.getNum());
            list.add(entity);
            _adapter.setNewData(list);
        }
    }

    private void initAdapter(){
        // The adapter starts with an empty list so the RecyclerView has an adapter before initData
        // supplies the one item.
        _adapter=new SalesGoodAdapter(new ArrayList<>());
        LinearLayoutManager manager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapter);

        // Item clicks are registered, but the handler does nothing.
        _adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }


    /**
     * 切换换货类型，并更新两个选项的背景
     *
     * @param index 1 换数量，2 换方式
     */
    private void doSelect(int index) {
        _changeType = index;

        // Index 1 gives the quantity label ic_change_c and the mode label ic_change_d, and index 2
        // does the reverse; any other index is stored but leaves both backgrounds as they were.
        if (_changeType==1){
            _tvChangeNum.setBackgroundResource(R.mipmap.ic_change_c);
            _tvChangeMode.setBackgroundResource(R.mipmap.ic_change_d);
        }

        if (_changeType==2){
            _tvChangeNum.setBackgroundResource(R.mipmap.ic_change_d);
            _tvChangeMode.setBackgroundResource(R.mipmap.ic_change_c);
        }
    }

    /**
     * The contract's loading callbacks are empty, so show or hide requests from the presenter have
     * no visible effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
