/*
 * Converts epoch milliseconds, parsed text and today's date into CalendarDay and CalendarMonth
 * values. Every stored instant is midnight UTC of its calendar date, so any time of day is
 * dropped. The constructor fixes two things once: the locale's first weekday and localized weekday
 * names. monthFor then uses that first weekday to count how many grid cells come before day one.
 */
package app.ui.compose;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import tu.b_2;

public final class CalendarModel extends CalendarModelBase {
    public static final ZoneId UTC = ZoneId.of("UTC");
    /**
     * ISO number of the locale's first weekday, from 1 for Monday to 7 for Sunday; monthFor
     * subtracts it.
     */
    public final int firstDayOfWeek;
    /**
     * Holds one pair of full and narrow standalone names per entry of Weekdays.WEEKDAYS, in that
     * order.
     */
    public final ArrayList weekdayNames;

    public CalendarModel(Locale locale) {
        super(locale);
        this.firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek().getValue();
        b_2 weekdays = Weekdays.WEEKDAYS;
        ArrayList arrayList = new ArrayList(weekdays.d());
        int size = weekdays.d();
        for (int i = 0; i < size; i++) {
            DayOfWeek dayOfWeek = (DayOfWeek) weekdays.get(i);
            String displayName = dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, locale);
            String narrowName = dayOfWeek.getDisplayName(TextStyle.NARROW_STANDALONE, locale);
            arrayList.add(new Pair(displayName, narrowName));
        }
        this.weekdayNames = arrayList;
    }

    @Override
    public final CalendarMonth getMonth(long timeInMillis) {
        // Any time within a month gives the same result, because the UTC date is moved to day 1
        // before monthFor runs.
        return monthFor(Instant.ofEpochMilli(timeInMillis).atZone(UTC).withDayOfMonth(1).toLocalDate());
    }

    @Override
    public final CalendarDay getToday() {
        // The date is read in the system default zone, but the stored instant is midnight of that
        // date in UTC.
        LocalDate localDateNow = LocalDate.now();
        int year = localDateNow.getYear();
        int monthValue = localDateNow.getMonthValue();
        int dayOfMonth = localDateNow.getDayOfMonth();
        Instant instant = localDateNow.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant();
        return new CalendarDay(year, monthValue, dayOfMonth, instant.toEpochMilli());
    }

    @Override
    public final String toString() {
        return "CalendarModel";
    }

    @Override
    public final CalendarDay parseDate(String value, String format, Locale locale) {
        DateTimeFormatter formatter = SliderLayout.createFormatter(format, locale, this.zone);
        try {
            LocalDate localDate = LocalDate.parse(value, formatter);
            int year = localDate.getYear();
            int month = localDate.getMonth().getValue();
            int dayOfMonth = localDate.getDayOfMonth();
            Instant instant = localDate.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant();
            return new CalendarDay(year, month, dayOfMonth, instant.toEpochMilli());
        } catch (DateTimeParseException e) {
            // Unparseable text gives null instead of an exception, so callers must check for null.
            return null;
        }
    }

    public final CalendarDay getDay(long timeInMillis) {
        LocalDate localDate = Instant.ofEpochMilli(timeInMillis).atZone(UTC).toLocalDate();
        int year = localDate.getYear();
        int monthValue = localDate.getMonthValue();
        int dayOfMonth = localDate.getDayOfMonth();
        // Gives the same UTC midnight as the other builders. For example, 90,000,000 ms (01:00 on
        // 1970-01-02 UTC) becomes 86,400,000.
        long utcTimeMillis = localDate.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000;
        return new CalendarDay(year, monthValue, dayOfMonth, utcTimeMillis);
    }

    public final CalendarMonth monthFor(LocalDate date) {
        // Counts the leading cells as the date's weekday minus the first weekday, wrapped into
        // 0..6. A Wednesday (3) gives 2 when Monday is first, and 3-7+7 = 3 when Sunday is first.
        // Callers pass day 1 of the month, as getMonth does.
        int value = date.getDayOfWeek().getValue() - this.firstDayOfWeek;
        if (value < 0) {
            value += 7;
        }
        int i = value;
        Instant instant = date.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant();
        return new CalendarMonth(date.getYear(), instant.toEpochMilli(), date.getMonthValue(), date.lengthOfMonth(), i);
    }
}
