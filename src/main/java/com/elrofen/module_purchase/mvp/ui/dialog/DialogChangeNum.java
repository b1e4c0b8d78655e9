/*
 * A quantity-change dialog on top of AddCartDialog. It binds the change-quantity layout and shows
 * the goods details, unit price and opening quantity. It keeps a total that numChange recomputes
 * from the current main quantity and the input price. Confirm validates the quantity, builds a
 * CartOutPutParam, hands it to the listener and closes; the close icon only dismisses.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;

/**
 * @description 更变数量弹窗
 */
public class DialogChangeNum extends AddCartDialog implements View.OnClickListener {
    private ImageView _ivGoods;
    private ImageView _ivMeal;
    private TextView _tvGoodsName;
    private TextView _tvSize;
    private TextView _tvColor;
    private TextView _tvPrice;
    private TextView _tvNum;
    private EditText _etNum;
    private TextView _tvUnitMain;
    private EditText _etNumSupport;
    private TextView _tvUnitSupport;
    private TextView _tvAmount;
    private EditText _etNote;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_cart_change_num;
    }

    /**
     * Only the close icon and the confirm text get click handling; the remaining views are filled
     * or read later by initDialogData and setResultData.
     */
    @Override
    public void initDialogView(Dialog dialog) {
        _ivGoods = dialog.findViewById(R.id.iv_goods);
        _ivMeal = dialog.findViewById(R.id.iv_meal);
        _tvGoodsName = dialog.findViewById(R.id.tv_goods_name);
        _tvSize = dialog.findViewById(R.id.tv_size);
        _tvColor = dialog.findViewById(R.id.tv_color);
        _tvPrice = dialog.findViewById(R.id.tv_price);
        _tvNum = dialog.findViewById(R.id.tv_num);

        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        _etNum = dialog.findViewById(R.id.et_num);
        _tvUnitMain = dialog.findViewById(R.id.tv_unit_main);
        _etNumSupport = dialog.findViewById(R.id.et_num_support);
        _tvUnitSupport = dialog.findViewById(R.id.tv_unit_support);
        _tvAmount = dialog.findViewById(R.id.tv_amount);
        _etNote = dialog.findViewById(R.id.et_note);

        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            setResultData();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Conversion is wired first. Its setText calls already trigger numChange and so compute the
     * total once; the setAmountCount call at the end computes it again from the same values.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initDialogData() {
        //主辅单位换算
        initMainWithSupportRelation(_etNum, _etNumSupport);
        //通用数据 商品
        CommonData(_ivMeal, _ivGoods, _tvGoodsName);
        _tvSize.setText("\u89c4\u683c\u578b\u53f7\uff1a" + checkStr(_inputParam.getMode()));
        _tvColor.setText("\u8272\u6807\uff1a" + checkStr(_inputParam.getColorName()));

        String num = checkValue(_inputParam.getQuantity());
        // Shows the quantity the dialog opened with, four decimals plus the main unit; this text
        // does not follow later edits.
        _tvNum.setText("x" + DataFormatUtils.fourDecimalFormat(num) + checkStr(_inputParam.getUnitMain()));

        String price = DataFormatUtils.fourDecimalFormat(checkValue(_inputParam.getPrice()));
        _tvPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + price);
        //单位+下单备注
        setUnitLength(_tvUnitMain, _tvUnitSupport);
        _etNote.setText(checkStr(_inputParam.getMemo()));
        //设置初始价格
        setAmountCount(getGoodsNum(), _inputParam.getPrice());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void numChange() {
        super.numChange();
        //修改数量时重新计算总价
        setAmountCount(getGoodsNum(), _inputParam.getPrice());
    }

    //计算总价
    @SuppressLint("SetTextI18n")
    private void setAmountCount(String goodsNum, String price) {
        // Combines quantity and price with MathHelper selector 3, then shows the result with two
        // decimals after the currency symbol; nothing is displayed while the amount view is
        // unbound.
        String amount = MathHelper.getInstance().mathTwoPointResult(goodsNum, price, 3);
        if (_tvAmount != null) {
            _tvAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(amount));
        }
    }

    /**
     * On an invalid quantity checkParam has already shown a message and the dialog stays open.
     * Otherwise the input price passes through unchanged, the note text is sent as the reason, and
     * the dialog closes after the listener call.
     */
    public void setResultData() {
        //数量不合法
        if (!checkParam()) {
            return;
        }
        //返回数据
        _cartParam = new CartOutPutParam.Builder()
                .price(_inputParam.getPrice())
                .num(getGoodsNum())
                .numSupport(getGoodsNumSupport())
                .colorId(getColorId())
                .colorName(getColorName())
                .reason(_etNote.getText().toString())
                .build();
        if (addCartListener != null) {
            addCartListener.confirm(_cartParam);
        }
        dismiss();
    }
}
