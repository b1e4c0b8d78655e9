/*
 * Shows picture filenames as images loaded through the picture server URL, hiding the delete mark
 * in each row.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.widget.ImageView;

import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

/**
 * 显示图片的列表
 */

public class ImgShowAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setVisible(R.id.iv_close,false);
        ImageUtils.downloadImg(true,item,PurchaseConfig.getPicUrl(true,item),(ImageView)helper.getView(R.id.iv_picture));
    }

    protected ImgShowAdapter() {
        // Starts with no data; being protected, it can be called only from this package or a
        // subclass.
        super(null);
    }
}
