/*
 * Lets the user change the password. The title bar's first right button reads the old, new and
 * repeated passwords, checks that each one is filled in, and passes their MD5 hashes to the
 * presenter. The presenter reports back through modifySuc. On success it broadcasts an event,
 * calls logout and closes the screen; otherwise it toasts the server's message or a generic
 * failure. showLoading and hideLoading drive a full-screen loading overlay.
 */
package com.elrofen.module_main.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.KeyboardUtils;
import com.telvovio.libcommon.utils.MD5Utils;
import com.telvovio.libcommon.utils.StringUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_main.R;
import com.elrofen.module_main.di.component.DaggerModifyPwdComponent;
import com.elrofen.module_main.mvp.contract.ModifyPwdContract;
import com.elrofen.module_main.mvp.presenter.ModifyPwdPresenter;

@Route(path = "/main/modify_pwd")
public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {
    private CustomTitleBar _titleBar;
    private EditText _oldpwd;
    private EditText _newpwd;
    private EditText _repwd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPwdComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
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
                // The first right button is the save action; the second does nothing.
                savePwd();
            }

            @Override
            public void onRightButton2Click() {

            }
        });


        _oldpwd = findViewById(R.id.oldpwd);
        _newpwd = findViewById(R.id.newpwd);
        _repwd = findViewById(R.id.repwd);
    }

    @Override
    protected void initData() {

    }

    private void savePwd() {
        KeyboardUtils.closeSoftKeyboard(_repwd);
        // Each field is trimmed, so input made only of spaces counts as empty.
        String op = _oldpwd.getText().toString().trim();
        String np = _newpwd.getText().toString().trim();
        String rp = _repwd.getText().toString().trim();
        // The checks run in the order old, new, repeat, and only the first empty field is
        // reported.
        if (TextUtils.isEmpty(op)) {
            showMessage("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(np)) {
            showMessage("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(rp)) {
            showMessage("请再次输入密码");
            return;
        }
        // Only the MD5 hashes of the three trimmed strings are handed to the presenter here.
        mPresenter.modifyPwd(MD5Utils.getMD5(op), MD5Utils.getMD5(np), MD5Utils.getMD5(rp));
    }

    @Override
    public void modifySuc(BaseEntity entity) {
        if (entity == null) {
            showMessage("修改失败");
            return;
        }
        // On success, other listeners are told through the CODE_MAIN_MODIFY_PWD event,
        // ConstantV2.logout is called with this activity, and finish runs 600 ms after that.
        if (ConstantV2.RetSusscee.equals(entity.getStatus())) {
            showMessage("密码修改成功,需要重新登录！");
            EventBusCode.sendEvent(EventBusCode.CODE_MAIN_MODIFY_PWD, "");
            ConstantV2.logout(ModifyPwdActivity.this);
            handler.postDelayed(() -> {
                finish();
            }, 600);
            return;
        } else {
            // A failure status shows the server's info text when it is present; a missing message
            // or empty info falls through to the generic failure toast below.
            BaseEntity.MessageBean mb = entity.getMessage();
            if (null != mb && !TextUtils.isEmpty(mb.getInfo())) {
                showMessage(mb.getInfo());
                return;
            }
        }
        showMessage("修改失败");
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> showWholeLoading());
    }

    @Override
    public void hideLoading() {
        // The overlay stays up for 500 ms more before it is hidden.
        handler.postDelayed(() -> {
            hideWholeLoading();
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped. Others are toasted through runOnUiThread, so callers need
        // not be on the main thread.
        if (StringUtils.isEmpty(message)) return;
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });
    }

}
