/*
 * Shows one summary row for a period of log entries (the last 24 hours, the last 7 or 14 calendar
 * days, or a whole calendar month) and opens a detail screen when tapped. A caller constructs the
 * view and then calls initView(Type, Long), which picks the period, loads entries and won
 * challenges through one of the two initData overloads, and then fills the average and deviation
 * tiles and the title in the private initView. The loaded entries, LogEntriesMath, start second
 * and challenges stay in fields that the click listener later hands to AnalysisDetailActivity
 * through the application's shared object. The view needs an Activity context, because it casts
 * getContext() to Activity to reach the application.
 */
package com.meldalio.android.companion.analysis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.challenges.ChallengeCacheHelper;
import com.meldalio.android.companion.tiles.FlagTile;
import com.meldalio.android.companion.tiles.TileFactory;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.LogEntriesMath;
import com.meldalio.android.util.MLog;
import com.meldalio.android.views.AutoFitCustomFontTextView;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AnalysisOverviewItemView extends LinearLayout {

    public static final String TAG = AnalysisOverviewItemView.class
            .getSimpleName();

    /**
     * The periods a row can cover; MONTH is the only one that takes its range from the timestamp
     * argument rather than from the current time.
     */
    public static enum Type {
        LAST_24H,
        LAST_7_DAYS,
        LAST_14_DAYS,
        MONTH,
    }

    /**
     * Set only for MONTH when the month has no entries; the other types leave it false even when
     * their range is empty.
     */
    private boolean isContentEmpty = false;

    /**
     * Statistics over mEntries, used by both tiles and passed on to the detail screen; rebuilt on
     * each successful load.
     */
    private LogEntriesMath mMath;

    private Type mType;

    /**
     * Entries loaded for the period; after a failed query it becomes an empty list if nothing was
     * loaded before, so later size() calls and loops never meet null.
     */
    private List<LogEntry> mEntries;

    /**
     * Start of the loaded range in epoch seconds as produced by CalendarUtil; handed to the detail
     * screen together with the other data.
     */
    private long mFrom;

    /**
     * Won challenges in the range; it can stay null when the query throws, which the click handler
     * checks before copying.
     */
    private List<Challenge> mChallenges;

    public AnalysisOverviewItemView(Context context) {
        this(context, null);
    }

    public AnalysisOverviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // add view
        final LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        // Inflates the row layout into this LinearLayout itself, so the tile and description ids
        // used later are found with findViewById on this view.
        inflate(context, R.layout.view_analysis_overview_item, this);
        // 4 dp of vertical padding converted to pixels for the current screen density.
        final int pixPadding = GuiUtil.getPixelFromDp(context, 4);
        setPadding(0, pixPadding, 0, pixPadding);
        setBackgroundResource(R.drawable.selector_button_transparent);
    }

    /**
     * Init keeps track on what period was clicked
     * 
     * @param type
     * @param epochSecondsInTimeZone
     */
    public void initView(final Type type, Long epochSecondsInTimeZone) {

        mType = type;

        // For the three fixed periods the title is a string resource and dateTitle is null; MONTH
        // passes 0 as the resource and uses the formatted month name instead.
        switch (type) {
            case LAST_24H:
                initData(1);
                initView(R.string.analyseControllerTwentyFourHours, null);
                break;

            case LAST_7_DAYS:
                initData(7);
                initView(R.string.analyseControllerSevenDays, null);
                break;

            case LAST_14_DAYS:
                initData(14);
                initView(R.string.analyseControllerFourteenDays, null);
                break;

            case MONTH:
                // epochSecondsInTimeZone is unboxed here, so it must be non-null for MONTH; the
                // other types ignore it.
                final String text = initData(epochSecondsInTimeZone);

                // An empty month leaves the tiles unfilled and installs no click listener, only
                // raising the flag read by isContentEmpty() so the caller can skip the row.
                if (mEntries.size() != 0) {

                    initView(0, text);
                } else {

                    isContentEmpty = true;
                }
                break;
        }
    }

    /**
     * Init data for selected months
     */
    private String initData(long epochSecondsInTimeZone) {

        final CompanionApplication app = (CompanionApplication) ((Activity) getContext())
                .getApplication();
        final DatabaseHelper dataBaseHelper = app.getDataBaseHelper();
        // Moves the calendar to the first day of the month containing the given instant, at
        // 00:00:00.
        final Calendar cal = CalendarUtil
                .getCalendarInTimeZone(epochSecondsInTimeZone);

        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        mFrom = CalendarUtil.getEpochSecondInTimeZone(cal);

        // getActualMaximum gives the real length of that month, so for a 30-day month the range
        // ends on day 30 at 23:59:59.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE)); // get
                                                                             // last
                                                                             // day
                                                                             // of
                                                                             // month
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        final long to = CalendarUtil.getEpochSecondInTimeZone(cal);

        // get month name
        DateFormat dateFormat = new SimpleDateFormat("MMMM yyyy");

        try {

            mEntries = dataBaseHelper.getLogEntriesDao().getLogEntriesBetween(
                    mFrom, to, false, true);
            mMath = new LogEntriesMath(mEntries, TherapySettings
                    .getInstance(getContext()));
            mChallenges = ChallengeCacheHelper.getWonChallenges(getContext(),
                    mFrom, to);

        } catch (SQLException e) {
            MLog.e(TAG, "Error while getting log entries between dates.");
            // On a failed query the fields are only filled when still null, so a view loaded
            // before keeps its older data and mChallenges is left unchanged.
            if (mEntries == null) {
                mEntries = new ArrayList<LogEntry>();
            }
            if (mMath == null) {
                mMath = new LogEntriesMath(mEntries, TherapySettings
                        .getInstance(getContext()));
            }
        }

        return dateFormat.format(cal.getTime());
    }

    /**
     * Loads entries for a period counted back from now: daysBack of 1 means a rolling 24 hours,
     * any other value means whole calendar days ending today.
     */
    private void initData(int daysBack) {
        long to;

        final CompanionApplication app = (CompanionApplication) ((Activity) getContext())
                .getApplication();
        final DatabaseHelper dataBaseHelper = app.getDataBaseHelper();
        final Calendar cal = Calendar.getInstance();

        if (daysBack != 1) {

            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);

            to = CalendarUtil.getEpochSecondInTimeZone(cal);

            // With daysBack 7, to is today at 23:59:59 and the calendar moves back 6 days to
            // 00:00:00, so the range covers today plus the 6 previous days.
            cal.add(Calendar.DAY_OF_YEAR, -(daysBack - 1));
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);

            mFrom = CalendarUtil.getEpochSecondInTimeZone(cal);

        } else {

            // For 24 hours the range ends at the current moment and starts exactly 24 hours
            // earlier, with no rounding to day boundaries.
            to = CalendarUtil.getEpochSecondInTimeZone(cal);
            cal.add(Calendar.HOUR, -24);

            mFrom = CalendarUtil.getEpochSecondInTimeZone(cal);
        }

        try {

            mEntries = dataBaseHelper.getLogEntriesDao().getLogEntriesBetween(
                    mFrom, to, false, true);
            mMath = new LogEntriesMath(mEntries, TherapySettings
                    .getInstance(getContext()));
            mChallenges = ChallengeCacheHelper.getWonChallenges(getContext(),
                    mFrom, to);

        } catch (SQLException e) {
            MLog.e(TAG, "Error while getting log entries between dates.");
            if (mEntries == null) {
                mEntries = new ArrayList<LogEntry>();
            }
            if (mMath == null) {
                mMath = new LogEntriesMath(mEntries, TherapySettings
                        .getInstance(getContext()));
            }
        }
    }

    /**
     * Init view with selected data
     */
    private void initView(final int title, final String dateTitle) {

        FlagTile tileAverage = (FlagTile) findViewById(R.id.tile_average);
        // The text fills the tile in both directions.
        tileAverage.findViewById(R.id.text)
                .setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TileFactory.initAverageTile(tileAverage, null, mMath, true, 0);

        final FlagTile tileDeviation = (FlagTile) findViewById(R.id.tile_deviation);
        AutoFitCustomFontTextView text = ((AutoFitCustomFontTextView) (tileDeviation
                .findViewById(R.id.text)));
        text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TileFactory.initDeviationTile(tileDeviation, null, mMath, true, 0);

        final String titleText;
        // A title of 0 marks the month case, in which the dateTitle returned by initData(long) is
        // shown.
        if (title != 0) {
            titleText = getContext().getString(title);
        } else {
            titleText = dateTitle;
        }

        ((TextView) findViewById(R.id.text_analyse_description))
                .setText(titleText);

        // Both lists are created once per initView and refilled on every click, so the handed-over
        // array carries the current contents of mEntries and mChallenges as separate lists rather
        // than the fields themselves.
        final List<LogEntry> entrycopy = new ArrayList<LogEntry>();
        final List<Challenge> challengesCopy = new ArrayList<Challenge>();

        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clearing first keeps a second tap from appending the same entries again.
                entrycopy.clear();

                for (LogEntry e : mEntries) {

                    entrycopy.add(e);
                }

                challengesCopy.clear();

                // add challenges only if they exist
                if (mChallenges != null && !mChallenges.isEmpty()) {

                    for (Challenge c : mChallenges) {

                        challengesCopy.add(c);
                    }

                }

                SoundUtil.playSound(getContext(), R.raw.tiles);
                Activity activity = (Activity) getContext();
                ((CompanionApplication) activity.getApplication())
                        .setSharedObject(new Object[] { mType, entrycopy,
                                mMath, mFrom, titleText, challengesCopy });

                Intent intent = new Intent(getContext(),
                        AnalysisDetailActivity.class);
                // Starts the detail screen with request code 8, whose result reaches the hosting
                // activity's onActivityResult.
                activity.startActivityForResult(intent, 8);

            }
        });
    }

    /**
     * Checks if the loaded dates are empty
     * 
     * @return {@code true} if {@link #mEntries} is empty
     */
    public boolean isContentEmpty() {
        return isContentEmpty;
    }

}
