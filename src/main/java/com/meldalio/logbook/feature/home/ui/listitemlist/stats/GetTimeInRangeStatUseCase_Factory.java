/*
 * Builds GetTimeInRangeStatUseCase instances for Dagger. create or the constructor stores four
 * providers, and get() later pulls one value from each, casts it and forwards all four through
 * newInstance to the use case's constructor. Nothing is fetched until get() runs. newInstance
 * builds a fresh use case on every call, so a caller that already holds the dependencies can use
 * it directly.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats;

import dagger.internal.Factory;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cFormatter;
import com.meldalio.logbook.common.timeinrange.DailyTimeInRangeProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Provider;

public final class GetTimeInRangeStatUseCase_Factory implements Factory {
    private final Provider dailyTimeInRangeProvider;
    private final Provider enabledFeatureProvider;
    private final Provider hbA1cFormatterProvider;
    private final Provider resourceProvider;

    @Override
    public GetTimeInRangeStatUseCase get() {
        // The casts and argument order follow newInstance: enabled features, daily time in range,
        // resources, then the HbA1c formatter, which differs from the alphabetical field order. A
        // provider returning another type throws ClassCastException here.
        return newInstance((EnabledFeatureProvider) this.enabledFeatureProvider.get(), (DailyTimeInRangeProvider) this.dailyTimeInRangeProvider.get(), (ResourceProvider) this.resourceProvider.get(), (HbA1cFormatter) this.hbA1cFormatterProvider.get());
    }

    public GetTimeInRangeStatUseCase_Factory(Provider enabledFeatureProvider, Provider dailyTimeInRangeProvider, Provider resourceProvider, Provider hbA1cFormatterProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.dailyTimeInRangeProvider = dailyTimeInRangeProvider;
        this.resourceProvider = resourceProvider;
        this.hbA1cFormatterProvider = hbA1cFormatterProvider;
    }

    public static GetTimeInRangeStatUseCase_Factory create(Provider enabledFeatureProvider, Provider dailyTimeInRangeProvider, Provider resourceProvider, Provider hbA1cFormatterProvider) {
        return new GetTimeInRangeStatUseCase_Factory(enabledFeatureProvider, dailyTimeInRangeProvider, resourceProvider, hbA1cFormatterProvider);
    }

    public static GetTimeInRangeStatUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider, DailyTimeInRangeProvider dailyTimeInRangeProvider, ResourceProvider resourceProvider, HbA1cFormatter hbA1cFormatter) {
        return new GetTimeInRangeStatUseCase(enabledFeatureProvider, dailyTimeInRangeProvider, resourceProvider, hbA1cFormatter);
    }
}
