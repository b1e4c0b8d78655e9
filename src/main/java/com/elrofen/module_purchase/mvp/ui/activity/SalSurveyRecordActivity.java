/*
 * Shows a list of survey records and lets a record be deleted through the presenter. initData
 * reads the list from the shared PurchaseDataHelper singleton, not from the intent, and then shows
 * either the empty view or the list with an adapter over it. Deleting takes two steps: delItem
 * stores the row position and sends the record id to the presenter, and delSuc later removes the
 * stored position from the adapter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerSalSurveyRecordComponent;
import com.elrofen.module_purchase.mvp.contract.SalSurveyRecordContract;
import com.elrofen.module_purchase.mvp.presenter.SalSurveyRecordPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.SurveyRecordAdapter;

import java.util.List;

/**
 * 业务查看勘察记录界面
 */
@Route(path = "/sal/survey_record")
public class SalSurveyRecordActivity extends BaseActivity<SalSurveyRecordPresenter> implements SalSurveyRecordContract.View {

    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    /**
     * Row position of the pending delete, kept between delItem and delSuc; only one is held, so a
     * second delItem before the first reply replaces it.
     */
    private int delPosition = 0;

    private SurveyRecordAdapter _adapter;

    /**
     * Same list reference that is handed to the adapter in initAdapter; null when the helper has
     * no survey list.
     */
    private List<SalOrderDetailEntity.SurveyListBean> recordList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects it, which sets
        // mPresenter; delItem depends on this having run.
        DaggerSalSurveyRecordComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sal_survey_record;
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

        _recycleList = findViewById(R.id.recycle_list);
        _llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        // With no extras nothing is loaded and neither the list nor the empty view is toggled, so
        // the layout's default visibility stays.
        if(getIntent().getExtras()==null){return;}
        // The intent extras only gate loading; the records come from the helper singleton.
        recordList = PurchaseDataHelper.getInstance().getSurveyList();
        // Only null counts as empty; a non-null empty list still gets an adapter and the list
        // stays visible.
        if(recordList==null){showEmptyView(true);return;}
        showEmptyView(false);
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Runs only when recordList is non-null, so _adapter is null on the empty path and delSuc
        // must not be reached then.
        _adapter = new SurveyRecordAdapter(this, recordList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapter);
    }
    /**
     * 删除记录
     */
    public void delItem(int position,int id) {
        // Stored first because delSuc receives only the response entity, not the position.
        delPosition = position;
        mPresenter.delItem(id);
    }

    /**
     * 删除成功
     */
    @Override
    public void delSuc(BaseEntity entity) {
        // A null response is treated as failure: a toast is shown and the row stays.
        if(entity==null){showMessage("删除失败");return;}
        // Removes the row at the stored position from the adapter's data, then animates just that
        // row away.
        _adapter.remove(delPosition);
        _adapter.notifyItemRemoved(delPosition);
    }

    /**
     * 展示空View
     */
    private void showEmptyView(boolean empty) {
        // Posted to the UI thread so callers on any thread can switch the views.
        runOnUiThread(() -> {
            if (!empty) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                return;
            }
            _recycleList.setVisibility(View.GONE);
            _llEmpty.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showMessage(@NonNull String message) {
        // Empty or null text shows no toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
