/*
 * Shows a picture grid with two row kinds: type 1 pictures and type 2 a camera entry whose layout
 * gets no data here. Picture rows load from a local URI when no filename is set, otherwise from
 * the picture server URL. A picture row can show a delete mark. Deleting removes the entry from
 * the adapter data, redraws the whole list, then passes the removed entry to the optional
 * HelperDelete callback.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseMultiItemQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.model.entity.ImgSelectEntity;

import java.util.List;

/**
 * 选择图片列表
 */
public class ImgSelectAdapter extends BaseMultiItemQuickAdapter<ImgMultiEntity, BaseViewHolder> {
    private AppCompatActivity _act;
    /**
     * Optional; only the three-argument constructor sets it, and deletion still goes ahead when it
     * is null.
     */
    HelperDelete helperDelete;

    public ImgSelectAdapter(AppCompatActivity ctx, List<ImgMultiEntity> data) {
        super(data);
        _act = ctx;
        // 1 图片，2 拍照
        addItemType(1, R.layout.layout_photo_item);
        addItemType(2, R.layout.layout_photo_camera);
    }
    public ImgSelectAdapter(AppCompatActivity ctx, List<ImgMultiEntity> data, HelperDelete helperDelete) {
        super(data);
        _act = ctx;
        addItemType(1, R.layout.layout_photo_item);
        addItemType(2, R.layout.layout_photo_camera);
        this.helperDelete=helperDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgMultiEntity item) {

        // Taken at bind time, minus header rows, and used later by the delete click.
        int posit = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (item.getItemType() == 1) {
            ImgSelectEntity entity = item.getContent();
            // An empty filename selects the URI source, with ic_goods_empty shown while loading
            // and on error; otherwise the filename is turned into a server URL.
            if (TextUtils.isEmpty(entity.getFilename())) {
                ImageUtils.loadImgWithLoadingAndConnerOFURI(item.getContent().getUri(),
                        (ImageView) helper.getView(R.id.iv_picture), R.mipmap.ic_goods_empty, R.mipmap.ic_goods_empty);
            } else {
                ImageUtils.downloadImg(true, entity.getFilename(), PurchaseConfig.getPicUrl(true, entity.getFilename()), (ImageView) helper.getView(R.id.iv_picture));
            }
            if (entity.isShowDel()) {
                helper.setVisible(R.id.iv_close, true);
                helper.getView(R.id.iv_close).setOnClickListener(view -> {
                    getData().remove(posit);
                    // The whole list is refreshed rather than a single removed row, so every
                    // remaining row binds again and captures its new position.
                    notifyDataSetChanged();
                    if (helperDelete != null) {
                        helperDelete.delete(item);
                    }
                });
            } else {
                helper.setVisible(R.id.iv_close, false);
            }

        }
    }

    /**
     * Receives the removed entry after it has left the adapter data.
     */
    public interface HelperDelete {
        void delete(ImgMultiEntity img);
    }
}
