/*
 * Renders a list of filter groups. Each group is either a titled, collapsible grid of options
 * backed by its own FilterSubAdapter or, for item ids 13 and 14, a vertical list of input fields
 * backed by one shared FilterInputAdapter. Open groups are tracked by item id in openList, and sub
 * adapters are cached in _adapterList at the same index as their data item, so data has to reach
 * the adapter through setNewDates before rows are bound. Users pick options, pick dates through a
 * DatePicker that writes back into the FilterItem, and type inputs; reset clears these. confirm
 * then walks the data in order and copies selections, dates and input values into a fresh
 * FilterParam.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.FilterInputItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterMultiEntity;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;
import com.elrofen.module_purchase.mvp.model.entity.FilterSubItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    /**
     * Keys of open groups, each formed as "filter_" plus the item id, so id 5 gives "filter_5".
     * Because the key uses the id rather than the position, rows sharing an id open and close
     * together, and entries survive both reset and setNewDates.
     */
    private List<String> openList;
    /**
     * One slot per data item, null until convert first binds that row. Reusing the stored adapter
     * on later binds keeps a group's selections when its row is recycled or redrawn.
     */
    private List<FilterSubAdapter> _adapterList;
    /**
     * Chooses which switch confirm runs: true, the default, reads ids 4 to 22, while false reads
     * only ids 1, 2, 3 and 8.
     */
    private boolean _hasInput = true;
    /**
     * Created once, from the input list of the first id 13 or 14 row to be bound, and then shared
     * by every such row. It stays null while no such row has been bound, and confirm then skips
     * all input fields.
     */
    private FilterInputAdapter _inputAdapter;

    /**
     * Data given only here gets no slots in _adapterList, but convert reads a slot for every
     * non-input row, so such data must also pass through setNewDates.
     */
    public FilterAdapter(@Nullable List<FilterItem> data) {
        super(R.layout.layout_filter_item, data);
        openList = new ArrayList<>();
        _adapterList = new ArrayList<>();
    }

    /**
     * Returns this so it can be chained after the constructor; it only matters if set before
     * confirm, which is the one reader of the flag.
     */
    public FilterAdapter setHasInput(boolean hasInput) {
        this._hasInput = hasInput;
        return this;
    }

    /**
     * Holds one null slot per item, so that _adapterList index i lines up with data index i.
     * Slots from earlier calls are dropped first, and the new ones are filled lazily in
     * convert.
     */
    public void setNewDates(List<FilterItem> datas) {
//        注意：选择adapter中位置与data中位置关联
        _adapterList.clear();
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                _adapterList.add(null);
            }
        }
        // Slots are added before setNewData so that the rebind it requests finds a slot at every
        // row's index when convert reads _adapterList.
        setNewData(datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterItem item) {
        // Subtracting the header count turns the adapter position into the data index, which is
        // also the index into _adapterList and the position captured by the click and date
        // callbacks below.
        final int layoutPosition = holder.getLayoutPosition() - getHeaderLayoutCount();
        final int itemId = item.get_itemId();
        // Ids 13 and 14 hide the title, options, date row and divider and show only the input
        // list; their _adapterList slots are never filled, and confirm allows for that.
        if (itemId == 13 || itemId == 14) {
            holder.setVisible(R.id.tv_name, false);
            holder.setVisible(R.id.recycle_list, false);
            holder.setVisible(R.id.rl_date_select, false);
            holder.setVisible(R.id.divider, false);
            RecyclerView recycleInput = holder.getView(R.id.recycle_input);
            recycleInput.setVisibility(View.VISIBLE);
            recycleInput.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recycleInput.setHasFixedSize(true);
            // Built lazily so all input rows share one adapter and typed values persist across
            // rebinds; the input list of any later row with id 13 or 14 is not used.
            if (_inputAdapter == null) {
                _inputAdapter = new FilterInputAdapter(item.get_inputList());
            }
            recycleInput.setAdapter(_inputAdapter);
        } else {
            holder.setVisible(R.id.recycle_input, false);
            holder.setVisible(R.id.tv_name, true);
            TextView nameTv = holder.getView(R.id.tv_name);
            nameTv.setText(item.get_itemName());
            RecyclerView recyclerView = holder.getView(R.id.recycle_list);
            // Open state drives the arrow icon, the options grid and the divider together.
            if (isItemOpen(itemId)) {
                setNameArrow(true, nameTv);
                holder.setVisible(R.id.recycle_list, true);
                holder.setVisible(R.id.divider, true);
            } else {
                setNameArrow(false, nameTv);
                holder.setVisible(R.id.recycle_list, false);
                holder.setVisible(R.id.divider, false);
            }
            // The date row is shown only when the item asks for it and the group is also open; its
            // text and listeners are set in both cases, so a hidden date row still holds the
            // current dates.
            if (item.isShowDateLayout() && isItemOpen(itemId)) {
                holder.setVisible(R.id.rl_date_select, true);
                initDateView(layoutPosition, holder, item, true);
            } else {
                holder.setVisible(R.id.rl_date_select, false);
                initDateView(layoutPosition, holder, item, true);
            }
            // On the first bind of this row the sub adapter is built from the item's id and option
            // list and stored; later binds only reattach the stored one with a fresh layout
            // manager.
            if (_adapterList.get(layoutPosition) == null) {
                recyclerView.setLayoutManager(getLayoutManager(item));
                recyclerView.setHasFixedSize(true);
                final FilterSubAdapter adapter = new FilterSubAdapter(item.get_itemId(), item.get_subList());
                recyclerView.setAdapter(adapter);
                _adapterList.set(layoutPosition, adapter);
                // Id 8 gets neither the multi-select setting nor a click listener here, so taps on
                // its options are not routed through doItemSelect by this adapter.
                if (itemId != 8) { //单独布局特殊处理
                    adapter.setCanSelectMulti(item.isCanMultiSelect());
                    adapter.setOnItemClickListener((a, v, p) -> {
                        FilterMultiEntity entity = a.getItem(p);
                        if (entity != null) {
                            FilterSubItem subItem = entity.getContent();
                            // For ids 6 and 7, choosing the 指定日期 option shows the date row only
                            // while that option is selected, and choosing any other option hides
                            // it. notifyItemChanged rebinds this row so the change appears, and
                            // the rebind reattaches the cached adapter since the slot is already
                            // set.
                            if (itemId == 6 || itemId == 7) { //日期类 公用一个adapter
                                adapter.doItemSelect(p, subItem.getId());
                                if (subItem.getName().equals("指定日期")) {
                                    item.setShowDateLayout(adapter.isItemSelect(subItem.getId()));
                                } else {
                                    item.setShowDateLayout(false);
                                }
                                notifyItemChanged(layoutPosition);
                            } else {
                                adapter.doItemSelect(p, subItem.getId());
                            }
                        }
                    });
                }
            } else {//adapter 已创建
                recyclerView.setLayoutManager(getLayoutManager(item));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(_adapterList.get(layoutPosition));
            }
            // Set again on each bind with that bind's position and id; it toggles the group by
            // adding or removing its key in openList.
            nameTv.setOnClickListener(v -> {
                if (isItemOpen(itemId)) {
                    doExpandClick(layoutPosition, itemId, false);
                } else {
                    doExpandClick(layoutPosition, itemId, true);
                }
            });
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // Relies on _adapterList and the data having the same length, as setNewDates ensures.
        // Dates become empty strings, which initDateView shows as the placeholder text.
        for (int i = 0; i < _adapterList.size(); i++) {
            FilterSubAdapter adapter = _adapterList.get(i);
            if (adapter != null) {
                adapter.reset();
            }
            FilterItem item = getData().get(i);
            item.setStartDate("");
            item.setEndDate("");
        }
        if (_inputAdapter != null) {
            _inputAdapter.reset();
        }
        // Rebinds every row so cleared selections and dates are redrawn; openList is left
        // untouched, so open groups stay open.
        notifyDataSetChanged();
    }

    /**
     * 确定
     */
    public FilterParam confirm() {
        FilterParam param = new FilterParam();
        // Rows never bound have no cached sub adapter, so an unstored one built from the item
        // is read in its place.
        List<FilterSubAdapter> _adapterList = new ArrayList<>(this._adapterList);
        // Each case writes one group's result into param, so when two items share an id, the later
        // one in the data overwrites the earlier.
        for (int i = 0; i < getData().size(); i++) {
            FilterItem item = getData().get(i);
            if (_adapterList.get(i) == null && item.get_itemId() != 13 && item.get_itemId() != 14) {
                _adapterList.set(i, new FilterSubAdapter(item.get_itemId(), item.get_subList()));
            }
            if (!_hasInput) { //无动态input布局,参数是自定义的
                switch (item.get_itemId()) {
                    case 1: //产品类型
                        param.setProduceTypeIds(_adapterList.get(i).getSelectIds());
                        break;
                    case 2: //品牌
                        param.setBrandIds(_adapterList.get(i).getSelectIds());
                        break;
                    case 3: //系列
                        param.setSeriesIds(_adapterList.get(i).getSelectIds());
                        break;
                    case 8: //价格
                        param.setLowPrice(_adapterList.get(i).getLowPrice());//最低价
                        param.setHighPrice(_adapterList.get(i).getHighPrice());//最高价
                        break;
                    default:
                        break;
                }

            } else {
                switch (item.get_itemId()) {
                    case 4: // 状态  4
                        param.setStateIds(_adapterList.get(i).getSelectIds());
                        break;
                    case 5:
                        param.setPayFullIds(_adapterList.get(i).getSelectIds());
                        break;
                    case 6:
                        // For ids 6, 7 and 19 to 21 an empty selection leaves the fields unset.
                        // Otherwise the chosen id is stored, and only when it is "4" are the
                        // item's start and end dates copied, so dates picked under another choice
                        // are left out.
                        String orderDateId = _adapterList.get(i).getSelectIds();
                        if (!TextUtils.isEmpty(orderDateId)) {
                            param.setOrderDateId(orderDateId);
                            if (orderDateId.equals("4")) { //指定时间
                                param.setOrderDateStart(item.getStartDate());
                                param.setOrderDateEnd(item.getEndDate());
                            }
                        }
                        break;
                    case 7:
                        String installDateId = _adapterList.get(i).getSelectIds();
                        if (!TextUtils.isEmpty(installDateId)) {
                            param.setInstallDateId(installDateId);
                            if (installDateId.equals("4")) {
                                param.setInstallDateStart(item.getStartDate());
                                param.setInstallDateEnd(item.getEndDate());
                            }
                        }
                        break;
                    case 8: //价格
                        param.setLowPrice(_adapterList.get(i).getLowPrice());//最低价
                        param.setHighPrice(_adapterList.get(i).getHighPrice());//最高价
                        break;
                    case 9: // 是否需要发货
                        param.setSendGoodsIds(_adapterList.get(i).getSelectIds());
                        break;
                    case 10:// 付款日期
                        // Ids 10 to 12 copy the dates with no selection check, so after reset they
                        // pass empty strings instead of leaving the fields unset.
                        param.setPayDateStart(item.getStartDate());
                        param.setPayDateEnd(item.getEndDate());
                        break;
                    case 11:// 需求日期
                        param.setNeedDateStart(item.getStartDate());
                        param.setNeedDateEnd(item.getEndDate());
                        break;
                    case 12: // 指定日期
                        param.setAppointDateStart(item.getStartDate());
                        param.setAppointDateEnd(item.getEndDate());
                        break;
                    // Both input ids run the same mapping over the one shared input adapter, so
                    // with both rows present it is applied twice with the same result.
                    case 13:
                    case 14:
                        if (_inputAdapter != null) {
                            initInputData(param);
                        }
                        break;
                    case 15://签收状态
                        param.setSignState(_adapterList.get(i).getSelectIds());
                        break;
                    case 16://入库状态
                        param.setCountState(_adapterList.get(i).getSelectIds());
                        break;
                    case 17://出库状态
                        param.setStoteState(_adapterList.get(i).getSelectIds());
                        break;
                    case 18://发票状态
                        param.setTicketIds(_adapterList.get(i).getSelectIds());
                        break;
                    //费用维修
                    case 19://服务月-费用
                        String costMonthId = _adapterList.get(i).getSelectIds();
                        if (!TextUtils.isEmpty(costMonthId)) {
                            param.setCostMonthId(costMonthId);
                            if (costMonthId.equals("4")) {
                                param.setCostMonthStart(item.getStartDate());
                                param.setCostMonthEnd(item.getEndDate());
                            }
                        }
                        break;
                    case 20://服务起始时间-费用
                        String costStartDayId = _adapterList.get(i).getSelectIds();
                        if (!TextUtils.isEmpty(costStartDayId)) {
                            param.setCostStartId(costStartDayId);

                            if (costStartDayId.equals("4")) {
                                param.setCostStartDayStart(item.getStartDate());
                                param.setCostStartDayEnd(item.getEndDate());
                            }
                        }
                        break;
                    case 21://服务结束时间-费用
                        String costEndDayId = _adapterList.get(i).getSelectIds();
                        if (!TextUtils.isEmpty(costEndDayId)) {
                            param.setCostEndId(costEndDayId);
                            if (costEndDayId.equals("4")) {
                                param.setCostEndDayStart(item.getStartDate());
                                param.setCostEndDayEnd(item.getEndDate());
                            }
                        }
                        break;
                    case 22://方向
                        param.setDirectionIds(_adapterList.get(i).getSelectIds());
                        break;
                    default:
                        break;
                }
            }
        }
        // Runs in both _hasInput modes after the switch, so a 联系人 input also sets takerName,
        // besides the taker that initInputData sets for it when an id 13 or 14 row exists.
        if (_inputAdapter != null) {
            List<FilterInputItem> inputList = _inputAdapter.getData();
            for (int i = 0; i < inputList.size(); i++) {
                FilterInputItem item = inputList.get(i);
                String inputValue = item.getInputValue();
                if (item.getInputName().equals("联系人")) {
                    param.setTakerName(inputValue);
                }

            }
        }
        return param;
    }

    /**
     * Maps each input row to a param field by its exact label. Pick-type rows pass getCurSelectId
     * and text rows pass getInputValue, labels with no case are ignored, and where several labels
     * feed one field, such as 联系人 and 收货人 for taker, the later row in the list wins.
     */
    private void initInputData(FilterParam param) {
        List<FilterInputItem> inputList = _inputAdapter.getData();
        for (int i = 0; i < inputList.size(); i++) {
            FilterInputItem item = inputList.get(i);
            String inputName = item.getInputName();
            String inputValue = item.getInputValue();
            switch (inputName) {
                case "经销商":
                case "供应商"://采购
                case "客户":
                    param.setCustomer(inputValue);
                    break;
                // This replaces state ids set by an id 4 group only if that group comes earlier in
                // the data; an id 4 group after the input row overwrites it instead.
                case "状态":
                    param.setStateIds(item.getCurSelectId());
                    break;
                case "仓库":
                    param.setWarehouseId(item.getCurSelectId());
                    break;
                case "对象":
                    param.setObjects(inputValue);
                    break;
                case "采购单号":
                    param.setPurchaseNo(inputValue);
                    break;
                case "产品":
                    param.setProduct(inputValue);
                    break;
                case "产品编号":
                    param.setProductNo(inputValue);
                    break;
                case "产品名称":
                    param.setProductName(inputValue);
                    break;
                case "产品规格型号":
                    param.setProductModel(inputValue);
                    break;
                case "发货单号":
                    param.setSendNo(inputValue);
                    break;
                case "物流公司":
                    param.setDeliveryCompany(item.getCurSelectId());
                    break;
                case "单号":
                    param.setOrderNo(inputValue);
                    break;
                case "客户名称":
                    param.setCustomerName(inputValue);
                    break;
                case "订单类型":
                    param.setOrderTypeIds(item.getCurSelectId());
                    break;
                case "入库单号":
                    param.setInStoreNo(inputValue);
                    break;
                case "出库单号":
                    param.setOutStoreNo(inputValue);
                    break;
                case "订单号":
                    param.setBillNo(inputValue);
                    break;
                case "来源类别":
                    param.setSourceTypeId(item.getCurSelectId());
                    break;
                case "来源单号":
                    param.setSourceNo(inputValue);
                    break;
                case "合同号":
                    param.setProtocalNo(inputValue);
                    break;
                case "业务部门":
                    param.setStaffDeptId(item.getCurSelectId());
                    break;
                case "部门":
                case "指派经销商":
                    param.setDepartmentId(item.getCurSelectId());
                    break;
                case "员工":
                    param.setStaffId(item.getCurSelectId());
                    break;
                case "发票号码":
                    param.setTicketNo(inputValue);
                    break;
                case "发票抬头":
                    param.setTicketTitle(inputValue);
                    break;
                case "发票种类":
                    param.setTicketType(item.getCurSelectId());
                    break;
                case "税号":
                    param.setTicketEin(inputValue);
                    break;
                case "联系人":
                case "收货人":
                case "收货信息":
                    param.setTaker(inputValue);
                    break;
                case "联系电话2":
                    param.setTaker(inputValue);
                    break;
                case "地址":
                case "收货地址":
                case "详细地址":
                    param.setAddress(inputValue);
                    break;
                case "收货人名称":
                    param.setTakerName(inputValue);
                    break;
                case "收货人号码":
                    param.setTakerPhone(inputValue);
                    break;
                case "门店":
                case "销售门店":
                    param.setCurStoreId(item.getCurSelectId());
                    break;
                case "客户编号":
                    param.setCustomerNo(inputValue);
                    break;
                case "零售客户编号":
                    param.setCustomerno(inputValue);
                    break;
                case "安装部门":
                    param.setDeptnamec1(inputValue);
                    break;
                case "安装师傅":
                    param.setStaffnamec1(inputValue);
                    break;
                // 指派师傅 and 安装工 both set installer, one from the selected id and one from the typed
                // text, so the later of the two rows decides the value.
                case "指派师傅":
                    param.setInstaller(item.getCurSelectId());
                    break;
                case "安装队":
                    param.setInstallTeam(inputValue);
                    break;
                case "安装工":
                    param.setInstaller(inputValue);

                    break;
                case "业务员":
                    // The typed value is stored as both the current staff id and the staff id,
                    // replacing any 员工 selection from an earlier row.
                    param.setCurStaffId(inputValue);
                    param.setStaffId(inputValue);
                    break;
                case "退货原因":
                    // An empty selection leaves both fields unset; otherwise Integer.parseInt is
                    // applied to the id, which throws NumberFormatException unless it is a decimal
                    // integer.
                    if (!TextUtils.isEmpty(item.getCurSelectId())) {
                        param.setReturnReasonId(Integer.parseInt(item.getCurSelectId()));
                        param.setReturnReason(item.getCurSelectName());
                    }
                    break;
                case "费用项目":
                    param.setCostProject(inputValue);
                    break;
                case "异业伙伴":
                    param.setSigncontractname(inputValue);
                    break;
                case "案源备案":
                    param.setDiabetesno(inputValue);
                    break;
                case "备注":
                    param.setNotes(inputValue);
                    break;
                case "联系电话":
                    param.setTakerPhone(inputValue);
                    break;
                case "经销商编号":
                    param.setIdentification(inputValue);
                    break;
                case "经销商名称":
                    param.setDealername(inputValue);
                    break;
                case "绑定状态":
                    param.setAttentionIds(item.getCurSelectId());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fills the start and end labels from the item, falling back to placeholder text when a date
     * is empty, and rebinds both click listeners with this bind's position. Start pickers span the
     * current year minus five through the current year, and end pickers span the current year
     * through the current year plus five.
     */
    private void initDateView(int position, BaseViewHolder helper, FilterItem item, boolean show) {
        final TextView startTv = helper.getView(R.id.tv_start_time);
        final String startDate = item.getStartDate();
        if (!TextUtils.isEmpty(startDate)) {
            startTv.setText(startDate);
        } else {
            startTv.setText("开始日期");
        }
        startTv.setOnClickListener(v -> {
            selectDate(mContext, position, item, startTv, Integer.parseInt(DataUtils.getCurYear()) - 5, Integer.parseInt(DataUtils.getCurYear()), true);
        });
        final TextView endTv = helper.getView(R.id.tv_end_time);
        final String endDate = item.getEndDate();
        if (!TextUtils.isEmpty(endDate)) {
            endTv.setText(endDate);
        } else {
            endTv.setText("结束日期");
        }
        endTv.setOnClickListener(v -> {
            selectDate(mContext, position, item, endTv, Integer.parseInt(DataUtils.getCurYear()), Integer.parseInt(DataUtils.getCurYear()) + 5, false);
        });
    }

    /**
     * Column count depends on the item id: 4 for ids 6 and 7, 1 for id 8, and 3 for all others. A
     * new manager is built on each bind because a LayoutManager can be attached to only one
     * RecyclerView.
     */
    private GridLayoutManager getLayoutManager(FilterItem item) {
        if (item.get_itemId() == 6 || item.get_itemId() == 7) {
            return new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        } else if (item.get_itemId() == 8) {
            return new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false);
        } else {
            return new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        }
    }

    private boolean isItemOpen(int itemId) {
        return openList.contains("filter_" + itemId);
    }

    /**
     * notifyItemChanged redraws only the given position, which convert passes as the data index,
     * and the new open state takes effect on that rebind.
     */
    public void doExpandClick(int position, int itemId, boolean expand) {
        if (expand) {
            openList.add("filter_" + itemId);
            notifyItemChanged(position);
        } else {
            openList.remove("filter_" + itemId);
            notifyItemChanged(position);
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so setBounds to its minimum size
     * is needed or the arrow would have no size.
     */
    private void setNameArrow(boolean isOpen, TextView nameTv) {
        if (isOpen) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            nameTv.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            nameTv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * context is cast to Activity, so mContext must be one. The picker opens on today's date and
     * allows January 1 of the start year through December 31 of the end year.
     */
    private void selectDate(Context context, int position, FilterItem item, TextView tv, int start, int end, boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to match the 1 to 12 month range given
        // to the picker.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePicker picker = new DatePicker((Activity) context, DatePicker.YEAR_MONTH_DAY);
        picker.setRangeStart(start, 1, 1);//年月日
        picker.setRangeEnd(end, 12, 31);//年月日
        picker.setSelectedItem(year, month, day);
        picker.setTopLineColor(0x99FF0000);
        //设置Label的颜色
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> {
            // The picked parts are joined with hyphens, shown on the tapped label and saved as the
            // start or end date according to isStart; no rebind is requested, since the label
            // already shows the new value.
            String date = year1 + "-" + month1 + "-" + day1;
            tv.setText(date);
            if (isStart) {
                item.setStartDate(date);
            } else {
                item.setEndDate(date);
            }
            getData().set(position, item);
        });
        picker.show();
    }
}
