/*
 * Renders the account tab. After the views are bound, it shows the cached user name and role from
 * ConstantV2, and it reveals the funds row only when the user's menu list grants it. One click
 * listener routes each row to another screen, the store-switch dialog, a version check or a logout
 * confirmation. Confirming calls MinePresenter.logout, whose answer returns through logoutSuc;
 * that always ends in loginOut, which clears the session and finishes the host activity. Toasts
 * and the loading dialog are posted through the inherited handler rather than run inline.
 */
package com.elrofen.module_main.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.base.BaseFragment;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.CircleImageView;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.elrofen.module_main.R;
import com.elrofen.module_main.app.VersionCheckHelper;
import com.elrofen.module_main.di.component.DaggerMineComponent;
import com.elrofen.module_main.mvp.contract.MineContract;
import com.elrofen.module_main.mvp.presenter.MinePresenter;
import com.elrofen.module_main.mvp.ui.dialog.SwitchStoreDialog;

import timber.log.Timber;

@Route(path = "/main/mine_frag")
public class MineFragment extends BaseFragment<MinePresenter> implements View.OnClickListener, MineContract.View {
    private CircleImageView _userIcon;
    private TextView _userName, _useTitle;
    private RelativeLayout _rlMoney;//余额
    private View _vMoney;
    private RelativeLayout _rlSwitchStores, _rlChangePwd, _rlUpdate, _rlAbout, _rlSignOut;
    private SwitchStoreDialog _dialog;
    private ImageView _ivUpdate;
    private TextView _tvNum;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph and this view, then injects it; mPresenter
        // stays unset until this inject call has run.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_mine;
    }

    @Override
    protected void initView() {
        // Each lookup below reads from mRootView, so the base setup must already have left it
        // non-null.
        super.initView();
        _userIcon = mRootView.findViewById(R.id.userIcon);
        _userName = mRootView.findViewById(R.id.userName);
        _useTitle = mRootView.findViewById(R.id.useTitle);

        _rlMoney = mRootView.findViewById(R.id.rl_money);
        _rlMoney.setOnClickListener(this);
        // The view paired with the funds row is kept so setMoneyItemVisible can show or hide both
        // together.
        _vMoney = mRootView.findViewById(R.id.v_money);
        _rlSwitchStores = mRootView.findViewById(R.id.rl_switch_stores);
        _rlSwitchStores.setOnClickListener(this);
        _rlChangePwd = mRootView.findViewById(R.id.rl_change_pwd);
        _rlChangePwd.setOnClickListener(this);
        _rlUpdate = mRootView.findViewById(R.id.rl_update);
        _rlUpdate.setOnClickListener(this);
        _ivUpdate = mRootView.findViewById(R.id.iv_update);
        _tvNum = mRootView.findViewById(R.id.tv_num);
        _rlAbout = mRootView.findViewById(R.id.rl_about);
        _rlAbout.setOnClickListener(this);
        _rlSignOut = mRootView.findViewById(R.id.rl_sign_out);
        _rlSignOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id, and ids not listed here are ignored. The casts assume the
        // host is an AppCompatActivity and would throw otherwise.
        int id = view.getId();
        if (id == R.id.rl_money) {//余额
            ARouterUtils.goAct((AppCompatActivity) mActivity, "/main/mine_funds");
        } else if (id == R.id.rl_switch_stores) {//切换门店
            showStoreDialog();
        } else if (id == R.id.rl_change_pwd) {//变更密码
            ARouterUtils.goAct((AppCompatActivity) mActivity, "/main/modify_pwd");
        } else if (id == R.id.rl_update) {//版本更新
            VersionCheckHelper.getInstance().checkVersion((AppCompatActivity) mActivity, true);
        } else if (id == R.id.rl_about) {//关于我们
            ARouterUtils.goAct((AppCompatActivity) mActivity, "/main/about");
        } else if (id == R.id.rl_sign_out) {//退出登录
            showLogoutDialog();
        }
    }

    /**
     * 门店切换弹框
     */
    private void showStoreDialog() {
        // A new dialog is made on each tap and kept in _dialog. Only the right button's string is
        // used: it is shown as a toast through showMessage, which drops an empty value.
        _dialog = new SwitchStoreDialog();
        _dialog.show(getChildFragmentManager(), new BaseFragmentListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String pwd) {
                showMessage(pwd);
            }

            @Override
            public void dialogCalcel() {
            }
        });
    }


    @Override
    public void logoutSuc(BaseEntity baseEntity) {
        // A null entity, a non-success status and success all end in loginOut. The local session
        // is therefore cleared whatever the server answers, and only the log line differs.
        if (baseEntity == null) {
            Timber.e("注销失败");
            loginOut();
            return;
        }
        if (!ConstantV2.RetSusscee.equals(baseEntity.getStatus())) {
            Timber.e("注销失败");
            loginOut();
            return;
        }

        Timber.e("注销成功");
        loginOut();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Reads the cached user from ConstantV2, so the text reflects the values present when
        // initData runs.
        _userName.setText(ConstantV2.getUserName());
        _useTitle.setText("角色：" + ConstantV2.getRoleName());
        setMoneyItemVisible();
    }

    /**
     * 是否显示我的资金菜单
     */
    private void setMoneyItemVisible() {
        // The funds row and its paired view are shown only when the menu list exists, has entries
        // and contains the funds label. For example, an empty list, or one lacking that label,
        // leaves both GONE.
        if (ConstantV2.getAppMenuList() == null || ConstantV2.getAppMenuList().size() < 1) {
            _rlMoney.setVisibility(View.GONE);
            _vMoney.setVisibility(View.GONE);
            return;
        }
        if (!ConstantV2.getAppMenuList().contains("我的资金")) {
            _rlMoney.setVisibility(View.GONE);
            _vMoney.setVisibility(View.GONE);
            return;
        }
        _rlMoney.setVisibility(View.VISIBLE);
        _vMoney.setVisibility(View.VISIBLE);
    }


    /**
     * 退出登录(注销)
     */
    private void showLogoutDialog() {
        new NoticeDealDialog()
                .setDatas("确定退出当前登录账号?", "取消", "确定")
                .show(getActivity().getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick(String data) {
                        mPresenter.logout();
                    }

                    @Override
                    public void dialogCalcel() {

                    }
                });
    }


    /**
     * 退出登录
     */
    private void loginOut() {
        showMessage("注销成功");
        // Session data is cleared first, and the activity finishes 500 ms later, after the toast
        // has been queued.
        ConstantV2.logout(mActivity);
        handler.postDelayed(() -> mActivity.finish(), 500);
    }

    @Override
    public void showLoading() {
        handler.post(this::loading);
    }

    @Override
    public void hideLoading() {
        // Dismissal is delayed by 500 ms, so the loading dialog stays visible that long after
        // hideLoading even when the request returned at once.
        handler.postDelayed(this::destroyDialog, 500);
    }

    public void showMessage(@NonNull String message) {
        // Null or empty text is dropped. Other messages are posted to the handler, so the toast
        // call runs on that handler's thread.
        if (TextUtils.isEmpty(message)) return;
        handler.post(() -> {
            ToastUtils.showShortToast(message);
        });
    }

}
