/*
 * Records a receipt against a sales order. initData reads the order id, number, date and
 * already-received amount from the launch extras, then asks the presenter for the payment methods
 * and the order's balance. The presenter callbacks fill the pay-type list with its first entry
 * preselected, show the receivable and unpaid amounts, and prefill the amount field with the
 * unpaid figure. Choosing a pay type whose name contains '预收' shows a row for picking a prepayment
 * bill, and that bill's amount is capped at the receivable. The title bar's right button runs
 * submit, which checks the form, fills the shared BalanceSubmitParam and either submits at once or
 * first uploads pictures and submits from the picture callback.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.BalanceEntity;
import com.telvovio.libcommon.entity.purchase.BalanceSubmitParam;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.PayTypeEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.AppKeyUtils;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.telvovio.libtrlogin.ShareConfig;
import com.telvovio.libtrlogin.ShareManager;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerSalesPayComponent;
import com.elrofen.module_purchase.mvp.contract.SalesPayContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.SalesPayPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.PayTypeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Callers pass billId, billNo, billDate and money as string extras. billId must parse as an int by
 * the time submit runs.
 */
@Route(path = "/purchase/sales_pay")
public class SalesPayActivity extends BaseActivity<SalesPayPresenter> implements SalesPayContract.View {
    private CustomTitleBar _titleBar;
    private TextView _tvBillNo;                 // 单据号
    private TextView _tvBillDate;               // 单据日期
    private TextView _tvTakeTxt;
    private TextView _tvNeedTake;               // 应收金额
    private TextView _tvPayedTxt;
    private TextView _tvPayed;                  // 已收金额
    private TextView _tvUnPayedTxt;
    private TextView _tvUnPayed;                // 未收金额
    private RecyclerView _recycleList;
    private LinearLayout _llYushou;
    private TextView _tvYushou;
    private EditText _etNotes;                  // 付款备注
    private EditText _etMoney;                  // 本次收款
    private RecyclerView _recyclePicture;
    private TextView _tvDate;                   // 收款日期
    /**
     * Stays null until a prepayment bill comes back through onActivityResult. The bill number
     * starts empty, so submit rejects a '预收' payment until a bill is chosen.
     */
    private String prepaymentId;        // 预收单id
    private String prepaymentBillNo = ""; // 预收单号

    private PayTypeAdapter _adapter;
    private ImgSelectAdapter _adapterPicture;   // 图片适配器
    private BalanceEntity _balanceEntity;       // 销售收款单
    /**
     * One instance is reused across submit attempts. Each attempt overwrites its fields, including
     * setting the prepayment fields to null for other pay types.
     */
    private BalanceSubmitParam _submitParam = new BalanceSubmitParam();         // 提交参数
    private String _billId;
    /**
     * Set to the first pay type by getPayTypeListSuc and replaced on each list click. submit reads
     * its name, pay id and pay type.
     */
    private PayTypeEntity.ListBean _curItem;    // 选中的支付方式
    /**
     * Amount of the chosen prepayment bill. It becomes "0" when the result has none and is cut
     * down to the receivable when larger.
     */
    private String _paidAmount;
    /**
     * Reused list: it is cleared before every submit, so attachments from an earlier attempt are
     * never resent.
     */
    private List<AttachsBean> _attachs = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter,
        // which initData and submit call later.
        DaggerSalesPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = this.findViewById(R.id.title_bar);
        // Left button closes the screen, right button 1 submits, right button 2 does nothing.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                submit();
            }

            @Override
            public void onRightButton2Click() {
            }
        });
        _tvBillNo = this.findViewById(R.id.tv_bill_no);
        _tvBillDate = this.findViewById(R.id.tv_bill_date);
        _tvTakeTxt = this.findViewById(R.id.tv_take_txt);
        _tvNeedTake = this.findViewById(R.id.tv_need_take);
        _tvPayedTxt = this.findViewById(R.id.tv_payed_txt);
        _tvPayed = this.findViewById(R.id.tv_payed);
        _tvUnPayedTxt = this.findViewById(R.id.tv_unPayed_txt);
        _tvUnPayed = this.findViewById(R.id.tv_unPayed);
        _recycleList = this.findViewById(R.id.recycle_list);
        _llYushou = this.findViewById(R.id.ll_yushou);
        _tvYushou = this.findViewById(R.id.tv_yushou);
        _tvYushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择预收单
                Bundle bundle = new Bundle();
                // Request code 1 matches the onActivityResult branch, which expects result code 10
                // with code, id and paidAmount extras. An empty idList is sent.
                bundle.putString("type", "SELECT_PREPAY");
                bundle.putString("billId", _billId);//id
                bundle.putStringArrayList("idList", new ArrayList<String>());
                ARouterUtils.goActForResultWithBundle("/common/select", SalesPayActivity.this,
                        1, bundle);
            }
        });
        _etNotes = this.findViewById(R.id.et_notes);
        _etMoney = this.findViewById(R.id.et_money);
        _recyclePicture = this.findViewById(R.id.recycle_picture);
        _tvDate = this.findViewById(R.id.tv_date);
        // While the text is still the '请选择' prompt, an empty string is passed so the picker opens
        // on today. Any other text must be year-month-day joined by '-'.
        _tvDate.setOnClickListener(v -> {
            String date = _tvDate.getText().toString();
            showDateSelect(_tvDate, date.equals("请选择") ? "" : date);
        });
    }

    /**
     * Checks run in this order: pay type, amount, date, notes, then the prepayment bill. The first
     * failure shows a toast and returns before anything is written to _submitParam.
     */
    private void submit() {
        // 判断选中的支付方式
        if (_adapter.getCurSelectId().equals("")) {
            showMessage("请选择收款方式");
            return;
        }

        String money = _etMoney.getText().toString();
        if (money.equals("")) {
            showMessage("请输入收款金额");
            return;
        }

        String date = _tvDate.getText().toString();
        if (TextUtils.isEmpty(date) || date.equals("请选择")) {
            showMessage("请选择收款日期");
            return;
        }

        String notes = _etNotes.getText().toString();
        if (notes.equals("")) {
            showMessage("请输入备注");
            return;
        }

        // For a prepayment pay type a bill must be chosen. For any other type the prepayment
        // fields are cleared so an earlier choice is not sent.
        if (_curItem.getPayname().contains("预收")) {
            if (TextUtils.isEmpty(prepaymentBillNo)) {
                showMessage("请选择预收单号");
                return;
            }

            _submitParam.setPrepaymentbillno(prepaymentBillNo);
            _submitParam.setPrepaymentid(prepaymentId);
        } else {
            _submitParam.setPrepaymentbillno(null);
            _submitParam.setPrepaymentid(null);
        }
        // billId must be a decimal integer string here, otherwise parseInt throws
        // NumberFormatException.
        _submitParam.setOrderid(Integer.parseInt(_billId));
        _submitParam.setPayid(_curItem.getPayid());
        _submitParam.setPaytype(_curItem.getPaytype());
        _submitParam.setBillidate(date);
        // The receivable is only set once getBalancePaymentSuc has stored the balance. Before that
        // the param keeps its previous amount.
        if (_balanceEntity != null) {
            _submitParam.setAmount(_balanceEntity.getRpdata().getAmountPayable() + "");
        }
        // The raw text of the amount field is sent as typed, without reformatting.
        _submitParam.setPaidamount(money);
        _submitParam.setMemo(notes);
        // The full-screen loading shown here is hidden by balanceSubmitSuc through hideLoading.
        showLoading();
        List<ImgMultiEntity> mList = _adapterPicture.getData();
        // With fewer than two picture items no attachments are sent. Otherwise the pictures are
        // uploaded first, and submission continues in callBack.uploadSuc.
        if (mList.size() < 2) {
            _attachs.clear();
            _submitParam.setAttchs(_attachs);
            mPresenter.balanceSubmit(_submitParam);
        } else {
            PictureManageHelper
                    .getInstance()
                    .setCallBack(callBack)
                    .uploadPicture(this, mList);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Without extras the method returns before the adapters are built and before any request
        // is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        _billId = bundle.getString("billId");
        String billNo = bundle.getString("billNo");
        _tvBillNo.setText("订单号：" + billNo);

        String billDate = bundle.getString("billDate");
        _tvBillDate.setText(billDate);

        String money = bundle.getString("money");
        _tvPayed.setText(getResources().getString(R.string.common_rmb_symbol) +
                DataFormatUtils.twoDecimalFormat(money));
        _tvDate.setText(DataUtils.getCurTime());

        // The adapters must exist before the two presenter requests below, because their success
        // callbacks write into _adapter and the amount field.
        initPayConfig();
        initAdapter();
        initPictureAdapter();

        mPresenter.getPayList();
        mPresenter.getBalancePayment(_billId);  //获取待收
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setHasFixedSize(true);
        _adapter = new PayTypeAdapter(new ArrayList<>());
        _recycleList.setAdapter(_adapter);
        _adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked pay type becomes current and the adapter marks it by pay id. A full
                // refresh redraws the old and new selection. The prepayment row is visible only
                // for names containing '预收'.
                _curItem = (PayTypeEntity.ListBean) adapter.getItem(position);
                if (_curItem == null) return;
                _adapter.setCurSelectId(_curItem.getPayid() + "");
                _adapter.notifyDataSetChanged();
                if (_curItem.getPayname().contains("预收")) {
                    _llYushou.setVisibility(View.VISIBLE);
                } else {
                    _llYushou.setVisibility(View.GONE);
                }
            }
        });
    }

    // 初始化图片适配器
    private void initPictureAdapter() {
        // Starts from the helper's default list. submit treats a list of fewer than two items as
        // having nothing to upload.
        List<ImgMultiEntity> mList = PictureManageHelper.getInstance().getDefaultPicList();
        _adapterPicture = new ImgSelectAdapter(this, mList);
        GridLayoutManager manager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        _recyclePicture.setLayoutManager(manager);
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapterPicture);
        _adapterPicture.setOnItemClickListener((adapter, view, position) -> {
            ImgMultiEntity entity = adapter.getItem(position);
            if (entity == null) return;
            // Item type 1 opens a preview at that position over the whole list. Type 2 goes
            // through the helper's permission check. Other types are ignored.
            switch (entity.getItemType()) {
                case 1:
                    PictureManageHelper.getInstance().showPicture(SalesPayActivity.this,
                            position, _adapterPicture.getData());
                    break;
                case 2:
                    PictureManageHelper.getInstance().checkPermission(SalesPayActivity.this);
                    break;
            }
        });
    }

    // 初始化支付配置
    private void initPayConfig() {
        // 初始化三方分享
        String wxKey = AppKeyUtils.getWXAppKey(this);
        String wxId = AppKeyUtils.getWXAppId(this);   // 微信app
        ShareManager.init(ShareConfig.instance()
                .qqId("XXXXX")
                .weiboId("XXXXX")
                .wxId(wxId)
                .weiboRedirectUrl("XXXXXX")
                .wxSecret(wxKey));
    }

    @Override
    public void getPayTypeListSuc(PayTypeEntity info) {
        // A null result, or a missing or empty list, leaves the adapter and _curItem unchanged.
        if (info == null) {
            return;
        }
        if (info.getRpdata() == null || info.getRpdata().getList() == null || info.getRpdata().getList().size() < 1) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first method is preselected in both _curItem and the adapter, so submit
                // passes its pay-type check without a click.
                _curItem = info.getRpdata().getList().get(0);
                _adapter.setCurSelectId(_curItem.getPayid() + "");
                _adapter.setNewData(info.getRpdata().getList());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getBalancePaymentSuc(BalanceEntity balanceEntity) {
        if (balanceEntity == null) {
            return;
        }
        // Stored before the posted block runs so that submit and the prepayment branch of
        // onActivityResult can read the receivable.
        _balanceEntity = balanceEntity;
        runOnUiThread(() -> {
            String amount = DataFormatUtils.twoDecimalFormat(_balanceEntity.getRpdata().getAmountPayable() + "");
            String unpaidAmount = DataFormatUtils.twoDecimalFormat(_balanceEntity.getRpdata().getUnpaidAmount() + "");
            _tvNeedTake.setText(getResources().getString(R.string.common_rmb_symbol) + amount);
            _tvUnPayed.setText(getResources().getString(R.string.common_rmb_symbol) + unpaidAmount);
            // The amount field is prefilled with the formatted unpaid amount, and the cursor is
            // moved to its end.
            _etMoney.setText(unpaidAmount);
            _etMoney.setSelection(_etMoney.getText().length());
        });
    }

    @Override
    public void balanceSubmitSuc(CommonResult result) {
        // hideLoading waits 500 ms before hiding, and the toast below shows either way.
        hideLoading();
        if (result == null) {
            showMessage("提交失败");
            return;
        }

        showMessage("提交成功");
        // After 500 ms it posts an order-edit event carrying billId so that subscribers can
        // refresh, then closes this screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId));
                finish();
            }
        }, 500);
    }

    // 图片回调
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object obj) {
            if (obj == null) return;
            if (obj instanceof String) {
                showMessage((String) obj);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adapterPicture.setNewData((List<ImgMultiEntity>) obj);
                        _adapterPicture.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public void checkDelId(List<String> idList) {
        }

        @Override
        public void uploadSuc(List<AttachsBean> attachs) {
            // The uploaded attachments replace any earlier ones before the param is submitted.
            if (_attachs != null) {
                _attachs.clear();
            }
            _attachs.addAll(attachs);
            // 文件上传成功后，提交数据
            _submitParam.setAttchs(_attachs);
            mPresenter.balanceSubmit(_submitParam);
        }
    };

    @Override
    public void showLoading() {
        showWholeLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the helper, which asked for them in checkPermission.
        PictureManageHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 11 with RESULT_OK, the helper gets the current picture list and the
        // result intent, with this screen's callback registered again first.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // 拍照或图库选择图片回调数据更新
            PictureManageHelper
                    .getInstance()
                    .setCallBack(callBack)
                    .onActivityResult(_adapterPicture.getData(), data);
        } else if (requestCode == 1 && resultCode == 10) {

            // 页面返回
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            prepaymentBillNo = bundle.getString("code");
            prepaymentId = bundle.getString("id");
            _paidAmount = bundle.getString("paidAmount");
            if (TextUtils.isEmpty(_paidAmount)) {
                _paidAmount = "0";
            }
            // A compare result of 1 means the prepaid amount exceeds the receivable. For example,
            // a paidAmount of "150" against a receivable of 100 leaves the field showing 100
            // formatted.
            int compare = MathHelper.getInstance().compare(_paidAmount + "",
                    _balanceEntity.getRpdata().getAmountPayable() + "");
            runOnUiThread(() -> {
                // 预收不能超过应收
                if (compare == 1) {
                    _paidAmount = _balanceEntity.getRpdata().getAmountPayable() + "";
                }
                _etMoney.setText(DataFormatUtils.twoDecimalFormat(_paidAmount));
                _etMoney.setSelection(_etMoney.getText().length());
                _tvYushou.setText(prepaymentBillNo);
            });
        }
    }

    /**
     * An empty str starts the picker on today. Otherwise str is split on '-' into year, month and
     * day. The range runs from January 1 five years before the starting year to December 31 five
     * years after it. The picked date is written back unpadded as year-month-day, the same format
     * this method parses.
     */
    private void showDateSelect(TextView tv, String str) {
        Calendar now = Calendar.getInstance();
        int year, month, day;
        if (TextUtils.isEmpty(str)) {
            year = now.get(Calendar.YEAR); //获取年月日
            month = now.get(Calendar.MONTH) + 1; //获取到的月份是从0开始计数
            day = now.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] dates = str.split("-");
            year = Integer.parseInt(dates[0]);
            month = Integer.parseInt(dates[1]);
            day = Integer.parseInt(dates[2]);
        }
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setRangeStart(year - 5, 1, 1);//开始范围
        picker.setRangeEnd(year + 5, 12, 31);//结束范围
        int finalYear = year;
        int finalMonth = month;
        int finalDay = day;
        picker.setSelectedItem(finalYear, finalMonth, finalDay);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year12, month12, day12) ->
                tv.setText(year12 + "-" + month12 + "-" + day12));
        picker.show();
    }

    @Override
    public void hideLoading() {
        // Hiding is delayed by 500 ms, matching the delay before the screen closes after a
        // successful submit.
        handler.postDelayed(this::hideWholeLoading, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped. The toast is posted to the main thread so that callers on
        // any thread can use this method.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }
}
