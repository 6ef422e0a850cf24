/*
 * Dagger factory that builds GetPatternLatestLabelUseCase from a TimeFormatter and a
 * ResourceProvider. Each is fetched from its Provider on every get(), so each call yields a new
 * use case.
 */
package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPatternLatestLabelUseCase_Factory implements Factory {
    private final Provider resourceProvider;
    private final Provider timeFormatterProvider;

    /**
     * Time formatter comes first; create, newInstance and get() all follow this order.
     */
    private GetPatternLatestLabelUseCase_Factory(Provider timeFormatterProvider, Provider resourceProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    public static GetPatternLatestLabelUseCase_Factory create(Provider timeFormatterProvider, Provider resourceProvider) {
        return new GetPatternLatestLabelUseCase_Factory(timeFormatterProvider, resourceProvider);
    }

    /**
     * Builds the use case from values already in hand, skipping the providers.
     */
    public static GetPatternLatestLabelUseCase newInstance(TimeFormatter timeFormatter, ResourceProvider resourceProvider) {
        return new GetPatternLatestLabelUseCase(timeFormatter, resourceProvider);
    }

    @Override
    public GetPatternLatestLabelUseCase get() {
        return newInstance((TimeFormatter) this.timeFormatterProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }
}
