/*
 * A bottom-anchored dialog base for entering a goods quantity. It reads a CartInputParam from the
 * fragment arguments, then lets a subclass supply the layout, bind views and fill data, in that
 * order. Two edit fields hold the main-unit and support-unit quantities, and text watchers convert
 * between them through the input's rate. The optSource flag, set when a field gains focus, picks
 * the direction of the conversion so that one field's update does not feed back into the other.
 * Subclasses react through the numChange and loadPriceWithQuantity hooks, read the current values
 * through the getters, and report results to the listener passed to show.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.BaseFragmentDialog;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.GoodsManageHelper;
import com.elrofen.module_purchase.mvp.model.entity.CartInputParam;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;

import java.util.List;

import timber.log.Timber;

/**
 * @description : 商品添加的dialog
 */
public abstract class AddCartDialog extends BaseFragmentDialog implements View.OnClickListener {

    /**
     * Read from the arguments in onCreateDialog; the helpers below dereference it, so none of them
     * may run before that.
     */
    public CartInputParam _inputParam;
    /**
     * Result object, left for subclasses to build and hand to the listener.
     */
    public CartOutPutParam _cartParam;
    /**
     * Current main quantity as text, kept in step with the main field by its watcher; stays "1"
     * unless the input supplies a quantity.
     */
    private String _goodsNum = "1";
    private String _goodsNumSupport = "0";
    private EditText _etNumMain;
    private EditText _etNumSupport;
    private String colorId, colorName;
    private String strogeid;
    private String strogeName;
    /**
     * Bound to the main looper so showMsg can be called from any thread.
     */
    public Handler _handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned by show even when no manager is given; it may stay null, so callers check it before
     * use.
     */
    OnAddCartListener addCartListener;
    //-1 初始 / 1 【编辑框】改变主单位 / 2【编辑框】改变辅数量
    private int optSource = -1;

    public AddCartDialog() {
    }

    public String getStrogeid() {
        return strogeid;
    }

    public void setStrogeid(String strogeid) {
        this.strogeid = strogeid;
    }

    public String getStrogeName() {
        return strogeName;
    }

    public void setStrogeName(String strogeName) {
        this.strogeName = strogeName;
    }

    /**
     * Reads the "cartParam" argument and applies it through initValue, then calls the subclass
     * steps in a fixed order: content view first so initDialogView can find views, then
     * initDialogData, which uses those views. With no arguments or no such entry it logs and
     * returns null instead of a dialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.base_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //外部传入的数据
        Bundle bundle = getArguments();
        if (bundle == null) {
            Timber.e("bundle is null !");
            return null;
        }
        _inputParam = (CartInputParam) bundle.getSerializable("cartParam");
        if (_inputParam == null) {
            Timber.e("param is null !");
            return null;
        }
        initValue();
        dialog.setContentView(getLayoutId());
        initDialogView(dialog);
        initDialogData();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own background show, and the animation
        // style is applied to the window attributes.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置dialog进出的动画
        getDialog().getWindow().getAttributes().windowAnimations = R.style.TDialog_anim;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Pins the window to the bottom edge at full screen width with wrap-content height; this
        // is done in onStart because the dialog window exists by then.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = SystemUtils.getScreenWidth();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /**
     * The optional showing callback fires before the fragment is shown, tagged with the concrete
     * class name; the listener is stored whether or not the dialog was shown.
     */
    public void show(FragmentManager manager, OnAddCartListener addCartListener) {
        if (manager != null) {
            if (mOnCallback != null) {
                mOnCallback.onShowing();
            }
            super.show(manager, this.getClass().getSimpleName());
        }
        this.addCartListener = addCartListener;
    }

    //获取布局ID
    public abstract int getLayoutId();

    //初始化dialog控件
    public abstract void initDialogView(Dialog _dialogView);

    //初始化dialog数据
    public abstract void initDialogData();

    //根据数量，请求最新的售价
    public void loadPriceWithQuantity(String quantity) {
    }

    //通用数据：套餐标识、商品图片、商品名称
    public void CommonData(ImageView imgMeal, ImageView imgGoods, TextView tvGoodsName) {
        // The meal badge shows only for meal goods; the image loader gets both the picture name
        // and the URL.
        imgMeal.setVisibility(_inputParam.isMeal() ? View.VISIBLE : View.GONE);
        String defaultUrl;
        defaultUrl = _inputParam.getGoodsPicName();
        String newUrl = _inputParam.getGoodsUrl();
        ImageUtils.downloadImg(true, defaultUrl, newUrl, imgGoods);
        tvGoodsName.setText(_inputParam.getGoodsName());
    }

    //本地数据
    public void initValue() {
        // Copies only non-empty input values, so the defaults "1" and "0" survive a missing
        // quantity; the colour fields stay null unless given.
        if (!isEmpty(_inputParam.getQuantity())) {
            _goodsNum = _inputParam.getQuantity();
        }
        if (!isEmpty(_inputParam.getQuantitySupport())) {
            _goodsNumSupport = _inputParam.getQuantitySupport();
        }
        if (!isEmpty(_inputParam.getColorId())) {
            colorId = _inputParam.getColorId();
        }
        if (!isEmpty(_inputParam.getColorName())) {
            colorName = _inputParam.getColorName();
        }
    }

    //验证商品数量是否合法
    public boolean checkParam() {
        // Passes only when MathHelper's compare against "0" returns 1; any other result shows a
        // message and returns false so the caller stops.
        if (1 != MathHelper.getInstance().compare(getGoodsNum(), "0")) {
            showMsg("\u5546\u54c1\u6570\u91cf\u4e0d\u5408\u6cd5");
            return false;
        }
        return true;
    }

    //数据切换处理
    public void numChange() {
    }

    //检查是否为空
    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public String checkStr(String str) {
        return isEmpty(str) ? "" : str;
    }

    //对数字进行检查，为空时设为0
    public String checkValue(String value) {
        // Null or empty becomes "0", so MathHelper and the formatters never receive an empty
        // number.
        return isEmpty(value) ? "0" : value;
    }

    /**
     * 控制文本框的是否可编辑
     */
    public void setEditable(EditText editText, boolean editable) {
        // Toggles focus, click and touch focus together; a locked field is drawn in the hint
        // colour.
        if (editable) {
            editText.setFocusable(true);
            editText.setClickable(true);
            editText.setFocusableInTouchMode(true);
            editText.setTextColor(mContext.getResources().getColor(R.color.common_txt_color_node));
        } else {
            editText.setFocusable(false);
            editText.setClickable(false);
            editText.setFocusableInTouchMode(false);
            editText.setTextColor(mContext.getResources().getColor(R.color.text_color_hint));
        }
    }

    /**
     * Posts the toast through the main-thread handler.
     */
    public void showMsg(String msg) {
        _handler.post(() -> {
            ToastUtils.showShortToast(msg);
        });
    }

    //根据主辅单位的字符长度，给主辅单位固定长度，保持布局的一致
    public void setUnitLength(TextView mainTextView, TextView supTextView) {
        mainTextView.setText(checkStr(_inputParam.getUnitMain()));
        supTextView.setText(checkStr(_inputParam.getUnitSupport()));
        int unit = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Character count, not pixel width, picks the longer unit text. The view with the longer
        // text is measured unconstrained, and its width is given to the other view, whose layout
        // params are replaced (wrap-content height, centred, 5dp left margin). Example: main "box"
        // (3 chars) and support "kg" (2) means main is measured and support gets its width; on a
        // tie main is measured. The same params go to setOtherLength.
        if (mainTextView.getText().toString().length() >= supTextView.getText().toString().length()) {
            mainTextView.measure(unit, unit);
            int dimens = mainTextView.getMeasuredWidth();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimens, -2);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.leftMargin = DensityUtil.dp2px(5.0f);
            supTextView.setLayoutParams(params);
            setOtherLength(params);
        } else {
            supTextView.measure(unit, unit);
            int dimens = supTextView.getMeasuredWidth();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimens, -2);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.leftMargin = DensityUtil.dp2px(5.0f);
            mainTextView.setLayoutParams(params);
            setOtherLength(params);
        }
    }

    //为子类提供修改固定长度接口
    public void setOtherLength(LinearLayout.LayoutParams params) {
    }

    //主辅单位计算，初始化控件
    public void initMainWithSupportRelation(EditText etNumMain, EditText etNumSupport) {
        //主数量赋值
        this._etNumMain = etNumMain;
        // Both fields are stored; the main field always gets its watcher and focus listener.
        this._etNumSupport = etNumSupport;
        _etNumMain.addTextChangedListener(mainWatcher);
        _etNumMain.setOnFocusChangeListener(mainNumFocusListener);
        // The support field is wired only when the rate is present and compares as 1 against "0".
        // Otherwise it is locked and gets no watcher, so main edits never change it. With a usable
        // rate, the support value is derived from the current main quantity using MathHelper
        // selector 4.
        int compareWithZero = MathHelper.getInstance().compare(checkValue(_inputParam.getRate()), "0");
        if (isEmpty(_inputParam.getRate()) || compareWithZero != 1) {
            //输入框无法编辑
            setEditable(etNumSupport, false);
        } else {
            _etNumSupport.addTextChangedListener(supportWatcher);
            _etNumSupport.setOnFocusChangeListener(supportNumFocusListener);
            //设置辅数量
            _goodsNumSupport = MathHelper.getInstance().mathFourPointResult(_goodsNum, _inputParam.getRate(), 4);
            //设置，辅数量，计量单位,
            _etNumSupport.setText(_goodsNumSupport);
        }
        // Set last, while optSource is still -1. Its watcher runs checkMainNum, which stores the
        // formatted text and runs numChange and the price hook, but updateSupportValue skips, so
        // the support text just set is kept.
        _etNumMain.setText(DataFormatUtils.fourDecimalFormat(_goodsNum));
    }

    /**
     * Focus sets the conversion source: entering the main field makes main the source (1), and
     * losing focus does not reset it.
     */
    private View.OnFocusChangeListener mainNumFocusListener = (view, has) -> {
        if (has) {
            optSource = 1;
        }
    };

    private View.OnFocusChangeListener supportNumFocusListener = (view, has) -> {
        if (has) {
            optSource = 2;
        }
    };

    public String getGoodsNum() {
        return _goodsNum;
    }

    public String getGoodsNumSupport() {
        return _goodsNumSupport;
    }

    public String getColorId() {
        return colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    //主数量，发生变化时监听
    private TextWatcher mainWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkMainNum();
        }
    };

    //主数量处理
    private void checkMainNum() {
        // Every text change lands here, including setText calls made by this class; optSource is
        // what keeps those calls from bouncing between the two fields.
        _goodsNum = _etNumMain.getText().toString();
        //处理【.】
        if (_goodsNum.equals(".")) {
            _goodsNum = GoodsManageHelper.getInstance().getDefaultZeroNum();
            _etNumMain.setText(_goodsNum);
            showMsg("\u8f93\u5165\u4e0d\u5408\u6cd5");
            numChange();
            loadPriceWithQuantity(_goodsNum);
        } else if (_goodsNum.length() == 0) {
            // An emptied field stays empty on screen; only the stored value falls back to the
            // default, and here the support field is updated before the hooks run.
            _goodsNum = GoodsManageHelper.getInstance().getDefaultZeroNum();
            updateSupportValue(_goodsNum);
            numChange();
            loadPriceWithQuantity(_goodsNum);
        } else {
            //小于0时自动更正为默认值
            if (-1 == MathHelper.getInstance().compare(_goodsNum, "0")) {
                // A negative value is corrected only in _goodsNum; the field keeps the typed text.
                _goodsNum = GoodsManageHelper.getInstance().getDefaultZeroNum();
            }
            // Here the hooks run before the support update.
            numChange();
            loadPriceWithQuantity(_goodsNum);
            updateSupportValue(_goodsNum);
        }
    }

    //由于修改主数量，从而修改辅数量（正在编辑辅数量或尚未编辑时不更新）
    private void updateSupportValue(String goodsNum) {
        // Acts only when main is the source (1); with -1 (no field focused yet) or 2 (support
        // being edited) it does nothing, which stops a support-driven main update from recomputing
        // support. The setText below re-enters checkSupportNum, whose updateMainValue then skips
        // because optSource is 1.
        if (optSource != 2 && optSource != -1) {
            int compareWithZero = MathHelper.getInstance().compare(checkValue(_inputParam.getRate()), "0");
            if (!isEmpty(_inputParam.getRate()) && compareWithZero == 1) {
                optSource = 1;
                String defaultNum = MathHelper.getInstance().mathFourPointResult(goodsNum, _inputParam.getRate(), 4);
                _etNumSupport.setText(defaultNum);
                // The cursor moves to the end so typing continues after the converted value.
                _etNumSupport.setSelection(defaultNum.length());
            }
            return;
        }
    }

    //辅数量更变监听
    private TextWatcher supportWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkSupportNum();
        }
    };

    private void checkSupportNum() {
        // Whitespace-only text counts as empty: the stored value falls back to the default and
        // main is updated, but the field is not rewritten.
        if (_etNumSupport.getText().toString().trim().length() == 0) {
            _goodsNumSupport = GoodsManageHelper.getInstance().getDefaultZeroNum();
            updateMainValue(_goodsNumSupport);
            return;
        }
        _goodsNumSupport = _etNumSupport.getText().toString().trim();
        // A lone "." is rewritten in the field, re-entering this method; this toast goes straight
        // to ToastUtils rather than through showMsg.
        if (_goodsNumSupport.equals(".")) {
            _goodsNumSupport = GoodsManageHelper.getInstance().getDefaultZeroNum();
            _etNumSupport.setText(_goodsNumSupport);
            ToastUtils.showShortToast("\u8f93\u5165\u4e0d\u5408\u6cd5");
        } else {
            //小于0时自动更正为默认值
            if (-1 == MathHelper.getInstance().compare(_goodsNumSupport, "0")) {
                // Negative input is corrected only in the stored value before the conversion.
                _goodsNumSupport = GoodsManageHelper.getInstance().getDefaultZeroNum();
            }
            updateMainValue(_goodsNumSupport);
        }
    }

    //由于修改辅数量，从而修改主数量
    private void updateMainValue(String goodsNumSupport) {
        // Mirrors updateSupportValue: it acts only when support is the source (2) and converts
        // with selector 3. It writes main only when the rate is non-empty and not the exact string
        // "0". That write re-enters checkMainNum, which skips its support update because optSource
        // is 2 but still runs numChange and loadPriceWithQuantity with the new main value.
        if (optSource != 1 && optSource != -1) {
            optSource = 2;
            String defaultMainNum = MathHelper.getInstance().mathFourPointResult(goodsNumSupport, _inputParam.getRate(), 3);
            if (TextUtils.isEmpty(_inputParam.getRate()) || _inputParam.getRate().equals("0")) {
                Timber.e("\u6362\u7b97\u7387\u7a7a");
            } else {
                _etNumMain.setText(defaultMainNum);
                _etNumMain.setSelection(defaultMainNum.length());
            }
            return;
        }
    }

    /**
     * Fills the spinner with the names, preselects the first id equal to selectId, and shows a
     * prompt text when there is no selectId. The listener reads both lists at the same position,
     * so nameList and idList must be parallel and of equal length. The callback is optional.
     */
    public void initSp(NiceSpinner spinner, String selectId, List<String> nameList, List<String> idList, SpinnerCallBack back) {
        spinner.attachDataSource(nameList);
        if (!TextUtils.isEmpty(selectId)) {
            int spPosition = getSpPosition(selectId, idList);
            if (spPosition != -1) {
                spinner.setSelectedIndex(spPosition);
            }
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int spPosition, long id) {
                String selectId = idList.get(spPosition);
                String selectName = nameList.get(spPosition);
                spinner.setText(selectName);
                if (back != null) {
                    back.onItemSelected(spPosition, selectId, selectName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (TextUtils.isEmpty(selectId)) {
            spinner.setText("\u8bf7\u9009\u62e9");
        }
    }

    /**
     * Returns the first index whose id equals selectId, or -1 for an empty list or no match;
     * selectId is concatenated into a string, so null compares as "null".
     */
    private int getSpPosition(String selectId, List<String> idList) {
        int spPosition = -1;
        if (idList.size() < 1) {
            return spPosition;
        }
        for (int i = 0; i < idList.size(); i++) {
            if (idList.get(i).equals("" + selectId)) {
                spPosition = i;
                break;
            }
        }
        return spPosition;
    }

    /**
     * Receives the index, id and name chosen in a spinner set up by initSp.
     */
    public interface SpinnerCallBack {
        void onItemSelected(int position, String selectId, String selectName);
    }
}
