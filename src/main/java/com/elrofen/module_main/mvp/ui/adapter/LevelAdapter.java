/*
 * Binds each dashboard card from a MultiEntity whose content is a LevelEntity: it sets the title
 * and date, chooses between the empty text, a ranking list and a pie chart, and then fills the
 * chosen body. Ranking cards get a fresh LevelBaseAdapter subclass, picked by card type, on every
 * bind; the area card draws a pie and a text legend from a PieEntity. A tap on the date label
 * builds a DateSelectDialog, and on confirm its dates, period code and the card's module code go
 * back to the fragment.
 */
package com.elrofen.module_main.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseMultiItemQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_main.R;
import com.elrofen.module_main.mvp.model.entity.BookInfo;
import com.elrofen.module_main.mvp.model.entity.GradeInfo;
import com.elrofen.module_main.mvp.model.entity.LevelEntity;
import com.elrofen.module_main.mvp.model.entity.PieEntity;
import com.elrofen.module_main.mvp.model.entity.PieInfo;
import com.elrofen.module_main.mvp.model.entity.ProductInfo;
import com.elrofen.module_main.mvp.ui.dialog.DateSelectDialog;
import com.elrofen.module_main.mvp.ui.fragment.HomeFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking cards under the home chart, one row per card (HomePresenter builds them). Head
 * office: 1 dealer orders, 2 product sales, 3 area shares. Dealer: 4 stores, 5 staff, 6 product
 * sales, 7 customer orders, 8 dealer orders. Each card's date label opens DateSelectDialog, and
 * the chosen period reloads that card through HomeFragment.refreshByDate. Both dashboards use
 * the same card layout, so isHead changes nothing here.
 */
public class LevelAdapter extends BaseMultiItemQuickAdapter<MultiEntity, BaseViewHolder> {

    /**
     * Slice colours, reused in order: the seventh area gets the first colour again, since 6 % 6 =
     * 0.
     */
    private static final int[] AREA_COLORS = {0xFF3F8CFF, 0xFFFFB020, 0xFF2EC27E, 0xFFE5484D, 0xFF8E6CEF, 0xFF00A3BF};

    private final HomeFragment _fragment;

    public LevelAdapter(HomeFragment fragment, List<MultiEntity> data, boolean isHead) {
        super(data);
        _fragment = fragment;
        // Every type maps to the same layout, so convert, not the layout, decides which parts of
        // the card show.
        for (int type = 1; type <= 8; type++) {
            addItemType(type, R.layout.item_level);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiEntity item) {
        LevelEntity level = (LevelEntity) item.getContentItem();
        helper.setText(R.id.tv_title, level.getName());
        helper.setText(R.id.tv_date, isBlank(level.getCurDate()) ? "今天" : level.getCurDate());
        // The listener is set again on every bind, so a recycled holder always opens the dialog
        // for its current card's module.
        helper.getView(R.id.tv_date).setOnClickListener(v -> selectDate(moduleOf(item.getItemType())));

        RecyclerView list = helper.getView(R.id.recycle_rank);
        PieChart pieChart = helper.getView(R.id.pie_chart);
        TextView areas = helper.getView(R.id.tv_area);
        Object content = level.getContentItem();
        boolean isPie = item.getItemType() == 3;
        // Only null content or an empty List counts as empty; a PieEntity with an empty area list
        // does not, and reaches showAreas.
        boolean empty = content == null || (content instanceof List && ((List<?>) content).isEmpty());
        helper.setVisible(R.id.tv_empty, empty);
        // All three bodies get their visibility set on each bind, since a holder may be recycled
        // between a pie card and a list card.
        list.setVisibility(!isPie && !empty ? View.VISIBLE : View.GONE);
        pieChart.setVisibility(isPie && !empty ? View.VISIBLE : View.GONE);
        areas.setVisibility(isPie && !empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        if (isPie) {
            showAreas(pieChart, areas, (PieEntity) content);
            return;
        }
        // A new layout manager and inner adapter are made on every bind; the inner list is rebuilt
        // rather than updated.
        list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        list.setAdapter(rankAdapter(item.getItemType(), content));
    }

    @SuppressWarnings("unchecked")
    private LevelBaseAdapter<?> rankAdapter(int type, Object content) {
        // Type 3 never reaches here because convert returns after the pie; types 1 and 8 fall to
        // default and use BookProductAdapter without the staff column.
        switch (type) {
            case 2:
            case 6:
                return new ProductSalAdapter((List<ProductInfo>) content);
            case 4:
            case 5:
                return new GradeAdapter((List<GradeInfo>) content);
            case 7:
                // Only card 7, the customer orders, shows the salesman column.
                return new BookProductAdapter((List<BookInfo>) content).setShowStaff(true);
            default:
                return new BookProductAdapter((List<BookInfo>) content);
        }
    }

    private void showAreas(PieChart chart, TextView areas, PieEntity pie) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        StringBuilder lines = new StringBuilder();
        List<PieInfo> infos = pie.getList();
        for (int i = 0; i < infos.size(); i++) {
            PieInfo info = infos.get(i);
            // The slice size is the rate rounded through twoDecimalFormat and parsed back to a
            // float, while the legend line below shows the raw rate.
            entries.add(new PieEntry(Float.parseFloat(DataFormatUtils.twoDecimalFormat(info.getRate())), info.getAreaname()));
            colors.add(AREA_COLORS[i % AREA_COLORS.length]);
            // One line per area with no newline before the first: area name, two spaces, rate,
            // "%", two spaces, the currency symbol, then the amount at two decimals.
            lines.append(i == 0 ? "" : "\n").append(info.getAreaname()).append("  ").append(info.getRate())
                    .append("%  ").append(mContext.getResources().getString(R.string.common_rmb_symbol))
                    .append(DataFormatUtils.twoDecimalFormat(info.getAmount()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        // Slice values and the chart legend are turned off; the rates and amounts appear in the
        // TextView instead.
        dataSet.setDrawValues(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setHoleColor(Color.WHITE);
        chart.setCenterText("总金额\n" + DataFormatUtils.twoDecimalFormat(pie.getAllmoney()));
        chart.setData(new PieData(dataSet));
        chart.invalidate();
        areas.setText(lines.toString());
    }

    /**
     * The module name refreshByDate takes for a card type: 3, 4, 5 for the first three cards of
     * either dashboard, 6 and 7 for the dealer's customer and dealer order rankings.
     */
    private String moduleOf(int type) {
        // For example, type 2 (head-office product sales) and type 5 (dealer staff) both give "4",
        // while types 3 and 6 fall to the default "5".
        switch (type) {
            case 1:
            case 4:
                return "3";
            case 2:
            case 5:
                return "4";
            case 7:
                return "6";
            case 8:
                return "7";
            default:
                return "5";
        }
    }

    private void selectDate(String module) {
        // Built fresh on each tap, so no period choice carries over from one card to another.
        DateSelectDialog dialog = new DateSelectDialog().setDatas("取消", "确定");
        dialog.show(_fragment.getChildFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick(String content) {
                        // content is "start,end"; the dialog's period code says which preset.
                        String[] dates = content.split(",", -1);
                        // The split uses limit -1, so a trailing empty part survives: "a," gives
                        // two entries, not one. getCurPosition is read only after the user
                        // confirms.
                        _fragment.refreshByDate(module, dates, dialog.getCurPosition());
                    }

                    @Override
                    public void dialogCalcel() {

                    }
                });
    }

    /**
     * Only null and "" count as blank; a string of spaces does not.
     */
    private static boolean isBlank(String s) {
        return s == null || s.isEmpty();
    }
}
