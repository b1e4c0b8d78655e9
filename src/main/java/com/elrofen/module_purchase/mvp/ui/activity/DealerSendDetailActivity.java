/*
 * Shows the detail of one dealer delivery bill and the actions a user may take on it. initData
 * reads the bill id from the intent extras, sets up the goods and photo lists, starts a simulated
 * progress bar and asks the presenter for the detail. The presenter answers through
 * getDealerSendDetailSuc, which fills every view, stores the record in _detail for the click
 * handlers, fires a second request for the source sales order and builds the footer buttons from
 * menu permissions and bill state. The progress bar runs on the base class handler and stalls at
 * 80 until hideProLoading lets it finish.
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

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendDetail;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.interfaces.RequestCallBack;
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
import com.elrofen.module_purchase.bean.SalOrderInfoBean;
import com.elrofen.module_purchase.di.component.DaggerDealerSendDetailComponent;
import com.elrofen.module_purchase.mvp.contract.DealerSendDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.DealerSendDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.GoodsShowAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Description: 经销商发货详情
 */
@Route(path = "/dealer/send_detail")
public class DealerSendDetailActivity extends BaseActivity<DealerSendDetailPresenter>
        implements View.OnClickListener, DealerSendDetailContract.View {

    /**
     * Title bar whose left button closes the screen; the two right-button callbacks do nothing.
     */
    private CustomTitleBar _titleBar;

    /**
     * Progress bar driven step by step by updateProgress, hidden once it reaches 100.
     */
    private ProgressBar _progress;

    /**
     * Scroll container for the whole detail; it is made visible only after a successful load.
     */
    private NestedScrollView _nsScroll;

    private TextView _tvState;

    private TextView _tvGoodsTaker;

    private ImageView _ivCall;

    private RelativeLayout _rlExpand;

    private TextView _tvExpand;

    private RecyclerView _recycleList;

    private TextView _tvStoreNum;

    private TextView _tvStoreCount;

    private TextView _tvDate;

    private TextView _tvBillNo;

    private TextView _tvCustomer;
    private TextView _tvCustomerTake;

    private TextView _tvCompany;

    private TextView _tvSendDate;

    private TextView _tv_install_date;
    private TextView _tv_install_notes;

    private TextView _tvSignState;

    private TextView _tvSignDate;

    private TextView _tvCountDate;

    private TextView _tvStoreRed;

    private TextView _tvUploadDate;

    private TextView _tvNotes;

    private LinearLayout _llPhoto;

    private RecyclerView _recyclePicture;

    private RelativeLayout _rlProductVouchDetail;

    private TextView _tvProductVouchDetail;

    private ImageView _ivProductVouchDetail;

    private TextView _tvOrderNo;

    private TextView _tvCopy;

    private TextView _tvCreater;

    private TextView _tvCreateTime;

    private TextView _tvState1;

    private TextView _tvVerifyer;

    private TextView _tvVerifyTime;

    /**
     * Horizontal scroll container that holds _layoutOperation, into which createDetailBtn's helper
     * places the footer buttons.
     */
    private HorizontalScrollView _optRootLayout;

    private LinearLayout _layoutOperation;
    private TextView tv_original_no;
    /**
     * Row that opens the source sales order screen once salOrderInfoBean has arrived.
     */
    private RelativeLayout from_ll;
    /**
     * Source sales order info, parsed from the getSalOrderInfo response; it stays null until that
     * request succeeds, and the from_ll click ignores taps until then.
     */
    SalOrderInfoBean salOrderInfoBean;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter used as mPresenter.
        DaggerDealerSendDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private GoodsShowAdapter _adapterGoods; // 商品
    private ImgSelectAdapter _adapterPicture; // 签收照片

    /**
     * Bill id taken from the "orderId" extra and passed to the presenter's detail request.
     */
    private String _billId = ""; // 单据id
    /**
     * Loaded record, set inside getDealerSendDetailSuc; the click handlers and createDetailBtn
     * read it, so they rely on a successful load having happened first.
     */
    private DealerSendDetail.DataBean _detail; // 详情
    private boolean _isExpanded = false; // 商品是否展开

    /**
     * Set by hideProLoading after a delay; while false, updateProgress keeps the bar from passing
     * 80.
     */
    private boolean _loadFinish = false; // 是否获取到数据,用于关闭进度条

    @Override
    protected int getLayoutId() {
        return com.elrofen.module_purchase.R.layout.activity_dealer_send_detail;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true enables the base class's event-bus registration for this screen.
        return true;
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
        _recycleList = (RecyclerView) findViewById(R.id.recycle_list);
        _tvStoreNum = (TextView) findViewById(R.id.tv_store_num);
        _tvStoreCount = (TextView) findViewById(R.id.tv_store_count);
        _tvDate = (TextView) findViewById(R.id.tv_date);
        _tvBillNo = (TextView) findViewById(R.id.tv_bill_no);
        _tvCustomer = (TextView) findViewById(R.id.tv_customer);
        _tvCustomerTake = (TextView) findViewById(R.id.tv_customer_take);
        _tvCompany = (TextView) findViewById(R.id.tv_company);
        _tvSendDate = (TextView) findViewById(R.id.tv_send_date);
        _tv_install_date = (TextView) findViewById(R.id.tv_install_date);
        _tv_install_notes = (TextView) findViewById(R.id.tv_install_notes);
        _tvSignState = (TextView) findViewById(R.id.tv_sign_state);
        _tvSignDate = (TextView) findViewById(R.id.tv_sign_date);
        _tvCountDate = (TextView) findViewById(R.id.tv_count_date);
        _tvStoreRed = (TextView) findViewById(R.id.tv_store_red);
        _tvUploadDate = (TextView) findViewById(R.id.tv_upload_date);
        _tvNotes = (TextView) findViewById(R.id.tv_notes);
        _llPhoto = (LinearLayout) findViewById(R.id.ll_photo);
        _recyclePicture = (RecyclerView) findViewById(R.id.recycle_picture);
        _rlProductVouchDetail = (RelativeLayout) findViewById(R.id.rl_product_vouch_detail);
        _rlProductVouchDetail.setOnClickListener(this);
        _tvProductVouchDetail = (TextView) findViewById(R.id.tv_product_vouch_detail);
        _ivProductVouchDetail = (ImageView) findViewById(R.id.iv_product_vouch_detail);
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
        tv_original_no = (TextView) findViewById(R.id.tv_original_no);
        from_ll = (RelativeLayout) findViewById(R.id.from_ll);
        // 跳转来源销售订单
        from_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the sales order response has been parsed, or when it had no data,
                // are silently ignored.
                if (salOrderInfoBean == null || salOrderInfoBean.getData() == null) return;
                // The target screen reads the source bill number, customer, dealer, phone and
                // address under the keys "1" to "5", so the key order must match that screen.
                Bundle bundle = new Bundle();
                bundle.putString("1", salOrderInfoBean.getData().getSaleOrderBillno());
                bundle.putString("2", salOrderInfoBean.getData().getCustomername());
                bundle.putString("3", salOrderInfoBean.getData().getDealername());
                bundle.putString("4", salOrderInfoBean.getData().getTelephone());
                bundle.putString("5", salOrderInfoBean.getData().getAddress());
                ARouterUtils.goActWithBundle(DealerSendDetailActivity.this, "/sale/from_oder", bundle);
            }
        });
    }

    /**
     * Order id of each delivery line, rebuilt on every successful load and sent as the orderId
     * parameter of getSalOrderInfo.
     */
    private ArrayList<Integer> orderId = new ArrayList<>(); // 商品对应的订单id

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == com.elrofen.module_purchase.R.id.iv_call) {
            // An empty phone number shows a toast instead of dialing.
            if (TextUtils.isEmpty(_detail.getTelephone())) {
                ToastUtils.showShortToast(getResources().getString(com.elrofen.module_purchase.R.string.call_empty_tips));
                return;
            }
            CallPhoneUtils.call(this, _detail.getTelephone());
        } else if (viewId == com.elrofen.module_purchase.R.id.rl_expand) {
            doExpand();
        } else if (viewId == com.elrofen.module_purchase.R.id.tv_copy) {
            // A missing bill number copies an empty string rather than null.
            ClipboardUtils.copy(this, TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno());
        }
        else if (viewId == com.elrofen.module_purchase.R.id.rl_product_vouch_detail) {
            // The voucher list is handed over through the PurchaseDataHelper singleton, so it must
            // be stored before navigating for the voucher screen to find it.
            PurchaseDataHelper.getInstance().setVouchUseList(_detail.getDeliveryVoucherModel());
            ARouterUtils.goAct(this, "/common/coupon_use");
        }
    }

    private void getSalOrderInfo(String id) {
        // 根据客户id和订单id获取销售订单信息
        HashMap<String, Object> orderDetailModelMap = new HashMap<>();
        // The request pairs the customer id with the whole orderId list, which must already be
        // filled from the delivery lines.
        orderDetailModelMap.put("customerId", id);
        orderDetailModelMap.put("orderId", orderId);
        RequestHttp.postHttp(orderDetailModelMap, "BZCloud/v1/api/ser/saledelivery/getSalOrderInfo", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                // The response is only parsed and kept; nothing on screen changes until the user
                // taps from_ll. A failed request leaves salOrderInfoBean as it was.
                salOrderInfoBean = mgson.fromJson(response.toString(), SalOrderInfoBean.class);
            }
            @Override
            public void onErro(Object erroinfo) { }
        });
    }
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the method stops before any adapter is created or any request is made.
        if (bundle == null) return;

        initAdapter();
        _billId = bundle.getString("orderId");
        Timber.e("获取到订单id: " + _billId);
        // Starts the simulated progress bar before the request so it is already moving while the
        // detail loads.
        showProLoading();
        initPictureAdapter();
        mPresenter.getDealerSendDetail(_billId);
    }

    private void initPictureAdapter() {
        // Starts empty; PictureManageHelper.initAttach fills it with the signing photos after the
        // detail loads.
        ArrayList<ImgMultiEntity> images = new ArrayList<>();
        _adapterPicture = new ImgSelectAdapter(this, images);
        // Four-column vertical grid for the signing photos.
        GridLayoutManager picLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        _recyclePicture.setLayoutManager(picLayoutManager);
        _recyclePicture.setAdapter(_adapterPicture);
        // 签收照片
        _adapterPicture.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImgMultiEntity entity = (ImgMultiEntity) adapter.getItem(position);
                if (entity == null) return;
                // Only items of type 1 open the picture viewer, which receives the tapped position
                // and the full adapter list so it can page through every photo.
                if (entity.getItemType() == 1) {
                    PictureManageHelper.getInstance().showPicture(DealerSendDetailActivity.this, position, _adapterPicture.getData());
                }
            }
        });
    }

    private void initAdapter() {
        // Goods adapter starts with an empty list and is filled with the delivery lines on load.
        _adapterGoods = new GoodsShowAdapter(new ArrayList<>(), 5).setExpand(true).setActivity(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapterGoods);
        // Puts the list into the state that matches _isExpanded being false; later changes go
        // through doExpand.
        _adapterGoods.toggle();
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            // In logistic mode goods rows are not clickable; otherwise a tap opens the line's
            // detail dialog.
            if (ConstantV2.isLogistic()) return;
            DealerOrderDetailEntity.OrderitemBean entity = _adapterGoods.getItem(position);
            if (entity == null) return;
            DialogDetailHelper.getInstance().showDealerSendDetail(entity, getSupportFragmentManager());
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getDealerSendDetailSuc(DealerSendDetail detail) {
        // Called before the checks so the progress bar finishes even when the response is null,
        // unsuccessful or has no data.
        hideProLoading();
        if (detail == null) return;
        // Only a status equal to ConstantV2.RetSusscee counts as success; any other status leaves
        // the screen hidden.
        if (!ConstantV2.RetSusscee.equals(detail.getStatus())) return;
        if (detail.getData() == null) return;

        // runOnUiThread runs the block directly on the main thread or posts it there otherwise, so
        // the views are always touched on the main thread.
        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);

            _detail = detail.getData();
            tv_original_no.setText(_detail.getOlddeliveryno());//获取原单号
            // Cleared before refilling so a repeated load does not keep ids from an earlier one.
            orderId.clear();
            for (int i = 0; i < _detail.getDeliveryitemModel().size(); i++) {
                orderId.add(_detail.getDeliveryitemModel().get(i).getOrderid());
            }
            // The sales order request is sent only after orderId has been rebuilt, since it sends
            // that list.
            getSalOrderInfo("" + _detail.getCustomerid());//获取销售订单信息
            _adapterGoods.setNewDatas(_detail.getDeliveryitemModel());
            // 状态
            String stateName = getSalesStatusName(_detail.getStatus());
            _tvState.setText(stateName);

            // 提货人
            setData(_detail.getCustomername(),
                    _detail.getTelephone(),
                    _detail.getProvname(),
                    _detail.getCityname(),
                    _detail.getCtyname(),
                    _detail.getAddress());

            // 商品信息
            // 数量
            _tvStoreNum.setText(DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(_detail.getTdeliveryquantity() + "")
                    ? "0" : _detail.getTdeliveryquantity() + ""));
            _tvStoreCount.setText(getResources().getString(com.elrofen.module_purchase.R.string.common_rmb_symbol)
                    + DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(_detail.getTdeliveryamount() + "") ? "0" : _detail.getTdeliveryamount() + ""));

            _tvDate.setText(_detail.getBilldate()); // 日期
            _tvBillNo.setText(_detail.getBillno()); // 单据编号
            _tvCustomer.setText(_detail.getDealername()); // 经销商
            _tvCustomerTake.setText(_detail.getDeliverycustomername()); // 客户提货方
            _tvCompany.setText(_detail.getLogisticsname()); // 物流


            //运输

            _tvSignState.setText(_detail.getSignstatus().equals("Y") ? "已签收" : "未签收");

            _tvSignDate.setText(_detail.getReceiptdate());
            // "1" means posted; any other value shows as not posted.
            _tvCountDate.setText(_detail.getIsposting().equals("1") ? "已过账" : "未过账");
            // "1" shows yes for the reversal field, any other value no.
            _tvStoreRed.setText(_detail.getIsreverseed().equals("1") ? "是" : "否");
            _tvUploadDate.setText(getUploadState(_detail.getIsupload()));
            //送货信息
            _tvSendDate.setText(_detail.getAppointmenttime());
            _tv_install_date.setText(TextUtils.isEmpty(_detail.getInstalldate()) ? "" : _detail.getInstalldate());
            _tv_install_notes.setText(TextUtils.isEmpty(_detail.getInstallmemo()) ? "" : _detail.getInstallmemo());
            // 备注

            _tvNotes.setText(_detail.getMemo());
            // 商品凭证

            _tvProductVouchDetail.setText("" + _detail.getDeliveryVoucherModel().size());
            // 签收照片
            PictureManageHelper.getInstance().initAttach(_adapterPicture, _detail.getDeliveryAttachModel());
            // 底部信息

            _tvOrderNo.setText("单号：" + (TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno()));
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));
            _tvState1.setText("状态：" + stateName);
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));

            // Buttons are built last, after _detail holds the new record they depend on.
            createDetailBtn();
        });
    }

    private void createDetailBtn() {
        // Footer button model: each flag set to 1 below asks the helper to show that button, and
        // the ids let those buttons act on this bill.
        OrderFooterEntity entity = new OrderFooterEntity();
        entity.setOrderId("" + _detail.getBillid());
        entity.setCustomerId("" + _detail.getCustomerid());
        entity.setIsport("" + _detail.getIsport());

        // 修改按钮
        List<String> btns = MenuPermissionMemo.getButtons("经销商发货");
        // Modify, delete and submit/verify are offered only while the bill status is "N".
        if (MenuPermissionMemo.isBtnShow("修改", btns) &&_detail.getStatus().equals("N")) {
            entity.setModifyBtn(1);
        }

        // 删除按钮
        if (MenuPermissionMemo.isBtnShow("删除",btns) && _detail.getStatus().equals("N")) {
            entity.setDelBtn(1);
        }

        // 提交、审核按钮
        boolean isSubmitBtnShow = MenuPermissionMemo.isBtnShow("提交", btns) || MenuPermissionMemo.isBtnShow("审核", btns);
        if (isSubmitBtnShow && _detail.getStatus().equals("N")) {
            entity.setVerifyBtn(1);
        }

        // 确认签收
        boolean signPerm = _detail.getSignperm().equals("1"); // 签收权限
        if (MenuPermissionMemo.isBtnShow("确认签收", btns) && signPerm) {
            entity.setIsSignBtn(1);
        }

        // 修改签收图片
        boolean isShowModifySignPic = _detail.getStatus().equals("Y")
                && _detail.getSignstatus().equals("Y");
        if (MenuPermissionMemo.isBtnShow("修改签收图片", btns) && isShowModifySignPic) {
            entity.setModifySignPicBtn(1);
        }

        // 修改送货地址
        boolean isShowModifyAddr = (_detail.getStatus().equals("Y") || _detail.getStatus().equals("Q"))
                && _detail.getSignstatus().equals("N")
                && _detail.getIsreverse().equals("0")
                && _detail.getIsreverseed().equals("1") ;
        if (MenuPermissionMemo.isBtnShow("修改地址", btns) && isShowModifyAddr) {
            entity.setModifyAddrBtn(1);
        }

        // 出库红冲按钮
        boolean isShowStoreRedBtn = MenuPermissionMemo.isBtnShow("出库红冲", btns)
                && _detail.getStatus().equals("Y")
                && _detail.getSignstatus().equals("N")
                && _detail.getIshead()==1
                && _detail.getIsposting().equals("1")
                && _detail.getIsreverseed().equals("0")
                && _detail.getIsreverse().equals("0")
                ;
        if (isShowStoreRedBtn) {
            entity.setIsReverseBtn(1);
        }

        // 显示底部按钮
        CommonBtnEventHelper.getInstance().showOrderOperationBtn(this, 6, 2, null, _optRootLayout, _layoutOperation, entity, 0);
    }


    /**
     * 获取上传状态 0-未上传 1-已上传 2-上传中 3-上传失败
     */
    private String getUploadState(String state) {
        String stateName = "未上传";
        // A null state and any code other than "0" to "3" fall back to not uploaded; for example
        // "2" gives the uploading label and "7" the not-uploaded one.
        if (state == null) return stateName;
        switch (state) {
            case "0":
                stateName = "未上传";
                break;
            case "1":
                stateName = "已上传";
                break;
            case "2":
                stateName = "上传中";
                break;
            case "3":
                stateName = "上传失败";
                break;
        }
        return stateName;
    }

    /**
     * 获取单据状态
     * Y 已审核  N 未审核
     * @param status 当前状态
     * @return 名字
     */
    private String getSalesStatusName(String status) {
        // Only "Y" maps to the audited label; "N" and every other code, such as "Q", show as not
        // audited.
        String statusName = "未审核";
        switch (status) {
            case "N":
                statusName = "未审核";
                break;
            case "Y":
                statusName = "已审核";
                break;

        }
        return statusName;
    }

    @SuppressLint("SetTextI18n")
    private void setData(String name,//提货人姓名
                         String phone,//提货人电话
                         String provName, String cityName, String ctyName, String address) {
        // Null or empty parts become "" so nothing prints as "null".
        name = TextUtils.isEmpty(name) ? "" : name;
        phone = TextUtils.isEmpty(phone) ? "" : phone;
        provName = TextUtils.isEmpty(provName) ? "" : provName;
        cityName = TextUtils.isEmpty(cityName) ? "" : cityName;
        ctyName = TextUtils.isEmpty(ctyName) ? "" : ctyName;
        address = TextUtils.isEmpty(address) ? "" : address;

        // The presenter formats the taker text; the address is province, city and county joined
        // directly, then a space and the street, so "A", "B", "C", "D" give "ABC D".
        _tvGoodsTaker.setText(mPresenter.getTaker(this, name, phone, provName + cityName + ctyName + " " + address));//地址
    }

    // 展开或收起
    private void doExpand() {
        // Collapsing switches the label and arrow back and calls toggle, while expanding calls
        // expand, keeping _isExpanded in step with the adapter.
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(com.elrofen.module_purchase.R.mipmap.ic_arrow_down);
            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.toggle();
            return;
        }
        _isExpanded = true;
        _tvExpand.setText("收起");
        Drawable drawable = mContext.getResources().getDrawable(com.elrofen.module_purchase.R.mipmap.ic_arrow_up);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        _tvExpand.setCompoundDrawables(null, null, drawable, null);
        _adapterGoods.expand();
    }

    private void showProgress(int percent) {
        _progress.setProgress(percent);
        // Each step schedules the next run 10 ms later, so the bar advances 2 points roughly every
        // 10 ms.
        handler.postDelayed(updateProgress, 10);
    }

    Runnable updateProgress = new Runnable() {
        // Step counter kept inside the Runnable; showProLoading does not reset it.
        int i = 0;

        @Override
        public void run() {
            i += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else {
                // Before loading finishes the counter climbs to 80, then each run turns 82 back
                // into 80, holding the bar at 80 until _loadFinish is set.
                if (i <= 80) {
                    Timber.e("progress: " + i);
                    showProgress(i);
                } else {
                    showProgress(i - 2);
                    i = i - 2;
                    Timber.e("wait:" + i);
                }

            }

            // From 80 the finished bar reaches 100 after ten steps; showProgress has already
            // posted another run, so removeCallbacks cancels it before the bar is hidden.
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

    public void showProLoading() {
        // Clears the finish flag and shows the bar before the first step so the cap at 80 applies
        // from the start.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The flag is set 200 ms later, so the bar can keep climbing a little before it jumps on
        // to 100.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void showLoading() {
        // Full-screen loading used by the contract, separate from the simulated progress bar.
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding is delayed 500 ms through the same handler that drives the progress bar.
        handler.postDelayed(this::hideWholeLoading, 500);
    }

}
