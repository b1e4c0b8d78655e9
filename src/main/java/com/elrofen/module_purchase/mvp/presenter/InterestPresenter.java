/*
 * Presenter for the interest screen. It builds styled money text through SpannableUtils, shows a
 * year-bounded date picker that writes the chosen date into a TextView and posts an event bus
 * code, and forwards a balance-interest request through PurchaseDataHelper to the view. The
 * injected fields are cleared after base teardown in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.entity.purchase.BalanceInterestEntity;
import com.telvovio.libcommon.entity.purchase.BalanceInterestParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InterestContract;

import java.util.Calendar;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InterestPresenter extends BasePresenter<InterestContract.Model, InterestContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InterestPresenter(InterestContract.Model model, InterestContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public SpannableString getCountSpan(Context context, String preStr, String unilStr) {
        // Only delegates: the presenter adds no logic of its own and returns whatever
        // SpannableUtils builds.
        return SpannableUtils.leftMoneyGreen(context, preStr, unilStr);
    }

    public SpannableString getCouponSpan(Context context, String preStr, String unilStr) {
        return SpannableUtils.leftMoneyRed(context, preStr, unilStr);
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException. The
     * selectable range runs from January 1 of startYear through December 31 of endYear.
     */
    public void selectDate(Context context, TextView tv, int startYear, int endYear) {
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March comes back as 2 and becomes 3, matching the 1
        // to 12 months used by the range calls below.
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePicker datePicker = new DatePicker((Activity) context, 0);

//      设置开始时间
        datePicker.setRangeStart(startYear, 1, 1);
//      设置结束时间
        datePicker.setRangeEnd(endYear, 12, 31);
//      设置默认选中的日期
        datePicker.setSelectedItem(nowYear, nowMonth, nowDay);
        datePicker.setTopLineColor(0x99FF0000);
        datePicker.setLabelTextColor(0xff000000);
        datePicker.setDividerColor(0xff000000);
        datePicker.setDividerVisible(false);
        datePicker.setTextColor(0xff000000);
        datePicker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // Parts are joined without zero padding, so month 3 and day 5 show as year-3-5.
            tv.setText(year + "-" + month + "-" + day);
            // startYear decides the event: if it is below the current year from
            // DataUtils.getCurYear, the start-time code is sent, otherwise the end-time code. For
            // example, with a current year of N, startYear N-10 sends the start code and startYear
            // N sends the end code. Integer.parseInt throws if the year string is not numeric.
            EventBusCode.sendEvent(startYear < Integer.parseInt(DataUtils.getCurYear()) ? EventBusCode.CODE_MAIN_START_TIME : EventBusCode.CODE_MAIN_END_TIME, "");
        });
        datePicker.show();
    }


    public void getInterestAmount(BalanceInterestParam param) {
        // Only a null reply is treated specially. Any other reply is cast and forwarded as is,
        // with no status check, so the view receives failed-status entities too.
        PurchaseDataHelper.getInstance().balanceInterest(param, result -> {
            if (result == null) {
                mRootView.getDataSuc(null);
                return;
            }
            mRootView.getDataSuc((BalanceInterestEntity)result);
        });
    }
}
