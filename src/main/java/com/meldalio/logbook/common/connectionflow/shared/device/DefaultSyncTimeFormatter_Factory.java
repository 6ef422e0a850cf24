package com.meldalio.logbook.common.connectionflow.shared.device;

import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

public final class DefaultSyncTimeFormatter_Factory implements d_2 {
    private final g_2 timeFormatterProvider;

    private DefaultSyncTimeFormatter_Factory(g_2 timeFormatterProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
    }

    public static DefaultSyncTimeFormatter_Factory create(g_2 timeFormatterProvider) {
        return new DefaultSyncTimeFormatter_Factory(timeFormatterProvider);
    }

    public static DefaultSyncTimeFormatter newInstance(TimeFormatter timeFormatter) {
        return new DefaultSyncTimeFormatter(timeFormatter);
    }

    @Override
    public DefaultSyncTimeFormatter get() {
        // The TimeFormatter is fetched on each call rather than in the constructor, so nothing
        // must be ready at create() time. Each call yields a new formatter.
        return newInstance((TimeFormatter) this.timeFormatterProvider.get());
    }
}
