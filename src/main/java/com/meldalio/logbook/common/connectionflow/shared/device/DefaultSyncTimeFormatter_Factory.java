/*
 * Produces a new DefaultSyncTimeFormatter on every get(), wrapping the TimeFormatter that the
 * stored Provider returns at that call.
 */
package com.meldalio.logbook.common.connectionflow.shared.device;

import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSyncTimeFormatter_Factory implements Factory {
    private final Provider timeFormatterProvider;

    private DefaultSyncTimeFormatter_Factory(Provider timeFormatterProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
    }

    public static DefaultSyncTimeFormatter_Factory create(Provider timeFormatterProvider) {
        return new DefaultSyncTimeFormatter_Factory(timeFormatterProvider);
    }

    public static DefaultSyncTimeFormatter newInstance(TimeFormatter timeFormatter) {
        return new DefaultSyncTimeFormatter(timeFormatter);
    }

    @Override
    public DefaultSyncTimeFormatter get() {
        // The Provider is read per call, not cached at create(); if it yields something other than
        // a TimeFormatter, the cast throws ClassCastException.
        return newInstance((TimeFormatter) this.timeFormatterProvider.get());
    }
}
