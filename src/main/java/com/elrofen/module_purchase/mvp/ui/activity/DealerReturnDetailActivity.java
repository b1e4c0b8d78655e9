/*
 * Shows one dealer return order. initData reads the order id from the intent extras, starts a
 * simulated progress bar and asks the presenter for the detail. getOrderDetailSuc then fills the
 * header, item list, photos, counts, audit block and footer buttons on the UI thread. The bar is
 * driven by updateProgress, which climbs to 80, holds there until hideProLoading sets _loadFinish,
 * then runs on to 100 and hides. _detail is set only when the detail arrives and is shared with
 * the click handlers, which copy the bill number or stash voucher and refund lists in
 * PurchaseDataHelper before routing to other screens.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.DealerReturnEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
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
import com.elrofen.module_purchase.di.component.DaggerDealerReturnDetailComponent;
import com.elrofen.module_purchase.mvp.contract.DealerReturnDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.DealerReturnDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealerReturnAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Reached through ARouter at this path; it implements the contract view so the presenter can call
 * back getOrderDetailSuc and the loading hooks.
 */
@Route(path = "/dealer/return_detail")
public class DealerReturnDetailActivity extends BaseActivity<DealerReturnDetailPresenter> implements View.OnClickListener, DealerReturnDetailContract.View{

    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private NestedScrollView _nsScroll;
    private TextView _tvState;
    private RecyclerView _recycleList;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    private TextView _tvTotalName;
    private TextView _tvQuantity;
    private TextView _tvReturnTotal;
    private TextView _tvReturnedTotal;
    private TextView _tvDate;
    private TextView _tvOrderNo;
    private TextView _tvReturnNo;
    private TextView _tvReason;
    private TextView _tvIsReturn;
    private TextView _tvUploadState;
    private TextView _tvNotes;
    private LinearLayout _llPhoto;
    private RecyclerView _recyclePicture;
    private RelativeLayout _rlProductVouchDetail;
    private TextView _tvProductVouchDetail;
    private ImageView _ivProductVouchDetail;
    private RelativeLayout _rlReturnRecord;
    private TextView _tvReturnNum;
    private ImageView _ivReturnArrow;
    private TextView _tvOrderNo1;
    private TextView _tvCopy;
    private TextView _tvCreater;
    private TextView _tvCreateTime;
    private TextView _tvState1;
    private TextView _tvVerifyer;
    private TextView _tvVerifyTime;
    private HorizontalScrollView _optRootLayout;
    private LinearLayout _layoutOperation;

    /**
     * Tracks which branch doExpand takes; starts false, so the first tap on rl_expand expands the
     * list.
     */
    private boolean _isExpanded = false; // 明细列表是否展开
    /**
     * The rpdata of the last accepted detail response; it stays null until getOrderDetailSuc runs,
     * and the copy, voucher and refund branches of onClick read it.
     */
    private DealerReturnEntity.RpdataBean _detail;
    private String _billId;
    private DealerReturnAdapter _adapter;
    private ImgSelectAdapter _adapterPicture;
    /**
     * Set by hideProLoading after a 200 ms delay and read by updateProgress to decide whether to
     * hold at 80 or run on to 100.
     */
    private boolean _loadFinish = false; // 数据加载完成

    /**
     * Builds the Dagger component with this activity as the contract view and injects the
     * presenter into it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDealerReturnDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_return_detail;
    }

    @Override
    protected void initView() {
        // Each view below is looked up once here; initAdapter, initPictureAdapter and
        // getOrderDetailSuc expect these fields to be bound already.
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Only the left button does anything, closing the screen; both right-button callbacks are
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
        _progress =  findViewById(R.id.progress);
        _nsScroll = (NestedScrollView) findViewById(R.id.ns_scroll);

        _tvState = (TextView) findViewById(R.id.tv_state);

        _recycleList = (RecyclerView) findViewById(R.id.recycle_list);

        _rlExpand = (RelativeLayout) findViewById(R.id.rl_expand);
        // Four views share this activity as their click listener, and onClick tells them apart by
        // id.
        _rlExpand.setOnClickListener(this);
        _tvExpand = (TextView) findViewById(R.id.tv_expand);
        _tvTotalName =  findViewById(R.id.tv_total_name);
        _tvQuantity =  findViewById(R.id.tv_quantity);
        _tvReturnTotal =  findViewById(R.id.tv_return_total);
        _tvReturnedTotal =  findViewById(R.id.tv_returned_total);
        _tvDate =  findViewById(R.id.tv_date);
        _tvOrderNo =  findViewById(R.id.tv_order_no);
        _tvReturnNo =  findViewById(R.id.tv_return_no);

        _tvReason =  findViewById(R.id.tv_reason);
        _tvIsReturn =  findViewById(R.id.tv_is_return);
        _tvUploadState =  findViewById(R.id.tv_upload_state);
        _tvNotes =  findViewById(R.id.tv_notes);

        _llPhoto =  findViewById(R.id.ll_photo);

        _recyclePicture =  findViewById(R.id.recycle_picture);


        _rlProductVouchDetail =  findViewById(R.id.rl_product_vouch_detail);
        _rlProductVouchDetail.setOnClickListener(this);
        _tvProductVouchDetail =  findViewById(R.id.tv_product_vouch_detail);
        _ivProductVouchDetail =  findViewById(R.id.iv_product_vouch_detail);

        _rlReturnRecord = (RelativeLayout) findViewById(R.id.rl_return_record);
        _rlReturnRecord.setOnClickListener(this);
        _tvReturnNum =  findViewById(R.id.tv_return_num);
        _ivReturnArrow =  findViewById(R.id.iv_return_arrow);

        _tvOrderNo1 =  findViewById(R.id.tv_order_no1);
        _tvCopy =  findViewById(R.id.tv_copy);
        _tvCopy.setOnClickListener(this);
        _tvCreater =  findViewById(R.id.tv_creater);
        _tvCreateTime =  findViewById(R.id.tv_create_time);

        _tvState1 =  findViewById(R.id.tv_state_1);
        _tvVerifyer =  findViewById(R.id.tv_verifyer);
        _tvVerifyTime =  findViewById(R.id.tv_verify_time);

        _optRootLayout =  findViewById(R.id.opt_root_layout);
        _layoutOperation =  findViewById(R.id.layout_operation);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.rl_expand) {// 展开
            doExpand();
        }
        else if (vId == R.id.tv_copy) {// 复制单号
            // An empty bill number is copied as an empty string.
            ClipboardUtils.copy(this, TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno());
        }
        else if (vId == R.id.rl_product_vouch_detail) {// 产品券使用情况
            // The voucher list travels through the PurchaseDataHelper singleton rather than the
            // route bundle, so it is stored before goAct is called.
            PurchaseDataHelper.getInstance().setVouchUseList(_detail.getReturnOrderVoucherList());
            ARouterUtils.goAct(this, "/common/coupon_use");
        }
        else if (vId == R.id.rl_return_record) {// 退款记录
            // Refund records follow the same pattern: they are stored in the singleton first, and
            // only the type flag goes into the bundle.
            PurchaseDataHelper.getInstance().setReturnList(_detail.getReturnRefundModel());
            Bundle bundle = new Bundle();
            bundle.putString("type", "1"); // 类型，1：退货退款记录
            ARouterUtils.goActWithBundle(this, "/common/refund", bundle);
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras nothing is set up, not even the adapters, and no request is made.
        if (bundle == null) return;
        initAdapter();
        initPictureAdapter();
        _billId = bundle.getString("orderId"); // 获取订单id
        Timber.e("获取到订单id: " + _billId);
        // The bar starts before the request so it runs while the presenter works; hideProLoading,
        // called at the top of getOrderDetailSuc, lets it finish.
        showProLoading();
        mPresenter.getOrderDetail(_billId); // 获取订单详情
    }

    /**
     * Vertical list of return items; the adapter starts empty and is refilled through setNewDatas
     * when the detail arrives.
     */
    private void initAdapter() {
        _adapter = new DealerReturnAdapter(new ArrayList<>())
                .setExpand(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapter);

        _adapter.setOnItemClickListener((adapter, view, position) -> {
            DealerReturnEntity.ReturnorderitemBean orderItem = _adapter.getItem(position);
            // A null item is skipped instead of opening the item dialog.
            if (orderItem == null) return;
            DialogDetailHelper.getInstance().showDealerReturnDetail(orderItem, getSupportFragmentManager());
        });
    }

    /**
     * Four-column grid of attached photos, filled by PictureManageHelper.initAttach in
     * getOrderDetailSuc.
     */
    private void initPictureAdapter() {
        _adapterPicture = new ImgSelectAdapter(this, new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        _recyclePicture.setLayoutManager(layoutManager);
        _recyclePicture.setAdapter(_adapterPicture);

        _adapterPicture.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImgMultiEntity imgEntity = (ImgMultiEntity) adapter.getItem(position);
                if (imgEntity == null) return;
                // Only items of type 1 open the viewer, which gets the tapped position and the
                // full list; taps on any other type do nothing.
                if (imgEntity.getItemType() == 1) { // 显示图片
                    PictureManageHelper.getInstance().showPicture(DealerReturnDetailActivity.this, position, _adapterPicture.getData());
                }
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getOrderDetailSuc(DealerReturnEntity orderDetail) {
        // This is called before the checks, so the progress bar still completes when the response
        // is dropped below.
        hideProLoading();

        if (orderDetail == null) return;
        // A response without the success status, or without rpdata, is dropped without touching
        // any view.
        if (!ConstantV2.RetSusscee.equals(orderDetail.getStatus())) return;
        if (orderDetail.getRpdata() == null) return;
        String quasquantity = "0";
        String finalamount = "0";
        // Quantities and final amounts are accumulated as strings through MathHelper, starting
        // from "0"; an empty item list leaves both totals at "0".
        for (int i = 0; i < orderDetail.getRpdata().getReturnorderitem().size(); i++) {
            DealerReturnEntity.ReturnorderitemBean returnorderitem = orderDetail.getRpdata().getReturnorderitem().get(i);
            quasquantity = MathHelper.getInstance().mathFourPointResult(quasquantity, returnorderitem.getQuantity() + "", 1);
            finalamount = MathHelper.getInstance().mathTwoPointResult(finalamount, returnorderitem.getFinalamount() + "", 1);
        }
        // The lambda below needs an effectively final copy because quasquantity is reassigned
        // inside the loop.
        String finalQuasquantity = quasquantity;
        // Everything from here on touches views, so it runs on the UI thread; _detail is assigned
        // here as well.
        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);
            _detail = orderDetail.getRpdata();
            _adapter.setNewDatas(_detail.getReturnorderitem());
            _tvState.setText(_detail.getStatusname());
            _tvQuantity.setText(DataFormatUtils.fourDecimalFormat(finalQuasquantity)); // 数量最多保留4位小数

            // An empty total return amount falls back to "0" before it is formatted to two
            // decimals behind the currency symbol from resources.
            String tReturnAmount = TextUtils.isEmpty(_detail.getTreturnamount()) ? "0" : _detail.getTreturnamount();
            String paidAmount = TextUtils.isEmpty(_detail.getPaidamount() + "") ? "0" : _detail.getPaidamount() + "";
            _tvReturnTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(tReturnAmount));
            _tvReturnedTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(paidAmount));
            _tvDate.setText(TextUtils.isEmpty(_detail.getBilldate()) ? "" :  _detail.getBilldate());
            _tvOrderNo.setText(TextUtils.isEmpty(_detail.getRbillno()) ? "" :  _detail.getRbillno());
            _tvReturnNo.setText(TextUtils.isEmpty(_detail.getBillno()) ? "" :  _detail.getBillno());
            _tvReason.setText(TextUtils.isEmpty(_detail.getReasonname()) ? "" :  _detail.getReasonname());
            _tvIsReturn.setText(TextUtils.isEmpty(_detail.getIsreturnmoneyname()) ? "" :  _detail.getIsreturnmoneyname());
            String uploadStatus = getUploadState(_detail.getIsupload());
            _tvUploadState.setText(uploadStatus);
            _tvNotes.setText(TextUtils.isEmpty(_detail.getMemo()) ? "" : _detail.getMemo());
            // 处理上传的图片
            PictureManageHelper.getInstance().initAttach(_adapterPicture, _detail.getReorderattach());
            // The voucher and refund rows show list sizes, and a null or empty list shows "0"; for
            // example, three refund records show "3".
            if (_detail.getReturnOrderVoucherList() != null && _detail.getReturnOrderVoucherList().size() >= 1) {
                _tvProductVouchDetail.setText(_detail.getReturnOrderVoucherList().size() + "");
            } else {
                _tvProductVouchDetail.setText("0");
            }
            if (_detail.getReturnRefundModel() == null || _detail.getReturnRefundModel().size() < 1) {
                _tvReturnNum.setText("0");
            } else {
                _tvReturnNum.setText(_detail.getReturnRefundModel().size() + "");
            }

            _tvOrderNo1.setText("单号：" + _detail.getRbillno());
            // Each audit field gets a label prefix, and a missing name or time becomes an empty
            // string after that label.
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));
            _tvState1.setText("状态：" + _detail.getStatusname());
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));
            // 底部操作区域
            OrderFooterEntity footerEntity = new OrderFooterEntity();
            // The footer carries this bill's id, number and date; each of the three button flags
            // below is 1 to show the button and 0 to hide it.
            footerEntity.setOrderId(_detail.getBillid() + "");
            footerEntity.setBillNo(_detail.getBillno());
            footerEntity.setBillDate(_detail.getBilldate());
            // Button permissions are looked up under the dealer return menu entry.
            List<String> btns = MenuPermissionMemo.getButtons("经销商退货");
            // The checks below call equals on status, so they expect the response to carry a
            // non-null status.
            String status = _detail.getStatus();
            // 判断按钮权限，只有权限在功能列表中  && 订单处于待审核才显示该按钮
            if (MenuPermissionMemo.isBtnShow("修改", btns) && status.equals("N")) { // 修改按钮
                footerEntity.setModifyBtn(1);
            } else {
                footerEntity.setModifyBtn(0);
            }
            // Delete additionally needs compare of the total return amount against "0" to return
            // 0; any other result hides the button even when permission and status allow it.
            int i = MathHelper.getInstance().compare(_detail.getTreturnamount() + "", "0");
            if (MenuPermissionMemo.isBtnShow("删除", btns) && status.equals("N") && i == 0) { // 删除按钮
                footerEntity.setDelBtn(1);
            } else {
                footerEntity.setDelBtn(0);
            }
            if (MenuPermissionMemo.isBtnShow("审核", btns) && status.equals("N")) { // 审核
                footerEntity.setVerifyBtn(1);
            } else {
                footerEntity.setVerifyBtn(0);
            }

            // Renders the footer buttons into the horizontal scroll container from the flags set
            // above.
            CommonBtnEventHelper.getInstance().showOrderOperationBtn(this, 5, 2,
                    null, _optRootLayout, _layoutOperation, footerEntity, 0);
        });
    }

    /**
     * Flips _isExpanded, swaps the label and the arrow icon, then tells the adapter to toggle or
     * expand to match.
     */
    private void doExpand() {
        if (_isExpanded) { // 收起
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            //设置箭头大小
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //使用setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)设置箭头, 必须使用setBounds()方法设置大小, 才能显示
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapter.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            //设置箭头大小
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //使用setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)设置箭头, 必须使用setBounds()方法设置大小, 才能显示
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapter.expand();
        }

    }

    /**
     * Sets the bar and schedules the next updateProgress step 10 ms later, so every step keeps the
     * loop going.
     */
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Clears _loadFinish and shows the bar at 0 before the first step is posted.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }


    /**
     * Marks loading as done only after 200 ms; from then on updateProgress runs past 80 to 100.
     */
    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    /**
     * Steps i by 2 every 10 ms. Before loading ends it climbs to 80 and then undoes each step,
     * holding at 80; afterwards it goes 82, 84 and so on up to 100. Because i moves in steps of 2
     * from 0, it lands exactly on 100.
     */
    Runnable updateProgress = new Runnable() {
        int i;
        @Override
        public void run() {
            i = i + 2;
            if (_loadFinish) { // 加载完成，则快速到100
                Timber.e("load_finish progress: "+ i);
                showProgress(i);
            } else {
                if (i > 80) { // 到达80后等待加载完成
                    i = i - 2;
                    showProgress(i);
                    Timber.e("wait:"+ i);
                } else {
                    Timber.e("progress: "+ i);
                    showProgress(i);
                }
            }

            // showProgress has already posted the next run, so removeCallbacks cancels it before
            // the bar is hidden.
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:"+ i);
            }
        }
    };

    /**
     * The contract's loading hooks use the whole-screen loader, which is separate from the top
     * progress bar.
     */
    @Override
    public void showLoading() {
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding the whole-screen loader is delayed by 500 ms.
        handler.postDelayed(() -> {
            hideWholeLoading();
        },500);
    }

    /**
     * Maps the upload flag to a label: 1 means uploaded, and any other value, including 0 or a
     * negative number, means not uploaded.
     */
    private String getUploadState(int status) {
        if (status == 1) {
            return "已上传";
        }
        return "未上传";
    }
}
