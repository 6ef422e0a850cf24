/*
 * Recomputes stored logbook statistics (glucose average and deviation, hypers, hypos, carb, bolus,
 * activity and step sums, and bolus and basal ratios) off the UI thread as an AsyncTask. Callers
 * pick the mode before execute. setCalcAll(true) rebuilds every DAY, WEEK, TWO_WEEK, MONTH and
 * THREE_MONTH statistic from all log entries and replaces the table. Otherwise only the periods
 * containing each day from setDaysDirty are recomputed. Both paths feed period windows into one
 * shared LogEntriesMath, copy its results into Statistic objects, collect them in statisticHashMap
 * and save them through DataService.
 */
package com.meldalio.android.statistic;

import android.os.AsyncTask;

import androidx.collection.ArrayMap;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryExtensionsKt;
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.android.domain.math.LogEntriesMath;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.android.domain.statistic.StatisticValue;
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.monitoring.log.Log;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class CalculateTask extends AsyncTask<Void, Void, Integer> {

    public static final String TAG = CalculateTask.class.getSimpleName();
    /**
     * Results of one run, keyed by a period label joined with the period. It is cleared at the
     * start and end of each calculation, so nothing carries over between runs.
     */
    private final Map<String, Statistic> statisticHashMap = new ArrayMap<>();
    /**
     * Every log entry, loaded only by the full scan. The calc passes and
     * getTempBasalEntriesLast24h index into it, so it is never filled in dirty-day mode.
     */
    private List<LogEntry> entries;
    /**
     * One calculator is reused for every period. Each setUp call reconfigures it, so a Statistic
     * must be filled from it before the next setUp.
     */
    private LogEntriesMath logEntriesMath;
    private TaskListener taskListener;
    /**
     * Day timestamps to recompute when calcAll is false. Null elements are skipped, but the list
     * itself must be set before execute because doInBackground reads its size.
     */
    private List<Long> daysDirty;

    private boolean calcAll = false;
    private final DataService dataService;

    @Inject
    public CalculateTask(DataService dataService, BloodGlucoseMeasurementStore bloodGlucoseMeasurementStore, PumpBasalRateConfigDAO pumpBasalRateConfigDAO, StepRepo stepRepo) {
        this.dataService = dataService;

        logEntriesMath = new LogEntriesMath(
                bloodGlucoseMeasurementStore,
                dataService,
                pumpBasalRateConfigDAO,
                stepRepo
        );
    }

    /**
     * Splits entries into runs that share a getDayOfEntryEpoch value and computes one DAY
     * statistic per run over an 86400-second window (24 × 3600). A run ends only when the day
     * value changes between neighbours. Entries of one day must therefore be adjacent, or that day
     * yields several statistics under one key and the later overwrites the earlier. Example: day
     * values 0, 0, 86400 give one statistic for the first two entries, emitted when the third is
     * seen, and one for the last entry, emitted after the loop.
     */
    private void calcDay() throws SQLException {
        List<LogEntry> logEntries = new ArrayList<>();

        // -1 marks that no run has started yet. startIndex records where the current run began, so
        // the temp basal lookback starts just before it.
        long dateTimeStamp = -1;
        int startIndex = -1;
        for (int i = 0; i < entries.size(); i++) {
            LogEntry e = entries.get(i);
            long dateEpochSecond = LogEntryExtensionsKt.getDayOfEntryEpoch(e);
            if (dateTimeStamp == -1) {
                dateTimeStamp = dateEpochSecond;
                startIndex = i;
            }

            // The day changed, so the finished run in logEntries is flushed before e joins the new
            // run.
            if (dateTimeStamp != dateEpochSecond) {
                List<LogEntry> tempList = getTempBasalEntriesLast24h(dateTimeStamp, startIndex);

                logEntriesMath.setUp(logEntries, tempList, dateTimeStamp, 86400L);

                Statistic statistic = new Statistic(Statistic.Period.DAY, dateTimeStamp);
                setStatistic(logEntriesMath, statistic);

                statisticHashMap.put(dateTimeStamp + Statistic.Period.DAY.toString(), statistic);

                logEntries.clear();
                dateTimeStamp = dateEpochSecond;
                startIndex = i;
            }

            logEntries.add(e);
        }
        // The last run is never closed inside the loop, so it is flushed here. An empty entry list
        // leaves dateTimeStamp at -1 and adds nothing.
        if (dateTimeStamp != -1) {
            List<LogEntry> tempList = getTempBasalEntriesLast24h(dateTimeStamp, startIndex);

            logEntriesMath.setUp(logEntries, tempList, dateTimeStamp, 86400L);

            Statistic statistic = new Statistic(Statistic.Period.DAY, dateTimeStamp);
            setStatistic(logEntriesMath, statistic);

            statisticHashMap.put(dateTimeStamp + Statistic.Period.DAY.toString(), statistic);

            logEntries.clear();
        }
    }

    /**
     * Uses the same run splitting as calcDay, but keys runs by the MONTH label from
     * Statistic.getTimeFromDateLocal. Window start and length come from StatisticValue parsing
     * that label, because months differ in length. Average bolus carbs is switched on for every
     * month window.
     */
    private void calcMonth() throws SQLException {
        List<LogEntry> logEntries = new ArrayList<>();

        String dateTimeString = null;
        int startIndex = -1;
        for (int i = 0; i < entries.size(); i++) {
            LogEntry e = entries.get(i);

            long dateEpochSecond = LogEntryExtensionsKt.getDayOfEntryEpoch(e);
            String s = Statistic.getTimeFromDateLocal(Statistic.Period.MONTH, dateEpochSecond);
            if (dateTimeString == null) {
                dateTimeString = s;
                startIndex = i;
            }

            if (!dateTimeString.equals(s)) {
                // The window start is parsed from the label of the finished run, not from the
                // current entry, which already belongs to the next month.
                long dateTimeStamp = StatisticValue.getDateTimeFromMonthStatistic(dateTimeString);
                List<LogEntry> tempList = getTempBasalEntriesLast24h(dateTimeStamp, startIndex);

                logEntriesMath.setUp(logEntries, tempList, dateTimeStamp, StatisticValue.getDateMonthTimeIntervalStatistic(dateTimeString));
                logEntriesMath.setCalculateAverageBolusCarbs(true);

                Statistic statistic = new Statistic(Statistic.Period.MONTH, dateTimeString);
                setStatistic(logEntriesMath, statistic);

                statisticHashMap.put(dateTimeString + Statistic.Period.MONTH, statistic);

                logEntries.clear();
                dateTimeString = s;
                startIndex = i;
            }
            logEntries.add(e);
        }
        if (dateTimeString != null) {
            long dateTimeStamp = StatisticValue.getDateTimeFromMonthStatistic(dateTimeString);
            List<LogEntry> tempList = getTempBasalEntriesLast24h(dateTimeStamp, startIndex);

            logEntriesMath.setUp(logEntries, tempList, dateTimeStamp, StatisticValue.getDateMonthTimeIntervalStatistic(dateTimeString));
            logEntriesMath.setCalculateAverageBolusCarbs(true);

            Statistic statistic = new Statistic(Statistic.Period.MONTH, dateTimeString);
            setStatistic(logEntriesMath, statistic);

            statisticHashMap.put(dateTimeString + Statistic.Period.MONTH, statistic);

            logEntries.clear();
        }
    }

    /**
     * Same as calcMonth with THREE_MONTH labels. Window start and length again come from parsing
     * the label.
     */
    private void calcThreeMonth() throws SQLException {
        List<LogEntry> logEntries = new ArrayList<>();

        String dateTimeString = null;
        int startIndex = -1;
        for (int i = 0; i < entries.size(); i++) {
            LogEntry e = entries.get(i);
            long dateEpochSecond = LogEntryExtensionsKt.getDayOfEntryEpoch(e);
            String s = Statistic.getTimeFromDateLocal(Statistic.Period.THREE_MONTH, dateEpochSecond);
            if (dateTimeString == null) {
                dateTimeString = s;
                startIndex = i;
            }

            if (!dateTimeString.equals(s)) {
                long dateTimeStamp = StatisticValue.getDateTimeFromThreeMonthStatistic(dateTimeString);
                List<LogEntry> tempList = getTempBasalEntriesLast24h(dateTimeStamp, startIndex);

                logEntriesMath.setUp(logEntries, tempList, dateTimeStamp, StatisticValue.getDateThreeMonthTimeIntervalStatistic(dateTimeString));
                logEntriesMath.setCalculateAverageBolusCarbs(true);

                Statistic statistic = new Statistic(Statistic.Period.THREE_MONTH, dateTimeString);
                setStatistic(logEntriesMath, statistic);

                statisticHashMap.put(dateTimeString + Statistic.Period.THREE_MONTH, statistic);

                logEntries.clear();
                dateTimeString = s;
                startIndex = i;
            }
            logEntries.add(e);
        }
        if (dateTimeString != null) {
            long dateTimeStamp = StatisticValue.getDateTimeFromThreeMonthStatistic(dateTimeString);
            List<LogEntry> tempList = getTempBasalEntriesLast24h(dateTimeStamp, startIndex);

            logEntriesMath.setUp(logEntries, tempList, dateTimeStamp, StatisticValue.getDateThreeMonthTimeIntervalStatistic(dateTimeString));
            logEntriesMath.setCalculateAverageBolusCarbs(true);

            Statistic statistic = new Statistic(Statistic.Period.THREE_MONTH, dateTimeString);
            setStatistic(logEntriesMath, statistic);

            statisticHashMap.put(dateTimeString + Statistic.Period.THREE_MONTH, statistic);

            logEntries.clear();
        }
    }

    /**
     * Same pattern with TWO_WEEK labels and a fixed window of 1209600 seconds (14 × 86400).
     */
    private void calcTwoWeek() throws SQLException {
        List<LogEntry> logEntries = new ArrayList<>();

        String dateTimeString = null;
        int startIndex = -1;
        for (int i = 0; i < entries.size(); i++) {
            LogEntry e = entries.get(i);
            long dateEpochSecond = LogEntryExtensionsKt.getDayOfEntryEpoch(e);
            String s = Statistic.getTimeFromDateLocal(Statistic.Period.TWO_WEEK, dateEpochSecond);
            if (dateTimeString == null) {
                dateTimeString = s;
                startIndex = i;
            }

            if (!dateTimeString.equals(s)) {
                long dateTimeStamp = StatisticValue.getDateTimeFromTwoWeekStatistic(dateTimeString);
                List<LogEntry> tempList = getTempBasalEntriesLast24h(dateTimeStamp, startIndex);

                logEntriesMath.setUp(logEntries, tempList, dateTimeStamp, 1209600L);
                logEntriesMath.setCalculateAverageBolusCarbs(true);

                Statistic statistic = new Statistic(Statistic.Period.TWO_WEEK, dateTimeString);
                setStatistic(logEntriesMath, statistic);

                statisticHashMap.put(dateTimeString + Statistic.Period.TWO_WEEK, statistic);

                logEntries.clear();
                dateTimeString = s;
                startIndex = i;
            }
            logEntries.add(e);
        }
        if (dateTimeString != null) {
            long dateTimeStamp = StatisticValue.getDateTimeFromTwoWeekStatistic(dateTimeString);
            List<LogEntry> tempList = getTempBasalEntriesLast24h(dateTimeStamp, startIndex);

            logEntriesMath.setUp(logEntries, tempList, dateTimeStamp, 1209600L);
            logEntriesMath.setCalculateAverageBolusCarbs(true);

            Statistic statistic = new Statistic(Statistic.Period.TWO_WEEK, dateTimeString);
            setStatistic(logEntriesMath, statistic);

            statisticHashMap.put(dateTimeString + Statistic.Period.TWO_WEEK, statistic);

            logEntries.clear();
        }
    }

    /**
     * Same pattern with WEEK labels and a fixed window of 604800 seconds (7 × 86400).
     */
    private void calcWeek() throws SQLException {
        List<LogEntry> logEntries = new ArrayList<>();

        String dateTimeString = null;
        int startIndex = -1;
        for (int i = 0; i < entries.size(); i++) {
            LogEntry e = entries.get(i);
            long dateEpochSecond = LogEntryExtensionsKt.getDayOfEntryEpoch(e);
            String s = Statistic.getTimeFromDateLocal(Statistic.Period.WEEK, dateEpochSecond);
            if (dateTimeString == null) {
                dateTimeString = s;
                startIndex = i;
            }

            if (!dateTimeString.equals(s)) {
                long dateTimeStamp = StatisticValue.getDateTimeFromWeekStatistic(dateTimeString);
                List<LogEntry> tempList = getTempBasalEntriesLast24h(dateTimeStamp, startIndex);

                logEntriesMath.setUp(logEntries, tempList, dateTimeStamp, 604800L);
                logEntriesMath.setCalculateAverageBolusCarbs(true);

                Statistic statistic = new Statistic(Statistic.Period.WEEK, dateTimeString);
                setStatistic(logEntriesMath, statistic);

                statisticHashMap.put(dateTimeString + Statistic.Period.WEEK, statistic);

                logEntries.clear();
                dateTimeString = s;
                startIndex = i;
            }
            logEntries.add(e);
        }
        if (dateTimeString != null) {
            long dateTimeStamp = StatisticValue.getDateTimeFromWeekStatistic(dateTimeString);
            List<LogEntry> tempList = getTempBasalEntriesLast24h(dateTimeStamp, startIndex);

            logEntriesMath.setUp(logEntries, tempList, dateTimeStamp, 604800L);
            logEntriesMath.setCalculateAverageBolusCarbs(true);

            Statistic statistic = new Statistic(Statistic.Period.WEEK, dateTimeString);
            setStatistic(logEntriesMath, statistic);

            statisticHashMap.put(dateTimeString + Statistic.Period.WEEK, statistic);

            logEntries.clear();
        }
    }

    /**
     * Full rebuild. All five passes fill statisticHashMap first, and only then is the stored
     * statistic table emptied and refilled. An SQLException while loading or calculating therefore
     * leaves the previous statistics untouched.
     */
    private void calculateAllStatistic() throws SQLException {
        statisticHashMap.clear();

        entries = dataService.getLogEntriesDao().getAll(true);

        // Each pass walks the same entries list from the start and adds its own period's
        // statistics to the shared map.
        calcDay();
        calcWeek();
        calcTwoWeek();
        calcMonth();
        calcThreeMonth();

        dataService.getStatisticDao().deleteBuilder().delete();

        dataService.getStatisticDao().saveAll(statisticHashMap);

        statisticHashMap.clear();
    }

    /**
     * Incremental update. For each dirty day it deletes and recomputes the stored DAY, WEEK,
     * TWO_WEEK, MONTH and THREE_MONTH statistics containing that day, then saves them all at once.
     * The containsKey checks compute each period only once per run. With two dirty days in one
     * week, the second still deletes that week's row but reuses the statistic already in the map.
     * LogEntriesMath gets only a window start and length here, since this mode never loads the
     * entries list.
     */
    private void calculateDirtyDays() throws SQLException {
        statisticHashMap.clear();


        for (Long dayOfEntry : daysDirty) {
            if (dayOfEntry == null) {
                continue;
            }
            Statistic.Period dayPeriod = Statistic.Period.DAY;
            String dayPeriodHumanReadableTime = Statistic.getTimeFromDateLocal(dayPeriod, dayOfEntry);
            // The stored row for this period is removed first. Its replacement is written by
            // saveAll after the loop.
            dataService.getStatisticDao().deleteStatistic(dayPeriod, dayPeriodHumanReadableTime);
            if (!statisticHashMap.containsKey(dayPeriod + dayPeriodHumanReadableTime)) {
                Statistic statistic = new Statistic(dayPeriod, dayPeriodHumanReadableTime);
                // The window start is parsed back from the label, so it is the period's start
                // rather than the dirty timestamp itself.
                logEntriesMath.setUp(StatisticValue.getDateTimeFromDayStatistic(dayPeriodHumanReadableTime), 86400L);
                // Here DAY statistics turn average bolus carbs off, while every longer period
                // below turns it on.
                logEntriesMath.setCalculateAverageBolusCarbs(false);

                setStatistic(logEntriesMath, statistic);

                statisticHashMap.put(dayPeriod + dayPeriodHumanReadableTime, statistic);
            }

            Statistic.Period weekPeriod = Statistic.Period.WEEK;
            String weekPeriodHumanReadableTime = Statistic.getTimeFromDateLocal(weekPeriod, dayOfEntry);
            dataService.getStatisticDao().deleteStatistic(weekPeriod, weekPeriodHumanReadableTime);
            if (!statisticHashMap.containsKey(weekPeriod + weekPeriodHumanReadableTime)) {
                Statistic statistic = new Statistic(weekPeriod, weekPeriodHumanReadableTime);
                logEntriesMath.setUp(StatisticValue.getDateTimeFromWeekStatistic(weekPeriodHumanReadableTime), 604800L);
                logEntriesMath.setCalculateAverageBolusCarbs(true);

                setStatistic(logEntriesMath, statistic);

                statisticHashMap.put(weekPeriod + weekPeriodHumanReadableTime, statistic);
            }

            Statistic.Period twoWeekPeriod = Statistic.Period.TWO_WEEK;
            String twoWeekPeriodHumanReadableTime = Statistic.getTimeFromDateLocal(twoWeekPeriod, dayOfEntry);
            dataService.getStatisticDao().deleteStatistic(twoWeekPeriod, twoWeekPeriodHumanReadableTime);
            if (!statisticHashMap.containsKey(twoWeekPeriod + twoWeekPeriodHumanReadableTime)) {
                Statistic statistic = new Statistic(twoWeekPeriod, twoWeekPeriodHumanReadableTime);
                logEntriesMath.setUp(StatisticValue.getDateTimeFromTwoWeekStatistic(twoWeekPeriodHumanReadableTime), 1209600L);
                logEntriesMath.setCalculateAverageBolusCarbs(true);

                setStatistic(logEntriesMath, statistic);

                statisticHashMap.put(twoWeekPeriod + twoWeekPeriodHumanReadableTime, statistic);
            }

            Statistic.Period monthPeriod = Statistic.Period.MONTH;
            String monthPeriodHumanReadableTime = Statistic.getTimeFromDateLocal(monthPeriod, dayOfEntry);
            dataService.getStatisticDao().deleteStatistic(monthPeriod, monthPeriodHumanReadableTime);
            if (!statisticHashMap.containsKey(monthPeriod + monthPeriodHumanReadableTime)) {
                Statistic statistic = new Statistic(monthPeriod, monthPeriodHumanReadableTime);
                // Both month start and length come from the label because month lengths vary.
                logEntriesMath.setUp(StatisticValue.getDateTimeFromMonthStatistic(monthPeriodHumanReadableTime), StatisticValue.getDateMonthTimeIntervalStatistic(monthPeriodHumanReadableTime));
                logEntriesMath.setCalculateAverageBolusCarbs(true);

                setStatistic(logEntriesMath, statistic);

                statisticHashMap.put(monthPeriod + monthPeriodHumanReadableTime, statistic);
            }

            Statistic.Period threeMonthPeriod = Statistic.Period.THREE_MONTH;
            String threeMonthPeriodHumanReadableTime = Statistic.getTimeFromDateLocal(threeMonthPeriod, dayOfEntry);
            dataService.getStatisticDao().deleteStatistic(threeMonthPeriod, threeMonthPeriodHumanReadableTime);
            if (!statisticHashMap.containsKey(threeMonthPeriod + threeMonthPeriodHumanReadableTime)) {
                Statistic statistic = new Statistic(threeMonthPeriod, threeMonthPeriodHumanReadableTime);
                logEntriesMath.setUp(StatisticValue.getDateTimeFromThreeMonthStatistic(threeMonthPeriodHumanReadableTime), StatisticValue.getDateThreeMonthTimeIntervalStatistic(threeMonthPeriodHumanReadableTime));
                logEntriesMath.setCalculateAverageBolusCarbs(true);

                setStatistic(logEntriesMath, statistic);

                statisticHashMap.put(threeMonthPeriod + threeMonthPeriodHumanReadableTime, statistic);
            }
        }

        // Everything recomputed in the loop is written in one saveAll, then the map is cleared for
        // the next run.
        dataService.getStatisticDao().saveAll(statisticHashMap);

        statisticHashMap.clear();
    }

    // Walks back from the entry before startIndex, collecting temporary basal entries within the 24h before dateTimeStamp.
    private List<LogEntry> getTempBasalEntriesLast24h(long dateTimeStamp, int startIndex) {
        List<LogEntry> tempList = new ArrayList<>();
        long timestamp24Hours = 86400;
        // The walk starts just before the current run, so entries of the period being calculated
        // are never included.
        for (int n = startIndex - 1; n >= 0; n--) {
            LogEntry logEntry = entries.get(n);
            Long dateOfEntryEpoch = logEntry.getDateOfEntryLocal();
            // Entries without a local date are skipped rather than ending the walk.
            if (dateOfEntryEpoch == null) continue;
            // The break assumes entries earlier in the list are not later in time. Example with
            // dateTimeStamp 172800: an entry at 100000 with a temp basal duration is kept, one at
            // 172800 is skipped as not before the start, and one at 80000 ends the loop.
            if (dateOfEntryEpoch < (dateTimeStamp - timestamp24Hours)) {
                break;
            }
            if (dateOfEntryEpoch < (dateTimeStamp) && logEntry.getPumpTemporaryBasalDuration() != null) {
                tempList.add(logEntry);
            }
        }
        return tempList;
    }

    /**
     * Reads the results of the math's most recent setUp. Values are stored as LogEntriesMath
     * reports them, with glucose average and deviation in mg/dL.
     */
    private static void setStatistic(LogEntriesMath math, Statistic statistic) {
        statistic.setBloodGlucoseAverage(math.getBloodGlucoseAverageInMgDl());
        statistic.setDeviation(math.getDeviationMgDl());
        statistic.setHypers(math.getHypers());
        statistic.setHypos(math.getHypos());
        statistic.setCarbSum(math.getCarbsSum());
        statistic.setBolusSum(math.getBolusSum());
        statistic.setActivitySum(math.getActivitySum());
        statistic.setStepSum(math.getStepsSum());
        statistic.setFoodPercentage(math.getBolusFoodRatio());
        statistic.setCorrectionPercentage(math.getBolusCorrectionRatio());
        statistic.setBolusPercentage(math.getBolusRatio());
        statistic.setBasalPercentage(math.getBasalRatio());
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            // calcAll is read on the worker thread, so it must be set before execute.
            if (calcAll) {
                Log.INSTANCE.i(TAG, "Full scan");
                calculateAllStatistic();
            } else {
                Log.INSTANCE.i(TAG, "Calculate dirty days " + daysDirty.size());
                calculateDirtyDays();
            }
            Log.INSTANCE.i(TAG, "Calculation finished");
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e);
            return -1;
        }

        return 0;
    }

    public boolean isCalcAll() {
        return calcAll;
    }

    @Override
    protected void onPostExecute(Integer response) {
        // The 0 or -1 code from doInBackground becomes the listener's success flag. Without a
        // listener the result is dropped.
        if (response == 0) {
            if (taskListener != null) {
                taskListener.onFinished(true);
            }
        } else {
            if (taskListener != null) {
                taskListener.onFinished(false);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground and tells the listener whether a full scan
        // is about to start.
        if (this.taskListener != null) {
            taskListener.onStarted(calcAll);
        }
    }

    public void setCalcAll(boolean calcAll) {
        this.calcAll = calcAll;
    }

    public void setDaysDirty(List<Long> daysDirty) {
        this.daysDirty = daysDirty;
    }

    /**
     * Replaces the calculator built in the constructor. All later setUp calls go to the new one.
     */
    public void setLogEntriesMath(LogEntriesMath logEntriesMath) {
        this.logEntriesMath = logEntriesMath;
    }

    public void setTaskListener(TaskListener listener) {
        this.taskListener = listener;
    }


    /**
     * Callbacks arrive on the UI thread through onPreExecute and onPostExecute.
     */
    public interface TaskListener {
        void onStarted(boolean fullCalc);

        void onFinished(boolean success);
    }
}
