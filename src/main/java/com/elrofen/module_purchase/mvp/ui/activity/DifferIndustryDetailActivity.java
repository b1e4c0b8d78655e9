/*
 * Shows one contract record loaded by id and offers the actions that its status and the user's
 * menu permissions allow. initData reads the id from the intent extras, starts a simulated
 * progress bar and asks the presenter for the record. getDifferSuc then fills the text views and
 * the attachment grid, and appends operation buttons to the bottom bar. Each button opens a
 * confirmation dialog whose confirm click sends a PurchaseDataHelper request; a reply containing
 * the success text shows a message, posts an event bus code and closes or schedules closing the
 * screen. _detail is shared by every button listener, and _loadFinish links the response to the
 * progress animation.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.DifferDetailEntity;
import com.telvovio.libcommon.entity.purchase.DifferDetailParam;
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
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerDifferIndustryDetailComponent;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.DifferIndustryDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.dialog.OrderConfirmDialog;

import java.util.List;

import timber.log.Timber;

/**
 * Registered with ARouter under this path; the modify button opens the "/differ/add" route with
 * the same id.
 */
@Route(path = "/differ/detail")
public class DifferIndustryDetailActivity extends BaseActivity<DifferIndustryDetailPresenter> implements DifferIndustryDetailContract.View {

    private CustomTitleBar _titleBar;

    private ProgressBar _progress;
    private NestedScrollView _nsScroll;

    private TextView _tvState;//状态
    private TextView _tvNo;//编号
    private TextView _tvDate;//日期
    private TextView _tvStore;//分店
    private TextView _tvStaff;//业务员
    private TextView _tvType;//合同类型
    private TextView _tvName;//合同名称
    private TextView _tvContact;//联系人
    private TextView _tvPhone;//联系电话
    private TextView _tv_company;//公司名称
    private TextView _tv_company_address;//公司地址
    private TextView _tvIdcart;//身份证号
    private TextView _tvBank;//开户银行
    private TextView _tvBankCount;//银行帐号
    private TextView _tvNotes;//备注

    private RecyclerView _recyclePicture;
    private ImgSelectAdapter _adapter;

    private TextView _tvCreater;//录入人
    private TextView _tvCreateTime;//录入时间
    private TextView _tvState1;//状态
    private TextView _tvVerifyer;//审核人
    private TextView _tvVerifyTime;//审核日期
    private TextView _tvReject;//驳回原因

    /**
     * Receives the operation buttons that the create methods append, in the order they are called.
     */
    private LinearLayout _layoutOperation;//操作栏

    /**
     * Record id from the "id" extra; it stays null when the intent has no extras and is still sent
     * in the request.
     */
    private String _id;
    /**
     * Record from the last successful response; button listeners read its id, and buttons are only
     * added after it is known to be non-null.
     */
    private DifferDetailEntity.DataBean _detail;
    private OrderConfirmDialog _confirmDialog;
    /**
     * Shared by every NoticeDealDialog prompt: delete, submit, stop and un-verify.
     */
    private NoticeDealDialog _dialog;

    /**
     * Set 200 ms after the response by hideProLoading; until then the progress animation holds at
     * 80.
     */
    private boolean _loadFinish = false;

    // Advances the progress bar by 2 every 10 ms, holding at 80 until loading has finished
    Runnable updateProgress = new Runnable() {
        // Counter kept inside the runnable across ticks; each tick adds 2 and showProgress reposts
        // this runnable 10 ms later, so going from 0 to 80 takes 40 ticks, about 400 ms.
        int i = 0;

        @Override
        public void run() {
            i += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else {
                if (i <= 80) {
                    Timber.e("progress: " + i);
                    showProgress(i);
                } else {
                    // Undoes the step while still loading: at i = 80 the tick makes 82, this
                    // brings it back to 80, and the bar keeps polling every 10 ms until
                    // _loadFinish turns true.
                    i -= 2;
                    showProgress(i);
                    Timber.e("wait:" + i);
                }
            }
            // showProgress(100) has already queued another tick, so that callback is removed here;
            // otherwise the counter would go on to 102 and never meet this check again.
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which provides the mPresenter that initData calls.
        DaggerDifferIndustryDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Submit, stop and un-verify post this same code, so if the bus delivers it back here the
        // screen closes too; other codes only reach the base class.
        if (event.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            this.finish();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts in to event bus delivery so that onReceiveEvent is called.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ_industry_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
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
        _tvDate = findViewById(R.id.tv_date);
        _tvStore = findViewById(R.id.tv_store);
        _tvStaff = findViewById(R.id.tv_staff);
        _tvType = findViewById(R.id.tv_type);
        _tvName = findViewById(R.id.tv_name);
        _tvContact = findViewById(R.id.tv_contact);
        _tvPhone = findViewById(R.id.tv_phone);
        _tv_company = findViewById(R.id.tv_company);
        _tv_company_address = findViewById(R.id.tv_company_address);
        _tvIdcart = findViewById(R.id.tv_idcart);
        _tvBank = findViewById(R.id.tv_bank);
        _tvBankCount = findViewById(R.id.tv_bank_count);
        _tvNotes = findViewById(R.id.tv_notes);

        _recyclePicture = findViewById(R.id.recycle_picture);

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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            _id = bundle.getString("id");
        }
        initAdapter();
        // The animation starts before the request so it runs while the presenter loads;
        // getDifferSuc ends it.
        showProLoading();
        DifferDetailParam param = new DifferDetailParam();
        param.setSigncontractid(_id);
        mPresenter.getDiffer(param);
    }

    private void initAdapter() {
        // Starts with no items; initAttach fills it once the record arrives.
        _adapter = new ImgSelectAdapter(this, null);
        // Four thumbnails per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        _recyclePicture.setLayoutManager(manager);
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapter);
        DifferIndustryDetailActivity activity = this;
        // Item type 1 opens the picture viewer at the tapped position over the whole adapter list;
        // type 2 calls checkPermission on the helper; a null item or any other type does nothing.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            ImgMultiEntity multiEntity = adapter.getItem(position);
            if (multiEntity == null) {
                return;
            }
            switch (multiEntity.getItemType()) {
                case 1:
                    PictureManageHelper.getInstance().showPicture(activity, position, _adapter.getData());
                    break;
                case 2:
                    PictureManageHelper.getInstance().checkPermission(activity);
                    break;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getDifferSuc(DifferDetailEntity entity) {
        // Ends the progress before any check, so the bar also completes when the reply is null or
        // unsuccessful; in those cases the scroll view is not made visible and no buttons are
        // added.
        hideProLoading();
        if (entity == null) {
            return;
        }
        // Only a status equal to ConstantV2.RetSusscee counts as success.
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            return;
        }
        // _detail and all views are set inside this UI-thread runnable; a null data part leaves
        // the screen unchanged.
        runOnUiThread(() -> {
            _detail = entity.getData();
            if (_detail == null) {
                return;
            }
            _nsScroll.setVisibility(View.VISIBLE);
            String status = _detail.getStatus();
            // The same label fills both the header state and the status line in the audit block.
            String strStatus = getStatusName(status);
            _tvState.setText(strStatus);
            _tvNo.setText(_detail.getSigncontractno());
            _tvDate.setText(_detail.getSigncontractdate());
            _tvStore.setText(_detail.getStorename());
            _tvStaff.setText(_detail.getStaffname());
            _tvType.setText(_detail.getTypeName());
            _tvName.setText(_detail.getSigncontractname());
            _tvContact.setText(_detail.getContacts());
            _tvPhone.setText(_detail.getPhone());
            _tv_company.setText(_detail.getCompanyname());
            _tv_company_address.setText(_detail.getCompanyaddress());
            _tvIdcart.setText(_detail.getIdnumber());
            _tvBank.setText(_detail.getDepositbank());
            _tvBankCount.setText(_detail.getBankaccount());
            _tvNotes.setText(_detail.getMemo());

            // Each audit line always shows its label; an empty or null value becomes "" so the
            // text never ends with "null".
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));
            _tvState1.setText("状态：" + strStatus);
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));
            _tvReject.setText("驳回原因：" + (TextUtils.isEmpty(_detail.getRejectreasons()) ? "" : _detail.getRejectreasons()));

            //附件
            PictureManageHelper.getInstance().initAttach(_adapter, _detail.getAttachs());

            //操作栏
            List<String> myUnitPrivilegeBeans = MenuPermissionMemo.getButtons("异业合作");
            // C (draft) gives modify, delete and submit; Y gives stop and, when
            // getShowUnauditBtn() is 1, un-verify; N gives verify; R (rejected) gives modify and
            // delete; S and any other value give none.
            switch (status) {
                case "S"://停用
                    break;
                case "C"://草稿
                    if (MenuPermissionMemo.isBtnShow("修改", myUnitPrivilegeBeans)) {
                        createModify();
                    }
                    if (MenuPermissionMemo.isBtnShow("删除", myUnitPrivilegeBeans)) {
                        createDel();
                    }
                    if (MenuPermissionMemo.isBtnShow("提交", myUnitPrivilegeBeans)) {
                        createSubmit();
                    }
                    break;
                case "Y"://审核
                    if (MenuPermissionMemo.isBtnShow("停用", myUnitPrivilegeBeans)) {
                        createStop();
                    }
                    if (MenuPermissionMemo.isBtnShow("反审核", myUnitPrivilegeBeans) && _detail.getShowUnauditBtn() == 1) {
                        createUnVerify();
                    }
                    break;
                case "N"://未审核
                    if (MenuPermissionMemo.isBtnShow("审核", myUnitPrivilegeBeans)) {
                        createVerify();
                    }
                    break;
                case "R"://驳回
                    if (MenuPermissionMemo.isBtnShow("修改", myUnitPrivilegeBeans)) {
                        createModify();
                    }
                    if (MenuPermissionMemo.isBtnShow("删除", myUnitPrivilegeBeans)) {
                        createDel();
                    }
                    break;
            }
        });
    }

    /**
     * Maps the one-letter status to its label; null, empty or unknown codes all give "其他".
     */
    private String getStatusName(String status) {
        String strName = "其他";
        if (TextUtils.isEmpty(status)) {
            return strName;
        }
        switch (status) {
            case "C":
                strName = "草稿";
                break;
            case "Y":
                strName = "审核";
                break;
            case "N":
                strName = "未审核";
                break;
            case "S":
                strName = "停用";
                break;
            case "R":
                strName = "驳回";
                break;
        }
        return strName;
    }

    /////////////////////////////操作//////////////////////////

    private void createDel() {
        // With attachToRoot true, inflate returns _layoutOperation itself, so findViewById
        // searches the whole bar and the button id must occur only once there.
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_delete, _layoutOperation, true).findViewById(R.id.opt_delete).setOnClickListener(view -> {
            showDialog(1, _detail.getSigncontractid() + "");
        });
    }

    private void createModify() {
        DifferIndustryDetailActivity activity = this;
        // Opens the add screen with type 2 and this record's id; this screen stays open.
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_modify, _layoutOperation, true).findViewById(R.id.opt_modify).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("id", _detail.getSigncontractid() + "");
            ARouterUtils.goActWithBundle(activity, "/differ/add", bundle);
        });
    }

    private void createSubmit() {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_submit, _layoutOperation, true).findViewById(R.id.opt_submit).setOnClickListener(view -> {
            showDialog(2, _detail.getSigncontractid() + "");
        });
    }

    private void createVerify() {
        // Reuses the submit layout and relabels it; findViewById returns the first opt_submit in
        // the bar, so this depends on createSubmit, createVerify and createUnVerify each being
        // reached from a different status, leaving at most one such view.
        TextView tv = (TextView) LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_submit, _layoutOperation, true).findViewById(R.id.opt_submit);
        tv.setText("审核");
        tv.setOnClickListener(view -> {
            showVerifyDialog(String.valueOf(_detail.getSigncontractid()));
        });
    }

    private void showVerifyDialog(String itemId) {
        _confirmDialog = new OrderConfirmDialog().setDatas("审核", "请输入驳回原因", "取消", "确定");
        _confirmDialog.show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void rightClick(String content) {
                // Content "1" counts as approval (status Y, empty reason); any other content is a
                // rejection with that text as the reason (status R).
                if (content.equals("1")) {
                    verify("Y", itemId, "");
                } else {
                    verify("R", itemId, content);
                }
            }

            @Override
            public void dialogCalcel() {

            }

            @Override
            public void leftClick() {

            }
        });
    }

    private void createUnVerify() {
        // Same reused submit view as in createVerify, relabelled for un-verify; only the Y case
        // reaches it.
        TextView tv = (TextView) LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_submit, _layoutOperation, true).findViewById(R.id.opt_submit);
        tv.setText("反审核");
        tv.setOnClickListener(view -> {
            showUnVerifyDialog(String.valueOf(_detail.getSigncontractid()));
        });
    }

    private void showUnVerifyDialog(String itemId) {
        _dialog = new NoticeDealDialog().setDatas("确定反审核此异业合作？", "取消", "确定");
        _dialog.show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void rightClick(String content) {
                // Confirm sends the un-verify request; cancel and dismiss do nothing.
                unVerify(itemId);
            }

            @Override
            public void dialogCalcel() {
            }

            @Override
            public void leftClick() {
            }
        });
    }

    private void createStop() {
        LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_stop, _layoutOperation, true).findViewById(R.id.opt_stop).setOnClickListener(view -> {
            showDialog(3, _detail.getSigncontractid() + "");
        });
    }

    /**
     * Type 1 deletes, 2 submits and 3 stops; the same type picks both the prompt and, on confirm,
     * the request, so an unknown type shows an empty prompt and does nothing.
     */
    private void showDialog(int type, String itemId) {
        String msg = "";
        switch (type) {
            case 1://删除
                msg = "确定删除当前异业合作吗？";
                break;
            case 2://提交
                msg = "确定提交当前异业合作吗？";
                break;
            case 3://停用
                msg = "确定停用当前异业合作吗？";
                break;
        }
        _dialog = new NoticeDealDialog().setDatas(msg, "取消", "确定");
        _dialog.show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void rightClick(String content) {
                switch (type) {
                    case 1://删除
                        delDiffer(itemId);
                        break;
                    case 2://提交
                        submitDiffer(itemId);
                        break;
                    case 3://停用
                        stopDiffer(itemId);
                        break;
                }
            }

            @Override
            public void dialogCalcel() {

            }

            @Override
            public void leftClick() {

            }
        });
    }

    private void delDiffer(String itemId) {
        // Every request helper below handles the reply the same way: null means failure; otherwise
        // the result is cast to String, success is judged by whether it contains "成功", and any
        // other text is shown as is.
        PurchaseDataHelper.getInstance().differDel(itemId, result -> {
            if (result == null) {
                showMessage("操作失败");
                return;
            }
            String ret = (String) result;
            if (ret.contains("成功")) {
                showMessage("操作成功");
                // Posts the delete code with the id and closes without waiting for the toast.
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_DEL, itemId));
                finish();
            } else {
                showMessage(ret);
            }
        });
    }

    private void submitDiffer(String itemId) {
        PurchaseDataHelper.getInstance().differSubmit(itemId, result -> {
            if (result == null) {
                showMessage("操作失败");
                return;
            }
            String ret = (String) result;
            if (ret.contains("成功")) {
                showMessage("操作成功");
                // Submit posts CODE_PURCHASE_ORDER_EDIT rather than the delete code, then closes.
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
                finish();
            } else {
                showMessage(ret);
            }
        });
    }

    private void verify(String status, String itemId, String reject) {
        // Approve and reject share this request; status Y or R chooses which failure or success
        // string resource is shown.
        PurchaseDataHelper.getInstance().differVerify(itemId, status, reject, result -> {
            if (result == null) {
                showMessage(status.equals("Y") ? mContext.getResources().getString(R.string.opt_confirm_fail) : mContext.getResources().getString(R.string.opt_reject_fail));
                return;
            }
            String ret = (String) result;
            if (ret.contains("成功")) {
                // The screen is not closed here: showOptTips shows a tip dialog and closes the
                // activity 1600 ms later.
                showOptTips(status.equals("Y") ? mContext.getResources().getString(R.string.opt_confirm_suc) : mContext.getResources().getString(R.string.opt_reject_suc));
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_DEL, itemId));
            } else {
                showMessage(ret);
            }
        });
    }

    private void unVerify(String itemId) {
        PurchaseDataHelper.getInstance().differUnVerify(itemId, result -> {
            if (result == null) {
                showMessage("操作失败");
                return;
            }
            String ret = (String) result;
            // Unlike delete, submit and stop, success does not call finish; the posted code is the
            // one onReceiveEvent closes on.
            if (ret.contains("成功")) {
                showMessage("操作成功");
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
            } else {
                showMessage(ret);
            }
        });
    }

    private void showOptTips(String msg) {
        // Wrapped in a UI-thread runnable, like showMessage, so reply callbacks can call it
        // directly.
        runOnUiThread(new ShowOptTipsRunnable(this, msg));
    }

    private void stopDiffer(String itemId) {
        PurchaseDataHelper.getInstance().differStop(itemId, result -> {
            if (result == null) {
                showMessage("操作失败");
                return;
            }
            String ret = (String) result;
            if (ret.contains("成功")) {
                showMessage("操作成功");
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
                finish();
            } else {
                showMessage(ret);
            }
        });
    }

    /**
     * Sets the bar and schedules the next tick 10 ms later; the runnable decides when to stop
     * rescheduling.
     */
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    @Override
    public void showLoading() {

    }

    public void showProLoading() {
        // Clears the finish flag first, so the animation holds at 80 until the next response.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The flag flips 200 ms later; after that the bar climbs from 80 to 100 in 10 more ticks,
        // about 100 ms.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Toasts go through runOnUiThread so that each request callback can call this directly.
     */
    public void showMessage(@NonNull String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });

    }

}
