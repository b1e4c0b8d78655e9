/*
 * Shows one after-sales service bill on a read-only detail screen, opened through the
 * "/asales/act_detail" route with the bill id in the "orderId" extra. initData builds the goods
 * list and the photo grid, starts a timed progress bar and asks the presenter for the bill.
 * getASalesDetailSuc stops the loading, stores the returned bill in _detail, and fills the text
 * views, both lists and the bottom buttons on the UI thread. The stored _detail is then read by
 * the call and copy taps, the quantity total and the button rules. The progress bar is driven by a
 * self-reposting Runnable that creeps up to 80 and only finishes once _loadFinish is set.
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.ClipboardUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonBtnEventHelper;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerASalesDetailComponent;
import com.elrofen.module_purchase.mvp.contract.ASalesDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.ASalesDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ASalesShowAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 售后服务单详情
 */
@Route(path = "/asales/act_detail")
public class ASalesDetailActivity extends BaseActivity<ASalesDetailPresenter> implements View.OnClickListener, ASalesDetailContract.View {

    /**
     * Goods rows of the bill, created in initAdapter and filled with the bill's item list in
     * getASalesDetailSuc.
     */
    private ASalesShowAdapter _adapterGoods;
    /**
     * Attachment grid adapter; its data is filled through PictureManageHelper.initAttach and is
     * also the list handed to the picture viewer on a tap.
     */
    private ImgSelectAdapter _adapterPicture;
    /**
     * toolbar
     */
    private CustomTitleBar _titleBar;
    /**
     * progress
     */
    private ProgressBar _progress;
    /**
     * 滚动layout
     */
    private NestedScrollView _nsScroll;
    /**
     * 处理状态
     */
    private TextView _tvState;
    /**
     * 拿货人信息
     */
    private TextView _tvGoodsTaker;
    /**
     * 拿货人电话
     */
    private ImageView _ivCall;
    /**
     * 展开/收起layout
     */
    private RelativeLayout _rlExpand;
    /**
     * 展开/收起显示tv
     */
    private TextView _tvExpand;
    /**
     * 数量
     */
    private TextView _tvNum;
    /**
     * 开票日期
     */
    private TextView _tvDate;
    /**
     * 单号
     */
    private TextView _tvNo;
    /**
     * 经销商/客户
     */
    private TextView _tvCustomer;
    /**
     * 原采购单号
     */
    private TextView _tvOrderNo;
    /**
     * 原采购日期
     */
    private TextView _tvPurchaseDate;
    /**
     * 销售门店
     */
    private TextView _tvStoreSale;
    /**
     * 销售一级部门
     */
    private TextView _tvDeptSale;
    /**
     * 销售人员
     */
    private TextView _tvStaff;
    /**
     * 安装经销商
     */
    private TextView _tvDealer;
    /**
     * 安装工
     */
    private TextView _tvInstaller;
    /**
     * 问题描述
     */
    private TextView _tvProblem;
    /**
     * 安装预约时间
     */
    private TextView _tvDateAppoint;
    /**
     * 安装完工状态
     */
    private TextView _tvFinishState;
    /**
     * 安装完工时间
     */
    private TextView _tvFinishDate;
    /**
     * Shows the bill's series data name, which getASalesDetailSuc uses as the sale reason.
     */
    private TextView sale_reson;
    /**
     * 产品明细recycle
     */
    private RecyclerView _recycleList;
    /**
     * 图片显示layout
     */
    private LinearLayout _llPhoto;
    /**
     * 图片显示recycle
     */
    private RecyclerView _recyclePicture;
    /**
     * 单号
     */
    private TextView _tvPurchaseId;
    /**
     * Tapping it copies the bill number to the clipboard; an empty or null number copies "".
     */
    private TextView _tvCopy;
    /**
     * 录入人
     */
    private TextView _tvCreater;
    /**
     * 录入时间
     */
    private TextView _tvCreateTime;
    /**
     * 单据状态
     */
    private TextView _tvState1;
    /**
     * 审核人
     */
    private TextView _tvVerifyer;
    /**
     * 审核时间
     */
    private TextView _tvVerifyTime;
    /**
     * 按钮滚动layout
     */
    private HorizontalScrollView _optRootLayout;
    /**
     * 按钮layout
     */
    private LinearLayout _layoutOperation;

    /**
     * 备注
     */
    private TextView _tvNotes;
    /**
     * 退货原因
     */
    private TextView _tvReason;
    /**
     * 处理方式
     */
    private TextView _tvCase;

    /**
     * Bill id read from the "orderId" extra, used for the detail request and passed to the button
     * bar through OrderFooterEntity; it stays "" when the activity starts without extras.
     */
    private String _billId = "";

    /**
     * Assigned only inside getASalesDetailSuc on the UI thread; the call and copy taps, initCount
     * and createDetailBtn all read it once the bill has loaded.
     */
    private ASalesDetailEntity.RpdataBean _detail;

    /**
     * 记录当前是不是展开状态
     */
    private boolean _isExpanded = false;
    /**
     * Set to true by hideProLoading 200 ms after the response and read by updateProgress; while it
     * is false the bar holds at 80.
     */
    private boolean _loadFinish = false;


    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which is what supplies the presenter that initData calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerASalesDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout whose view ids are looked up in initView.
        return R.layout.activity_asales_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // toolbar
        _titleBar = findViewById(R.id.title_bar);
        // Only the left button acts, closing the screen; both right-button callbacks are empty.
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

        // progress
        _progress = findViewById(R.id.progress);
        // 滚动layout
        _nsScroll = findViewById(R.id.ns_scroll);
        // 处理状态
        _tvState = findViewById(R.id.tv_state);
        // 拿货人信息
        _tvGoodsTaker = findViewById(R.id.tv_goods_taker);
        // 拿货人电话
        _ivCall = findViewById(R.id.iv_call);
        // The call icon, the expand row and the copy label share this activity as listener, and
        // onClick tells them apart by view id.
        _ivCall.setOnClickListener(this);
        // 展开/收起layout
        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        // 展开/收起显示tv
        _tvExpand = findViewById(R.id.tv_expand);
        // 数量
        _tvNum = findViewById(R.id.tv_num);
        // 开票日期
        _tvDate = findViewById(R.id.tv_date);
        // 单号
        _tvNo = findViewById(R.id.tv_no);
        // 经销商/客户
        _tvCustomer = findViewById(R.id.tv_customer);
        // 原采购单号
        _tvOrderNo = findViewById(R.id.tv_order_no);
        // 原采购日期
        _tvPurchaseDate = findViewById(R.id.tv_purchase_date);
        // 销售门店
        _tvStoreSale = findViewById(R.id.tv_store_sale);
        // 销售一级部门
        _tvDeptSale = findViewById(R.id.tv_dept_sale);
        // 销售人员
        _tvStaff = findViewById(R.id.tv_staff);
        // 安装经销商
        _tvDealer = findViewById(R.id.tv_dealer);
        // 安装工
        _tvInstaller = findViewById(R.id.tv_installer);
        // 问题描述
        _tvProblem = findViewById(R.id.tv_problem);
        // 安装预约时间
        _tvDateAppoint = findViewById(R.id.tv_date_appoint);
        // 安装完工状态
        _tvFinishState = findViewById(R.id.tv_finish_state);
        // 安装完工时间
        _tvFinishDate = findViewById(R.id.tv_finish_date);
        // 备注
        _tvNotes = findViewById(R.id.tv_notes);
        // 退货原因
        _tvReason = findViewById(R.id.tv_reason);
        // 处理方式
        _tvCase = findViewById(R.id.tv_case);
        // 图片显示layout
        _llPhoto = findViewById(R.id.ll_photo);
        // 产品明细recycle
        _recycleList = findViewById(R.id.recycle_list);
        // 图片显示recycle
        _recyclePicture = findViewById(R.id.recycle_picture);
        // 单号
        _tvPurchaseId = findViewById(R.id.tv_purchase_id);
        // 复制
        _tvCopy = findViewById(R.id.tv_copy);
        _tvCopy.setOnClickListener(this);
        // 录入人
        _tvCreater = findViewById(R.id.tv_creater);
        // 录入时间
        _tvCreateTime = findViewById(R.id.tv_create_time);
        // 单据状态
        _tvState1 = findViewById(R.id.tv_state_1);
        // 审核人
        _tvVerifyer = findViewById(R.id.tv_verifyer);
        // 审核时间
        _tvVerifyTime = findViewById(R.id.tv_verify_time);
        // 按钮滚动layout
        _optRootLayout = findViewById(R.id.opt_root_layout);
        // 按钮layout
        _layoutOperation = findViewById(R.id.layout_operation);
        sale_reson = findViewById(R.id.sale_reson);

    }


    @Override
    public void onClick(View v) {
        // The call and copy branches read _detail, so they depend on the bill having been loaded;
        // the expand branch only touches views and the goods adapter.
        int id = v.getId();
        if (id == R.id.iv_call) {
            //拨打电话
            if (!TextUtils.isEmpty(_detail.getPhone())) {
                CallPhoneUtils.call(ASalesDetailActivity.this, _detail.getPhone());
            } else {
                ToastUtils.showShortToast(getResources().getString(R.string.call_empty_tips));
            }

        } else if (id == R.id.rl_expand) {
            // 展开
            doExpand();

        } else if (id == R.id.tv_copy) {
            // 复制
            String billNo = TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno();
            ClipboardUtils.copy(ASalesDetailActivity.this, billNo);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission result on, so CallPhoneUtils can react to the answer to a
        // permission it asked for while placing a call.
        CallPhoneUtils.onRequestPermissionsResult(ASalesDetailActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is set up: no adapters, no progress bar and no request.
        if (bundle == null) {
            return;
        }
        // Both adapters are created before the request is sent, so the response handler finds them
        // ready to take data.
        initAdapter();
        _billId = bundle.getString("orderId");
        Timber.e("获取到订单id: " + _billId);
        showProLoading();
        initPictureAdapter();
        // The presenter answers asynchronously through getASalesDetailSuc.
        mPresenter.getASalesDetail(_billId);
    }

    /**
     * 初始化图片列表
     */
    private void initPictureAdapter() {
        _adapterPicture = new ImgSelectAdapter(this, new ArrayList<>());
        // Four columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 4, OrientationHelper.VERTICAL, false);
        _recyclePicture.setLayoutManager(manager);
        _recyclePicture.setAdapter(_adapterPicture);
        ASalesDetailActivity activity = this;
        _adapterPicture.setOnItemClickListener((adapter, view, position) -> {
            // 图片点击
            ImgMultiEntity item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Only items of type 1 open the viewer; other types are ignored on tap. The position
            // and the full data list are passed so the viewer opens at the tapped picture.
            if (item.getItemType() == 1) {
                PictureManageHelper.getInstance().showPicture(activity, position, _adapterPicture.getData());
            }
        });
    }


    private void initAdapter() {
        // After setExpand(true), toggle() is called, the same call doExpand makes when collapsing.
        // The list therefore starts in the collapsed state that matches _isExpanded being false.
        _adapterGoods = new ASalesShowAdapter(new ArrayList<>()).setExpand(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapterGoods);
        _adapterGoods.toggle();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void getASalesDetailSuc(ASalesDetailEntity entity) {
        // Called before the checks below, so the progress bar can still finish when the response
        // is rejected.
        hideProLoading();
        if (entity == null) {
            return;
        }
        // A status other than ConstantV2.RetSusscee, or a missing body, leaves the screen unfilled
        // and _detail unset.
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            return;
        }
        if (entity.getRpdata() == null) {
            return;
        }
        ASalesDetailActivity activity = this;
        // The _detail assignment and all view updates happen on the UI thread, so later taps see
        // the same object the views were filled from.
        runOnUiThread(() -> {
            activity._nsScroll.setVisibility(View.VISIBLE);
            _detail = entity.getRpdata();

            activity._adapterGoods.setNewDatas(activity._detail.getListItem());
            String statusName = activity._detail.getStatusname();

            activity._tvState.setText(statusName);

            // 经销商信息
            setData(_detail.getDealername(), _detail.getPhone(),
                    _detail.getProvname(), _detail.getCityname(), _detail.getCtyname(), _detail.getAddress());

            // 产品数量合计
            initCount();

            // 开票日期
            String billDate = activity._detail.getBilldate();
            // A longer value keeps only its first 10 characters; for example, a 19-character value
            // shows its first 10.
            if (!TextUtils.isEmpty(activity._detail.getBilldate()) && activity._detail.getBilldate().length() > 10) {
                billDate = activity._detail.getBilldate().substring(0, 10);
            }

            activity._tvDate.setText(billDate);
            //销售原因
            activity.sale_reson.setText(_detail.getSeriesdataname());
            activity._tvNo.setText(activity._detail.getBillno());
            activity._tvCustomer.setText(activity._detail.getDealername());
            // An empty or null field below is shown as an empty string.
            activity._tvOrderNo.setText(TextUtils.isEmpty(activity._detail.getOriginno()) ? "" : activity._detail.getOriginno());
            activity._tvPurchaseDate.setText(TextUtils.isEmpty(activity._detail.getOriginbilldate()) ? "" : activity._detail.getOriginbilldate());
            activity._tvStoreSale.setText(TextUtils.isEmpty(activity._detail.getSalstorename()) ? "" : activity._detail.getSalstorename());
            activity._tvDeptSale.setText(TextUtils.isEmpty(activity._detail.getSaledeptnames()) ? "" : activity._detail.getSaledeptnames());
            activity._tvStaff.setText(TextUtils.isEmpty(activity._detail.getSalestaffnames()) ? "" : activity._detail.getSalestaffnames());
            activity._tvDealer.setText(TextUtils.isEmpty(activity._detail.getSaldealername()) ? "" : activity._detail.getSaldealername());
            activity._tvInstaller.setText(TextUtils.isEmpty(activity._detail.getOnestaffname()) ? "" : activity._detail.getOnestaffname());
            activity._tvProblem.setText(TextUtils.isEmpty(activity._detail.getDataname()) ? "" : activity._detail.getDataname());
            String appointTime = activity._detail.getAppointmenttime();
            // The appointment time is cut to 10 characters in the same way, while the completion
            // time is shown in full.
            if (!TextUtils.isEmpty(appointTime) && appointTime.length() > 10) {
                appointTime = appointTime.substring(0, 10);
            }
            activity._tvDateAppoint.setText(TextUtils.isEmpty(appointTime) ? "" : appointTime);
            activity._tvFinishState.setText(TextUtils.isEmpty(activity._detail.getCompletestatusname()) ? "" : activity._detail.getCompletestatusname());
            activity._tvFinishDate.setText(TextUtils.isEmpty(activity._detail.getCompletetime()) ? "" : activity._detail.getCompletetime());
            activity._tvNotes.setText(TextUtils.isEmpty(activity._detail.getMemo()) ? "" : activity._detail.getMemo());
            activity._tvReason.setText(TextUtils.isEmpty(activity._detail.getReason()) ? "" : activity._detail.getReason());
            activity._tvCase.setText(TextUtils.isEmpty(activity._detail.getManagement()) ? "" : activity._detail.getManagement());

            // 添加图片数据
            PictureManageHelper.getInstance().initAttach(_adapterPicture, _detail.getListAttach());

            activity._tvPurchaseId.setText("单号：" + _detail.getBillno());
            activity._tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
            activity._tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));
            // Reuses the status name already shown in the header.
            activity._tvState1.setText("状态：" + statusName);
            activity._tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
            activity._tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));

            // 按钮
            createDetailBtn();

        });
    }

    /**
     * 初始化产品数量总和
     */
    private void initCount() {
        ASalesDetailActivity activity = this;
        // The sum runs on the shared singleton thread pool, and the result is posted back through
        // handler because _tvNum must be set on the UI thread.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            String result = "0";
            if (activity._detail.getListItem() != null && activity._detail.getListItem().size() > 0) {
                for (int i = 0; i < activity._detail.getListItem().size(); i++) {
                    ASalesDetailEntity.ListItemBean item = activity._detail.getListItem().get(i);
                    // An empty quantity counts as "0". For example, items "2", "" and "1.5" add up
                    // as 0+2, then +0, then +1.5, giving 3.5 before formatting.
                    String quantity = TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity();
                    // 1: 相加
                    result = MathHelper.getInstance().mathFourPointResult(result, quantity, 1);
                }
            }
            final String finalResult = result;
            // DataFormatUtils.fourDecimalFormat formats the total; an empty or null item list
            // shows the formatted "0".
            activity.handler.post(() -> activity._tvNum.setText(DataFormatUtils.fourDecimalFormat(finalResult)));
        });
    }


    /**
     * 按钮处理: 底部有按钮需要自己创建
     */
    private void createDetailBtn() {
        // Buttons granted for the "售后服务" menu. Each flag set below needs both that permission and
        // a matching bill state.
        List<String> buttons = MenuPermissionMemo.getButtons("售后服务");
        OrderFooterEntity entity = new OrderFooterEntity();
        entity.setOrderId(_billId);
        // 删除
        if (MenuPermissionMemo.isBtnShow("删除", buttons) && _detail.getStatus().equals("N")) {
            entity.setDelBtn(1);
        }
        // 修改
        if (MenuPermissionMemo.isBtnShow("修改", buttons) && _detail.getStatus().equals("N")) {
            if (!ConstantV2.isInstaller()) {
                entity.setModifyBtn(1);
            }
        }
        // 审核
        if (MenuPermissionMemo.isBtnShow("审核", buttons) && _detail.getStatus().equals("N")) {
            entity.setVerifyBtn(1);
        }
        // 安装完工判断
        String assignDealerId = TextUtils.isEmpty(_detail.getAssigndealerid()) ? "" : _detail.getAssigndealerid();
        boolean btn = false;
        // Installation completion needs all of these: status "Y", no one-staff id, completion
        // status "N", type 1, close status "N", and an assigned dealer equal to the current dealer
        // id. A missing assigned dealer is compared as "".
        if (_detail.getStatus().equals("Y")
                && TextUtils.isEmpty(_detail.getOnestaffid())
                && !TextUtils.isEmpty(_detail.getCompletestatus())
                && _detail.getCompletestatus().equals("N")
                && _detail.getType() == 1
                && !TextUtils.isEmpty(_detail.getClosestatus())
                && _detail.getClosestatus().equals("N")
                && assignDealerId.equals(ConstantV2.getDealerId())
        ) {
            btn = true;
        }

        // 安装完工
        if (MenuPermissionMemo.isBtnShow("安装完工", buttons) && btn) {
            entity.setInstallBtn(1);
        }
        // CommonBtnEventHelper builds the bottom buttons into _optRootLayout and _layoutOperation
        // from the flags and the bill id set on entity.
        CommonBtnEventHelper.getInstance().showOrderOperationBtn(
                ASalesDetailActivity.this,
                9,
                2,
                null,
                _optRootLayout,
                _layoutOperation,
                entity,
                0);
    }


    /**
     * 设置基本信息
     */
    @SuppressLint("SetTextI18n")
    private void setData(String dealerName, String takerPhone,
                         String provice, String city, String country, String address) {
        // Null parts become "", so the string concatenation below cannot insert the text "null".
        if (TextUtils.isEmpty(dealerName)) {
            dealerName = "";
        }
        if (TextUtils.isEmpty(takerPhone)) {
            takerPhone = "";
        }
        if (TextUtils.isEmpty(provice)) {
            provice = "";
        }
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        if (TextUtils.isEmpty(country)) {
            country = "";
        }
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
        // Province, city and county are joined with no separator, followed by a space and the
        // street address; for example, "A", "B", "C", "D" gives "ABC D". The presenter builds the
        // final taker text.
        _tvGoodsTaker.setText(mPresenter.getTaker(this, dealerName, takerPhone, provice + city + country + " " + address));
    }


    /**
     * 展开/合并处理
     */
    private void doExpand() {
        Drawable drawable;
        // Flips _isExpanded and swaps the label and the arrow. Collapsing calls toggle() on the
        // goods adapter and expanding calls expand().
        if (_isExpanded) {
            // 目前是展开状态, 设置为合并状态
            _isExpanded = false;
            _tvExpand.setText("展开");
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            // The bounds must be set because setCompoundDrawables draws with the drawable's own
            // bounds, not its intrinsic size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.toggle();
        } else {
            // 目前是合并状态, 设置为展开状态
            _isExpanded = true;
            _tvExpand.setText("收起");
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.expand();
        }
    }


    /**
     * 进度条更新
     */
    private void showProgress(int progress) {
        // Each call reposts updateProgress 10 ms later, so the two form a loop that lasts until
        // updateProgress removes the callback at 100.
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }


    /**
     * 显示progress加载中
     */
    public void showProLoading() {
        // Clearing the flag makes the bar hold at 80 until hideProLoading sets it again.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * 隐藏progress加载中
     */
    public void hideProLoading() {
        ASalesDetailActivity activity = this;
        // The flag is raised after 200 ms; the bar then climbs from its current value to 100 in
        // steps of 2.
        handler.postDelayed(() -> {
            activity._loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    Runnable updateProgress = new Runnable() {
        // The counter lives on the Runnable across ticks and rises by 2 per tick.
        int i = 0;

        @Override
        public void run() {
            i += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else {
                // Before loading ends the bar rises to 80 and then holds there. At 80 the next
                // tick makes 82, which is stepped back to 80 and shown again, so the loop idles at
                // 80.
                if (i <= 80) {
                    Timber.e("progress: " + i);
                    showProgress(i);
                } else {
                    i = i - 2;
                    showProgress(i);
                    Timber.e("wait:" + i);
                }
            }

            // Steps of 2 starting from 0 land exactly on 100. removeCallbacks cancels the tick
            // that showProgress(100) has just posted, and the bar is then hidden.
            if (i == 100) {
                // 消除handler
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

    @Override
    public void showLoading() {
        // Shows the whole-screen loading.
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding the whole-screen loading is delayed by 500 ms.
        handler.postDelayed(() -> hideWholeLoading(),500);
    }

}
