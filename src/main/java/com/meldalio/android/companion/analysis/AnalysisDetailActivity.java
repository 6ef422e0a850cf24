/*
 * Shows a detail screen for one analysis period: onCreate reads the log entries, their statistics,
 * the start time, the title and the challenges from an Object array held by CompanionApplication,
 * and builds one AnalysisDetailItemView per graph in a scrolling container. The views are built
 * once, on the first window focus change, and onDestroy clears the array again. For the MONTH type
 * the data is split into calendar weeks, newest first. Extra queries widen the range to cover the
 * whole first and last week, and each week with data gets its own week graph. Scrolling loads the
 * images of tile containers that are on screen and unloads the others.
 */
package com.meldalio.android.companion.analysis;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.analysis.AnalysisOverviewItemView.Type;
import com.meldalio.android.companion.challenges.ChallengeCacheHelper;
import com.meldalio.android.companion.tiles.HorizontalScrollImageTileContainer;
import com.meldalio.android.companion.views.graph.GraphView;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.LogEntriesMath;
import com.meldalio.android.util.MLog;
import com.meldalio.android.views.VerticalScrollView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**Analysis screen showing details of a graph and statistic. */
public class AnalysisDetailActivity extends BaseActivity implements VerticalScrollView.OnScrollChangedListener{

    private static final String TAG = AnalysisDetailActivity.class.getSimpleName();

    /**
     * Positions in the shared Object array; whoever fills the array before starting this activity
     * must use the same indices, since onCreate casts each slot to a fixed type.
     */
    public static int SHARED_OBJECT_ARRAY_TYPE = 0;
    public static int SHARED_OBJECT_ARRAY_LOG_ENTRIES = 1;
    public static int SHARED_OBJECT_ARRAY_LOG_ENTRIES_MATH = 2;
    public static int SHARED_OBJECT_ARRAY_FROM_EPOCH_SECONDS = 3;
    public static int SHARED_OBJECT_ARRAY_TITLE = 4;
    public static int SHARED_OBJECT_ARRAY_CHALLENGES = 5;

    private LogEntriesMath mMath;
    private List<Challenge> mChallenges;
    private List<LogEntry> mEntries;
    /**
     * Set once initView has run, so later focus changes don't add the detail views a second time.
     */
    private boolean viewLoaded = false;
    /**
     * Stays null until addDetailView adds the first view, which keeps onScrollChanged doing
     * nothing before then.
     */
    private LinearLayout mContainer;
    private VerticalScrollView mScrollView;
    private Long mFromEpochSeconds;
    private AnalysisOverviewItemView.Type mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_analysis_detail);
        super.onCreate(savedInstanceState);

        final Object[] sharedObj = (Object[]) ((CompanionApplication)getApplication()).getSharedObject();

        // Without the shared array there is nothing to show, so the activity closes with
        // RESULT_CANCELED; the return keeps onCreate from indexing a null array.
        if (sharedObj == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        } else {
            mType = (Type) sharedObj[SHARED_OBJECT_ARRAY_TYPE];
            mEntries = (List<LogEntry>) sharedObj[SHARED_OBJECT_ARRAY_LOG_ENTRIES];
            mMath = (LogEntriesMath) sharedObj[SHARED_OBJECT_ARRAY_LOG_ENTRIES_MATH];
            mFromEpochSeconds = (Long) sharedObj[SHARED_OBJECT_ARRAY_FROM_EPOCH_SECONDS];
            String title = (String) sharedObj[SHARED_OBJECT_ARRAY_TITLE];
            mChallenges = (List<Challenge>) sharedObj[SHARED_OBJECT_ARRAY_CHALLENGES];
            mScrollView = (VerticalScrollView)findViewById(R.id.settings_scroll_view);
            mScrollView.setOnScrollChangedListener(this);
            setTitle(title);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The views are built here, once the window has focus, rather than in onCreate; the posted
        // call runs after layout, so tiles that are visible at start load their images without
        // waiting for a scroll.
        if (!viewLoaded) {
            initView(mType, mEntries, mMath, mFromEpochSeconds, mChallenges);
            viewLoaded = true;

            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    onScrollChanged(0, 0, 0, 0);
                }
            });
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if(mContainer != null && mContainer.getChildCount() != 0){
            Rect scrollBounds = new Rect();
            mScrollView.getHitRect(scrollBounds);

            for(int i=0, n=mContainer.getChildCount(); i < n; i++){
                View child = mContainer.getChildAt(i);
                if(child instanceof AnalysisDetailItemView){
                    HorizontalScrollImageTileContainer imageContainer = ((AnalysisDetailItemView)child).getImageTileContainer();
                    // getLocalVisibleRect overwrites scrollBounds with the container's visible
                    // part and returns whether any of it is on screen; visible containers load
                    // their images and hidden ones release them.
                    if (imageContainer.getLocalVisibleRect(scrollBounds)) {
                        imageContainer.loadVisibleImages();
                    }else{
                        imageContainer.unloadImages();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        ((CompanionApplication)getApplication()).setSharedObject(null);
        super.onDestroy();
    }



    private void initView(Type type, List<LogEntry> entries, LogEntriesMath math, long from, List<Challenge> challenges) {

        final GraphView.Type graphType;

        // MONTH has no case of its own and falls to the default, so each month week is drawn as a
        // WEEK graph; the other types get one graph over all their data.
        switch (type) {
            case LAST_24H:
                graphType = GraphView.Type.LAST_24_HOURS;
                break;
            case LAST_7_DAYS:
                graphType = GraphView.Type.WEEK;
                break;
            case LAST_14_DAYS:
                graphType = GraphView.Type.TWO_WEEKS;
                break;
            default:
                graphType = GraphView.Type.WEEK;
                break;
        }

        if (type != Type.MONTH) {
            addDetailView(graphType, entries, math, from, challenges);
        } else {
            // Split logentries by weeks
            List<List<LogEntry>> weekLists = getLogEntriesPerWeek(entries, from);

            // Split challenges by weeks
            List<List<Challenge>> weekListChallenges = getChallengesPerWeek(challenges, from);

            // The week lists from both helpers are paired by index; both are newest first and both
            // start from the end of the week that holds the month's last day.
            for (int i = 0; i < weekLists.size(); i++) {
                List<LogEntry> weekEntries = weekLists.get(i);
                List<Challenge> weekChallenges = weekListChallenges.get(i);

                if (weekEntries.size() > 0 || weekChallenges.size() > 0) {
                    long time = 0;

                    // Both lists are newest first, so element 0 is the latest item of the week;
                    // the later of the two decides which week the graph is anchored on.
                    if (weekEntries.size() > 0 && weekChallenges.size() > 0) {
                        // Take newest date to show on graph view
                        time = weekEntries.get(0).getDateOfEntryLocal() > weekChallenges.get(0).getFinishedAt() ?
                                weekEntries.get(0).getDateOfEntryLocal() :
                                weekChallenges.get(0).getFinishedAt();
                    } else if (weekEntries.size() > 0) {
                        time = weekEntries.get(0).getDateOfEntryLocal();
                    } else if (weekChallenges.get(0).getFinishedAt() > 0) {
                        time = weekChallenges.get(0).getFinishedAt();
                    }

                    // time stays 0 when a week holds only challenges whose first finish time is
                    // not positive, and such a week gets no graph.
                    if (time != 0) {
                        // Moves time back to the first day of its week at midnight; with weeks
                        // starting Monday, a Thursday 15:20 entry gives that Monday 00:00, which
                        // is passed as the week graph's start.
                        Calendar cal = CalendarUtil.getCalendarInTimeZone(time);
                        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                        cal.set(Calendar.HOUR_OF_DAY, 0);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.SECOND, 0);
                        // Each week gets fresh statistics built from its own entries instead of
                        // the month-wide math passed in.
                        addDetailView(graphType, weekEntries, new LogEntriesMath(weekEntries, TherapySettings.getInstance(this)), CalendarUtil.getEpochSecondInTimeZone(cal), weekChallenges);
                    }
                }
            }
        }
        // The progress indicator is hidden once all graphs are added, whether or not any week
        // produced one.
        if(!isFinishing()) {
          findViewById(R.id.progress).setVisibility(View.GONE);
        }
    }

    private void addDetailView(GraphView.Type graphType, List<LogEntry> entries, LogEntriesMath math, long from, List<Challenge> challenges) {
      if(!isFinishing()) {
    		AnalysisDetailItemView detailItemView = new AnalysisDetailItemView(this);
    		detailItemView.initView(entries, math, graphType, from, challenges);
    		// The container is looked up on each call and stored, which is what turns on the work
    		// in onScrollChanged.
    		mContainer = (LinearLayout) findViewById(R.id.container_analysis_details);
    		mContainer.addView(detailItemView);
      }
    }

    /**
     * Splits the list of challenges in lists per week, adding the won challenges
     * of the partial weeks at the start and end of the month.
     *
     * @param challengeList List of challenges to split into lists per week
     * @return List of lists, one per week, newest week first.
     */
    private List<List<Challenge>> getChallengesPerWeek(List<Challenge> challengeList, long from) {
        List<List<Challenge>> allChallengesSeparatedPerWeek;

        allChallengesSeparatedPerWeek = new ArrayList<>();

        Calendar cal = CalendarUtil.getCalendarInTimeZone(from);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        // weekStart holds the last second of the selected month and is the lower bound of the
        // query for won challenges after the month.
        long weekStart = CalendarUtil.getEpochSecondInTimeZone(cal);

        // Tricky workaround to get the last day of the week for any given date
        cal.add(Calendar.DAY_OF_YEAR, -((cal.get(Calendar.DAY_OF_WEEK) + 7 - cal.getFirstDayOfWeek()) % 7) + 6);
        // The step before this moves cal to the last day of the month's final week: (DAY_OF_WEEK +
        // 7 - firstDayOfWeek) % 7 is the day's index in its week, 0 to 6, and adding 6 minus that
        // index reaches the week's end. With weeks starting Monday (2) and a month ending on a
        // Wednesday (4), the index is 2 and cal moves 4 days to Sunday 23:59:59.
        long to = CalendarUtil.getEpochSecondInTimeZone(cal);

        // Fetch all won challenges after the end of the selected month up to the end of its last week
        challengeList.addAll(0, ChallengeCacheHelper.getWonChallenges(this, weekStart, to));

        // Starts again from from and finds the first day of the week that contains it; the time of
        // day of from is kept.
        cal = CalendarUtil.getCalendarInTimeZone(from);

        // Start of the first week of the month
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());

        long newFrom = CalendarUtil.getEpochSecondInTimeZone(cal);

        // Fetch all won challenges from the start of the first week up to the start of the selected month
        challengeList.addAll(ChallengeCacheHelper.getWonChallenges(this, newFrom, from));

        // Won challenges were put in front of the caller's own list and at its back; sorting by
        // finish time, newest first, gives the order the week split below depends on.
        Collections.sort(challengeList, new Comparator<Challenge>() {
            @Override
            public int compare(Challenge c1, Challenge c2) {
                if (c1.getFinishedAt() > c2.getFinishedAt()) return -1;
                if (c1.getFinishedAt() < c2.getFinishedAt()) return 1;
                return 0;
            }
        });

        // Split into weeks (604800 seconds = one week)
        List<Challenge> currentList = new ArrayList<>();
        // to is the end of the week being filled, and a challenge belongs to that week when it
        // finished within the 604800 seconds before to. Otherwise the current week is closed and
        // to steps back one week at a time, adding an empty list for each week without a
        // challenge. A challenge 10 days before to closes week 0, moves to back one week and
        // starts week 1.
        for (int i = 0; i < challengeList.size(); i++) {
            Challenge c = challengeList.get(i);
            if (to - 604800L <= c.getFinishedAt()) {
                currentList.add(c);
            } else {
                allChallengesSeparatedPerWeek.add(currentList);
                currentList = new ArrayList<>();
                to -= 604800L;
                while (to - 604800L > c.getFinishedAt()) {
                    to -= 604800L;
                    allChallengesSeparatedPerWeek.add(new ArrayList<Challenge>());
                }
                currentList.add(c);
            }
        }

        allChallengesSeparatedPerWeek.add(currentList);
        // Pads with empty lists while to is still above newFrom, so weeks older than the oldest
        // challenge still get a list, matching the padding in getLogEntriesPerWeek.
        while (to > newFrom) {
            to -= 604800L;
            allChallengesSeparatedPerWeek.add(new ArrayList<Challenge>());
        }

        return allChallengesSeparatedPerWeek;
    }

    /**
     * Splits the given list of entries in lists per week, adding the entries
     * of the partial weeks at the start and end of the month.
     *
     * @param entries List of entries to split into lists per week
     * @param from epoch seconds within the selected month
     * @return List of lists, one per week, newest week first.
     */
    private List<List<LogEntry>> getLogEntriesPerWeek(List<LogEntry> entries, long from) {

        // Get end of the month
        Calendar cal = CalendarUtil.getCalendarInTimeZone(from);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        long to;

        // end is the last second of the selected month and is the lower bound of the query for
        // entries after it.
        long end = CalendarUtil.getEpochSecondInTimeZone(cal);

        // Tricky workaround to get the last day of the week for any given date
        int currentDayOfWeek = (cal.get(Calendar.DAY_OF_WEEK) + 7 - cal.getFirstDayOfWeek()) % 7;
        cal.add(Calendar.DAY_OF_YEAR, -currentDayOfWeek + 6);
        // Same week-end step as in getChallengesPerWeek: currentDayOfWeek is the 0 to 6 index of
        // the month's last day within its week, so adding 6 minus it lands on the week's last day.
        to = CalendarUtil.getEpochSecondInTimeZone(cal);

        // Fetch all entries outside of selected month before the split into weeks
        try {
            // Entries after the month go in front of the caller's list and entries before it go at
            // the back; unlike the challenges they are not sorted, so the split needs each part to
            // be newest first already.
            List<LogEntry> addEntries = getDataBaseHelper().getLogEntriesDao().getLogEntriesBetween(end, to, false, true);
            entries.addAll(0, addEntries);
        } catch (SQLException e) {
            // A failed query is only logged; the split goes on without those entries, which leaves
            // that edge week partial.
            MLog.e(TAG, "Error while loading the remaining entries of the last week of the month (outside the month)");
        }

        // Get beginning of the first week of the month

        cal = CalendarUtil.getCalendarInTimeZone(from);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());

        long newFrom = CalendarUtil.getEpochSecondInTimeZone(cal);

        // Fetch all entries from the start of the first week up to the start of the selected month
        try {
            List<LogEntry> addEntries = getDataBaseHelper().getLogEntriesDao().getLogEntriesBetween(newFrom, from, false, true);
            entries.addAll(addEntries);
        } catch (SQLException e) {
            MLog.e(TAG, "Error while loading the remaining entries of the first week of the month (outside the month)");
        }

        // The initial capacity of 5 fits the number of weeks a month usually touches; the list
        // grows if more are needed.
        ArrayList<List<LogEntry>> entriesWeekly = new ArrayList<>(5);
        long sevenDaysInSeconds = 604800L;

        // Split into weeks
        List<LogEntry> currentList = new ArrayList<LogEntry>();
        // Same split as for the challenges, comparing getDateOfEntryLocal with the end of the
        // current week.
        for (LogEntry entry : entries) {
            if (to - sevenDaysInSeconds  <= entry.getDateOfEntryLocal()) {
                currentList.add(entry);
            } else {
                entriesWeekly.add(currentList);
                currentList = new ArrayList<>();
                to -= sevenDaysInSeconds;
                while (to - sevenDaysInSeconds > entry.getDateOfEntryLocal()) {
                    to -= sevenDaysInSeconds;
                    entriesWeekly.add(new ArrayList<LogEntry>());
                }
                currentList.add(entry);
            }
        }
        entriesWeekly.add(currentList);
        // Trailing padding down to newFrom, so this list lines up by index with the challenge
        // weeks in initView.
        while (to > newFrom) {
            to -= sevenDaysInSeconds;
            entriesWeekly.add(new ArrayList<LogEntry>());
        }
        return entriesWeekly;

    }
}
