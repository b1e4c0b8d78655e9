/*
 * Binds GoodsEntity.ListBean rows into a list through BaseQuickAdapter, showing the image, name,
 * product number, model and a price picked by the type field, with the search key highlighted when
 * one is set. Tapping a row's add button builds a CartInputParam and opens a DialogManager dialog.
 * Its confirm callback either sends the goods to a cart through PurchaseDataHelper, or writes the
 * dialog results back into the bean and stores them through saveChange. Selection lives in three
 * parallel collections (_selectId by product id, selectflags by flag, _selectItem by bean) that
 * the add and remove methods update together. When type is 6, each row also gets an editable
 * quantity with its own TextWatcher and a store spinner, and edits are reported through
 * SelectItemhelper.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.StringFormatUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.model.entity.CartInputParam;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;
import com.elrofen.module_purchase.mvp.ui.activity.GoodsManagerActivity;
import com.elrofen.module_purchase.mvp.ui.activity.SearchActivity;
import com.elrofen.module_purchase.mvp.ui.dialog.DialogManager;
import com.elrofen.module_purchase.mvp.ui.dialog.OnAddCartListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class GoodsAdapter extends BaseQuickAdapter<GoodsEntity.ListBean, BaseViewHolder> {

    private AppCompatActivity _act;
    private ItemSelectListener _listener;
    /**
     * Chooses the price source, the dialog kind and the cart call. The value 6 also turns on the
     * editable-quantity row. The default 1 applies unless setType is called.
     */
    private int type = 1;
    private boolean isSample = false;
    private boolean isScrolling = false;
    private boolean isMeal = false;

    /**
     * When true, convert hides the price and the add button, except that type 6 shows the price
     * again.
     */
    private boolean _modifyTitle = false;

    /**
     * Bound to the main looper, so the delayed cart-result work in doAddCart runs on the UI
     * thread.
     */
    private Handler _handler = new Handler(Looper.getMainLooper());
    /**
     * Search key; when non-empty, convert highlights it in the name and product number.
     */
    private String _curKey;
    /**
     * When true, doImgClick opens the store dialog (kind 4) no matter what type is.
     */
    private boolean isInStore = false;

    /**
     * Store names indexed in step with _storeIdList. The spinner shows names and maps a chosen
     * index back to the id at the same position.
     */
    private ArrayList<String> _storeNameList = new ArrayList<>();
    private ArrayList<String> _storeIdList = new ArrayList<>();
    /**
     * Product ids of selected rows. It is a list, so the same id can appear twice; removeSelect
     * drops only the first match.
     */
    private List<String> _selectId = new ArrayList<>();
    /**
     * Flags of selected rows, used by hasSelectItem(int) and by the type 6 check mark. Being a
     * set, it keeps each flag once.
     */
    private Set<Integer> selectflags = new HashSet<>();
    /**
     * Selected beans, kept alongside _selectId and selectflags; totalnum sums their canbacknum.
     */
    private List<GoodsEntity.ListBean> _selectItem = new ArrayList<>();
    private List<GoodsEntity.ListBean> datalist = new ArrayList<>();
    /**
     * Set only by the four-argument constructor; the type 6 watcher calls it after replacing a
     * selected item.
     */
    private SelectItemhelper helplistener;
    private boolean isnotify = false;
    private List<TextWatcher> textWatchers = new ArrayList<>();
    /**
     * Read on each bind, so a change shows only after the rows are rebound.
     */
    public void setModifyTitle(boolean modifyTitle) {
        _modifyTitle = modifyTitle;
    }

    public boolean isInStore() {
        return isInStore;
    }

    public void setInstore(boolean instore) {
        isInStore = instore;
    }

    public ArrayList<String> get_storeNameList() {
        return _storeNameList;
    }

    public ArrayList<String> get_storeIdList() {
        return _storeIdList;
    }

    /**
     * Replaces the list reference rather than copying it. Later changes the caller makes to the
     * passed list are seen by initSp and the dialogs.
     */
    public void set_storeNameList(ArrayList<String> _storeNameList) {
        this._storeNameList = _storeNameList;
    }

    public void set_storeIdList(ArrayList<String> _storeIdList) {
        this._storeIdList = _storeIdList;
    }

    public void setMeal(boolean isMeal) {
        this.isMeal = isMeal;
    }


    public GoodsAdapter setSample(boolean sample) {
        isSample = sample;
        return this;
    }

    public List<String> getSelectId() {
        return _selectId;
    }

    /**
     * Replaces the id list used by hasSelectItem(String); selectflags and _selectItem are left
     * unchanged.
     */
    public void setSelectId(ArrayList<String> _selectId) {
        this._selectId = _selectId;
    }

    public List<GoodsEntity.ListBean> getSelectItem() {
        return _selectItem;
    }
    /**
     * Clears and rebuilds _selectItem from the current data, in data order, keeping the beans
     * whose flag is in selectflags. The returned list is the adapter's own _selectItem.
     */
    public List<GoodsEntity.ListBean> getSelectBackItem() {
         _selectItem.clear();
         List<GoodsEntity.ListBean> items = getData();
         for (int i=0;i<items.size();i++){
             if(hasSelectItem(items.get(i).getFlag())){
                 _selectItem.add(items.get(i));

             }
         }
        return _selectItem;
    }

    public GoodsAdapter setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Takes effect on the next bind, where convert matches it case-insensitively by upper-casing
     * both sides.
     */
    public void set_key(String curKey) {
        _curKey = curKey;
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    /**
     * The type argument only picks the row layout (item_goods_back for 6, item_goods otherwise);
     * the type field keeps its default until setType is called. No ItemSelectListener is set, so
     * refreshView does nothing for this adapter.
     */
    public GoodsAdapter(AppCompatActivity context, @Nullable List<GoodsEntity.ListBean> datas, int type,SelectItemhelper help) {
        super( type==6?R.layout.item_goods_back:R.layout.item_goods, datas);
        this.datalist = datas;
        _act = context;
        helplistener = help;
    }

    /**
     * Always uses item_goods. helplistener stays null here, so this form suits lists that never
     * bind type 6 rows.
     */
    public GoodsAdapter(AppCompatActivity context, @Nullable List<GoodsEntity.ListBean> datas, ItemSelectListener listener) {
        super(R.layout.item_goods, datas);
        _listener = listener;
        _act = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity.ListBean item) {
        // Loads prodimage first; for type 6 it is loaded again below from picture, which
        // saveChange copies from prodimage.
        ImageUtils.downloadImg(true, item.getProdimage(),
                PurchaseConfig.getPicUrl(true,item.getProdimage()), helper.getView(R.id.iv_goods));
        ImageView ivCartSelect = helper.getView(R.id.iv_cart_select);
        // Shows the cart mark when the product id is selected. For type 6 this is overridden by
        // the flag-based check below.
        if (hasSelectItem(item.getProdid())){
            ivCartSelect.setVisibility(View.VISIBLE);
        } else {
            ivCartSelect.setVisibility(View.GONE);
        }
        // Type 6 rows always show the mark and switch its image between selected and unselected by
        // flag, not by product id.
        if (type==6){
            ivCartSelect.setVisibility(View.VISIBLE);
         if (hasSelectItem(item.getFlag())){
             ivCartSelect.setImageResource(R.mipmap.ic_select_c);
         }else {
             ivCartSelect.setImageResource(R.mipmap.ic_select_d);
         }
            ImageUtils.downloadImg(true, item.getPicture(),
                    PurchaseConfig.getPicUrl(true,item.getPicture()), helper.getView(R.id.iv_goods));
            helper.setText(R.id.color_flag,item.getColorcodename()==null?"色标：":"色标："+item.getColorcodename());
            // Adapter position without headers. It is captured by the watcher and the spinner
            // listener, so it stays fixed for this bind.
            int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            EditText et= helper.getView(R.id.et_num);
            // Every bind resets the maximum to the current quantity. canbacknum is set from
            // quantity only the first time, so an edited value survives rebinding.
            item.setCanbackMaxnum(item.getQuantity());
            if (item.getCanbacknum()==null){
                item.setCanbacknum(item.getQuantity());
            }
            // The upper bound the watcher enforces is oriquantity, not the canbackMaxnum set just
            // above.
            String maxcanback = item.getOriquantity();
            String canbacknum = item.getCanbacknum();
            // drop the watcher left over from a recycled view before attaching a new one
         if(et.getTag()!=null){
             et.removeTextChangedListener((TextWatcher)et.getTag());
         }
            TextWatcher Watcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // When the entered value compares as 1 against oriquantity and the row is the
                    // one whose flag equals its position, the field is reset to the maximum. That
                    // setText fires this watcher again. Example: maximum "5", typed "8": first
                    // pass toasts and sets "5"; the second pass compares "5" to "5", falls to the
                    // else branch and stores canbacknum "5".
                    if (MathHelper.getInstance().compare(et.getText().toString(),""+maxcanback)==1&&position==item.getFlag()){
                     ToastUtils.showShortToast("已超过可退货数量");
                     et.setText(maxcanback);
                    }else {
                        // Recomputes the dependent values from the new count: quantitySupport from
                        // the conversion ratio, amount from discountprice, and finalamount from
                        // finalprice. All go through MathHelper on strings.
                        item.setCanbacknum(et.getText().toString());
                        String afterNum = MathHelper.getInstance().mathFourPointResult(et.getText().toString(), item.getConversionratio(), 4);
                        item.setQuantitySupport(afterNum);
                        String afterAmount = MathHelper.getInstance().mathFourPointResult(item.getDiscountprice(), item.getCanbacknum(), 3);
                        item.setAmount(afterAmount);
                        String totalAmount = MathHelper.getInstance().mathTwoPointResult(item.getCanbacknum(), item.getFinalprice(), 3);
                        item.setFinalamount(totalAmount);
                        // replace the selected copy with the updated item
                        if ( hasSelectItem(item.getFlag())) {
                           for (int i=0;i<_selectItem.size();i++){
                               if(item.getFlag()==_selectItem.get(i).getFlag()){
                                 _selectItem.remove(_selectItem.get(i));
                                 _selectItem.add(item);
                                 helplistener.onItemRefreshposition(0,"0");
                                 break;
                               }

                               }

                        }
                    }


                }
            };

            // The bound value is set before the new watcher is attached, and the old one was
            // removed above, so filling the field does not run the clamp or recompute logic.
            et.setText(canbacknum);
            // Stored in the tag so that the next bind of this recycled view can find and remove
            // exactly this watcher.
            et.setTag(Watcher);
            et.addTextChangedListener(Watcher);
            helper.setText(R.id.tv_unit_main, item.getUnitnamec1());
            initSp(helper,position,item);
        }
        // Meal badge shows if the adapter is in meal mode or the item's ismeal is "1"; getIsmeal
        // must not be null here.
        if (isMeal|| item.getIsmeal().equals("1"))
            helper.setVisible(R.id.iv_meal, true);
        else {
            helper.setVisible(R.id.iv_meal, false);
        }
        helper.setVisible(R.id.iv_weihuo,item.getSaletype()==1);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvProductNo = helper.getView(R.id.tv_product_no);
        // With no search key, plain text is shown; otherwise both strings are upper-cased for
        // matching, and a null result from fillColor falls back to the plain text.
        if (TextUtils.isEmpty(_curKey)) {
            tvGoodsName.setText(item.getProdname());
            tvProductNo.setText("产品编号：" + item.getProdno());
        } else {
            StringFormatUtils name = new StringFormatUtils(Utils.getContext(), item.getProdname().toUpperCase(), _curKey.toUpperCase(), R.color.common_txt_search_highlight).fillColor();
            if (name != null) {
                tvGoodsName.setText(name.getResult());
            } else {
                tvGoodsName.setText(item.getProdname());
            }
            StringFormatUtils no = new StringFormatUtils(Utils.getContext(), "产品编号：" + item.getProdno().toUpperCase(), _curKey.toUpperCase(), R.color.common_txt_search_highlight).fillColor();
            if (no != null) {
                tvProductNo.setText(no.getResult());
            } else {
                tvProductNo.setText("产品编号：" + item.getProdno());
            }
        }
        helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));


        // Price source by type: types 1, 2 and 5 use retailprice, 6 uses finalprice, all others
        // use price. An empty value becomes "0" before four-decimal formatting.
        String priceRmb = "0";
        if (type == 1
                || type == 2
                || type == 5) {
            priceRmb = TextUtils.isEmpty(item.getRetailprice()) ? "0" : item.getRetailprice();
        }else if(type == 6){
            priceRmb=TextUtils.isEmpty(item.getFinalprice())?"0":item.getFinalprice();
        } else {
            priceRmb = TextUtils.isEmpty(item.getPrice()) ? "0":item.getPrice();
        }
        helper.setVisible(R.id.tv_price,!_modifyTitle);
        helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol)
                + DataFormatUtils.fourDecimalFormat(priceRmb));

        ImageView btnAdd = helper.getView(R.id.iv_cart_add);
        btnAdd.setVisibility(_modifyTitle ? View.GONE : View.VISIBLE);

        // The listener captures this holder and item. doImgClick and saveChange later read the
        // holder's current layout position.
        btnAdd.setOnClickListener(v -> doImgClick(btnAdd, helper, item));
        // Runs after the _modifyTitle rule above so type 6 rows always show their price.
        if(type==6)  helper.setVisible(R.id.tv_price,true);

    }

    /**
     * Builds the dialog input from the bean and shows the dialog that matches isInStore or type.
     * Each confirm callback writes the results back and usually ends in saveChange, which updates
     * the list and the selection.
     */
    private void doImgClick(ImageView imgView, BaseViewHolder helper, GoodsEntity.ListBean goodsBean) {
        DialogManager dialogManager = new DialogManager();
        // Types 4 and 7 get a fuller form: quantity "1", editable price, discount rate "10" and
        // amount "0", a discount price falling back to price, final and total amounts from 1 ×
        // price, plus store id and tax rate. Other types get the basic fields, with memo hidden
        // and saletype passed.
        CartInputParam param =
                (type == 4 ||type==7)
                        ?new CartInputParam.Builder()
                        .isMeal(isMeal|| goodsBean.getIsmeal().equals("1")?true:false)
                        .isSample(isSample)
                        .prodid(goodsBean.getProdid())
                        .goodsPicName(goodsBean.getProdimage())
                        .goodsUrl(PurchaseConfig.getPicUrl(true,goodsBean.getProdimage()))
                        .goodsName(goodsBean.getProdname())
                        .mode(goodsBean.getModel())
                        .tipsColor(goodsBean.getColor())
                        .storeNum(getStoreNum(goodsBean))
                        .price(getPrice(goodsBean))
                        .unitMain(goodsBean.getUnitname())
                        .unitSupport(goodsBean.getUnitname1())
                        .rate(goodsBean.getConversionratio())
                        .quantity("1")
                        .quantitySupport(goodsBean.getQuantitySupport())
                        .origin(1)
                        .prodNo(goodsBean.getProdno())
                        .brandName(goodsBean.getBrandname())
                        .seriesName(goodsBean.getSeriesname())
                        .canEditPrice(true)
                        .discountRate("10")
                        .discountAmount("0")
                        .discountprice(goodsBean.getDiscountprice()==null?goodsBean.getPrice():goodsBean.getDiscountprice())
                        .subAmount("0")
                        .finalPrice(goodsBean.getPrice())
                        .finalAmount(MathHelper.getInstance().mathTwoPointResult("1", goodsBean.getPrice(), 3))
                        .subTotal("0")
                        .totalAmount(MathHelper.getInstance().mathTwoPointResult("1", goodsBean.getPrice(), 3))
                        .storeNameList(_storeNameList)
                        .storeIdList(_storeIdList)
                        .storeId(goodsBean.getStoreId())
                        .taxRate(goodsBean.getTaxRate())
                        .build()
                        :new CartInputParam.Builder()
                        .isMeal(isMeal|| goodsBean.getIsmeal().equals("1")?true:false)
                        .isSample(isSample)
                        .prodid(goodsBean.getProdid())
                        .goodsPicName(goodsBean.getProdimage())
                        .goodsUrl(PurchaseConfig.getPicUrl(true,goodsBean.getProdimage()))
                        .goodsName(goodsBean.getProdname())
                        .mode(goodsBean.getModel())
                        .tipsColor(goodsBean.getColor())
                        .storeNum(getStoreNum(goodsBean))
                        .price(getPrice(goodsBean))
                        .unitMain(goodsBean.getUnitname())
                        .unitSupport(goodsBean.getUnitname1())
                        .rate(goodsBean.getConversionratio())
                        .origin(1)
                        .prodNo(goodsBean.getProdno())
                        .brandName(goodsBean.getBrandname())
                        .seriesName(goodsBean.getSeriesname())
                        .storeIdList(_storeIdList)
                        .storeNameList(_storeNameList)
                        .showMemo(false)
                        .saletype(goodsBean.getSaletype())
                        .build();
        // In-store mode wins over type: the store dialog result sets store, final price and
        // amount, and tax rate. The method then returns, so the type switch below is skipped.
        if (isInStore) {
            dialogManager.showDialog(_act.getSupportFragmentManager(), 4, param, new OnAddCartListener() {
                @Override
                public void confirm(CartOutPutParam outPutParam) {
                    changeData(goodsBean, outPutParam);
                    goodsBean.setStoreId(outPutParam.getStoreId());
                    goodsBean.setStoreName(outPutParam.getStoreName());
                    goodsBean.setFinalPrice(outPutParam.getFinalPrice());
                    goodsBean.setFinalamount(outPutParam.getFinalAmount());
                    goodsBean.setTaxRate(outPutParam.getTaxRate());
                    saveChange(helper, goodsBean);
                }
            });
            return;
        }
        // Types with no case here, such as 6, show no dialog, so the add button does nothing for
        // them.
        switch (type) {
            case 1:
            case 2: {
                dialogManager.showDialog(_act.getSupportFragmentManager(),
                        1, param,
                        new OnAddCartListener() {
                            @Override
                            public void confirm(CartOutPutParam outPutParam) {
                                // Type 1 sends the goods to the cart; type 2 writes the dialog
                                // values into the bean and saves it in the list instead.
                                if (type == 1) {
                                    addCart(imgView, goodsBean, outPutParam);
                                } else {
                                    changeData(goodsBean, outPutParam);
                                    saveChange(helper, goodsBean);
                                }

                            }
                        });
                break;
            }
            case 3: {
                dialogManager.showDialog(_act.getSupportFragmentManager(),
                        2, param,
                        new OnAddCartListener() {
                            @Override
                            public void confirm(CartOutPutParam outPutParam) {
                                if (type == 3) {
                                    addCart(imgView, goodsBean, outPutParam);
                                } else {
                                    changeData(goodsBean, outPutParam);
                                    saveChange(helper, goodsBean);
                                }
                            }
                        });
                break;
            }
            // Types 4 and 7 use different dialog kinds but both copy the full result set through
            // changeDataModify before saving.
            case 4: {
                dialogManager.showDialog(_act.getSupportFragmentManager(),
                        2, param,
                        new OnAddCartListener() {
                            @Override
                            public void confirm(CartOutPutParam outPutParam) {
                                changeDataModify(goodsBean, outPutParam);
                                saveChange(helper, goodsBean);
                            }
                        });
                break;
            }
            case 5: {
                dialogManager.showDialog(_act.getSupportFragmentManager(),
                        3, param,
                        new OnAddCartListener() {
                            @Override
                            public void confirm(CartOutPutParam outPutParam) {
                                // Besides the common fields, type 5 also stores the tax rate,
                                // price, note, expected date and appointed date from the dialog.
                                goodsBean.setTaxRate(outPutParam.getTaxRate());
                                changeData(goodsBean, outPutParam);
                                goodsBean.setPrice(outPutParam.getPrice());
                                goodsBean.setMemo(outPutParam.getNote());
                                goodsBean.setExpectDate(outPutParam.getExpectDate());
                                goodsBean.setAppointDate(outPutParam.getAppointDate());
                                saveChange(helper, goodsBean);
                            }
                        });
                break;
            }
            case 7:{
                dialogManager.showDialog(_act.getSupportFragmentManager(),
                        7,param,new OnAddCartListener(){

                            @Override
                            public void confirm(CartOutPutParam outPutParam) {

                                changeDataModify(goodsBean, outPutParam);
                                saveChange(helper, goodsBean);

                            }
                        });

                break;
            }
        }
    }

    /**
     * Picks the product id from the bean and the price, colour and quantities from the dialog
     * result, then hands them to doAddCart.
     */
    private void addCart(ImageView view, GoodsEntity.ListBean goodsBean, CartOutPutParam outPutParam) {
        doAddCart(view,
                goodsBean.getProdid(),
                outPutParam.getPrice(),
                outPutParam.getColorId(),
                outPutParam.getNum(),
                outPutParam.getNumSupport(),
                goodsBean);
    }

    /**
     * removeSelect comes first so that the addToSelect in saveChange does not add a second entry
     * for the same product id or bean.
     */
    private void changeData(GoodsEntity.ListBean goodsBean, CartOutPutParam outPutParam) {
        removeSelect(goodsBean);
        goodsBean.setQuantity(outPutParam.getNum());
        goodsBean.setQuantitySupport(outPutParam.getNumSupport());
        goodsBean.setColorcodeid(outPutParam.getColorId());
        goodsBean.setRetailprice(outPutParam.getPriceUnSample());
        goodsBean.setSampleprice(outPutParam.getPriceSample());
    }


    /**
     * Like changeData, but also copies the pricing, discount, tax, note, batch and storage fields
     * from the dialog result.
     */
    private void changeDataModify(GoodsEntity.ListBean goodsBean, CartOutPutParam outPutParam) {
        removeSelect(goodsBean);
        goodsBean.setQuantity(outPutParam.getNum());
        goodsBean.setQuantitySupport(outPutParam.getNumSupport());
        goodsBean.setColorcodeid(outPutParam.getColorId());
        goodsBean.setColorcodename(outPutParam.getColorName());
        goodsBean.setRetailprice(outPutParam.getPriceUnSample());
        goodsBean.setSampleprice(outPutParam.getPriceSample());
        goodsBean.setPrice(outPutParam.getPrice());
        goodsBean.setFinalPrice(outPutParam.getFinalPrice());
        goodsBean.setFinalamount(outPutParam.getFinalAmount());
        goodsBean.setDiscountrate(outPutParam.getDiscountRate());
        goodsBean.setDiscountamount(outPutParam.getDiscountAmount());
        goodsBean.setAmount(outPutParam.getAmount());
        goodsBean.setMemo(outPutParam.getNote());
        goodsBean.setBatchno(outPutParam.getPtNum());
        goodsBean.setStoragename(outPutParam.getStoreName());
        goodsBean.setStorageid(outPutParam.getStoreId());
        goodsBean.setTaxamount(outPutParam.getTaxamount());
        goodsBean.setPretaxamount(outPutParam.getPretaxamount());
        goodsBean.setUnitprice(outPutParam.getUnitprice());
        goodsBean.setDiscountprice(outPutParam.getDiscountprice());
        goodsBean.setTaxrate(outPutParam.getTaxRate());


    }

    /**
     * Writes the edited bean back at its list position, selects it and redraws all rows. In
     * SearchActivity it posts the bean with the select event and closes the activity; elsewhere it
     * posts the same event with a null payload.
     */
    private void saveChange(BaseViewHolder helper, GoodsEntity.ListBean  goodsBean) {
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Keeps the type 6 fields in step with the edit: canbacknum from quantity, finalprice from
        // price and picture from prodimage.
        goodsBean.setCanbacknum(goodsBean.getQuantity());
        goodsBean.setFinalprice(goodsBean.getPrice());
        goodsBean.setPicture(goodsBean.getProdimage());
        // Position is layout position minus header count; it assumes the holder is still bound to
        // this bean's row.
        getData().set(position, goodsBean);
       this.addToSelect(goodsBean);
         notifyDataSetChanged();
             if(_act instanceof SearchActivity){
               EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ITEM_SELECT,goodsBean ));
                 _act.finish();
             }
             else {
                 EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ITEM_SELECT, null));
             }
    }


    /**
     * Types 1, 2 and 5 read section, others winvquantity; the "0.00" start value is always
     * overwritten, possibly with null.
     */
    private String getStoreNum(GoodsEntity.ListBean goodsBean) {
        String storeNum = "0.00";
        if (type == 1
                || type == 2
                || type == 5) {
            storeNum = goodsBean.getSection();
        } else {
            storeNum = goodsBean.getWinvquantity();
        }
        return storeNum;
    }

    /**
     * Types 1, 2 and 5 use the sample or retail price according to isSample; all other types use
     * price.
     */
    private String getPrice(GoodsEntity.ListBean goodsBean) {
        String price = "0.00";
        if (type == 1
                || type == 2
                || type == 5) {
            if (isSample) {
                price = goodsBean.getSampleprice();
            } else {
                price = goodsBean.getRetailprice();
            }
        } else {
            price = goodsBean.getPrice();
        }
        return price;
    }

    /**
     * Linear scan of _selectId by equals. The list holds non-null strings, so a null itemId gives
     * false.
     */
    public boolean hasSelectItem(String itemId) {
        for (int i = 0; i < _selectId.size(); i++) {
            if (_selectId.get(i).equals(itemId)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Scans selectflags, unboxing each element to compare with flag.
     */
    public boolean hasSelectItem(int flag) {
        for (Integer integer : selectflags){
            if(integer==flag){
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles by product id and redraws every row through addToSelect or removeSelect.
     */
    public void doItemSelect(GoodsEntity.ListBean itemId) {
        if (hasSelectItem(itemId.getProdid())) {
            removeSelect(itemId);
        } else {
            addToSelect(itemId);
        }
    }
    /**
     * Toggles by flag and redraws only the given position; no ItemSelectListener callback is made.
     */
    public void doItemSelect(GoodsEntity.ListBean itemId,int position) {
        isnotify=true;
        if (hasSelectItem(itemId.getFlag())) {
            removeSelectitem(itemId,position);
        } else {
            addToSelectitem(itemId,position);
        }
    }
    /**
     * Starts from "0.0000" and folds each selected item's canbacknum into the running string with
     * MathHelper operation 1. With nothing selected, "0.0000" is returned unchanged.
     */
    public String totalnum(){
        String num="0.0000";
        if(_selectItem.isEmpty()){
            return num;
        }else {
            for (int i=0;i<_selectItem.size();i++){
                num= MathHelper.getInstance().mathFourPointResult(num,_selectItem.get(i).getCanbacknum(),1);
            }
            return num;
        }
    }
    /**
     * Adds to all three selection collections, redraws all rows and reports the new _selectId size
     * to the listener.
     */
    public void addToSelect(GoodsEntity.ListBean itemId) {
        _selectId.add(itemId.getProdid());
        selectflags.add(itemId.getFlag());
        _selectItem.add(itemId);
        notifyDataSetChanged();
        refreshView(_selectId.size());
    }
    /**
     * Same additions as addToSelect, but redraws one row and sends no count to the listener.
     */
    public void addToSelectitem(GoodsEntity.ListBean itemId,int position) {
        _selectId.add(itemId.getProdid());
        selectflags.add(itemId.getFlag());
        _selectItem.add(itemId);
        notifyItemChanged(position);
    }
    /**
     * The flag check must come before selectflags.add, otherwise no bean would be added to
     * _selectItem or _selectId.
     */
    public void addALLSelect() {
        isnotify=true;
        for (int i=0;i<this.getData().size();i++){
            if (!selectflags.contains(getData().get(i).getFlag())){
                _selectId.add(this.getData().get(i).getProdid());
                _selectItem.add(this.getData().get(i));
            }
            // Added even when already present; the set keeps a single copy.
            selectflags.add(this.getData().get(i).getFlag());
        }
        notifyDataSetChanged();
        refreshView(_selectId.size());
    }
    /**
     * Empties all three collections, so the listener is always told 0.
     */
    public void removeALLSelect() {
        isnotify=true;
        _selectId.clear();
        _selectItem.clear();
        selectflags.clear();
        notifyDataSetChanged();
        refreshView(_selectId.size());
    }

    /**
     * Removes the first matching product id, the flag and the bean; missing entries are ignored.
     * Then it redraws all rows and reports the new count.
     */
    public void removeSelect(GoodsEntity.ListBean itemId) {
        _selectId.remove(itemId.getProdid());
        selectflags.remove(itemId.getFlag());
        _selectItem.remove(itemId);
        notifyDataSetChanged();
        refreshView(_selectId.size());
    }
    /**
     * Same removal as removeSelect, but redraws only the given row and makes no listener call.
     */
    public void removeSelectitem(GoodsEntity.ListBean itemId,int position) {
        _selectId.remove(itemId.getProdid());
        selectflags.remove(itemId.getFlag());
        _selectItem.remove(itemId);
        notifyItemChanged(position);
    }

    /**
     * Acts only when the host is a GoodsManagerActivity or a SearchActivity; any other host sends
     * nothing. In both cases type 1 uses addCart and any other type uses addSalCart.
     */
    private void doAddCart(ImageView view,
                           String prodId,
                           String priceUnSample,
                           String colorId,
                           String addQuantity,
                           String addQuantitySupport,GoodsEntity.ListBean bean) {
        // The add animation starts at once, before the cart call returns. The result is only
        // logged.
        if (_act instanceof GoodsManagerActivity) {
            ((GoodsManagerActivity) _act).showAddAnim(view);
            if (type == 1) {
               PurchaseDataHelper.getInstance().addCart(prodId, priceUnSample, colorId, addQuantity, addQuantitySupport, o -> {
                    if (o == null) {
                        Timber.e("添加购物失败");
                    } else {
                        Timber.e("添加购物车成功");
                    }
                });
                return;
            }
            PurchaseDataHelper.getInstance().addSalCart(prodId, priceUnSample, colorId, addQuantity, addQuantitySupport, o -> {
                if (o == null) {
                    Timber.e("添加购物失败");
                } else {
                    Timber.e("添加购物车成功");
                }
            });
        }
        if (_act instanceof SearchActivity) {
            if (type == 1) {
                PurchaseDataHelper.getInstance().addCart(prodId, priceUnSample, colorId, addQuantity, addQuantitySupport, entity -> {
                    // The outcome is handled 600 ms later on the main looper, and a success toast
                    // is shown only in this search path.
                    _handler.postDelayed(()->{
                        if (entity == null) {
                            Timber.e("添加购物失败");
                        } else {
                            Timber.e("添加购物车成功");
                            _act.runOnUiThread(() ->
                                    ToastUtils.showShortToast("加入购物车成功"));
                        }
                    },600);
                });
                return;
            }
            PurchaseDataHelper.getInstance().addSalCart(prodId, priceUnSample, colorId, addQuantity, addQuantitySupport, entity -> {
                _handler.postDelayed(()->{
                    if (entity == null) {
                        Timber.e("添加购物失败");
                    } else {
                        Timber.e("添加购物车成功");
                        _act.runOnUiThread(() ->
                                ToastUtils.showShortToast("加入购物车成功"));
                    }
                },600);
            });
        }
    }
    /**
     * Fills the store spinner and selects the item's stored id. The selection listener is replaced
     * on each bind and writes the chosen store id and name into the item and its list slot.
     */
    private void initSp(BaseViewHolder helper, int position,GoodsEntity.ListBean item) {
        NiceSpinner _spSelect =  helper.getView(R.id.store);
        _spSelect.attachDataSource(_storeNameList);
        if(!TextUtils.isEmpty(item.getStorageid())){
            // getSpPosi returns -1 when the id is not in _storeIdList or the list is empty, and
            // that value goes straight to setSelectedIndex.
            _spSelect.setSelectedIndex(getSpPosi(item.getStorageid(),_storeIdList));

        }
        _spSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i from the spinner is applied to both parallel lists, so _storeIdList and
                // _storeNameList must have the same order and length.
                String selectStoreId = _storeIdList.get(i);
                item.setStorageid(selectStoreId);
                item.setStoragename(_storeNameList.get(i));
                getData().set(position, item);
                _spSelect.setText(_storeNameList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // With no stored id, placeholder text is shown instead of a store name.
        if(TextUtils.isEmpty(item.getStorageid())){
            _spSelect.setText("请选择");
        }
    }
    /**
     * Returns the first index whose id equals spId as a string, or -1 when the list is empty or
     * has no match.
     */
    private int getSpPosi(String spId,List<String> storeId){
        if(storeId.size()<1){
            return -1;
        }else {
            for (int j=0;j<storeId.size();j++){
                if((storeId.get(j)).equals(spId+"")){
                    return j;
                }
            }

        }

    return -1;
    }

    /**
     * Does nothing when no ItemSelectListener was given, as with the four-argument constructor.
     */
    private void refreshView(int size) {
        if (_listener == null) {
            return;
        }
        _listener.onItemRefresh(size);
    }

    /**
     * Receives the number of selected product ids after the full-refresh add and remove methods.
     */
    public interface ItemSelectListener {
        void onItemRefresh(int size);

        }
      /**
       * Called by the type 6 quantity watcher after it replaces a selected item in _selectItem.
       */
      public interface SelectItemhelper{
        void onItemRefreshposition(int position,String storename);
      }
    }
