/*
 * Screen reached through the router path /main/about that shows the installed version name and
 * closes from the title bar's left button. setupActivityComponent wires the presenter from the
 * shared app component, with this activity as the view. initView looks up the widgets and initData
 * then writes the version into _versonName, so initView has to run first or the text view is still
 * null.
 */
package com.elrofen.module_main.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_main.R;
import com.elrofen.module_main.di.component.DaggerAboutComponent;
import com.elrofen.module_main.mvp.contract.AboutContract;
import com.elrofen.module_main.mvp.presenter.AboutPresenter;

/**
 * 关于
 */
@Route(path = "/main/about")
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the shared app component and this view, then injects
        // the presenter into this activity.
        DaggerAboutComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private CustomTitleBar _titleBar;

    private TextView _versonName;
    private TextView _content;
    private RelativeLayout _rlContact;
    private TextView _tvPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        super.initView();

        _titleBar = findViewById(R.id.title_bar);
        // Only the left button acts, closing the screen; both right-button callbacks are left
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

        _versonName = findViewById(R.id.versonName);
        _content = findViewById(R.id.content);
        _rlContact = findViewById(R.id.rl_contact);
        _tvPhone = findViewById(R.id.tv_phone);
    }

    @Override
    protected void initData() {
        // Prefixes the version name with V, so a version name of 2.1.0 is shown as V2.1.0.
        String verName = "V" + SystemUtils.getVerName();
        _versonName.setText(verName);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
