package com.meldalio.logbook.ui.component.logentrylist.formatter;

import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds LogEntryTimePartsFormatter from a single provider.
 */
public final class LogEntryTimePartsFormatter_Factory implements d_2 {
    private final g_2 timeFormatterProvider;

    private LogEntryTimePartsFormatter_Factory(g_2 timeFormatterProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
    }

    public static LogEntryTimePartsFormatter_Factory create(g_2 timeFormatterProvider) {
        return new LogEntryTimePartsFormatter_Factory(timeFormatterProvider);
    }

    public static LogEntryTimePartsFormatter newInstance(TimeFormatter timeFormatter) {
        return new LogEntryTimePartsFormatter(timeFormatter);
    }

    @Override
    public LogEntryTimePartsFormatter get() {
        // Queries the provider on each call and returns a new formatter. A value that is not a
        // TimeFormatter throws ClassCastException.
        return newInstance((TimeFormatter) this.timeFormatterProvider.get());
    }
}
