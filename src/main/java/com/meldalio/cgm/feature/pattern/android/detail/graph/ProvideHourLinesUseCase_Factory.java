/*
 * Dagger factory that builds a ProvideHourLinesUseCase from a time formatter and a resource
 * provider, taking each dependency from its Provider only when get is called.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideHourLinesUseCase_Factory implements Factory {
    private final Provider resourceProvider;
    private final Provider timeFormatterProvider;

    private ProvideHourLinesUseCase_Factory(Provider timeFormatterProvider, Provider resourceProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ProvideHourLinesUseCase_Factory create(Provider timeFormatterProvider, Provider resourceProvider) {
        return new ProvideHourLinesUseCase_Factory(timeFormatterProvider, resourceProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the use case directly. The get method
     * goes through here, so both paths construct it the same way.
     */
    public static ProvideHourLinesUseCase newInstance(TimeFormatter timeFormatter, ResourceProvider resourceProvider) {
        return new ProvideHourLinesUseCase(timeFormatter, resourceProvider);
    }

    @Override
    public ProvideHourLinesUseCase get() {
        // Each call asks both providers again and returns a new use case. Whether a provider
        // returns a shared dependency is up to that provider.
        return newInstance((TimeFormatter) this.timeFormatterProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }
}
