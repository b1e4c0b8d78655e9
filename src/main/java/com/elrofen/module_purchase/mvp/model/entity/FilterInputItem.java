/*
 * Plain mutable holder for one filter-form field, with one getter and one setter per field and no
 * validation, copying or default values beyond Java's own.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import java.util.List;

/**
 * One field of a filter form: its kind (inputType), label, hint, the text typed, and for pickers
 * and spinners the choices (typeList names, typeIdList ids) and the current choice.
 */
public class FilterInputItem {
    /**
     * Int code for the field kind; it is 0 until setInputType is called.
     */
    private int inputType;
    private String inputName;
    private String hint;
    private String inputValue;
    /**
     * The current choice is stored as an id and a name in two separate fields; the setters do not
     * check that either matches an entry in typeIdList or typeList.
     */
    private String curSelectId;
    private String curSelectName;
    /**
     * Choice names and choice ids live in two separate lists; nothing here keeps their sizes or
     * order aligned, so a caller pairing them by index must fill both together.
     */
    private List<String> typeList;
    private List<String> typeIdList;

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public String getCurSelectId() {
        return curSelectId;
    }

    public void setCurSelectId(String curSelectId) {
        this.curSelectId = curSelectId;
    }

    public String getCurSelectName() {
        return curSelectName;
    }

    public void setCurSelectName(String curSelectName) {
        this.curSelectName = curSelectName;
    }

    public List<String> getTypeList() {
        return typeList;
    }

    /**
     * Stores the reference passed in, so later changes to the caller's list show through
     * getTypeList, and a null argument leaves the field null.
     */
    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    public List<String> getTypeIdList() {
        return typeIdList;
    }

    public void setTypeIdList(List<String> typeIdList) {
        this.typeIdList = typeIdList;
    }
}
