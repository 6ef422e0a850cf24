/*
 * Immutable description of one month for a calendar grid: its year, month, day count, leading week
 * offset and the UTC millisecond range it covers.
 */
package app.ui.compose;

public final class CalendarMonth {
    public final int daysFromStartOfWeek;
    public final long endUtcTimeMillis;
    public final int month;
    public final int numberOfDays;
    public final long startUtcTimeMillis;
    public final int year;

    public CalendarMonth(int year, long startMillis, int month, int days, int daysFromStartOfWeek) {
        this.year = year;
        this.month = month;
        this.numberOfDays = days;
        this.daysFromStartOfWeek = daysFromStartOfWeek;
        this.startUtcTimeMillis = startMillis;
        // Last millisecond of the last day, computed as start plus days times 86,400,000, minus 1.
        // A 30-day month starting at 0 ends at 2,591,999,999.
        this.endUtcTimeMillis = days * 86400000L + startMillis - 1L;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) other;
        // endUtcTimeMillis is left out of equality and hashing because it follows from the start
        // and the day count.
        return this.year == calendarMonth.year && this.month == calendarMonth.month && this.numberOfDays == calendarMonth.numberOfDays && this.daysFromStartOfWeek == calendarMonth.daysFromStartOfWeek && this.startUtcTimeMillis == calendarMonth.startUtcTimeMillis;
    }

    public final int hashCode() {
        return Long.hashCode(this.startUtcTimeMillis) + sa.e_2.c(this.daysFromStartOfWeek, sa.e_2.c(this.numberOfDays, sa.e_2.c(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31);
    }

    public final String toString() {
        // The offset is printed under the longer label daysFromStartOfWeekToFirstOfMonth.
        return "CalendarMonth(year=" + this.year + ", month=" + this.month + ", numberOfDays=" + this.numberOfDays
                + ", daysFromStartOfWeekToFirstOfMonth=" + this.daysFromStartOfWeek + ", startUtcTimeMillis=" + this.startUtcTimeMillis + ")";
    }
}
