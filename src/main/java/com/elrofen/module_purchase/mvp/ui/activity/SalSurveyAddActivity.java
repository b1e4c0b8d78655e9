/*
 * Screen, routed at "/sal/add_survey", for recording a survey against a sales order. It reads
 * billId from the intent, asks the presenter for the order's line items and lists them in a
 * SurveyAdapter, while a simulated progress bar runs until the response arrives. The user picks
 * the survey staff through a selection screen, picks a completion date with a date picker, and
 * picks items. The adapter reports every selection change back through itemSelectListener, which
 * refreshes the total and the select-all button. doSubmit checks the input, then builds an
 * AddCurveyParam on a background pool and sends it through the presenter. saveSuc reports the
 * result, posts an edit event carrying the bill id and closes the screen.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AddCurveyParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerSalSurveyAddComponent;
import com.elrofen.module_purchase.mvp.contract.SalSurveyAddContract;
import com.elrofen.module_purchase.mvp.presenter.SalSurveyAddPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.SurveyAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

@Route(path = "/sal/add_survey")
public class SalSurveyAddActivity extends BaseActivity<SalSurveyAddPresenter> implements View.OnClickListener, SalSurveyAddContract.View {

    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private NestedScrollView _nsScroll;
    private TextView _tvDate;
    private TextView _tvSurvey;
    private RecyclerView _recyclerList;
    private LinearLayout _llBotLayout;
    private TextView _tvSelect;
    /**
     * Shows the measured-size total that the adapter reports through onItemRefresh.
     */
    TextView _tvNum;
    private TextView _tvSubmit;


    /**
     * Stays false while the detail request is pending. updateProgress stalls at 80 until
     * hideProLoading sets it true.
     */
    private boolean _loadFinish = false;
    private SurveyAdapter _goodsAdapter;
    private String _staffId;
    private String _staffName;

    /**
     * Mirrors the select-all button's state, which only setSelectStyle sets. doAllSelect reads it
     * to decide whether to select or to clear.
     */
    private boolean isAllSelect = false;
    private String _billId;
    /**
     * One param object is reused for every submit. surveyuser is set in initData and set again in
     * doSubmit.
     */
    private AddCurveyParam _submitParam = new AddCurveyParam();
    private SurveyAdapter.SurveySelectListener itemSelectListener = new SurveyAdapter.SurveySelectListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String total) {
            // The update is posted through handler before any view is touched. The total string is
            // formatted to four decimals, and the select-all style is then recomputed from the
            // adapter's selection.
            handler.post(() -> {
                _tvNum.setText("测量尺寸：" + DataFormatUtils.fourDecimalFormat(total));
                setSelectBtnStyleByData();
            });
        }
    };


    //---------------------------加载进度-----------------------------------------------

    Runnable updateProgress = new Runnable() {
        // The counter lives in the runnable itself, so it carries over from one run to the next.
        int i = 0;

        @Override
        public void run() {
            // Each tick adds 2. Before loading finishes, reaching 82 steps the counter back to 80,
            // so the bar holds at 80 and re-posts every 10 ms. Once _loadFinish is true, it climbs
            // 82, 84, and so on up to 100.
            i = i + 2;
            // 模拟进度加载，未加载完成时最多加载到80%
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else {
                if (i <= 80) {
                    Timber.e("progress: " + i);
                    showProgress(i);
                } else {
                    i = i - 2;
                    showProgress(i);
                    Timber.e("wait:" + i);
                }
            }
            // 进度条加载到80%时，等待请求返回后再继续加载
            // 当进度条加载到100时，进度条消失
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSalSurveyAddComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sal_survey_add;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Only the left button does anything: it closes the screen.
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
        _tvDate = findViewById(R.id.tv_date);
        _tvDate.setOnClickListener(this);
        _tvSurvey = findViewById(R.id.tv_survey);
        _tvSurvey.setOnClickListener(this);
        _llBotLayout = findViewById(R.id.ll_bot_layout);
        _tvSelect = findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);
        _tvNum = findViewById(R.id.tv_num);
        _tvSubmit = findViewById(R.id.tv_submit);
        _tvSubmit.setOnClickListener(this);
        _recyclerList = findViewById(R.id.recycle_list);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_date) {
            showDatePicker();
        } else if (id == R.id.tv_survey) {
            Bundle bundle = new Bundle();
            ArrayList<String> ids = new ArrayList<>();
            // The selection screen receives the current staff id as "SELECT_" plus _staffId, which
            // is "SELECT_null" if no staff is set. Request code 1 is matched in onActivityResult.
            ids.add("SELECT_" + _staffId);
            bundle.putStringArrayList("idList",ids);
            bundle.putString("type", "SELECT_SURVEY_STAFF");
            ARouterUtils.goActForResultWithBundle("/common/select",
                    this, 1, bundle);
        } else if (id == R.id.tv_select) {
            // Select-all is refused when the list is empty.
            if (_goodsAdapter.getData().size() < 1) {
                showMessage("暂未发现可选明细");
                return;
            }
            doAllSelect();
        } else if (id == R.id.tv_submit) {
            doSubmit();
        }
    }


    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, the method returns before the date, the adapter and the request are set
        // up.
        if (bundle == null) {
            return;
        }
        _billId = bundle.getString("billId");
        // 如果当前员工ID存在，则设置给测量
        if (!TextUtils.isEmpty(ConstantV2.getStaffId())) {
            _staffId = ConstantV2.getStaffId();
            _staffName = ConstantV2.getStaffName();
            _tvSurvey.setText(_staffName);
            // Integer.parseInt throws a NumberFormatException if the stored staff id is not
            // numeric.
            _submitParam.setSurveyuser(Integer.parseInt(_staffId));
        }
        _tvDate.setText(DataUtils.getCurTime());
        initAdapter();
        // The progress animation starts before the request, so the bar moves while the app waits
        // for the response.
        showProLoading();
        mPresenter.getSalesDetail(_billId);
    }

    @Override
    public void getSalesDetailSuc(SalOrderDetailEntity data) {
        // hideProLoading is called before the checks, so the bar completes even for a null or
        // failed response.
        hideProLoading();
        if (data == null) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(data.getStatus())) {
            return;
        }
        if (data.getRpdata() == null) {
            return;
        }
        // Making the list visible and filling the adapter are done on the UI thread.
        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);
            _goodsAdapter.setNewDates(data.getRpdata().getOrderitem());
        });
    }


    private void doSubmit() {
        String date = _tvDate.getText().toString();
        // An empty date or the placeholder text both count as no date chosen.
        if (TextUtils.isEmpty(date) || date.equals("请选择")) {
            showMessage("请选择完工日期");
            return;
        }

        if (TextUtils.isEmpty(_staffId)) {
            showMessage("请选择测量人员");
            return;
        }

        if (_goodsAdapter.getData().size() < 1) {
            showMessage("未找到勘测明细");
            return;
        }

        List<String> selectIds = _goodsAdapter.getSelectIds();
        if (selectIds.size() < 1) {
            showMessage("请选择勘测明细");
            return;
        }
        showLoading();
        // Matching runs on the shared background pool. Each selected id has the form
        // "survey_<detailno>_<index>", so the item at index 2 with detailno "7" matches
        // "survey_7_2". Entries are added in the order of selectIds, and a non-numeric detailno
        // makes parseInt throw.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<AddCurveyParam.ListBean> list = new ArrayList<>();
            List<DealerOrderDetailEntity.OrderitemBean> goodList = _goodsAdapter.getData();
            for (String selectId : selectIds) {
                for (int i = 0; i < goodList.size(); i++) {

                    DealerOrderDetailEntity.OrderitemBean bean = goodList.get(i);
                    if (selectId.equals("survey_" + bean.getDetailno() + "_" + i)) {
                        AddCurveyParam.ListBean entity = new AddCurveyParam.ListBean();
                        entity.setDetailno(Integer.parseInt(bean.getDetailno()));
                        entity.setSurveyquantity(bean.getSurveySize());
                        entity.setMemo(bean.getMemo());
                        list.add(entity);
                    }
                }
            }
            // Set again here because onActivityResult changes _staffId without updating the param.
            _submitParam.setSurveyuser(Integer.parseInt(_staffId));
            _submitParam.setSurveydate(date);
            _submitParam.setList(list);
            mPresenter.submit(_submitParam);
        });
    }


    @Override
    public void saveSuc(BaseEntity baseEntity) {
        // hideLoading itself waits 500 ms before removing the overlay.
        hideLoading();

        if (baseEntity == null) {
            showMessage("提交失败");
            return;
        }

        if (!ConstantV2.RetSusscee.equals(baseEntity.getStatus())) {
            showMessage("提交失败");
            return;
        }

        // After 500 ms, the same delay as hideLoading, the success toast shows, listeners receive
        // CODE_PURCHASE_ORDER_EDIT with the bill id, and the screen closes.
        handler.postDelayed(() -> {
            showMessage("提交成功");
            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId);
            finish();
        }, 500);
    }


    private void initAdapter() {
        // The adapter starts empty and is filled by getSalesDetailSuc.
        _goodsAdapter = new SurveyAdapter(this, new ArrayList<>(), itemSelectListener);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recyclerList.setLayoutManager(manager);
        _recyclerList.setAdapter(_goodsAdapter);

        // Tapping a row toggles its selection inside the adapter, which then reports back through
        // itemSelectListener.
        _goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            DealerOrderDetailEntity.OrderitemBean detailBean = adapter.getItem(position);
            if (detailBean == null) {
                return;
            }
            _goodsAdapter.doItemSelect(detailBean, position);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 测量人员选择返回
        if (requestCode == 1 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (null == bundle) {
                return;
            }
            // Only the id, the name and the label change here; the submit param picks up the new
            // id in doSubmit.
            _staffId = bundle.getString("id");
            _staffName = bundle.getString("name");
            _tvSurvey.setText(_staffName);
        }

    }

    /**
     * 日期选择
     */
    private void showDatePicker() {
        String date = _tvDate.getText().toString();
        Calendar cal = Calendar.getInstance();
        int defaultYear;
        int defaultMonth;
        int defaultDate;
        if (TextUtils.isEmpty(date) || date.equals("请选择")) {
            defaultYear = cal.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so 1 is added to give the picker's month range of 1
            // to 12.
            defaultMonth = cal.get(Calendar.MONTH) + 1;
            defaultDate = cal.get(Calendar.DATE);
        } else {
            // Text with fewer than three "-" parts falls back to today. Non-numeric parts make
            // parseInt throw.
            String[] split = date.split("-");
            if (split.length < 3) {
                defaultYear = cal.get(Calendar.YEAR);
                defaultMonth = cal.get(Calendar.MONTH) + 1;
                defaultDate = cal.get(Calendar.DATE);
            } else {
                defaultYear = Integer.parseInt(split[0]);
                defaultMonth = Integer.parseInt(split[1]);
                defaultDate = Integer.parseInt(split[2]);
            }
        }
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        // A default year Y allows picking from January 1 of Y-5 through December 31 of Y+5.
        picker.setRangeStart(defaultYear - 5, 1, 1);
        picker.setRangeEnd(defaultYear + 5, 12, 31);
        picker.setSelectedItem(defaultYear, defaultMonth, defaultDate);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xff000000);
        picker.setDividerColor(0XFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0XFF000000);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // The picked date is written as year-month-day joined by "-", the same form that the
            // split above reads back.
            String curDate = year + "-" + month + "-" + day;
            _tvDate.setText(curDate);
        });
        picker.show();
    }

    /**
     * 全选
     */
    private void doAllSelect() {
        // isAllSelect is not flipped here. It changes later, when the adapter's callback reaches
        // setSelectStyle.
        if (isAllSelect) {
            Timber.e("取消全选");
            _goodsAdapter.unSelectAll();
        } else {
            Timber.e("全选");
            _goodsAdapter.selectAll();
        }
    }


    /**
     * 根据存在的已选数据，刷新全选按钮
     */
    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        // The full-selection style needs a non-empty list with every item selected. An empty list
        // always gets the select-all style.
        if (_goodsAdapter.getSelectIds().size() == _goodsAdapter.getData().size() &&
                _goodsAdapter.getData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }


    /**
     * 设置全选按钮样式
     *
     * @param isSelectAll true为全选、false为非全选
     */
    private void setSelectStyle(boolean isSelectAll) {
        Drawable topDrawable;
        if (isSelectAll) {
            isAllSelect = true;
            // 全选样式
            topDrawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            isAllSelect = false;
            // 非全选样式
            topDrawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }

        // setCompoundDrawables draws using the drawable's own bounds, so they are set to the dimen
        // size first. The icon is placed on the left.
        int picSize = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        topDrawable.setBounds(0, 0, picSize, picSize);
        _tvSelect.setCompoundDrawables(topDrawable, null, null, null);
    }


    /**
     * 更新模拟的加载进度
     *
     * @param progress 进度
     */
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        // Each call queues the next run of updateProgress in 10 ms, so this method and run() form
        // the animation loop.
        handler.postDelayed(updateProgress, 10);
    }


    public void showProLoading() {
        // Only the finish flag is reset; the runnable's counter keeps its last value.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        // 开始加载进度
        showProgress(0);
    }

    public void hideProLoading() {
        // The flag flips after 200 ms, and the bar then climbs from 80 to 100 and hides.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void showLoading() {
        // Shows BaseActivity's full-screen loading overlay.
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // The toast is posted to the UI thread, so callers on any thread can use this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
