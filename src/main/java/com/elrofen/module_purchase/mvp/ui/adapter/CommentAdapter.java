/*
 * Shows evaluation items as a name beside a yes/no pair of text buttons. A score of exactly 1
 * marks the yes button selected and the no button unselected; any other score does the opposite.
 * setSelectStyle swaps the left compound drawable between the selected and unselected icons.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

//评价部分
public class CommentAdapter extends BaseQuickAdapter<InstallDetailEntity.AppraiseBean,BaseViewHolder> {
    public CommentAdapter(@Nullable List<InstallDetailEntity.AppraiseBean> data) {
        super(R.layout.item_check,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallDetailEntity.AppraiseBean item) {
         helper.setText(R.id.tv_name,item.getScoreitem());
         TextView btnTrue=helper.getView(R.id.tv_true);
        TextView btnFalse=helper.getView(R.id.tv_false);
        // Only 1 counts as yes, so a score of 0, 2 or -1 all show the no button as selected.
        boolean isTrue=item.getScore()==1;
        setSelectStyle(btnFalse,!isTrue);
        setSelectStyle(btnTrue,isTrue);
    }
    private void  setSelectStyle(TextView view, boolean isSelect){
        Drawable drawable;
        if(isSelect)
            drawable=mContext.getResources().getDrawable(R.mipmap.ic_select_c);
        else
            drawable=mContext.getResources().getDrawable(R.mipmap.ic_select_d);

        // The icon is sized from a dimension resource so both buttons get the same square size.
        int pix= (int) mContext.getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        // setCompoundDrawables draws a drawable at its own bounds, so without this setBounds call
        // the icon would have empty bounds and not appear.
        drawable.setBounds(0,0,pix,pix);
        view.setCompoundDrawables(drawable,null,null,null);
    }
}
