/*
 * Shows day graphs in a horizontal scroll view that seems to scroll without end: a frame 1001
 * screen widths wide holds a row of five screen-wide graphs, starting at a left margin of 499
 * widths. initView fills the row with graphs for two days before through two days after the given
 * calendar's day, then scrolls to the middle one. When the user scrolls near either end of the
 * row, onScrollChanged builds the next day's graph on that side, drops the graph on the far side
 * and moves the row's margin by one width, so graphs already shown keep their on-screen positions.
 * mGraphViews mirrors the row's child order, and the first and last graph lookups read their dates
 * from it.
 */
package com.meldalio.android.companion.views.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.util.MLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HorizontalScrollGraphContainerMoveContentOnReload extends HorizontalScrollView {

    private static final String TAG = HorizontalScrollGraphContainerMoveContentOnReload.class.getSimpleName();
    /**
     * Screen width in pixels; each graph is this wide, and every scroll position below is a
     * multiple of it.
     */
    private int mDisplayWidth;
    /**
     * Current left offset of the row inside the frame; starts at 499 widths and changes by one
     * width on each reload.
     */
    private int mLinearLayoutMargin;
    private DatabaseHelper mDbHelper;
    private LinearLayout mLinearLayout;
    /**
     * Holds the same graphs as mLinearLayout's children, in the same order; addGraph and
     * removeGraph always update both together.
     */
    private List<GraphView> mGraphViews;
    private Calendar mCalenderCenter;

    public HorizontalScrollGraphContainerMoveContentOnReload(Context context) {
        this(context, null);
    }

    public HorizontalScrollGraphContainerMoveContentOnReload(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollGraphContainerMoveContentOnReload(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {

            setHorizontalScrollBarEnabled(false);
            final DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            mDisplayWidth = dm.widthPixels;

            // a very wide scrollable area: the graphs are placed in the middle of it
            FrameLayout frameLayout = new FrameLayout(context);
            // A width of 1001 widths leaves about 499 widths on each side of the five-graph row
            // for reloads to move into.
            LayoutParams fl = new LayoutParams(mDisplayWidth * 1001, LayoutParams.WRAP_CONTENT);

            frameLayout.setFocusableInTouchMode(true);
            frameLayout.setFocusable(true);

            fl.gravity = Gravity.LEFT | Gravity.TOP;
            addView(frameLayout, fl);

            mLinearLayout = new LinearLayout(context);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT | Gravity.TOP;
            mLinearLayoutMargin = mDisplayWidth * 499;
            params.setMargins(mLinearLayoutMargin, 0, 0, 0);
            frameLayout.addView(mLinearLayout, params);
            mGraphViews = new ArrayList<GraphView>(6);
        }
    }

    public void initView(DatabaseHelper dbHelper, Calendar cal) {
        mDbHelper = dbHelper;
        // Moves the caller's calendar back two days. The loop then adds one day five times, so the
        // calendar ends three days later than when it was passed in.
        cal.add(Calendar.DAY_OF_YEAR, -2);

        for (int i = 0; i < 5; i++) {
            GraphView graph = getGraphForDay(cal);
            addGraph(graph, false);
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Posted so it runs after layout. For width W the target is W*1001/2 + W/2, which is 501W
        // when W is even; for W = 1000 that is 501000. The row starts at 499W, so this is the left
        // edge of its third graph, the day passed in.
        post(new Runnable() {
            @Override
            public void run() {
                // after we've created all our views = scroll to the ones in the middle
                scrollTo(mDisplayWidth * 1001 / 2 + mDisplayWidth / 2, 0);
            }
        });
    }

    private GraphView getGraphForDay(Calendar calendarForDay) {
        final DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

        GraphView graph = new GraphView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dm.widthPixels, LayoutParams.WRAP_CONTENT);
        graph.setLayoutParams(params);
        graph.initDayGraph(mDbHelper, calendarForDay, true);

        graph.setFocusable(false);
        graph.setFocusableInTouchMode(false);
        return graph;
    }

    private void addGraph(GraphView view, boolean addAsFirst) {
        if (addAsFirst) {
            mLinearLayout.addView(view, 0);
            mGraphViews.add(0, view);
        } else {
            mLinearLayout.addView(view);
            mGraphViews.add(view);
        }
    }

    private void removeGraph(boolean removeFirst) {
        // Indexes the list, so it throws if the list is empty; graphs must have been added before
        // any removal.
        GraphView graph = removeFirst ? getFirstGraph() : getLastGraph();
        mLinearLayout.removeView(graph);
        mGraphViews.remove(graph);
    }

    private GraphView getFirstGraph() {
        return mGraphViews.get(0);
    }

    private GraphView getLastGraph() {
        return mGraphViews.get(mGraphViews.size() - 1);
    }

    @Override
    public void fling(int velocityX) {
        MLog.i("TEST OUTPUT", "fling velocity: " + velocityX);
        // Limits the fling velocity to the range -2500..2500 before the normal fling runs.
        if (velocityX > 2500)
            velocityX = 2500;
        if (velocityX < -2500)
            velocityX = -2500;
        super.fling(velocityX);
    }

    @Override
    protected void onScrollChanged(int l, int t, int old_l, int old_t) {
        super.onScrollChanged(l, t, old_l, old_t);

        MLog.i("TEST OUTPUT SCROLLED GRAPH", "newx: " + l + " oldX: " + old_l + (old_l == l ? " EQUAL !!!!" : ""));

        // The left reload triggers once scroll x drops below the middle of the row's second graph;
        // with a margin of 499W that is 500.5W. getFirstGraph needs initView to have filled the
        // list first.
        if (l < mLinearLayoutMargin + mDisplayWidth * (1.5f)) {
            // one new view is loaded on the left and the last one removed,
            // so the linear layout's left margin shrinks by one width
            MLog.i(TAG, "Loading a new graph on the LEFT");

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(getFirstGraph().getGraphDateInMillis());
            cal.add(Calendar.DAY_OF_YEAR, -1);
            addGraph(getGraphForDay(cal), true);

            // Dropping the last graph keeps the row at five graphs.
            removeGraph(false);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mLinearLayout.getLayoutParams();
            // The new graph sits left of the old first one. Shrinking the margin by one width
            // keeps the old graphs at their previous frame x: the graph at 499W stays there while
            // the margin becomes 498W, so the visible content does not jump.
            mLinearLayoutMargin -= mDisplayWidth;
            params.setMargins(mLinearLayoutMargin, 0, 0, 0);
            mLinearLayout.setLayoutParams(params);

        } else if (l > mLinearLayoutMargin + mDisplayWidth * (3.5f)) {
            // one new view is loaded on the right and the first one removed,
            // so the linear layout's left margin grows by one width
            MLog.i(TAG, "Loading a new graph on the LEFT");

            // The right reload triggers past the middle of the fourth graph, 502.5W with a margin
            // of 499W. It appends the day after the last graph, drops the first graph and grows
            // the margin by one width, for the same reason as the left reload.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(getLastGraph().getGraphDateInMillis());
            cal.add(Calendar.DAY_OF_YEAR, 1);
            addGraph(getGraphForDay(cal), false);

            removeGraph(true);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mLinearLayout.getLayoutParams();
            mLinearLayoutMargin += mDisplayWidth;
            params.setMargins(mLinearLayoutMargin, 0, 0, 0);
            mLinearLayout.setLayoutParams(params);
        }
    }
}
