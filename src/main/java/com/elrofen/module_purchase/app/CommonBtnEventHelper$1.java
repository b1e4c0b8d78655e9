/*
 * Click handler that adds one blank guide row to the helper's shared guideList and redraws the
 * guide view for the captured install department. It does nothing but show a toast while no
 * department has been picked.
 */
package com.elrofen.module_purchase.app;

import android.content.Context;
import android.view.View;

import com.telvovio.libcommon.utils.ToastUtils;
import com.elrofen.module_purchase.mvp.model.entity.GuideBean;

class AddGuideClickListener implements View.OnClickListener {
    final CommonBtnEventHelper helper;
    final String installdeptid;
    final Context mContext;

    AddGuideClickListener(final CommonBtnEventHelper helper, final String installdeptid, final Context mContext) {
        this.helper = helper;
        this.installdeptid = installdeptid;
        this.mContext = mContext;
    }

    public void onClick(final View view) {
        if (this.installdeptid.isEmpty()) {
            ToastUtils.showShortToast("请选择安装部门");
            return;
        }
        final GuideBean bean = new GuideBean();
        // An empty id marks the row as not yet chosen. PlanWorkClickListener refuses an empty
        // first row and skips empty later rows.
        bean.setId("");
        bean.setName("请选择");
        bean.setRatios("-1");
        this.helper.guideList.add(bean);
        this.helper.setupGuideView(this.mContext, this.installdeptid);
    }
}
