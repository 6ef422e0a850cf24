/*
 * Renders a blood glucose chart on a canvas in one of five layouts: one day for a dashboard or a
 * logbook, the last 24 hours, or one or two weeks of daily averages. An init method for the chosen
 * layout must run first. It sets mType, fills the value lists and the average, and only
 * initDayGraph queries the database; onDraw draws nothing while mType is null. onDraw then maps
 * milligrams per decilitre to y on a 0–300 scale and time to x per layout. It draws in layers:
 * background, goal band, basal bars, legend, glucose line and dots, bolus and carb markers,
 * temporary basal waves, then the overlays for that layout. The Paint and Path fields are shared
 * and reconfigured by each step, so the call order in onDraw matters.
 */
package com.meldalio.android.companion.views.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.analysis.AnalysisFragment;
import com.meldalio.android.companion.formatter.AverageFormatter;
import com.meldalio.android.companion.formatter.DeviationFormatter;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.databae.LogEntryDao;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.PumpBasalRateConfiguration;
import com.meldalio.android.domain.PumpBasalRateConfigurationItem;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.LogEntriesMath;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Height comes from width in onMeasure, and every drawing coordinate is derived from getWidth and
 * getHeight at draw time, so the chart scales with whatever width the parent gives.
 */
public class GraphView extends View {

    private static final String TAG = GraphView.class.getSimpleName();

    // need to be float values for calculations
    static final float RATIO_NORMAL = 3.3f;
    /**
     * Corner radius in raw pixels, passed straight to drawRoundRect for the bolus and carb markers
     * without density scaling.
     */
    static final float ROUND_CORNER_RADIUS = 6f;
    /**
     * Fraction of the view height taken by the legend strip at the bottom; a 300 px tall view
     * gives (int)(300 * 0.1) = 30 px.
     */
    static final float LEGEND_HEIGHT_PERCENTAGE = 0.1f;

    /**
     * Gap in minutes between the first or last reading of a logbook day and the edge of its shaded
     * region, e.g. a first reading at 08:00 (480) shades up to 450.
     */
    private static final int DARK_DELTA = 30;

    /**
     * Sentinel stored in mLeftDarkEndMinutes and mRightDarkStartMinutes meaning no shaded region
     * on that side.
     */
    private static final int NO_DARK = -1;

    private final TherapySettings mSettings;
    private final Typeface mTypeFaceRegular;
    private final Random mRandom;
    /**
     * Four dp converted to pixels; used as both dash and gap length of the dashed grid lines and
     * as the stroke width of the day boundary lines in the logbook legend.
     */
    private final int mFourDpInPixel;
    private final DashPathEffect mDashPathEffect;
    private final Paint mDashLinePaint;

    /**
     * Null until an init method runs; onDraw returns early while it is null, so the type switches
     * in the helper methods never see null.
     */
    private Type mType = null;
    /**
     * Pixel x of the previous bolus/carb marker and the height already stacked at that spot; both
     * are reset at the start of every drawBolusAndCarbMarkers call.
     */
    public float mLastMarkerPosition = Integer.MIN_VALUE;
    public float mLastMarkerY = 0;

    /**
     * Glucose points in drawing order; for day graphs minutesFromMidnight can be below 0 or above
     * 1440 for readings taken from neighbouring days, which places them left or right of the day.
     */
    private List<GraphValue> mBloodGlucoseList;
    private List<GraphValue> mCarbsAndBolusList;

    /**
     * mPaint is shared by the goal region, legend, glucose dots and markers, while mPaint1 and
     * mPaint2 serve the basal bars and waves; each step sets the attributes it needs, except
     * drawLegendBackGround, which relies on the FILL style left by drawGoalRegion.
     */
    private final Paint mPaint;
    private final Paint mPaint1;
    private final Paint mPaint2;
    private final Paint mDarkPaint;
    private final Path mPath;
    private RectF mRectF;

    private DateFormat mDayFormat;
    private DateFormat mTimeFormat;

    /**
     * Keeps the randomly chosen drawable for shaded logbook regions across redraws; initDayGraph
     * clears the flag, so each newly initialised day picks again.
     */
    private boolean randomMonsterDrawed = false;
    private Drawable randomMonsterDrawable;
    private final Context mContext;
    /**
     * Set when a reading from the adjacent day was added to mBloodGlucoseList, so the line
     * continues off that edge of the view.
     */
    private boolean hasLeftNeighbourValue = false;
    private boolean hasRightNeighbourValue = false;

    /**
     * Minutes from midnight where the left shaded region ends and the right one begins, or
     * NO_DARK; they are only drawn in DAY_LOGBOOK mode.
     */
    private float mLeftDarkEndMinutes;
    private float mRightDarkStartMinutes;
    /**
     * Shades the whole plot of a logbook day that has no readings but lies between the oldest
     * entry and today.
     */
    private boolean mWholeViewDark;

    // Logbook and day dashboard will be in local time 
    private long mGraphDateInMillis;

    // start day of the 24 hours and week graphs
    private int mGraphStartEpochDay;

    // start of the 24 hours and week graphs
    private long mGraphStartEpochSeconds;

    /**
     * True only after initDayGraph with pump therapy shown in the graph; pumpBasalValues then
     * holds 24 hourly or 48 half-hourly rates.
     */
    private boolean shouldDrawPumpBasal = false;

    private float[] pumpBasalValues;

    /**
     * Entries of the day before the graph date, loaded only when pump basal is drawn, so temporary
     * basals started that day can be drawn past midnight.
     */
    private List<LogEntry> entriesYesterday = new ArrayList<LogEntry>();

    private List<LogEntry> entriesToday = new ArrayList<LogEntry>();

    /**
     * Average glucose that picks the background and goal band colours; for week graphs it is
     * supplied by the caller rather than computed.
     */
    private float mAverage;

    /**
     * Statistics over the entries given to the last day or 24-hour init; the dashboard label's
     * formatters read from it.
     */
    private LogEntriesMath math;

    /**
     * Layout chosen by the init methods; it decides x scale, padding, legend bands and labels, and
     * which overlays onDraw adds.
     */
    public enum Type {
        DAY_DASHBOARD, DAY_LOGBOOK, WEEK, TWO_WEEKS, LAST_24_HOURS
    }

    public GraphView(Context context) {
        this(context, null);
    }

    public GraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates paints and resources only; no data is loaded here, so the view stays blank until an
     * init method sets mType.
     */
    public GraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mPaint = new Paint();
        mPaint1 = new Paint();
        mPaint2 = new Paint();
        mDarkPaint = new Paint();
        mPath = new Path();
        mRectF = new RectF();

        mSettings = TherapySettings.getInstance(context);
        mTypeFaceRegular = Typefaces.get(context, "BrandonText-Regular.ttf");

        mPaint.setTypeface(mTypeFaceRegular);

        mDarkPaint.setColor(getResources().getColor(R.color.dark_grey_transparent));

        mRandom = new Random();

        int dashLength = 4;
        mFourDpInPixel = GuiUtil.getPixelFromDp(context, dashLength);
        mDashPathEffect = new DashPathEffect(new float[] { mFourDpInPixel, mFourDpInPixel }, 0);

        mDashLinePaint = new Paint();
        mDashLinePaint.setAntiAlias(true);
        mDashLinePaint.setColor(getResources().getColor(R.color.graph_dashed_line));
        mDashLinePaint.setPathEffect(mDashPathEffect);
        mDashLinePaint.setStyle(Paint.Style.STROKE);
        mDashLinePaint.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1));
    }

    /**
     * Loads one local-time day from the database, prepares glucose, marker and temporary basal
     * data plus the logbook shading, then requests a redraw. Readings just outside the day are
     * added with shifted minutes so the curve runs to the edges. A database error leaves empty
     * lists but still invalidates, so only the grid and legend are drawn.
     */
    public void initDayGraph(DatabaseHelper dbHelper, Calendar calendarForDay,
            boolean isInLogbookMode) {

        mType = isInLogbookMode ? Type.DAY_LOGBOOK : Type.DAY_DASHBOARD;
        mTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

        mGraphDateInMillis = calendarForDay.getTimeInMillis();

        // These values are in "minutes from midnight"
        mLeftDarkEndMinutes = NO_DARK;
        // Every per-day field is reset here because the same view can be reused for another day.
        mRightDarkStartMinutes = NO_DARK;
        mWholeViewDark = false;
        randomMonsterDrawed = false;
        hasLeftNeighbourValue = false;
        hasRightNeighbourValue = false;

        // Default of 24 zeros; initPumpBasalValues may replace it with 24 or 48 rates, and zero
        // rates are skipped when drawing, so with no applicable configuration no bar appears.
        pumpBasalValues = new float[24];

        shouldDrawPumpBasal = mSettings.isShowInGraph()
                && mSettings.isInsulineTypePump();

        // initPumpBasalValues reads mGraphDateInMillis, so it must run after that field is set
        // above.
        if (shouldDrawPumpBasal) {
            initPumpBasalValues(dbHelper);
        }

        try {

            LogEntryDao logEntriesDao = dbHelper.getLogEntriesDao();

            long epochDayInTimeZone = CalendarUtil
                    .getEpochDayInTimeZone(calendarForDay);

            List<LogEntry> entryList = logEntriesDao.getLogEntriesForDay(epochDayInTimeZone, true, false);

            // Kept for drawBasalTempBasalWaves, which scans these entries for temporary basals.
            this.entriesToday = entryList;

            // Values of the current day
            // graphMinMax is filled with the first and last valid index of the blood glucose entries
            int[] graphMinMax = new int[2];
            // Actual values
            mBloodGlucoseList = GraphValue.getBloodGlucoseValueList(entryList, graphMinMax);

            mCarbsAndBolusList = GraphValue.getCarbAndBolusValues(entryList);
            math = new LogEntriesMath(entryList, mSettings);
            mAverage = math.getBloodGlucoseAverage();

            Calendar oldestLogEntryCalendar = CalendarUtil
                    .getCalendarInTimeZone(AnalysisFragment.getOldestLogEntryDateOfEntryLocal(dbHelper));

            // Midnight at the start of the current day, used below to tell past days from today.
            Calendar startOfTodayCalendar = Calendar.getInstance();
            startOfTodayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startOfTodayCalendar.set(Calendar.MINUTE, 0);
            startOfTodayCalendar.set(Calendar.SECOND, 0);

            // A logbook day is shaded completely only when it has no readings and falls strictly
            // after the oldest entry's date and before today; days before the first entry and
            // today itself stay unshaded.
            if (mType == Type.DAY_LOGBOOK && mBloodGlucoseList.size() == 0 &&
                    calendarForDay.after(oldestLogEntryCalendar) &&
                    calendarForDay.before(startOfTodayCalendar)) {
                mWholeViewDark = true;
            }

            // Neighbour lookup needs at least one reading; graphMinMax holds the indices in
            // entryList of the first and last glucose entries.
            if (mBloodGlucoseList.size() > 0) {

                // Previous day value (day - 1)
                LogEntry logEntry = logEntriesDao.getLogEntryBefore(
                        entryList.get(graphMinMax[0]), 24, true, false);
                // A null result means no usable reading came back, which leads to the shading
                // branch instead.
                GraphValue leftValue = GraphValue.getBloodGlucoseValue(logEntry);
                if (leftValue != null) {
                    hasLeftNeighbourValue = true;

                    // Set x value and add it
                    leftValue.minutesFromMidnight -= 1 * 24 * 60;
                    // After the shift of -1440 minutes a 22:30 reading of the day before (1350)
                    // sits at -90, left of midnight.
                    mBloodGlucoseList.add(0, leftValue);

                } else {

                    LogEntry closestEntry = mBloodGlucoseList.get(0).logEntry;
                    // With the argument 0, any earlier entry ends the left shade 30 minutes before
                    // the first reading and shades the gap before it.
                    if (logEntriesDao.getLogEntryBefore(closestEntry, 0, true,
                            false) != null) {
                        mLeftDarkEndMinutes = mBloodGlucoseList.get(0).minutesFromMidnight
                                - DARK_DELTA;
                    }
                }

                // Next day value (day + 1)
                GraphValue rightValue = GraphValue.getBloodGlucoseValue(logEntriesDao.getLogEntryAfter(
                        entryList.get(graphMinMax[1]), 24, true,
                        false));
                if (rightValue != null) {

                    hasRightNeighbourValue = true;

                    // Set x value and add it
                    rightValue.minutesFromMidnight += 1 * 24 * 60;
                    // After the shift of +1440 minutes a 00:20 reading of the next day (20) sits
                    // at 1460, right of 24:00.
                    mBloodGlucoseList.add(rightValue);

                } else {

                    LogEntry closestEntry = mBloodGlucoseList.get(mBloodGlucoseList
                            .size() - 1).logEntry;
                    // Right shade starts 30 minutes after the last reading when a later entry
                    // exists or the day is already over, e.g. last reading 20:00 (1200) gives
                    // 1230; for today with nothing later no shade is set.
                    if (logEntriesDao.getLogEntryAfter(closestEntry, 0, true,
                            false) != null) {
                        mRightDarkStartMinutes = mBloodGlucoseList
                                .get(mBloodGlucoseList.size() - 1).minutesFromMidnight
                                + DARK_DELTA;
                    } else {
                        if (calendarForDay.before(startOfTodayCalendar)) {
                            mRightDarkStartMinutes = mBloodGlucoseList
                                    .get(mBloodGlucoseList.size() - 1).minutesFromMidnight
                                    + DARK_DELTA;
                        }
                    }
                }
            }

            // Extra readings around the day boundary are fetched by epoch-second range on the
            // local epoch day: the 7200 s before the day starts and the 1800 s after the next day
            // starts.
            boolean setNeighbourFlags = false;
            int dayInSec = 86400;

            // add values from the last two hours of the previous day
            entryList = logEntriesDao
                    .getLogEntriesBetween(epochDayInTimeZone
                            * dayInSec - 2 * 3600,
                            epochDayInTimeZone * dayInSec,
                            true, setNeighbourFlags);

            // Null for graphMinMax because the first and last indices are not needed for these
            // extra lists.
            List<GraphValue> bloodGlucoseList = GraphValue.getBloodGlucoseValueList(
                    entryList, null);
            List<GraphValue> carbsAndBolusList = GraphValue
                    .getCarbAndBolusValues(entryList);

            // After this shift a 23:15 reading of the previous day lands at -45 minutes.
            GraphValue.addToMinutesFromMidnight(bloodGlucoseList, -24 * 60);
            GraphValue.addToMinutesFromMidnight(carbsAndBolusList, -24 * 60);

            // Inserted at the front, ahead of any neighbour value already prepended above.
            mBloodGlucoseList.addAll(0, bloodGlucoseList);
            mCarbsAndBolusList.addAll(0, carbsAndBolusList);

            // add values from the first half hour of the next day
            entryList = logEntriesDao
                    .getLogEntriesBetween(
                            (epochDayInTimeZone + 1)
                                    * dayInSec,
                            (epochDayInTimeZone + 1)
                                    * dayInSec + 1800,
                            true, setNeighbourFlags);

            bloodGlucoseList = GraphValue.getBloodGlucoseValueList(entryList, null);
            carbsAndBolusList = GraphValue.getCarbAndBolusValues(entryList);

            // After this shift a 00:10 reading of the next day lands at 1450 minutes.
            GraphValue.addToMinutesFromMidnight(bloodGlucoseList, 24 * 60);
            GraphValue.addToMinutesFromMidnight(carbsAndBolusList, 24 * 60);

            mBloodGlucoseList.addAll(bloodGlucoseList);
            mCarbsAndBolusList.addAll(carbsAndBolusList);

        } catch (SQLException e) {
            // All lists are emptied; shading and neighbour fields keep whatever was set before the
            // error.
            MLog.e(TAG, "Error while getting log entries for a day.", e);
            entriesToday = new ArrayList<LogEntry>();
            mBloodGlucoseList = new ArrayList<GraphValue>();
            mCarbsAndBolusList = new ArrayList<GraphValue>();
        }

        // Requests onDraw; init24hGraph and initWeekGraph do not call this themselves.
        invalidate();
    }

    /**
     * @param startEpochSeconds
     * @param entryList - List in local time
     */
    public void init24hGraph(long startEpochSeconds, List<LogEntry> entryList) {

        // Prepares a rolling 24-hour view from entries supplied by the caller without any database
        // access; mCarbsAndBolusList and the basal data are not assigned here.
        mType = Type.LAST_24_HOURS;
        mTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

        math = new LogEntriesMath(entryList, mSettings);
        mAverage = math.getBloodGlucoseAverage();

        int[] graphMinMax = new int[2]; // value is filled with first and 
                                        // last valid index of the list
        mBloodGlucoseList = GraphValue.getBloodGlucoseValueList(entryList, graphMinMax);

        mGraphStartEpochSeconds = startEpochSeconds;
        // Whole days since the epoch by integer division of epoch seconds, e.g. 1,000,000,000 s
        // gives 11574; getXOffsetForValueAndType combines it with mGraphStartEpochSeconds to split
        // the window at the next midnight.
        mGraphStartEpochDay = (int) (mGraphStartEpochSeconds / 60 / 60 / 24);
    }

    /**
     * Prepares a 7- or 14-day chart with one averaged point per day; the colour average is passed
     * in instead of computed here.
     */
    public void initWeekGraph(long startEpochSeconds, List<LogEntry> logEntries,
            boolean isTwoWeeks, float average) {

        mType = isTwoWeeks ? Type.TWO_WEEKS : Type.WEEK;
        this.mAverage = average;
        mGraphStartEpochDay = (int) (startEpochSeconds / 60 / 60 / 24);
        mGraphStartEpochSeconds = startEpochSeconds;

        mBloodGlucoseList = GraphValue.getBloodGlucoseAveragePerDayValueList(logEntries,
                TherapySettings.getInstance(getContext()));

        // Pattern E formats the short weekday name in the default locale, used as the column
        // label.
        mDayFormat = new SimpleDateFormat("E");
    }

    public long getGraphDateInMillis() {
        return mGraphDateInMillis;
    }

    /**
     * @return LogEntry closest to the given time in milliseconds (in local time)
     */
    public LogEntry getLogEntryClosestTo(long searchTimeSeconds) {

        // graphDate is in local time
        Calendar calendar = Calendar.getInstance();
        // Each value becomes an absolute time by keeping the graph date and setting HOUR_OF_DAY
        // and MINUTE from minutesFromMidnight, e.g. 615 gives hour 10 and minute 15. That time
        // comes from getTimeInMillis, so the argument must be on the same millisecond scale.
        calendar.setTimeInMillis(mGraphDateInMillis);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);

        // Starts at 0, so a value replaces the current best only when it is nearer to the
        // argument; ties keep the earlier value and empty lists return null.
        long closestTimeSeconds = 0;
        LogEntry closestLogEntry = null;
        List<GraphValue> allEntriesOfDay = new ArrayList<GraphValue>();
        // Assumes an init method has set mBloodGlucoseList; only the marker list is checked for
        // null.
        allEntriesOfDay.addAll(mBloodGlucoseList);
        if (mCarbsAndBolusList != null) {
            allEntriesOfDay.addAll(mCarbsAndBolusList);
        }
        for (GraphValue graphValue : allEntriesOfDay) {
            calendar.set(Calendar.HOUR_OF_DAY, graphValue.minutesFromMidnight / 60);
            calendar.set(Calendar.MINUTE, graphValue.minutesFromMidnight % 60);

            long minutesFromDayStartSeconds = calendar.getTimeInMillis();

            if (Math.abs(closestTimeSeconds - searchTimeSeconds) > Math
                    .abs(minutesFromDayStartSeconds - searchTimeSeconds)) {
                closestTimeSeconds = minutesFromDayStartSeconds;
                closestLogEntry = graphValue.logEntry;
            }
        }
        return closestLogEntry;
    }

    /**
     * Loads the previous day's entries for temporary basals, then fills pumpBasalValues from the
     * first stored basal configuration, in getAll order, whose validFromLocal is at or before the
     * graph date in seconds. Errors are logged, and when no configuration matches the existing
     * values stay.
     */
    private void initPumpBasalValues(DatabaseHelper dbhelper) {

        // Load the entries of the previous day to draw
        // temp basals that last past midnight.
        Calendar cal = Calendar.getInstance();

        cal.setTimeInMillis(mGraphDateInMillis);
        // One calendar day back from the graph date.
        cal.add(Calendar.DAY_OF_YEAR, -1);

        try {

            LogEntryDao dao = dbhelper.getLogEntriesDao();

            entriesYesterday = dao.getLogEntriesForDay(
                    CalendarUtil.getEpochDayInTimeZone(cal), false, false);

        } catch (SQLException e) {
            MLog.e(TAG, "Failed to load entries: " + e.getMessage());
        }

        PumpBasalRateConfiguration configuration = null;

        cal.setTimeInMillis(mGraphDateInMillis);

        try {

            List<PumpBasalRateConfiguration> pumpBasalRateConfigurationForDay = dbhelper.getPumpBasalRateDao()
                    .getAll();

            //No pumpBasalrateConfiguration
            if (pumpBasalRateConfigurationForDay.size() == 0) {
                // No configuration stored: pumpBasalValues stays the 24 zeros set by initDayGraph.
                return;
            }

            for (PumpBasalRateConfiguration c : pumpBasalRateConfigurationForDay) {
                // first configuration that is valid at the graph date (local time)
                if (mGraphDateInMillis / 1000 >= c.getValidFromLocal()) {
                    configuration = c;
                    break;
                }
            }

            if (configuration != null) {

                float[] _pump_basal_values;

                //Hourly bulks 
                if (configuration.getSecondsStep().intValue() == 3600) {
                    // A step of 3600 s gives 24 hourly slots indexed by offset / 3600, e.g. offset
                    // 7200 goes to slot 2; any other step is treated as 1800 s with 48 slots, e.g.
                    // offset 5400 goes to slot 3.
                    _pump_basal_values = new float[24];
                    for (PumpBasalRateConfigurationItem i : configuration.getPumpBasalRateConfigurationItems()) {
                        _pump_basal_values[i.getSecondsOffset() / 3600] = i.getInsulinUnits();
                    }
                } else {
                    //Half-hourly bulks
                    _pump_basal_values = new float[48];
                    for (PumpBasalRateConfigurationItem i : configuration.getPumpBasalRateConfigurationItems()) {
                        _pump_basal_values[i.getSecondsOffset() / 1800] = i.getInsulinUnits();
                    }
                }
                // The field is replaced only after the new array is fully built.
                pumpBasalValues = _pump_basal_values;
            }

        } catch (SQLException e) {
            MLog.e(TAG, "Failed to load pumpBasalConfigurations: " + e.getMessage());
        }
    }

    /**
     * Worked scale for a 990 px wide view: onMeasure makes it 300 px tall, the plot spans 240 px
     * for 0–300 mg/dL (0.8 px per unit) and the legend is the bottom 30 px; a logbook day maps
     * 1440 minutes to 990 px, 0.6875 px per minute.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        // isInEditMode skips layout editor previews; without mType the type switches below cannot
        // run.
        if (isInEditMode() || mType == null) {
            return;
        }
        // Draw the background
        canvas.drawColor(ColorHelper.getBackgroundColor(getContext(), mType,
                mAverage));
        float width = getWidth();
        final float height = getHeight();
        // Glucose is plotted in the top 80 %; the strip below holds the markers and the legend.
        float yDistanceGraph = height * 0.8f; // distance to draw rest is for the area below

        float xPadding = getXPaddingForType(width);

        float xDistance = getXDistanceForType(width, xPadding);

        // 0 mg/dL sits at yDistanceGraph and 300 mg/dL at the top edge; higher values fall above
        // the view and are drawn as arrows by drawPointOrArc.
        float yMaxUnits = 300.0f;
        float yPixelsPerUnit = yDistanceGraph / yMaxUnits;
        // Pixels per minute for day layouts and per day for week layouts, e.g. WEEK at 990 px:
        // padding 39.6, width 910.8, so about 130.1 px per day.
        float xPixelsPerUnit = xDistance / getXMaxUnitsForType();

        // Drawn right after the background so later layers paint over the goal band; it also
        // leaves mPaint in FILL style for drawLegendBackGround.
        drawGoalRegion(canvas, width, yMaxUnits, yPixelsPerUnit);

        // Legend background and labels
        int legendHeight = (int) (height * LEGEND_HEIGHT_PERCENTAGE);

        drawBasalBulks(canvas, width, height, legendHeight, xPixelsPerUnit);

        drawLegendBackGround(canvas, width, height, legendHeight, xPadding,
                xPixelsPerUnit);
        drawLegendLabels(canvas, height, xPadding, xPixelsPerUnit,
                legendHeight);

        if (mBloodGlucoseList != null && mBloodGlucoseList.size() > 0) {
            drawBloodGlucoseDotsAndLines(canvas, yDistanceGraph, xPadding,
                    yPixelsPerUnit, xPixelsPerUnit);
        }

        if (mCarbsAndBolusList != null && mCarbsAndBolusList.size() > 0) {
            drawBolusAndCarbMarkers(canvas, yDistanceGraph, xPadding,
                    xPixelsPerUnit, legendHeight);
        }

        // Drawn after the bars, dots and markers, so the waves appear on top of them.
        drawBasalTempBasalWaves(canvas, height, legendHeight, width, xPixelsPerUnit);

        if (mType == Type.DAY_DASHBOARD) {
            drawAverageAndDeviationLabel(canvas, legendHeight);
        }

        if (mType == Type.DAY_LOGBOOK) {
            drawDarkSectionAndMonster(canvas, width, height, xPixelsPerUnit, legendHeight);
        }
    }

    /**
     * Draws the configured basal rates as bars growing up from the top of the legend, scaled so
     * the largest rate reaches 30 % of the view height. On the dashboard the day covers only the
     * 24-hour width, 90 % of the view, and a second pass draws the same profile again starting at
     * the 24:00 position.
     */
    private void drawBasalBulks(Canvas canvas, float width, final float height, int legendHeight,
            float xPixelsPerUnit) {

        if (shouldDrawPumpBasal) {

            final int divider = pumpBasalValues.length; // 48 or 24

            final float maxBulkHeight = height * 0.3f;
            // Starts as a fraction of the width, e.g. 1/24, and is scaled below; an 891 px
            // dashboard day gives 37.125 px per hourly bar.
            float bulkWidth = 1.0f / divider;

            // Determine to draw a dashboard or a normal graph
            if (mType == Type.DAY_DASHBOARD) {
                float w = 24 * xPixelsPerUnit * 60;

                width = w;
            }

            // Scale to the graph width
            bulkWidth *= width;

            final float BULK_MIN_HEIGHT = GuiUtil.getPixelFromDp(getContext(), 1.0f);

            // Determine max of the pump basal values
            float max = 0;

            // With every rate zero, max stays 0, but then no bar reaches the division because zero
            // rates are skipped.
            for (float i : pumpBasalValues) {
                if (i > max) {
                    max = i;
                }
            }

            // Skip drawing second one for normal graph
            for (int j = 0; j < (mType == Type.DAY_DASHBOARD ? 2 : 1); j++) {
                for (int i = 0; i < divider; i++) {
                    if (pumpBasalValues[i] != 0) {

                        // Set the strokeWidth first
                        float strokeWidth = GuiUtil.getPixelFromDp(mContext, 1.0f);

                        mPaint1.setStrokeWidth(strokeWidth);
                        mPaint2.setStrokeWidth(strokeWidth);

                        mPaint2.setStyle(Paint.Style.STROKE);

                        mPaint1.setColor(getResources()
                                .getColor(R.color.white_transparent));
                        mPaint2.setColor(ColorHelper.getBackgroundColor(getContext(), mType,
                                mAverage));

                        // Height is proportional to the rate: with max 1.2 U and a 300 px tall
                        // view, 0.6 U gives 0.5 * 90 = 45 px.
                        float a = pumpBasalValues[i] / max;
                        float b = maxBulkHeight * a;

                        float bulkh = b;

                        // Bars below twice the 1 dp minimum are drawn at the minimum height with a
                        // 0.15 dp outline, so very small rates still show as a thin strip.
                        if (b < BULK_MIN_HEIGHT * 2) {
                            bulkh = BULK_MIN_HEIGHT;

                            b = GuiUtil.getPixelFromDp(mContext, 0.15f);

                            mPaint2.setStrokeWidth(b);
                        }

                        // Filled first, then outlined in the background colour, which separates
                        // adjacent bars.
                        canvas.drawRect(i * bulkWidth + j * width, height - legendHeight - bulkh,
                                (i + 1) * bulkWidth + j * width,
                                height - legendHeight, mPaint1);

                        canvas.drawRect(i * bulkWidth + j * width, height - legendHeight - bulkh,
                                (i + 1) * bulkWidth + j * width,
                                height - legendHeight, mPaint2);
                    }
                }
            }
        }
    }

    /**
     * Marks each temporary basal as a zigzag along the top of the legend at width / 1440 pixels
     * per minute. Basals from the day before are drawn only if they end after the graph day's
     * midnight, and they start at a negative x so only the part after midnight shows. Basals of
     * the graph day are drawn from their start for their full duration.
     */
    private void drawBasalTempBasalWaves(Canvas canvas, float height, float legendHeight, float width,
            float xPixelsPerUnit) {

        if (mType == Type.DAY_DASHBOARD) {
            width = 24 * xPixelsPerUnit * 60;
        }

        // if log entry ends in the past then no need to draw something 
        Calendar nowCalendar = Calendar.getInstance();
        // Holds midnight at the start of the graph day, not the current time.
        nowCalendar.setTimeInMillis(mGraphDateInMillis);
        nowCalendar.set(Calendar.HOUR_OF_DAY, 0);
        nowCalendar.set(Calendar.MINUTE, 0);
        nowCalendar.set(Calendar.SECOND, 0);

        Calendar tempCalendar = Calendar.getInstance();

        for (LogEntry yesterday : entriesYesterday) {
            if (yesterday.getPumpTemporaryBasalDuration() != null) {
                tempCalendar.setTimeInMillis(yesterday
                        .getDateOfEntryLocal() * 1000L);
                // Duration is in seconds and is added to the local start to get the end time.
                tempCalendar.add(Calendar.SECOND,
                        yesterday.getPumpTemporaryBasalDuration());

                if (tempCalendar.after(nowCalendar)) {
                    GraphValue value = GraphValue
                            .getTempPumpBasalDuration(yesterday);

                    float minGraphWidth = width / 24 / 60;
                    float graphDuration = yesterday
                            .getPumpTemporaryBasalDuration() * minGraphWidth / 60;
                    // Example at 0.61875 px per minute: a 2-hour basal started at 23:00 (1380)
                    // starts at -60 * 0.61875 = -37.125 px and is 74.25 px long, so it ends at the
                    // 01:00 position.
                    float graphDrawStart = -minGraphWidth *
                            (24 * 60 - value.minutesFromMidnight);

                    drawWave(canvas, graphDrawStart,
                            graphDuration, height, legendHeight);
                }
            }
        }

        for (LogEntry today : entriesToday) {
            if (today.getPumpTemporaryBasalDuration() != null) {

                GraphValue value = GraphValue.getTempPumpBasalDuration(today);

                float p = width / 24 / 60;

                float graphDrawStart = p * value.minutesFromMidnight;
                // Duration in seconds divided by 60 gives minutes, then pixels via p.
                float graphDuration = today.getPumpTemporaryBasalDuration()
                        / 60 * p;

                drawWave(canvas, graphDrawStart,
                        graphDuration, height, legendHeight);
            }
        }
    }

    /**
     * Draws a zigzag of 5 dp by 5 dp segments from start over width pixels, alternating between 1
     * dp and 6 dp above the legend top. The segment that would pass the end is cut at start +
     * width, and because segments rise or fall at 45 degrees its y moves by the shortened length;
     * with 5 px segments over 12 px, full segments end at 5 and 10, then a 2 px segment follows.
     */
    private void drawWave(Canvas canvas, float start, float width, float height, float legendHeight) {
        float waveWidth = GuiUtil.getPixelFromDp(getContext(), 5);
        float waveHeight = GuiUtil.getPixelFromDp(getContext(), 5);

        float p = GuiUtil.getPixelFromDp(getContext(), 1);

        // reset clears the colour and stroke settings left by drawBasalBulks before a white 1 dp
        // line is set up.
        mPaint1.reset();
        mPaint1.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 1));
        mPaint1.setColor(Color.WHITE);

        boolean up = true;
        int c = 0;

        float y1;
        float y2;

        while (true) {
            y1 = up ? (height - legendHeight) - p : (height - legendHeight) - waveHeight - p;
            y2 = up ? (height - legendHeight) - waveHeight - p : (height - legendHeight) - p;

            float x1 = start + c * waveWidth;
            float x2 = start + (c + 1) * waveWidth;

            // Ends the loop; a width of one segment or less is drawn as a single cut segment.
            if ((x2 - start) > width) {
                float p1 = (start + width) - x1;

                y2 = up ? y1 - p1 : y1 + p1;
                x2 = start + width;

                canvas.drawLine(x1, y1, x2, y2, mPaint1);
                break;
            } else {
                canvas.drawLine(x1, y1, x2, y2, mPaint1);
            }

            if (up == false) {
                up = true;
            } else {
                up = false;
            }

            c++;
        }
    }

    /**
     * Draws, right-aligned above the legend, an average icon and value followed by a deviation
     * icon and value. Pieces are laid out from right to left by their measured widths, so the
     * whole label ends at the right margin.
     */
    private void drawAverageAndDeviationLabel(Canvas canvas, int legendHeight) {

        if (mBloodGlucoseList.size() == 0) {
            return;
        }

        DeviationFormatter deviationFormatter = new DeviationFormatter(
                getContext());
        AverageFormatter averageFormatter = new AverageFormatter(getContext());

        deviationFormatter.setLogEntriesMath(math);
        averageFormatter.setLogEntriesMath(math);

        String average = averageFormatter.getValueAsString();

        // No label is drawn without a formatted average.
        if (average == null) {
            return;
        }

        Paint paint = new Paint();
        Paint paint2 = new Paint();

        paint.setSubpixelText(true);
        paint.setAntiAlias(true);

        paint2.setSubpixelText(true);
        paint2.setAntiAlias(true);

        paint.setColor(mContext.getResources().getColor(R.color.grey_ultra_light));
        paint.setTextSize(GuiUtil.getPixelFromDp(mContext, 20));
        paint.setTypeface(Typefaces.get(mContext, "meldaLio_Icons-Regular.ttf"));
        paint.setTextAlign(Paint.Align.LEFT);

        paint2.setColor(Color.WHITE);
        paint2.setTextSize(GuiUtil.getPixelFromDp(mContext, 25));
        paint2.setStyle(Paint.Style.FILL);
        paint2.setTextAlign(Paint.Align.LEFT);
        paint2.setTypeface(mTypeFaceRegular);

        // Slots: 0 average icon, 1 average text, 2 space, 3 deviation icon, 4 deviation text;
        // slots left unset keep width 0 and take no room.
        Rect[] rects = new Rect[5];

        for (int i = 0; i < rects.length; i++) {
            rects[i] = new Rect();
        }

        float xStart = getWidth() - getContext().getResources().getDimension(R.dimen.default_margin_right);
        float yStart = getHeight() - legendHeight * 2;

        String averageText = mContext.getString(R.string.icon_average);
        String deviationText = mContext.getString(R.string.icon_deviation);

        // Only the first character of each icon string is measured.
        paint.getTextBounds(averageText, 0, 1, rects[0]);
        paint2.getTextBounds(average, 0, average.length(),
                rects[1]);

        String deviation = deviationFormatter.getValueAsString();

        // don't show deviation if it is missing or zero
        boolean show_deviation = false;

        // Deviation is hidden when it is null or exactly two characters ending in '0', the sign
        // plus a zero.
        if (deviation != null && !(deviation.length() == 2 && deviation.charAt(1) == '0')) {
            show_deviation = true;

            rects[2].right = (int) paint2.measureText(String.valueOf(' '));

            paint.getTextBounds(deviationText, 0, 1, rects[3]);

            paint2.getTextBounds(deviation.substring(1),
                    0, deviation.length() - 1, rects[4]);
        }

        // Each piece is placed at xStart minus the width of itself and all pieces to its right:
        // with widths 20, 50, 6, 18, 30 and xStart 950, x is 826, 846, 896, 902 and 920.
        canvas.drawText(averageText, xStart - calcRectLength(rects, 0),
                yStart, paint);

        canvas.drawText(average, xStart - calcRectLength(rects, 1),
                yStart, paint2);

        if (show_deviation) {
            canvas.drawText(" ", xStart - calcRectLength(rects, 2),
                    yStart, paint2);

            canvas.drawText(deviationText,
                    xStart - calcRectLength(rects, 3), yStart, paint);

            // remove the sign character

            canvas.drawText(deviation.substring(1),
                    xStart - calcRectLength(rects, 4), yStart, paint2);
        }
    }

    /**
     * Sums rect.right from index from to the end; rect.right serves as each piece's width because
     * the bounds are measured from the text origin.
     */
    private int calcRectLength(Rect[] r, int from) {
        int l = 0;

        for (int i = from; i < r.length; i++) {
            l += r[i].right;
        }

        return l;
    }

    /**
     * Draws the blood glucose values
     */
    private void drawBloodGlucoseDotsAndLines(Canvas canvas, float yDistance,
            float xPadding,
            float yPixelsPerUnit, float xPixelsPerUnit) {

        // Walks the list from index 1, drawing a line from the previous point to the current one
        // and then the previous point's dot over the line's start; the last dot is drawn after the
        // loop. With one value the loop is skipped and only that dot is drawn.
        mPaint.setAntiAlias(true);
        // Pixel positions of the dot
        float xDot = 0;
        float yDot = 0;

        // Pixel positions of the previous dot
        float xPrevDot = 0;
        float yPrevDot = 0;

        GraphValue value = null;
        GraphValue prevValue = null;

        mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1));

        int n = mBloodGlucoseList.size();

        for (int i = 1; i < n; i++) {

            // value of the dot
            value = mBloodGlucoseList.get(i);
            // The position of the dots to the left/right. Not relevant for
            // average case
            xDot = xPadding + getXOffsetForValueAndType(value, xPixelsPerUnit);
            // y counts up from the plot bottom: 150 mg/dL at 0.8 px per unit in a 240 px plot
            // gives 240 - 120 = 120.
            yDot = yDistance - value.bloodGlucoseMgDl * yPixelsPerUnit;

            // first dot has no left value, then use the first one
            if (i == 1) {
                prevValue = mBloodGlucoseList.get(0);
                xPrevDot = xPadding + getXOffsetForValueAndType(prevValue, xPixelsPerUnit);
                yPrevDot = yDistance - prevValue.bloodGlucoseMgDl
                        * yPixelsPerUnit;
            }

            mPaint.setColor(mContext.getResources().getColor(R.color.grey_ultra_light));

            canvas.drawLine(xPrevDot, yPrevDot, xDot,
                    yDot, mPaint);

            drawPointOrArc(canvas, xPrevDot, yPrevDot, prevValue);

            prevValue = value;

            xPrevDot = xDot;
            yPrevDot = yDot;
        }
        // if only one point 
        if (mBloodGlucoseList.size() == 1) {
            value = mBloodGlucoseList.get(0);
            xDot = xPadding
                    + getXOffsetForValueAndType(value, xPixelsPerUnit);
            yDot = yDistance - value.bloodGlucoseMgDl * yPixelsPerUnit;
        }

        // last value
        if (mBloodGlucoseList.size() > 0) {
            // value, xDot and yDot still hold the last list element here.
            drawPointOrArc(canvas, xDot, yDot, value);
        }

        mPaint.setAntiAlias(false);
    }

    public boolean hasLeftNeighbourValue() {
        return hasLeftNeighbourValue;
    }

    public boolean hasRightNeighbourValue() {
        return hasRightNeighbourValue;
    }

    /**
     * Only the width spec is used; height is width / 3.3 rounded, e.g. 990 px wide gives 300 px
     * tall, whatever height the parent offers.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec,
            final int heightMeasureSpec) {

        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int desiredHeight = Math.round(width / RATIO_NORMAL);
        setMeasuredDimension(width, desiredHeight);
    }

    /**
     * Returns x relative to the padding. LAST_24_HOURS splits the window at the next midnight, the
     * other day layouts use minutes since midnight, and week layouts place each day in the middle
     * of its column, e.g. the first day at half a column.
     */
    private float getXOffsetForValueAndType(GraphValue value, float xPixelsPerUnit) {
        // different considerations for different graph types
        int startDay = mGraphStartEpochDay;

        float x = 0;
        if (mType == Type.LAST_24_HOURS) {
            // Example: a window starting at 14:00 on startDay leaves 600 minutes to the next
            // midnight; a 15:00 reading (900) then sits at 900 - 840 = 60 minutes, and 02:00 the
            // next day (120) at 720.
            int minutesToTomorrowStart = (int) ((startDay + 1) * 24 * 60 - mGraphStartEpochSeconds / 60);
            if (value.epochDay == startDay) {
                x = (value.minutesFromMidnight - (1440 - minutesToTomorrowStart))
                        * xPixelsPerUnit;
            } else {
                x = (value.minutesFromMidnight + minutesToTomorrowStart) * xPixelsPerUnit;
            }
        } else if (isDayType()) {
            x = value.minutesFromMidnight * xPixelsPerUnit;
        } else {
            x = (value.epochDay - startDay + 1) * xPixelsPerUnit - xPixelsPerUnit / 2;
        }

        return x;
    }

    // This method is to decide what to draw either point or arc based on the value of x and y
    private void drawPointOrArc(Canvas canvas, float xRight, float yRight, GraphValue rightValue) {
        // Draws a 6 dp dot in the reading's colour with a white ring, or an upward triangle at the
        // top edge when the point lies more than one radius above the view.
        int radius;
        boolean drawArrow;

        // Dashboard points left of x = 0, which come from the previous day, get no dot; their
        // connecting line is still drawn by the caller.
        if (mType == Type.DAY_DASHBOARD
                && xRight < 0) {
            return;
        }

        radius = GuiUtil.getPixelFromDp(getContext(), 6);

        mPaint.setColor(ColorHelper.getBloodGlucoseDotColor(getContext(),
                rightValue.bloodGlucoseMgDl));

        // Example: 320 mg/dL in a 240 px plot at 0.8 px per unit gives y = -16, beyond -12 for a
        // 12 px radius, so an arrow is drawn.
        drawArrow = yRight < 0 - radius;

        if (drawArrow) {
            mPaint.setStyle(Paint.Style.FILL);
            // Two passes over the same triangle: the first fills it in the dot colour, the second
            // outlines it in white, because colour and style are switched at the end of the first
            // pass.
            for (int i = 0; i < 2; i++) {
                mPath.reset();
                mPath.setFillType(Path.FillType.EVEN_ODD);
                mPath.moveTo(xRight - (radius / 2), 2 * radius);
                mPath.lineTo(xRight, 0);
                mPath.lineTo(xRight + (radius / 2), 2 * radius);
                mPath.lineTo(xRight - (radius / 2), 2 * radius);
                mPath.close();
                canvas.drawPath(mPath, mPaint);
                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.STROKE);
            }

        } else {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(xRight, yRight, radius, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(xRight, yRight, radius, mPaint);
        }
    }

    /**
     * Draws the bolus/carb markers.
     */
    private void drawBolusAndCarbMarkers(final Canvas canvas, final float yDistanceGraph,
            final float xPadding,
            final float xPixelsPerUnit, final int legendHeight) {
        // Draws a 10 dp by 5 dp rounded marker for each bolus or carb value just above the legend,
        // with the bolus below the carbs. A marker closer than one marker width to the previous
        // one stacks upward by 5 dp plus 2 px instead of overlapping.
        mLastMarkerPosition = Integer.MIN_VALUE;
        mLastMarkerY = 0;

        mPaint.setAntiAlias(true);

        // Example: a 30 px legend and a 240 px plot put marker bottoms at 268 px, just above the
        // legend band at 270–300 px.
        float yTranslationMarkerBottom = legendHeight + yDistanceGraph
                - 2;

        final float halfItemWidth = GuiUtil.getPixelFromDp(getContext(), 5);

        for (GraphValue value : mCarbsAndBolusList) {

            mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 0.5f));

            // Unlike the glucose dots, x uses minutesFromMidnight directly rather than
            // getXOffsetForValueAndType.
            float x = xPadding + value.minutesFromMidnight * xPixelsPerUnit;

            // Compared with the previous marker, not the first of a stack, so a chain of close
            // markers keeps stacking; with a 10 px half width, markers at 100 and 115 px stack
            // (115 < 120), while one at 125 after 100 resets.
            if (!(x < mLastMarkerPosition + (2.0f * halfItemWidth))) {
                // Markers are far enough apart, reset stacking
                mLastMarkerY = 0;
            }
            mLastMarkerPosition = x;

            // mRectF describes the position of the current marker
            if (value.hasBolus) {

                // Draw the cyan blue bolus marker
                mPaint.setColor(getResources().getColor(R.color.cyan));
                mPaint.setStyle(Paint.Style.FILL);

                mRectF.set(x - halfItemWidth, yTranslationMarkerBottom - halfItemWidth -
                        mLastMarkerY,
                        x + halfItemWidth, yTranslationMarkerBottom - mLastMarkerY);
                canvas.drawRoundRect(mRectF, ROUND_CORNER_RADIUS, ROUND_CORNER_RADIUS, mPaint);

                // Draw the white border
                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.STROKE);

                mRectF.set(x - halfItemWidth, yTranslationMarkerBottom - halfItemWidth -
                        mLastMarkerY,
                        x + halfItemWidth, yTranslationMarkerBottom - mLastMarkerY);
                canvas.drawRoundRect(mRectF, ROUND_CORNER_RADIUS, ROUND_CORNER_RADIUS, mPaint);

                // Update Y position
                mLastMarkerY += (2 + halfItemWidth);
            }

            if (value.hasCarbs) {

                // Draw the brown carb marker
                mPaint.setColor(getResources().getColor(R.color.brown));
                mPaint.setStyle(Paint.Style.FILL);
                mRectF.set(x - halfItemWidth, yTranslationMarkerBottom - halfItemWidth -
                        mLastMarkerY,
                        x + halfItemWidth, yTranslationMarkerBottom - mLastMarkerY);
                canvas.drawRoundRect(mRectF, ROUND_CORNER_RADIUS, ROUND_CORNER_RADIUS, mPaint);

                // Draw the white border
                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.STROKE);
                mRectF.set(x - halfItemWidth, yTranslationMarkerBottom - halfItemWidth -
                        mLastMarkerY,
                        x + halfItemWidth, yTranslationMarkerBottom - mLastMarkerY);
                canvas.drawRoundRect(mRectF, ROUND_CORNER_RADIUS, ROUND_CORNER_RADIUS, mPaint);

                // Update Y position
                mLastMarkerY += (2 + halfItemWidth);
            }
        }

        mPaint.setAntiAlias(false);
    }

    /**
     * Draws the legend background and adjust the labels according to type of
     * graph.
     */
    private void drawLegendBackGround(Canvas canvas, float width, float height,
            int legendHeight,
            float xPadding, float xPixesPerUnit) {

        // Shades the legend in alternating dark and light bands centred on the label positions.
        if (mType == Type.DAY_DASHBOARD) {
            drawLegendBackGroundDashboard(canvas, width, height, legendHeight,
                    xPixesPerUnit);
        } else {
            // For day layouts the first band is half wide so bands centre on the 6-hour labels: a
            // 990 px logbook has 247.5 px parts, giving bands 0–123.75 dark, then light, dark,
            // light and 866.25–990 dark.
            boolean splitFirst = isDayType();
            float xFrom = 0; // first range start
            final int n = getLegendAreasForType();
            float partWidth = (width - 2 * xPadding) / n;
            float xTo = xPadding + partWidth / (splitFirst ? 2 : 1); // first
                                                                     // range end

            int darkBackground = getResources().getColor(R.color.graph_legend_background);
            int lightBackground = getResources().getColor(R.color.graph_legend_background_light);

            // Split layouts draw n + 1 bands starting at i = 0, the others n bands starting at i =
            // 1; the colour test keeps the first band dark in both cases.
            for (int i = splitFirst ? 0 : 1; i <= n; i++) {
                mPaint.setColor(i % 2 == (splitFirst ? 0 : 1) ? darkBackground : lightBackground);
                canvas.drawRect(xFrom, height - legendHeight, xTo, height, mPaint);
                xFrom = xTo;
                xTo = xTo + partWidth;
                // Set while preparing band n, so the last band always reaches the right edge.
                if (i == n - 1) {
                    xTo = width; // in case of floating point position inexactness
                }
            }
        }
    }

    /**
     * Positions are minutes times xPixelsPerUnit with no padding; the last dark band runs from
     * 23:00 to the view edge, covering the strip beyond 24:00.
     */
    private void drawLegendBackGroundDashboard(Canvas canvas, float width, float height,
            int legendHeight,
            float xPixelsPerUnit) {
        // The legend is shaded darker before 07:00 and after 23:00
        // and lighter in between.

        mPaint.setColor(getResources().getColor(R.color.graph_legend_background));
        canvas.drawRect(0, height - legendHeight, xPixelsPerUnit * 7 * 60, height, mPaint); // dark
        canvas.drawRect(xPixelsPerUnit * 23 * 60, height - legendHeight, width, height, mPaint); // dark
        mPaint.setColor(getResources().getColor(R.color.graph_legend_background_light));
        canvas.drawRect(xPixelsPerUnit * 7 * 60, height - legendHeight, xPixelsPerUnit * 23 * 60, height, mPaint); // light

    }

    /**
     * Sets up mPaint for centred legend text at 80 % of the legend height, then dispatches by
     * layout; DAY_DASHBOARD has its own label set.
     */
    private void drawLegendLabels(final Canvas canvas, final float height,
            float xPadding, float xPixelsPerUnit, int legendHeight) {
        mPaint.setColor(getResources().getColor(R.color.graph_legend_text_color));
        mPaint.setTextSize(((float) legendHeight) * 0.8f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(mTypeFaceRegular);
        mPaint.setSubpixelText(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        // The text baseline sits 20 % of the legend height above the bottom edge.
        float yTextOffset = height - legendHeight * 0.2f;

        if (mType == Type.DAY_DASHBOARD) {
            drawLegendLabelsDashboard(canvas, xPixelsPerUnit, yTextOffset, height - legendHeight);
        } else {
            // 00:00 ... 24:00 or date + 00:00 .. 18:00 hh:mm
            switch (mType) {
                case DAY_LOGBOOK:
                    drawLegendLabelsTime(canvas, xPadding, xPixelsPerUnit, yTextOffset, height - legendHeight, true);
                    break;
                case LAST_24_HOURS:
                    drawLegendLabelsLast24Hours(canvas, xPadding, xPixelsPerUnit, yTextOffset, height - legendHeight);
                    break;
                case WEEK:
                case TWO_WEEKS:
                    drawLegendLabelsDays(canvas, xPadding, xPixelsPerUnit, yTextOffset, height - legendHeight);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Draws five time labels and dashed lines at 6-hour steps starting at the window's start time,
     * matching the four legend parts.
     */
    private void drawLegendLabelsLast24Hours(final Canvas canvas, float xPadding, float xPixelsPerUnit,
            float yTextOffset,
            float yDistance) {
        final int n = getLegendAreasForType() + 1;

        Calendar calendar = CalendarUtil.getCalendarInTimeZone(mGraphStartEpochSeconds);
        for (int i = 0; i < n; i++) {
            canvas.drawText(mTimeFormat.format(calendar.getTime()),
                    i * 6 * 60 * xPixelsPerUnit + xPadding, yTextOffset, mPaint);

            drawDashedLine(canvas, xPadding + i * 6 * 60 * xPixelsPerUnit, 0, xPadding
                    + i * 6 * 60 * xPixelsPerUnit, yDistance);

            calendar.add(Calendar.HOUR, 6);
        }
    }

    /**
     * One weekday label and dashed line in the middle of each column, matching the week x
     * positions from getXOffsetForValueAndType.
     */
    private void drawLegendLabelsDays(final Canvas canvas, float xPadding, float xPixelsPerUnit,
            float yTextOffset,
            float yDistance) {
        final int n = getLegendAreasForType();
        final Calendar calendar = CalendarUtil.getCalendarInTimeZone(mGraphStartEpochSeconds);
        final float xHalfUnit = xPixelsPerUnit / 2;

        for (int i = 0; i < n; i++) {
            canvas.drawText(mDayFormat.format(calendar.getTime()), xPadding + xHalfUnit + i
                    * xPixelsPerUnit, yTextOffset, mPaint);

            drawDashedLine(canvas, xPadding + xHalfUnit + i
                    * xPixelsPerUnit, 0, xPadding + xHalfUnit + i
                    * xPixelsPerUnit, yDistance);

            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
    }

    /**
     * Labels a logbook day: the graph date at 0:00, times at 6, 12 and 18 hours, and with
     * isFirstItemTheDate the next day's date at 24:00. Each day boundary gets a wide translucent
     * line under a dashed line.
     */
    private void drawLegendLabelsTime(Canvas canvas, float xPadding, float xPixelsPerUnit, float yTextOffset,
            float yDistance,
            boolean isFirstItemTheDate) {
        // Only the hour fields feed the time labels, so the current date serves as the base.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 0:00
        DateFormat dateFormat = null;
        if (isFirstItemTheDate) {
            dateFormat = android.text.format.DateFormat.getDateFormat(getContext());
            canvas.drawText(dateFormat.format(new Date(mGraphDateInMillis)), xPadding, yTextOffset, mPaint);
        } else {
            // 00:00
            canvas.drawText(mTimeFormat.format(calendar.getTime()), xPadding, yTextOffset, mPaint);
        }

        // 6:00 ... 18:00
        for (int i = 1; i <= 3; i++) {
            calendar.set(Calendar.HOUR_OF_DAY, i * 6);
            canvas.drawText(mTimeFormat.format(calendar.getTime()), i * 6 * 60 * xPixelsPerUnit + xPadding,
                    yTextOffset, mPaint);

            // Separation grids
            drawDashedLine(canvas, xPadding + i * 6 * 60 * xPixelsPerUnit, 0, xPadding
                    + i * 6 * 60 * xPixelsPerUnit, yDistance);
        }

        // 24:00
        if (isFirstItemTheDate) {
            canvas.drawText(dateFormat.format(new Date(mGraphDateInMillis + 86400000L)),
                    1440 * xPixelsPerUnit
                            + xPadding, yTextOffset, mPaint);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 24);
            canvas.drawText(mTimeFormat.format(calendar.getTime()), 1440 * xPixelsPerUnit
                    + xPadding, yTextOffset, mPaint);
        }

        // Draw light dotted line for today separation
        mPaint.setStrokeWidth(mFourDpInPixel);
        // mPaint keeps this 4 dp stroke width afterwards; the later steps that stroke with mPaint
        // set their own width first.
        mPaint.setColor(getResources().getColor(R.color.white_transparent));

        // Separation lines at the start and end of the day
        canvas.drawLine(xPadding, 0, xPadding, yDistance, mPaint);
        drawDashedLine(canvas, xPadding, 0, xPadding, yDistance);

        canvas.drawLine(xPadding + 1440 * xPixelsPerUnit, 0, xPadding
                + 1440 * xPixelsPerUnit, yDistance, mPaint);

        drawDashedLine(canvas, xPadding + 1440 * xPixelsPerUnit, 0, xPadding
                + 1440 * xPixelsPerUnit, yDistance);
    }

    /**
     * Dashboard labels and dashed lines at 6, 12, 18 and 24 hours; the 24-hour label shows 00:00
     * because the hour is set back to 0.
     */
    private void drawLegendLabelsDashboard(final Canvas canvas, float xPixelsPerUnit,
            float yTextOffset,
            float yDistance) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 6:00
        canvas.drawText(mTimeFormat.format(calendar.getTime()),
                6 * 60 * xPixelsPerUnit, yTextOffset, mPaint);
        drawDashedLine(canvas, 6 * 60 * xPixelsPerUnit, 0,
                6 * 60 * xPixelsPerUnit, yDistance);
        // 12:00
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        canvas.drawText(mTimeFormat.format(calendar.getTime()),
                12 * 60 * xPixelsPerUnit, yTextOffset, mPaint);
        drawDashedLine(canvas, 12 * 60 * xPixelsPerUnit, 0,
                12 * 60 * xPixelsPerUnit, yDistance);
        // 18:00
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        canvas.drawText(mTimeFormat.format(calendar.getTime()),
                18 * 60 * xPixelsPerUnit, yTextOffset, mPaint);
        drawDashedLine(canvas, 18 * 60 * xPixelsPerUnit, 0,
                18 * 60 * xPixelsPerUnit, yDistance);
        // 24:00 -> 00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        canvas.drawText(mTimeFormat.format(calendar.getTime()),
                24 * 60 * xPixelsPerUnit, yTextOffset, mPaint);
        drawDashedLine(canvas, 24 * 60 * xPixelsPerUnit, 0,
                24 * 60 * xPixelsPerUnit, yDistance);
    }

    /**
     * Shades logbook regions without data and centres a randomly chosen drawable in a shaded
     * region. A left region gets it only when the first reading is at or after 12:00, because its
     * end plus 30 reaches 720; a right region gets it only when the last reading is at or before
     * 12:00.
     */
    private void drawDarkSectionAndMonster(Canvas canvas, float width, final float height,
            float xPixelsPerUnit, int legendHeight) {
        if (mWholeViewDark) {
            canvas.drawRect(0, 0, width, height - legendHeight,
                    mDarkPaint);

            drawMonsterInCenterOf(canvas, 0, 0, width, height - legendHeight);

        } else {
            if (mLeftDarkEndMinutes != NO_DARK) {
                // Example: a first reading at 13:00 shades 0 to 750 minutes and centres the
                // drawable in that span.
                canvas.drawRect(0, 0, xPixelsPerUnit * mLeftDarkEndMinutes,
                        height - legendHeight, mDarkPaint);

                if (mLeftDarkEndMinutes + DARK_DELTA >= (12 * 60)) {
                    drawMonsterInCenterOf(canvas, 0, 0, xPixelsPerUnit
                            * mLeftDarkEndMinutes,
                            height - legendHeight);
                }
            }

            if (mRightDarkStartMinutes != NO_DARK) {
                canvas.drawRect(xPixelsPerUnit * mRightDarkStartMinutes, 0,
                        width, height - legendHeight, mDarkPaint);

                if (mRightDarkStartMinutes - DARK_DELTA <= (12 * 60)) {
                    drawMonsterInCenterOf(canvas, xPixelsPerUnit
                            * mRightDarkStartMinutes, 0, width, height
                            - legendHeight);
                }

            }
        }
    }

    /**
     * Draws a monster centered in the given rectangle.
     */
    private void drawMonsterInCenterOf(Canvas canvas, float left, float top,
            float right, float bottom) {
        // A drawable is picked on the first call after initDayGraph; both shaded sides and later
        // redraws reuse it.
        if (!randomMonsterDrawed || randomMonsterDrawable == null) {
            randomMonsterDrawable = getRandomMonsterDrawable();
            randomMonsterDrawed = true;
        }

        int monsterWidth = randomMonsterDrawable.getIntrinsicWidth();
        int monsterHeight = randomMonsterDrawable.getIntrinsicHeight();
        // Centres the intrinsic size on the rectangle's midpoint; a drawable larger than the
        // region extends beyond it.
        int l = Math.round((((right - left) / 2) + left) - (monsterWidth / 2));
        int r = Math.round((((right - left) / 2) + left) + (monsterWidth / 2));
        int t = Math.round((((bottom - top) / 2) + top) - (monsterHeight / 2));
        int b = Math.round((((bottom - top) / 2) + top) + (monsterHeight / 2));

        randomMonsterDrawable.setBounds(l, t, r, b);
        randomMonsterDrawable.draw(canvas);
    }

    /**
     * Picks one of ten drawables; nextInt(10) returns 0 to 9, and the default branch covers 9.
     */
    private Drawable getRandomMonsterDrawable() {
        Drawable monster;
        switch (mRandom.nextInt(10)) {
            case 0:
                monster = (getResources().getDrawable(R.drawable.monster_furious_01));
                break;
            case 1:
                monster = (getResources().getDrawable(R.drawable.monster_furious_02));
                break;
            case 2:
                monster = (getResources().getDrawable(R.drawable.monster_furious_03));
                break;
            case 3:
                monster = (getResources().getDrawable(R.drawable.monster_furious_04));
                break;
            case 4:
                monster = (getResources().getDrawable(R.drawable.monster_furious_05));
                break;
            case 5:
                monster = (getResources().getDrawable(R.drawable.monster_furious_06));
                break;
            case 6:
                monster = (getResources().getDrawable(R.drawable.monster_furious_07));
                break;
            case 7:
                monster = (getResources().getDrawable(R.drawable.monster_furious_08));
                break;
            case 8:
                monster = (getResources().getDrawable(R.drawable.monster_furious_09));
                break;
            default:
                monster = (getResources().getDrawable(R.drawable.monster_furious_10));
                break;
        }
        return monster;
    }

    /**
     * Rebuilds the shared mPath on every call, the same path drawPointOrArc resets for its arrows.
     */
    private void drawDashedLine(Canvas canvas, float startX, final float startY,
            final float stopX, final float stopY) {

        mPath.reset();
        mPath.moveTo(startX, startY);
        mPath.lineTo(stopX, stopY);

        canvas.drawPath(mPath, mDashLinePaint);
    }

    /**
     * y for a value v is (maximum - v) * factor, the same mapping as the glucose dots because
     * yDistanceGraph equals maximum * factor; a goal of 70 to 180 with factor 0.8 gives a
     * full-width band from 96 to 184 px.
     */
    private void drawGoalRegion(Canvas canvas, float width, float maximum, float factor) {

        float delta_high = mSettings.getBloodGlucoseGoalHighMgDl();
        float delta_low = mSettings.getBloodGlucoseGoalLowMgDl();

        mPaint.setColor(ColorHelper.getGoalRangeColer(getContext(), mType,
                mAverage));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);

        float yTop = (maximum - delta_high) * factor;
        float yBottom = (maximum - delta_low) * factor;

        canvas.drawRect(0, yTop, width, yBottom, mPaint);
    }

    /**
     * Includes LAST_24_HOURS, which therefore gets minute-based x and a half-width first legend
     * band.
     */
    private boolean isDayType() {
        return mType == Type.DAY_LOGBOOK || mType == Type.DAY_DASHBOARD
                || mType == Type.LAST_24_HOURS;
    }

    /**
     * Padding as a fraction of width: 10 % for 24 hours, 4 % for one week, 2 % for two weeks, and
     * none for the day layouts, which have no case in the switch.
     */
    private float getXPaddingForType(float width) {
        float paddingFactor = 0f;

        switch (mType) {

            case LAST_24_HOURS: {
                paddingFactor = 0.1f;
                break;
            }

            case WEEK: {
                paddingFactor = 0.04f;
                break;
            }

            case TWO_WEEKS: {
                paddingFactor = 0.02f;
                break;
            }
        }

        return paddingFactor * width;
    }

    /**
     * Minutes per day for day layouts and days for week layouts; onDraw divides the drawable width
     * by this.
     */
    private int getXMaxUnitsForType() {
        int units = 0;

        switch (mType) {

            case DAY_LOGBOOK: // fall:
            case DAY_DASHBOARD: // fall:
            case LAST_24_HOURS: {
                units = 1440;
                break;
            }

            case WEEK: {
                units = 7;
                break;
            }

            case TWO_WEEKS: {
                units = 14;
                break;
            }
        }
        return units;
    }

    /**
     * The dashboard keeps the right 10 % free of the day scale; other layouts use the width minus
     * padding on both sides.
     */
    private float getXDistanceForType(float width, float xPadding) {
        switch (mType) {
            case DAY_DASHBOARD:

                return width * 0.9f;

            default:

                return width - 2 * xPadding;
        }
    }

    /**
     * Number of legend parts: four 6-hour parts for the logbook and 24-hour layouts, one per day
     * for weeks; DAY_DASHBOARD gets 0 because it uses its own legend methods.
     */
    private int getLegendAreasForType() {
        int result = 0;
        switch (mType) {
            case DAY_LOGBOOK:
            case LAST_24_HOURS:
                result = 4;
                break;
            case WEEK:
                result = 7;
                break;
            case TWO_WEEKS:
                result = 14;
                break;

            default:
                break;
        }

        return result;
    }
}
