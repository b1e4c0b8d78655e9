/*
 * Runs the payment screen for one bill. The launching intent supplies the bill id, the bill kind
 * and the unpaid amount. The presenter then loads the account balance, and after that the
 * vouchers. The user picks balance, voucher or online payment, and each choice fills the editable
 * amount with a default capped by what that type allows, while a text watcher keeps the submit
 * button label in step. Submit checks the amount against the chosen type's limits and calls the
 * matching presenter method, whose result returns through the contract's View callbacks. A
 * successful payment posts an order-edit event and closes the screen.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.OnlinePayParamResult;
import com.telvovio.libcommon.entity.purchase.PayAccountEntity;
import com.telvovio.libcommon.entity.purchase.PayCouponEntity;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.TipsDialogHelper;
import com.elrofen.module_purchase.di.component.DaggerPurchasePayComponent;
import com.elrofen.module_purchase.mvp.contract.PurchasePayContract;
import com.elrofen.module_purchase.mvp.presenter.PurchasePayPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.CouponAdapter;
import com.elrofen.module_purchase.norui.OnlinePayActivity;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * 采购单—支付
 */
@Route(path = "/purchase/pay")
public class PurchasePayActivity extends BaseActivity<PurchasePayPresenter> implements View.OnClickListener, PurchasePayContract.View {
    /**
     * Id of the bill being paid; it is passed to every presenter call and carried in the
     * order-edit event posted after a successful payment.
     */
    private String _billId;
    /**
     * Chooses the purchase-side or sales-side presenter calls; initData overwrites it from the
     * intent, and a missing extra reads as 0, which takes the sales path.
     */
    private int _type = 1; // 1,采购订单 2,销售订单
    private TextView _tvCash;
    private ImageView _ivCashSelect;
    private LinearLayout _llOnline;
    private TextView _tvCoupon;
    private ImageView _ivCouponSelect;
    private TextView _submit;

    /**
     * Pay-type codes stored in _curPayType; doSelect, setSubmitTxt and doSubmit each branch on
     * exactly these three values.
     */
    private final static int TYPE_CASH = 1;
    private final static int TYPE_COUPON = 2;
    private final static int TYPE_ONLINE = 3;
    private EditText _tvMoney;
    /**
     * Amounts are kept as decimal strings and compared through MathHelper, never parsed to
     * numbers; the "0" defaults stand until the server responses replace them.
     */
    private String _unReceiveMoney = "0";
    private int _curPayType = TYPE_CASH;
    /**
     * _accountBalance caps a balance payment and _maximum caps a voucher payment whichever voucher
     * is used.
     */
    private String _accountBalance = "0";
    private String _maximum = "0";

    /**
     * Voucher last accepted by doCouponItemSelect, or the first voucher with positive credit found
     * after loading; tapping the voucher row applies it again.
     */
    private PayCouponEntity.ListBean _curItem;
    private RecyclerView _recycleList;
    private CouponAdapter _adapter;
    private TextView _tvOnline;
    private ImageView _ivOnlineSelect;

    /**
     * Set at the start of doSubmit and cleared on a failed check or in the confirm and online-pay
     * callbacks, so only one payment request is outstanding at a time.
     */
    private boolean _paying = false;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then inject sets
        // mPresenter, which initData and doSubmit call.
        DaggerPurchasePayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        CustomTitleBar mCustomTitle = findViewById(R.id.title_bar);
        // Only the left button acts, closing the screen without paying; both right buttons are
        // no-ops.
        mCustomTitle.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                PurchasePayActivity.this.finish();
            }

            @Override
            public void onRightButton1Click() {

            }

            @Override
            public void onRightButton2Click() {

            }
        });

        LinearLayout llCash = findViewById(R.id.ll_cash);
        llCash.setOnClickListener(this);

        LinearLayout llCoupon = findViewById(R.id.ll_coupon);
        llCoupon.setOnClickListener(this);


        _tvMoney = findViewById(R.id.tv_money);
        // Every change to the field, including setText calls from setShowMoney and from the
        // watcher itself, runs moneyWatcher, which refreshes the submit label.
        _tvMoney.addTextChangedListener(moneyWatcher);

        _tvCash = findViewById(R.id.tv_cash);
        _ivCashSelect = findViewById(R.id.iv_cash_select);
        _tvCoupon = findViewById(R.id.tv_coupon);
        _ivCouponSelect = findViewById(R.id.iv_coupon_select);

        _recycleList = findViewById(R.id.recycle_list);

        _llOnline = findViewById(R.id.ll_online);
        _llOnline.setOnClickListener(this);
        _tvOnline = findViewById(R.id.tv_online);
        _ivOnlineSelect = findViewById(R.id.iv_online_select);

        _submit = findViewById(R.id.submit);
        _submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            doSubmit();
        } else if (id == R.id.ll_cash) {
            doSelect(TYPE_CASH);
            // Switching to balance payment resets the amount to the smaller of balance and unpaid
            // amount.
            setAccountMoney();
        } else if (id == R.id.ll_coupon) {
            // With no vouchers loaded the pay type stays as it was and only a toast is shown.
            if (_adapter.getData().size() < 1) {
                showMessage("暂无可使用代金券");
                return;
            }
            doSelect(TYPE_COUPON);

            // Re-applies the remembered voucher so the amount shows its capped credit again.
            if (_curItem != null) {
                doCouponItemSelect(_curItem);
            }
        } else if (id == R.id.ll_online) {
            doSelect(TYPE_ONLINE);
            // Online payment defaults to the full unpaid amount, with no balance or voucher cap.
            setShowMoney(_unReceiveMoney);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        _type = bundle.getInt("type");
        _billId = bundle.getString("billId");
        _unReceiveMoney = bundle.getString("money");
        setShowMoney(_unReceiveMoney);
        Timber.e("_type: " + _type + " , _billId: " + _billId + " , _unReceiveMoney: " + _unReceiveMoney);


        // The adapter has to exist before the voucher response fills it, so it is created before
        // any request is sent.
        initAdapter();
        showLoading();
        // The online row is shown only for purchase bills. Account data is requested first; its
        // success callback then requests the vouchers.
        if (_type == 1) {
            _llOnline.setVisibility(View.VISIBLE);
            mPresenter.getPayAccount(_billId, ConstantV2.getDealersId());
        } else {
            _llOnline.setVisibility(View.GONE);
            mPresenter.getSalAccount(_billId, ConstantV2.getDealersId());
        }
    }

    /**
     * Called only from getPayAccountSuc after the balance is applied, so vouchers always load
     * after the account.
     */
    private void loadCoupon() {
        if (_type == 1) {
            mPresenter.getPayCoupon(_billId);
        } else {
            mPresenter.getSalCoupon(_billId);
        }
    }

    private void doSubmit() {
        // Locking on the activity together with _paying keeps a second tap from starting another
        // request while one is pending.
        synchronized (PurchasePayActivity.this) {
            if (_paying) {
                Timber.e("正在支付当中...");
                return;
            }
            _paying = true;
            String price = _tvMoney.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                price = "0";
            }

            // Removes any '¥' and spaces left by setShowMoney, so for example "¥ 12.50" becomes
            // "12.50" before it is compared and sent.
            price = price.replace("¥", "").replace(" ", "");
            // 0 < payMoeny
            if (MathHelper.getInstance().compare("0", price) != -1) {
                showMessage("付款金额不能为0");
                _paying = false;
                return;
            }

            // A price above the two-decimal balance is refused; otherwise the overlay shows and
            // _paying stays true until a confirm callback clears it.
            if (_curPayType == TYPE_CASH) {
                // 可用余额 < 付款的金额
                if (MathHelper.getInstance().compare(price, DataFormatUtils.twoDecimalFormat(_accountBalance)) == 1) {
                    showMessage("账户可用余额不足,请修改付款金额后重试！");
                    _paying = false;
                    return;
                }
                showLoading();
                if (_type == 1) {
                    mPresenter.payAccountConfirm(_billId, price);
                } else {
                    mPresenter.salAccountConfirm(_billId, price);
                }
                return;
            }

            // A selected voucher is required, and the price may exceed neither _maximum nor that
            // voucher's own credit; for example, with maximum 50, credit 30 and price 40, the
            // second check fails.
            if (_curPayType == TYPE_COUPON) {
                if (_adapter.getSelectItem() == null) {
                    showMessage("您还没有选择任何优惠券哦");
                    _paying = false;
                    return;
                }
                PayCouponEntity.ListBean item = _adapter.getSelectItem();

                if (MathHelper.getInstance().compare(price, DataFormatUtils.twoDecimalFormat(_maximum)) == 1) {
                    showMessage("超出最多抵扣金额啦");
                    _paying = false;
                    return;
                }

                // 付款的金额 > 代金券可用价格
                if (MathHelper.getInstance().compare(price, DataFormatUtils.twoDecimalFormat(item.getCanUse())) == 1) {
                    showMessage("超出本券使用限额, 请修改付款金额后重试！");
                    _paying = false;
                    return;
                }

                showLoading();
                if (_type == 1) {
                    mPresenter.payCouponConfirm(_billId, price, item.getBillid());
                } else {
                    mPresenter.salCouponConfirm(_billId, price, item.getBillid());
                }
                return;
            }

            // Online payment has no cap beyond being above zero and shows no overlay;
            // getOnlinePayDataSuc clears _paying.
            if (_curPayType == TYPE_ONLINE) {
                // 在线支付
                mPresenter.getOnlinePayData(_billId, price);
                return;
            }
        }
    }

    private void initAdapter() {
        _adapter = new CouponAdapter(new ArrayList<>());

        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false);
        _recycleList.setLayoutManager(llm);
        _recycleList.setAdapter(_adapter);

        // A tapped voucher goes through doCouponItemSelect, which checks it before selecting it;
        // null items are ignored.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            PayCouponEntity.ListBean item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            doCouponItemSelect(item);
        });
    }

    /**
     * Accepts a voucher only if its credit (empty counts as 0) is above zero, then shows the
     * smallest of that credit, _maximum and the unpaid amount. For example, credit 80 with maximum
     * 50 gives 50, and with an unpaid amount of 30 it shows 30. The adapter selection set last is
     * what doSubmit reads back.
     */
    private void doCouponItemSelect(PayCouponEntity.ListBean item) {
        runOnUiThread(() -> {
            String canUse = TextUtils.isEmpty(item.getCanUse()) ? "0" : item.getCanUse();
            // 可使用额度 <= 0
            if (MathHelper.getInstance().compare(canUse, "0") == -1) {
                showMessage("该券暂无可使用额度！");
                return;
            }
            if (MathHelper.getInstance().compare(canUse, "0") == 0) {
                showMessage("该券暂无可使用额度！");
                return;
            }

            _curItem = item;
            // Credit equal to or above _maximum is lowered to _maximum.
            if (MathHelper.getInstance().compare(canUse, _maximum) != -1) {
                canUse = _maximum;
            }

            // The smaller of the capped credit and the unpaid amount is shown; a tie shows the
            // unpaid amount.
            if (MathHelper.getInstance().compare(canUse, _unReceiveMoney) == -1) {
                setShowMoney(canUse);
            } else {
                setShowMoney(_unReceiveMoney);
            }

            _adapter.setSelection(item);
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getPayAccountSuc(PayAccountEntity entity) {
        // A null entity, a failed status or empty rpdata hides loading and returns, so vouchers
        // are then never requested.
        if (entity == null) {
            Timber.e("getPayAccountFail");
            hideLoading();
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            Timber.e("getPayAccountFail");
            hideLoading();
            return;
        }

        PayAccountEntity.RpdataBean account = entity.getRpdata();
        if (account == null) {
            Timber.e("getPayAccountFail null == account");
            hideLoading();
            return;
        }
        runOnUiThread(() -> {
            // An empty unpaid amount from the server keeps the intent's value, while an empty
            // balance becomes 0.
            _unReceiveMoney = TextUtils.isEmpty(account.getUnpaidAmount()) ? _unReceiveMoney : account.getUnpaidAmount();
            _accountBalance = TextUtils.isEmpty(account.getAccountBalance()) ? "0" : account.getAccountBalance();

            _tvCash.setText("余额支付(可用 " + getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(_accountBalance) + ")");

            _tvOnline.setText("在线支付");
            // Re-applies the current type and sets the amount to min(balance, unpaid), replacing
            // the intent's amount; for example, balance 20 and unpaid 35 show 20.00.
            doSelect(_curPayType);
            setAccountMoney();
            Timber.e("getPayAccountSuc");
        });
        // Voucher loading is chained here, and the overlay shown in initData is hidden by the
        // voucher callback.
        loadCoupon();
    }

    @Override
    public void payAccountConfirmSuc(BaseEntity entity) {
        // _paying is cleared before the checks, so every outcome allows another submit.
        _paying = false;
        if (entity == null) {
            showMessage("支付失败！");
            hideLoading();
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            hideLoading();
            BaseEntity.MessageBean message = entity.getMessage();
            if (message == null) {
                showMessage("支付失败！");
                return;
            }
            // Shows the server's info text when it is present, otherwise a generic failure toast.
            showMessage(TextUtils.isEmpty(message.getInfo()) ? "支付失败！" : message.getInfo());
            return;
        }
        hideLoading();
        showMessage("余额支付成功");
        // Other screens are told the bill changed, and closing waits 500 ms so the toast and the
        // delayed overlay hide can run.
        EventUtils.post(new EventMessage<String>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId));
        handler.postDelayed(() -> finish(), 500);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getPayCouponSuc(PayCouponEntity entity) {
        if (entity == null) {
            Timber.e("getPayCouponFail");
            hideLoading();
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            Timber.e("getPayCouponFail");
            hideLoading();
            return;
        }

        PayCouponEntity.RpdataBean coupon = entity.getRpdata();
        if (coupon == null) {
            Timber.e("getPayCouponFail null == coupon");
            hideLoading();
            return;
        }

        runOnUiThread(() -> {
            hideLoading();
            // An empty maximum becomes 0, so any voucher would then fill a zero amount, which
            // doSubmit refuses.
            _maximum = TextUtils.isEmpty(coupon.getMaximum()) ? "0" : coupon.getMaximum();

            _tvCoupon.setText("代金券支付(最多抵扣 " + getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(_maximum) + ")");
            // With no vouchers the adapter keeps its empty list, and the voucher row then only
            // shows a toast.
            if (coupon.getList() == null || coupon.getList().size() < 1) {
                Timber.e("getPayCouponSuc 没有代金券");
                return;
            }
            Timber.e("getPayCouponSuc 有券");
            _adapter.setNewData(coupon.getList());

            // If nothing is remembered yet, a background thread scans the list in order and stores
            // the first voucher with positive credit in _curItem without selecting it in the
            // adapter; it takes effect when the voucher row is tapped.
            if (_curItem == null) {
                new Thread(() -> {
                    for (int i = 0; i < coupon.getList().size(); i++) {
                        PayCouponEntity.ListBean item = coupon.getList().get(i);
                        String canUse = TextUtils.isEmpty(item.getCanUse()) ? "0" : item.getCanUse();
                        if (MathHelper.getInstance().compare(canUse, "0") == 1) {
                            _curItem = item;
                            break;
                        }
                    }
                }
                ).start();
            }
        });
    }

    private void setAccountMoney() {
        // Fills the amount with the smaller of balance and unpaid amount, and the unpaid amount
        // when the two are equal.
        runOnUiThread(() -> {

            if (MathHelper.getInstance().compare(_accountBalance, _unReceiveMoney) == -1) {
                setShowMoney(_accountBalance);
            } else {
                setShowMoney(_unReceiveMoney);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setShowMoney(String money) {
        // The symbol, a space and the two-decimal amount are written, and this setText triggers
        // moneyWatcher to update the submit label.
        _tvMoney.setText(getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(money));
    }

    @Override
    public void payCouponConfirmSuc(BaseEntity entity) {
        // Follows payAccountConfirmSuc, except that a server failure message opens a dialog
        // instead of a toast.
        _paying = false;
        if (entity == null) {
            hideLoading();
            showMessage("支付失败！");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            hideLoading();
            BaseEntity.MessageBean message = entity.getMessage();
            if (message == null || TextUtils.isEmpty(message.getInfo())) {
                showMessage("支付失败！");
                return;
            }

            showDialogTips(this, message.getInfo());
            return;
        }
        hideLoading();
        showMessage("代金券支付成功");
        EventUtils.post(new EventMessage<String>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId));
        handler.postDelayed(() -> finish(), 500);
    }

    @Override
    public void getOnlinePayDataSuc(OnlinePayParamResult entity) {
        // No overlay was shown for online payment, so none is hidden here. The returned form
        // string is wrapped in a page whose script submits its first form, and OnlinePayActivity
        // opens that page. The outcome returns later as a CODE_ONLINE_PAY event.
        _paying = false;
        if (entity == null) {
            showMessage("在线支付失败！");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            showMessage("在线支付失败！");
            return;
        }
        OnlinePayActivity.newInstance(PurchasePayActivity.this, 2, "<html><body>" + entity.getRpdata().getFormStr() + "</body><script> document.forms[0].submit(); </script></html>");
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    private void doSelect(int type) {
        // Stores the type and marks only its indicator as selected, showing the voucher list only
        // for the voucher type. Posted through runOnUiThread, so from another thread _curPayType
        // changes only once the UI thread runs it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _curPayType = type;
                if (type == TYPE_CASH) {
                    _ivCashSelect.setBackgroundResource(R.mipmap.ic_select_c);
                    _ivCouponSelect.setBackgroundResource(R.mipmap.ic_select_d);
                    _ivOnlineSelect.setBackgroundResource(R.mipmap.ic_select_d);
                    _recycleList.setVisibility(View.GONE);
                } else if (type == TYPE_COUPON) {
                    _ivCashSelect.setBackgroundResource(R.mipmap.ic_select_d);
                    _ivCouponSelect.setBackgroundResource(R.mipmap.ic_select_c);
                    _ivOnlineSelect.setBackgroundResource(R.mipmap.ic_select_d);
                    _recycleList.setVisibility(View.VISIBLE);
                } else if (type == TYPE_ONLINE) {
                    _ivCashSelect.setBackgroundResource(R.mipmap.ic_select_d);
                    _ivCouponSelect.setBackgroundResource(R.mipmap.ic_select_d);
                    _ivOnlineSelect.setBackgroundResource(R.mipmap.ic_select_c);
                    _recycleList.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setSubmitTxt(String price) {
        // The label follows _curPayType at the moment the amount text changes, so selecting a type
        // without changing the amount keeps the old label.
        if (_curPayType == TYPE_CASH) {
            _submit.setText("余额支付 " + getResources().getString(R.string.common_rmb_symbol) + price);
        } else if (_curPayType == TYPE_COUPON) {
            _submit.setText("代金券支付 " + getResources().getString(R.string.common_rmb_symbol) + price);
        } else if (_curPayType == TYPE_ONLINE) {
            _submit.setText("在线支付 " + getResources().getString(R.string.common_rmb_symbol) + price);
        }
    }

    @Override
    public void showLoading() {
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding waits 500 ms, so the overlay lingers briefly after each response.
        handler.postDelayed(() -> hideWholeLoading(), 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped, and toasts are posted to the UI thread so any callback
        // thread can call this.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    private TextWatcher moneyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        @SuppressLint("SetTextI18n")
        public void afterTextChanged(Editable s) {
            // An empty or blank field labels the button with a formatted zero.
            if (s == null || s.toString().trim(). length() < 1) {
                String price = DataFormatUtils.twoDecimalFormat("0");
                setSubmitTxt(price);
                return;
            }

            String curS = s.toString().trim();
            // Text with '¥' is split on it, so "¥ 12.50" yields "" and " 12.50", giving a price of
            // 12.50; any other split count labels the button with 0.
            if (curS.contains("¥")) {
                String[] split = curS.split("¥");
                String price = "0";
                if (split != null && split.length == 2) {
                    price = split[1].trim();
                    setSubmitTxt(price);
                } else {
                    setSubmitTxt("0");
                }

                // When the text matches the field's own trimmed text, the watcher returns without
                // rewriting the field, which stops it re-entering itself.
                if (curS.equals(_tvMoney.getText().toString().trim())) {
                    return;
                }
                _tvMoney.setText(getResources().getString(R.string.common_rmb_symbol) + price);
                _tvMoney.setSelection(_tvMoney.getText().toString().length());

            } else {
                // Text without '¥' has the symbol prefixed, and that setText runs the watcher
                // again on the new text.
                setSubmitTxt(curS);
                _tvMoney.setText( getResources().getString(R.string.common_rmb_symbol) + curS);
                _tvMoney.setSelection(_tvMoney.getText().toString().length());
            }
        }
    };

    //////////////////////////////////////////////////////////////////////////////////////////////
    private void showDialogTips(Context context, String tips) {
        // Failure messages from voucher confirmation are shown through the shared dialog helper.
        TipsDialogHelper.getInstance().showDialogTips(context, tips);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // The event data is cast to int, so a CODE_ONLINE_PAY event must carry an Integer; success
        // closes after 1500 ms, and codes other than 0 and 1 do nothing.
        if (event.getCode() == EventBusCode.CODE_ONLINE_PAY) {
            int code = (int) event.getData();
            // 0,支付成功 1,支付失败
            if (code == 0) {
                showMessage("在线支付成功");
                EventUtils.post(new EventMessage<String>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId));
                handler.postDelayed(() -> finish(), 1500);
            } else if (code == 1) {
                showMessage("在线支付失败！");
            }
        }
    }
}
