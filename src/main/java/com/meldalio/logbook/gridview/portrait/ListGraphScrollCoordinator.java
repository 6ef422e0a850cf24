/*
 * Keeps an entry list and a time-based graph scrolled to matching positions in both directions.
 * While the graph is touched or flung, its visible time range moves the list through the adapter.
 * While the list is touched, flung after a touch, or flagged for a refresh, the list's scroll
 * offset between its top two entries is turned into a time for the graph. The last-state fields
 * shared by both listeners decide which side currently drives the other. A separate list listener
 * aims the highlight circle at the graph's middle entry after each list scroll.
 */
package com.meldalio.logbook.gridview.portrait;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.logbook.gridview.graph.LogBookParentGraphView;
import com.meldalio.logbook.gridview.list.LogbookListDayAdapter;
import com.meldalio.monitoring.log.Log;

import java.sql.SQLException;

/**
 * Coordinates the scrolling of the entry list and the graph view.
 */
public class ListGraphScrollCoordinator {

    public static final String TAG = "ListGraphScrollCoordinator";
    
    private final StickyType1HeadListView mStickyType1HeadListView;
    private final ListView mEntryListView;
    private final LogBookParentGraphView mGraphView;
    /**
     * Read once at construction and never updated; every top-child offset below is measured
     * against it.
     */
    private final int mListTopPosition;
    private final LogbookListDayAdapter mAdapter;
    /**
     * Stays TOUCH_SCROLL through a fling that follows a touch, so the list keeps driving the graph
     * until it goes idle.
     */
    private int last_list_state = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    private int last_graph_state = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * One-shot flag: lets the next list onScroll update the graph without a touch, then is cleared
     * there.
     */
    private boolean listWillRefreshOnce = false;
    private boolean ignore_list_IDLEAndFling = false;

    private boolean enabled = true;

    public ListGraphScrollCoordinator(final StickyType1HeadListView stickyType1HeadListView,
                                      final LogbookListDayAdapter adapter,
                                      final LogBookParentGraphView graphView) {

        mStickyType1HeadListView = stickyType1HeadListView;
        mEntryListView = stickyType1HeadListView.getListView();
        mGraphView = graphView;
        mListTopPosition = stickyType1HeadListView.getTop();
        mAdapter = adapter;
        stickyType1HeadListView.addListener(mListOnScrollListener);
        stickyType1HeadListView.addListener(aimViewListener);
        graphView.addOnScrollListener(mGraphScrollListener);

        // Returns false so the list still handles every event. ACTION_DOWN idles the graph so it
        // stops moving the list, and ACTION_MOVE marks the list as touch-scrolling before its own
        // state callback arrives.
        mEntryListView.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if( !enabled ) {
                    return false;
                }

                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN ) {
                    ignore_list_IDLEAndFling = false;
                    mGraphView.forceIDLE();
                } else if ( motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE ) {
                    last_list_state = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                }
                return false;
            }
        }) ;
    }

    private final LogBookParentGraphView.OnScrollListener mGraphScrollListener = new LogBookParentGraphView.OnScrollListener() {
        @Override
        public void onScroll(long left, long right) {
            if( !enabled ) {
                return;
            }

            if (last_graph_state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // only follow the graph while it is being touched or flung
                return;
            }

            // Midpoint of the visible window, e.g. left 1000 and right 5000 give 1000 + 2000 =
            // 3000.
            long time = left + (right - left) / 2;
            try {
                mAdapter.scrollToPositionOfListNearToTheGivenTime(time);
            } catch (SQLException e) {
                // On failure the list stays where it was and scrolling continues.
                Log.INSTANCE.logNonFatalCrash(e, "Failed to scroll list");
            }
        }

        @Override
        public void onScrollStateChanged(int scrollState) {
            if( !enabled ) {
                return;
            }

            if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                mEntryListView.scrollBy(0, 0);
                ignore_list_IDLEAndFling = false;
            }
            // Any non-idle state lets onScroll above move the list; IDLE stops it.
            last_graph_state = scrollState;
        }

    };

    /**
     * Call before the list data changes so the next list scroll resyncs the graph once, even
     * without a touch.
     */
    public void listWillRefreshOnce() {
        listWillRefreshOnce = true;
    }

    private final AbsListView.OnScrollListener mListOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            if( !enabled ) {
                return;
            }

            if (ignore_list_IDLEAndFling
                    && (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)) {
                return;
            }

            ignore_list_IDLEAndFling = false;

            // A touch idles the graph. A fling right after a touch keeps TOUCH_SCROLL. Any other
            // state is recorded as is, which stops onScroll from driving the graph.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                // list is being touched
                mGraphView.forceIDLE();
            } else if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING
                    && last_list_state == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ) {
                last_list_state = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                return;
            }
            last_list_state = scrollState;
        }

        @Override
        public void onScroll(AbsListView absListView, int first, int visible, int total) {
            if( !enabled ) {
                return;
            }

            if (last_list_state != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && !listWillRefreshOnce) {
                // we only want to perform when the list is being touched or a refresh was requested
                return;
            }
            listWillRefreshOnce = false;
            int firstPosition = first;
            int firstPositionStartY = 0;
            int firstPositionHeight = 0;

            View currentTopChild = absListView.getChildAt(0);
            if (currentTopChild == null) {
                return;
            }

            // Row 0 holds a header as its first child, whose height is subtracted. Example: header
            // 40, row 140, offset 100 gives startY 60 within entry 0 (height 100). Offset 160
            // gives startY 120, which is past the entry, so position 1 is used with startY 20.
            if (firstPosition == 0) {
                int header_Height = ((ViewGroup) currentTopChild).getChildAt(0).getHeight();
                int header_listTopPosition_diff = Math
                        .abs(currentTopChild.getTop() - mListTopPosition);

                firstPositionStartY = header_listTopPosition_diff - header_Height;
                firstPositionHeight = currentTopChild.getHeight() - header_Height;
                if (firstPositionStartY < 0) {
                    firstPosition = 0;
                    firstPositionStartY = 0;
                } else if (firstPositionStartY < firstPositionHeight) {
                    firstPosition = 0;
                } else {
                    firstPosition = 1;
                    firstPositionStartY -= firstPositionHeight;
                }

            } else {
                firstPositionStartY = Math.abs(currentTopChild.getTop() - mListTopPosition);
                firstPositionHeight = currentTopChild.getHeight();
            }

            LogEntry entry = (LogEntry) mAdapter.getItem(firstPosition);
            LogEntry entryNext = (LogEntry) mAdapter.getItem(firstPosition + 1);
            // With no next entry, the graph is aimed at the top entry's own date minus the same
            // offset.
            if(entry == null && entryNext == null){
                return;
            }
            if(entry != null && entryNext != null && entry.getDateOfEntryLocal() != null && entryNext.getDateOfEntryLocal() != null) {

                long timeDiff = entry.getDateOfEntryLocal() - entryNext.getDateOfEntryLocal();
                // Interpolates between the two entries' dates by the scrolled fraction, then
                // subtracts 3600 * 12. Example: entry 100000, next 90000, startY 25 of 100 gives
                // 100000 - 2500 - 43200 = 54300.
                long timeGraphDiff = (long) (entry.getDateOfEntryLocal()
                        - (1.0 * firstPositionStartY / firstPositionHeight) * timeDiff - 3600 * 12);
                mGraphView.setScrollTo(timeGraphDiff);
            } else if(entry != null && entry.getDateOfEntryLocal() != null){
                mGraphView.setScrollTo(entry.getDateOfEntryLocal() - 60 * 60 * 12);
            }
        }
    };

    /**
     * On every list scroll, aims at the graph's middle entry, or passes time 0 when there is none
     * or it lies outside the graph's left and right times. resetAimCircle hides the circle and
     * reposts its delayed placement, so only the last scroll within the delay places it.
     */
    private final AbsListView.OnScrollListener aimViewListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            if( !enabled ) {
                return;
            }

            LogEntry middleLogEntry = mGraphView.getMiddleLogEntryFromDailyGraph();
            if (middleLogEntry == null) {
                mStickyType1HeadListView.resetAimCircle(0);
                return;
            }

            long middle = middleLogEntry.getDateOfEntryLocal();
            if (middle < mGraphView.getLeftTime() || middle > mGraphView.getRightTime()) {
                mStickyType1HeadListView.resetAimCircle(0);
            } else {
                mStickyType1HeadListView.resetAimCircle(middle);
            }
        }
    };

    /**
     * Only gates the listeners and the touch listener; they stay registered, and state recorded
     * before disabling is kept.
     */
    public void setEnabled(boolean b) {
        enabled = b;
    }
}
