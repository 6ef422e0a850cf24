package com.meldalio.cgm.feature.pattern.android.detail.graph;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Each get() call builds a new ProvideHourLinesUseCase. Nothing is cached here, so every caller
 * receives its own instance.
 */
public final class ProvideHourLinesUseCase_Factory implements d_2 {
    private final g_2 resourceProvider;
    private final g_2 timeFormatterProvider;

    /**
     * The constructor takes the formatter provider first and the resource provider second, and
     * create passes them in that order.
     */
    private ProvideHourLinesUseCase_Factory(g_2 timeFormatterProvider, g_2 resourceProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ProvideHourLinesUseCase_Factory create(g_2 timeFormatterProvider, g_2 resourceProvider) {
        return new ProvideHourLinesUseCase_Factory(timeFormatterProvider, resourceProvider);
    }

    public static ProvideHourLinesUseCase newInstance(TimeFormatter timeFormatter, ResourceProvider resourceProvider) {
        return new ProvideHourLinesUseCase(timeFormatter, resourceProvider);
    }

    @Override
    public ProvideHourLinesUseCase get() {
        // Both casts are unchecked, so a provider that returns the wrong type throws
        // ClassCastException here rather than at wiring time.
        return newInstance((TimeFormatter) this.timeFormatterProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }
}
