/*
 * Lets the user choose lines of a purchase order to cancel, pick one cancellation reason and
 * submit them. initData reads the order extras, builds the adapter and asks the presenter for the
 * cancellable products. getCancelProductSuc sets each line's maximum and default cancel quantity
 * before handing the list to the adapter, and the adapter reports selection changes through
 * itemSelectListener, which refreshes the total and the select-all button. doSubmit validates and
 * may ask for confirmation; submit then builds a CancelSubmitParam on a pooled thread for the
 * presenter, and submitsSuc handles the reply by posting a refresh event and closing. When _payTag
 * is 1, selection is locked to all lines and submitting asks for confirmation first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.CancelProductEntity;
import com.telvovio.libcommon.entity.purchase.CancelSubmitParam;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonCaculateHelper;
import com.elrofen.module_purchase.app.TipsDialogHelper;
import com.elrofen.module_purchase.di.component.DaggerCancelProductComponent;
import com.elrofen.module_purchase.mvp.contract.CancelProductContract;
import com.elrofen.module_purchase.mvp.presenter.CancelProductPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.CancelProductAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 取消订单商品
 */
@Route(path = "/dealer/cancel")
public class CancelProductActivity extends BaseActivity<CancelProductPresenter> implements View.OnClickListener, CancelProductContract.View {

    private CustomTitleBar _titleBar;
    private TextView _tvNo, _tvTime, _tvReason, _tvSelect, _tvConfirm;
    TextView _tvNum;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private CancelProductAdapter _adapterGoods;
    /**
     * Unpaid amount string from the "unPay" extra; it is only used to derive _payTag.
     */
    private String _unReceiveMoney;
    /**
     * Result of comparing the unpaid amount with "0". The value 1 locks selection, so row taps and
     * select-all are ignored; it also selects every line after loading and routes submission
     * through a confirmation dialog.
     */
    private int  _payTag;
    /**
     * Mirrors the select-all button state set by setSelectStyle, so doAllSelect knows whether the
     * next tap selects or clears everything.
     */
    private boolean isAllSelect = false;
    /**
     * Id of the chosen reason. It starts empty, which submit treats as no reason chosen, and once
     * set it must hold an integer string because submit parses it with Integer.parseInt.
     */
    private String _curReasonId = "";
    /**
     * Order id from the "orderId" extra, used for the product query and as the payload of the
     * refresh event after a successful submit.
     */
    private String _billId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph and this view, then injects this activity,
        // which supplies the presenter used by initData and submit.
        DaggerCancelProductComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    protected int getLayoutId() {
        return R.layout.activity_cancel_product;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Only the left button is handled; it closes the screen without submitting anything.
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
        _tvNo = findViewById(R.id.tv_no);
        _tvTime = findViewById(R.id.tv_time);
        _tvReason = findViewById(R.id.tv_reason);
        _tvReason.setOnClickListener(this);
        _tvNum = findViewById(R.id.tv_num);
        _recycleList = findViewById(R.id.recycle_list);
        _llEmpty = findViewById(R.id.ll_empty);
        _tvSelect = findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);
        _tvConfirm = findViewById(R.id.tv_confirm);
        _tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 选择原因
        if (id == R.id.tv_reason) {
            // Opens the shared selector in reason mode with request code 1. The current id goes in
            // a one-element list so the selector can mark it; before any choice that list holds a
            // single empty string.
            Bundle br = new Bundle();
            ArrayList<String> selectIds = new ArrayList<>();
            // 此处最多只能选择一个
            selectIds.add(_curReasonId);
            br.putStringArrayList("idList", selectIds);
            br.putString("type", "SELECT_REASON");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 1, br);
        }
        // 全选
        else if (id == R.id.tv_select) {
            if(_payTag == 1){
                return;
            }
            // A size below 1 means no products are loaded, so a toast replaces the toggle.
            if(_adapterGoods.getData().size()<1){
                showMessage("暂未发现可选商品");
                return;
            }
            doAllSelect();
        }
        // 提交
        else if (id == R.id.tv_confirm) {
            doSubmit();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Without extras the method returns before building the adapter or querying, so the screen
        // stays unpopulated.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        initAdapter();
        _billId = bundle.getString("orderId");
        // 未付款
        _unReceiveMoney = bundle.getString("unPay");
        _payTag = MathHelper.getInstance().compare(_unReceiveMoney, "0");
        _adapterGoods.setPayTag(_payTag);
        String billNo = bundle.getString("billNo");
        String billDate = bundle.getString("billDate");
        _tvNo.setText("订单号：" + billNo);
        _tvTime.setText(billDate);
        Timber.e("获取到订单id: " + _billId);
        // 查询可取消产品
        mPresenter.getCancelProduct(_billId);
    }

    private void initAdapter() {
        // The adapter starts empty and is filled by getCancelProductSuc. itemSelectListener is
        // already set here because field initializers run when the activity is constructed.
        _adapterGoods = new CancelProductAdapter(this, new ArrayList<>(),itemSelectListener);
        LinearLayoutManager manager = new LinearLayoutManager(CancelProductActivity.this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapterGoods);
        // Row taps are ignored while _payTag is 1, or when the adapter has no item at that
        // position; otherwise the adapter toggles the row itself.
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            if(_payTag == 1){
                return;
            }
            CancelProductEntity.RpdataBean checkBean = adapter.getItem(position);
            if(checkBean==null){
               return;
            }
            _adapterGoods.doItemSelect(checkBean,position);
        });
    }

    private void doSubmit() {
        // The checks run in this order: nothing to cancel, nothing selected, then the unpaid case,
        // which defers to the dialog. The reason check lives in submit, so it also covers the path
        // through the dialog.
        if(_adapterGoods.getData().size()<1){
            showMessage("当前没有可取消产品");
            return;
        }
        if(_adapterGoods.getSelectIds().size()<1){
            showMessage("请选择产品");
            return;
        }
        if(_payTag==1){
            showCancelDialog();
            return;
        }
        submit();
    }

    private void submit(){
        // This is checked before showLoading, so a missing reason never raises the loading
        // overlay.
        if(TextUtils.isEmpty(_curReasonId)){
            showMessage("请选择取消原因");
            return;
        }
        showLoading();
        // The request is assembled and handed to the presenter on the shared pool thread, not on
        // the UI thread.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            CancelSubmitParam param = new CancelSubmitParam();
            List<CancelSubmitParam.ProductBean> cancelProd = new ArrayList<>();
            // new一个 供提交使用
            for(int i=0;i<_adapterGoods.getSelectIds().size();i++){
                for(int d=0; d<_adapterGoods.getData().size();d++){
                    CancelProductEntity.RpdataBean checkBean = _adapterGoods.getItem(d);
                    if(_adapterGoods.getSelectIds().get(i).equals("cancel_"+checkBean.getDetailno()+"_"+d)){
                        CancelSubmitParam.ProductBean bean = new CancelSubmitParam.ProductBean();
                        bean.setBillid(checkBean.getBillid());
                        bean.setDetailno(checkBean.getDetailno());
                        // cancelNum and cancelSupport must be numeric strings here, since
                        // Double.parseDouble throws NumberFormatException otherwise.
                        bean.setQuantity(Double.parseDouble(checkBean.getCancelNum()));
                        bean.setAuxunitqty(Double.parseDouble(checkBean.getCancelSupport()));
                        if(!TextUtils.isEmpty(_curReasonId)){
                            bean.setReason(Integer.parseInt(_curReasonId));
                        }
                        bean.setAmount(checkBean.getFinalamount()+"");
                        // 获取单价
                        String price = MathHelper.getInstance().mathTwoPointResult(checkBean.getFinalprice()+"",checkBean.getCancelNum(),3);
                        // 根据单价和税率 算出单项税额
                        String taxMoney = CommonCaculateHelper.getInstance().calulateTaxAmount(price,checkBean.getTaxrate()+"");
                        bean.setTaxamount(DataFormatUtils.twoDecimalFormat(taxMoney));

                        // 设置不含税
                        String noTax = MathHelper.getInstance().mathTwoPointResult(price,taxMoney,2);
                        bean.setPretaxamount(DataFormatUtils.twoDecimalFormat(noTax));

                        // 总的商品折扣额
                        String totalDiscount = MathHelper.getInstance().mathTwoPointResult(checkBean.getFinalamount()+"",price,2);
                        bean.setFinalamount(price);
                        bean.setDiscountamount(totalDiscount);
                        bean.setMemo(checkBean.getMemo());
                        cancelProd.add(bean);
                        break;
                    }
                }
            }
            // The list is empty if no selected id matched a row, and it is submitted either way.
            param.setList(cancelProd);
            mPresenter.submitCancel(param);
        });
    }

    /**
     * Called by the adapter with the summed selected quantity. It posts through handler instead of
     * touching views directly, then formats the total to four decimals and re-evaluates whether
     * every row is selected.
     */
    private CancelProductAdapter.CancelProductSelectListener itemSelectListener = new CancelProductAdapter.CancelProductSelectListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String selectNum) {
            handler.post(() -> {
                _tvNum.setText("总数量：" + DataFormatUtils.fourDecimalFormat(selectNum));
                setSelectBtnStyleByData();
            });
        }
    };

    private void showCancelDialog() {
        // Only the right button proceeds, by calling submit, which still requires a reason. The
        // left button and dismissal leave the selection as it is.
        new NoticeDealDialog().setDatas("当前订单未付完全款，是否进行取消产品操作？", "取消", "确定").show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String threeId) {
                submit();
            }

            @Override
            public void dialogCalcel() {

            }
        });
    }

    @Override
    public void getCancelProductSuc(CancelProductEntity cancelProductEntity) {
        // 重置页面状态
        if(cancelProductEntity==null){
            showEmptyView(true);
            return;
        }
        // 获取成功
        if(ConstantV2.RetSusscee.equals(cancelProductEntity.getStatus())){
            if(cancelProductEntity.getRpdata()==null || cancelProductEntity.getRpdata().size()<1){
                showEmptyView(true);
            }else{
                showEmptyView(false);
                List<CancelProductEntity.RpdataBean> arrays = cancelProductEntity.getRpdata();
                for(int i=0;i<arrays.size();i++){
                    CancelProductEntity.RpdataBean bean = arrays.get(i);
                    // 最大可取消数量
                    String maxCancel = MathHelper.getInstance().mathFourPointResult(bean.getQuantity(),bean.getDeliveryqty()+"",2);
                    bean.setMaxCancelNum(maxCancel);
                    bean.setCancelNum(maxCancel);
                    // The auxiliary quantity falls back to "0" when the line has no conversion
                    // ratio; otherwise it is derived from the maximum and that ratio.
                    String Support = TextUtils.isEmpty(bean.getConversionratio())?"0":MathHelper.getInstance().mathFourPointResult(maxCancel,bean.getConversionratio()+"",4);
                    bean.setCancelSupport(Support);
                    arrays.set(i,bean);
                }
                // Adapter updates run on the UI thread because this callback can arrive on another
                // thread. In the unpaid case, selectAll runs 500 ms after the new rows are set.
                runOnUiThread(() -> {
                    _adapterGoods.setNewDates(arrays);
                    handler.postDelayed(() -> {
                        // 如果是未付款，需要全部标记为选中状态
                        if(_payTag == 1){
                            _adapterGoods.selectAll();
                        }
                    },500);
                });
            }
        }else{
            showEmptyView(true);
        }
    }

    @Override
    public void submitsSuc(BaseEntity baseEntity) {
        // The loading overlay is hidden whatever the reply. A null reply otherwise ends silently.
        hideLoading();
        if(baseEntity==null){
            return;
        }
        // 提交成功
        if(ConstantV2.RetSusscee.equals(baseEntity.getStatus())){
            // On success, the event carrying _billId is posted 500 ms later and the screen then
            // closes.
            handler.postDelayed(() -> {
                // 提交成功，通知详情页刷新数据  当前参数是订单id
                EventMessage<String> message = new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT,_billId);
                EventUtils.post(message);
                CancelProductActivity.this.finish();
            },500);
        }else{
            // An info text supplied by the server goes into a dialog; without one, a generic toast
            // is shown.
            if(baseEntity.getMessage()!=null && !TextUtils.isEmpty(baseEntity.getMessage().getInfo())){
                showDialogTips(this,baseEntity.getMessage().getInfo());
            }else{
                showMessage("取消产品失败！");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择原因后回调
        if(requestCode==1 && resultCode==10){
            Bundle bundle = data.getExtras();
            if(bundle==null){
                return;
            }
            _curReasonId = bundle.getString("id");
            String resultReason = bundle.getString("name");
            _tvReason.setText(resultReason);
        }
    }

    /**
     * Toggles according to the state last set by setSelectStyle. The button itself is restyled by
     * setSelectBtnStyleByData, not here.
     */
    private void doAllSelect() {
        if (isAllSelect) {
            Timber.e("取消全选");
            _adapterGoods.unSelectAll();
        } else {
            Timber.e("全选");
            _adapterGoods.selectAll();
        }
    }

    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        // 如果当前列表里面内容都被选中，那么按钮改为取消全选
        if (_adapterGoods.getSelectIds().size() == _adapterGoods.getData().size() && _adapterGoods.getData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    /**
     * The parameter shadows the field, so the field is written through this. The icon gets square
     * bounds sized from common_goods_pic_select_wh, which setCompoundDrawables needs because it
     * draws using the bounds already set.
     */
    private void setSelectStyle(boolean isAllSelect) {
        Drawable drawable;
        if (isAllSelect) {
            this.isAllSelect = true;
            drawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            this.isAllSelect = false;
            drawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        int iconWH = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawable.setBounds(0, 0, iconWH, iconWH);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);
    }

    private void showEmptyView(boolean isEmpty) {
        // Wrapped in runOnUiThread so the response callbacks can call it from any thread.
        runOnUiThread(() -> {
            if (!isEmpty) {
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
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // The overlay is hidden 500 ms after this call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        },500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped; the rest are toasted on the UI thread, so background code
        // can call this.
        if(TextUtils.isEmpty(message)){
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    /**
     * 错误提示框
     */
    private void showDialogTips(Context mContext, String msg) {
        TipsDialogHelper.getInstance().showDialogTips(mContext, msg);
    }
}
