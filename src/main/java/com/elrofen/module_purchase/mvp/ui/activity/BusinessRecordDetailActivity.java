/*
 * Shows one 案源备案 record, whose id comes from the "id" extra, and offers the actions its status and
 * the user's menu permissions allow. initData starts a simulated progress bar and asks the
 * injected presenter for the record. The presenter answers through getBusinessSuc, which fills the
 * text views and appends action buttons to _layoutOperation. Each button opens a confirm dialog
 * that calls PurchaseDataHelper, and on success the activity posts an EventBus message and
 * finishes. The progress bar is a self-reposting Runnable on handler, driven by the shared
 * _loadFinish flag.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.BusinessDetailEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerBusinessRecordDetailComponent;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordDetailContract;
import com.elrofen.module_purchase.mvp.presenter.BusinessRecordDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.dialog.OptTipsDialog;
import com.elrofen.module_purchase.mvp.ui.dialog.OrderConfirmDialog;

import java.util.List;

import timber.log.Timber;

/**
 * Other screens reach this activity through this ARouter path and must put the record id under the
 * "id" extra, as the modify button does for "/business/add".
 */
@Route(path = "/business/detail")
public class BusinessRecordDetailActivity extends BaseActivity<BusinessRecordDetailPresenter> implements BusinessRecordDetailContract.View {

    /**
     * Read from the "id" extra in initData. It stays null when the intent has no extras, and null
     * is then passed to the presenter unchanged.
     */
    private String _id; // 案源备案id

    // 标题栏
    private CustomTitleBar _titleBar;

    // 页面控件
    private ProgressBar _progress;

    private NestedScrollView _nsScroll;

    /**
     * Set only inside getBusinessSuc. The click handlers of every action button read
     * getDiabetesid() from it, and those buttons are only created after it has been checked
     * non-null.
     */
    private BusinessDetailEntity.DataBean _detail;

    private TextView _tvState, _tvNo, _tvCustomer, _tvPhone;

    private TextView _tvAddr, _tvPurchase, _tvStore;

    private TextView _tvDate, _tvDiffer, _tvCancel, _tvCancelNo;

    private TextView _tvNotes, _tvCreater, _tvCreateTime;

    private TextView _tvState1, _tvVerifyer, _tvVerifyTime, _tvReject;

    /**
     * Container that the create* methods inflate their button layouts into with attachToRoot true,
     * so buttons appear in the order the create calls run.
     */
    private LinearLayout _layoutOperation;

    private OrderConfirmDialog _confirmDialog;

    /**
     * Shared by showDialog and showUnVerifyDialog and replaced on each call, so it only ever
     * refers to the latest notice dialog.
     */
    private NoticeDealDialog _dialog;

    /**
     * dagger注册
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component with this activity as the contract View and injects
        // mPresenter, which initData then uses to load the record.
        DaggerBusinessRecordDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // This code is also posted by the submit, stop, verify and unverify paths and by other
        // purchase screens, and this screen closes whenever it arrives.
        if (event.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_record_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        // Only the left (back) button does anything; both right-button callbacks are deliberately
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

        _progress = findViewById(R.id.progress);
        _nsScroll = findViewById(R.id.ns_scroll);
        _tvState = findViewById(R.id.tv_state);
        _tvNo = findViewById(R.id.tv_no);
        _tvCustomer = findViewById(R.id.tv_customer);
        _tvPhone = findViewById(R.id.tv_phone);
        _tvAddr = findViewById(R.id.tv_addr);
        _tvPurchase = findViewById(R.id.tv_purchase);
        _tvStore = findViewById(R.id.tv_store);
        _tvDate = findViewById(R.id.tv_date);
        _tvDiffer = findViewById(R.id.tv_differ);
        _tvCancel = findViewById(R.id.tv_cancel);
        _tvCancelNo = findViewById(R.id.tv_cancel_no);
        _tvNotes = findViewById(R.id.tv_notes);
        _tvCreater = findViewById(R.id.tv_creater);
        _tvCreateTime = findViewById(R.id.tv_create_time);
        _tvState1 = findViewById(R.id.tv_state_1);
        _tvVerifyer = findViewById(R.id.tv_verifyer);
        _tvVerifyTime = findViewById(R.id.tv_verify_time);
        _tvReject = findViewById(R.id.tv_reject);

        _layoutOperation = findViewById(R.id.layout_operation);
    }

    @Override
    protected void initData() {
        // Extras are optional, so a missing bundle leaves _id null instead of throwing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            _id = bundle.getString("id");
        }
        // Starts the progress animation before the request. getBusinessSuc calls hideProLoading so
        // the bar can run to 100 and hide.
        showProLoading();
        mPresenter.getBusiness(_id);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getBusinessSuc(BusinessDetailEntity response) {
        // Runs before the null and status checks so the progress bar completes even when the
        // response is empty or reports failure.
        hideProLoading();
        if (response == null) {
            return;
        }

        // Any status other than ConstantV2.RetSusscee returns early without making the scroll view
        // visible.
        if (!ConstantV2.RetSusscee.equals(response.getStatus())) {
            return;
        }

        // UI updates are posted to the main thread because this callback is not assumed to arrive
        // on it.
        runOnUiThread(() -> {
            _detail = response.getData();
            if (_detail == null) {
                return;
            }
            _nsScroll.setVisibility(View.VISIBLE);
            String status = _detail.getStatus();
            String statusName = getStatusName(status);
            _tvState.setText(statusName);
            _tvNo.setText(_detail.getDiabetesno());
            _tvCustomer.setText(_detail.getCustomername());
            _tvPhone.setText(_detail.getPhone());
            _tvAddr.setText(_detail.getAddress());
            _tvPurchase.setText(_detail.getPurchaseintente());
            _tvStore.setText(_detail.getStorename());
            _tvDate.setText(_detail.getVisitdate());
            _tvDiffer.setText(_detail.getSigncontractname());
            _tvCancel.setText(getCancelStatus(_detail.getCancelstatus()));
            _tvCancelNo.setText(_detail.getOrderno());
            _tvNotes.setText(_detail.getMemo());

            // TextUtils.isEmpty covers null, so a missing creator shows "录入人：" rather than
            // "录入人：null", which plain concatenation of null would produce. The same pattern is
            // used for the next four labels.
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));

            _tvState1.setText("状态：" + statusName);
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));
            _tvReject.setText("驳回原因：" + (TextUtils.isEmpty(_detail.getRejectreasons()) ? "" : _detail.getRejectreasons()));


            // Names of the buttons this user may see for the 案源备案 menu. Each create* method checks
            // its own label against this list before adding anything.
            List<String> buttons = MenuPermissionMemo.getButtons("案源备案");
            // 草稿   状态下：修改、删除、提交
            // 未审核 状态下：审核
            // 审核   状态下：停用、反审核
            // 驳回   状态下：修改、删除
            // 停用   状态下：无
            // Y    已审核
            // N    未审核
            // C    草稿
            // R    驳回
            // S    停用
            switch (status) {
                case "N":
                    createVerify(buttons);
                    break;
                case "Y":
                    // Stop is added before unverify, so it appears first in the layout.
                    createStop(buttons);
                    createUnVerify(buttons);
                    break;
                case "C":
                    createModify(buttons);
                    createDel(buttons);
                    createSubmit(buttons);
                    break;
                case "R":
                    createModify(buttons);
                    createDel(buttons);
                    break;
                case "S":

                    break;
            }
        });
    }

    /**
     * Both an empty status and an unknown code yield "其他": the empty case returns early, and
     * unknown codes fall through the switch leaving the initial value.
     */
    private String getStatusName(String status) {
        String statusStr = "其他";
        if (TextUtils.isEmpty(status)) {
            return statusStr;
        }
        switch (status) {
            case "C":
                statusStr = "草稿";
                break;
            case "N":
                statusStr = "未审核";
                break;
            case "Y":
                statusStr = "审核";
                break;
            case "R":
                statusStr = "驳回";
                break;
            case "S":
                statusStr = "停用";
                break;
        }
        return statusStr;
    }

    /**
     * Maps the write-off flag: "Y" gives 已核销, "N" gives 未核销, and empty or any other value gives
     * 其他.
     */
    private String getCancelStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return "其他";
        }
        String statusStr;
        switch (status) {
            case "Y":
                statusStr = "已核销";
                break;
            case "N":
                statusStr = "未核销";
                break;
            default:
                statusStr = "其他";
                break;
        }
        return statusStr;
    }

    private void createDel(List<String> buttons) {
        if (!MenuPermissionMemo.isBtnShow("删除", buttons)) {
            return;
        }
        // With attachToRoot true, inflate returns the parent _layoutOperation, so the findViewById
        // that follows searches the whole container rather than just the new layout.
        View inflater = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_delete, _layoutOperation, true);
        View opt_delete = inflater.findViewById(R.id.opt_delete);
        // Appending "" turns the id into a String whatever type the getter returns. Type 1 selects
        // the delete wording and action in showDialog.
        opt_delete.setOnClickListener(view -> showDialog(1, _detail.getDiabetesid() + ""));
    }

    private void createModify(List<String> buttons) {
        if (!MenuPermissionMemo.isBtnShow("修改", buttons)) {
            return;
        }
        View inflater = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_modify, _layoutOperation, true);
        View opt_modify = inflater.findViewById(R.id.opt_modify);
        opt_modify.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Type 2 together with the record id tells the "/business/add" screen to open this
            // record for editing.
            bundle.putInt("type", 2);
            bundle.putString("id", _detail.getDiabetesid() + "");
            ARouterUtils.goActWithBundle(this, "/business/add", bundle);
        });
    }

    private void createSubmit(List<String> buttons) {
        if (!MenuPermissionMemo.isBtnShow("提交", buttons)) {
            return;
        }
        View inflater = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_submit, _layoutOperation, true);
        View opt_submit = inflater.findViewById(R.id.opt_submit);
        opt_submit.setOnClickListener(view -> showDialog(2, _detail.getDiabetesid() + ""));
    }

    private void createVerify(List<String> buttons) {
        if (!MenuPermissionMemo.isBtnShow("审核", buttons)) {
            return;
        }
        // Reuses the submit layout and relabels it. Because findViewById searches the whole
        // container, this works only while no status adds more than one layout_opt_submit per
        // load, which holds for every case in getBusinessSuc.
        View inflater = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_submit, _layoutOperation, true);
        TextView opt_submit = inflater.findViewById(R.id.opt_submit);
        opt_submit.setText("审核");
        opt_submit.setOnClickListener(view -> showVerifyDialog(_detail.getDiabetesid() + ""));
    }

    private void createUnVerify(List<String> buttons) {
        // Needs both the 反审核 permission and a server flag of exactly 1. Any other value, 0
        // included, hides the button.
        if (!MenuPermissionMemo.isBtnShow("反审核", buttons) || _detail.getShowUnauditBtn() != 1) {
            return;
        }
        View inflater = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_submit, _layoutOperation, true);
        TextView opt_submit = inflater.findViewById(R.id.opt_submit);
        opt_submit.setText("反审核");
        opt_submit.setOnClickListener(view -> showUnVerifyDialog(_detail.getDiabetesid() + ""));
    }

    private void showVerifyDialog(String itemId) {
        // One dialog covers both outcomes: confirming approves, and text typed into the
        // reject-reason field rejects.
        _confirmDialog = new OrderConfirmDialog().setDatas("审核", "请输入驳回原因", "取消", "确定");
        _confirmDialog.show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void dialogCalcel() {

            }

            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String tips) {
                // The dialog reports "1" for approval, which becomes status "Y" with an empty
                // remark. Any other text is taken as the reject reason, so a reason of "资料不全"
                // leads to businessVerify("R", itemId, "资料不全").
                if (tips.equals("1")) {
                    businessVerify("Y", itemId, "");
                } else {
                    businessVerify("R", itemId, tips);
                }
            }
        });
    }

    private void showUnVerifyDialog(String itemId) {
        _dialog = new NoticeDealDialog().setDatas("确定反审核此案源备案？", "取消", "确定");
        _dialog.show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void dialogCalcel() {

            }

            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String tips) {
                unVerify(itemId);
            }
        });
    }

    private void createStop(List<String> buttons) {
        if (!MenuPermissionMemo.isBtnShow("停用", buttons)) {
            return;
        }
        View inflater = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_stop, _layoutOperation, true);
        View opt_stop = inflater.findViewById(R.id.opt_stop);
        opt_stop.setOnClickListener(view -> showDialog(3, _detail.getDiabetesid() + ""));
    }

    /**
     * The same type selects both the prompt and the action run on confirm: 1 deletes, 2 submits, 3
     * stops. Any other value shows an empty title and does nothing on confirm.
     */
    private void showDialog(final int type, String itemId) {
        String title = "";
        switch (type) {
            case 1:
                title = "确定删除当前案源备案吗？";
                break;
            case 2:
                title = "确定提交当前案源备案吗？";
                break;
            case 3:
                title = "确定停用当前案源备案吗？";
                break;
        }
        _dialog = new NoticeDealDialog().setDatas(title, "取消", "确定");
        _dialog.show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void dialogCalcel() {

            }

            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String tips) {
                switch (type) {
                    case 1:
                        delDiffer(itemId);
                        break;
                    case 2:
                        submitDiffer(itemId);
                        break;
                    case 3:
                        stopDiffer(itemId);
                        break;
                }
            }
        });
    }

    private void delDiffer(String itemId) {
        // The helper reports through a callback. A null response counts as failure; otherwise the
        // response is cast to String and success is detected by the substring "成功".
        PurchaseDataHelper.getInstance().differDel(itemId, response -> {
            if (response == null) {
                showMessage("操作失败");
                return;
            }
            String msg = (String) response;
            if (msg.contains("成功")) {
                showMessage("操作成功");
                // Delete posts CODE_PURCHASE_DEL rather than the edit code, then closes at once.
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_DEL, itemId));
                finish();
            } else {
                showMessage(msg);
            }
        });
    }

    private void submitDiffer(String itemId) {
        // Submitting is a status change to "N" (未审核) through the same verify endpoint, with an
        // empty remark.
        PurchaseDataHelper.getInstance().businessVerify(itemId, "N", "", response -> {
            if (response == null) {
                showMessage("操作失败");
                return;
            }
            String msg = (String) response;
            if (msg.contains("成功")) {
                showMessage("操作成功");
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
                finish();
            } else {
                showMessage(msg);
            }
        });
    }

    private void businessVerify(String status, String businessId, String remark) {
        PurchaseDataHelper.getInstance().businessVerify(businessId, status, remark, response -> {
            if (response == null) {
                // Chooses the confirm-failure text for approval ("Y") and the reject-failure text
                // for any other status.
                showMessage(status.equals("Y") ? mContext.getResources().getString(R.string.opt_confirm_fail) : mContext.getResources().getString(R.string.opt_reject_fail));
                return;
            }
            String msg = (String) response;
            if (msg.contains("成功")) {
                // Unlike delete, submit and stop, this path does not finish directly; showOptTips
                // closes the screen after its delay.
                showOptTips(status.equals("Y") ? mContext.getResources().getString(R.string.opt_confirm_suc) : mContext.getResources().getString(R.string.opt_reject_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, businessId));
            } else {
                showMessage(msg);
            }
        });
    }

    private void unVerify(String businessId) {
        PurchaseDataHelper.getInstance().businessUnVerify(businessId, response -> {
            if (response == null) {
                showMessage(mContext.getResources().getString(R.string.opt_confirm_fail));
                return;
            }
            String msg = (String) response;
            if (msg.contains("成功")) {
                showOptTips(mContext.getResources().getString(R.string.opt_confirm_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, businessId));
            } else {
                showMessage(msg);
            }
        });
    }

    // 显示操作结果提示
    private void showOptTips(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tip dialog is shown first and the activity finishes 1600 ms later, giving
                // the user time to read the result.
                new OptTipsDialog().setDatas(msg).show(getSupportFragmentManager());
                handler.postDelayed(() -> {
                    finish();
                }, 1600);
            }
        });
    }

    private void stopDiffer(String itemId) {
        PurchaseDataHelper.getInstance().differStop(itemId, response -> {
            if (response == null) {
                showMessage("操作失败");
                return;
            }
            String msg = (String) response;
            if (msg.contains("成功")) {
                showMessage("操作成功");
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
                finish();
            } else {
                showMessage(msg);
            }
        });
    }

    /**
     * Written by showProLoading and hideProLoading, and read on every tick of updateProgress to
     * decide whether the bar may pass 80.
     */
    private boolean _loadFinish = false;

    private void showProgress(int progress) {
        _progress.setProgress(progress);
        // Each call reposts updateProgress, which calls back into here, forming a loop that
        // repeats every 10 ms until the runnable removes itself.
        handler.postDelayed(updateProgress, 10);
    }

    public void showProLoading() {
        // Setting the bar to 0 here does not touch the runnable's own counter, which starts at 0
        // and drives every value after this one.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The 200 ms delay keeps the bar moving briefly after the data arrives before it is
        // allowed to finish.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    /**
     * Simulated progress in steps of 2 every 10 ms. Before loading finishes the counter climbs to
     * 80 in 40 ticks, then on each later tick goes to 82, is pulled back to 80 and reposts, so it
     * holds at 80. Once _loadFinish is true it runs 82, 84, … up to 100.
     */
    Runnable updateProgress = new Runnable() {
        int progress = 0;

        @Override
        public void run() {
            progress += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progress);
                BusinessRecordDetailActivity.this.showProgress(progress);
            } else {
                if (progress <= 80) {
                    Timber.e("progress: " + progress);
                    BusinessRecordDetailActivity.this.showProgress(progress);
                } else {
                    progress -= 2;
                    BusinessRecordDetailActivity.this.showProgress(progress);
                    Timber.e("wait:" + progress);
                }
            }
            // Exact equality is reliable because the counter moves only in steps of 2 from 0.
            // showProgress has already reposted this runnable, so removeCallbacks is needed to
            // cancel that pending tick before the bar is hidden.
            if (progress == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progress);
            }
        }
    };

    /**
     * 展示 Toast 消息
     *
     * @param message 需要展示的信息
     */
    public void showMessage(@NonNull String message) {
        // Posted to the main thread because the PurchaseDataHelper callbacks that call this method
        // are not assumed to run on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
