package com.telvovio.libcommon.widgets.locktableview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of an HRecyclerView table, one layout for all, filled by bindData.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.mLayoutId = layoutId;
    }

    public abstract void bindData(CommonViewHolder holder, T data, int position);

    /** The table now shows this list (the callers hand in their whole, grown list). */
    public void addData(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindData(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** Null or empty becomes "". */
    public String checkStr(Object str) {
        return str == null || TextUtils.isEmpty(str.toString()) ? "" : str.toString();
    }

    /** Null or empty becomes "0", for the number formatters. */
    public String checkValue(Object value) {
        return value == null || TextUtils.isEmpty(value.toString()) ? "0" : value.toString();
    }
}
