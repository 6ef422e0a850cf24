/*
 * Supplies a HeightFormatterProvider to the dependency graph by pulling a HeightUnitFormatter and
 * a ResourceProvider from their providers and handing both to the companion's
 * providesHeightFormatterProvider. Callers either wire it through create(...) and then call get(),
 * or call the static providesHeightFormatterProvider directly when they already hold both
 * dependencies.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.measurement.height.HeightFormatterProvider;
import com.meldalio.logbook.common.measurement.height.HeightUnitFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementHeightModule_Companion_ProvidesHeightFormatterProviderFactory implements Factory<HeightFormatterProvider> {
    private final Provider<HeightUnitFormatter> heightUnitFormatterProvider;

    private final Provider<ResourceProvider> resourceProvider;

    public MeasurementHeightModule_Companion_ProvidesHeightFormatterProviderFactory(
        Provider<HeightUnitFormatter> heightUnitFormatterProvider,
        Provider<ResourceProvider> resourceProvider) {
        this.heightUnitFormatterProvider = heightUnitFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public HeightFormatterProvider get() {
        // Each call resolves both providers afresh and reruns the module method, because this
        // factory caches nothing; whether the same formatter comes back depends on how the
        // upstream providers are scoped.
        return providesHeightFormatterProvider(heightUnitFormatterProvider.get(), resourceProvider.get());
    }

    public static MeasurementHeightModule_Companion_ProvidesHeightFormatterProviderFactory create(
        Provider<HeightUnitFormatter> heightUnitFormatterProvider,
        Provider<ResourceProvider> resourceProvider) {
        return new MeasurementHeightModule_Companion_ProvidesHeightFormatterProviderFactory(heightUnitFormatterProvider, resourceProvider);
    }

    public static HeightFormatterProvider providesHeightFormatterProvider(
        HeightUnitFormatter heightUnitFormatter, ResourceProvider resourceProvider) {
        // A null result from the module method fails here with an exception instead of reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(MeasurementHeightModule.Companion.providesHeightFormatterProvider(heightUnitFormatter, resourceProvider));
    }
}
