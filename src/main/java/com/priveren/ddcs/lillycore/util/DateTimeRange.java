/*
 * Classifies an elapsed time, given as seconds plus whole years, into the granularity used for
 * relative time text. Seconds are tested first against fixed bounds, and the years decide only
 * once the seconds fall outside every bound.
 */
package com.priveren.ddcs.lillycore.util;

/**
 * Enum to match time in seconds to the proper date time relative range
 */
public enum DateTimeRange {
    SECOND_RANGE,
    MINUTE_SECOND_RANGE,
    MINUTES_RANGE,
    HOURS_MINUTES_RANGE,
    DAYS_RANGE,
    MONTHS_DAYS_RANGE,
    YEARS_MONTHS_RANGE,
    YEARS_RANGE;

    private static final int ONE_SECOND = 1;
    private static final int ONE_MINUTE = ONE_SECOND * 60;
    private static final int ONE_HOUR = ONE_MINUTE * 60;
    private static final int FORTY_EIGHT_HOUR = ONE_HOUR * 48;
    private static final int NINETY_DAYS = ONE_HOUR * 24 * 90;
    private static final int TEN_MINUTE = ONE_MINUTE * 10;
    /**
     * The bounds are 60, 600, 3600, 172800 and 7776000 seconds, so 90 seconds gives
     * MINUTE_SECOND_RANGE and 200000 seconds gives DAYS_RANGE.
     */
    public static DateTimeRange getValue(final long timeSeconds, final int timeYears){
        if(timeSeconds > 0 && timeSeconds < ONE_MINUTE){
            return SECOND_RANGE;
        } else if(timeSeconds >= ONE_MINUTE && timeSeconds < TEN_MINUTE){
            return MINUTE_SECOND_RANGE;
        } else if(timeSeconds >= TEN_MINUTE && timeSeconds < ONE_HOUR){
            return MINUTES_RANGE;
        } else if(timeSeconds >= ONE_HOUR && timeSeconds < FORTY_EIGHT_HOUR){
            return HOURS_MINUTES_RANGE;
        } else if(timeSeconds >= FORTY_EIGHT_HOUR && timeSeconds < NINETY_DAYS){
            return DAYS_RANGE;
        } else if(timeYears == 0){
            return MONTHS_DAYS_RANGE;
        } else if(timeYears >= 1 && timeYears < 4){
            return YEARS_MONTHS_RANGE;
        } else if(timeYears >= 4) {
            return YEARS_RANGE;
        }
        // This is reached only when timeYears is negative.
        return null;
    }
}
