package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new ActivitySessionDetailFormatter on every get() and reads both stored objects again
 * each time.
 */
public final class ActivitySessionDetailFormatter_Factory implements d_2 {
    private final g_2 resourceProvider;
    private final g_2 timeFormatterProvider;

    /**
     * The resource provider comes first and the time formatter second. Both parameters share one
     * type, so the compiler does not catch a swap.
     */
    private ActivitySessionDetailFormatter_Factory(g_2 resourceProvider, g_2 timeFormatterProvider) {
        this.resourceProvider = resourceProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    @Override
    public ActivitySessionDetailFormatter get() {
        return newInstance((ResourceProvider) this.resourceProvider.get(), (TimeFormatter) this.timeFormatterProvider.get());
    }

    public static ActivitySessionDetailFormatter_Factory create(g_2 resourceProvider, g_2 timeFormatterProvider) {
        return new ActivitySessionDetailFormatter_Factory(resourceProvider, timeFormatterProvider);
    }

    public static ActivitySessionDetailFormatter newInstance(ResourceProvider resourceProvider, TimeFormatter timeFormatter) {
        return new ActivitySessionDetailFormatter(resourceProvider, timeFormatter);
    }
}
