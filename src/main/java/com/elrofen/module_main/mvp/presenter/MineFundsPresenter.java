/*
 * Backs an account funds screen. getMyFund loads a FundEntity with a loading indicator and gives
 * the view that entity, or null on error. The show methods write balances into text views and draw
 * a pie chart. showPie configures the chart and passes both amounts to setData, which turns them
 * into whole-number percentage slices with a matching color list. showPieData then styles those
 * slices and redraws. The two Typeface fields load on first use and are reused by later calls on
 * the same presenter.
 */
package com.elrofen.module_main.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.main.FundEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.PercentDoubleFormatter;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.R;
import com.elrofen.module_main.mvp.contract.MineFundsContract;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MineFundsPresenter extends BasePresenter<MineFundsContract.Model, MineFundsContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MineFundsPresenter(MineFundsContract.Model model, MineFundsContract.View rootView) {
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

    public void getMyFund() {
        // The second subscribeOn decides where doOnSubscribe runs, so showLoading runs on the main
        // thread while the request runs on io. doAfterTerminate runs after either completion or
        // error, so hideLoading is reached on both paths.
        mModel.getMyFund().subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FundEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FundEntity recommendEntityBaseResult) {
                        mRootView.getMyFundSuc(recommendEntityBaseResult);
                    }

                    // The base onError is skipped because super is not called. The view gets null
                    // and must treat it as a failed load.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getMyFundSuc(null);
                    }

                });
    }

    /**
     * Writes a two-part styled text into tv: a fixed label followed by the balance. Because money
     * + "" turns a null money into the text "null", it does not throw.
     */
    public void showCountMoney(Context mContext, TextView tv, String money) {
        tv.setText(SpannableUtils.lineFeedAndStyleSet(mContext, false, "账户余额(元)", false, money + "", true, R.color.textColor));
    }

    /**
     * Same layout as showCountMoney, but with the coupon balance label.
     */
    public void showCouponMoney(Context mContext, TextView tv, String money) {
        tv.setText(SpannableUtils.lineFeedAndStyleSet(mContext, false, "代金券余额(元)", false, money + "", true, R.color.textColor));
    }

    /**
     * Cache for the font files read from assets. showPieData fills this one and showPie fills the
     * next, so repeated redraws skip reloading.
     */
    private Typeface tfRegular;
    private Typeface tfLight;

    /**
     * Touches views, so it must be called on the main thread. money and coupon are summed as
     * doubles for the center text but narrowed to float before setData, so digits beyond float
     * precision are lost in the slices.
     */
    public void showPie(Context mContext, PieChart mChart, double money, double coupon) {
        Timber.e("饼状图初始化");
        mChart.setNoDataText("空");
        mChart.setNoDataTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // In this chart library, both radii are percentages of the chart's radius.
        mChart.setHoleRadius(77f);
        mChart.setTransparentCircleRadius(75f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(-90);
        // disable rotation of the chart by touch
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(true);

        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        if (tfLight == null) {
            tfLight = Typeface.createFromAsset(mContext.getAssets(), "OpenSans-Light.ttf");
        }
        mChart.setCenterTextTypeface(tfLight);
        // The sum is turned into a string before formatting: for example, 12.5 and 3.0 become
        // "15.5" for twoDecimalFormat. Here the amount comes before the fixed label, the reverse
        // order of the text-view helpers.
        mChart.setCenterText(SpannableUtils.lineFeedAndStyleSet(mContext, true, DataFormatUtils.twoDecimalFormat(money + coupon + ""), true, "总金额", false, R.color.common_txt_color));

        Legend l = mChart.getLegend();
        l.setEnabled(false);
        //图表设置数据
        setData(mContext, mChart, (float) money, (float) coupon);
    }

    /**
     * 设置饼状图数据
     */
    public void setData(Context mContext, PieChart mChart, float une_complete, float complete) {
        Timber.e("饼状图设置数据");
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        PieDataSet dataSet = null;
        // When both amounts are zero or below, one gray placeholder slice of value 1 fills the
        // ring. This also keeps the division below from using a zero total.
        if (une_complete <= 0 && complete <= 0) {
            entries.add(new PieEntry(1, ""));
            dataSet = new PieDataSet(entries, "pie");
            colors.add(mContext.getResources().getColor(R.color.pie_gray));
            showPieData(mContext, mChart, "0.00", dataSet, colors);
        } else {
            // Otherwise each amount becomes its share of the total in percent, rounded to two
            // decimals and then to a whole number. For example, une_complete 1 and complete 2 give
            // 33.33 and 66.67, which become 33 and 67.
            float money = une_complete + complete;
            une_complete = getFloatPointFour(une_complete / money);
            complete = getFloatPointFour(complete / money);
            // complete is added first, so it takes the first color in the list and une_complete
            // the second. The entries and colors lists must stay in the same order.
            entries.add(new PieEntry((Math.round(complete)), ""));
            entries.add(new PieEntry((Math.round(une_complete)), ""));
            dataSet = new PieDataSet(entries, "pie");
            colors.add(mContext.getResources().getColor(R.color.pie_yellow));
            colors.add(mContext.getResources().getColor(R.color.pie_green));
            showPieData(mContext, mChart, money + "", dataSet, colors);
        }
    }

    private void showPieData(Context mContext, PieChart mChart, String amount, PieDataSet dataSet, ArrayList<Integer> colors) {
        dataSet.setSliceSpace(0.5f);
        dataSet.setValueTextSize(9f);
        dataSet.setSelectionShift(6.5f);
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        if (tfRegular == null) {
            tfRegular = Typeface.createFromAsset(mContext.getAssets(), "OpenSans-Regular.ttf");
        }
        PieData pdata = new PieData(dataSet);
        pdata.setValueFormatter(new PercentDoubleFormatter());
        pdata.setValueTextSize(11f);
        // Value text reuses the slice colors list, so each label's color matches its slice.
        pdata.setValueTextColors(colors);
        pdata.setValueTypeface(tfRegular);
        mChart.setData(pdata);
        // undo all highlights
        mChart.highlightValues(null);
        // Forces a redraw so the new data and cleared highlights appear at once.
        mChart.invalidate();
    }

    /**
     * Converts a fraction to a percent with two decimals using half-up rounding: for example,
     * 0.123456 gives 12.35. Going through String.valueOf starts BigDecimal from the float's short
     * decimal text, not its exact binary value. A null input fails on unboxing, and NaN or
     * infinity make the BigDecimal constructor throw NumberFormatException.
     */
    public static Float getFloatPointFour(Float f) {
        String s = String.valueOf(f * 100);
        Timber.d("NumberUtils", s);
        BigDecimal bg = new BigDecimal(s);
        // round half up to two decimals
        bg = bg.setScale(2, BigDecimal.ROUND_HALF_UP);
        Timber.d("NumberUtils", bg + "");
        return Float.parseFloat(bg.toString());
    }

}
