/*
 * Confirms the chosen installers. The first guide row must have an id. The second and third rows
 * are optional, and any later rows are ignored. The ids are stored on the helper, which then plans
 * work for its current bill, and the dialog is closed.
 */
package com.elrofen.module_purchase.app;

import android.app.AlertDialog;
import android.view.View;

import com.telvovio.libcommon.utils.ToastUtils;
import com.elrofen.module_purchase.mvp.model.entity.GuideBean;

class PlanWorkClickListener implements View.OnClickListener {
    final CommonBtnEventHelper helper;
    final AlertDialog dialog;

    PlanWorkClickListener(final CommonBtnEventHelper helper, final AlertDialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    public void onClick(final View view) {
        // Expects at least one row. An empty first id keeps the dialog open so the user can
        // choose.
        if (((GuideBean) this.helper.guideList.get(0)).getId().isEmpty()) {
            ToastUtils.showLongToast("请选择安装师傅");
            return;
        }
        this.helper.onestaffid = ((GuideBean) this.helper.guideList.get(0)).getId();
        // Each extra id is taken only when the list has that row and the row has a
        // real id. Otherwise the field is cleared.
        this.helper.twostaffid = "";
        this.helper.threestaffid = "";
        // Example: rows [A, blank, C] give onestaffid A, twostaffid "" and threestaffid C.
        if (this.helper.guideList.size() >= 2 && !((GuideBean) this.helper.guideList.get(1)).getId().isEmpty()) {
            this.helper.twostaffid = ((GuideBean) this.helper.guideList.get(1)).getId();
        }
        if (this.helper.guideList.size() >= 3 && !((GuideBean) this.helper.guideList.get(2)).getId().isEmpty()) {
            this.helper.threestaffid = ((GuideBean) this.helper.guideList.get(2)).getId();
        }
        this.helper.planwork(this.helper.curBillid, this.helper.onestaffid, this.helper.twostaffid, this.helper.threestaffid);
        this.dialog.dismiss();
    }
}
