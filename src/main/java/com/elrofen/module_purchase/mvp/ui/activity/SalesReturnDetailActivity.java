/*
 * Shows one sales return document. initData reads the "orderId" extra, sets up the goods and
 * picture lists, starts the progress bar and asks the presenter for the detail. The presenter
 * answers through getSalesDetailSuc, which checks the status, sums item quantities, fills the text
 * views, shows or hides the three staff-share rows and builds the footer buttons from menu
 * permissions and document status. _salDetail holds the loaded record; the copy click, the
 * return-record click and createDetailBtn read it later. Edit-success and list-refresh events
 * close the screen, and footer actions report back through the CommonListener callbacks, which
 * drive the whole-screen loading overlay.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.SalReturnEntity;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ClipboardUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonBtnEventHelper;
import com.elrofen.module_purchase.app.DialogDetailHelper;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerSalesReturnDetailComponent;
import com.elrofen.module_purchase.mvp.contract.SalesReturnDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.SalesReturnDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.SalReturnAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 *
 * describe:销售退货单详情
 *
 */
@Route(path = "/sal/return_detail")
public class SalesReturnDetailActivity extends BaseActivity<SalesReturnDetailPresenter> implements View.OnClickListener, CommonListener<Void>, SalesReturnDetailContract.View {
    CustomTitleBar _titleBar;
    NestedScrollView _nsScroll;
    ProgressBar _progress;
    TextView _tvState;//状态
    RecyclerView _recycleList;
    RelativeLayout _rlExpand;
    TextView _tvExpand;

    private TextView _tvQuantity;//商品总数量
    private TextView _tvReturnAmount;//商品退货总金额
    private TextView _tvReturnCost;//商品退货费用
    private TextView _tvTotalName;//应退总金额

    private TextView _tvReturnTotal;//未退总金额

    private TextView _tvPayedName;//已退总金额 未退总金额
    private TextView _tvReturnedTotal;

    private TextView _tvDate;//单据日期
    private TextView _tvBillNo;//退货单号
    private TextView _tvReason;//退货原因
    private TextView _tvReturnState;//退货状态
    private TextView _tvReturnTime;//退货时间
    private TextView _tvStore;//退货店铺
    private TextView _tvStoreNo;//原单号
    private TextView _tvOnerate;//一级
    private View _oneDivider;//一级
    private LinearLayout _llOne;//一级
    private LinearLayout _llTwo;//二级
    private TextView _tvTworate;//二级
    private View _twoDivider;//二级
    private LinearLayout _llThree;//三级
    private View _threeDivider;//三级
    private TextView _threeOnerate;//三级
    private TextView _tvUploadState;//上传状态
    private TextView _tvNotes;// 备注
    private TextView tv_customer_name; //客户名称
    RecyclerView _recyclePicture;
    LinearLayout _llPhoto;

    RelativeLayout _rlReturnRecord;
    private TextView _tvReturnNum;
    ImageView _ivReturnArrow;

    private TextView _tvOrderNo;//单据编号
    private TextView _tvCopy;
    private TextView _tvCreater;
    private TextView _tvCreateTime;
    private TextView _tvState1;
    private TextView _tvVerifyer;
    private TextView _tvVerifyTime;

    LinearLayout _layoutOperation;

    HorizontalScrollView _optRootLayout;

    /**
     * Document id from the "orderId" extra, passed once to the presenter in initData.
     */
    private String _billId = "";
    /**
     * Whether the goods list is in its opened state. It starts false, matching the initial label,
     * and only doExpand changes it.
     */
    private boolean _isExpanded = false;

    /**
     * Detail record, set inside getSalesDetailSuc. It stays null until a successful response
     * arrives, and the copy, return-record and footer-button code all read it.
     */
    private SalReturnEntity.RpdataBean _salDetail;
    private ImgSelectAdapter _adapterPicture;
    private SalReturnAdapter _adapterGoods;
    /**
     * hideProLoading sets this true after a delay. While it is false the progress runnable holds
     * the bar at 80; once it is true the bar climbs to 100 and stops.
     */
    private boolean _loadFinish = false;

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) { //编辑成功
            finish();
        }

        if (event.getCode() == EventBusCode.CODE_LIST_REFRESH) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter, which initData uses.
        DaggerSalesReturnDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_return_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Only the left button does anything, and it closes the screen. The two right-button
        // callbacks are empty.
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
        _progress = findViewById(R.id.progress);
        _nsScroll = findViewById(R.id.ns_scroll);
        _tvState = findViewById(R.id.tv_state);
        _recycleList = findViewById(R.id.recycle_list);
        _rlExpand = findViewById(R.id.rl_expand);
        // Row that opens and closes the goods list; onClick routes it to doExpand.
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
        _tvQuantity = findViewById(R.id.tv_quantity);
        _tvReturnAmount = findViewById(R.id.tv_return_amount);
        _tvReturnCost = findViewById(R.id.tv_return_cost);
        _tvTotalName = findViewById(R.id.tv_total_name);
        _tvReturnTotal = findViewById(R.id.tv_return_total);
        _tvPayedName = findViewById(R.id.tv_payed_name);
        _tvReturnedTotal = findViewById(R.id.tv_returned_total);
        _tvDate = findViewById(R.id.tv_date);
        _tvBillNo = findViewById(R.id.tv_bill_no);
        _tvStoreNo = findViewById(R.id.tv_store_no);
        _tvReason = findViewById(R.id.tv_reason);
        _tvReturnState = findViewById(R.id.tv_return_state);
        _tvReturnTime = findViewById(R.id.tv_return_time);
        _tvStore = findViewById(R.id.tv_store);
        _tvOnerate = findViewById(R.id.tv_onerate);
        _oneDivider = findViewById(R.id.one_divider);
        _llOne = findViewById(R.id.ll_one);
        _llTwo = findViewById(R.id.ll_two);
        _tvTworate = findViewById(R.id.tv_tworate);
        _twoDivider = findViewById(R.id.two_divider);
        _llThree = findViewById(R.id.ll_three);
        _threeDivider = findViewById(R.id.three_divider);
        _threeOnerate = findViewById(R.id.three_onerate);
        _tvUploadState = findViewById(R.id.tv_upload_state);
        _tvNotes = findViewById(R.id.tv_notes);
        _llPhoto = findViewById(R.id.ll_photo);
        _recyclePicture = findViewById(R.id.recycle_picture);
        _rlReturnRecord = findViewById(R.id.rl_return_record);
        // Row that opens the refund record list.
        _rlReturnRecord.setOnClickListener(this);
        _tvReturnNum = findViewById(R.id.tv_return_num);
        _ivReturnArrow = findViewById(R.id.iv_return_arrow);

        _tvOrderNo = findViewById(R.id.tv_order_no);
        _tvCopy = findViewById(R.id.tv_copy);
        // Copies the return bill number.
        _tvCopy.setOnClickListener(this);
        _tvCreater = findViewById(R.id.tv_creater);
        _tvCreateTime = findViewById(R.id.tv_create_time);
        _tvState1 = findViewById(R.id.tv_state_1);
        _tvVerifyer = findViewById(R.id.tv_verifyer);
        _tvVerifyTime = findViewById(R.id.tv_verify_time);

        //底部按钮
        _optRootLayout = findViewById(R.id.opt_root_layout);
        _layoutOperation = findViewById(R.id.layout_operation);
        tv_customer_name = findViewById(R.id.tv_customer_name);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_expand) {///展开收起
            doExpand();
        } else if (id == R.id.tv_copy) {///复制
            // Copies getRbillno to the clipboard, or an empty string when it is empty. It reads
            // _salDetail, which is set only after the detail has loaded.
            ClipboardUtils.copy(this, TextUtils.isEmpty(_salDetail.getRbillno()) ? "" : _salDetail.getRbillno());
        } else if (id == R.id.rl_return_record) {///退货记录
            // The refund records travel through the PurchaseDataHelper singleton, not the bundle,
            // and only type "1" goes as an extra. The list must therefore be stored before routing
            // to /common/refund.
            PurchaseDataHelper.getInstance().setReturnList(_salDetail.getReturnRefundModel());
            Bundle mBundle = new Bundle();
            mBundle.putString("type", "1");
            ARouterUtils.goActWithBundle(this, "/common/refund", mBundle);
        }
    }

    @Override
    protected void initData() {
        Bundle mBundle = getIntent().getExtras();
        // With no extras, nothing is set up and no request is sent, so the screen stays empty.
        if (mBundle == null) return;
        // Both adapters are created before the request so that getSalesDetailSuc can fill them.
        initAdapter();
        this._billId = mBundle.getString("orderId");

        Timber.e("获取到订单id: " + _billId);
        // Starts the progress animation, which holds at 80 until hideProLoading runs.
        showProLoading();
        initPictureAdapter();
        mPresenter.getSalesDetail(_billId);
    }

    private void initPictureAdapter() {
        _adapterPicture = new ImgSelectAdapter(this, new ArrayList<>());
        // Four-column vertical grid of attachment images.
        GridLayoutManager manager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        _recyclePicture.setLayoutManager(manager);
        _recyclePicture.setAdapter(_adapterPicture);
        _adapterPicture.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImgMultiEntity itemDateBean = (ImgMultiEntity) adapter.getItem(position);
                if (itemDateBean == null) return;
                // Only items of type 1 open the viewer. It gets the tapped position and the whole
                // adapter list so it can page through every picture.
                if (itemDateBean.getItemType() == 1) {
                    PictureManageHelper.getInstance().showPicture(SalesReturnDetailActivity.this, position, _adapterPicture.getData());
                }
            }
        });
    }

    private void initAdapter() {
        // The adapter is built with setExpand(true), then toggle() is called once. Later, doExpand
        // calls toggle() when closing and expand() when opening, so these calls must stay in step
        // with _isExpanded.
        _adapterGoods = new SalReturnAdapter(new ArrayList<>()).setExpand(true);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapterGoods);
        _adapterGoods.toggle();
        _adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalReturnEntity.ReturnorderitemBean itemDateBean = _adapterGoods.getItem(position);
                if (itemDateBean == null) return;
                // Tapping a goods row opens a dialog with that item's details.
                DialogDetailHelper.getInstance().showSalReturnDetail(itemDateBean, getSupportFragmentManager());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getSalesDetailSuc(SalReturnEntity salEntity) {
        // The progress bar is released before the checks, so it still finishes when the response
        // is null, unsuccessful or has no rpdata. In those cases the content stays hidden.
        hideProLoading();
        if (salEntity == null) return;
        if (!ConstantV2.RetSusscee.equals(salEntity.getStatus())) return;
        if (salEntity.getRpdata() == null) return;

        // The total quantity is a string that starts at "0", and each item's quantity is folded
        // into it through MathHelper with mode 1. The loop runs before runOnUiThread, and its
        // result is copied to finalQuantity because the lambda can capture only an effectively
        // final variable.
        String quantity = "0";
        for (int i = 0; i < salEntity.getRpdata().getReturnorderitem().size(); i++) {
            SalReturnEntity.ReturnorderitemBean oneData = salEntity.getRpdata().getReturnorderitem().get(i);
            quantity = MathHelper.getInstance().mathFourPointResult(quantity, oneData.getQuantity() + "", 1);
        }

        String finalQuantity = quantity;
        runOnUiThread(() -> {
            // The scroll view becomes visible only here, so content appears only after a
            // successful load.
            _nsScroll.setVisibility(View.VISIBLE);
            _salDetail = salEntity.getRpdata();
            _adapterGoods.setNewDatas(_salDetail.getReturnorderitem());

            String statusname1 = _salDetail.getStatusname();
            _tvState.setText(statusname1);
            _tvQuantity.setText(DataFormatUtils.fourDecimalFormat(finalQuantity));
            // An empty return amount or fee falls back to "0" before two-decimal formatting, so
            // the formatter always gets a number string; the currency symbol is prefixed
            // afterwards.
            String returnamount = TextUtils.isEmpty(_salDetail.getTreturnamount()) ? "0" : _salDetail.getTreturnamount();
            _tvReturnAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(returnamount));
            String fee = TextUtils.isEmpty(_salDetail.getReturnfee()) ? "0" : _salDetail.getReturnfee();
            _tvReturnCost.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(fee));
            _tvReturnTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(_salDetail.getUnreturnamt() + ""));
            _tvDate.setText(TextUtils.isEmpty(_salDetail.getBilldate()) ? "" : _salDetail.getBilldate());
            _tvBillNo.setText(TextUtils.isEmpty(_salDetail.getRbillno()) ? "" : _salDetail.getRbillno());
            tv_customer_name.setText(TextUtils.isEmpty(_salDetail.getDealername()) ? "" : _salDetail.getDealername());
            _tvStoreNo.setText(TextUtils.isEmpty(_salDetail.getBillno()) ? "" : _salDetail.getBillno());
            _tvReason.setText(TextUtils.isEmpty(_salDetail.getReasonname()) ? "" : _salDetail.getReasonname());
            _tvStore.setText(TextUtils.isEmpty(_salDetail.getStorename()) ? "" : _salDetail.getStorename());
            // An upload flag of 1 shows as uploaded; any other value shows as not uploaded.
            String uploadState = getUploadState(_salDetail.getIsupload());
            _tvUploadState.setText(uploadState);
            _tvNotes.setText(TextUtils.isEmpty(_salDetail.getMemo()) ? "" : _salDetail.getMemo());

            // The first staff row is hidden only when its id is empty, while the second and third
            // rows are also hidden when their id is "0". Each row that is shown gives the staff
            // name, share ratio and allocated amount.
            if (TextUtils.isEmpty(_salDetail.getOnesalesstaffid())) {
                _llOne.setVisibility(View.GONE);
                _oneDivider.setVisibility(View.GONE);
            } else {
                _llOne.setVisibility(View.VISIBLE);
                _oneDivider.setVisibility(View.VISIBLE);
                _tvOnerate.setText(_salDetail.getOnesalesstaffname() + ", 占比 " + _salDetail.getOnerate() + ", 分摊金额 " + _salDetail.getOnesalesper());
            }
            // 二级
            if (TextUtils.isEmpty(_salDetail.getTwosalesstaffid()) || _salDetail.getTwosalesstaffid().equals("0")) {
                _llTwo.setVisibility(View.GONE);
                _twoDivider.setVisibility(View.GONE);
            } else {
                _llTwo.setVisibility(View.VISIBLE);
                _twoDivider.setVisibility(View.VISIBLE);
                _tvTworate.setText(_salDetail.getTwosalesstaffname() + ", 占比 " + _salDetail.getTworate() + ", 分摊金额 " + _salDetail.getTwosalesper());
            }
            //三级 空时先隐藏
            if (TextUtils.isEmpty(_salDetail.getThreesalesstaffid()) || _salDetail.getThreesalesstaffid().equals("0")) {
                _llThree.setVisibility(View.GONE);
                _threeDivider.setVisibility(View.GONE);
            } else {
                _llThree.setVisibility(View.VISIBLE);
                _threeDivider.setVisibility(View.VISIBLE);
                _threeOnerate.setText(_salDetail.getThreesalesstaffname() + ", 占比 " + _salDetail.getThreerate() + ", 分摊金额 " + _salDetail.getThreesalesper());
            }

            // PictureManageHelper loads the attachment list into the picture adapter.
            PictureManageHelper.getInstance().initAttach(_adapterPicture, _salDetail.getReorderattach());
            // Footer info block: each field is its label followed by the value, or by an empty
            // string when the value is empty. The status reuses the name shown at the top.
            _tvOrderNo.setText("单号：" + (TextUtils.isEmpty(_salDetail.getRbillno()) ? "" : _salDetail.getRbillno()));
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_salDetail.getCreateusername()) ? "" : _salDetail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_salDetail.getCreatetime()) ? "" : _salDetail.getCreatetime()));
            _tvState1.setText("状态：" + statusname1);
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_salDetail.getAuditorname()) ? "" : _salDetail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_salDetail.getAuditortime()) ? "" : _salDetail.getAuditortime()));


            // The footer buttons are built last because they read _salDetail, which is set earlier
            // in this block.
            createDetailBtn();
        });
    }

    ///----------------------------------------------底部按钮------------------------------------------------------------

    private void createDetailBtn() {
        // Each button flag is 1 to show the button and 0 to hide it.
        OrderFooterEntity bean = new OrderFooterEntity();
        bean.setOrderId(_salDetail.getBillid() + "");

        // Button permissions for the sales return menu. Each flag needs both the permission and a
        // matching document status.
        List<String> nodes = MenuPermissionMemo.getButtons("销售退货");
        String businessstatus = _salDetail.getStatus();

        // Modify, delete and verify need status "N", and confirm receipt needs status "Y" plus
        // closed status "0". For example, status "Y" with closed status "1" leaves every flag at
        // 0.
        if (MenuPermissionMemo.isBtnShow("修改", nodes) && businessstatus.equals("N")) {
            bean.setModifyBtn(1);
        } else {
            bean.setModifyBtn(0);
        }
        if (MenuPermissionMemo.isBtnShow("删除", nodes) && businessstatus.equals("N")) {
            bean.setDelBtn(1);
        } else {
            bean.setDelBtn(0);
        }
        if (MenuPermissionMemo.isBtnShow("审核", nodes) && businessstatus.equals("N")) {
            bean.setVerifyBtn(1);
        } else {
            bean.setVerifyBtn(0);
        }
        if (MenuPermissionMemo.isBtnShow("确认签收", nodes) && businessstatus.equals("Y") && _salDetail.getClosedstatus().equals("0")) {
            bean.setConfirmGoodsBtn(1);
        } else {
            bean.setConfirmGoodsBtn(0);
        }

        // Renders the buttons from bean into the footer layouts, then registers this activity as
        // the CommonListener for their actions.
        CommonBtnEventHelper.getInstance().showOrderOperationBtn(this,
                11,
                2,
                null,
                _optRootLayout,
                _layoutOperation,
                bean,
                0);
        CommonBtnEventHelper.getInstance().setBtnListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    ///------------------------------------------操作逻辑区-----------------------------

    private void doExpand() {
        // Flips _isExpanded and swaps the label and arrow icon. It calls toggle() when closing and
        // expand() when opening. setBounds is required because setCompoundDrawables draws nothing
        // for a drawable without bounds.
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.expand();
        }
    }

    /**
     * Sets the bar and posts updateProgress again 10 ms later, so each run schedules the next one.
     */
    private void showProgress(int pro) {
        _progress.setProgress(pro);
        handler.postDelayed(updateProgress, 10);
    }

    Runnable updateProgress = new Runnable() {
        int i = 0;

        @Override
        public void run() {
            // While loading, i climbs 0, 2, … up to 80. The next tick reaches 82 and is pulled
            // back to 80, so the bar waits there. Once _loadFinish is true, it climbs 82, 84, … up
            // to 100.
            i = i + 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else if (i <= 80) { //未加载完成时最多走到 80
                Timber.e("progress: " + i);
                showProgress(i);
            } else {
                i = i - 2;
                showProgress(i);
                Timber.e("wait:" + i);
            }
            // At 100, showProgress has already posted the next run, so removeCallbacks cancels
            // that pending post and the bar is hidden. Without this step the runnable would keep
            // counting past 100.
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

    /**
     * Clears the finished flag and starts the tick chain from 0.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The finished flag is set 200 ms later, so the bar keeps holding at 80 for that long
        // before climbing to 100.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200L);
    }

    @Override
    public void showLoading() {
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // The whole-screen overlay is hidden after a 500 ms delay.
        handler.postDelayed(this::hideWholeLoading, 500);
    }

    @Override
    public void onCommonStart() {
        showWholeLoading();
    }

    @Override
    public void onCommonSuccess(Void response) {
        hideWholeLoading();
    }

    @Override
    public void onCommonFail(String msg) {
        hideWholeLoading();
    }

    private String getUploadState(int isUpload) {
        return isUpload == 1 ? "已上传" : "未上传";
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

}
