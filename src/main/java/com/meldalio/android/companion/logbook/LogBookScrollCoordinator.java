/*
 * Keeps the vertical logbook list and the horizontal graph scrolled to the same moment in time.
 * Touch listeners on each view record which one the user is driving, and only scroll events from
 * that side move the other. A logbook scroll finds the row under the overlay's vertical middle and
 * scrolls the graph to its entry. A graph scroll looks up the adapter position nearest the new
 * time and smooth-scrolls the list there. After a fling, a finger lift, a graph-driven jump or the
 * list coming to rest, a delayed correction nudges the list so the center row lines up with the
 * overlay, and the overlay background is recolored from the centered entry's blood glucose value.
 */
package com.meldalio.android.companion.logbook;

import com.meldalio.android.companion.entry.LiveReadonlyEntry;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.formatter.BloodGlucoseFormatter;
import com.meldalio.android.companion.tiles.HorizontalScrollTileSwipeableContainer;
import com.meldalio.android.companion.views.graph.HorizontalScrollGraphContainer;
import com.meldalio.android.companion.views.simplescrollviews.SimpleHorizontalScrollView;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.validators.BloodGlucoseValidator;
import com.meldalio.android.util.MLog;

/**
 * handles the coordination between graph and logbook
 */
public class LogBookScrollCoordinator {

    private Context mContext;
    // mListView references the logbook
    private ListView mListView;
    private LogBookCursorAdapter mAdapter;
    private HorizontalScrollGraphContainer mGraphContainer;
    private int mSpacerHeight;
    private View mOverlay;
    /**
     * True while a correction scroll is pending or running; while set, logbook scroll events do
     * not move the graph, and any touch on the list or graph clears it.
     */
    private boolean mIsCorrectionScroll;

    /**
     * Each touch on one view sets its own flag and clears the other's, so at most one view is
     * treated as the scroll source.
     */
    private volatile boolean mIsScrolledByGraph = false;
    private volatile boolean mIsScrolledByLogBook = false;
    private static final String TAG = LogBookScrollCoordinator.class.getSimpleName();
    private ListViewScrollTracker mScrollTracker;

    /**
     * Set on every pass of the onScroll loop, so if no child covers the overlay middle it holds
     * the last visible child; correctScroll aligns whatever is stored here.
     */
    private View mCenterView = null;
    private int scrolled = 0;
    public static final int NO_POSITION_FOUND = -1;

    /**
     * Last position the graph made the list scroll to; repeated graph events that map to the same
     * row do not restart the smooth scroll.
     */
    private volatile int mCurrentPos = 1;
    public static final int CORRECT_SCROLL_DELAY = 300;

    public LogBookScrollCoordinator(Context context, ListView listView, LogBookCursorAdapter adapter,
                                    View overlay, HorizontalScrollGraphContainer graphContainer) {
        mContext = context;
        mListView = listView;
        mAdapter = adapter;
        mGraphContainer = graphContainer;
        mOverlay = overlay;
        mScrollTracker = new ListViewScrollTracker(mListView);
        mSpacerHeight = mAdapter.getSpacerHeight();

        mListView.setOnScrollListener(mOnScrollListenerList);
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking removes the pointer index bits, leaving only the action code.
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                //if user scrolls log set mIsScrolledByLogBook to true, does not change when programmatically scrolling
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    mIsScrolledByLogBook = true;
                    mIsScrolledByGraph = false;
                    if (mIsCorrectionScroll) {
                        mIsCorrectionScroll = false;
                    }
                }
                // Returning false leaves the touch to the list's own scrolling.
                return false;
            }
        });

        mGraphContainer.setOnFlingListener(new HorizontalScrollGraphContainer.OnFlingListener() {
            @Override
            public void onFlingStarted() {

            }

            @Override
            public void onFlingEnded() {
                // Removing before posting keeps at most one pending correction, and each new fling
                // end restarts the full delay.
                mListView.removeCallbacks(mCorrectScrollRunnable);
                mIsCorrectionScroll = true;
                mListView.postDelayed(mCorrectScrollRunnable, CORRECT_SCROLL_DELAY);
            }
        });

        mGraphContainer.setMyOnDownOrMoveListener(new SimpleHorizontalScrollView.MyOnDownMoveorUpListener() {
            @Override
            public void onDownOrMove() {
                mIsScrolledByGraph = true;
                mIsScrolledByLogBook = false;
                mIsCorrectionScroll = false;

            }

            @Override
            public void onUp() {
                //correction scroll with delay to wait for the graph to scroll trough his immediate scroll effect
                mListView.removeCallbacks(mCorrectScrollRunnable);
                mIsCorrectionScroll = true;
                mListView.postDelayed(mCorrectScrollRunnable, CORRECT_SCROLL_DELAY);
            }
        });

        // Example: the user drags the graph and the adapter reports position 12 while mCurrentPos
        // is 5; the correction is rescheduled, row 12 scrolls to the overlay's top offset and
        // mCurrentPos becomes 12, so later events that still map to 12 do nothing.
        mOnScrollListenerGraph = new HorizontalScrollGraphContainer.OnScrollToTimeListener() {
            @Override
            public void onScroll(long newTime) {
                // mIsScrolledByLogBook: scrolling the logbook should only result in scrolling graph
                // !mIsScrolledByGraph: programatically scrolling the graph should never result in log book scrolling
                if (!mIsScrolledByLogBook && mIsScrolledByGraph) {
                    // only avoid the listview scrolling if it have not already been scrolled to the position to scroll to
                    int closestPos = mAdapter.getPositionOfItemClosestTo(newTime);
                    if (closestPos != NO_POSITION_FOUND && closestPos != mCurrentPos) {
                        //correction scroll with delay to wait for the graph to scroll trough his immediate scroll effect
                        mListView.removeCallbacks(mCorrectScrollRunnable);
                        mIsCorrectionScroll = true;
                        mListView.postDelayed(mCorrectScrollRunnable, CORRECT_SCROLL_DELAY);

                        // The second argument is the row's target distance from the list top, so
                        // the row's top lines up with the overlay's top.
                        mListView.smoothScrollToPositionFromTop(closestPos, mOverlay.getTop());
                        mCurrentPos = closestPos;
                    }
                }
            }
        };
        mGraphContainer.setOnScrollToTimeListener(mOnScrollListenerGraph);
    }

    private AbsListView.OnScrollListener mOnScrollListenerList = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            mAdapter.getView(mAdapter.getCount() - 1, null, mListView);
            // once the logbook comes to rest, schedule a correction scroll
            if (scrollState == SCROLL_STATE_IDLE && !mIsScrolledByGraph) {
                mListView.removeCallbacks(mCorrectScrollRunnable);
                mListView.postDelayed(mCorrectScrollRunnable, CORRECT_SCROLL_DELAY);
            }
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // Runs on every scroll event, before the center row is searched.
            adjustMonsterImage();
            // find the child lying under the vertical center of the overlay
            int middleY = mOverlay.getTop() + mOverlay.getHeight() / 2;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mOverlay.getLayoutParams();
            // The range is half-open, so a middle that falls exactly on a row boundary belongs to
            // the lower row.
            for (int i = 0, childCount = mListView.getChildCount(); i < childCount; i++) {
                mCenterView = mListView.getChildAt(i);
                int viewTop = mCenterView.getTop();
                int viewBottom = mCenterView.getTop() + mCenterView.getHeight();
                if (middleY >= viewTop && middleY < viewBottom) {
                    if (mCenterView instanceof LogEntryItemView) {

                        LogEntryItemView item = (LogEntryItemView) mCenterView;
                        BloodGlucoseFormatter bloodGlucoseFormatter = new BloodGlucoseFormatter(mContext);
                        bloodGlucoseFormatter.setLogEntry(item.getLogEntry());
                        // The validator is built with the user's unit setting, and the formatter
                        // maps its verdict to the overlay drawable for this value.
                        BloodGlucoseValidator validator = new BloodGlucoseValidator(LiveReadonlyEntry.of(item.getLogEntry()), TherapySettings.getInstance(mContext).isUnitMgDl());
                        int overlayResId = bloodGlucoseFormatter.getOverlayResourceIdForValue(validator);
                        // setBackground exists from API 16; older versions use
                        // setBackgroundDrawable.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mOverlay.setBackground(mContext.getResources().getDrawable(overlayResId));
                        } else {
                            mOverlay.setBackgroundDrawable(mContext.getResources().getDrawable(overlayResId));
                        }

                    }

                    // scroll the graph to the specific time

                    // only react on the scrolling if we can really guarantee that the logbook is the
                    // only scrolling container
                    if (!mIsScrolledByGraph && mIsScrolledByLogBook) {
                        // Rows without a tile container leave the graph where it is.
                        final HorizontalScrollTileSwipeableContainer tileContainer = (HorizontalScrollTileSwipeableContainer) mCenterView.findViewById(R.id.tile_container);
                        if (tileContainer != null) {
                            final LogEntry centerEntry = tileContainer.getEntry();

                            // While a correction is running the list moves programmatically, and
                            // the graph is not moved to follow it.
                            if (!mIsCorrectionScroll) {
                                // Posting runs the graph scroll after this scroll callback has
                                // returned.
                                mGraphContainer.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mGraphContainer.scrollToEntry(centerEntry);
                                    }
                                });
                            }
                        }
                    }
                    // Only the first child covering the middle is handled.
                    break;
                }

            }
        }
    };

    /**
     * If the first visible child is the pulled image, it recomputes its visible height against the
     * second child and redraws; with fewer than two children nothing happens.
     */
    private void adjustMonsterImage() {
        if (mListView.getChildAt(0) instanceof PulledMonsterImageView) {
            PulledMonsterImageView child = (PulledMonsterImageView) mListView.getChildAt(0);
            if (child != null) {
                View secondChild = mListView.getChildAt(1);
                if (secondChild != null) {
                    child.calculateVisibleHeightAndDraw(mListView, secondChild);
                }
            }
        }
    }

    private HorizontalScrollGraphContainer.OnScrollToTimeListener mOnScrollListenerGraph;

    /**
     * Only the graph time listener and the list scroll listener are cleared; the touch, fling and
     * down/up listeners set in the constructor stay attached.
     */
    public void unbindListeners() {
        // stop listening to the graph and the logbook
        mGraphContainer.setOnScrollToTimeListener(null);
        mListView.setOnScrollListener(null);
    }

    /**
     * Example: a center row with top 400 and height 120 ends at 520, an overlay with top 380 and
     * height 120 ends at 500, and with a margin of 8 the list scrolls by 520 - 500 + 8 = 28 px
     * over 300 ms. Nothing happens when the center row is the last visible child or the offset is
     * zero.
     */
    public void correctScroll() {
        if (mCenterView != null && mCenterView != mListView.getChildAt(mListView.getChildCount() - 1)) {
            // align the bottom of the center view with the bottom of the overlay, plus the logbook margin
            int correctionPos = mCenterView.getTop() + mCenterView.getHeight() - (mOverlay.getTop() + mOverlay.getHeight()) + mContext.getResources().getDimensionPixelOffset(R.dimen.logbook_margin);

            if (correctionPos != 0) {
                MLog.i(TAG, "Beginn Correction Scroll");
                mListView.smoothScrollBy(correctionPos, CORRECT_SCROLL_DELAY);
            }
        }
    }

    /**
     * If the graph is still scrolling when this runs, the correction is skipped, not rescheduled.
     */
    private Runnable mCorrectScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mGraphContainer.isScrollerFinished()) {
                correctScroll();
            }
        }
    };
}
