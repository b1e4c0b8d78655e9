/*
 * Only sets up the screen. It injects its CommentsPresenter through a Dagger component built from
 * the app component and this view, and it supplies activity_comments as the layout. initData and
 * both loading callbacks are empty, so nothing is loaded and only the static layout appears.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerCommentsComponent;
import com.elrofen.module_purchase.mvp.contract.CommentsContract;
import com.elrofen.module_purchase.mvp.presenter.CommentsPresenter;

public class CommentsActivity extends BaseActivity<CommentsPresenter> implements CommentsContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommentsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comments;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
