/*
 * Supplies LogEntryTimePartsFormatter objects to Dagger by fetching a TimeFormatter from the
 * stored provider on each get() and constructing a new formatter from it.
 */
package com.meldalio.logbook.ui.component.logentrylist.formatter;

import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryTimePartsFormatter_Factory implements Factory {
    private final Provider timeFormatterProvider;

    private LogEntryTimePartsFormatter_Factory(Provider timeFormatterProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
    }

    public static LogEntryTimePartsFormatter_Factory create(Provider timeFormatterProvider) {
        return new LogEntryTimePartsFormatter_Factory(timeFormatterProvider);
    }

    public static LogEntryTimePartsFormatter newInstance(TimeFormatter timeFormatter) {
        return new LogEntryTimePartsFormatter(timeFormatter);
    }

    @Override
    public LogEntryTimePartsFormatter get() {
        // If the provider returns something other than a TimeFormatter, this cast throws
        // ClassCastException.
        return newInstance((TimeFormatter) this.timeFormatterProvider.get());
    }
}
