/*
 * Shows one sales outbound bill: it takes the bill id from the intent extras, asks the presenter
 * for the detail, and fills the header, goods list, pictures, audit fields and permission-based
 * operation buttons once getDetailSuc returns. A fake top progress bar runs while the request is
 * open. It climbs to 80 on its own, holds there until hideProLoading marks the load finished, then
 * runs to 100 and hides. The loaded bill is kept in _detail, which the click handlers and
 * createDetailBtn read. The operation buttons report their work back through the CommonListener
 * callbacks, which show and hide the whole-screen loading.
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
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreDetailEntity;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.ClipboardUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonBtnEventHelper;
import com.elrofen.module_purchase.app.DialogDetailHelper;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerSalesOutStoreDetailComponent;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.SalesOutStoreDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.GoodsShowAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Route(path = "/sal/out_store_detail")
public class SalesOutStoreDetailActivity extends BaseActivity<SalesOutStoreDetailPresenter> implements View.OnClickListener, CommonListener<Void>, SalesOutStoreDetailContract.View {

    /**
     * View references are all looked up once in initView, so every other method assumes initView
     * has run before it.
     */
    private CustomTitleBar _titleBar;
    private NestedScrollView _nsScroll;
    private TextView _tvState, tv_over_date;
    private TextView _tvGoodsTaker;
    private ImageView _ivCall;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    private TextView _tvStoreNum, _tvVoucher, _tvStoreCount;// 入库数量 应付金额 入库金额
    private TextView _tvDate, _tvBillNo, _tvCustomer, _tvStore;// 日期 单号 经销商 仓库
    private RecyclerView _recycleList, _recyclePicture;// 入库商品列表 图片列表
    private ProgressBar _progress;// 进度条
    private GoodsShowAdapter _adapterGoods;
    private ImgSelectAdapter _adapterPicture;
    private TextView _tvSignState, _tvSignDate;// 签收状态、时间
    private TextView _tvFinishState, _tvFinishDate;// 完工状态、完工时间
    private TextView _tvUploadDate;// 上传时间
    private TextView _tvNotes;// 备注
    private LinearLayout _llPhoto;// 显示附件的区域
    /**
     * Set from the "orderId" extra in initData and passed unchanged to the presenter request.
     */
    private String _billId = "";
    /**
     * Mirrors the goods list state that doExpand switches; false matches the collapsed list that
     * initAdapter sets up.
     */
    private boolean _isExpanded = false;
    private RelativeLayout _rlInstallNum;
    private TextView _tvInstallNum;//安装次数
    private ImageView _ivInstallNum;//安装次数
    private TextView _tvOrderNo;//订单号
    private TextView _tvCopy;// 复制按钮
    private TextView _tvCreater, _tvCreateTime, _tvState1, _tvVerifyer, _tvVerifyTime;// 记录人、日期
    private HorizontalScrollView _optRootLayout;
    private LinearLayout _layoutOperation;
    /**
     * Null until getDetailSuc stores the response; the click handlers and createDetailBtn read it
     * directly.
     */
    private SalStoreDetailEntity.DataBean _detail;
    private TextView _tv_customer_code, _tv_staff, _tv_orders_no, _tv_send_date, _tv_install_date, _tv_install, _tv_way,
            _tv_departmente, _tv_install_note, _tv_logistic, _tv_ispost;
    /**
     * Read by the updateProgress runnable: false keeps the bar waiting at 80, and true lets it run
     * on to 100.
     */
    private boolean _loadFinish = false;//加载标识

    /**
     * Closes the screen when a cancel-success event arrives on the bus; delivery depends on
     * isRegisteredEventBus returning true.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case EventBusCode.CODE_CANCEL_PUR_STORE_SUC:
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter; the component is built with this activity as the
        // contract view, so presenter results come back to getDetailSuc.
        DaggerSalesOutStoreDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_store_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        // Only the left button does anything; both right buttons are left empty.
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
        _progress = (ProgressBar) findViewById(R.id.progress);
        _nsScroll = (NestedScrollView) findViewById(R.id.ns_scroll);
        _tvState = (TextView) findViewById(R.id.tv_state);
        _tvGoodsTaker = (TextView) findViewById(R.id.tv_goods_taker);
        _ivCall = (ImageView) findViewById(R.id.iv_call);
        _ivCall.setOnClickListener(this);
        _rlExpand = (RelativeLayout) findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = (TextView) findViewById(R.id.tv_expand);
        _tvStoreNum = (TextView) findViewById(R.id.tv_store_num);
        _tvVoucher = (TextView) findViewById(R.id.tv_voucher);
        _tvStoreCount = (TextView) findViewById(R.id.tv_store_count);
        _tvDate = (TextView) findViewById(R.id.tv_date);
        _tvBillNo = (TextView) findViewById(R.id.tv_bill_no);
        _tvCustomer = (TextView) findViewById(R.id.tv_customer);
        _tvStore = (TextView) findViewById(R.id.tv_store);
        _tv_customer_code = (TextView) findViewById(R.id.tv_customer_code);
        _tv_staff = (TextView) findViewById(R.id.tv_staff);
        _tv_orders_no = (TextView) findViewById(R.id.tv_orders_no);
        _tv_send_date = (TextView) findViewById(R.id.tv_send_date);
        _tv_install_date = (TextView) findViewById(R.id.tv_install_date);
        _tv_install = (TextView) findViewById(R.id.tv_install);
        _tv_way = (TextView) findViewById(R.id.tv_way);
        _tv_departmente = (TextView) findViewById(R.id.tv_department);
        _tv_install_note = (TextView) findViewById(R.id.tv_install_note);
        _tv_logistic = (TextView) findViewById(R.id.tv_logistic);
        _tvSignState = (TextView) findViewById(R.id.tv_sign_state);
        _tvSignDate = (TextView) findViewById(R.id.tv_sign_date);
        _tvFinishState = (TextView) findViewById(R.id.tv_finish_state);
        _tvFinishDate = (TextView) findViewById(R.id.tv_finish_date);
        _tvUploadDate = (TextView) findViewById(R.id.tv_upload_date);
        _tv_ispost = (TextView) findViewById(R.id.tv_ispost);
        _tvNotes = (TextView) findViewById(R.id.tv_notes);
        _llPhoto = (LinearLayout) findViewById(R.id.ll_photo);
        _recycleList = (RecyclerView) findViewById(R.id.recycle_list);
        _recyclePicture = (RecyclerView) findViewById(R.id.recycle_picture);
        _rlInstallNum = (RelativeLayout) findViewById(R.id.rl_install_num);
        _rlInstallNum.setOnClickListener(this);
        _tvInstallNum = (TextView) findViewById(R.id.tv_install_num);
        _ivInstallNum = (ImageView) findViewById(R.id.iv_install_num);
        _tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        _tvCopy = (TextView) findViewById(R.id.tv_copy);
        _tvCopy.setOnClickListener(this);
        _tvCreater = (TextView) findViewById(R.id.tv_creater);
        _tvCreateTime = (TextView) findViewById(R.id.tv_create_time);
        _tvState1 = (TextView) findViewById(R.id.tv_state_1);
        _tvVerifyer = (TextView) findViewById(R.id.tv_verifyer);
        _tvVerifyTime = (TextView) findViewById(R.id.tv_verify_time);
        _optRootLayout = (HorizontalScrollView) findViewById(R.id.opt_root_layout);
        _layoutOperation = (LinearLayout) findViewById(R.id.layout_operation);
        tv_over_date = (TextView) findViewById(R.id.tv_over_date);

    }

    /**
     * Dispatches by view id for the four views that initView registers with this listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_call) {
            // An empty telephone shows a toast instead of starting a call.
            if (TextUtils.isEmpty(_detail.getTelephone())) {
                ToastUtils.showShortToast(getResources().getString(R.string.call_empty_tips));
                return;
            }
            CallPhoneUtils.call(SalesOutStoreDetailActivity.this, _detail.getTelephone());
        } else if (id == R.id.rl_expand) {
            doExpand();
        } else if (id == R.id.tv_copy) {
            // A missing bill number copies an empty string rather than null.
            ClipboardUtils.copy(SalesOutStoreDetailActivity.this, TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno());
        } else if (id == R.id.rl_install_num) {
            // The change-record list goes to the next screen through the shared PurchaseDataHelper
            // instance; the bundle carries only the title.
            PurchaseDataHelper.getInstance().setAlteratetimeList(_detail.getAlterList());
            Bundle bundle = new Bundle();
            bundle.putString("title_name", "更改派工日期记录");
            ARouterUtils.goActWithBundle(this, "/sales/install_record", bundle);
        }
    }

    @Override
    protected void initData() {
        // Without extras the method returns before setting up adapters or requesting, so no detail
        // is loaded.
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) return;
        // Both adapters must exist before the request starts, because getDetailSuc writes into
        // them.
        initAdapter();
        _billId = bundle.getString("orderId");
        Timber.e("获取到订单id: " + _billId);
        // Starts the fake progress bar before the network call so the bar is already running while
        // the request is open.
        showProLoading();
        initPictureAdapter();
        mPresenter.getSalOutStoreDetail(_billId);
    }

    private void initPictureAdapter() {
        // Starts with an empty list; PictureManageHelper.initAttach fills it from the bill's
        // attachments once the detail loads.
        _adapterPicture = new ImgSelectAdapter(SalesOutStoreDetailActivity.this, new ArrayList<ImgMultiEntity>());
        // Four-column vertical grid for attachment thumbnails.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SalesOutStoreDetailActivity.this, 4,
                RecyclerView.VERTICAL, false);
        _recyclePicture.setLayoutManager(gridLayoutManager);
        _recyclePicture.setAdapter(_adapterPicture);
        _adapterPicture.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImgMultiEntity data = (ImgMultiEntity) adapter.getItem(position);
                if (null == data) return;
                // Only items of type 1 open the preview; the full adapter list and the tapped
                // position go to the viewer so it can start on that image.
                if (data.getItemType() == 1) {
                    PictureManageHelper.getInstance().showPicture(SalesOutStoreDetailActivity.this, position,
                            _adapterPicture.getData());
                }
            }
        });
    }

    private void initAdapter() {
        // The goods adapter is marked expandable and given this activity; the list data arrives
        // later through setNewDatas.
        _adapterGoods = new GoodsShowAdapter(new ArrayList<>(), 6).setExpand(true).setActivity(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SalesOutStoreDetailActivity.this,
                LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapterGoods);
        // Uses the same call doExpand makes when collapsing, so the list starts in the state that
        // matches _isExpanded being false.
        _adapterGoods.toggle();
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            // 展示详情dialog
            DealerOrderDetailEntity.OrderitemBean data = _adapterGoods.getItem(position);
            if (null == data) return;
            DialogDetailHelper.getInstance().showSalOutStoreDetail(data, getSupportFragmentManager());
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getDetailSuc(SalStoreDetailEntity result) {
        // Called first so the progress bar finishes even when the response is null, unsuccessful
        // or empty.
        hideProLoading();
        if (null == result) return;
        // Only a status equal to ConstantV2.RetSusscee fills the screen; otherwise the scroll view
        // stays as the layout left it.
        if (!ConstantV2.RetSusscee.equals(result.getStatus())) return;
        if (null == result.getData()) return;
        // Posts the view updates to the main thread whatever thread the presenter answered on.
        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);// 显示滚动布局
            // Stored before any other step, because setData, the formatting lines and
            // createDetailBtn all read _detail.
            _detail = result.getData();
            _adapterGoods.setNewDatas(_detail.getDeliveryitemModel());
            // The label is computed once and used twice: in the top state view and in the footer
            // "状态：" line.
            String status = getStatus(_detail.getStatus());
            _tvState.setText(status);
            tv_over_date.setText(_detail.getCompletetime());
            // The bill's telephone is passed in setData's contactName position, along with the
            // region names and street address.
            setData(
                    _detail.getCustomername(),
                    _detail.getTelephone(),
                    _detail.getProvname(),
                    _detail.getCityname(),
                    _detail.getCtyname(),
                    _detail.getAddress()
            );
            // Quantity is shown with four decimals; the two amounts below are shown with two
            // decimals after the currency symbol.
            _tvStoreNum.setText(DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty("" + _detail.getTdeliveryquantity()) ? "0" : "" + _detail.getTdeliveryquantity()));
            _tvVoucher.setText(getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_detail.getVoucherMount()) ? "0" :
                    _detail.getVoucherMount()));
            _tv_customer_code.setText(TextUtils.isEmpty(_detail.getScustomerCode()) ? "" : _detail.getScustomerCode());
            _tv_staff.setText(TextUtils.isEmpty(_detail.getSstaffname()) ? "" : _detail.getSstaffname());
            _tv_orders_no.setText(TextUtils.isEmpty(_detail.getSbillno()) ? "" : _detail.getSbillno());
            _tvStoreCount.setText(getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty("" + _detail.getTdeliveryamount()) ? "0" :
                    "" + _detail.getTdeliveryamount()));
            _tvDate.setText(_detail.getBilldate());
            _tvBillNo.setText(_detail.getBillno());
            _tvCustomer.setText(TextUtils.isEmpty(_detail.getDealername()) ? "" : _detail.getDealername());
            _tvStore.setText(TextUtils.isEmpty(_detail.getStorename()) ? "" : _detail.getStorename());
            // Each optional text field falls back to an empty string so that null never reaches
            // setText.
            String time = TextUtils.isEmpty(_detail.getAppointmenttime()) ? "" : _detail.getAppointmenttime();
            _tv_send_date.setText(time);
            String installDate = TextUtils.isEmpty(_detail.getInstallbilldate()) ? "" : _detail.getInstallbilldate();
            _tv_install_date.setText(installDate);
            String install = "";
            // Only the exact string "1" means installed; null, empty or any other value shows the
            // "否" (no) label.
            if (!TextUtils.isEmpty(_detail.getIsinstalled()) && _detail.getIsinstalled().equals("1")) {
                install = "是";
            } else {
                install = "否";
            }
            _tv_install.setText(install);
            _tv_way.setText(TextUtils.isEmpty(_detail.getInstallwayname()) ? "" : _detail.getInstallwayname());
            _tv_departmente.setText(TextUtils.isEmpty(_detail.getDeptname()) ? "" : _detail.getDeptname());
            _tv_install_note.setText(TextUtils.isEmpty(_detail.getInstallmemo()) ? "" : _detail.getInstallmemo());
            _tv_logistic.setText(TextUtils.isEmpty(_detail.getLogisticsname()) ? "" : _detail.getLogisticsname());
            String isSign = TextUtils.isEmpty(_detail.getSignstatus()) ? "" : _detail.getSignstatus();
            // Only "Y" counts as signed; null, empty or any other code shows the unsigned label.
            _tvSignState.setText(isSign.equals("Y") ? "已签收" : "未签收");
            _tvSignDate.setText(TextUtils.isEmpty(_detail.getReceiptdate()) ? "" : _detail.getReceiptdate());
            _tvFinishState.setText(TextUtils.isEmpty(_detail.getIsinstallname()) ? "" : _detail.getIsinstallname());
            _tvFinishDate.setText(TextUtils.isEmpty(_detail.getInstalldate()) ? "" : _detail.getInstalldate());
            _tvUploadDate.setText(getUploadState(_detail.getIsupload()));
            // Posting is an int flag; only 1 shows the posted label.
            _tv_ispost.setText(_detail.getIsposting() == 1 ? "已过账" : "未过账");
            _tvNotes.setText(_detail.getMemo());
            PictureManageHelper.getInstance().initAttach(_adapterPicture, _detail.getDeliveryAttachModel());
            // The count of dispatch-date change records is shown as the install count; a null or
            // empty list shows "0".
            if (_detail.getAlterList() != null && _detail.getAlterList().size() >= 1) {
                _tvInstallNum.setText(_detail.getAlterList().size() + "");
            } else {
                _tvInstallNum.setText("0");
            }
            _tvOrderNo.setText("单号：" + _detail.getBillno());
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));
            _tvState1.setText("状态：" + status);
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));
            // The buttons are built last, once _detail is fully set, because the button rules read
            // its status fields.
            createDetailBtn();
        });
    }

    /**
     * Y:已审核
     * N:未审核
     */
    private String getStatus(String status) {
        // Null and any code other than "N" or "Y" fall back to the unreviewed label, so "X" gives
        // "未审核" and "Y" gives "已审核".
        String statusStr = "未审核";
        if (null == status) return "未审核";
        switch (status) {
            case "N":
                statusStr = "未审核";
                break;
            case "Y":
                statusStr = "已审核";
                break;
            default:
                break;
        }
        return statusStr;
    }

    /**
     * Builds an OrderFooterEntity of button flags from the "销售出库" menu permissions together with
     * the bill state, then has CommonBtnEventHelper draw the buttons into the operation bar. A
     * flag stays unset unless both the permission and its state rule pass.
     */
    private void createDetailBtn() {
        // Carries the ids, port flag, signed state and memo so the drawn buttons can act on this
        // bill.
        OrderFooterEntity entity = new OrderFooterEntity();
        //销售ID
        entity.setOrderId("" + _detail.getBillid());
        //客户ID
        entity.setCustomerId("" + _detail.getCustomerid());
        entity.setIsport("" + _detail.getIsport());
        //是否签收
        entity.setIsSigned(_detail.getIsSigned());
        //备注
        entity.setMemo(_detail.getMemo());

        List<String> btns = MenuPermissionMemo.getButtons("销售出库");
        //修改
        if (MenuPermissionMemo.isBtnShow("修改", btns)) {
            // Edit is allowed on an unreviewed bill, or on any bill whose canedit field is "1".
            if (_detail.getStatus().equals("N") || (_detail.getCanedit() != null && _detail.getCanedit().equals("1"))) {
                entity.setModifyBtn(1);
            }
        }
        //删除
        if (MenuPermissionMemo.isBtnShow("删除", btns)) {
            // Delete is only offered while the bill is unreviewed ("N").
            if (_detail.getStatus().equals("N")) {
                entity.setDelBtn(1);
            }
        }
        //审核
        int shenhe = 0;
        // Holding either the submit or the review permission enables the verify button, but only
        // while the status is "N".
        if (MenuPermissionMemo.isBtnShow("提交", btns)) {
            shenhe = 1;
        } else if (MenuPermissionMemo.isBtnShow("审核", btns)) {
            shenhe = 1;
        }
        if (shenhe == 1) {
            if (_detail.getStatus().equals("N")) {
                entity.setVerifyBtn(1);
            }
        }
        //取消
        if (MenuPermissionMemo.isBtnShow("取消", btns) && _detail.getShowcancelbtn().equals("Y")) {
            entity.setCancelOrderBtn(1);
        } else {
            entity.setCancelOrderBtn(0);
        }
        //修改地址
        if (MenuPermissionMemo.isBtnShow("修改地址", btns)) {
            // Changing the address and confirming receipt share one rule: status "Y" (reviewed)
            // and signstatus "N" (not yet signed).
            if (_detail.getStatus().equals("Y")) {
                if (!TextUtils.isEmpty(_detail.getSignstatus()) && _detail.getSignstatus().equals("N")) {
                    //已审核，末签收
                    entity.setModifyAddrBtn(1);
                }
            }
        }
        //签收
        if (MenuPermissionMemo.isBtnShow("确认签收", btns)) {
            if (_detail.getStatus().equals("Y")) {
                if (!TextUtils.isEmpty(_detail.getSignstatus()) && _detail.getSignstatus().equals("N")) {
                    //已审核，末签收
                    entity.setIsSignBtn(1);
                }
            }
        }
        //派工
        if (MenuPermissionMemo.isBtnShow("派工", btns)) {
            // Dispatch depends only on the server's candispatch field being "1", not on the review
            // status.
            if (_detail.getCandispatch() != null && _detail.getCandispatch().equals("1")) {
                entity.setDispatchBtn(1);
            }
        }
        //修改派工日期
        if (MenuPermissionMemo.isBtnShow("更改派工日期", btns)) {
            // Changing the dispatch date needs a reviewed bill whose install-state name is "未派工";
            // the literal is compared first, so a null name just fails the test.
            if (_detail.getStatus().equals("Y") && "未派工".equals(_detail.getIsinstallname())) {
                entity.setModifyDispatchTimeBtn(1);
            }
        }
        //查看合同
        if (MenuPermissionMemo.isBtnShow("查看合同", btns)) {
            // The contract view is offered only on a bill that is both reviewed and signed ("Y").
            if (_detail.getStatus().equals("Y")) {
                if (!TextUtils.isEmpty(_detail.getSignstatus()) && _detail.getSignstatus().equals("Y")) {
                    entity.setViewContract(1);
                }
            }
        }

        // Renders the flagged buttons into _optRootLayout and _layoutOperation from the filled
        // entity.
        CommonBtnEventHelper.getInstance().showOrderOperationBtn(this, 4, 2, null, _optRootLayout, _layoutOperation, entity, 0);
        // Registers this activity so button actions drive onCommonStart, onCommonSuccess and
        // onCommonFail.
        CommonBtnEventHelper.getInstance().setBtnListener(this);
    }

    /**
     * 0:未上传
     * 1:已上传
     * 2:上传中
     * 3:上传失败
     */
    private String getUploadState(String uploadState) {
        // Maps the upload code "0" to "3"; null or any other code reads as not uploaded, so "2"
        // gives "上传中" and "7" gives "未上传".
        String state = "未上传";
        if (null == uploadState) return "未上传";
        switch (uploadState) {
            case "0":
                state = "未上传";
                break;
            case "1":
                state = "已上传";
                break;
            case "2":
                state = "上传中";
                break;
            case "3":
                state = "上传失败";
                break;
            default:
                break;
        }
        return state;
    }

    /**
     * Every part is turned from null into an empty string first, since Java string concatenation
     * would otherwise print "null".
     */
    @SuppressLint("SetTextI18n")
    private void setData(String customerName, String contactName, String provinceName, String cityName,
                         String countyName, String addr) {
        customerName = TextUtils.isEmpty(customerName) ? "" : customerName;
        contactName = TextUtils.isEmpty(contactName) ? "" : contactName;
        provinceName = TextUtils.isEmpty(provinceName) ? "" : provinceName;
        cityName = TextUtils.isEmpty(cityName) ? "" : cityName;
        countyName = TextUtils.isEmpty(countyName) ? "" : countyName;
        addr = TextUtils.isEmpty(addr) ? "" : addr;
        // The location is province, city and county joined with no separator, then a space and the
        // street address; with every part empty it is just " ". The presenter builds the final
        // taker text from the name, the phone and this location.
        _tvGoodsTaker.setText(mPresenter.getTaker(
                SalesOutStoreDetailActivity.this,
                customerName, contactName, provinceName + cityName + countyName + " " + addr));
    }

    /**
     * Flips _isExpanded and the button's label and arrow: collapsing calls toggle on the adapter,
     * expanding calls expand.
     */
    private void doExpand() {
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first; without them the arrow would not appear.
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
     * Returning true is what lets onReceiveEvent receive the cancel-success event.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Each call sets the bar and schedules updateProgress again after 10 ms, so the runnable keeps
     * itself going until it removes its own callback.
     */
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Clears the finished flag and starts the tick chain at 0.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * Sets the finished flag 200 ms later instead of hiding the bar; the runnable then runs the
     * bar to 100 and hides it itself.
     */
    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void showLoading() {
        showWholeLoading();
    }

    /**
     * The whole-screen loading stays visible for another 500 ms after the presenter reports it is
     * done.
     */
    @Override
    public void hideLoading() {
        handler.postDelayed(this::hideWholeLoading, 500);
    }

    @Override
    public void onCommonStart() {
        showWholeLoading();
    }

    @Override
    public void onCommonSuccess(Void data) {
        hideWholeLoading();
    }

    @Override
    public void onCommonFail(String msg) {
        hideWholeLoading();
    }

    //进度条runnable
    Runnable updateProgress = new Runnable() {
        int i = 0;

        @Override
        public void run() {
            // Steps of 2 starting from 0 pass through every even number, so i lands exactly on 100
            // and the end check below can match.
            i += 2;
            if (_loadFinish) {//完成 快速结束
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else {
                // While the load is unfinished, the bar climbs to 80; at the next tick i becomes
                // 82, is pulled back to 80 and redrawn, so the bar waits at 80 and keeps ticking.
                if (i <= 80) {//网络请求还未完成 做出一定进度
                    Timber.e("progress: " + i);
                    showProgress(i);
                } else {//网络请求还未完成 等待中...
                    i -= 2;
                    showProgress(i);
                    Timber.e("wait:" + i);
                }
            }
            //结束标志
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                //隐藏进度条
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

}
