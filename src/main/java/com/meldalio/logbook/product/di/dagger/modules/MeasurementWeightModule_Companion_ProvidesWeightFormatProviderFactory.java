/*
 * Supplies a WeightFormatterProvider by taking a WeightUnitFormatter and a ResourceProvider from
 * their providers and passing them to the companion's providesWeightFormatProvider. The instance
 * path runs create(...) and then get(). The static providesWeightFormatProvider serves callers
 * that already have both objects in hand.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.measurement.weight.format.WeightFormatterProvider;
import com.meldalio.logbook.common.measurement.weight.format.WeightUnitFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementWeightModule_Companion_ProvidesWeightFormatProviderFactory implements Factory<WeightFormatterProvider> {
    private final Provider<WeightUnitFormatter> weightUnitFormatterProvider;

    private final Provider<ResourceProvider> resourceProvider;

    public MeasurementWeightModule_Companion_ProvidesWeightFormatProviderFactory(
        Provider<WeightUnitFormatter> weightUnitFormatterProvider,
        Provider<ResourceProvider> resourceProvider) {
        this.weightUnitFormatterProvider = weightUnitFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public WeightFormatterProvider get() {
        // Nothing is cached here: every get() queries both providers and invokes the module method
        // again, so reuse of one formatter provider is up to scoping around this factory.
        return providesWeightFormatProvider(weightUnitFormatterProvider.get(), resourceProvider.get());
    }

    public static MeasurementWeightModule_Companion_ProvidesWeightFormatProviderFactory create(
        Provider<WeightUnitFormatter> weightUnitFormatterProvider,
        Provider<ResourceProvider> resourceProvider) {
        return new MeasurementWeightModule_Companion_ProvidesWeightFormatProviderFactory(weightUnitFormatterProvider, resourceProvider);
    }

    public static WeightFormatterProvider providesWeightFormatProvider(
        WeightUnitFormatter weightUnitFormatter, ResourceProvider resourceProvider) {
        // Converts a null from the module method into an exception at injection time.
        return Preconditions.checkNotNullFromProvides(MeasurementWeightModule.Companion.providesWeightFormatProvider(weightUnitFormatter, resourceProvider));
    }
}
