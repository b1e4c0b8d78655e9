/*
 * Shows a finished installation's rating without editing. The overall score and remark come from
 * intent extras, while the per-item appraisal list is read from the PurchaseDataHelper singleton,
 * which must be filled before this screen opens. When that list is null or empty, initData shows
 * the empty view and leaves the score area untouched. Otherwise it reveals out_device, sets the
 * stars and remark, and binds the list to CommentAdapter. The loading hooks do nothing because
 * this screen sends no request.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerInstallCommentComponent;
import com.elrofen.module_purchase.mvp.contract.InstallCommentContract;
import com.elrofen.module_purchase.mvp.presenter.InstallCommentPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.CommentAdapter;
import com.cb.ratingbar.CBRatingBar;

import java.util.List;

/**
 * 安装评价
 */
@Route(path = "/install/comment")
public class InstallCommentActivity extends BaseActivity<InstallCommentPresenter> implements InstallCommentContract.View {

    private CommentAdapter _adapter;

    private RecyclerView _recycleList;
    private List<InstallDetailEntity.AppraiseBean> _list;
    private CustomTitleBar _titleBar;
    private LinearLayout _llEmpty;
    private CBRatingBar rb_score;
    private TextView tv_other;
    private LinearLayout out_device;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter.
        DaggerInstallCommentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_comment;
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
        out_device = findViewById(R.id.out_device);
        rb_score = findViewById(R.id.rb_score);
        tv_other = findViewById(R.id.tv_other);
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        // Bundle returns null for a missing "appraisememo" and 0 for a missing "appraisescore", so
        // a missing score shows zero stars.
        String appraisememo = bundle.getString("appraisememo");
        int appraisescore = bundle.getInt("appraisescore");
        _list = PurchaseDataHelper.getInstance().getAppraises();
        // The score area is revealed only when at least one appraisal item exists.
        if (_list == null || _list.size() < 1) {
            showEmptyView(true);
            return;
        }
        out_device.setVisibility(View.VISIBLE);
        // A missing remark shows the "none" placeholder after the label instead of a blank.
        if (appraisememo == null) {
            tv_other.setText("其他评价：无");
        } else {
            tv_other.setText("其他评价：" + appraisememo);
        }
        rb_score.setStarProgress(appraisescore);
        initAdapter();
        _adapter.setNewData(_list);
    }


    /**
     * Called only after the list check passes, so on the empty path the list has no adapter.
     */
    private void initAdapter() {
        _adapter = new CommentAdapter(null);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager1);
        _recycleList.setAdapter(_adapter);
    }

    private void showEmptyView(boolean isVisible) {//空视图
        // Posted to the main thread so that it can be called from any thread.
        runOnUiThread(() -> {
            if (!isVisible) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
            } else {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
