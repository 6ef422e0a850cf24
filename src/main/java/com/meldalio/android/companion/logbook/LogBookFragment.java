/*
 * Shows a log book screen: a pull-to-refresh list of log entries, fed by a cursor adapter, under a
 * horizontally scrolling graph. onActivityCreated wires the action bar icons, the refresh, the
 * swipe-to-dismiss and a one-shot first-layout listener. Each of these ends in loadList, either
 * directly or by posting mLoadListRunnable. loadList replaces the adapter, sizes the overlay and
 * spacers, and initialises the graph. When the adapter reports isAboveItemTrashHold, it also makes
 * a scroll coordinator that links list, overlay and graph. Results from the edit, view and search
 * screens decide whether the list is rebuilt.
 */
package com.meldalio.android.companion.logbook;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.entry.EditEntryActivity;
import com.meldalio.android.companion.entry.ViewEntryActivity;
import com.meldalio.android.companion.search.SearchActivity;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.ItemDismissableListView;
import com.meldalio.android.companion.views.graph.HorizontalScrollGraphContainer;
import com.meldalio.android.companion.views.graph.TimeMarkerView;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.listeners.AnimatedOnClickListener;
import com.meldalio.android.net.LogEntrySyncTask;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.Calendar;

/**
 * Depends on BaseFragment for findViewById, getDataBaseHelper and the action bar visibility
 * setters. The host activity must be a MainActivity, because onActivityCreated casts to it.
 */
public class LogBookFragment extends BaseFragment
{
    private static final String TAG = LogBookFragment.class.getSimpleName();

    private ItemDismissableListView mListView;

    private LogbookPulllToRefreshView mPullToRefreshView;
    /**
     * Recreated on every loadList by createBottomSpacerView and handed to that adapter, so
     * adjustOverlayAndSpacerSize always sizes the spacer of the current adapter.
     */
    private View                      mBottomSpacerView;

    private View mOverlay;
    /**
     * Computed in adjustOverlayAndSpacerSize and passed to the adapter with setSpacerHeight.
     */
    private int  mSpacerHeight;

    /**
     * Replaced on every loadList after the previous one is detached and closed; it is also closed
     * in onDestroy.
     */
    private LogBookCursorAdapter mAdapter;

    private FrameLayout                   mFrameLayoutTimeMarker;
    private HorizontalScrollGraphContainer mGraphContainer;
    private ProgressBar                   mProgressBar;
    /**
     * Null unless the current adapter is isAboveItemTrashHold. loadList unbinds and drops it
     * before the adapter it was built with is closed.
     */
    private LogBookScrollCoordinator      mScrollCoordinator;

    // scroll position saved when an entry is opened
    private int mSavedPositionIndex = 0;
    /**
     * Pixel top of the first visible child when an entry was opened; for example -40 means that
     * row was scrolled 40 px above the list top.
     */
    private int mSavedOffsetFromTop = 0;

    /* ======================= Life Cycle ======================= */

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // With a null root, the layout_ attributes on the inflated root are not applied; the
        // fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_logbook, null);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        final MainActivity activity = (MainActivity) getActivity();

        setLogoVisibility(View.GONE);
        setDoneButtonVisibility(View.GONE);
        setChallengeButtonVisibility(View.GONE);
        setSearchButtonVisibility(View.VISIBLE);
        setAddButtonVisibility(View.VISIBLE);

        // The add icon belongs to the activity's action bar, so it is looked up on the activity,
        // and its listener is replaced each time this fragment's activity is created.
        View view = activity.findViewById(R.id.text_icon_add_actionbar);
        view.setOnClickListener(new AnimatedOnClickListener(activity)
        {
            @Override
            public void onClickPlaySound()
            {
                SoundUtil.playSound(activity, R.raw.plus);
            }

            @Override
            public void onClickAnimated(final View v)
            {
                final Intent i = new Intent(activity, EditEntryActivity.class);
                // The request code must match the branch in onActivityResult that reloads after a
                // new entry.
                startActivityForResult(i, MainActivity.REQUEST_ADD_ENTRY_TO_ENTRIES);

                // resets the saved scroll position
                mSavedPositionIndex = 0;
                mSavedOffsetFromTop = 0;
            }
        });

        ((TextView) activity.findViewById(R.id.text_actionbar)).setText(R.string.sideMenuItemEntries);

        // These views come from the fragment's own layout; mPullToRefreshView has to be assigned
        // here, before the listeners below use it.
        mFrameLayoutTimeMarker = (FrameLayout) findViewById(R.id.framelayout_time_marker);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mPullToRefreshView = (LogbookPulllToRefreshView) findViewById(R.id.pull_to_refresh_layout);
        view = activity.findViewById(R.id.text_icon_search_actionbar);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                SoundUtil.playSound(getActivity(), R.raw.searchfieldclick);
                final Intent intent = new Intent(activity, SearchActivity.class);
                // onActivityResult rebuilds the list for this request code only when the result is
                // SEARCH_ACTIVITY_ENTRY_DELETED.
                startActivityForResult(intent, SearchActivity.SEARCH_ACTIVITY_REQUEST_CODE);
            }
        });

        // The list lives inside the pull-to-refresh view, so it can only be fetched after that
        // view is found.
        mListView = mPullToRefreshView.getItemDismissableListView();
        mPullToRefreshView.setOnRefreshListener(new LogbookPulllToRefreshView.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                ((CompanionApplication) LogBookFragment.this.getActivity().getApplication())
                    .executeSynch(new LogEntrySyncTask.ShowProgress()
                    {
                        @Override
                        public void hide()
                        {
                            // The sync callback can come back after this screen has been hidden;
                            // only while visible is the refresh indicator stopped and a reload
                            // posted to the list's message queue.
                            if (isVisible())
                            {
                                mPullToRefreshView.finishRefreshing();
                                mListView.post(mLoadListRunnable);
                            }
                        }

                        @Override
                        public void onSynchUpdate(final int total, final int done)
                        {}
                    });
            }
        });

        mListView.setOnDissmissCallBack(new ItemDismissableListView.OnDismissCallback()
        {
            @Override
            public void onDismiss(final View dismissView)
            {
                // A dismiss that arrives while the activity is finishing is dropped, so nothing is
                // written to the database then.
                if (!getActivity().isFinishing())
                {
                    boolean reload = false;
                    // When the raw row count is exactly 4 before the delete, the whole list is
                    // rebuilt with loadList instead of being refreshed in place.
                    if (mAdapter.getRawCount() == 4)
                    {
                        reload = true;
                    }

                    final LogEntryItemView v = (LogEntryItemView) dismissView;

                    try
                    {
                        // mark as deleted in DB
                        getDataBaseHelper().getLogEntriesDao().saveLogEntryWithStatusDeletedAndDeleteChildren(
                            v.getLogEntry());
                    }
                    catch (final SQLException e)
                    {
                        // A failed save is only logged; the code below still refreshes or reloads
                        // the list either way.
                        MLog.e(TAG, "Error while saving log entry marked as deleted", e);
                    }

                    if (!reload)
                    {
                        // In-place path: the adapter re-reads its data and only the graph for the
                        // deleted entry's date is redrawn. The scroll correction runs 500 ms later
                        // and checks for null, because the coordinator is absent when the list is
                        // not isAboveItemTrashHold.
                        mAdapter.refresh();
                        refreshCurrentLogGraph(((LogEntryItemView) dismissView).getLogEntry().getCalendar());

                        mListView.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (mScrollCoordinator != null)
                                {
                                    mScrollCoordinator.correctScroll();
                                }
                            }
                        }, 500);
                    }
                    else
                    {
                        loadList();
                    }
                }
            }
        });

        // Runs once: the listener removes itself on the first layout and then loads the list,
        // because adjustOverlayAndSpacerSize reads mListView.getHeight(), which is 0 before
        // layout.
        mPullToRefreshView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Below API 16 only removeGlobalOnLayoutListener exists; each helper keeps one of
                // the two calls behind its TargetApi or deprecation annotation.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                {
                    removeLayoutListenerBeforeAPI16(mPullToRefreshView.getViewTreeObserver(), this);
                }
                else
                {
                    removeLayoutListenerAPI16(mPullToRefreshView.getViewTreeObserver(), this);
                }

                if (isVisible())
                {
                    loadList();
                }
            }
        });

        activity.addIgnoredViewBySlidingMenu(mPullToRefreshView);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN) private void removeLayoutListenerAPI16(
        final ViewTreeObserver viewTreeObserver, final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener)
    {
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @SuppressWarnings("deprecation") private void removeLayoutListenerBeforeAPI16(
        final ViewTreeObserver viewTreeObserver, final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener)
    {
        viewTreeObserver.removeGlobalOnLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Maps the calendar to a graph position and redraws from there. When the container returns -1
     * for that calendar, nothing is redrawn.
     */
    private void refreshCurrentLogGraph(final Calendar c)
    {
        final int i = mGraphContainer.getGraphPositonFromCalendar(c);
        if (i != -1)
        {
            mGraphContainer.refreshCurrentGraphs(i, c);
        }
    }

    /**
     * Builds the no-entry view passed to each new adapter. Its button opens the editor with the
     * same request code, and the same scroll reset, as the action bar add icon.
     */
    private View createNoEntryView()
    {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.no_entry_view, null);
        ((ImageView) view.findViewById(R.id.no_entry_monster_image)).setColorFilter(getActivity().getResources()
            .getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
        view.findViewById(R.id.new_entry_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                SoundUtil.playSound(getActivity(), R.raw.plus);
                final Intent i = new Intent(getActivity(), EditEntryActivity.class);
                startActivityForResult(i, MainActivity.REQUEST_ADD_ENTRY_TO_ENTRIES);

                // reset the saved scroll position
                mSavedPositionIndex = 0;
                mSavedOffsetFromTop = 0;
            }
        });

        return view;
    }

    /**
     * A fresh, unsized view each time; its height is set only later, by
     * adjustOverlayAndSpacerSize.
     */
    private View createBottomSpacerView()
    {
        mBottomSpacerView = new View(getActivity());

        return mBottomSpacerView;
    }

    /**
     * Rebuilds the list from scratch. The old coordinator is unbound first, and the list is
     * detached from the old adapter before that adapter is closed. Only then are the new adapter,
     * graph and coordinator built.
     */
    private void loadList()
    {
        if (mAdapter != null)
        {
            if (mScrollCoordinator != null)
            {
                mScrollCoordinator.unbindListeners();
                mScrollCoordinator = null;
            }
            mListView.setAdapter(null);
            mAdapter.close();
        }

        mAdapter = new LogBookCursorAdapter(getActivity(), getDataBaseHelper(), createNoEntryView(),
            createBottomSpacerView(), LogBookCursorAdapter.Type.LOGBOOK);

        mOverlay = findViewById(R.id.overlay);

        MLog.i(TAG, "" + mAdapter.getCount());

        Calendar mGraphContainerCalendar;

        // With isAboveItemTrashHold, the overlay and spacers are sized and the graph starts at
        // entry 0's local date, converted by CalendarUtil. Otherwise the graph starts at the
        // current time.
        if (mAdapter.isAboveItemTrashHold())
        {
            adjustOverlayAndSpacerSize();

            mGraphContainerCalendar =
                CalendarUtil.getCalendarInTimeZone(mAdapter.getLogEntry(0).getDateOfEntryLocal());
        }
        else
        {
            mGraphContainerCalendar = Calendar.getInstance();
        }

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position,
                final long id)
            {
                SoundUtil.playSound(getActivity(), R.raw.tiles);

                // The sound plays for every click, but only rows of view type 0 open an entry.
                // After the activity starts, the first visible position and its view's top are
                // saved; with no child, the offset is 0.
                if (mListView.getAdapter().getItemViewType(position) == 0)
                {
                    final LogEntry log = (LogEntry) mListView.getItemAtPosition(position);

                    final Intent intent = new Intent(getActivity(), ViewEntryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("EXTRA_LOG_ENTRY_ID", log.getId());
                    startActivityForResult(intent, MainActivity.REQUEST_SHOW_ENTRY_DETAILS);

                    mSavedPositionIndex = mListView.getFirstVisiblePosition();
                    final View firstView = mListView.getChildAt(0);
                    mSavedOffsetFromTop = firstView != null ? firstView.getTop() : 0;
                }
            }
        });

        // Set after the click listener and before the graph and coordinator are built, since the
        // coordinator receives mAdapter.
        mListView.setAdapter(mAdapter);

        final TimeMarkerView timeMarker = (TimeMarkerView) findViewById(R.id.time_marker);
        mGraphContainer = (HorizontalScrollGraphContainer) findViewById(R.id.graph_container);
        mGraphContainer.initView(getDataBaseHelper(), mGraphContainerCalendar, timeMarker);

        // Same condition that sized the overlay; below it, no coordinator links the list to the
        // graph.
        if (mAdapter.isAboveItemTrashHold())
        {
            mScrollCoordinator =
                new LogBookScrollCoordinator(getActivity(), mListView, mAdapter, mOverlay, mGraphContainer);
        }

        // A saved index of 0 counts as nothing saved, so returning to the first row falls through
        // to the graph scroll. Example: after opening row 12 whose top was at -30 px, the list
        // smooth-scrolls to position 12 with offset -30.
        if (mSavedPositionIndex != 0)
        {
            mListView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    mListView.smoothScrollToPositionFromTop(mSavedPositionIndex, mSavedOffsetFromTop);
                    makeViewsVisible();
                }
            });
        }
        else if (mAdapter.getCount() > 1)
        {
            mGraphContainer.post(new Runnable()
            {
                @Override
                public void run()
                {
                    mGraphContainer.scrollToEntry(mAdapter.getLogEntry(0));
                    makeViewsVisible();
                }
            });
        }
        else
        {
            mGraphContainer.post(new Runnable()
            {
                @Override
                public void run()
                {
                    makeViewsVisible();
                }
            });
        }
    }

    /**
     * Overlay visibility follows isAboveItemTrashHold; INVISIBLE keeps its space in the layout.
     * The progress bar is swapped for the list and time marker only while it is not yet GONE, so
     * later reloads skip that step.
     */
    private void makeViewsVisible()
    {
        if (mAdapter.isAboveItemTrashHold())
        {
            mOverlay.setVisibility(View.VISIBLE);
        }
        else
        {
            mOverlay.setVisibility(View.INVISIBLE);
        }

        if (mProgressBar.getVisibility() != View.GONE)
        {
            mProgressBar.setVisibility(View.GONE);
            mPullToRefreshView.setVisibility(View.VISIBLE);
            mFrameLayoutTimeMarker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row 1 is built offscreen and measured with mode 0 (UNSPECIFIED). The overlay gets the row
     * height minus its header plus logbook_margin. The spacer is half the list height, minus half
     * that row height, minus the header. Example: list 1000, row 300, header 60, margin 20 give
     * overlay 260 and spacer 500 - 130 - 60 = 310.
     */
    public void adjustOverlayAndSpacerSize()
    {
        if (mAdapter.isAboveItemTrashHold())
        {
            // getView with a null convertView builds a new row for position 1 and casts it to
            // LogEntryItemView.
            LogEntryItemView item = (LogEntryItemView) mAdapter.getView(1, null, mListView);

            // measure the item so its measured heights are available
            item.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));

            int headerHeight = item.getHeader().getMeasuredHeight();

            int margin = getResources().getDimensionPixelOffset(R.dimen.logbook_margin);

            int itemHeight = item.getMeasuredHeight() - headerHeight + margin;

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mOverlay.getLayoutParams();
            params.height = itemHeight;
            mOverlay.setLayoutParams(params);

            int listHeight = mListView.getHeight();
            mSpacerHeight = (listHeight / 2) - (itemHeight / 2) - headerHeight;

            MLog.v(TAG, "listHeight:" + listHeight + ", itemHeight:" + itemHeight + ", spacerHeight:" + mSpacerHeight
                + ", headerHeight:" + headerHeight);

            MLog.v(TAG, "mOverlay, bottom:" + mOverlay.getBottom() + ", top:" + mOverlay.getTop() + ", bottom:"
                + mOverlay.getBottom() + ", height:" + mOverlay.getHeight());

            FrameLayout.LayoutParams overlayParams = (FrameLayout.LayoutParams) mOverlay.getLayoutParams();
            MLog.v(TAG, "mOverlay, layoutParams.height:" + overlayParams.height);

            mAdapter.setSpacerHeight(mSpacerHeight);

            AbsListView.LayoutParams bottomSpacerparams;

            // Bottom spacer height is list height minus the overlay's current bottom plus 20; for
            // example, list 1000 and overlay bottom 400 give 620.
            bottomSpacerparams =
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, listHeight - mOverlay.getBottom()
                    + 20);

            // The method is public, so it can run before any loadList has created the spacer.
            if (mBottomSpacerView != null)
            {
                mBottomSpacerView.setLayoutParams(bottomSpacerparams);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // The adapter is null if loadList never ran, for example when the fragment is destroyed
        // before its first layout.
        if (mAdapter != null)
        {
            mAdapter.close();
        }

        super.onDestroy();
    }

    // -------------------------------------------------------------------------------------
    // Handle results from started Activities.
    // -------------------------------------------------------------------------------------
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // Each request code starts one screen (EditEntryActivity, ViewEntryActivity, SearchActivity)
        // and reloads the list only for the result listed below.
        if (requestCode == MainActivity.REQUEST_ADD_ENTRY_TO_ENTRIES)
        {
            // Only RESULT_OK reloads; a cancelled editor leaves the list as it is, although the
            // saved scroll position was already reset.
            if (resultCode == Activity.RESULT_OK)
            {
                mListView.post(mLoadListRunnable);
            }
        }
        else if (requestCode == MainActivity.REQUEST_SHOW_ENTRY_DETAILS)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // Without the extra, -1 is used and nothing reloads. Only the values 4 and 2 post
                // a reload, and both branches do the same thing.
                final int extraResult = data.getIntExtra("EXTRA_EXTRA_RESULT", -1);
                if (extraResult == 4)
                {
                    mListView.post(mLoadListRunnable);
                }
                else if (extraResult == 2)
                {
                    mListView.post(mLoadListRunnable);
                }
            }
        }
        else if (requestCode == SearchActivity.SEARCH_ACTIVITY_REQUEST_CODE)
        {
            // SearchActivity signals a reload with SEARCH_ACTIVITY_ENTRY_DELETED rather than RESULT_OK.
            if (resultCode == SearchActivity.SEARCH_ACTIVITY_ENTRY_DELETED)
            {
                mListView.post(mLoadListRunnable);
            }
        }
        else
        {
            // Request codes not started by this fragment go to BaseFragment.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shared by the refresh callback and the result handlers. Posting it defers loadList to the
     * list's message queue, and the isVisible check skips the reload if the fragment is hidden by
     * then. As a field initialiser, it exists before onActivityCreated registers any listener.
     */
    private Runnable mLoadListRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (isVisible())
            {
                loadList();
            }
        }
    };
}
