/*
 * Builds the checkout list from MultiEntity rows of three view types: 1 is a dealer header, 2 a
 * product line, and 3 a footer with totals, an editable order type, a delivery date and a note.
 * The footer's widgets write each change back into the row's AccountFooterEntity and store the row
 * at its index in _data, which getDatas hands to callers. Changing the order type can call
 * PurchaseAccountActivity.refreshPrice, so setAct has to be called before the user changes a
 * footer. setMeal switches the spinner options between PurchaseConfig.mealType and orderType and
 * selects the first entry.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.entity.purchase.AccountFooterEntity;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseMultiItemQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseAccountActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 商品结算页列表适配器
 */
public class AccountAdapter extends BaseMultiItemQuickAdapter<MultiEntity, BaseViewHolder> {

    /**
     * Target of refreshPrice when a type change needs new prices; set through setAct.
     */
    private PurchaseAccountActivity _act;
    /**
     * Parallel copy of the rows; the footer listeners update it in place and getDatas returns it.
     */
    private List<MultiEntity> _data = new ArrayList<>();
    private boolean isMeal = false;// 是否是套餐模式，默认传false

    public AccountAdapter setMeal(boolean meal) {
        isMeal = meal;
        return this;
    }

    public AccountAdapter setAct(PurchaseAccountActivity act) {
        _act = act;
        return this;
    }

    public List<MultiEntity> getDatas() {
        return _data;
    }

    /**
     * Replaces the copy and the shown rows from the same list; a null list is not accepted,
     * because addAll throws on null.
     */
    public void setNewDatas(List<MultiEntity> datas) {
        _data.clear();
        _data.addAll(datas);
        setNewData(datas);
    }

    /**
     * The initial rows are copied into _data so footer edits can be stored by index from the
     * start.
     */
    public AccountAdapter(List<MultiEntity> data) {
        super(data);
        _data.addAll(data);

        // 多个不同类型的 item 处理：1 头部，2 商品，3 尾部
        addItemType(1, R.layout.item_cart_header);
        addItemType(2, R.layout.item_goods_show);
        addItemType(3, R.layout.item_account_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiEntity item) {
        switch (helper.getItemViewType()) {
            case 1:// 头部数据
                // The casts assume each MultiEntity holds the entity type that matches its view
                // type.
                OrderHeaderEntity headerEntity = (OrderHeaderEntity) item.getHeaderItem();
                helper.setVisible(R.id.tv_select, false);
                helper.setText(R.id.tv_dealers, headerEntity.getDealersName());
                break;
            case 2:// 中间商品展示数据
                final OrderMiddleEntity middleItem = (OrderMiddleEntity) item.getContentItem();

                ImageView ivAvatar = helper.getView(R.id.iv_goods);
                ImageUtils.downloadImg(true, middleItem.getGoodsUrl(), PurchaseConfig.getPicUrl(true, middleItem.getGoodsUrl()), ivAvatar);
                helper.setText(R.id.tv_goods_name, middleItem.getGoodsName());
                helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(middleItem.getModel()) ? "" : middleItem.getModel()));
                // price is joined with "" before the empty check, then shown after the currency
                // symbol in four-decimal form.
                String price = TextUtils.isEmpty(middleItem.getPrice() + "") ? "" : middleItem.getPrice() + "";
                helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.fourDecimalFormat(price));
                helper.setText(R.id.tv_num, "x" + DataFormatUtils.fourDecimalFormat(middleItem.getNum())
                        + (TextUtils.isEmpty(middleItem.getUnitName()) ? "" : middleItem.getUnitName()));
                helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(middleItem.getColor()) ? "" : middleItem.getColor()));
                break;
            case 3:// 尾部数据
                AccountFooterEntity footerEntity = (AccountFooterEntity) item.getFooterItem();
                // Index of this footer in the data list, found by subtracting the header count.
                // The listeners below capture it to write the edited row back into _data.
                int posit = helper.getLayoutPosition() - getHeaderLayoutCount();
                String num = TextUtils.isEmpty(footerEntity.getSumquantity()) ? "0" : footerEntity.getSumquantity();
                helper.setText(R.id.tv_total_num, DataFormatUtils.fourDecimalFormat(num));
                String money = TextUtils.isEmpty(footerEntity.getSumamount()) ? "0" : footerEntity.getSumamount();
                helper.setText(R.id.tv_total_money, mContext.getResources().getString(R.string.common_rmb_symbol)
                        + " " + DataFormatUtils.twoDecimalFormat(money));

                NiceSpinner spinner = helper.getView(R.id.spinner);
                // The options depend on isMeal; any label not matched in onItemSelected falls
                // through to code 6.
                final String[] orderType = isMeal ? PurchaseConfig.mealType : PurchaseConfig.orderType;
                List<String> dataset = Arrays.asList(orderType);
                spinner.attachDataSource(dataset);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String posiName = dataset.get(position);
                        int code;
                        // Each label maps to a type code, e.g. 样板订单 gives 4 and 工程订单 gives 2; 其他订单
                        // and unknown labels give 6.
                        switch (posiName) {
                            case "普通订单":
                                code = 1;
                                break;
                            case "样板订单":
                                code = 4;
                                break;
                            case "工程订单":
                                code = 2;
                                break;
                            case "费用订单":
                                code = 5;
                                break;
                            case "套餐订单":
                                code = 3;
                                break;
                            case "水晶订单":
                                code = 8;
                                break;
                            case "其他订单":
                            default:
                                code = 6;
                                break;
                        }
                        // The old type is read as a string before setType so needRefreshPrice can
                        // compare it with the new code.
                        String oldCode = footerEntity.getType() + "";
                        footerEntity.setType(code);
                        footerEntity.setTypeName(posiName);
                        item.setFooterItem(footerEntity);
                        _data.set(posit, item);
                        // refreshPrice runs only for a head footer whose type had no prior value
                        // or moves into or out of code 4; e.g. 1 to 2 does nothing, while 1 to 4
                        // refreshes.
                        if (needRefreshPrice(footerEntity.getIshead(), oldCode, code))
                            _act.refreshPrice(footerEntity, code);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                // In meal mode the first option is preselected. Otherwise a stored type above zero
                // is mapped to a spinner index, and any other value shows the placeholder text.
                if (isMeal) spinner.setSelectedIndex(0);
                else {
                    if (TextUtils.isEmpty(footerEntity.getType() + "")) {
                        spinner.setText("请选择");
                    } else {
                        int t = footerEntity.getType();
                        // getSelectPosi turns the code back into an index; e.g. type 4 gives index
                        // 2, and codes without a case give 4.
                        if (t > 0) spinner.setSelectedIndex(getSelectPosi(t + ""));
                        else spinner.setText("请选择");
                    }
                }

                TextView tvDate = helper.getView(R.id.tv_date);
                if (!TextUtils.isEmpty(footerEntity.getSendDate())) {
                    tvDate.setText(footerEntity.getSendDate());
                } else tvDate.setText("请选择");

                tvDate.setOnClickListener(v -> {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar months count from 0, so one is added to match the picker's months,
                    // which count from 1.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    // The cast requires mContext to be an Activity.
                    DatePicker picker = new DatePicker((Activity) mContext, DatePicker.YEAR_MONTH_DAY);
                    // The picker allows dates from 2018-1-1 to the end of the year five years on.
                    picker.setRangeStart(2018, 1, 1);
                    picker.setRangeEnd(year + 5, 12, 31);
                    picker.setSelectedItem(year, month, day);

                    picker.setTopLineColor(0x99FF0000);
                    picker.setLabelTextColor(0xFF000000);
                    picker.setDividerColor(0xFF000000);
                    picker.setDividerVisible(false);
                    picker.setTextColor(0xFF000000);

                    picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> {
                        // The date string is year-month-day without zero padding, so month 3 and
                        // day 5 appear as "-3-5".
                        String selectDate = year1 + "-" + month1 + "-" + day1;
                        tvDate.setText(selectDate);
                        footerEntity.setSendDate(selectDate);
                        item.setFooterItem(footerEntity);
                        _data.set(posit, item);
                    });
                    picker.show();
                });

                EditText etNode = helper.getView(R.id.tv_notes);
                // Views are recycled, so the previous binding's watcher is kept in the tag and
                // removed before setText. Without this, it would write this row's text into
                // another row's footer.
                Object oldWatcher = etNode.getTag(R.id.tv_notes);
                if (oldWatcher instanceof TextWatcher) etNode.removeTextChangedListener((TextWatcher) oldWatcher);
                if (!TextUtils.isEmpty(footerEntity.getNote())) {
                    etNode.setText(footerEntity.getNote());
                    etNode.setSelection(footerEntity.getNote().length());
                } else etNode.setText("");

                TextWatcher noteWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String note = s.toString();
                        // An emptied field is not saved, so clearing the note keeps the previous
                        // value in the entity.
                        if (note.length() < 1) return;// 内容为空时不处理
                        // Skips the update when the text already equals the stored note.
                        if (s.toString().equals(footerEntity.getNote())) return;
                        // The stored note is trimmed, while the field keeps its untrimmed text;
                        // the cursor is set from the trimmed length.
                        note = s.toString().trim();
                        etNode.setSelection(note.length());
                        footerEntity.setNote(note);
                        item.setFooterItem(footerEntity);
                        _data.set(posit, item);
                    }
                };
                etNode.addTextChangedListener(noteWatcher);
                // The watcher is stored in the tag under the view's id so the next binding can
                // find and remove it.
                etNode.setTag(R.id.tv_notes, noteWatcher);
                break;
        }
    }

    /**
     * Maps a stored type code string to a spinner index: 1 gives 0, 2 gives 1, 4 gives 2, 5 gives
     * 3, and 8 and every other code give 4.
     */
    private int getSelectPosi(String type) {
        int posi;
        switch (type) {
            case "1":// 普通
                posi = 0;
                break;
            case "2":// 工程
                posi = 1;
                break;
            case "4":// 样板
                posi = 2;
                break;
            case "5":// 费用
                posi = 3;
                break;
            case "8":// 水晶
                posi = 4;
                break;
            default:
                posi = 4;
                break;
        }
        return posi;
    }

    // 判断是否需要更新价格
    private boolean needRefreshPrice(String ishead, String oldType, int newType) {
        // Only footers whose ishead is "1" can trigger a refresh.
        if (!ishead.equals("1")) return false;
        else {
            // oldType 为空或者为 0 时，就要更新价格
            if (!TextUtils.isEmpty(oldType) && !oldType.equals("0")) {
                boolean hasOldIsModel = oldType.equals("4");
                // For a known old type, a refresh is needed exactly when code 4 is entered or
                // left; e.g. old 4 and new 2 return true, old 1 and new 2 return false.
                return hasOldIsModel ? newType != 4 : newType == 4;
            } else return true;
        }
    }
}
