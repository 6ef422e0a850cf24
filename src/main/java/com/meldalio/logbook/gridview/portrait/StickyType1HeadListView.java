package com.meldalio.logbook.gridview.portrait;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryExtensionsKt;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.logbook.R;
import com.meldalio.logbook.gridview.list.LogbookListDayAdapter;
import com.meldalio.logbook.gridview.list.sectionhead.LogbookSectionHeaderView;
import com.meldalio.android.util.GuiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list view to have a sticky type 1 header
 */
public class StickyType1HeadListView extends FrameLayout {

    public static final String TAG = "StickyType1HeadListView";

    private final ListView mListView;
    private final LogbookSectionHeaderView mHeader;

    private View nextHeaderChild = null;

    private final boolean ignoreListener = false;
    private final List<AbsListView.OnScrollListener> mScrollListeners = new ArrayList<>();
    private ListAdapter adapter = null;

    // Keeps track of the current section header date. The header view is updated
    // whenever this date changes
    private String currentHeadDate = "";

    // Aim view
    private final ImageView aimView;
    private final AimRunnable aimRunnable;

    public StickyType1HeadListView(final Context context) {
        this(context, null, 0);
    }

    public StickyType1HeadListView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are added in drawing order: the list, then the aim view, then the sticky header on
     * top.
     */
    public StickyType1HeadListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        aimRunnable = new AimRunnable();

        mListView = new ListView(context);
        addView(mListView);

        Bitmap image = BitmapFactory.decodeResource(context.getResources(), R.drawable.white_circles);
        // 16 dp doubled is the aim circle's diameter. The -200 dp translation keeps the circle off
        // screen until it is first aimed.
        int diameter = GuiUtil.getPixelFromDp(getContext(), 16) * 2;
        Bitmap scaled = Bitmap.createScaledBitmap(image, diameter, diameter, true);
        aimView = new ImageView(context);
        aimView.setImageBitmap(scaled);
        addView(aimView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        aimView.setTranslationX(GuiUtil.getPixelFromDp(context, -200));
        aimView.setTranslationY(GuiUtil.getPixelFromDp(context, -200));

        mHeader = new LogbookSectionHeaderView(context);
        mHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mHeader);
        // The header stays hidden until onScroll finds a section to show.
        mHeader.setVisibility(INVISIBLE);
        mHeader.setAlpha(0.95f);

        // This is the list's only scroll listener. The sticky header is updated first, then the
        // added listeners in the order they were registered, so they see the header already
        // changed.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                for (AbsListView.OnScrollListener onScrollListener : mScrollListeners) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                StickyType1HeadListView.this.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                for (AbsListView.OnScrollListener onScrollListener : mScrollListeners) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });

        // Removes the list's default divider and uses a transparent selector.
        mListView.setDivider(null);
        mListView.setSelector(R.color.full_transparent);
    }

    /**
     * Mirrors the section header of the topmost list item into the floating header and pushes the
     * header up as the next section approaches.
     */
    private void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean hasHeaders = false;
        // The list wraps its adapter in HeaderViewListAdapter when it has header views. Positions
        // are then shifted by one, which is why every lookup below subtracts 1.
        if (mListView.getAdapter() instanceof HeaderViewListAdapter) {
            hasHeaders = true;
        }
        if (mListView.getAdapter() != null) {
            ListAdapter tmpAdapter = mListView.getAdapter();
            if(hasHeaders) {
                tmpAdapter = ((HeaderViewListAdapter) tmpAdapter).getWrappedAdapter();
            }
            adapter = tmpAdapter;
        }
        // With header views present, the sticky header is hidden while the list's own header is at
        // the top or fewer than two children are laid out.
        if (hasHeaders && (listView.getChildCount() < 2 || firstVisibleItem == 0)) {
            // We do not show the divider when exceptionally there are less than two items in
            // the list and only when the first item is visible
            mHeader.setVisibility(INVISIBLE);
            return;
        } else {
            if (listView.getChildCount() == 0) {
                mHeader.setVisibility(INVISIBLE);
                return;
            }
        }

        // An adapter cached from an earlier scroll is reused while the list has none.
        if (adapter == null) {
            return;
        }

        mHeader.setVisibility(VISIBLE);

        LogEntry logEntry = null;
        String headDate = "";

        // From the first visible item find the header date and create / update the
        // header view date

        View firstVisibleChild = listView.getChildAt(0);
        if (firstVisibleChild == null) {
            return;
        }
        // Detects pixel movement of the top child. Pushing the header is only recalculated when
        // this top changes.
        boolean scrollHasChanged = (firstVisibleChild.getTop() != lasFirstItemTop);

        lasFirstItemTop = firstVisibleChild.getTop();

        // Determine the date key of the section at the top of the list
        if (mHeader.getCurrentPeriod() == Statistic.Period.DAY) {
            logEntry = (LogEntry) adapter.getItem(hasHeaders ? firstVisibleItem - 1 : firstVisibleItem);
            headDate = String.valueOf(LogEntryExtensionsKt.getEntryDayStartEpochCurrentTimezone(
                    logEntry));
        } else {
            // A statistic item has no log entry, so its time is used as the key to compare
            Statistic statistic = (Statistic) adapter.getItem(hasHeaders ? firstVisibleItem - 1 : firstVisibleItem);
            headDate = statistic.getTime();
        }

        // The header is rebuilt only when the section key changes. Long.parseLong is valid here
        // only because DAY keys come from a long.
        if (!currentHeadDate.equals(headDate)) {
            // Each list item carries its own section header view as a tag. The sticky copy takes
            // its scroll position and details button visibility from it.
            final LogbookSectionHeaderView sectionHeader = (LogbookSectionHeaderView) listView.getChildAt(0)
                    .getTag(R.id.logbook_list_section_header);

            // If one of the days, in daily mode, has changed we update the header
            // of this view with the day details
            if (mHeader.getCurrentPeriod() == Statistic.Period.DAY) {
                ((LogbookListDayAdapter) adapter).getBloodGlucoseAverageColorFromDay(mHeader,
                        hasHeaders ? firstVisibleItem - 1 : firstVisibleItem, Long.parseLong(headDate));
                int trendArrowId = ((LogbookListDayAdapter) adapter).getBloodGlucoseAverageDirectionFromDay(hasHeaders ? firstVisibleItem - 1
                                : firstVisibleItem, Long.parseLong(headDate));

                mHeader.initView(logEntry, trendArrowId);
                mHeader.scrollStatisticView(sectionHeader.getViewScrolled());
                mHeader.getStatisticsDetails().setVisibility(View.GONE);
            } else {
                // If we added an average section head in the list I update the view
                mHeader.initView(
                        (Statistic) adapter.getItem(hasHeaders ? firstVisibleItem - 1 : firstVisibleItem));
                mHeader.scrollStatisticView(sectionHeader.getViewScrolled());
                mHeader.getStatisticsDetails().setVisibility(View.GONE);
            }

            mHeader.getBtnShowDetails()
                    .setVisibility(sectionHeader.getBtnShowDetails().getVisibility());

            mHeader.setOnStatisticExpandListener(new LogbookSectionHeaderView.OnStatisticExpandListener() {
                @Override
                public void onStatisticExpand(final boolean isExpanded) {
                    // Reads the top child when the click happens, not when the listener is set.
                    LogbookSectionHeaderView nextHeader = (LogbookSectionHeaderView) listView.getChildAt(
                            0).getTag(R.id.logbook_list_section_header);
                    if (isExpanded) {
                        // Opening the sticky header: if the in-list header is collapsed, it is
                        // clicked instead so its animation runs, and nothing else is done.
                        if (nextHeader.getVisibility() == View.VISIBLE
                                && nextHeader.getStatisticsDetails().getVisibility() == View.GONE) {
                            // If the detail view of the next section is not visible
                            // we perform a click action that will apply the same animation
                            // as if the user would open the detail view
                            nextHeader.getBtnShowDetails().performClick();
                            return;
                        }

                        // if there is a next header make sure that the details card is still visible
                        if (nextHeaderChild != null) {
                            if (nextHeaderChild.getTop() < 0) {
                                return;
                            }
                            // The part of the details card covered by the next header. Example:
                            // card 300, next header top 250, sticky bottom 100 gives 150, so the
                            // content moves down 150 px over 500 ms.
                            int offStatistics = mHeader.getStatisticsDetails().getHeight() - (nextHeaderChild.getTop() - mHeader.getBottom());
                            if (offStatistics > 0) {
                                final int OPEN_DETAILS_SCROLL_DURATION = 500;
                                listView.smoothScrollBy(-offStatistics, OPEN_DETAILS_SCROLL_DURATION);
                            }
                        }
                    } else {
                        // If the detail view of the next section is visible
                        // we perform a click action that will apply the same animation
                        // as if the user would close the detail view
                        if (nextHeader.getVisibility() == View.VISIBLE
                                && nextHeader.getStatisticsDetails().getVisibility() == View.VISIBLE) {
                            nextHeader.getBtnShowDetails().performClick();

                            mHeader.scrollStatisticView(nextHeader.getViewScrolled());
                        }
                    }
                }
            });
            currentHeadDate = headDate;
        }

        LogbookSectionHeaderView view = (LogbookSectionHeaderView) firstVisibleChild.getTag(R.id.logbook_list_section_header);
        if (view != null) {
            // If the in-list header under the sticky one has its details open, the sticky header
            // is opened too so both match.
            if (view.getVisibility() == View.VISIBLE
                    && view.getStatisticsDetails().getVisibility() == View.VISIBLE
                    && mHeader.getStatisticsDetails().getVisibility() != View.VISIBLE) {
                mHeader.getBtnShowDetails().performClick();
            }
        }

        // Keep the next view escorted at the bottom of the header while it is scrolling
        if (scrollHasChanged) {
            View headerNextChild = null;
            nextHeaderChild = null;
            if (mHeader.getCurrentPeriod() == Statistic.Period.DAY) {
                // The next header view is a bit tricky. Searching in the first three next
                // items we search for a view with header tag.
                for (int nextIndex = 1; nextIndex < 3; nextIndex++) {
                    View candidate = listView.getChildAt(nextIndex);
                    if (candidate == null) {
                        break;
                    }
                    Boolean hasHeader = (Boolean) candidate.getTag(R.id.has_section_header);
                    if (hasHeader != null && hasHeader) {//is it a header view?
                        nextHeaderChild = candidate;
                        headerNextChild = candidate;
                        break;
                    }
                }
            } else {
                headerNextChild = listView.getChildAt(1);
            }

            // Pushes the sticky header up by the overlap. Example: header 120 high, next header
            // top 80 gives translation -40.
            if (headerNextChild != null && headerNextChild.getTop() < mHeader.getHeight()) {
                // The header view is also being escorted when in statistics more we show the next
                // header (that is now when used as average container) when it is getting close
                // to the current header we escort it
                mHeader.setTranslationY(-(mHeader.getHeight() - headerNextChild.getTop()));
            } else {
                mHeader.setTranslationY(0);
            }
        }
    }

    /**
     * Remove the expanded statistics view when presents
     */
    public void hideHeaderStatistic() {
        mHeader.getStatisticsDetails().setVisibility(GONE);
    }

    /**
     * This runnable will wait after scrolling stops and highlight the entry whose time
     * matches the time aimed in the graph
     */
    private class AimRunnable implements Runnable {
        /**
         * The time that the aim view is pointing out
         */
        public long aimTime = 0;

        /**
         * Highlights the first laid-out child whose epoch tag equals aimTime and stops there, even
         * when that child has no separator.
         */
        @Override
        public void run() {
            for (int i = 0; i < mListView.getChildCount(); i++) {
                View item = mListView.getChildAt(i);
                if (item != null) {
                    Long epochValue = (Long) item.getTag(R.id.epoch_timestamp_tag);
                    if (epochValue != null) {
                        if (aimTime == epochValue) {
                            View view = mListView.getChildAt(i).findViewById(
                                    R.id.layout_separator);
                            if (view == null) {
                                break;
                            }
                            aimView(view);
                            break;
                        }
                    }
                }
            }
        }
        /**
         * Place the aim view on the given item
         *
         * @param view the view to center the aim view on
         */
        private void aimView(View view) {
            int location[] = new int[2];
            view.getLocationOnScreen(location);

            int locationParent[] = new int[2];
            getLocationOnScreen(locationParent);

            int width = (location[0] - locationParent[0]) + (view.getWidth() - aimView.getWidth())
                    / 2;
            // The size difference halved centres the circle on the separator. Example: separator
            // 40 high, circle 64 gives -12.
            int height = location[1] - locationParent[1] + (view.getHeight() - aimView.getHeight()) / 2;
            aimView.setTranslationX(width);
            aimView.setTranslationY(height);

            aimView.setVisibility(View.VISIBLE);
            // Fades the circle in from fully transparent.
            aimView.setAlpha(0f);
            aimView.animate().alpha(1f);
        }
    }

    /**
     * Reset the aim view and sets time to aim to
     */
    public void resetAimCircle(long time) {
        // Debounce: every call hides the circle and cancels the pending run, so the highlight
        // appears only after 700 ms without further calls, that is once scrolling settles.
        aimView.setVisibility(View.INVISIBLE);
        aimRunnable.aimTime = time;
        removeCallbacks(aimRunnable);
        postDelayed(aimRunnable, 700);
    }

    /*GETTERS AND LISTENERS*/

    public ListView getListView() {
        return mListView;
    }

    public void addListener(final AbsListView.OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void setOnDateClickedListener(final LogbookSectionHeaderView.OnDateClickedListener l) {
        mHeader.setOnDateClickedListener(l);
    }

    public LogbookSectionHeaderView getHeader() {
        return mHeader;
    }

    /**
     * Top of the first visible child from the previous onScroll, used to detect pixel movement.
     */
    private int lasFirstItemTop = 0;

    /**
     * Resets the head value
     */
    public void refreshHeader() {
        // Resets the current date to force a new loading of the header
        // view
        currentHeadDate = "";
        mHeader.getStatisticsDetails().setVisibility(GONE);
    }

    public ImageView getAimView() {
        return aimView;
    }

    public void scrollToTop() {
        if (mListView == null) return;
        mListView.smoothScrollToPositionFromTop(0, 0);
    }
}
