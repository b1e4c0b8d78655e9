/*
 * Renders a yes/no checklist in which each string is a name and a flag of 1 or 0, separated by a
 * comma. In read mode the marks come from each string's flag. After setCheck(true) they come from
 * _checkTags, which the caller supplies with one tag per row through set_checkTags and reads back
 * through get_checkTags after the user taps. Taps change tags and marks only in editable mode.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.ArrayList;
import java.util.List;

public class InstallCheckAdapter extends BaseQuickAdapter<String,BaseViewHolder>{


    public InstallCheckAdapter(@Nullable List<String> data) {
        super(R.layout.item_check, data);
    }


    public ArrayList<String> get_checkTags() {
        return _checkTags;
    }

    public void set_checkTags(ArrayList<String> _checkTags) {
        this._checkTags = _checkTags;
    }

    private ArrayList<String> _checkTags;
    private boolean isCheck = false; // 作为field是否可点击

    public void setCheck(boolean check) {
        isCheck = check;
    }

    // 每项格式为 "名称,是否选中(1/0)"
    @Override
    protected void convert(final BaseViewHolder helper, String bean) {
        // The part before the first comma is the name; in read mode each string also needs a
        // second part, since index 1 is read as the flag.
        helper.setText(R.id.tv_name, bean.split(",")[0]);
        // In editable mode no marks are drawn from the item; marks are drawn from _checkTags, and
        // clicks draw marks and record them into _checkTags.
        if (!isCheck) {
            // Any flag other than 1 marks the false option; for example, 名称,0 and 名称,x both check
            // tv_false.
            setSelectStyle((TextView) helper.getView(R.id.tv_true), bean.split(",")[1].equals("1"));
            setSelectStyle((TextView) helper.getView(R.id.tv_false), !bean.split(",")[1].equals("1"));
        } else {
            // Looked up by layout position, so _checkTags needs at least as many entries as there
            // are rows; a tag that is neither 1 nor 0 leaves both options unmarked.
            String tag = _checkTags.get(helper.getLayoutPosition());
            setSelectStyle((TextView) helper.getView(R.id.tv_true), "1".equals(tag));
            setSelectStyle((TextView) helper.getView(R.id.tv_false), "0".equals(tag));
        }
        // Captured at bind time, so a tap writes to the tag slot of the row as it was when bound.
        final int   position  = helper.getLayoutPosition();
        helper.getView(R.id.tv_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck) {
                    _checkTags.set(position  ,"1");
                    setSelectStyle((TextView) helper.getView(R.id.tv_true), true);
                    setSelectStyle((TextView) helper.getView(R.id.tv_false), false);
                }
            }
        });
        helper.getView(R.id.tv_false).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck) {
                    _checkTags.set(position  ,"0");
                    setSelectStyle((TextView) helper.getView(R.id.tv_true), false);
                    setSelectStyle((TextView) helper.getView(R.id.tv_false), true);
                }
            }
        });
    }
    /**
     * Swaps the left drawable between ic_select_c and ic_select_d. setCompoundDrawables uses the
     * drawable's bounds, so each one is sized to the same square dimension first.
     */
    private void setSelectStyle(TextView tv, boolean isChecked) {
        Drawable drawable;
        if (isChecked) {
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_select_c);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_select_d);
        }
        // 设置大小
        int wh = (int) mContext.getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        // 设置显示的位置
        drawable.setBounds(0, 0, wh, wh);
        tv.setCompoundDrawables(drawable, null, null, null);
    }

}
