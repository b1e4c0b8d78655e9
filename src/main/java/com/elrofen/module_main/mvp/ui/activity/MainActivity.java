/*
 * Home screen at /main/main_act that hosts a bottom tab bar of home, cart and mine fragments
 * fetched by router path, dropping the cart tab when the menu list contains neither of the two
 * entries hasCartTab checks. initData builds the fragment list and a parallel tab list, hands both
 * to the tab layout, checks the stored app version and schedules address and colour data loading
 * two seconds later. _curPosition tracks the selected tab and drives back-press handling, while
 * resume and permission callbacks go to the version-check helper and activity results are fanned
 * out to every fragment.
 */
package com.elrofen.module_main.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.config.UserConfig;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.AddressSelectHelper;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PreferenceUtil;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.utils.WebViewUtils;
import com.elrofen.module_main.R;
import com.elrofen.module_main.app.VersionCheckHelper;
import com.elrofen.module_main.di.component.DaggerMainComponent;
import com.elrofen.module_main.mvp.contract.MainContract;
import com.elrofen.module_main.mvp.model.entity.TabEntity;
import com.elrofen.module_main.mvp.presenter.MainPresenter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import timber.log.Timber;

@Route(path = "/main/main_act")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private CommonTabLayout _tabLayout;

    /**
     * Index of the selected tab; onTabSelect updates it and onBackPressed resets it to 0.
     */
    private int _curPosition = 0;

    /**
     * _titles, _iconDefault and _iconSelect are read by the same index in getTabList, so all three
     * must keep the same length and the same order as the fragments added in initFrag.
     */
    private String[] _titles = {"首页", "购物车", "我的"};
    private int[] _iconDefault = {R.mipmap.ic_home_d, R.mipmap.ic_cart_d, R.mipmap.ic_user_d};

    private int[] _iconSelect = {R.mipmap.ic_home_c, R.mipmap.ic_cart_c, R.mipmap.ic_user_c};
    private ArrayList<CustomTabEntity> _tabEntities = new ArrayList<>();
    private ArrayList<Fragment> _fragments = new ArrayList<>();

    /**
     * 处理消息接收
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // A password-change event closes this screen.
        if (event.getCode() == EventBusCode.CODE_MAIN_MODIFY_PWD) {
            finish();
        }
    }

    @Override
    protected void initSetPre() {
        super.initSetPre();
        // From Lollipop on, clears translucent bar flags and lets content draw under a transparent
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 内容延伸到状态栏下方，状态栏透明
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        _tabLayout = findViewById(R.id.tab_layout);
    }

    @Override
    protected void initData() {
        Utils.setIsAppStated(true);
        // initFrag must run before initTabLayout because setTabData takes the fragment list that
        // initFrag fills.
        initFrag();
        initTabLayout();
        checkLocalVersion();
        // Address and colour data are loaded two seconds after startup on the activity's handler
        // rather than before the first tab is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AddressSelectHelper.getInstance().initAddrData();
                ColorHelper.getInstance().initData();
            }
        }, 2000);
    }

    private void checkLocalVersion() {
        // An empty stored version means nothing was saved yet: the current version is stored and
        // the session is left alone.
        String localVer = (String) PreferenceUtil.getInstance().get(UserConfig.APP_VERSION, PreferenceUtil.DataType.STRING, "");
        if (TextUtils.isEmpty(localVer)) {
            PreferenceUtil.getInstance().put(UserConfig.APP_VERSION, SystemUtils.getVerName());
        } else {
            String curVer = SystemUtils.getVerName();
            // When compareVersion returns -1 for stored versus current, the new version is saved
            // first, then the user is told to log in again, logged out and this screen finished;
            // any other result keeps the session.
            if (SystemUtils.compareVersion(localVer, curVer) == -1) {
                PreferenceUtil.getInstance().put(UserConfig.APP_VERSION, curVer);
                showMessage("您升级了新版本,需要重新登录");
                ConstantV2.logout(this);
                finish();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // While a download is running the helper is switched to close; otherwise a delayed version
        // check starts, so every resume can trigger a new check.
        if (VersionCheckHelper.getInstance().isDownLoading()) {
            VersionCheckHelper.getInstance().switchToClose();
        } else {
            VersionCheckHelper.getInstance().checkVersionDelay(this, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results on to the version helper after the base handling.
        VersionCheckHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initFrag() {
        Fragment main = ARouterUtils.getFragmentWithBundle("/main/main_frag", getIntent().getExtras());
        _fragments.add(main);

        Fragment cart = ARouterUtils.getFragmentWithBundle("/main/cart_frag", getIntent().getExtras());
        _fragments.add(cart);

        Fragment mineFfrag = ARouterUtils.getFragmentWithBundle("/main/mine_frag", getIntent().getExtras());
        _fragments.add(mineFfrag);
        // Index 1 is the cart fragment; it is removed under the same test that getTabList uses,
        // keeping fragments and tabs aligned position by position.
        if (!hasCartTab()) {
            _fragments.remove(1);
        }
    }

    private void initTabLayout() {
        getTabList();
        _tabLayout.setTabData(_tabEntities, MainActivity.this, R.id.main_frame, _fragments);
        _tabLayout.setCurrentTab(_curPosition);
        _tabLayout.setOnTabSelectListener(onTabSelectListener);
    }

    private void getTabList() {
        for (int i = 0; i < _titles.length; i++) {
            _tabEntities.add(new TabEntity(_titles[i], _iconSelect[i], _iconDefault[i]));
        }
        //去除购物车
        if (!hasCartTab()) {
            // This removal must match the one in initFrag, otherwise with two fragments and three
            // tabs the tab positions would not line up with the fragments.
            _tabEntities.remove(1);
        }

    }

    //是否采购或销售
    private boolean hasCartTab() {
        // Returns false for a null or empty menu list; otherwise true if either of the two entries
        // is present.
        if (ConstantV2.getAppMenuList() != null && ConstantV2.getAppMenuList().size() >= 1) {
            return ConstantV2.getAppMenuList().contains("采购下单") || ConstantV2.getAppMenuList().contains("销售开单");
        }
        return false;
    }

    private OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Only the position is recorded here; the fragment switch is done by the tab layout
            // from the list given to setTabData.
            _curPosition = position;
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.e("activity-onActivityResult");
        // Every hosted fragment receives the result, whichever tab started the request.
        for (int i = 0; i < _fragments.size(); i++) {
            _fragments.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showMessage(@NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    @Override
    public void onBackPressed() {
        // Back on a non-home tab returns to the home tab; on the home tab the app is moved to the
        // background instead of finishing this activity.
        if (_curPosition != 0) {
            _curPosition = 0;
            _tabLayout.setCurrentTab(_curPosition);
        } else {
            SystemUtils.switchToBackGround(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Shared utilities and the web view helper are released before super.onDestroy.
        Utils.onDestroy();
        WebViewUtils.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this activity into event delivery, which the password-change handling in
        // onReceiveEvent relies on.
        return true;
    }

}
