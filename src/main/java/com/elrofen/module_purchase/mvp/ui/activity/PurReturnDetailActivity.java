/*
 * Shows the details of a purchase return document. initData reads "orderId" from the intent
 * extras, sets up the goods and picture lists, starts a simulated progress bar and asks the
 * presenter for the detail. getOrderDetailSuc then fills the screen sections and decides which
 * footer buttons to show from menu permissions, status and type. The loaded record is kept in
 * _detail and read later by the click handlers and onActivityResult, so those rely on a completed
 * load. The progress bar is driven by a self-reposting Runnable on the base handler and paced by
 * _loadFinish, and an order-edit event-bus message closes the screen.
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
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.PurReturnEntity;
import com.telvovio.libcommon.interfaces.CommonOptListener;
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
import com.elrofen.module_purchase.di.component.DaggerPurReturnDetailComponent;
import com.elrofen.module_purchase.mvp.contract.PurReturnDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.PurReturnDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.PurReturnAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @desc 采购退货单详情界面
 **/
@Route(path = "/pur/return_detail")
public class PurReturnDetailActivity extends BaseActivity<PurReturnDetailPresenter> implements View.OnClickListener, PurReturnDetailContract.View {
    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private NestedScrollView _nsScroll;
    private TextView _tvState, _tvGoodsTaker;
    private ImageView _ivCall;
    private RecyclerView _recycleList;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand, _tvQuantity, _tvReturnAmount;
    private TextView _tvNeedReturn, _tvPayedName, _tvReturnedTotal;
    private TextView _tvDealerName, _tvDate, _tvReturnNo, _tvDealer;
    private TextView _tvSource, _tvSourceNo, _tv_store, _tvStoreNo, _tvReason;
    private TextView _tvUploadState, _tvNotes;
    private LinearLayout _llPhoto;
    private RecyclerView _recyclePicture;
    private RelativeLayout _rlReturnRecord;
    private TextView _tvReturnNum;
    private ImageView _ivReturnArrow;
    private RelativeLayout _rlQuanRecord;
    private TextView _tvQuanNum;
    private ImageView _ivQuanArrow;
    private TextView _tvPurchaseId, _tvCopy, _tvCreater, _tvCreateTime;
    private TextView _tvState1, _tvVerifyer, _tvVerifyTime;
    private HorizontalScrollView _optRootLayout;
    private LinearLayout _layoutOperation;

    private PurReturnAdapter _adapterGoods;
    private ImgSelectAdapter _adapterPicture;

    /**
     * Starts false and is flipped only by doExpand, which keeps it in step with the adapter's
     * toggle()/expand() calls.
     */
    private boolean _isExpanded = false;  //商品列表是否展开
    /**
     * Assigned only inside the UI-thread block of getOrderDetailSuc; the phone, copy and
     * return-record handlers and the address result all read it, so they depend on that load
     * having run.
     */
    private PurReturnEntity.DataBean _detail;

    @Override
    public void onReceiveEvent(EventMessage message) {
        // The base class handles the message first; then only the order-edit code closes this
        // screen, and every other code is ignored.
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case EventBusCode.CODE_PURCHASE_ORDER_EDIT:  //编辑后关闭详情
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true subscribes this screen to the base class's event bus, without which
        // onReceiveEvent would never be called.
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects it, which
        // supplies the mPresenter used by initData and setData.
        DaggerPurReturnDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        // The view ids looked up in initView must exist in this layout.
        return R.layout.activity_pur_return_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);

        // Only the left button acts, by closing the screen; both right-button callbacks are empty.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {  //返回
                finish();
            }

            @Override
            public void onRightButton1Click() {

            }

            @Override
            public void onRightButton2Click() {

            }
        });

        // All views are bound here before initData runs, because initData's adapters and
        // getOrderDetailSuc write into these fields.
        _progress = (ProgressBar) findViewById(R.id.progress);
        _nsScroll = (NestedScrollView) findViewById(R.id.ns_scroll);
        _tvState = (TextView) findViewById(R.id.tv_state);
        _tvGoodsTaker = (TextView) findViewById(R.id.tv_goods_taker);
        _ivCall = (ImageView) findViewById(R.id.iv_call);
        _ivCall.setOnClickListener(this);
        _recycleList = (RecyclerView) findViewById(R.id.recycle_list);
        _rlExpand = (RelativeLayout) findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = (TextView) findViewById(R.id.tv_expand);
        _tvQuantity = (TextView) findViewById(R.id.tv_quantity);
        _tvReturnAmount = (TextView) findViewById(R.id.tv_return_amount);
        _tvNeedReturn = (TextView) findViewById(R.id.tv_need_return);
        _tvPayedName = (TextView) findViewById(R.id.tv_payed_name);
        _tvReturnedTotal = (TextView) findViewById(R.id.tv_returned_total);
        _tvDealerName = (TextView) findViewById(R.id.tv_dealer_name);
        _tvDate = (TextView) findViewById(R.id.tv_date);
        _tvReturnNo = (TextView) findViewById(R.id.tv_return_no);
        _tvDealer = (TextView) findViewById(R.id.tv_dealer);
        _tvSource = (TextView) findViewById(R.id.tv_source);
        _tvSourceNo = (TextView) findViewById(R.id.tv_source_no);
        _tv_store = (TextView) findViewById(R.id.tv_store);
        _tvStoreNo = (TextView) findViewById(R.id.tv_store_no);
        _tvReason = (TextView) findViewById(R.id.tv_reason);
        _tvUploadState = (TextView) findViewById(R.id.tv_upload_state);
        _tvNotes = (TextView) findViewById(R.id.tv_notes);
        _llPhoto = (LinearLayout) findViewById(R.id.ll_photo);
        _recyclePicture = (RecyclerView) findViewById(R.id.recycle_picture);
        _rlReturnRecord = (RelativeLayout) findViewById(R.id.rl_return_record);
        _rlReturnRecord.setOnClickListener(this);
        _tvReturnNum = (TextView) findViewById(R.id.tv_return_num);
        _ivReturnArrow = (ImageView) findViewById(R.id.iv_return_arrow);
        _rlQuanRecord = (RelativeLayout) findViewById(R.id.rl_quan_record);
        _rlQuanRecord.setOnClickListener(this);
        _tvQuanNum = (TextView) findViewById(R.id.tv_quan_num);
        _ivQuanArrow = (ImageView) findViewById(R.id.iv_quan_arrow);
        _tvPurchaseId = (TextView) findViewById(R.id.tv_purchase_id);
        _tvCopy = (TextView) findViewById(R.id.tv_copy);
        _tvCopy.setOnClickListener(this);
        _tvCreater = (TextView) findViewById(R.id.tv_creater);
        _tvCreateTime = (TextView) findViewById(R.id.tv_create_time);
        _tvState1 = (TextView) findViewById(R.id.tv_state_1);
        _tvVerifyer = (TextView) findViewById(R.id.tv_verifyer);
        _tvVerifyTime = (TextView) findViewById(R.id.tv_verify_time);
        _optRootLayout = (HorizontalScrollView) findViewById(R.id.opt_root_layout);
        _layoutOperation = (LinearLayout) findViewById(R.id.layout_operation);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id to the branches below.
        int _id = v.getId();
        if (_id == R.id.iv_call) {
            // A blank phone number shows a toast and stops, so no call is attempted.
            if (TextUtils.isEmpty(_detail.getPhonenumber())) {
                ToastUtils.showShortToast(getResources().getString(R.string.call_empty_tips));
                return;
            }

            // Any permission prompt this raises is answered through onRequestPermissionsResult,
            // which forwards the result back to CallPhoneUtils.
            CallPhoneUtils.call(PurReturnDetailActivity.this, _detail.getPhonenumber());
        } else if (_id == R.id.rl_expand) {  //展开、收起
            doExpand();

        } else if (_id == R.id.tv_copy) {  //复制
            // Copies the bill number, or an empty string when it is blank.
            ClipboardUtils.copy(this, TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno());

        } else if (_id == R.id.rl_return_record) {  //退货记录
            // The refund list goes through the PurchaseDataHelper singleton, not the bundle; the
            // bundle only carries type "1" to the "/common/refund" route.
            PurchaseDataHelper.getInstance().setReturnList(_detail.getReturnRefundModel());

            Bundle _bundle = new Bundle();
            _bundle.putString("type",  "1");
            ARouterUtils.goActWithBundle(this,"/common/refund",_bundle );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets CallPhoneUtils continue the call started in onClick once the user
        // answers the permission dialog.
        CallPhoneUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void initData() {
        // Without extras the method returns before the adapters are created and before any
        // request, so the screen stays as laid out.
        Bundle _bundle = getIntent().getExtras();
        if (_bundle == null) {
            return;
        }
        // The adapters must exist before the request, because getOrderDetailSuc pushes the goods
        // lines straight into _adapterGoods.
        initAdapter();
        initPictureAdapter();

        // A missing "orderId" key gives null, which is passed to the presenter unchanged.
        String _orderId = _bundle.getString("orderId");

        Timber.e("获取到订单id: " + _orderId);

        // Starts the progress animation; the hideProLoading call at the top of getOrderDetailSuc
        // lets it run on to 100.
        showProLoading();
        mPresenter.getOrderDetail(_orderId);
    }

    private void initAdapter() {
        // The adapter is built with setExpand(true), and toggle() is called once after it is
        // attached; doExpand later alternates toggle() and expand() in step with _isExpanded,
        // which starts false.
        _adapterGoods = new PurReturnAdapter(new ArrayList<>())
                .setExpand(true);
        LinearLayoutManager _layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(_layoutManager);
        _recycleList.setAdapter(_adapterGoods);
        _adapterGoods.toggle();

        _adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item for the position is ignored; otherwise a dialog shows that goods
                // line's detail.
                PurReturnEntity.PurchaseItemModelBean _item = _adapterGoods.getItem(position);
                if (_item == null) {
                    return;
                }

                DialogDetailHelper.getInstance().showPurReturnDetail(_item, getSupportFragmentManager());

            }
        });
    }

    private void initPictureAdapter() {

        _adapterPicture = new ImgSelectAdapter(this, new ArrayList<>());
        // Pictures are laid out in a vertical grid of four columns.
        GridLayoutManager _layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        _recyclePicture.setLayoutManager(_layoutManager);
        _recyclePicture.setAdapter(_adapterPicture);

        _adapterPicture.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries of item type 1 open the viewer, which gets the tapped position and
                // the adapter's full data list; other item types do nothing on tap.
                ImgMultiEntity _entity = (ImgMultiEntity) adapter.getItem(position);
                if (_entity == null) {
                    return;
                }

                if (_entity.getItemType() == 1) {  //图片
                    PictureManageHelper.getInstance().showPicture(PurReturnDetailActivity.this, position, _adapterPicture.getData());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getOrderDetailSuc(PurReturnEntity response) {
        // Called before the checks below, so the progress bar still finishes when the response is
        // null, not successful or has no data; in those cases the scroll view and fields are left
        // untouched.
        hideProLoading();
        if (response == null) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(response.getStatus())) {
            return;
        }

        if (response.getData() == null) {
            return;
        }

        // The field updates are done on the UI thread, and _detail is only set here, after the
        // three checks have passed.
        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);
            _detail = response.getData();

            _adapterGoods.setNewDatas(_detail.getPurchaseItemModel());  //商品明细数据

            //订单状态
            String _state = getOrderState(_detail.getStatus(), _detail.getClosestatus());
            _tvState.setText(_state);

            //收货人信息 新增或编辑收货地址界面返回后需要刷新这个区域
            setData(_detail.getConsignee(), _detail.getPhonenumber(), _detail.getProvname(), _detail.getCityname(), _detail.getCtyname(), _detail.getDeliveryaddress());

            //商品清单
            String _tempQuantity = TextUtils.isEmpty("" + _detail.getTquantity()) ? "0" : "" + _detail.getTquantity();
            // Quantity is shown with four decimals, and the amount with two decimals after the
            // currency symbol.
            _tvQuantity.setText(DataFormatUtils.fourDecimalFormat(_tempQuantity));
            String _tempTamount = TextUtils.isEmpty("" + _detail.getTamount()) ? "0" : "" + _detail.getTamount();
            _tvReturnAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(_tempTamount));

            //退货信息
            _tvNeedReturn.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(_tempTamount));
            _tvReturnedTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(_tempTamount));

            //基本信息
            _tvDate.setText(TextUtils.isEmpty(_detail.getBilldate()) ? "" : _detail.getBilldate());
            _tvReturnNo.setText(TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno());
            _tvDealer.setText(TextUtils.isEmpty(_detail.getDealername()) ? "" : _detail.getDealername());
            _tvSource.setText(getSource(_detail.getOrigin()));
            _tvSourceNo.setText(TextUtils.isEmpty(_detail.getOriginno()) ? "" : _detail.getOriginno());
            _tv_store.setText(TextUtils.isEmpty(_detail.getStorename()) ? "" : _detail.getStorename());
            // The store number comes from the first goods line's laidno, and is empty when the
            // list is null or has no lines.
            String _storeNo = (_detail.getPurchaseItemModel() != null && _detail.getPurchaseItemModel().size() > 0) ? _detail.getPurchaseItemModel().get(0).getLaidno() : "";
            _tvStoreNo.setText(_storeNo);
            _tvReason.setText(TextUtils.isEmpty(_detail.getDataname()) ? "" : _detail.getDataname());
            // An isupload of 1 shows as uploaded; any other value shows as not uploaded.
            String _uploadState = getUploadState(_detail.getIsupload());
            _tvUploadState.setText(_uploadState);
            _tvNotes.setText(TextUtils.isEmpty(_detail.getMemo()) ? "" : _detail.getMemo());

            //流程信息
            _tvPurchaseId.setText("单号：" + _detail.getBillno());
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));
            // The flow section repeats the state text computed for the header.
            _tvState1.setText("状态：" + _state);
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));
            // The return count is the size of the refund list, and "0" when that list is null or
            // empty.
            if (_detail.getReturnRefundModel() != null && _detail.getReturnRefundModel().size() > 0) {
                _tvReturnNum.setText("" + _detail.getReturnRefundModel().size());
            } else {
                _tvReturnNum.setText("0");
            }

            // Each button flag is 1 to show the button and 0 to hide it; the order id is the bill
            // id turned into text.
            OrderFooterEntity _mFooterEntity = new OrderFooterEntity();
            _mFooterEntity.setOrderId("" + _detail.getBillid());

            // The buttons allowed for the "采购退货" menu; each flag below needs its permission plus
            // status and type conditions.
            List<String> _tempButtons = MenuPermissionMemo.getButtons("采购退货");
            // Upper-casing makes the status check case-insensitive. For example, "n" with type 0
            // and the modify permission shows the modify button.
            String _status = _detail.getStatus().toUpperCase();
            if (MenuPermissionMemo.isBtnShow("修改", _tempButtons) && _status.equals("N") && _detail.getType() == 0) {
                _mFooterEntity.setModifyBtn(1);
            } else {
                _mFooterEntity.setModifyBtn(0);
            }

            if (MenuPermissionMemo.isBtnShow("删除", _tempButtons) && _status.equals("N") && _detail.getType() == 0) {
                _mFooterEntity.setDelBtn(1);
            } else {
                _mFooterEntity.setDelBtn(0);
            }

            // Modify, delete and verify all need status N and type 0, each with its own
            // permission.
            if (MenuPermissionMemo.isBtnShow("审核", _tempButtons) && _status.equals("N") && _detail.getType() == 0) {
                _mFooterEntity.setVerifyBtn(1);
            } else {
                _mFooterEntity.setVerifyBtn(0);
            }

            // Confirm-goods needs status Y, type 0 and closestatus "0". For example, an audited
            // record with closestatus "1" hides it.
            if (MenuPermissionMemo.isBtnShow("确认发货", _tempButtons) && _status.equals("Y") && _detail.getType() == 0 && _detail.getClosestatus().equals("0")) {
                _mFooterEntity.setConfirmGoodsBtn(1);
            } else {
                _mFooterEntity.setConfirmGoodsBtn(0);
            }

            // The helper renders the flagged buttons into _layoutOperation inside _optRootLayout.
            CommonBtnEventHelper.getInstance().showOrderOperationBtn(PurReturnDetailActivity.this, 1, 2, null,
                    _optRootLayout, _layoutOperation, _mFooterEntity, 0);

        });
    }

    //订单状态：待审核、已审核
    private String getOrderState(String status, String closestatus) {
        // An empty status gives ""; "N" in any case gives 待审核, and any other non-empty value gives
        // 已审核.
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        String _state;
        if (status.toUpperCase().equals("N")) {
            _state = "待审核";
        } else {
            _state = "已审核";
        }

        return _state;
    }

    @SuppressLint("SetTextI18n")
    private void setData(String consignee, String phonenumber, String provname, String cityname, String ctyname, String deliveryaddress) {
        // Each blank part becomes "". The address is province, city and county joined directly,
        // then a space, then the detail address; for example 广东, 深圳, 南山 and 科技路1号 give "广东深圳南山
        // 科技路1号". The presenter formats the final taker text.
        String _consignee = TextUtils.isEmpty(consignee) ? "" : consignee;
        String _phonenumber = TextUtils.isEmpty(phonenumber) ? "" : phonenumber;
        String _provname = TextUtils.isEmpty(provname) ? "" : provname;
        String _cityname = TextUtils.isEmpty(cityname) ? "" : cityname;
        String _ctyname = TextUtils.isEmpty(ctyname) ? "" : ctyname;
        String _deliveryaddress = TextUtils.isEmpty(deliveryaddress) ? "" : deliveryaddress;

        _tvGoodsTaker.setText(mPresenter.getTaker(this, _consignee, _phonenumber, _provname + _cityname + _ctyname + " " + _deliveryaddress));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择收货地址
        if (requestCode == 1 && resultCode == 3) {
            if (data == null) {
                return;
            }
            Bundle _bundle = data.getExtras();
            if (_bundle == null) {
                return;
            }
            AddrListEntity.ListBean _tempEntity = (AddrListEntity.ListBean) _bundle.getSerializable("model");

            if (_tempEntity == null) {
                return;
            }

            //订单新增地址
            setData(_tempEntity.getConsignee(), _tempEntity.getPhonenumber(), _tempEntity.getProvname(), _tempEntity.getCityname(), _tempEntity.getCtyname(), _tempEntity.getAddress());

            //修改本地收货地址
            OrderAddrEntity.PurorderBean _entity = new OrderAddrEntity.PurorderBean();
            // Uses the loaded bill id, so this needs _detail from a completed load; the update's
            // success callback does nothing.
            _entity.setBillid("" + _detail.getBillid());
            _entity.setAddressbookid(_tempEntity.getAddressbookid());
            _entity.setConsignee(_tempEntity.getConsignee());
            _entity.setPhonenumber(_tempEntity.getPhonenumber());
            _entity.setDeliveryaddress(_tempEntity.getAddress());
            _entity.setProvid(_tempEntity.getProvid());
            _entity.setCityid(_tempEntity.getCityid());
            _entity.setCtyid(_tempEntity.getCtyid());

            PurchaseDataHelper.getInstance().updatePurOrderAdress(_entity, new CommonOptListener() {
                @Override
                public void optSuc(Object response) {

                }
            });
        }

    }

    private void doExpand() {
        // Collapsing shows "展开" with a down arrow and calls toggle(); expanding shows "收起" with an
        // up arrow and calls expand().
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable _drawableRight = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            // setCompoundDrawables draws using the drawable's bounds, so without setBounds the
            // arrow would have empty bounds and would not show.
            _drawableRight.setBounds(0, 0, _drawableRight.getMinimumWidth(), _drawableRight.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, _drawableRight, null);
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable _drawableRight = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            _drawableRight.setBounds(0, 0, _drawableRight.getMinimumWidth(), _drawableRight.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, _drawableRight, null);
            _adapterGoods.expand();
        }
    }

    /**
     * Each run adds 2 to i. Before _loadFinish it climbs to 80 and then holds: at 82 it steps back
     * to 80 and reposts. After _loadFinish it climbs on to 100. The counter lives in this Runnable
     * and showProLoading does not reset it.
     */
    Runnable updateProgress = new Runnable() {
        int i = 0;

        @Override
        public void run() {
            i = i + 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                // Once loading is done, the bar keeps advancing past the 80 cap. From 80 it takes
                // ten more runs of about 10 ms each to reach 100.
                showProgress(i);
            } else if (i <= 80) {
                Timber.e("progress: " + i);
                showProgress(i);
            } else {
                i = i - 2;
                showProgress(i);
                Timber.e("wait:" + i);
            }

            // 100 can only be reached through the _loadFinish branch. showProgress has already
            // posted the next run, so removeCallbacks cancels it before the bar is hidden.
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

    /**
     * Reset to false by showProLoading, and set true only by the delayed task in hideProLoading.
     */
    private boolean _loadFinish = false;

    private void showProgress(int progress) {
        _progress.setProgress(progress);
        // Each call sets the bar and schedules the next run 10 ms later, so the animation keeps
        // ticking until updateProgress removes itself at 100.
        handler.postDelayed(updateProgress, 10);
    }

    public void showProLoading() {
        // Clears the finish flag and shows the bar, then starts the first run at 0.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The finish flag is set 200 ms later, and the Runnable then runs the bar to 100 and hides
        // it.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);

    }

    @Override
    public void showLoading() {
        // The contract's whole-screen loading is separate from the thin progress bar; hiding is
        // delayed by 500 ms.
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        handler.postDelayed(() -> {
            hideWholeLoading();
        }, 500);

    }

    /**
     * 获取来源
     *
     * @param origin 1收工录入 2经销商退货单 3采购订单 4采购入库单
     */
    private String getSource(int origin) {
        // Codes 1 to 4 map to the labels listed above, and any other value gives an empty string.
        String _result = "";

        switch (origin) {
            case 1:
                _result = "收工录入";
                break;
            case 2:
                _result = "经销商退货单";
                break;
            case 3:
                _result = "采购订单";
                break;
            case 4:
                _result = "采购入库单";
                break;
            default:
                break;
        }
        return _result;
    }

    /**
     * 获取状态
     *
     * @param isupload 1已上传 其他未上传
     */
    private String getUploadState(int isupload) {
        String _result = "";
        if (isupload == 1) {
            _result = "已上传";
        } else {
            _result = "未上传";
        }
        return _result;
    }

}
