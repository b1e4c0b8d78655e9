/*
 * Shows the call records of an install detail, one row each with its time, connection state,
 * creator and labelled duration.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

public class CallRecordAdapter extends BaseQuickAdapter<InstallDetailEntity.CallRecordBean, BaseViewHolder> {
    public CallRecordAdapter(@Nullable List<InstallDetailEntity.CallRecordBean> data) {
        super(R.layout.item_call_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallDetailEntity.CallRecordBean item) {
        helper.setText(R.id.tv_time, item.getDatetime());
        // Only status 1 shows the connected text; any other value, 0 included, shows the
        // not-connected text.
        helper.setText(R.id.tv_state, item.getStatus() == 1?"已接通":"未接通");
        helper.setText(R.id.tv_user, item.getCreateuser());
        // The duration label is put in front of the raw time value, with no formatting of that
        // value.
        helper.setText(R.id.tv_long, "时长：" + item.getTime());
    }
}
