/*
 * Builds a short text such as "2hours 5minutes" for the gap between two date-times. Elapsed
 * seconds come from a Duration, and calendar years, months and days come from a Period over the
 * dates alone. DateTimeRange then picks which of these values the text shows.
 */
package com.priveren.ddcs.lillycore.util;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;

/**
 * Class to convert and compare date time
 * to get relative date/time between
 */
public class RelativeTime {
    /**
     * Throwing here stops the utility class from being instantiated, even through reflection.
     */
    private RelativeTime() {
        throw new IllegalStateException("RelativeTime class");
    }

    /**
     *
     * @param {LocalDateTime} start - start point of time
     * @param {LocalDateTime} end - end point of time
     * @return {String} - date/time string between start/end date
     *
     */
    public static String relativeDurationString(LocalDateTime start, LocalDateTime end) {
        Duration diff = Duration.between(start, end);
        long timeSeconds = diff.getSeconds();
        long days = diff.toDays();
        long hours = diff.toHours();
        // Minutes and seconds are the remainders within the current hour and minute, so 7530
        // seconds gives 5 minutes and 30 seconds.
        int minutes = (int)((timeSeconds % 3600) / 60);
        int seconds = (int) (timeSeconds % 60);

        // The time of day is dropped here, so 23:59 to 00:01 the next day counts as a one-day
        // Period though only two minutes passed.
        LocalDate firstDate = LocalDate.of(start.getYear(), start.getMonthValue(),start.getDayOfMonth());
        LocalDate secondDate = LocalDate.of(end.getYear(), end.getMonthValue(),end.getDayOfMonth());
        Period period = Period.between(firstDate, secondDate);
        int years = period.getYears();
        int months = period.getMonths() % 12;

        String yearString = "year";
        String monthString = "month";
        String dayString = "day";
        String hourString = "hour";
        String minuteString = "minute";
        String secondString = "second";
        // The plural suffix is added only for counts above one, so zero stays singular, and no
        // space separates a number from its unit.
        if(years > 1){
            yearString = "years";
        }
        if(months > 1){
           monthString = "months";
        }
        if(days > 1){
            dayString = "days";
        }
        if(hours > 1){
            hourString = "hours";
        }
        if(minutes > 1){
            minuteString = "minutes";
        }
        if(seconds > 1){
            secondString = "seconds";
        }

        // If getValue returns null, the switch below throws NullPointerException.
        DateTimeRange timeRange = DateTimeRange.getValue(timeSeconds, years);
        String relativeTime = "";
        switch(timeRange){
            case SECOND_RANGE:
                relativeTime = seconds + secondString;
                break;
            case MINUTE_SECOND_RANGE:
                relativeTime = minutes + minuteString + " " + seconds + secondString;
                break;
            case MINUTES_RANGE:
                relativeTime = minutes + minuteString;
                break;
            case HOURS_MINUTES_RANGE:
                // For example, 10:00:00 to 12:05:30 is 7530 seconds, which is HOURS_MINUTES_RANGE
                // and gives "2hours 5minutes".
                relativeTime = hours + hourString + " " + minutes + minuteString;
                break;
            case DAYS_RANGE:
                relativeTime = days + dayString;
                break;
            case MONTHS_DAYS_RANGE:
                // The leftover days come from the date Period, not from the Duration.
                int remainingDays = period.getDays();
                relativeTime = months + monthString + (remainingDays > 0 ? " " + remainingDays + dayString : "");
                break;
            case YEARS_MONTHS_RANGE:
                relativeTime = years + yearString + (months > 0 ? " " + months + monthString : "");
                break;
            case YEARS_RANGE:
                relativeTime = years + yearString;
                break;
        }
        return relativeTime;
    }
}
