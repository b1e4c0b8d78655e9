/*
 * Draws the chart tooltip for a highlighted point. Candle entries show their high formatted with
 * no decimals; other entries get text from getShowContent, built from the mode string and the
 * first line data set. The text is set before the superclass refresh, which lays the marker out
 * with the new content. getOffset then places the box centred above the touched point.
 */
package com.elrofen.module_main.mvp.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.elrofen.module_main.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public class MyMarkerView extends MarkerView {
    private String type = "0";
    private ArrayList<ILineDataSet> lineSet = null;
    private String[] mActivities;
    private TextView tvContent;

    public MyMarkerView(Context context, int layoutResource, String type, ArrayList<ILineDataSet> iLineDataSets) {
        super(context, layoutResource);
        this.type = type;
        lineSet = iLineDataSets;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    public void setmActivities(String[] mActivities) {
        this.mActivities = mActivities;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String tvTxt;
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            tvTxt = "" + Utils.formatNumber(ce.getHigh(), 0, true);
            tvContent.setText(tvTxt);
        } else {
            tvTxt = getShowContent(e.getX(), e.getY());
            tvContent.setText(tvTxt);
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the box left by half its width and up by its full height. For example, a 200×80
        // marker gets the offset (-100, -80), which puts its bottom centre on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    private String getShowContent(float X, float Y) {
        String txt = "";

        // Mode "0" prints the value as a float and mode "1" truncates it to an int; any other mode
        // returns an empty string. With a data set, X is used as an index into its entries, so X =
        // 3.0 reads entries.get(3) rather than the Y passed in. Without a data set, the raw Y is
        // shown.
        switch (type) {
            case "0":
                if (lineSet != null) {
                    LineDataSet set = (LineDataSet) lineSet.get(0);
                    ArrayList<Entry> entries = (ArrayList<Entry>) set.getValues();
                    if (entries != null) {
                        txt = "成交金额: " + entries.get((int) X).getY() + "元";
                    }
                } else {
                    txt = Y + "";
                }
                break;
            case "1":
                if (lineSet != null) {
                    LineDataSet set = (LineDataSet) lineSet.get(0);
                    ArrayList<Entry> entries = (ArrayList<Entry>) set.getValues();
                    if (entries != null) {
                        txt = "成交额: " + (int) entries.get((int) X).getY() + "元";
                    }
                } else {
                    txt = Y + "";
                }
                break;
        }
        return txt;
    }
}
