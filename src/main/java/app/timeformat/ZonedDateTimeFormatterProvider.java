/*
 * Acts as a Function0 that, on each invoke, runs one of three static computations on the stored
 * formatter, chosen by kind. No result is cached here, so every call recomputes.
 */
package app.timeformat;

import com.meldalio.logbook.common.time.android.DefaultZonedDateTimeFormatter;

import kotlin.jvm.functions.Function0;

public final class ZonedDateTimeFormatterProvider implements Function0 {
    // Selects which formatter invoke() computes.
    public final int kind;
    public final DefaultZonedDateTimeFormatter formatter;

    public ZonedDateTimeFormatterProvider(DefaultZonedDateTimeFormatter defaultZonedDateTimeFormatter, int i) {
        this.kind = i;
        this.formatter = defaultZonedDateTimeFormatter;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultZonedDateTimeFormatter.computeShortDateTimeWithLongYearPattern(this.formatter);
            case 1:
                return DefaultZonedDateTimeFormatter.computeDayMonthFormatter(this.formatter);
            // Every kind other than 0 or 1, such as 2 or -1, lands here.
            default:
                return DefaultZonedDateTimeFormatter.computeShortDateTimeWithLongYearFormatter(this.formatter);
        }
    }
}
