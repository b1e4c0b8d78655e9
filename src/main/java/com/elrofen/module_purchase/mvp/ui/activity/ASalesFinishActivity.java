/*
 * Finishes a sales bill. The screen collects a survey result, a reason, a handling method and
 * photos, uploads the photos, and then hands everything to the presenter. initView binds the
 * views, and initData reads the bill id from the extras, shows the current time in the date field
 * and builds the photo grid. doSubmit validates the input and fills _submitParam before it starts
 * the upload. The shared callBack carries the flow on: uploadSuc attaches the returned files and
 * calls mPresenter.aSalesFinish, and finishSuc reports the outcome and closes the screen.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.ASalesFinishEntity;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerASalesFinishComponent;
import com.elrofen.module_purchase.mvp.contract.ASalesFinishContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.ASalesFinishPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @description 销售订单 - 完结订单
 */
@Route(path = "/asales/act_finish")
public class ASalesFinishActivity extends BaseActivity<ASalesFinishPresenter> implements View.OnClickListener, ASalesFinishContract.View {
    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private NestedScrollView _nsScroll;
    private TextView _tvFinishDate;

    private EditText _etResult;
    private EditText _etReason;
    private EditText _etMethod;

    private LinearLayout _llPhoto;
    private RecyclerView _recyclePicture;//照相图片列表

    private LinearLayout _llBotLayout;
    private TextView _tvSubmit;


    private ImgSelectAdapter _adapter;
    private String _billId;
    /**
     * Holds the attachments returned by the photo upload; the same list is cleared and refilled on
     * each upload and then set on _submitParam.
     */
    private List<AttachsBean> _attachs = new ArrayList<>();
    /**
     * One request object reused across attempts; doSubmit overwrites its text fields and bill id,
     * and uploadSuc sets its attachments just before the presenter call.
     */
    private ASalesFinishEntity _submitParam = new ASalesFinishEntity();//本页面需要提交的数据

    /**
     * 添加Dagger注入
     *
     * @param appComponent 这个inject, 是 dagger 注入必须要的方法。将 appComponent对象 通过 DaggerASalesFinishComponent.builder() 获取到
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which uploadSuc later uses to send the finish request.
        DaggerASalesFinishComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 初始化布局
     *
     * @return 返回布局layout的id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_asales_finish;
    }

    /**
     * Binds the views and registers this activity as click listener for the date field and the
     * submit button only; the title bar's left button closes the screen and its two right buttons
     * do nothing.
     */
    @Override
    protected void initView() {
        super.initView();

        //titleBar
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

        //顶部信息部分
        _tvFinishDate = (TextView) findViewById(R.id.tv_finish_date);
        _tvFinishDate.setOnClickListener(this);

        //中间信息输入区域
        _etResult = (EditText) findViewById(R.id.et_result);
        _etReason = (EditText) findViewById(R.id.et_reason);
        _etMethod = (EditText) findViewById(R.id.et_method);

        //照片选择
        _llPhoto = (LinearLayout) findViewById(R.id.ll_photo);
        _recyclePicture = (RecyclerView) findViewById(R.id.recycle_picture);

        //底部按钮
        _llBotLayout = (LinearLayout) findViewById(R.id.ll_bot_layout);
        _tvSubmit = (TextView) findViewById(R.id.tv_submit);
        _tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_finish_date) {
            // The picker opens on the date the field already shows.
            showDateSelect(_tvFinishDate, _tvFinishDate.getText().toString());
        } else if (view.getId() == R.id.tv_submit) {
            doSubmit();
        }
    }

    /**
     * Checks the three text fields in order and stops at the first empty one with its own message,
     * so each attempt shows at most one message and nothing is sent until all three pass.
     */
    private void doSubmit() {
        //获取上方完结信息
        String result = _etResult.getText().toString();
        if (TextUtils.isEmpty(result)) {
            showMessage("请输入勘查结果");
            return;
        }
        String reason = _etReason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            showMessage("请输入原因");
            return;
        }
        String method = _etMethod.getText().toString();
        if (TextUtils.isEmpty(method)) {
            showMessage("请输入方案");
            return;
        }

        //获取照片
        List<ImgMultiEntity> pictureList = _adapter.getData();
        if (pictureList.size() < 2) {
            showMessage("请上传图片");
            return;
        }

        // The loading overlay stays up until finishSuc calls hideLoading; the text fields go into
        // _submitParam before the upload, so uploadSuc only has to add the attachments.
        showLoading();
        _attachs.clear();

        // Integer.parseInt throws NumberFormatException if the bill id from the extras is null or
        // not numeric; _billId and _adapter are only set when initData found extras.
        _submitParam.setBillid(Integer.parseInt(_billId));
        _submitParam.setSurveyresult(result);
        _submitParam.setReason(reason);
        _submitParam.setManagement(method);

        // The callback is set on the singleton helper again before each upload; the result arrives
        // in callBack.uploadSuc, which continues the submission.
        PictureManageHelper.getInstance().setCallBack(callBack).uploadPicture(this, pictureList);
    }


    @Override
    protected void initData() {
        // Without extras the method returns early, leaving _billId and _adapter unset and the date
        // field empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        _billId = bundle.getString("billId");

        // showDateSelect later splits whatever text this field holds on '-' and reads three
        // numbers from it.
        _tvFinishDate.setText(DataUtils.getCurTime());

        //照片选择部分
        initPictureAdapter();
    }

    /**
     * Builds a four-column grid from the helper's default picture list. A tap on a type 1 item
     * opens the picture viewer at that position over the whole adapter list, a tap on a type 2
     * item goes through the helper's permission check, and other types are ignored.
     */
    private void initPictureAdapter() {
        List<ImgMultiEntity> imgEntity = PictureManageHelper.getInstance().getDefaultPicList();
        _adapter = new ImgSelectAdapter(this, imgEntity);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        _recyclePicture.setLayoutManager(layoutManager);
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapter);
        _adapter.setOnItemClickListener((adapter, view, i) -> {
            ImgMultiEntity item = adapter.getItem(i);
            if (item == null) {
                return;
            }
            switch (item.getItemType()) {
                case 1://有图片，跳转到展示图片页面
                    PictureManageHelper.getInstance().showPicture(this, i, _adapter.getData());
                    break;
                case 2://无图片，跳转到相机页面进行图片选择
                    PictureManageHelper.getInstance().checkPermission(this);
                    break;
                default:
                    break;
            }
        });
    }

    /*---------------------------------------------------回调---------------------------------------------------*/

    /**
     * 完结订单回调
     */
    @Override
    public void finishSuc(CommonResult info) {
        // The overlay is hidden first, so it goes away on every path, including a null result,
        // which ends without any message.
        hideLoading();

        if (info == null) {
            return;
        }
        String status = info.getStatus();
        // Any status other than ConstantV2.RetSusscee counts as a failure and leaves the screen
        // open, so the user can submit again.
        if (!ConstantV2.RetSusscee.equals(status)) {
            showMessage("提交失败");
            return;
        }
        showMessage("提交成功");

        // Listeners for the order-edit event receive the bill id; the screen then closes 500 ms
        // later through the handler.
        EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    /*---------------------------------------------------关于权限---------------------------------------------------*/

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PictureManageHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with RESULT_OK is passed on, together with the current adapter
        // list; callBack is set again so the helper's reply reaches this activity.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(_adapter.getData(), data);
        }
    }

    /**
     * Shared by the photo-picking flow (onResultSuc) and the upload flow (uploadSuc).
     */
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {

        @Override
        public void onResultSuc(Object obj) {
            // A String result is shown as a message. Any other non-null object is cast to the new
            // picture list and swapped into the adapter on the UI thread.
            if (obj == null) {
                return;
            }
            if (obj instanceof String) {
                showMessage((String) obj);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adapter.setNewData((List<ImgMultiEntity>) obj);
                        _adapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public void uploadSuc(List<AttachsBean> attachsList) {
            // Clearing drops attachments from an earlier attempt, so only this upload's files are
            // sent.
            if (_attachs != null) {
                _attachs.clear();
            }
            _attachs.addAll(attachsList);
            _submitParam.setAttach(_attachs);

            //执行销售订单完成
            mPresenter.aSalesFinish(_submitParam);
        }

        @Override
        public void checkDelId(List<String> ids) {

        }
    };

    /*---------------------------------------------------日期选择---------------------------------------------------*/

    private void showDateSelect(TextView tvDate, String curDate) {
        // 弹出日期选择控件
        Calendar calendar = Calendar.getInstance();
        // Starts from today when the field is empty. Otherwise the text is split on '-' into year,
        // month and day, and text with fewer than three numeric parts throws while parsing.
        int curYear, curMonth, curDay;
        if (TextUtils.isEmpty(curDate)) {
            curYear = calendar.get(Calendar.YEAR);
            // The +1 gives the 1-based month that the parsed text and the picker's range (months 1
            // to 12) use.
            curMonth = calendar.get(Calendar.MONTH) + 1;// 0-based
            curDay = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] split = curDate.split("-");
            curYear = Integer.parseInt(split[0]);
            curMonth = Integer.parseInt(split[1]);
            curDay = Integer.parseInt(split[2]);
        }

        DatePicker picker = new DatePicker(this, 0);
        // The range spans five years on each side: for a starting year Y it runs from January 1 of
        // Y-5 to December 31 of Y+5.
        picker.setRangeStart(curYear - 5, 1, 1);
        picker.setRangeEnd(curYear + 5, 12, 31);
        picker.setSelectedItem(curYear, curMonth, curDay);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes year, month and day joined by '-', the same shape the parser above reads.
                tvDate.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    @Override
    public void showLoading() {
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding waits 500 ms on the handler, so the overlay stays up at least that long after a
        // result arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Posts to the UI thread, so callbacks running on other threads can show toasts too.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
