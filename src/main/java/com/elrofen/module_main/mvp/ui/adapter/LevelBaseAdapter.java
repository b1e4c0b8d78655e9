package com.elrofen.module_main.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;

import java.util.List;

/**
 * Base of the ranking lists inside a home dashboard card: null-safe text and number helpers, and
 * whether the rank badge is shown.
 */
public abstract class LevelBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    protected boolean showLevelNum = true;

    public LevelBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * A number as text: an empty value reads as "0".
     */
    protected String checkValue(String value) {
        return isEmpty(value) ? "0" : value;
    }

    /**
     * A text: an empty value shows as "".
     */
    protected String checkStr(String value) {
        return isEmpty(value) ? "" : value;
    }

    protected boolean isEmpty(String value) {
        return TextUtils.isEmpty(value) || "null".equals(value);
    }
}
