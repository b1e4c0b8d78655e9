/*
 * Message centre at /main/message with a two-page ViewPager behind a sliding tab bar, each tab
 * carrying a count badge. tabNum holds the current count per tab, and setTabNum is the only place
 * that writes it and the badge, always on the UI thread. Counts arrive through an event message or
 * shift when a read succeeds, in which case a result is also pushed to the first page's fragment
 * through onActivityResult while that page is showing.
 */
package com.elrofen.module_main.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_main.R;
import com.elrofen.module_main.di.component.DaggerMessageComponent;
import com.elrofen.module_main.mvp.contract.MessageContract;
import com.elrofen.module_main.mvp.presenter.MessagePresenter;
import com.elrofen.module_main.mvp.ui.adapter.MsgVpAdapter;
import com.flyco.tablayout.SlidingTabLayout;

@Route(path = "/main/message")
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private MsgVpAdapter _vpAdapter;
    /**
     * 1 while page 0 is showing and 2 for page 1; onActivityResult forwards only while it is 1.
     */
    private int curFrag = 1;

    private SlidingTabLayout _tabLayout;
    private ViewPager _toolbarVp;

    /**
     * Badge counts for tab 0 and tab 1; setTabNum positions must be 0 or 1 to fit this array.
     */
    private int[] tabNum = {0, 0};

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // Data is an int array of tab position then count; null or shorter arrays are ignored,
            // and the badge is set 500 ms later on the handler.
            case EventBusCode.CODE_PURCHASE_START_NUM:
                int[] data = (int[]) event.getData();
                if (data == null || data.length < 2) {
                    return;
                }
                handler.postDelayed(() -> {
                    MessageActivity.this.setTabNum(data[0], data[1]);
                }, 500);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        super.initView();
        CustomTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                MessageActivity.this.finish();
            }

            @Override
            public void onRightButton1Click() {

            }

            @Override
            public void onRightButton2Click() {

            }
        });

        _tabLayout = findViewById(R.id.slide_tab_layout);
        _toolbarVp = findViewById(R.id.toolbar_vp);
    }

    @Override
    protected void initData() {
        initVP();
    }

    public void readMsg(int noticeId) {
        mPresenter.readMsg(noticeId);
    }

    @Override
    public void readSuc(BaseEntity res) {
        // A null response or any status other than the success code leaves the counts unchanged.
        if (res == null || !res.getStatus().equals(ConstantV2.RetSusscee)) {
            return;
        }
        //未读信息数减一
        setTabNum(0, tabNum[0] - 1);
        // One read moves a count from tab 0 to tab 1: counts of 3 and 5 become 2 and 6, and when
        // tab 0 reaches 0 its badge is hidden.
        setTabNum(1, tabNum[1] + 1);

        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putBoolean("readSuc", true);
        intent.putExtras(extras);
        // Calls this activity's own onActivityResult with request 1, result 2 and a readSuc flag,
        // so the first page's fragment learns of the read only while page 0 is current.
        onActivityResult(1, 2, intent);
    }

    private void initVP() {
        _vpAdapter = new MsgVpAdapter(getSupportFragmentManager());
        _vpAdapter.updateFrag(_vpAdapter.getFragList());
        _toolbarVp.setAdapter(_vpAdapter);
        _toolbarVp.addOnPageChangeListener(pageChangeListener);
        // A limit of 2 keeps both pages alive when switching between them.
        _toolbarVp.setOffscreenPageLimit(2);
        _tabLayout.setViewPager(_toolbarVp);
        _toolbarVp.setCurrentItem(0);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    curFrag = 1;
                    break;
                case 1:
                    curFrag = 2;
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void setTabNum(int position, int num) {
        // Counts below 1 hide the badge instead of showing a number; the count is still stored,
        // and both branches update the array inside the UI-thread task.
        if (num < 1) {
            runOnUiThread(() -> {
                tabNum[position] = num;
                MessageActivity.this._tabLayout.hideMsg(position);
                MessageActivity.this._tabLayout.postInvalidate();
            });
        } else {
            runOnUiThread(() -> {
                tabNum[position] = num;
                MessageActivity.this._tabLayout.showMsg(position, num);
                MessageActivity.this._tabLayout.setMsgMargin(position, 0, 8);
                MessageActivity.this._tabLayout.postInvalidate();
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (curFrag == 1) {
            // Only the first page's fragment receives results, and only while it is the selected
            // page.
            _vpAdapter.getFrag().get(0).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
