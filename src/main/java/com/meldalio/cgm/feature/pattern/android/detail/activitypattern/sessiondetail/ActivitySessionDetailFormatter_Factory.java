/*
 * Supplies ActivitySessionDetailFormatter to Dagger: each get call reads the resource provider and
 * the time formatter provider once and builds a fresh formatter from the two values.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivitySessionDetailFormatter_Factory implements Factory {
    private final Provider resourceProvider;
    private final Provider timeFormatterProvider;

    private ActivitySessionDetailFormatter_Factory(Provider resourceProvider, Provider timeFormatterProvider) {
        this.resourceProvider = resourceProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    @Override
    public ActivitySessionDetailFormatter get() {
        return newInstance((ResourceProvider) this.resourceProvider.get(), (TimeFormatter) this.timeFormatterProvider.get());
    }

    /**
     * Arguments go in the order resource provider, then time formatter provider. Both are untyped,
     * so swapping them compiles and fails only when get casts the results.
     */
    public static ActivitySessionDetailFormatter_Factory create(Provider resourceProvider, Provider timeFormatterProvider) {
        return new ActivitySessionDetailFormatter_Factory(resourceProvider, timeFormatterProvider);
    }

    /**
     * Direct construction from values that are already resolved.
     */
    public static ActivitySessionDetailFormatter newInstance(ResourceProvider resourceProvider, TimeFormatter timeFormatter) {
        return new ActivitySessionDetailFormatter(resourceProvider, timeFormatter);
    }
}
