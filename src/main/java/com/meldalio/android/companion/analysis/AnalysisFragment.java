/*
 * Fills the analysis screen with two sections built by background tasks. The recent section has
 * fixed 24-hour, 7-day and 14-day overview items split by thin separators. The monthly section
 * walks back month by month from now to the month of the oldest log entry, grouping months under
 * year headers. Both tasks start in onActivityCreated, once the toolbar buttons are hidden and the
 * handler exists. The recent task hands all its views over at the end and replaces the container's
 * contents. The monthly task publishes each view as it is built and inserts it before the
 * container's last child, which is removed when the task finishes.
 */
package com.meldalio.android.companion.analysis;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.R;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.databae.LogEntryDao;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AnalysisFragment extends BaseFragment {
    private Handler mHandler;
    private LayoutInflater mInflater;
    private static String TAG = AnalysisFragment.class.getSimpleName();
    /**
     * Any type other than TYPE_RECENT selects the monthly container in onPreExecute.
     */
    private int TYPE_RECENT = 0;
    private int TYPE_MONTHLY = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the framework adds the returned view to the container itself.
        View v = inflater.inflate(R.layout.fragment_anlaysis, container, false);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setLogoVisibility(View.GONE);
        setSearchButtonVisibility(View.GONE);
        setAddButtonVisibility(View.GONE);
        setDoneButtonVisibility(View.GONE);
        setChallengeButtonVisibility(View.GONE);

        // Kept so the monthly task can inflate year headers from its background thread.
        mInflater = getActivity().getLayoutInflater();

        setTitle(R.string.sideMenuItemAnalysis);

        // A Handler created with no arguments binds to the current thread's looper, so posted
        // runnables run on the UI thread. It must exist before the tasks start.
        mHandler = new Handler();

        // load the recent and the monthly section asynchronously
        (new InitTask(TYPE_RECENT)).execute();
        (new InitTask(TYPE_MONTHLY)).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 8 is consumed here without reaching the superclass; all other codes are
        // passed on.
        switch (requestCode) {
            case 8:
                // the value will come back into here but we don't need it
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * The progress type is View, so the monthly task can hand each finished view to the UI thread
     * one at a time.
     */
    private class InitTask extends AsyncTask<Void, View, List<View>> {

        private final int mType;
        /**
         * Chosen in onPreExecute on the UI thread, before any background work begins.
         */
        private LinearLayout container;

        private InitTask(int type) {
            this.mType = type;
        }

        @Override
        protected void onPreExecute() {
            if (mType == TYPE_RECENT) {
                container = (LinearLayout) findViewById(R.id.container_recent);
            } else {
                container = (LinearLayout) findViewById(R.id.container_all);
            }
        }

        @Override
        protected List<View> doInBackground(Void... voids) {
            // If the activity is gone or finishing, or the fragment is not visible, the task
            // returns null and onPostExecute then leaves the container as it is.
            if (getActivity() != null && !getActivity().isFinishing() && isVisible()) {
                List<View> views = new ArrayList<>();
                // The recent views are not published as progress; they reach the screen only in
                // onPostExecute. The liveness guard is rechecked before each step, and any failed
                // check discards everything built so far.
                if (mType == TYPE_RECENT) {
                    // 24 hours
                    AnalysisOverviewItemView item = new AnalysisOverviewItemView(getActivity());
                    item.initView(AnalysisOverviewItemView.Type.LAST_24H, null);
                    views.add(item);

                    if (getActivity() != null && !getActivity().isFinishing() && isVisible()) {
                        // separator
                        View view = new View(getActivity());
                        // Separators are 2 pixels high, because LayoutParams sizes are in pixels.
                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                        view.setBackgroundColor(getResources().getColor(R.color.grey_ultra_light));
                        views.add(view);

                        if (getActivity() != null && !getActivity().isFinishing() && isVisible()) {
                            // week
                            AnalysisOverviewItemView weekItem = new AnalysisOverviewItemView(getActivity());
                            weekItem.initView(AnalysisOverviewItemView.Type.LAST_7_DAYS, null);
                            views.add(weekItem);

                            if (getActivity() != null && !getActivity().isFinishing() && isVisible()) {
                                // separator
                                View weekSeparator = new View(getActivity());
                                weekSeparator.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                                weekSeparator.setBackgroundColor(getResources().getColor(R.color.grey_ultra_light));
                                views.add(weekSeparator);

                                if (getActivity() != null && !getActivity().isFinishing() && isVisible()) {
                                    // two weeks
                                    AnalysisOverviewItemView twoWeeksItem = new AnalysisOverviewItemView(getActivity());
                                    twoWeeksItem.initView(AnalysisOverviewItemView.Type.LAST_14_DAYS, null);
                                    views.add(twoWeeksItem);
                                } else {
                                    return null;
                                }
                            } else {
                                return null;
                            }
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } else if (mType == TYPE_MONTHLY) {
                    // Zero stands for both "no entries" and a query error. In either case no
                    // monthly views are built, but onPostExecute still removes the container's
                    // last child.
                    long oldestDateOfEntryLocal = getOldestLogEntryDateOfEntryLocal(getDataBaseHelper());
                    if (oldestDateOfEntryLocal != 0) {

                        Calendar oldestEntryCal = CalendarUtil.getCalendarInTimeZone(oldestDateOfEntryLocal);
                        // The oldest entry is moved back to the start of its month, so the loop
                        // below includes that month. Milliseconds are not cleared.
                        oldestEntryCal.set(Calendar.DAY_OF_MONTH, 1);
                        oldestEntryCal.set(Calendar.HOUR_OF_DAY, 0);
                        oldestEntryCal.set(Calendar.MINUTE, 0);
                        oldestEntryCal.set(Calendar.SECOND, 0);

                        Calendar cal = Calendar.getInstance();
                        int year = cal.get(Calendar.YEAR);

                        // The header for the current year is published straight away, before any
                        // month is checked for content.
                        View headerView = mInflater.inflate(R.layout.view_analysis_year_header, null);
                        ((TextView) headerView.findViewById(R.id.analysis_year_header_text)).setText("" + cal.get(Calendar.YEAR));
                        views.add(headerView);
                        publishProgress(headerView);

                        // cal starts at the present moment and steps back one month at a time,
                        // keeping its day and time. With now at 15 Mar 10:00 and the oldest entry
                        // on 20 Jan, the oldest mark is 1 Jan 00:00. The loop then visits 15 Mar,
                        // 15 Feb and 15 Jan, and stops at 15 Dec.
                        while (cal.after(oldestEntryCal)) {
                            if (getActivity() != null && !getActivity().isFinishing() && isVisible()) {
                                // creating year header views
                                if (cal.get(Calendar.YEAR) != year) {
                                    year = cal.get(Calendar.YEAR);

                                    headerView = mInflater.inflate(R.layout.view_analysis_year_header, null);
                                    ((TextView) headerView.findViewById(R.id.analysis_year_header_text)).setText("" + cal.get(Calendar.YEAR));
                                    views.add(headerView);
                                    publishProgress(headerView);
                                }

                                // filling the data for that item
                                AnalysisOverviewItemView item = new AnalysisOverviewItemView(getActivity());
                                // The item receives cal's own epoch second, which is the current
                                // day and time shifted back by whole months, not the first of the
                                // month.
                                item.initView(AnalysisOverviewItemView.Type.MONTH, CalendarUtil.getEpochSecondInTimeZone(cal));

                                // only show months that have content
                                if (!item.isContentEmpty()) {
                                    final View h = headerView;
                                    // If a year header starts out hidden, it is shown only once a
                                    // month with content falls under it. Because this code runs
                                    // off the UI thread, the change is posted through the handler.
                                    if (h.getVisibility() == View.GONE) {
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                h.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    }
                                    views.add(item);
                                    publishProgress(item);

                                    if (getActivity() != null && !getActivity().isFinishing() && isVisible()) {
                                        // separator
                                        View view = new View(getActivity());
                                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                                        view.setBackgroundColor(getResources().getColor(R.color.grey_ultra_light));
                                        views.add(view);
                                        publishProgress(view);
                                    } else {
                                        return null;
                                    }

                                }
                            } else {
                                // Leaving the loop here still returns the views built so far,
                                // unlike the separator branch above, which returns null.
                                break;
                            }

                            // Calendar.add clamps the day of month: 31 March minus one month gives
                            // the last day of February, and later steps keep that smaller day.
                            cal.add(Calendar.MONTH, -1);
                        }
                    }
                }

                return views;
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(View... values) {
            // Inserting at childCount - 1 keeps the existing last child at the bottom until
            // onPostExecute removes it. On an empty container the index is -1, which appends.
            container.addView(values[0], container.getChildCount() - 1);
        }

        @Override
        protected void onPostExecute(List<View> views) {
            // A null result skips both branches, so the monthly section's last child stays in
            // place.
            if (isAvailable() && views != null) {
                if (mType == TYPE_RECENT) {
                    // The recent section swaps everything for the finished views in one pass on
                    // the UI thread.
                    container.removeAllViews();

                    for (View view : views) {
                        container.addView(view);
                    }
                } else if (mType == TYPE_MONTHLY) {
                    // removing the loading view
                    container.removeViewAt(container.getChildCount() - 1);
                }
            }
        }
    }

    /**
     * Returns the local entry date of the oldest log entry by sorting ascending on
     * date_of_entry_local and taking one row. It gives 0 when the table is empty or the query
     * throws SQLException.
     */
    public static long getOldestLogEntryDateOfEntryLocal(DatabaseHelper dBHelper) {
        long oldestDate = 0;

        try {
            LogEntryDao dao = dBHelper.getLogEntriesDao();
            List<LogEntry> entries = dao.queryBuilder().orderBy("date_of_entry_local", true).limit(1L).query();

            if (entries.size() == 0) {
                oldestDate = 0;
            } else {
                oldestDate = entries.get(0).getDateOfEntryLocal();
            }
        } catch (SQLException e) {
            MLog.e(TAG, "Error getting the oldest log entry from db");
            oldestDate = 0;
        }

        return oldestDate;
    }
}
