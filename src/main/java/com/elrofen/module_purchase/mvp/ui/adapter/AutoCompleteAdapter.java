/*
 * Backs an auto-complete dropdown of record strings. getView inflates rows whose text and close
 * icon call back into whichever of the two search activities hosts the adapter, and getFilter
 * narrows the rows by case-insensitive prefix. Filtering keeps an unfiltered snapshot beside the
 * visible list. performFiltering builds its results from that snapshot under mLock, and
 * publishResults swaps them in as mList. setNewData and removeItem edit both lists under the same
 * lock, so later filters see the change.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.ui.activity.CustomerSearchActivity;
import com.elrofen.module_purchase.mvp.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends BaseAdapter implements Filterable {
    private AppCompatActivity _act;
    private List<String> mList;
    /**
     * Holds the full record list while mList holds filter output. Null means no filter has run
     * since the last setNewData, so the next filter copies mList.
     */
    private ArrayList<String> mUnfilteredData;
    private ArrayFilter mFilter;
    /**
     * Guards edits to mList and mUnfilteredData against performFiltering, which Filter runs on a
     * worker thread.
     */
    private final Object mLock = new Object();

    //给适配器传递数据
    public AutoCompleteAdapter(List<String> list, AppCompatActivity act) {
        this.mList = list;
        this._act = act;
    }


    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row position, so they change whenever filtering shortens or replaces mList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Only a freshly inflated row looks up its views; a recycled row reuses the ViewHolder
        // stored in its tag.
        if (convertView == null) {
            //加载item布局文件
            convertView = View.inflate(_act, R.layout.autotext_list_item, null);
            holder = new ViewHolder();
            holder.item_name = (TextView) convertView.findViewById(R.id.item_name);
            holder.close = (ImageView) convertView.findViewById(R.id.close);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String name = mList.get(position);
        holder.item_name.setText(name);
        // Listeners are set again on each bind because a recycled row may have shown another
        // record. The click goes to whichever of the two activity types is hosting, and any other
        // host ignores it.
        holder.item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (_act instanceof SearchActivity) {
                    ((SearchActivity) _act).onRecordItemClick(name);
                }
                if (_act instanceof CustomerSearchActivity) {
                    ((CustomerSearchActivity) _act).onRecordItemClick(name);
                }
            }
        });
        //删除选中item
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position passed on is the index in the list now shown, which may be
                // filtered, not the index in the full snapshot.
                if (_act instanceof SearchActivity) {
                    ((SearchActivity) _act).onRecordItemRemove(name, position);
                }
                if (_act instanceof CustomerSearchActivity) {
                    ((CustomerSearchActivity) _act).onRecordItemRemove(name, position);
                }
            }
        });


        return convertView;
    }

    static class ViewHolder {
        TextView item_name;
        ImageView close;
        View divider;
    }

    /**
     * 重置集合数据
     *  @param list
     */
    public void setNewData(List<String> list) {
        // The list is refilled in place and the snapshot is dropped, so the next filter copies the
        // new contents from mList.
        synchronized (mLock) {
            mList.clear();
            mList.addAll(list);
            mUnfilteredData = null;
        }
        notifyDataSetChanged();
    }

    /**
     * 删除item
     * @param item
     */
    public void removeItem(String item) {
        // With an empty visible list the call returns before touching the snapshot.
        if (mList.size() < 1) return;
        synchronized (mLock) {
            // Each list loses only the first equal string. The snapshot is edited too, so a later
            // filter does not bring the record back.
            mList.remove(item);
            if (mUnfilteredData != null) {
                mUnfilteredData.remove(item);
            }
        }
        notifyDataSetChanged();
    }



    @Override
    public Filter getFilter() {
        // One filter instance is created on first use and then reused.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The snapshot is copied from mList when none is held; setNewData clears it and
            // removeItem keeps it in step.
            ArrayList<String> snapshot;
            synchronized (mLock) {
                if (mUnfilteredData == null) {
                    mUnfilteredData = new ArrayList<>(mList);
                }
                snapshot = new ArrayList<>(mUnfilteredData);
            }
            // A null or empty prefix returns a copy of the whole snapshot.
            if (prefix == null || prefix.length() == 0) {
                //  返回全部数据
                ArrayList<String> list = snapshot;
                results.values = list;
                results.count = list.size();
            } else {
                // Matching is a case-insensitive prefix test. The prefix "Ab" becomes "ab", so
                // "ABC" (lowered to "abc") is kept and "xab" is dropped; null entries are skipped.
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<String> unfilteredValues = snapshot;
                int count = unfilteredValues.size();
                ArrayList<String> mutable = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    String value = unfilteredValues.get(i);
                    if (value != null) {
                        if (value != null && value.toLowerCase().startsWith(prefixString)) {
                            mutable.add(value);
                        } else if (value != null && value.startsWith(prefixString)) {
                            mutable.add(value);
                        }
                    }
                }

                results.values = mutable;
                results.count = mutable.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            mList = (List<String>) results.values;
            // An empty result invalidates the data set instead of only reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
