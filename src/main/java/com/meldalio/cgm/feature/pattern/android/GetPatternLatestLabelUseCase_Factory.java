package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

public final class GetPatternLatestLabelUseCase_Factory implements d_2 {
    private final g_2 resourceProvider;
    private final g_2 timeFormatterProvider;

    private GetPatternLatestLabelUseCase_Factory(g_2 timeFormatterProvider, g_2 resourceProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Takes the time formatter before the resources, the same order the
     * GetPatternLatestLabelUseCase constructor uses.
     */
    public static GetPatternLatestLabelUseCase_Factory create(g_2 timeFormatterProvider, g_2 resourceProvider) {
        return new GetPatternLatestLabelUseCase_Factory(timeFormatterProvider, resourceProvider);
    }

    public static GetPatternLatestLabelUseCase newInstance(TimeFormatter timeFormatter, ResourceProvider resourceProvider) {
        return new GetPatternLatestLabelUseCase(timeFormatter, resourceProvider);
    }

    @Override
    public GetPatternLatestLabelUseCase get() {
        return newInstance((TimeFormatter) this.timeFormatterProvider.get(), (ResourceProvider) this.resourceProvider.get());
    }
}
