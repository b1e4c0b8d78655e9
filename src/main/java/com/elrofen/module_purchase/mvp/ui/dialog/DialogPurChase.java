/*
 * Purchase-order variant of the add-to-cart dialog. initDialogView binds the views, initDialogData
 * fills them from _inputParam, and tapping confirm validates the input and sends a CartOutPutParam
 * to addCartListener. Choosing a color in the spinner records the color id and name. When the
 * input carries a store number, it also fetches traffic-light data for that product and color,
 * then shows a tinted lamp icon with the head-office stock range. loadPriceWithQuantity asks for
 * sample and retail prices for a quantity and posts the chosen one to the price view through
 * _handler.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovio.libcommon.entity.purchase.ProductPriceEntity;
import com.telvovio.libcommon.entity.purchase.TrafficLightsEntity;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;

import java.util.List;
import java.util.Objects;

/**
 * title 采购单加入进货单
 */
public class DialogPurChase extends AddCartDialog implements View.OnClickListener
{
    /* 商品与套餐*/
    private ImageView _ivMeal;
    private ImageView  _ivGoods;
    private TextView _tvGoodsName;
    private TextView _tvSize;
    private TextView _tvPrice;

    /* 色号 */
    private ImageView _ivTips;
    private TextView _tvStoreHead;
    private NiceSpinner _spinner;

    /* 主辅数量*/
    private EditText _etNum;
    private TextView _tvUnitMain;
    private EditText _etNumSupport;
    private TextView _tvUnitSupport;
    private EditText memo_install;

    /**
     * _price is the value sent on confirm. It stays "0" until a price response arrives, then
     * becomes _priceSample or _priceUnSample depending on _inputParam.isSample().
     */
    private String _price = "0";
    private String _priceSample = "0";
    private String _priceUnSample = "0";

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_add_cart_purcahse;
    }

    @Override
    public void initDialogView(Dialog dialog)
    {
        _ivGoods = dialog.findViewById(R.id.iv_goods);
        _ivMeal = dialog.findViewById(R.id.iv_meal);
        _tvGoodsName = dialog.findViewById(R.id.tv_goods_name);
        _tvSize = dialog.findViewById(R.id.tv_size);
        _tvPrice = dialog.findViewById(R.id.tv_price);

        _ivTips = dialog.findViewById(R.id.iv_tips);
        _tvStoreHead = dialog.findViewById(R.id.tv_store_head);

        /* 主辅数量*/
        _etNum = dialog.findViewById(R.id.et_num);
        _tvUnitMain = dialog.findViewById(R.id.tv_unit_main);
        _etNumSupport = dialog.findViewById(R.id.et_num_support);
        _tvUnitSupport = dialog.findViewById(R.id.tv_unit_support);
        memo_install = dialog.findViewById(R.id.memo_install);

         /*标题栏*/
        ImageView _ivClose = dialog.findViewById(R.id.iv_close);
        _ivClose.setOnClickListener(this::onClick);
        /*色号 */
        _spinner = dialog.findViewById(R.id.spinner);

        // 确定
        TextView _tvMoveOk = dialog.findViewById(R.id.tv_confirm);
        _tvMoveOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm only closes the dialog when setResultData passes validation. Close dismisses
        // without calling the listener.
        if (id == R.id.tv_confirm)
        {
            setResultData();
        }
        else if (id == R.id.iv_close)
        {
            dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initDialogData()
    {
        // 输入框数据
        initMainWithSupportRelation(_etNum, _etNumSupport);

        // 公共的商品相关
        CommonData(_ivMeal, _ivGoods, _tvGoodsName);

        _tvSize.setText("规格型号：" + checkStr(_inputParam.getMode()));
        memo_install.setText(_inputParam.getMosaicposition());
        // The first price shown comes from the input parameter, while the _price field keeps "0"
        // until loadPriceWithQuantity receives a response.
        String tempPrice = DataFormatUtils.fourDecimalFormat(checkValue(_inputParam.getPrice()));
        _tvPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + tempPrice);

        setUnitLength(_tvUnitMain, _tvUnitSupport);

        // 获取颜色的数据
        List<String> spinerList = ColorHelper.getInstance().getSpinerList();
        List<String> idList = ColorHelper.getInstance().getIdList();
        // Without a color list from ColorHelper, the spinner gets no selection callback, so no
        // color id, color name or traffic-light lookup is ever set from it.
        if (spinerList != null)
        {
            initSp(_spinner, _inputParam.getColorId(), spinerList, idList, (position, id, name) ->
            {
                setColorId(id);
                setColorName(name);

                // An empty store number skips the traffic-light query, so the lamp and range views
                // keep their current visibility.
                if (isEmpty(_inputParam.getStoreNum()))
                {
                    return;
                }
                refreshColor(id);
            });
        }
    }

    /**
     * title 接口获取红绿灯
     */
    private void refreshColor(String id)
    {
        // A null model or null rpdata returns early, leaving the lamp and range exactly as they
        // were.
        PurchaseDataHelper.getInstance().getTrafficlights(_inputParam.getProdid(), id, model ->
        {
            if (model == null)
            {
                return;
            }
            TrafficLightsEntity.RpdataBean beanData = ((TrafficLightsEntity) model).getRpdata();
            if (beanData == null)
            {
                return;
            }
            setColor(beanData.getColor(), beanData.getSection());
        });
    }

    @SuppressLint({"SetTextI18n", "ObsoleteSdkInt"})
    private void setColor(String color, String section)
    {
        // An empty range hides both the lamp and its text; a non-empty range shows both and tints
        // the lamp.
        if (TextUtils.isEmpty(section))
        {
            _ivTips.setVisibility(View.GONE);
            _tvStoreHead.setVisibility(View.GONE);
        }
        else
        {
            _ivTips.setVisibility(View.VISIBLE);
            _tvStoreHead.setVisibility(View.VISIBLE);
            _tvStoreHead.setText("总部库存区间：" + section);

            // color must be a value Color.parseColor accepts, such as "#FF0000". The same value is
            // used as both multiply and add colors of the LightingColorFilter to tint the lamp
            // icon.
            int i = Color.parseColor(color);
            Drawable colorDrawable;
            // Below API 21 the one-argument getDrawable is used, because the overload taking a
            // Theme only exists from API 21 on.
            if (android.os.Build.VERSION.SDK_INT < 21)
            {
                colorDrawable = getResources().getDrawable(R.mipmap.ic_deng);
            }
            else
            {
                // requireNonNull throws if the fragment is no longer attached to an activity when
                // the response arrives.
                colorDrawable = getResources().getDrawable(R.mipmap.ic_deng, Objects.requireNonNull(getActivity()).getTheme());
            }
            colorDrawable.setColorFilter(new LightingColorFilter(i, i));
            _ivTips.setImageDrawable(colorDrawable);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadPriceWithQuantity(String quantity)
    {
        super.loadPriceWithQuantity(quantity);

        PurchaseDataHelper.getInstance().getProductPrice(_inputParam.getProdid(), quantity, model ->
        {
            if (model == null)
            {
                return;
            }
            ProductPriceEntity.RpdataBean beanData = ((ProductPriceEntity) model).getRpdata();
            if (beanData == null)
            {
                return;
            }
            // Both prices are stored as soon as the response arrives, but the choice between them
            // and the view update run inside the posted runnable.
            _priceSample = checkValue(beanData.getSampleprice());
            _priceUnSample = checkValue(beanData.getRetailprice());

            _handler.post(() ->
            {
                _price = _inputParam.isSample() ? _priceSample : _priceUnSample;
                _tvPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.fourDecimalFormat(_price));
            });
        });
    }

    /**
     * If checkParam fails, the method returns and the dialog stays open. On success, the listener
     * (if any) receives the three prices, both quantities, the color and the memo text. The dialog
     * is then dismissed even when no listener was set.
     */
    public void setResultData()
    {
        // 校验数据
        if (!checkParam())
        {
            return;
        }

        _cartParam = new CartOutPutParam.Builder()
                .price(_price)
                .priceSample(_priceSample)
                .priceUnSample(_priceUnSample)
                .num(getGoodsNum())
                .numSupport(getGoodsNumSupport())
                .colorId(getColorId())
                .colorName(getColorName())
                .mosaicposition(memo_install.getText().toString())
                .build();
        if (addCartListener != null)
        {
            addCartListener.confirm(_cartParam);
        }
        dismiss();
    }
}
