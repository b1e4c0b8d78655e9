/*
 * Robolectric tests for the multi-type list adapter with a header, and for SwipeToLoadLayout. The
 * adapter test lays a RecyclerView out by hand so holders are bound. It then checks that counts,
 * view types and bound text include the header, while click positions and data edits index the
 * data list without it. The layout tests drive refresh and load-more through the setters and
 * through synthesized vertical drags. They drain the main looper before each count check, so the
 * checks hold whether listener calls are made at once or posted.
 */
package com.telvovio.libcommon.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.widgets.recycleadapter.BaseMultiItemQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.recycleadapter.entity.MultiItemEntity;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The list adapter and the pull-to-refresh layout that the list screens stand on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListWidgetsTest {

    /**
     * A list item whose type picks the layout registered with addItemType.
     */
    static class Row implements MultiItemEntity {
        final int type;
        final String text;

        Row(int type, String text) {
            this.type = type;
            this.text = text;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    /** Like the screens' adapters: one layout per type, rows filled by convert. */
    static class RowAdapter extends BaseMultiItemQuickAdapter<Row, BaseViewHolder> {
        /**
         * Both platform layouts contain android.R.id.text1, so convert can fill the same id
         * whatever the row's type.
         */
        RowAdapter(List<Row> data) {
            super(data);
            addItemType(1, android.R.layout.simple_list_item_1);
            addItemType(2, android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, Row item) {
            // The null text of the third row is expected to bind as an empty string, as the
            // assertion on position 3 requires.
            helper.setText(android.R.id.text1, checkStr(item.text));
        }
    }

    /**
     * JUnit builds a new test instance per test method, so each test gets its own set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Measuring and laying out at 480 by 800 right away makes the RecyclerView create and bind its
     * holders without waiting for a frame. It returns null for other views, which the layout test
     * ignores.
     */
    private RecyclerView show(View list) {
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list instanceof RecyclerView ? (RecyclerView) list : null;
    }

    @Test
    public void typesPositionsAndClicksCountTheHeaderOut() {
        RowAdapter adapter = new RowAdapter(new ArrayList<>(Arrays.asList(
                new Row(1, "a"), new Row(2, "b"), new Row(1, null))));
        TextView header = new TextView(activity);
        adapter.addHeaderView(header);
        // One-element arrays let the lambda record the click, because captured locals must be
        // effectively final.
        int[] clicked = {-1};
        Row[] clickedRow = {null};
        adapter.setOnItemClickListener((a, view, position) -> {
            clicked[0] = position;
            clickedRow[0] = a.getItem(position);
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        show(list);

        // Three rows plus one header give 4 adapter positions.
        assertEquals(4, adapter.getItemCount());
        assertEquals(1, adapter.getHeaderLayoutCount());
        // The header takes position 0, so data index 0 (type 1) sits at position 1 and data index
        // 1 (type 2) at position 2.
        assertEquals(BaseQuickAdapter.HEADER_VIEW, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(2));
        View rowB = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("b", ((TextView) rowB.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("", ((TextView) list.findViewHolderForAdapterPosition(3).itemView
                .findViewById(android.R.id.text1)).getText().toString());

        // The view at adapter position 2 reports position 1, because the header is subtracted
        // before the listener is called. getItem(1) then returns "b".
        rowB.performClick();
        assertEquals(1, clicked[0]);
        assertEquals("b", clickedRow[0].text);

        // remove takes a data index: 0 drops "a", not the header, leaving b and null before "c" is
        // appended.
        adapter.remove(0);
        adapter.addData(Arrays.asList(new Row(2, "c")));
        assertEquals(Arrays.asList("b", null, "c"), texts(adapter.getData()));
        // "c" is data index 2, so it appears at adapter position 3 with its type 2.
        assertEquals(2, adapter.getItemViewType(3));
        // A null list is taken as empty, so only the header remains.
        adapter.setNewData(null);
        assertEquals(1, adapter.getItemCount());
    }

    private static List<String> texts(List<Row> rows) {
        List<String> out = new ArrayList<>();
        for (Row r : rows) out.add(r.text);
        return out;
    }

    /**
     * Counts each listener call, so the test can check that a state change fires exactly once.
     */
    static class Calls implements OnRefreshListener {
        int refresh;
        int loadMore;

        @Override
        public void onRefresh() {
            refresh++;
        }

        @Override
        public void onLoadMore() {
            loadMore++;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refreshAndLoadMoreCallTheListenerOncePerState() {
        SwipeToLoadLayout layout = new SwipeToLoadLayout(activity);
        Calls calls = new Calls();
        layout.setOnRefreshListener(calls);

        layout.setRefreshing(true);
        // Setting refreshing again while already refreshing must not call onRefresh a second time.
        layout.setRefreshing(true);
        layout.setLoadingMore(true); // ignored while refreshing
        idle();
        assertEquals(1, calls.refresh);
        assertEquals(0, calls.loadMore);

        layout.setRefreshing(false);
        // Once refreshing has ended, load-more is accepted and fires once.
        layout.setLoadingMore(true);
        idle();
        assertEquals(1, calls.loadMore);
        layout.setLoadingMore(false);

        layout.setLoadMoreEnabled(false);
        // With load-more disabled, the request neither calls the listener nor sets the loading
        // state.
        layout.setLoadingMore(true);
        idle();
        assertEquals(1, calls.loadMore);
        assertFalse(layout.isLoadingMore());
    }

    @Test
    public void pullingDownAtTheTopRefreshesAndPullingUpAtTheEndLoadsMore() {
        SwipeToLoadLayout layout = new SwipeToLoadLayout(activity);
        // The RecyclerView holds no items, so it cannot scroll either way, and both pulls fall
        // through to the layout's own gesture handling.
        RecyclerView target = new RecyclerView(activity);
        target.setLayoutManager(new LinearLayoutManager(activity));
        layout.addView(target, new FrameLayout.LayoutParams(-1, -1));
        Calls calls = new Calls();
        layout.setOnRefreshListener(calls);
        show(layout);

        // A 400-pixel pull down starts a refresh and leaves the layout refreshing.
        drag(layout, 100, 500);
        idle();
        assertEquals(1, calls.refresh);
        assertTrue(layout.isRefreshing());

        layout.setRefreshing(false);
        // A 400-pixel pull up starts load-more, after refreshing has been ended.
        drag(layout, 500, 100);
        idle();
        assertEquals(1, calls.loadMore);

        layout.setLoadingMore(false);
        drag(layout, 100, 130); // too short
        idle();
        // The 30-pixel pull leaves the refresh count at 1.
        assertEquals(1, calls.refresh);
    }

    /**
     * Sends a down event, five evenly spaced moves 10 ms apart, and an up event at 60 ms, all at x
     * 100, so the gesture is purely vertical. From 100 to 500, the moves land at 180, 260, 340,
     * 420 and 500.
     */
    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
