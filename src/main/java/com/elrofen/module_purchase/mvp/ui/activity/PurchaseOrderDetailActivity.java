/*
 * Shows the detail screen for one purchase order. It reads an "orderId" extra, asks the presenter
 * for that order, and fills the consignee, amounts, statuses, goods list, attachment pictures,
 * record counts and permission-filtered operation buttons from the reply. initView binds the views
 * and click handlers. initData builds both adapters, starts a simulated progress bar and sends the
 * request. getOrderDetailSuc stores the order in _detail, which the click handlers and
 * onActivityResult later read, and then requests the pickup count that getTakeCount displays. The
 * progress bar is a Runnable that reposts itself on handler and is held back by _loadFinish;
 * order-edit or transfer events close the screen.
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
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.ClipboardUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonBtnEventHelper;
import com.elrofen.module_purchase.app.DialogDetailHelper;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerPurchaseOrderDetailComponent;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.PurchaseOrderDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.GoodsShowAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Registered under this ARouter path so the screen can be opened by path; the caller passes the
 * order id as an "orderId" string extra.
 */
@Route(path = "/purchase/purchase_order_detail")
public class PurchaseOrderDetailActivity extends BaseActivity<PurchaseOrderDetailPresenter> implements  View.OnClickListener,PurchaseOrderDetailContract.View {

  private CustomTitleBar _titleBar;
  private ProgressBar _progress;
  private NestedScrollView _ns_scroll;
  private TextView _tvState,_tvGoodsTaker;
  private ImageView _ivCall;
  private TextView tv_upload_state,tv_send_goods_state,tv_pay_state,tv_need_pay,tv_discount_rate,tv_quan_total,tv_discount_price,tv_discount_total;
  private RecyclerView _recycleList;
  private TextView _tvExpand;
  private RelativeLayout _rlExpand;
  private GoodsShowAdapter _adapterGoods;
  /**
   * Whether the goods list is fully shown; it starts collapsed and only doExpand flips it.
   */
  private boolean _isExpanded = false;
  /**
   * Stays null until a successful detail reply arrives; the click handlers and the address result
   * dereference it.
   */
  private PurchaseOrderDetailEntity.PurorderBean _detail;
  private TextView _tvPurchaseTotal,_tvPayedTotal,_tvDealers,_tvSendTime,_tvStore,_tv_order_type,_tv_coupon_rate,_tv_dealer_order_no,_tv_product_nun,_tvNotes,_tvPurchaseId,
  _tvCreater,_tvCreateTime,_tvState1,_tvVerifyer,_tvVerifyTime,_tvReject;
  private LinearLayout _layoutOperation;
  private HorizontalScrollView _optRootLayout;// 所有按钮的容器

  private RecyclerView recycle_picture;// 图片
  private TextView tv_pay_num;// 还款记录
  private TextView tv_quan_num;// 抵用券记录
  private TextView tv_take_goods_num;// 提货次数
  private ImgSelectAdapter _adapterPicture;

  /**
   * Cleared by showProLoading and set 200 ms after hideProLoading; until it is set, updateProgress
   * holds the bar at 80.
   */
  private boolean _loadFinish = false;

  /**
   * An order-edit or purchase-transfer success event closes this screen. Every event is still
   * passed to the base class first.
   */
  @Override
  public void onReceiveEvent(EventMessage event) {
    super.onReceiveEvent(event);
    if (event.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT || event.getCode() == EventBusCode.CODE_TRANSFER_PUR_SUC) {
      this.finish();
    }
  }

  /**
   * Returning true registers this activity with the event bus, so onReceiveEvent is called.
   */
  @Override
  protected boolean isRegisteredEventBus() {
    return true;
  }

  /**
   * Builds the Dagger component from the app component and this view, which injects the presenter
   * used through mPresenter.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerPurchaseOrderDetailComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_purchase_order_detail;
  }

  @Override
  protected void initView() {
    super.initView();
    _titleBar = findViewById(R.id.title_bar);
    // Only the left title button does anything (it closes the screen); both right buttons are
    // no-ops.
    _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
      @Override
      public void onLeftClick() {
        PurchaseOrderDetailActivity.this.finish();
      }

      @Override
      public void onRightButton1Click() {

      }

      @Override
      public void onRightButton2Click() {

      }
    });
    _progress = findViewById(R.id.progress);

    // The scroll view holding the order content is made visible only once a successful reply is
    // applied.
    _ns_scroll = findViewById(R.id.ns_scroll);

    _tvState = findViewById(R.id.tv_state);
    _tvGoodsTaker = findViewById(R.id.tv_goods_taker);
    _ivCall = findViewById(R.id.iv_call);
    _ivCall.setOnClickListener(this);

    _recycleList = findViewById(R.id.recycle_list);
    _rlExpand = findViewById(R.id.rl_expand);
    _rlExpand.setOnClickListener(this);
    _tvExpand = findViewById(R.id.tv_expand);

    tv_discount_total = findViewById(R.id.tv_discount_total);// 一般优惠
    tv_discount_price = findViewById(R.id.tv_discount_price);// 优惠券
    tv_quan_total = findViewById(R.id.tv_quan_total);// 抵用券总额
    tv_discount_rate = findViewById(R.id.tv_discount_rate);// 整单折扣率

    tv_need_pay = findViewById(R.id.tv_need_pay);// 应收货款
    tv_pay_state = findViewById(R.id.tv_pay_state);// 付款状态
    tv_send_goods_state = findViewById(R.id.tv_send_goods_state);// 发货状态
    tv_upload_state = findViewById(R.id.tv_upload_state);// 是否上传

    recycle_picture = findViewById(R.id.recycle_picture);// 图片

    // The three record rows are kept as locals because only their clicks matter; their counts go
    // into the tv_*_num fields.
    RelativeLayout rl_pay_record = findViewById(R.id.rl_pay_record);// 还款记录
    rl_pay_record.setOnClickListener(this);
    tv_pay_num = findViewById(R.id.tv_pay_num);

    RelativeLayout rl_quan_record = findViewById(R.id.rl_quan_record);// 抵用券记录
    rl_quan_record.setOnClickListener(this);
    tv_quan_num = findViewById(R.id.tv_quan_num);

    RelativeLayout rl_take_goods_record = findViewById(R.id.rl_take_goods_record);// 提货次数
    rl_take_goods_record.setOnClickListener(this);
    tv_take_goods_num = findViewById(R.id.tv_take_goods_num);

    _tvPurchaseTotal = findViewById(R.id.tv_purchase_total);
    _tvPayedTotal = findViewById(R.id.tv_payed_total);
    _tvDealers = findViewById(R.id.tv_dealers);
    _tvSendTime = findViewById(R.id.tv_send_time);
    _tvStore = findViewById(R.id.tv_store);
    _tv_order_type = findViewById(R.id.tv_order_type);
    _tv_coupon_rate = findViewById(R.id.tv_coupon_rate);
    _tv_dealer_order_no = findViewById(R.id.tv_dealer_order_no);
    _tv_product_nun = findViewById(R.id.tv_product_nun);
    _tvNotes = findViewById(R.id.tv_notes);// 备注
    _tvPurchaseId = findViewById(R.id.tv_purchase_id);// 采购订单号
    TextView tv_copy = findViewById(R.id.tv_copy);
    tv_copy.setOnClickListener(this);
    _tvCreater = findViewById(R.id.tv_creater);
    _tvCreateTime = findViewById(R.id.tv_create_time);
    _tvState1 = findViewById(R.id.tv_state_1);
    _tvVerifyer = findViewById(R.id.tv_verifyer);
    _tvVerifyTime = findViewById(R.id.tv_verify_time);
    _tvReject = findViewById(R.id.tv_reject);

    // These two containers are handed to CommonBtnEventHelper, which fills them with the operation
    // buttons.
    _optRootLayout = findViewById(R.id.opt_root_layout);
    _layoutOperation = findViewById(R.id.layout_operation);
  }

  @Override
  public void onClick(View v) {
    // Dispatches on view id. Every branch except rl_expand reads _detail, so they depend on the
    // order having loaded.
    int _id = v.getId();
    if (_id == R.id.iv_call) {
      // With no phone number a toast is shown instead of dialing.
      if (TextUtils.isEmpty(_detail.getPhonenumber())) {
        ToastUtils.showShortToast(getResources().getString(R.string.call_empty_tips));
      } else {
        CallPhoneUtils.call(PurchaseOrderDetailActivity.this, _detail.getPhonenumber());
      }
    } else if (_id == R.id.rl_expand) {
      doExpand();
    } else if (_id == R.id.tv_copy) {
      // Copies the order number, or an empty string when it is blank.
      ClipboardUtils.copy(this, TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno());
    } else if (_id == R.id.rl_pay_record) {
      // The record list is handed over through the PurchaseDataHelper singleton, not the bundle;
      // the bundle only carries "type" ("2" for payments, "3" for vouchers) to the same route.
      PurchaseDataHelper.getInstance().setPayPurchaseList(_detail.getPaymentrecords());
      Bundle bundle = new Bundle();
      bundle.putString("type", "2");
      ARouterUtils.goActWithBundle(this, "/sales/pay_record", bundle);
    } else if (_id == R.id.rl_quan_record) {
      PurchaseDataHelper.getInstance().setVouchList(_detail.getVouchList());
      Bundle bundle = new Bundle();
      bundle.putString("type", "3");
      ARouterUtils.goActWithBundle(this, "/sales/pay_record", bundle);
    } else if (_id == R.id.rl_take_goods_record) {
      // The pickup records screen gets an int type 31 plus the order's bill id as "orderId".
      Bundle bundle = new Bundle();
      bundle.putInt("type", 31);
      bundle.putString("orderId", _detail.getBillid());
      ARouterUtils.goActWithBundle(this, "/common/home", bundle);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Forwards the permission result to CallPhoneUtils so the call helper receives the outcome of
    // the permission request made for dialing.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    CallPhoneUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  @Override
  protected void initData() {

    // Without extras the method returns before creating adapters or requesting data. The screen
    // then stays empty and _detail stays null.
    Bundle args = getIntent().getExtras();
    if (args==null){
      return;
    }
    // Adapters are created before the request so that getOrderDetailSuc always finds them ready.
    initAdapter();
    initPictureAdapter();
    String orderId = args.getString("orderId");
    Timber.e("获取到订单id: "+orderId);
    // The progress bar starts before the request; it is finished by hideProLoading on the success
    // path.
    showProLoading();
    mPresenter.getOrderDetail(orderId);
  }

  private void initAdapter() {
    // Starts with an empty goods list. The toggle right after creation puts the list in the
    // collapsed state that matches _isExpanded being false; doExpand later calls toggle to
    // collapse and expand to open.
    _adapterGoods = new GoodsShowAdapter(new ArrayList<DealerOrderDetailEntity.OrderitemBean>(), 2).setExpand(true).setActivity(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    _recycleList.setLayoutManager(layoutManager);
    _recycleList.setAdapter(_adapterGoods);
    _adapterGoods.toggle();

    // Tapping a goods row opens its detail dialog; a position with no item is ignored.
    _adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DealerOrderDetailEntity.OrderitemBean item = _adapterGoods.getItem(position);
        if (item==null){
          return;
        }
        DialogDetailHelper.getInstance().showPurDetail(item, getSupportFragmentManager());
      }
    });
  }
  private void initPictureAdapter(){

    _adapterPicture = new ImgSelectAdapter(this, new ArrayList<ImgMultiEntity>());
    // Attachments are laid out four per row.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
    recycle_picture.setLayoutManager(layoutManager);
    recycle_picture.setAdapter(_adapterPicture);
    _adapterPicture.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImgMultiEntity item = (ImgMultiEntity) adapter.getItem(position);
        if (item==null){
          return;
        }
        // Only items of type 1 open the picture viewer, which receives the tapped position and the
        // adapter's full list; taps on other item types do nothing.
        if (item.getItemType() == 1){
          PictureManageHelper.getInstance().showPicture(PurchaseOrderDetailActivity.this, position, _adapterPicture.getData());
        }
      }
    });
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void getOrderDetailSuc(PurchaseOrderDetailEntity data) {
    // The progress bar is finished first, so it runs out and hides even when the checks below
    // reject the reply.
    hideProLoading();
    if (data==null){
      return;
    }
    // A null reply, a status other than the success constant, or a missing order each return
    // silently, leaving the screen unchanged.
    if (!ConstantV2.RetSusscee.equals(data.getStatus())){
      return;
    }
    if (data.getPurorder()==null){
      return;
    }
    // The UI work goes through runOnUiThread so it runs on the main thread whichever thread
    // delivered the reply. The pickup-count request after this block is sent without waiting for
    // it.
    runOnUiThread(() -> {
      _ns_scroll.setVisibility(View.VISIBLE);

      // From here on _detail holds the loaded order for the click handlers and onActivityResult.
      _detail = data.getPurorder();
      _adapterGoods.setNewDatas(_detail.getItems());
      String accStatus = _detail.getStatusname();
      _tvState.setText(accStatus);
      // 收货人
      setData(_detail.getConsignee(), _detail.getPhonenumber(),
          _detail.getProvname(), _detail.getCityname(), _detail.getCtyname(), _detail.getDeliveryaddress());

      // Blank amounts become "0" so the arithmetic below always receives a number string.
      String wfAmount = TextUtils.isEmpty(_detail.getWfamount()) ? "0" : _detail.getWfamount();// 合计金额
      String tdisAmount = TextUtils.isEmpty(_detail.getTdisamount()) ? "0" : _detail.getTdisamount();// 一般优惠
      String tdiscountAmout = TextUtils.isEmpty(_detail.getTdiscountamout()) ? "0" : _detail.getTdiscountamout();// 优惠券优惠
      String payAmount = TextUtils.isEmpty(_detail.getPayvoucheramount()) ? "0" : _detail.getPayvoucheramount();// 抵用券优惠

      // 订单金额(应付货款)：合计金额减去一般优惠减去优惠券减去抵用券
      String result1 = MathHelper.getInstance().mathFourPointResult(wfAmount,tdisAmount,1);
      // Chains mathFourPointResult with mode 1, following the subtraction described above: total
      // minus general discount, minus coupon, minus voucher, then minus the paid amount. For
      // example 1000 − 50 − 20 − 30 = 900, and 900 − 300 paid = 600, which is shown as the
      // purchase total.
      String result2 = MathHelper.getInstance().mathFourPointResult(result1,tdiscountAmout,1);
      String result3 = MathHelper.getInstance().mathFourPointResult(result2,payAmount, 1);// 订单金额(应付货款)
      String result4 = MathHelper.getInstance().mathFourPointResult(result3,_detail.getYfamount(),1);// 应收货款
      _tvPurchaseTotal.setText(getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(result4));// 采购总额(应收货款)
      // Both discount rows are shown as negative amounts with a "- " prefix before the currency
      // symbol.
      tv_discount_total.setText("- "+getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(tdisAmount));// 一般优惠
      tv_discount_price.setText("- "+getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(tdiscountAmout));// 优惠券
      tv_quan_total.setText(getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(payAmount));// 抵用券总额
      // The whole-order discount rate is shown as received, without formatting.
      tv_discount_rate.setText(TextUtils.isEmpty(_detail.getSdiscountrate()) ? "" : _detail.getSdiscountrate());// 整单折扣率
      tv_need_pay.setText(getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_detail.getFinalamount()) ? "0" : _detail.getFinalamount()));// 应收货款
      _tvPayedTotal.setText(getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(_detail.getYfamount()));

      tv_pay_state.setText(TextUtils.isEmpty(_detail.getPaymentstatus()) ? "" : _detail.getPaymentstatus());// 付款状态
      tv_send_goods_state.setText(TextUtils.isEmpty(_detail.getDeliverystatus()) ? "" : _detail.getDeliverystatus());// 发货状态
      // An isupload value of "0" shows 未上传, any other non-blank value shows 已上传, and a blank value
      // shows nothing.
      tv_upload_state.setText(TextUtils.isEmpty(_detail.getIsupload()) ? "" : _detail.getIsupload().equals("0") ? "未上传" : "已上传");// 是否上传

      _tvDealers.setText(_detail.getDealername());
      _tvSendTime.setText(_detail.getDeliverydate());// 要求交货日期
      _tvStore.setText(TextUtils.isEmpty(_detail.getStorename()) ? "" : _detail.getStorename());// 交货仓库

      // Maps the numeric type code to a label through getOrderType.
      _tv_order_type.setText(getOrderType(_detail.getType()));
      // The deduction ratio is formatted with no decimals and a "%" suffix; a blank ratio shows
      // "0%".
      _tv_coupon_rate.setText(TextUtils.isEmpty(_detail.getUseratio()) ? "0%" : DataFormatUtils.zeroDecimalFormat(_detail.getUseratio()) + "%");// 抵扣率
      _tv_dealer_order_no.setText(TextUtils.isEmpty(_detail.getSalorderno()) ? "" : _detail.getSalorderno());// 客销调价关联号
      _tv_product_nun.setText(TextUtils.isEmpty(_detail.getSalesdocno()) ? "" : _detail.getSalesdocno());// 关联产值订单

      _tvNotes.setText(_detail.getMemo());// 备注
      // The bottom rows prefix each value with its caption. The status text is reused from the
      // header (accStatus).
      _tvPurchaseId.setText("采购订单号：" + _detail.getBillno());
      _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
      _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));
      _tvState1.setText("状态："+accStatus);
      _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
      _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));
      _tvReject.setText("驳回原因：" + (TextUtils.isEmpty(_detail.getRejectreasons()) ? "" : _detail.getRejectreasons()));

      // The attachments are loaded into the picture grid through PictureManageHelper.
      PictureManageHelper.getInstance().initAttach(_adapterPicture, _detail.getAttachs());
      // The counts come from the list sizes; a null or empty list shows "0".
      if (_detail.getPaymentrecords()!=null&&_detail.getPaymentrecords().size()>0){
        tv_pay_num.setText(""+_detail.getPaymentrecords().size());
      }else {
        tv_pay_num.setText("0");
      }
      if (_detail.getVouchList()!=null&&_detail.getVouchList().size()>0){
        tv_quan_num.setText(""+_detail.getVouchList().size());
      }else {
        tv_quan_num.setText("0");
      }
      // The footer entity describes which operation buttons to show for this order id.
      OrderFooterEntity footerEntity  = new OrderFooterEntity();
      footerEntity.setOrderId(_detail.getBillid());// 订单id
      // 按菜单权限决定显示的操作按钮
      List<String> list = MenuPermissionMemo.getButtons("采购订单");
      // Each button flag is set only when the user's menu permissions for 采购订单 include that button
      // and the order's matching server flag, trimmed, equals "1".
      if (MenuPermissionMemo.isBtnShow("取消订单",list)&&_detail.getCancelOrderBtn().trim().equals("1")){
        footerEntity.setCancelOrderBtn(1);// 取消订单
      }
      if (MenuPermissionMemo.isBtnShow("修改地址",list)&&_detail.getModifyAddrBtn().trim().equals("1")){
        footerEntity.setModifyAddrBtn(1);// 修改地址
      }
      if (MenuPermissionMemo.isBtnShow("修改",list)&&_detail.getModifyBtn().trim().equals("1")){
        footerEntity.setModifyBtn(1);//修改
      }
      if (MenuPermissionMemo.isBtnShow("删除",list)&&_detail.getDelBtn().trim().equals("1")){
        footerEntity.setDelBtn(1);//删除
      }
      // Either the 提交 or the 审核 permission qualifies. Dealer id and bill date are filled in both
      // cases; when ishead is "1" the button is submit, otherwise it is verify.
      if ((MenuPermissionMemo.isBtnShow("提交",list)||MenuPermissionMemo.isBtnShow("审核",list))&&_detail.getSubmitBtn().trim().equals("1")){
        footerEntity.setDealerId(_detail.getDealerid());// 提交、审核 经销商id
        footerEntity.setBilldate(_detail.getBilldate());// 提交、审核 订单日期
        if (_detail.getIshead().equals("1")){
          footerEntity.setSubmitBtn(1);// 提交
        }else {
          footerEntity.setVerifyBtn(1);// 审核
        }
      }
      // The pay button also carries the order total (wfamount) as the unreceived money.
      if (MenuPermissionMemo.isBtnShow("付款",list)&&_detail.getShowPayButton().trim().equals("1")){
        footerEntity.setPay(1); // 付款
        footerEntity.setUnReceivedMoney(_detail.getWfamount());//未收金额
      }
      // Renders the chosen buttons into the two operation containers.
      CommonBtnEventHelper.getInstance().showOrderOperationBtn(this,1,2,null,_optRootLayout,_layoutOperation,footerEntity,0);
    });
    // Requests the pickup count for this bill id; the result arrives in getTakeCount.
    mPresenter.getTakeCount(data.getPurorder().getBillid());
  }

  @Override
  public void getTakeCount(int count) {
    // Writes the pickup count on the main thread.
    runOnUiThread(() -> tv_take_goods_num.setText(""+count));
  }

  /**
   * Turns the type code into a label. "6" and any code not listed fall back to 其他订单; for example
   * "7" gives 其他订单 and "8" gives 水晶订单.
   */
  private String getOrderType(String type) {
    String result = "其他订单";
    switch (type) {
      case "1":
        result = "普通订单";
        break;
      case "2":
        result = "工程订单";
        break;
      case "3":
        result = "套餐订单";
        break;
      case "4":
        result = "样板订单";
        break;
      case "5":
        result = "费用订单";
        break;
      case "8":
        result = "水晶订单";
        break;
      case "6":
        result = "其他订单";
        break;
    }
    return result;
  }

  @SuppressLint("SetTextI18n")
  private void setData(String takerName, String takerPhone, String sheng, String shi, String qu, String address) {
    takerName = TextUtils.isEmpty(takerName) ? "" : takerName;
    takerPhone = TextUtils.isEmpty(takerPhone) ? "" : takerPhone;
    sheng = TextUtils.isEmpty(sheng) ? "" : sheng;
    shi = TextUtils.isEmpty(shi) ? "" : shi;
    qu = TextUtils.isEmpty(qu) ? "" : qu;
    address = TextUtils.isEmpty(address) ? "" : address;
    _tvGoodsTaker.setText(mPresenter.getTaker(this, takerName, takerPhone, sheng + shi + qu + " " + address));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1 && resultCode == 3) {
      if (data == null)
        return;
      Bundle args = data.getExtras();
      if (args == null)
        return;
      AddrListEntity.ListBean bean = (AddrListEntity.ListBean) args.getSerializable("model");
      if (bean == null)
        return;
      // The consignee display is updated locally before the change is sent to the server.
      setData(bean.getConsignee(), bean.getPhonenumber(),
          bean.getProvname(), bean.getCityname(), bean.getCtyname(), bean.getAddress());
      // Builds the update from the current order's bill id plus the picked address's ids and text.
      // The success callback is empty, so nothing is reloaded afterwards.
      OrderAddrEntity.PurorderBean purOrder = new OrderAddrEntity.PurorderBean();
      purOrder.setBillid(_detail.getBillid());
      purOrder.setAddressbookid(bean.getAddressbookid());
      purOrder.setConsignee(bean.getConsignee());
      purOrder.setPhonenumber(bean.getPhonenumber());
      purOrder.setDeliveryaddress(bean.getAddress());
      purOrder.setProvid(bean.getProvid());
      purOrder.setCityid(bean.getCityid());
      purOrder.setCtyid(bean.getCtyid());
      PurchaseDataHelper.getInstance().updatePurOrderAdress(purOrder, new CommonOptListener() {
        @Override
        public void optSuc(Object entity) {

        }
      });
    }
  }

  /**
   * Flips _isExpanded and swaps the label and arrow icon. Collapsing calls toggle on the adapter
   * and expanding calls expand.
   */
  private void doExpand() {
    if (_isExpanded) {
      _isExpanded = false;
      _tvExpand.setText("展开");
      Drawable rightDrawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
      // Bounds must be set because setCompoundDrawables draws the drawable at its own bounds;
      // without them the arrow would not appear.
      rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
      _tvExpand.setCompoundDrawables(null, null, rightDrawable, null);
      _adapterGoods.toggle();
    } else {
      _isExpanded = true;
      _tvExpand.setText("收起");
      Drawable rightDrawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
      rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
      _tvExpand.setCompoundDrawables(null, null, rightDrawable, null);
      _adapterGoods.expand();
    }
  }

  /**
   * Sets the bar and reposts updateProgress after 10 ms, so this method and run form a loop that
   * advances about every 10 ms.
   */
  private void showProgress(int index) {
    _progress.setProgress(index);
    handler.postDelayed(updateProgress, 10);// 进度控制的 时间效果
  }

  /**
   * num lives in the Runnable and starts at 0; each run adds 2 and redraws the bar.
   */
  Runnable updateProgress = new Runnable() {

    int num;
    {
      num = 0;
    }
    @Override
    public void run() {
      num += 2;// 进度条快慢
      // Once _loadFinish is set the cap no longer applies; from 80 the bar reaches 100 in nine
      // more steps, about 90 ms.
      if (_loadFinish){
        Timber.e("load_finish progress: " + num);
        showProgress(num);// 显示进度
      }else{
        // Before loading finishes the bar climbs only to 80. On the next step, 82, num is put back
        // to 80, so the loop keeps reposting while the bar holds at 80.
        if (num<=80){
          Timber.e("progress: " + num);
          showProgress(num);
        }else{
          num -= 2;
          showProgress(num);
          Timber.e("wait:"+num);
        }
      }
      // Steps of 2 from 0 land exactly on 100. At that point the callback already posted by
      // showProgress is removed and the bar is hidden, which ends the loop.
      if (num == 100){
        handler.removeCallbacks(updateProgress);// 取消回调，进度条不再增长
        _progress.setVisibility(View.GONE);
        Timber.e("hide progress:"+num);
      }
    }
  };
  /**
   * Clears the finish flag, shows the bar and starts the loop from 0.
   */
  public void showProLoading() {
    _loadFinish = false;
    _progress.setVisibility(View.VISIBLE);
    showProgress(0);
  }
  /**
   * The finish flag is set only after 200 ms, so the bar runs out to 100 instead of stopping at
   * once.
   */
  public void hideProLoading() {
    handler.postDelayed(() -> {
      _loadFinish = true;
      Timber.e("hideLoading");
    },200);
  }

  /**
   * The contract's showLoading and hideLoading use the whole-screen loader instead of the progress
   * bar.
   */
  @Override
  public void showLoading() {
    showWholeLoading();
  }

  @Override
  public void hideLoading() {
    // Hiding is delayed by 500 ms.
    handler.postDelayed(this::hideWholeLoading,500);
  }
}
