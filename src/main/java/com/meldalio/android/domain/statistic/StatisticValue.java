/*
 * Holds one statistic point, a nullable blood glucose value and a long date, plus static helpers
 * that turn period strings into seconds. The getDateTimeFrom… helpers pass the string to the
 * matching StatsDurationType parser and divide its milliseconds by 1000. The two interval helpers
 * read a "year-index" string themselves in UTC and return how long that period lasts.
 */
package com.meldalio.android.domain.statistic;

import com.meldalio.logbook.common.statistics.StatsDurationType;

import java.util.Calendar;
import java.util.TimeZone;

import javax.annotation.Nullable;

public class StatisticValue {

    private Float bloodGlucose;
    private long dateOfStatistic;

    public static long getDateTimeFromDayStatistic(String date) {
        return StatsDurationType.DAY.parse(date).getTime() / 1000;
    }

    public static long getDateTimeFromTwoWeekStatistic(String date) {
        return StatsDurationType.TWO_WEEKS.parse(date).getTime() / 1000;
    }

    public static long getDateTimeFromWeekStatistic(String date) {
        return StatsDurationType.ONE_WEEK.parse(date).getTime() / 1000;
    }

    public static long getDateTimeFromMonthStatistic(String date) {
        return StatsDurationType.ONE_MONTH.parse(date).getTime() / 1000;
    }

    public static long getDateTimeFromThreeMonthStatistic(String date) {
        return StatsDurationType.THREE_MONTHS.parse(date).getTime() / 1000;
    }

    /**
     * The second part is used directly as the zero-based Calendar month, and clear() first resets
     * the day and time to the start of that month. For example, "2021-0" is January 2021, which is
     * 31 days, so the result is 2678400.
     */
    public static long getDateMonthTimeIntervalStatistic(String date) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String[] splitDate = date.split("-");
        cal.clear();
        cal.set(Calendar.YEAR, Integer.valueOf(splitDate[0]));
        cal.set(Calendar.MONTH, Integer.valueOf(splitDate[1]));

        long startDate = cal.getTimeInMillis() / 1000;
        cal.add(Calendar.MONTH, 1);
        long endDate = cal.getTimeInMillis() / 1000;
        return endDate - startDate;
    }

    /**
     * The index counts quarters and is multiplied by 3 to get the first month. For example,
     * "2021-1" starts at month 3, April, and adding three months reaches July, so the result is 91
     * days, 7862400.
     */
    public static long getDateThreeMonthTimeIntervalStatistic(String date) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String[] splitDate = date.split("-");
        cal.clear();
        cal.set(Calendar.YEAR, Integer.valueOf(splitDate[0]));
        cal.set(Calendar.MONTH, Integer.valueOf(splitDate[1]) * 3);

        long startDate = cal.getTimeInMillis() / 1000;
        cal.add(Calendar.MONTH, 3);
        long endDate = cal.getTimeInMillis() / 1000;
        return endDate - startDate;
    }

    @Nullable
    public Float getBloodGlucose() {
        return bloodGlucose;
    }

    public long getDateOfStatistic() {
        return dateOfStatistic;
    }

    public void setBloodGlucose(@Nullable Float bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public void setDateOfStatistic(long dateOfStatistic) {
        this.dateOfStatistic = dateOfStatistic;
    }
}
