/*
 * Builds GetGmiStatUseCase instances for Dagger. The four providers are stored at construction.
 * Each get() call reads one value from every provider, casts each value to its expected type and
 * passes them to newInstance, which calls the use case's constructor. Nothing is fetched or cached
 * before get(), and newInstance always calls new, so each call yields a new use case.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats;

import dagger.internal.Factory;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.gmi.GmiProvider;
import com.meldalio.logbook.common.gmi.GmiUnitFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Provider;

public final class GetGmiStatUseCase_Factory implements Factory {
    private final Provider enabledFeatureProvider;
    private final Provider gmiProvider;
    private final Provider gmiUnitFormatterProvider;
    private final Provider resourceProvider;

    @Override
    public GetGmiStatUseCase get() {
        // Argument order must match the use case's constructor: resources come third and the unit
        // formatter fourth, which differs from the field declaration order. A provider holding the
        // wrong type fails here with ClassCastException.
        return newInstance((EnabledFeatureProvider) this.enabledFeatureProvider.get(), (GmiProvider) this.gmiProvider.get(), (ResourceProvider) this.resourceProvider.get(), (GmiUnitFormatter) this.gmiUnitFormatterProvider.get());
    }

    public GetGmiStatUseCase_Factory(Provider enabledFeatureProvider, Provider gmiProvider, Provider resourceProvider, Provider gmiUnitFormatterProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.gmiProvider = gmiProvider;
        this.resourceProvider = resourceProvider;
        this.gmiUnitFormatterProvider = gmiUnitFormatterProvider;
    }

    public static GetGmiStatUseCase_Factory create(Provider enabledFeatureProvider, Provider gmiProvider, Provider resourceProvider, Provider gmiUnitFormatterProvider) {
        return new GetGmiStatUseCase_Factory(enabledFeatureProvider, gmiProvider, resourceProvider, gmiUnitFormatterProvider);
    }

    public static GetGmiStatUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider, GmiProvider gmiProvider, ResourceProvider resourceProvider, GmiUnitFormatter gmiUnitFormatter) {
        return new GetGmiStatUseCase(enabledFeatureProvider, gmiProvider, resourceProvider, gmiUnitFormatter);
    }
}
