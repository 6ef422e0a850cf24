/*
 * Supplies a BloodGlucoseFormatterProvider by passing a BloodGlucoseUnitFormatter and a
 * ResourceProvider to
 * MeasurementBloodGlucoseModule.Companion.providesBloodGlucoseFormatterProvider. It holds no
 * module object: the constructor and create store only the two providers. Each get() call resolves
 * both providers, unit formatter first, and runs the companion method again, as nothing is cached
 * here.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider;
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseUnitFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementBloodGlucoseModule_Companion_ProvidesBloodGlucoseFormatterProviderFactory implements Factory<BloodGlucoseFormatterProvider> {

	private final Provider<BloodGlucoseUnitFormatter> bloodGlucoseUnitFormatterProvider;
	/**
	 * Supplies the ResourceProvider handed to the companion method alongside the unit formatter.
	 */
	private final Provider<ResourceProvider> resourceProvider;

	public MeasurementBloodGlucoseModule_Companion_ProvidesBloodGlucoseFormatterProviderFactory(Provider<BloodGlucoseUnitFormatter> bloodGlucoseUnitFormatterProvider, Provider<ResourceProvider> resourceProvider) {
		this.bloodGlucoseUnitFormatterProvider = bloodGlucoseUnitFormatterProvider;
		this.resourceProvider = resourceProvider;
	}

	public static MeasurementBloodGlucoseModule_Companion_ProvidesBloodGlucoseFormatterProviderFactory create(Provider<BloodGlucoseUnitFormatter> bloodGlucoseUnitFormatterProvider, Provider<ResourceProvider> resourceProvider) {
		return new MeasurementBloodGlucoseModule_Companion_ProvidesBloodGlucoseFormatterProviderFactory(bloodGlucoseUnitFormatterProvider, resourceProvider);
	}

	/**
	 * Static entry point for callers already holding both dependencies; checkNotNullFromProvides
	 * throws a NullPointerException if the companion returns null.
	 */
	public static BloodGlucoseFormatterProvider providesBloodGlucoseFormatterProvider(BloodGlucoseUnitFormatter bloodGlucoseUnitFormatter, ResourceProvider resourceProvider) {
		return Preconditions.checkNotNullFromProvides(MeasurementBloodGlucoseModule.Companion.providesBloodGlucoseFormatterProvider(bloodGlucoseUnitFormatter, resourceProvider));
	}

	@Override
	public BloodGlucoseFormatterProvider get() {
		return providesBloodGlucoseFormatterProvider(bloodGlucoseUnitFormatterProvider.get(), resourceProvider.get());
	}
}
