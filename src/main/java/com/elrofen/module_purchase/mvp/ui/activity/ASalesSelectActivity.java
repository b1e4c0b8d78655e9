/*
 * Lets the user pick products from one sales bill and hands the picks back to the calling screen.
 * initData shows the bill number and date from the extras, builds the list and asks the presenter
 * for products; getProductSuc then fills the list or shows the empty layout. Row taps and the
 * select-all button change the adapter's selection, and itemSelectListener restyles the select-all
 * button through setSelectStyle, the only place isAllSelect changes. doConfirm maps the selected
 * rows to detail items on a worker thread, stores them in PurchaseDataHelper and closes with
 * result code 3.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.entity.purchase.ASalesProductEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerASalesSelectComponent;
import com.elrofen.module_purchase.mvp.contract.ASalesSelectContract;
import com.elrofen.module_purchase.mvp.presenter.ASalesSelectPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ASalesSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @description 选择销售安装列表
 */
@Route(path = "/asales/act_select")
public class ASalesSelectActivity extends BaseActivity<ASalesSelectPresenter> implements View.OnClickListener, ASalesSelectContract.View {
    private CustomTitleBar _titleBar;
    private TextView _tvNo;
    private TextView _tvTime;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private LinearLayout _llBtnLayout;
    private TextView _tvSelect;
    private TextView _tvNum;
    private TextView _tvConfirm;

    private ASalesSelectAdapter _adapter;
    /**
     * Kept in step with the adapter by setSelectStyle; doAllSelect reads it to decide whether to
     * select or clear all.
     */
    private boolean isAllSelect = false;//是否全选；false：非全选，true：全选


    /**
     * 添加Dagger注入
     *
     * @param appComponent 这个inject, 是 dagger 注入必须要的方法。将 appComponent对象 通过 DaggerASalesSelectComponent.builder() 获取到
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerASalesSelectComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 初始化布局
     *
     * @return 返回布局layout的id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_asales_select;
    }

    @Override
    protected void initView() {
        super.initView();

        //titleBar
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

        _tvNo = (TextView) findViewById(R.id.tv_no);
        _tvTime = (TextView) findViewById(R.id.tv_time);
        _recycleList = (RecyclerView) findViewById(R.id.recycle_list);
        _llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        _llBtnLayout = (LinearLayout) findViewById(R.id.ll_btn_layout);
        _tvSelect = (TextView) findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);
        _tvNum = (TextView) findViewById(R.id.tv_num);
        _tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        _tvConfirm.setOnClickListener(this);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Without extras nothing is shown and no products are requested; the adapter is built
        // before the request, so getProductSuc has an adapter to fill.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        String no = bundle.getString("billno");
        _tvNo.setText("订单号：" + no);
        String date = bundle.getString("billdate");
        _tvTime.setText(date);

        initGoodsAdapter();

        String billId = bundle.getString("billid");
        mPresenter.getProduct(billId);
    }

    private void initGoodsAdapter() {
        // The adapter starts with no data and gets itemSelectListener, which restyles the
        // select-all button; a row tap toggles that row through doItemSelect.
        _adapter = new ASalesSelectAdapter(null, itemSelectListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ASalesSelectActivity.this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapter);
        _adapter.setOnItemClickListener((adapter, view, i) -> {
            ASalesProductEntity.ListBean item = adapter.getItem(i);
            if (item == null) {
                return;
            }
            _adapter.doItemSelect(item);
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_select) {
            doAllSelect();
        } else if (view.getId() == R.id.tv_confirm) {
            doConfirm();
        }
    }


    /*---------------------------------------------------回调---------------------------------------------------*/


    /**
     * 获取商品列表
     */
    @Override
    public void getProductSuc(ASalesProductEntity info) {
        // Three cases show the empty layout: a null result, a status other than
        // ConstantV2.RetSusscee, and missing or empty list data; only a non-empty list reaches the
        // UI-thread block that shows it.
        if (info == null) {
            showEmptyView(true);
            return;
        }
        String status = info.getStatus();
        if (!status.equals(ConstantV2.RetSusscee)) {
            showEmptyView(true);
            return;
        }
        if (info.getData() == null || info.getData().getList() == null || info.getData().getList().size() < 1) {
            showEmptyView(true);
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showEmptyView(false);
                _adapter.setNewDates(info.getData().getList());
            }
        });

    }

    /*---------------------------------------------------全选与确认---------------------------------------------------*/

    /**
     * 确认，判断是否有勾选，若有则保存所选商品并返回上一页面
     */
    private void doConfirm() {
        // Selected ids have the form "asales_" plus a row's detail number, which the loop below
        // matches. With nothing selected the screen closes without setResult, so the caller gets
        // the default canceled result.
        List<String> selectId = _adapter.getSelectIds();
        if (selectId.size() < 1) {//未选中，直接结束本页面
            finish();
            return;
        }
        showWholeLoading();
        // The mapping runs on the shared pool thread; hiding the loading view, setting the result
        // and finishing happen back on the UI thread.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<ASalesProductEntity.ListBean> data = _adapter.getData();
            List<ASalesDetailEntity.ListItemBean> asaleList = new ArrayList<>();
            // For each selected id, the inner loop stops at the first row whose id matches. Ids
            // with no matching row add nothing, and the output keeps the order of the selected
            // ids; with s ids and n rows this takes at most s×n comparisons.
            for (int i = 0; i < selectId.size(); i++) {
                String mId = selectId.get(i);
                for (int j = 0; j < data.size(); j++) {
                    if (mId.equals("asales_" + data.get(j).getDetailno())) {//存在这个ID
                        ASalesProductEntity.ListBean item = data.get(j);
                        ASalesDetailEntity.ListItemBean detailProduct = new ASalesDetailEntity.ListItemBean();
                        detailProduct.setProdid(item.getProdid());//商品ID
                        detailProduct.setProdno(item.getProdno());//商品编号
                        detailProduct.setPicture(item.getPicture());//商品图片路径
                        detailProduct.setBatchno(item.getBatchno());//批次
                        detailProduct.setProdname(item.getProdname());//商品名称
                        detailProduct.setBrandname(item.getBrandname());//品牌
                        detailProduct.setQuantity(item.getQuantity());//总数量
                        // Installed quantity and the sales detail number are turned into strings
                        // by appending an empty string.
                        detailProduct.setInstallquantity(item.getInstallqty() + "");//已安装数量
                        detailProduct.setInstalldate(item.getCompletetime());//安装日期
                        detailProduct.setSeriesname(item.getSeriesname());//系列名称
                        detailProduct.setSalorderdetailno(item.getSalorderdetailno() + "");//销售明细号
                        detailProduct.setUnitname(item.getUnitname());//单位名称
                        detailProduct.setUnitid(item.getUnitid());//单位id
                        detailProduct.setModel(item.getModel());//规格
                        detailProduct.setCategoryname(item.getCategoryname());//品类
                        asaleList.add(detailProduct);
                        break;
                    }
                }
            }

            //存储所选的安装商品
            PurchaseDataHelper.getInstance().setAsaleList(asaleList);
            runOnUiThread(() -> {
                hideWholeLoading();
                setResult(3);
                finish();
            });
        });
    }

    /**
     * 全选按钮
     */
    private void doAllSelect() {
        // isAllSelect is not flipped here; it only changes when the selection listener runs
        // setSelectStyle. Asking to select all on an empty list stops early.
        if (isAllSelect) {
            Timber.e("取消全选");
            _adapter.unSelectAll();
        } else {
            Timber.e("全选");
            if (_adapter.getData().size() < 1) {
                showMessage("当前没有可选产品");
                return;
            }
            _adapter.selectAll();
        }
    }


    /*---------------------------------------------------关于checkBox的处理---------------------------------------------------*/


    private ASalesSelectAdapter.ItemSelectListener itemSelectListener = o -> {
        //每次选择后都会调用，用来设置列表顶端选择框的选择样式（全选checkBox）
        setSelectBtnStyleByData();
    };

    /**
     * 根据所有的选项来设置列表全选按钮的样式
     */
    private void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        // The button shows as all selected only when the selected and row counts match and are
        // above zero: 3 of 3 qualifies, 2 of 3 does not, and 0 of 0 does not and also reveals the
        // empty layout.
        if (_adapter.getSelectIds().size() == _adapter.getData().size() && _adapter.getSelectIds().size() > 0 && _adapter.getData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
            if (_adapter.getData().size() < 1) {
                doEmptyView(true);
            }
        }
    }

    /**
     * 设置全选按钮的选择样式
     */
    private void setSelectStyle(boolean isSelect) {
        Drawable drawableLeft;
        if (isSelect) {
            isAllSelect = true;
            drawableLeft = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            isAllSelect = false;
            drawableLeft = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        float wh = getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to a
        // square of common_goods_pic_select_wh; without bounds the icon would have no size.
        drawableLeft.setBounds(0, 0, (int) wh, (int) wh);
        _tvSelect.setCompoundDrawables(drawableLeft, null, null, null);
    }


    /*---------------------------------------------------加载等情况处理---------------------------------------------------*/

    /**
     * 缺省布局做处理，在列表数据为空时调用
     */
    public void doEmptyView(boolean showEmpty) {
        // Unlike showEmptyView, this only toggles the empty layout and leaves the list's
        // visibility as it is.
        runOnUiThread(()->_llEmpty.setVisibility(showEmpty ? View.VISIBLE : View.GONE));
    }

    /**
     * 包含数据列表，更新缺省界面
     *
     * @param showEmpty 是否显示缺省布局界面，也就是false情况下，显示数据列表
     */
    private void showEmptyView(boolean showEmpty) {
        // Shows the list or the empty layout, never both, posted to the UI thread like the list
        // update in getProductSuc.
        runOnUiThread(() -> {
            if (!showEmpty) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
            } else {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showMessage(@NonNull String message) {

    }
}
