/*
 * Hosts a two-page cart in a ViewPager with sliding tabs, plus a title bar whose right button
 * toggles edit mode for the current page. _curFrag (1 or 2) and _isEditingList (one flag per page)
 * are shared: a page change sets _curFrag and restores the button label, and a button click flips
 * the current flag and posts an edit event with the new state and page number. initData must fill
 * the two-entry flag list before the title bar or page listener read it, since both index it with
 * _curFrag - 1.
 */
package com.elrofen.module_purchase.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telvovio.libcommon.base.BaseFragment;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerSalesCartComponent;
import com.elrofen.module_purchase.mvp.contract.SalesCartContract;
import com.elrofen.module_purchase.mvp.presenter.SalesCartPresenter;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseCartActivity;
import com.elrofen.module_purchase.mvp.ui.adapter.MainVpAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/purchase/sales_cart_frag")
public class SalesCartFragment extends BaseFragment<SalesCartPresenter> implements SalesCartContract.View {
    private SlidingTabLayout _tabLayout;
    private ViewPager _toolbarVp;
    private CustomTitleBar _titleBar;
    /**
     * Starting page from the "type" argument: 1 opens the first page, any other value the second
     * when two pages exist.
     */
    private int _type = 1;
    private MainVpAdapter _vpAdapter;

    /**
     * Edit flag per page at index _curFrag - 1; initData fills it with two false entries.
     */
    private List<Boolean> _isEditingList = new ArrayList<>();
    private int _curFrag = 1;//当前fragment

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Position 0 maps to page 1 and 1 to page 2; other positions keep the old value. The
            // label then shows done or edit from that page's flag.
            switch (position) {
                case 0:
                    _curFrag = 1;
                    break;
                case 1:
                    _curFrag = 2;
                    break;
            }
            if (_isEditingList.get(_curFrag - 1)) {
                _titleBar.setRightTitle("完成");
            } else {
                _titleBar.setRightTitle("编辑");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSalesCartComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_cart;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = mRootView.findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                // The back button finishes the host only when it is PurchaseCartActivity;
                // elsewhere the click does nothing.
                if (getActivity() == null) return;
                if (getActivity() instanceof PurchaseCartActivity) {
                    getActivity().finish();
                }
            }

            @Override
            public void onRightButton1Click() {
                // The event's Message has what 1 when leaving edit mode and 0 when entering it,
                // and arg1 the page number 1 or 2.
                Message msg = new Message();
                if (_isEditingList.get(_curFrag - 1)) {
                    _isEditingList.set(_curFrag - 1, false);
                    _titleBar.setRightTitle("编辑");
                    msg.what = 1;
                    msg.arg1 = _curFrag;
                    EventUtils.post(new EventMessage(EventBusCode.CODE_PURCHASE_CART_EDIT, msg));
                } else {
                    _isEditingList.set(_curFrag - 1, true);
                    _titleBar.setRightTitle("完成");
                    msg.what = 0;
                    msg.arg1 = _curFrag;
                    EventUtils.post(new EventMessage(EventBusCode.CODE_PURCHASE_CART_EDIT, msg));
                }
            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _tabLayout = mRootView.findViewById(R.id.slide_tab_layout);
        _toolbarVp = mRootView.findViewById(R.id.toolbar_vp);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) return;

        _type = bundle.getInt("type");
        // Inside PurchaseCartActivity the back button is shown; elsewhere it is hidden and the
        // middle title is set instead.
        if (getActivity() != null && getActivity() instanceof PurchaseCartActivity) {
            _titleBar.setLeftTitleVisiable(true);
        } else {
            _titleBar.setLeftTitleVisiable(false);
            _titleBar.setMiddleTitle("购物车");
        }

        // Clearing first keeps exactly two entries if initData runs again.
        _isEditingList.clear();
        _isEditingList.add(false);
        _isEditingList.add(false);

        initVP();
    }

    /**
     * The adapter is built with 2 and the activity's fragment manager, its cart fragment list is
     * set back into it, then pager, page listener, tabs and starting page are wired in that order.
     * An offscreen limit of 2 keeps both pages alive.
     */
    private void initVP() {
        if (getActivity() == null) return;
        _vpAdapter = new MainVpAdapter(2, getActivity().getSupportFragmentManager());
        ArrayList<Fragment> fragmentList = _vpAdapter.getCartFragList();
        _vpAdapter.updateFrag(fragmentList);

        _toolbarVp.setAdapter(_vpAdapter);
        _toolbarVp.addOnPageChangeListener(pageChangeListener);
        _toolbarVp.setOffscreenPageLimit(2);
        _tabLayout.setViewPager(_toolbarVp);

        setCurrentItem(fragmentList);
    }

    /**
     * An empty list changes nothing. A single page selects position 0 and takes _curFrag from
     * curFragType. With two pages, _type 1 selects position 0 and other values position 1.
     */
    private void setCurrentItem(ArrayList<Fragment> list) {
        if (list == null || list.size() < 1) {
            return;
        }
        if (list.size() < 2) {
            _toolbarVp.setCurrentItem(0);
            _curFrag = _vpAdapter.curFragType();
            return;
        }
        if (_type == 1) {
            _toolbarVp.setCurrentItem(0);
        } else {
            _toolbarVp.setCurrentItem(1);
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The visibility hooks, loading methods and setData are empty; this fragment makes no requests
     * of its own.
     */
    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onFirstUserVisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }
}
