/*
 * Renders order line items in a RecyclerView with a row layout chosen by the module code. It opens
 * an edit dialog for a row and writes the dialog's output back into that row, and it tracks a
 * multi-row selection used for deleting rows and for pairing two rows under a shared bind code.
 * The full list lives in _allList, while the displayed data is either a copy of it or only its
 * first two rows. Selection and removal address rows by position through ids of the form "modify_"
 * plus an index. Edits and removals report quantity, total and price results to the
 * ItemSelectListener instead of keeping order totals here. Binding two rows first posts their
 * product ids to a server check, and only on success stamps both with a new code, which convert
 * later shows, clears or copies onto selected rows.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.entity.KeyStatus;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.GsonUtil;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.StringUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.model.entity.CartInputParam;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;
import com.elrofen.module_purchase.mvp.ui.activity.SalesAccountActivity;
import com.elrofen.module_purchase.mvp.ui.activity.SalesOrderModifyActivity;
import com.elrofen.module_purchase.mvp.ui.activity.SalesOutStoreEditActivity;
import com.elrofen.module_purchase.mvp.ui.dialog.DialogManager;
import com.elrofen.module_purchase.mvp.ui.dialog.OnAddCartListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Rows are rebuilt by convert on every notify. Several click handlers change the bound item and
 * then ask for a full redraw, so rendering also reapplies pending bind-code state to the items
 * themselves.
 */
public class OrderModifyAdapter extends BaseQuickAdapter<OrderMiddleEntity, BaseViewHolder> {
    /**
     * Picks which edit dialog doImgClick opens when isStore is false: 1, 2, 5, 6 and 7 map to
     * dialog modes 1, 2, 3, 6 and 7, and any other value opens nothing.
     */
    private int _type = 1;

    /**
     * Set only in the constructor, where it also picks the row layout, so each convert branch only
     * looks up views of the layout chosen for the same value.
     */
    private int _module = 0;

    /**
     * Host activity; its fragment manager shows the edit dialogs, and some branches cast it to a
     * specific activity type.
     */
    private AppCompatActivity _act;

    /**
     * When true, rows show the select marker, and a module 5 row click toggles selection instead
     * of opening the editor.
     */
    private boolean _isEditing = false;

    /**
     * Data index (headers excluded) whose edit button is shown; it starts at 0, so the first row
     * shows its edit button until another row is focused.
     */
    private int _curFocusId = 0;

    /**
     * refreshView and refreshPrice skip a null listener, but the selection methods call it
     * directly, so using selection requires a non-null listener.
     */
    private ItemSelectListener _listener;

    /**
     * Whether the collapsed two-row view is allowed at all; when false, refreshAdapter always
     * shows every row and doToggle does nothing.
     */
    private boolean needExpand = false;

    /**
     * With needExpand set, this chooses between the full list (true) and the first two rows
     * (false) whenever refreshAdapter runs.
     */
    private boolean _isExpanded = false;

    //价格方案
    private int _priceRole = 1;

    /**
     * Full item list. The displayed data from getData() is a separate list built from it by expand
     * or doToggle, so removal has to update both.
     */
    private List<OrderMiddleEntity> _allList = new ArrayList<>();

    /**
     * Scratch list that initSelectItems rebuilds from _selectId each time the binding logic needs
     * the selected entities.
     */
    private List<OrderMiddleEntity> selectItems = new ArrayList<>();

    /**
     * Ids "modify_0" up to "modify_" plus (size minus one) for every row of _allList, filled
     * asynchronously by initAllIds and copied by selectAll.
     */
    private List<String> _allIds = new ArrayList<>();

    /**
     * Currently selected ids, each "modify_" plus an index into _allList; doItemSelect never adds
     * a duplicate.
     */
    private List<String> _selectId = new ArrayList<>();

    /**
     * Store names handed to the edit dialog together with _storeIdList.
     */
    private List<String> _storeNameList = new ArrayList<>();

    /**
     * Store ids that line up with _storeNameList by position, passed to the dialog through
     * CartInputParam.
     */
    private List<String> _storeIdList = new ArrayList<>();

    /**
     * When true, doImgClick opens dialog mode 4 and skips the _type switch entirely.
     */
    private boolean isStore = false;

    /**
     * Forwarded to CartInputParam.origin for every edit dialog.
     */
    private int origin = 1;

    private boolean isEnble = true;

    //写入的绑定码
    public String curCreateCode = "";
    //被解绑的绑定码
    public String unbindCode= "";

    /**
     * Passed to the dialog; when null, the dialog gets a MathHelper result built from "1" and the
     * item price instead.
     */
    private String totalAmount;

    /**
     * Passed unchanged to the dialog as subTotal.
     */
    private String subTotal;

    public void setEnble(boolean enble) {
        isEnble = enble;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setStore(boolean store) {
        isStore = store;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    /**
     * Returns this for chaining. The list is stored by reference, so later changes by the caller
     * reach the next dialog.
     */
    public OrderModifyAdapter setStoreNameList(List<String> storeNameList) {
        _storeNameList = storeNameList;
        return this;
    }

    public OrderModifyAdapter setStoreIdList(List<String> storeIdList) {
        _storeIdList = storeIdList;
        return this;
    }

    /**
     * Redraws because getPrice reads the role during convert for module 0, module 5 and the
     * default layout.
     */
    public void setPriceRole(int role) {
        _priceRole = role;
        notifyDataSetChanged();
    }

    /**
     * Only affects which dialog the next edit opens, so no redraw is needed.
     */
    public OrderModifyAdapter setType(int type) {
        _type = type;
        return this;
    }

    /**
     * Redraws every row so the previously focused row hides its edit button and the new one shows
     * it.
     */
    public void setCurFocusId(int id) {
        _curFocusId = id;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; it takes effect on the next refreshAdapter call, from setNewDatas or
     * remove.
     */
    public void setIsExpanded(boolean val) {
        _isExpanded = val;
    }

    /**
     * Clears the full-row id list, not the selection. The next setNewDatas then rebuilds it
     * through initAllIds.
     */
    public void clearSelectIds() {
        _allIds.clear();
    }

    /**
     * Returns the live full list, not a copy, so caller changes bypass the displayed data and any
     * notification.
     */
    public List<OrderMiddleEntity> getAllData() {
        return _allList;
    }

    public boolean isEditing() {
        return _isEditing;
    }

    public void setEditing(boolean editing) {
        _isEditing = editing;
    }

    /**
     * Live selection list; entries are prefixed indices such as "modify_3".
     */
    public List<String> getSelectIds() {
        return _selectId;
    }

    /**
     * Layout by module: 5 gives item_crystal_good, 3 or 4 gives item_goods_dealer, 2 gives
     * item_goods_sal_store, 1 gives item_goods_modify_store, and any other value, such as 0, gives
     * item_goods_cart. A null data list makes addAll throw, so callers pass a list, possibly
     * empty.
     */
    public OrderModifyAdapter(AppCompatActivity act, int module, @Nullable List<OrderMiddleEntity> data, ItemSelectListener listener) {
        super(module == 5 ?
                        R.layout.item_crystal_good :
                        (module == 4 || module == 3) ?
                                R.layout.item_goods_dealer :
                                module==2 ?
                                        R.layout.item_goods_sal_store :
                                        (module == 1 ? R.layout.item_goods_modify_store
                                                : R.layout.item_goods_cart),
                data);
        _act = act;
        _module = module;
        _listener = listener;
        // _allList gets its own list holding the initial items, while the same data object goes to
        // the base adapter.
        _allList.addAll(data);
    }

    /**
     * Binds one row: module-specific text first, then the shared selection marker and edit button.
     * The price set in the branch is reused by the edit click, so the dialog opens with the price
     * just displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderMiddleEntity item) {
        // Subtracting the headers makes posit a data index: layout position 3 with one header
        // gives 2, so the row's selection id is "modify_2".
        int posit = helper.getLayoutPosition() - getHeaderLayoutCount();
        //商品图片
        ImageUtils.downloadImg(true, item.getGoodsUrl(), PurchaseConfig.getPicUrl(true, item.getGoodsUrl()),
                (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, item.getGoodsName());

        // Stays "0" for modules 1 and 2, which never set it, so their edit button passes "0" as
        // the old price.
        String price = "0";

        // Dealer layout without dates; a null quantity shows as 1.
        if (_module == 4) {
            helper.setText(R.id.tv_product_no, "产品编号：" + (TextUtils.isEmpty(item.getGoodsNo()) ? "" : item.getGoodsNo()));
            helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
            helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColor()) ? "" : item.getColor()));
            helper.setText(R.id.tv_num, "x" +
                    DataFormatUtils.fourDecimalFormat(item.getNum() == null ? "1" : item.getNum())
                    + (TextUtils.isEmpty(item.getUnitName()) ? "" : item.getUnitName()));
            helper.setVisible(R.id.tv_date, false);
            helper.setVisible(R.id.tv_appoint, false);

            price = TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice();
            helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol)
                    + DataFormatUtils.fourDecimalFormat(price));
            // Copies the storage fields into the store fields on every bind, so doImgClick later
            // sends the storage location as storeId and storeName.
            item.setStoreId(item.getStorageid());
            item.setStoreName(item.getStoragename());
        }

        // Same dealer layout with dates and the bind-code block; here the quantity is formatted
        // without the null-to-1 fallback.
        if (_module == 3) {
            helper.setText(R.id.tv_product_no, "产品编号：" + (TextUtils.isEmpty(item.getGoodsNo()) ? "" : item.getGoodsNo()));
            helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
            helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColor()) ? "" : item.getColor()));
            helper.setText(R.id.tv_num, "x" +
                    DataFormatUtils.fourDecimalFormat(item.getNum()) + (TextUtils.isEmpty(item.getUnitName()) ? "" : item.getUnitName()));
            helper.setText(R.id.tv_date, "期望发货日期：" + (TextUtils.isEmpty(item.getExpectDate()) ? "" : item.getExpectDate()));
            helper.setText(R.id.tv_appoint, "预计发货日期：" + (TextUtils.isEmpty(item.getAppointDate()) ? "" : item.getAppointDate()));

            price = TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice();
            helper.setText(R.id.tv_price,
                    mContext.getResources().getString(R.string.common_rmb_symbol) +
                            DataFormatUtils.fourDecimalFormat(price));

            // The bind block is always visible in this branch; only the unbind button toggles.
            helper.setVisible(R.id.bind_ll,true);
            // With a null contact number, the row shows an empty label and no unbind button.
            if (item.getContactno()!=null){
                // Unbinding records the code in unbindCode and clears curCreateCode before
                // redrawing all rows. During that redraw, the unbindCode check below also clears
                // the code on every other item carrying the same value.
                helper.getView(R.id.unbind_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        curCreateCode = "";
                        helper.setVisible(R.id.unbind_btn, false);
                        unbindCode = item.getContactno();
                    item.setContactno("");
                    notifyDataSetChanged();
                    }
                });
                // Clears the partner of an unbound pair when it is redrawn: rows A and B share
                // "XY", unbinding A sets unbindCode to "XY", and redrawing B empties its code.
                if (unbindCode.equals(item.getContactno())){
                    item.setContactno("");
                }
                helper.setText(R.id.bind_code, "产品绑定码：" + item.getContactno());
                if (!item.getContactno().isEmpty()){
                    helper.setVisible(R.id.bind_ll,true);
                    helper.setVisible(R.id.unbind_btn,true);
                }else {
                   helper.setVisible(R.id.unbind_btn,false);
                }
                // A pending curCreateCode is written into each selected row as it is drawn, so the
                // code lands on the item itself and stays after the selection changes.
                if (!curCreateCode.isEmpty()){
                    if (hasSelectItem("modify_"+posit)){
                        item.setContactno(curCreateCode);
                        helper.setVisible(R.id.bind_ll,true);
                        helper.setText(R.id.bind_code, "产品绑定码：" + item.getContactno());
                        helper.setVisible(R.id.unbind_btn,true);
                    }
                }

        }else {
                // No code field, so hide unbind and show the bare label.
                helper.setVisible(R.id.unbind_btn,false);
                helper.setText(R.id.bind_code, "产品绑定码：" );
            }

        }else if (_module == 2){
            // Sales out-store layout: shows the item's store in tv_store and offers a select
            // button.
            helper.setText(R.id.tv_prod_no, "产品编号：" + (TextUtils.isEmpty(item.getGoodsNo()) ? "" : item.getGoodsNo()));
            helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
            helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColor()) ? "" : item.getColor()));
            helper.setText(R.id.tv_num, "x" +
                    DataFormatUtils.fourDecimalFormat(item.getNum()) + (TextUtils.isEmpty(item.getUnitName()) ? "" : item.getUnitName()));
            helper.setText(R.id.tv_store, "发货仓库："+(TextUtils.isEmpty(item.getStoreName())?"":item.getStoreName()));
            // The select button needs the host to be SalesOutStoreEditActivity, since _act is cast
            // without a check. It passes mode 2, the item and its data index.
            helper.getView(R.id.opt_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SalesOutStoreEditActivity)_act).goSelect(2,item,posit);
                }
            });
        }else if (_module == 1){
            // Shows the store name in tv_storeName and hides the price.
            helper.setText(R.id.tv_product_no, "产品编号：" + (TextUtils.isEmpty(item.getGoodsNo()) ? "" : item.getGoodsNo()));
            helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
            helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColor()) ? "" : item.getColor()));
            helper.setText(R.id.tv_num, "x" +
                    DataFormatUtils.fourDecimalFormat(item.getNum()) + (TextUtils.isEmpty(item.getUnitName()) ? "" : item.getUnitName()));
            helper.setText(R.id.tv_storeName, "收货仓库："+(TextUtils.isEmpty(item.getStoreName())?"":item.getStoreName()));
            helper.setVisible(R.id.tv_storeName, true);
            helper.setVisible(R.id.tv_price, false);
        } else if (_module == 0) {
            // Cart layout: the price comes from getPrice, so it follows the price role and, for
            // role 1, prefers the final price.
            helper.setText(R.id.goods_nb, "产品编号：" + (TextUtils.isEmpty(item.getGoodsNo()) ? "" : item.getGoodsNo()));
            helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
            price = getPrice(item);
            helper.setText(R.id.tv_price,
                    mContext.getResources().getString(R.string.common_rmb_symbol) +
                            DataFormatUtils.fourDecimalFormat(price));
            helper.setText(R.id.tv_num, "x" +
                    DataFormatUtils.fourDecimalFormat(item.getNum() == null ? "1" : item.getNum())
                    + (TextUtils.isEmpty(item.getUnitName()) ? "" : item.getUnitName()));
            helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColor()) ? "" : item.getColor()));
        } else if(_module == 5){
            // Crystal layout combines the cart fields with the bind-code block and a whole-row
            // click.
            helper.setText(R.id.goods_nb, "产品编号：" + (TextUtils.isEmpty(item.getGoodsNo()) ? "" : item.getGoodsNo()));
            helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
            price = getPrice(item);
            helper.setText(R.id.tv_price,
                    mContext.getResources().getString(R.string.common_rmb_symbol) +
                            DataFormatUtils.fourDecimalFormat(price));
            helper.setText(R.id.tv_num, "x" +
                    DataFormatUtils.fourDecimalFormat(item.getNum() == null ? "1" : item.getNum())
                    + (TextUtils.isEmpty(item.getUnitName()) ? "" : item.getUnitName()));
            helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColor()) ? "" : item.getColor()));

            if (item.getContactno()!=null){
                helper.getView(R.id.unbind_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        curCreateCode = "";
                        helper.setVisible(R.id.unbind_btn, false);
                        unbindCode = item.getContactno();
                    item.setContactno("");
                    notifyDataSetChanged();
                    }
                });
                if (unbindCode.equals(item.getContactno())){
                    item.setContactno("");
                }
                // Unlike module 3, the bind block and unbind button are shown first without
                // condition, and the button is hidden again below when the code is empty.
                helper.setVisible(R.id.bind_ll,true);
                helper.setText(R.id.bind_code, "产品绑定码：" + item.getContactno());
                helper.setVisible(R.id.unbind_btn,true);
                if (!item.getContactno().isEmpty()){
                    helper.setVisible(R.id.bind_ll,true);
                }else {
                    helper.setVisible(R.id.unbind_btn,false);
                }
                if (!curCreateCode.isEmpty()){
                    if (hasSelectItem("modify_"+posit)){
                        item.setContactno(curCreateCode);
                        helper.setVisible(R.id.bind_ll,true);
                        helper.setText(R.id.bind_code, "产品绑定码：" + item.getContactno());
                        helper.setVisible(R.id.unbind_btn,true);
                }
                }

            }else {
                helper.setVisible(R.id.unbind_btn,false);
                helper.setText(R.id.bind_code, "产品绑定码：" );
            }

            // Whole-row click: outside edit mode it opens the editor with the displayed price; in
            // edit mode it focuses the row and toggles its selection.
            View rootView = helper.getView(R.id.goods_root);
            // Effectively final copy for the listener, since price is reassigned earlier in this
            // method.
            String finalPrice = price;
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isEditing()) {
                        doImgClick(helper, posit, finalPrice, item);
                    } else {
                        // Stops if getItem gives no item at this index.
                        OrderMiddleEntity data = getItem(posit);
                        if (data == null) {
                            return;
                        }
                        // Focusing redraws first; doItemSelect then redraws again and notifies the
                        // listener.
                        setCurFocusId(posit);
                        doItemSelect(posit + "");
                    }
                }
            });
        }else {
            // Any other module, for example 6, uses the cart layout without the product number.
            helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
            price = getPrice(item);
            helper.setText(R.id.tv_price,
                    mContext.getResources().getString(R.string.common_rmb_symbol) +
                            DataFormatUtils.fourDecimalFormat(price));
            helper.setText(R.id.tv_num, "x" +
                    DataFormatUtils.fourDecimalFormat(item.getNum() == null ? "1" : item.getNum())
                    + (TextUtils.isEmpty(item.getUnitName()) ? "" : item.getUnitName()));
            helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColor()) ? "" : item.getColor()));
        }

        // tv_select and iv_edit must exist in every layout, because every branch reaches this
        // shared code.
        TextView tvSelect = helper.getView(R.id.tv_select);
        TextView process = helper.getView(R.id.iv_edit);
        if (_isEditing) {
            tvSelect.setVisibility(View.VISIBLE);
            // The marker compares against the positional id, so it follows the index, not the
            // item.
            boolean isSelect = hasSelectItem("modify_" + posit);
            if (isSelect) {
                tvSelect.setBackgroundResource(R.mipmap.ic_select_c);
            } else {
                tvSelect.setBackgroundResource(R.mipmap.ic_select_d);
            }
        } else {
            tvSelect.setVisibility(View.GONE);
        }

        // Only the focused index shows its edit button.
        if (_curFocusId == posit) {
            process.setVisibility(View.VISIBLE);
        } else {
            process.setVisibility(View.GONE);
        }

        // Effectively final copy for the lambda below.
        String itemPrice = price;
        process.setOnClickListener(v -> {
            doImgClick(helper, posit, itemPrice, item);
        });
    }

    /**
     * 编辑当前项
     */
    private void doImgClick(BaseViewHolder helper, int posit, String oldprice, OrderMiddleEntity item) {
        // Builds a snapshot of the row, opens a dialog, and on confirm first reports changes using
        // the item's still-unchanged quantity, then overwrites the item's fields, so the order of
        // calls in each callback matters.
        DialogManager manager = new DialogManager();
        // isSample is true only for price role 2. canbacknum falls back to the original quantity,
        // and discountprice falls back to the final price. A null totalAmount becomes a MathHelper
        // result from "1" and the item price, a null discount rate becomes "10", and a null mosaic
        // position becomes "".
        CartInputParam param = new CartInputParam.Builder()
                .isSample(_priceRole == 2)
                .prodid(item.getProdid())
                .goodsPicName(item.getGoodsUrl())
                .goodsUrl(PurchaseConfig.getPicUrl(true, item.getGoodsUrl()))
                .goodsName(item.getGoodsName())
                .prodNo(item.getGoodsNo())
                .mode(item.getModel())
                .price(item.getPrice())
                .unitMain(item.getUnitName())
                .unitSupport(item.getUnitName1())
                .rate(item.getConversionratio())
                .colorId(item.getColorId())
                .colorName(item.getColor())
                .quantity(item.getNum())
                .canbacknum(item.getCanbackMaxnum()!=null?item.getCanbackMaxnum():item.getOriquantity())
                .quantitySupport(item.getAuxunitqty())
                .tipsColor(item.getColorSection())
                .storeNum(item.getSection())
                .origin(origin)
                .prodNo(item.getGoodsNo())
                .brandName(item.getBrandname())
                .seriesName(item.getSeriesname())
                .storeId(item.getStoreId())
                .storeIdList(_storeIdList)
                .storeNameList(_storeNameList)
                .memo(item.getMemo())
                .taxRate(item.getTaxRate())
                .expectDate(item.getExpectDate())
                .appointDate(item.getAppointDate())
                .canEditPrice(true)
                .discountRate(item.getDiscountrate())
                .discountAmount(item.getDiscountamount())
                .discountprice(item.getDiscountprice()==null?item.getFinalprice():item.getDiscountprice())
                .subAmount(item.getSubAmount())
                .finalPrice(item.getFinalPrice())
                .finalAmount(item.getFinalamount())
                .subTotal(subTotal)
                .totalAmount(totalAmount)
                .taxRate(item.getTaxRate())
                .memo(item.getMemo())
                .Salesbillno(item.getSalesbillno())
                .salesdocno(item.getSalesdocno())
                .storeName(item.getStoreName())
                .storeId(item.getStoreId())
                .batchno((String) item.getBatchno())
                .totalAmount(totalAmount == null ? MathHelper.getInstance().mathTwoPointResult("1",item.getPrice(),3) : totalAmount)
                .discountRate(item.getDiscountrate() == null ? "10" : item.getDiscountrate())
                .isEnble(isEnble)
                .mosaicposition(item.getMosaicposition()==null?"":item.getMosaicposition())
                .build();

        // Store mode opens dialog 4 and returns, so _type is ignored.
        if (isStore) {
            manager.showDialog(_act.getSupportFragmentManager(), 4, param, new OnAddCartListener() {
                @Override
                public void confirm(CartOutPutParam outParam) {
                    // Called before the item is updated, so item.getNum() and item.getPrice()
                    // still hold the old values, and the dialog's final price serves as the new
                    // price.
                    updateGoodsNumStore(posit, outParam.getNum(),item.getNum(),outParam.getFinalPrice(),item.getPrice());
                    item.setStoreId(outParam.getStoreId());
                    item.setStoreName(outParam.getStoreName());
                    item.setPrice(outParam.getFinalPrice());
                    item.setFinalPrice(outParam.getFinalPrice());
                    item.setFinalamount(outParam.getFinalAmount());
                    item.setTaxRate(outParam.getTaxRate());
                    item.setMemo(outParam.getNote());
                    saveChange(item, outParam, posit);
                }
            });
            return;
        }
        // Types without a case open no dialog.
        switch (_type) {
            case 1:
                manager.showDialog(_act.getSupportFragmentManager(), 1, param, new OnAddCartListener() {
                    @Override
                    public void confirm(CartOutPutParam outParam) {
                        // Old and new price are both the displayed price, so only the quantity
                        // affects the reported total.
                        updateGoodsTotal(outParam.getNum(),item.getNum(),oldprice,oldprice);
                        item.setMosaicposition(outParam.getMosaicposition());
                        saveChange(item, outParam, posit);
                    }
                });
                break;
            case 2:
                manager.showDialog(_act.getSupportFragmentManager(), 2, param, new OnAddCartListener() {
                    @Override
                    public void confirm(CartOutPutParam outParam) {
                        // Order: host discount reset if flagged, listener price refresh from the
                        // item's pre-edit values, then the pricing fields, then quantity and
                        // colour through saveChange.
                        item.setTaxRate(outParam.getTaxRate());
                        item.setMemo(outParam.getNote());
                        resetSubAmount(outParam);
                        // Passes the item's pre-edit quantity, the displayed price and the current
                        // discount amount, bound in that order to updatePrice's newNum, oldNum and
                        // oldPrice parameters.
                        updatePrice(item.getNum(), oldprice, item.getDiscountamount(), outParam);
                        savePriceChange(item, outParam);
                        saveChange(item, outParam, posit);
                    }
                });
                break;
            case 5:
                manager.showDialog(_act.getSupportFragmentManager(), 3, param, new OnAddCartListener() {
                    @Override
                    public void confirm(CartOutPutParam outParam) {
                        item.setTaxRate(outParam.getTaxRate());
                        // Uses the old quantity and displayed price against the dialog's quantity
                        // and price, before setPrice overwrites the item.
                        updateGoodsTotal(outParam.getNum(),item.getNum(),oldprice,outParam.getPrice());
                        item.setPrice(outParam.getPrice());
                        item.setMemo(outParam.getNote());
                        item.setExpectDate(outParam.getExpectDate());
                        item.setAppointDate(outParam.getAppointDate());
                        item.setMosaicposition(outParam.getMosaicposition());
                        saveChange(item, outParam, posit);
                    }
                });
                break;
            case 6:
                manager.showDialog(_act.getSupportFragmentManager(), 6, param, new OnAddCartListener() {
                            @Override
                            public void confirm(CartOutPutParam outParam) {
                                item.setTaxRate(outParam.getTaxRate());
                                // Price is set first because updateGoodsNum reads the new price
                                // from the item itself, while the item quantity there is still the
                                // old one.
                                item.setPrice(outParam.getPrice());
                                updateGoodsNum(posit, outParam.getNum(),item.getNum(),oldprice,item);
                                // setQuantity stores the dialog quantity here, and saveChange
                                // stores it again through setNum.
                                item.setQuantity(outParam.getNum());
                                item.setAuxunitqty(outParam.getNumSupport());
                                item.setFinalamount(outParam.getFinalAmount());
                                item.setFinalprice(outParam.getFinalPrice());
                                item.setMemo(outParam.getNote());
                                item.setExpectDate(outParam.getExpectDate());
                                item.setAppointDate(outParam.getAppointDate());
                                item.setStoreId(outParam.getStoreId());
                                item.setStoreName(outParam.getStoreName());
                                item.setAmount(outParam.getAmount());
                                item.setColorcodename(outParam.getColorName());
                                item.setColorcodeid(outParam.getColorId());
                                saveChange(item, outParam, posit);
                            }
                        });
                break;
            case 7:
                manager.showDialog(_act.getSupportFragmentManager(), 7, param, new OnAddCartListener() {
                    @Override
                    public void confirm(CartOutPutParam outParam) {
                        item.setTaxRate(outParam.getTaxRate());
                        // Runs before the item fields change, so item.getNum() is still the
                        // pre-edit quantity.
                        updateGoodsTotal(outParam.getNum(),item.getNum(),oldprice,outParam.getPrice());
                        item.setQuantity(outParam.getNum());
                        item.setAuxunitqty(outParam.getNumSupport());
                        item.setPrice(outParam.getPrice());
                        item.setFinalamount(outParam.getFinalAmount());
                        item.setFinalprice(outParam.getFinalPrice());
                        item.setMemo(outParam.getNote());
                        item.setExpectDate(outParam.getExpectDate());
                        item.setAppointDate(outParam.getAppointDate());
                        item.setStoreId(outParam.getStoreId());
                        item.setStoreName(outParam.getStoreName());
                        // The storage fields mirror the store fields, so module 4 rows, which copy
                        // storage into store on bind, show the edited store.
                        item.setStorageid(outParam.getStoreId());
                        item.setStoragename(outParam.getStoreName());
                        item.setBatchno(outParam.getPtNum());
                        item.setTaxamount(outParam.getTaxamount());
                        item.setPretaxamount(outParam.getPretaxamount());
                        item.setUnitprice(outParam.getUnitprice());
                        item.setDiscountprice(outParam.getDiscountprice());
                        item.setTaxrate(outParam.getTaxRate());
                        item.setAmount(outParam.getAmount());
                        item.setColorcodename(outParam.getColorName());
                        item.setColorcodeid(outParam.getColorId());
                        saveChange(item, outParam, posit);
                    }
                });
                break;

        }
    }

    /**
     * Does nothing unless the dialog flagged a sub-amount change. Otherwise it asks the host to
     * reset its discount price if the host is one of the two sales activities, and ignores any
     * other host.
     */
    private void resetSubAmount(CartOutPutParam param) {
        if (!param.isSubTag()) {
            return;
        }

        if (_act instanceof SalesAccountActivity) {
            ((SalesAccountActivity) _act).resetDiscountPrice();
        }

        if (_act instanceof SalesOrderModifyActivity) {
            ((SalesOrderModifyActivity) _act).resetDiscountPrice();
        }
    }

    /**
     * 价格变更后刷新数量、合计与折扣
     */
    private void updatePrice(String newNum, String oldNum, String oldPrice, CartOutPutParam param) {
        // Three MathHelper results feed onPriceRefresh. The total combines one built from the
        // dialog price and quantity with one built from the two passed values. The quantity comes
        // from the dialog quantity and newNum. The discount comes from the dialog's discount
        // amount and oldPrice, with empty values read as "0".
        String preTotal = MathHelper.getInstance().mathTwoPointResult(oldNum, newNum, 3);
        String curTotal = MathHelper.getInstance().mathTwoPointResult(param.getPrice(), param.getNum(), 3);
        String finalTotal = MathHelper.getInstance().mathTwoPointResult(curTotal, preTotal, 2);

        String finalNum = MathHelper.getInstance().mathFourPointResult(param.getNum(), newNum, 2);

        String finalPrice = TextUtils.isEmpty(oldPrice) ? "0" : oldPrice;
        String curFinal = TextUtils.isEmpty(param.getDiscountAmount()) ? "0" : param.getDiscountAmount();
        finalPrice = MathHelper.getInstance().mathTwoPointResult(curFinal, finalPrice, 2);
        refreshPrice(finalNum, finalTotal, finalPrice);
    }

    /**
     * Copies only the pricing fields; quantity and colour are left to saveChange.
     */
    private void savePriceChange(OrderMiddleEntity item, CartOutPutParam param) {
        item.setPrice(param.getPrice());
        item.setDiscountrate(param.getDiscountRate());
        item.setDiscountamount(param.getDiscountAmount());
        item.setSubAmount(param.getSubAmount());
        item.setFinalPrice(param.getFinalPrice());
        item.setFinalamount(param.getFinalAmount());
    }

    /**
     * Empty sample prices from the dialog leave the stored ones in place, so a dialog that returns
     * none does not blank them.
     */
    private void saveChange(OrderMiddleEntity item, CartOutPutParam param, int posit) {
        item.setNum(param.getNum());
        item.setAuxunitqty(param.getNumSupport());
        item.setColorId(param.getColorId());

        if (!TextUtils.isEmpty(param.getPriceSample())) {
            item.setPriceSample(param.getPriceSample());
        }

        if (!TextUtils.isEmpty(param.getPriceUnSample())) {
            item.setPriceUnSample((param.getPriceUnSample()));
        }

        item.setColor(param.getColorName());

        // Replaces the element in the displayed list and redraws only this row. The item was
        // changed in place, so _allList, which holds the same objects after expand or doToggle,
        // sees the change too.
        List<OrderMiddleEntity> items = getData();
        items.set(posit, item);
        notifyItemChanged(posit);
    }

    /**
     * Same shape as updateGoodsTotal: the item's old price and old quantity form the earlier
     * total, the dialog's final price and quantity form the new one, and the combined total and
     * quantity go to onItemRefresh.
     */
    private void updateGoodsNumStore(int posit, String newNum,String oldNum,String oldPrice, String ItemOldPrice) {
        String preTotal = MathHelper.getInstance().mathTwoPointResult(ItemOldPrice, oldNum, 3);
        String curTotal = MathHelper.getInstance().mathTwoPointResult(oldPrice, newNum, 3);
        String finalTotal = MathHelper.getInstance().mathTwoPointResult(curTotal, preTotal, 2);
        String finalNum = MathHelper.getInstance().mathTwoPointResult(newNum, oldNum, 2);
        refreshView(finalNum, finalTotal);
    }

    /**
     * 按价格方案获取价格
     */
    private String getPrice(OrderMiddleEntity item) {
        // Role 1 in module 0 prefers the final price and falls back to the raw price as it is,
        // even if empty; other modules use the price or "0". Roles 2 and 3 use the sample or
        // non-sample price, or "0" when empty. Any other role, such as 4, returns "".
        String price = "";
        switch (_priceRole) {
            case 1:
                price = _module == 0 ?
                        TextUtils.isEmpty(item.getFinalPrice()) ? item.getPrice() : item.getFinalPrice() :
                        TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice();
                break;
            case 2:
                price = TextUtils.isEmpty(item.getPriceSample()) ? "0" : item.getPriceSample();
                break;
            case 3:
                price = TextUtils.isEmpty(item.getPriceUnSample()) ? "0" : item.getPriceUnSample();
                break;
        }

        return price;
    }

    /**
     * 商品数量增加/减少
     */
    private void updateGoodsTotal(String newNum, String oldNum, String oldPrice, String newPrice) {
        // preTotal is built from the old price and quantity, and curTotal from the new ones. The
        // two are combined, and the quantities likewise, before onItemRefresh, the same listener
        // call that remove feeds with minus-prefixed quantity and subtotal.
        String preTotal = MathHelper.getInstance().mathTwoPointResult(oldPrice, oldNum, 3);
        String curTotal = MathHelper.getInstance().mathTwoPointResult(newPrice, newNum, 3);
        String finalTotal = MathHelper.getInstance().mathTwoPointResult(curTotal, preTotal, 2);
        String finalNum = MathHelper.getInstance().mathTwoPointResult(newNum, oldNum, 2);
        refreshView(finalNum, finalTotal);
    }


    /**
     * Like updateGoodsTotal, but it takes the new price from the item and stores curTotal as the
     * item's final amount, which the caller then overwrites with the dialog's final amount.
     */
    private void updateGoodsNum(int posit, String newNum,String oldNum,String oldPrice, OrderMiddleEntity r) {
        String price = r.getPrice();

        String preTotal = MathHelper.getInstance().mathTwoPointResult(oldPrice, oldNum, 3);
        String curTotal = MathHelper.getInstance().mathTwoPointResult(price, newNum, 3);
        String finalTotal = MathHelper.getInstance().mathTwoPointResult(curTotal, preTotal, 2);
        String finalNum = MathHelper.getInstance().mathTwoPointResult(newNum, oldNum, 2);
        r.setFinalamount(curTotal);
        refreshView(finalNum, finalTotal);
    }


    /**
     * Null or empty input is ignored, so an empty reload leaves the old rows on screen.
     */
    public void setNewDatas(List<OrderMiddleEntity> data) {
        if (data == null || data.size() < 1) {
            return;
        }
        _allList.clear();
        _allList.addAll(data);
        // setNewData installs the given list, and refreshAdapter then replaces it with a copy of
        // _allList or its two-row view.
        setNewData(data);
        refreshAdapter();
        // Ids are built only when none exist, so a later reload keeps the previous ids until
        // clearSelectIds empties them.
        if (_allIds.size() < 1) {
            initAllIds();
        }
    }

    /**
     * Builds the ids on a pool thread and stores them in _allIds on the main thread. Until then,
     * selectAll copies an empty list.
     */
    private void initAllIds() {
        // The size is read on the calling thread, so the ids match the list as it was at this
        // call.
        int size = _allList.size();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ids.add("modify_" + i);
            }
            // Posting back keeps writes to _allIds on the main thread, where remove also changes
            // it.
            new Handler(Looper.getMainLooper()).post(() -> {
                _allIds.clear();
                _allIds.addAll(ids);
                Timber.e("列表id存储完毕！");
            });
        });
    }

    /**
     * Takes a bare index and adds the prefix, so doItemSelect("2") toggles "modify_2".
     */
    public void doItemSelect(String id) {
        id = "modify_" + id;
        if (hasSelectItem(id)) {
            removeSelect(id);
        } else {
            addToSelect(id);
        }
    }

    /**
     * Every selection change redraws all rows and then notifies the listener.
     */
    private void addToSelect(String id) {
        _selectId.add(id);
        notifyDataSetChanged();
        _listener.onSelectOptFinish();
    }

    /**
     * Removes by value; a missing id is ignored.
     */
    private void removeSelect(String id) {
        _selectId.remove(id);
        notifyDataSetChanged();
        _listener.onSelectOptFinish();
    }

    /**
     * Copies _allIds instead of referencing it, so later changes to _allIds do not alter the
     * selection.
     */
    public void selectAll() {
        _selectId.clear();
        _selectId.addAll(_allIds);
        notifyDataSetChanged();
        _listener.onSelectOptFinish();
    }

    public void unSelectAll() {
        _selectId.clear();
        notifyDataSetChanged();
        _listener.onSelectOptFinish();
    }

    /**
     * Maps each selected id to its _allList index on a pool thread and sorts the indices
     * ascending. It then deletes on the main thread from the highest index down, so earlier
     * deletions do not shift later ones: selecting modify_1 and modify_3 gives [1, 3], and 3 is
     * deleted before 1.
     */
    public void remove() {
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<Integer> temp = new ArrayList<>();
            // Ids past the end of _allList match no index and are dropped.
            for (int i = 0; i < _selectId.size(); i++) {
                for (int j = 0; j < _allList.size(); j++) {
                    String value = "modify_" + j;
                    if (value.equals(_selectId.get(i))) {
                        temp.add(j);
                        break;
                    }
                }
            }

            //排序
            Collections.sort(temp);
            Timber.e("排序完成：" + temp.toString());

            new Handler(Looper.getMainLooper()).post(() -> {
                for (int i = temp.size() - 1; i >= 0; i--) {
                    int posit = temp.get(i);
                    OrderMiddleEntity r = _allList.get(posit);
                    _allList.remove(posit);
                    // Drops the highest id, keeping _allIds contiguous from modify_0 to the new
                    // size minus one.
                    _allIds.remove("modify_" + _allList.size());
                    // Rows beyond the displayed list, as when only two rows show, are removed from
                    // _allList alone, with no removal notification.
                    if (posit < getData().size()) {
                        getData().remove(posit);
                        notifyItemRemoved(posit);
                    }
                    // The reported subtotal is recomputed from the price role and quantity, and
                    // both values get a "-" prefix, so quantity "2" is sent as "-2".
                    String price = getPrice(r);
                    String subTotal = MathHelper.getInstance().mathTwoPointResult(price, r.getNum(), 3);

                    String finalSubTotal = "-" + subTotal;
                    refreshView("-" + r.getNum(), finalSubTotal);
                }

                // Indices shift after removal, so the positional selection is cleared instead of
                // kept.
                _selectId.clear();
                _listener.onSelectOptFinish();
                // Rebuilds the displayed list from the shortened _allList.
                refreshAdapter();
            });
        });
    }

    /**
     * With needExpand false, the full list always shows; with it true, the full list shows when
     * _isExpanded is set, and otherwise the first two rows.
     */
    private void refreshAdapter() {
        if (!needExpand) {
            expand();
        } else {
            if (_isExpanded) {
                expand();
            } else {
                toggle();
            }
        }
    }

    /**
     * Linear scan with equals; an id in any form other than "modify_" plus an index never matches
     * a row.
     */
    private boolean hasSelectItem(String id) {
        for (int i = 0; i < _selectId.size(); i++) {
            String temp = _selectId.get(i);
            if (temp.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops updates without notice when no listener is set.
     */
    private void refreshView(String modifyNum, String modifyTotal) {
        if (_listener == null) {
            return;
        }
        _listener.onItemRefresh(modifyNum, modifyTotal);
    }

    /**
     * 刷新价格
     */
    private void refreshPrice(String finalNum, String finalTotal, String finalPrice) {
        if (_listener == null) {
            return;
        }
        _listener.onPriceRefresh(finalNum, finalTotal, finalPrice);
    }

    /**
     * Returns this for chaining; takes effect on the next refreshAdapter call.
     */
    public OrderModifyAdapter setExpand(boolean val) {
        needExpand = val;
        return this;
    }

    /**
     * Shows the first two rows of _allList when collapsing is allowed and there are more than two
     * rows; otherwise the displayed data is unchanged.
     */
    public void toggle() {
        doToggle(_allList);
    }

    private void doToggle(List<OrderMiddleEntity> temp) {
        if (!needExpand) {
            return;
        }

        if (temp == null || temp.size() <= 2) {
            return;
        }

        List<OrderMiddleEntity> result = new ArrayList<>();
        result.add(temp.get(0));
        result.add(temp.get(1));

        setNewData(result);
    }

    /**
     * A new list is passed, so the displayed list and _allList stay separate objects and remove
     * can delete from each once.
     */
    public void expand() {
        List<OrderMiddleEntity> result = new ArrayList<>();
        result.addAll(_allList);
        setNewData(result);
    }

    /**
     * Strips the prefix and parses the index, so "modify_4" becomes item 4 of _allList; an index
     * past its end throws.
     */
    private void initSelectItems() {
        selectItems.clear();
        for (int i = 0; i < _selectId.size(); i++) {
            String s = _selectId.get(i).replace("modify_", "");
            int index = Integer.parseInt(s);
            selectItems.add(_allList.get(index));
        }
    }

    /**
     * Rebuilds selectItems and reports whether any selected item carries a non-empty code; no
     * selection gives false.
     */
    public boolean isSelectItemsHasContactCode() {
        initSelectItems();
        if (selectItems.isEmpty()) {
            return false;
        }
        for (int i = 0; i < selectItems.size(); i++) {
            if (!TextUtils.isEmpty(selectItems.get(i).getContactno())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pairing needs exactly two selected ids, neither of them already coded, and with a null
     * listener nothing happens. Each failed check ends with a failure message, and onCommonStart
     * fires only when the server check begins.
     */
    public void bindContactCode(CommonListener<Void> listener) {
        if (listener == null) {
            return;
        }

        if (_selectId.size() != 2) {
            listener.onCommonFail("请选择需要绑定的产品");
            return;
        }

        initSelectItems();
        for (int i = 0; i < selectItems.size(); i++) {
            if (!TextUtils.isEmpty(selectItems.get(i).getContactno())) {
                listener.onCommonFail("选择项存在已绑定产品");
                return;
            }
        }

        // Checks the resolved entity count again after the code check.
        if (selectItems.size() != 2) {
            listener.onCommonFail("请选择需要绑定的产品");
            return;
        }

        listener.onCommonStart();
        checkProdIsEnabled(listener);
    }

    private void checkProdIsEnabled(CommonListener<Void> listener) {
        if (listener == null) {
            return;
        }
        // Joins the product ids with commas, so two items give "id0,id1", and posts them as the
        // prodid parameter.
        StringBuilder prodids = new StringBuilder();
        for (int i = 0; i < selectItems.size(); i++) {
            if (i == 0) {
                prodids = new StringBuilder(selectItems.get(i).getProdid());
            } else {
                prodids.append(",");
                prodids.append(selectItems.get(i).getProdid());
            }
        }

        HashMap keyMap = new HashMap<>();
        keyMap.put("prodid", prodids.toString());

        RequestHttp.postHttp(keyMap, "BZCloud/v1/api/pur/purrorder/isenabled", new RequestCallBack() {
            @Override
            public void Success(Object body) {
                KeyStatus r = GsonUtil.fromJson(body.toString(), KeyStatus.class);
                // A null parse result or a non-success status rejects the pair.
                if (r == null || !r.isSuccess()) {
                    listener.onCommonFail("绑定的产品必须是水晶和地板");
                    return;
                }
                //生成随机不重复的编码
                String contactNoStr = getUniqueCode();
                // Both items get the same code, and the full redraw shows it with an unbind button
                // on each.
                selectItems.get(0).setContactno(contactNoStr);
                selectItems.get(1).setContactno(contactNoStr);

                notifyDataSetChanged();
                listener.onCommonSuccess(null);
            }

            @Override
            public void onErro(Object body) {
                // On a request error, a failure message is reported and no codes are written.
                listener.onCommonFail("绑定的产品请求失败，请稍后再试");
            }
        });
    }

    /**
     * 生成唯一的绑定码
     */
    private String getUniqueCode(){
        // Draws a candidate from StringUtils.getRandomLetter(2) and calls itself again while the
        // candidate equals any code in _allList or the last unbound code, so a returned code is
        // unique across the full list.
        String contactNoStr = StringUtils.getRandomLetter(2);
        for (int i = 0; i < _allList.size(); i++) {
            String oldCode = _allList.get(i).getContactno();
            if (contactNoStr.equals(oldCode) || contactNoStr.equals(unbindCode)){
                return getUniqueCode();
            }
        }
        return contactNoStr;
    }

    /**
     * 选中接口监听器
     */
    public interface ItemSelectListener {
        /**
         * Called by refreshView with the combined quantity and total from an edit, or with
         * minus-prefixed values for each removed row.
         */
        void onItemRefresh(String modifyNum, String modifyTotal);

        /**
         * Called by refreshPrice after a type 2 edit.
         */
        void onPriceRefresh(String finalNum, String finalTotal, String finalPrice);

        /**
         * Called after every selection change and after remove finishes.
         */
        void onSelectOptFinish();
    }
}
