/*
 * Mutable holder for one filter entry: an int id, a name, a list of FilterMultiEntity options, a
 * list of FilterInputItem entries, start and end dates, and flags for multi-selection and for
 * showing a date layout. Nothing is validated; both lists start null and dates are stored as
 * given.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import java.util.List;

public class FilterItem {
    private int _itemId;
    private String _itemName;
    private List<FilterMultiEntity> _subList;
    private List<FilterInputItem> _inputList;//输入的key

    /**
     * Kept as text; nothing here parses the dates or checks that the start date comes before the
     * end date.
     */
    private String startDate;

    private String endDate;

    public List<FilterInputItem> get_inputList() {
        return _inputList;
    }

    public void set_inputList(List<FilterInputItem> _inputList) {
        this._inputList = _inputList;
    }

    /**
     * True by default, so multiple options are allowed unless a caller turns this off.
     */
    private boolean canMultiSelect = true;

    public boolean isCanMultiSelect() {
        return canMultiSelect;
    }

    public void setCanMultiSelect(boolean canMultiSelect) {
        this.canMultiSelect = canMultiSelect;
    }

    /**
     * Reads _showDateLayout, which starts false.
     */
    public boolean isShowDateLayout() {
        return _showDateLayout;
    }

    public void setShowDateLayout(boolean showDateLayout) {
        this._showDateLayout = showDateLayout;
    }

    private boolean _showDateLayout = false;

    public int get_itemId() {
        return _itemId;
    }

    public String get_itemName() {
        return _itemName;
    }

    public List<FilterMultiEntity> get_subList() {
        return _subList;
    }

    public void set_itemId(int _itemId) {
        this._itemId = _itemId;
    }

    public void set_itemName(String _itemName) {
        this._itemName = _itemName;
    }

    public void set_subList(List<FilterMultiEntity> _subList) {
        this._subList = _subList;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
