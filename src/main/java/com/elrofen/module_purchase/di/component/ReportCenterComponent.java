package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.mvp.contract.ReportCenterContract;
import com.elrofen.module_purchase.mvp.ui.activity.ReportCenterActivity;

/**
 * Built once per ReportCenterActivity. No @Component here: DaggerReportCenterComponent is checked in,
 * and the processor would write a second one.
 */
public interface ReportCenterComponent {
    void inject(ReportCenterActivity activity);

    interface Builder {
        Builder view(ReportCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReportCenterComponent build();
    }
}
