/*
 * Drives the login screen by wiring the account and password fields, their clear icons, a
 * remember-password toggle and a history dropdown, then handing the credentials to the injected
 * presenter and reacting to its loginSuc callback. initView must run before initData, because
 * initData fills the fields found there and may submit at once. The history popup and the arrow
 * icon share the isArrowDown flag, which only doArrow flips. On a successful response the account
 * is saved to history, ConstantV2.saveUser stores the user data, and one second later the main
 * route opens and this activity finishes.
 */
package com.elrofen.module_launcher.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.launch.LoginInfo;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.KeyboardUtils;
import com.telvovio.libcommon.utils.MD5Utils;
import com.telvovio.libcommon.utils.PasswordCipher;
import com.telvovio.libcommon.utils.StringUtils;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.Utils;
import com.elrofen.module_launcher.R;
import com.elrofen.module_launcher.di.component.DaggerLoginComponent;
import com.elrofen.module_launcher.mvp.contract.LoginContract;
import com.elrofen.module_launcher.mvp.model.entity.HistoryEntity;
import com.elrofen.module_launcher.mvp.presenter.LoginPresenter;
import com.elrofen.module_launcher.mvp.ui.adapter.HistoryDialog;

@Route(path = "/launcher/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements View.OnClickListener, LoginContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view and injects it, which supplies
        // the mPresenter that initData, submit and rememberTagChange rely on.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private EditText _etPhone;
    private EditText _etPwd;
    private ImageView _photoDel;
    private ImageView _pwdDel;
    private LinearLayout _llRememberPwd;
    private TextView _submit;
    private TextView _tvCheckbox;

    private LinearLayout _llPhone;
    private RelativeLayout _rlHistory;
    private ImageView _ivArrow;

    /**
     * True while the history popup is closed. doArrow reads it to choose between show and dismiss
     * and then flips it, so the arrow icon and the popup stay in step only if every open and close
     * goes through doArrow.
     */
    private boolean isArrowDown = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // A text watcher and a focus listener both drive each field's clear icon, so the icon
        // depends on the field's content and on whether the field has focus.
        _etPhone = (EditText) findViewById(R.id.et_phone);
        _etPhone.addTextChangedListener(phoneTextWatcher);
        _etPhone.setOnFocusChangeListener(phoneFocusListener);
        _photoDel = (ImageView) findViewById(R.id.photo_del);
        _photoDel.setOnClickListener(this);

        _etPwd = (EditText) findViewById(R.id.et_pwd);
        _etPwd.addTextChangedListener(pwdTextWatcher);
        _etPwd.setOnFocusChangeListener(pwdFocusListener);
        _pwdDel = (ImageView) findViewById(R.id.pwd_del);
        _pwdDel.setOnClickListener(this);
        _llRememberPwd = (LinearLayout) findViewById(R.id.ll_remember_pwd);
        _llRememberPwd.setOnClickListener(this);
        _tvCheckbox = (TextView) findViewById(R.id.tv_checkbox);

        _submit = (TextView) findViewById(R.id.submit);
        _submit.setOnClickListener(this);
        _llPhone = (LinearLayout) findViewById(R.id.ll_phone);
        _rlHistory = (RelativeLayout) findViewById(R.id.rl_history);
        _rlHistory.setOnClickListener(this);
        _ivArrow = (ImageView) findViewById(R.id.iv_arrow);
    }

    @Override
    public void initData() {
        // SplashActivity reads this flag through Utils.isIsAppStated. When it is set, a later
        // launch brings the running app forward instead of repeating the splash flow.
        Utils.setIsAppStated(true);

        boolean remeberTag = mPresenter.getRememberTag();

        setCheckBoxStyle(remeberTag);
        String name = mPresenter.getUserName();
        _etPhone.setText(name);
        // Moves the cursor to the end of the text; this needs getUserName to return a non-null
        // string.
        _etPhone.setSelection(name.length());

        // The saved password is restored only when the remember flag is on. With both the account
        // and the password filled, the login is sent at once, without a tap.
        if (remeberTag) {
            String passwrod = mPresenter.getPwd();
            _etPwd.setText(passwrod);
            _etPwd.setSelection(passwrod.length());

            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(passwrod)) {
                submit();
            }
        }

        // HistoryDialog is used through getInstance, and the listener that this activity sets here
        // handles both item picks and cancel.
        HistoryDialog.getInstance().initData();

        HistoryDialog.getInstance().setListener(new HistoryDialog.HistoryListener() {
            @Override
            public void onItemClick(HistoryEntity historyEntity) {
                // The pick comes from the open list, so doArrow closes the popup and resets the
                // arrow to down.
                doArrow();

                _etPhone.setText(historyEntity.getUserName());
                _etPhone.setSelection(historyEntity.getUserName().length());

                // The stored password goes through PasswordCipher.decrypt before it is put in the
                // password field.
                String pwd = PasswordCipher.decrypt(historyEntity.getPwd());
                _etPwd.setText(pwd);
                _etPwd.setSelection(pwd.length());
            }

            @Override
            public void cancel() {
                doArrow();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; the ids handled here are the ones given click listeners in
        // initView.
        int i = view.getId();
        if (i == R.id.photo_del) {
            _etPhone.setText("");

        } else if (i == R.id.pwd_del) {
            _etPwd.setText("");

        } else if (i == R.id.ll_remember_pwd) {
            rememberTagChange();

        } else if (i == R.id.submit) {
            submit();

        } else if (i == R.id.rl_history) {
            doArrow();

        }
    }

    /**
     * Toggles the history popup, which is anchored to the phone row. With the flag at true, the
     * call shows the popup and sets the up arrow; the next call dismisses it and restores the down
     * arrow.
     */
    private void doArrow() {
        if (isArrowDown) {
            isArrowDown = false;
            _ivArrow.setBackgroundResource(R.mipmap.ic_arrow_up);
            HistoryDialog.getInstance().showPop(LoginActivity.this, _llPhone);

        } else {
            isArrowDown = true;
            _ivArrow.setBackgroundResource(R.mipmap.ic_arrow_down);
            HistoryDialog.getInstance().dismiss();
        }
    }

    /**
     * Reads both fields and, if the account or else the password is empty, shows a prompt and
     * stops. Otherwise it closes the keyboard and passes the presenter the name and the result of
     * MD5Utils.getMD5 on the password, not the typed text.
     */
    private void submit() {
        String name = _etPhone.getText().toString();
        String pwd = _etPwd.getText().toString();

        if (TextUtils.isEmpty(name)) {
            showMessage("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showMessage("请输入密码");
            return;
        }
        KeyboardUtils.closeSoftKeyboard(_etPwd);
        mPresenter.login(name, MD5Utils.getMD5(pwd));
    }

    @Override
    public void loginSuc(LoginInfo bean) {
        if (bean == null) {
            showMessage("登录失败");
            return;
        }

        if (!ConstantV2.RetSusscee.equals(bean.getStatus())) {
            BaseEntity.MessageBean info = bean.getMessage();
            if (info == null) {
                showMessage("登录失败");
                return;
            } else {
                String tipsInfo = info.getInfo();
                if (tipsInfo.equals("")) {
                    tipsInfo = "登录失败";
                }
                showMessage(tipsInfo);
            }
        } else {
            // Only on success are the field texts, as typed, saved to history with the current
            // time and passed to rememberCount.
            HistoryDialog.getInstance().saveData(_etPhone.getText().toString(), _etPwd.getText().toString(), DataUtils.getCurTimeFull());
            mPresenter.rememberCount(_etPhone.getText().toString(), _etPwd.getText().toString());

            ConstantV2.saveUser(bean.getRpdata());
            // 登陆成功
            handler.postDelayed(() -> {
                ARouterUtils.goAct(LoginActivity.this, "/main/main_act");
                finish();
            }, 1000);
        }
    }

    /**
     * Flips the remember flag that the presenter persists and updates the checkbox icon to match.
     * The flag is read back from the presenter each time rather than cached here.
     */
    private void rememberTagChange() {
        if (mPresenter.getRememberTag()) {
            mPresenter.saveRememberTag(false);
            setCheckBoxStyle(false);

        } else {
            mPresenter.saveRememberTag(true);
            setCheckBoxStyle(true);
        }
    }

    private void setCheckBoxStyle(boolean b) {
        _tvCheckbox.setBackgroundResource(b ? R.mipmap.ic_check_c : R.mipmap.ic_check_d);
    }

    /**
     * Text made only of whitespace counts as empty. The phone icon goes GONE and gives up its
     * space, while the password icon goes INVISIBLE and keeps its space.
     */
    private void checkPhotoText() {
        if (_etPhone.getText().toString().trim().length() == 0) {
            _photoDel.setVisibility(View.GONE);
        } else {
            _photoDel.setVisibility(View.VISIBLE);
        }
    }

    private void checkPwdText() {
        if (_etPwd.getText().toString().trim().length() == 0) {
            _pwdDel.setVisibility(View.INVISIBLE);
        } else {
            _pwdDel.setVisibility(View.VISIBLE);
        }
    }

    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkPhotoText();
        }
    };

    /**
     * Losing focus hides the clear icon whatever the content; gaining focus re-checks the text.
     */
    private View.OnFocusChangeListener phoneFocusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                checkPhotoText();
            } else {
                _photoDel.setVisibility(View.GONE);
            }

        }
    };

    private View.OnFocusChangeListener pwdFocusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                checkPwdText();
            } else {
                _pwdDel.setVisibility(View.INVISIBLE);
            }

        }
    };

    private TextWatcher pwdTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkPwdText();
        }
    };

    @Override
    public void showLoading() {
        // Posts to the UI thread, so the presenter can call it from a background thread.
        runOnUiThread(() -> showWholeLoading());
    }

    @Override
    public void hideLoading() {
        // Hiding waits 500 ms, so even a fast response leaves the loading view up briefly.
        handler.postDelayed(() -> hideWholeLoading(), 500);
    }

    public void showMessage(@NonNull String message) {
        // Drops empty messages; otherwise it shows a short toast on the UI thread.
        if (StringUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    @Override
    public void onBackPressed() {
        // Back is handed to SystemUtils.switchToBackGround instead of the default finish, so this
        // activity is not closed by back.
        SystemUtils.switchToBackGround(this);
    }

}
