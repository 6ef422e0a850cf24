/*
 * Supplies a BloodPressureFormatterProvider built by
 * MeasurementBloodPressureModule.Companion.providesBloodPressureFormatProvider from a
 * BloodPressureUnitFormatter, a ResourceProvider and an Android Context. No module object is held;
 * the three providers are stored at construction and queried only when get() runs. Each get()
 * resolves them in the order unit formatter, resource provider, context, then runs the companion
 * method anew, since this class keeps no result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.measurement.bloodpressure.format.BloodPressureFormatterProvider;
import com.meldalio.logbook.common.measurement.bloodpressure.format.BloodPressureUnitFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementBloodPressureModule_Companion_ProvidesBloodPressureFormatProviderFactory implements Factory<BloodPressureFormatterProvider> {

	private final Provider<BloodPressureUnitFormatter> bloodPressureUnitFormatterProvider;
	private final Provider<ResourceProvider> resourceProvider;
	/**
	 * Among the three measurement formatter factories here, only this one also takes a Context; it
	 * is resolved last in get().
	 */
	private final Provider<Context> contextProvider;

	public MeasurementBloodPressureModule_Companion_ProvidesBloodPressureFormatProviderFactory(Provider<BloodPressureUnitFormatter> bloodPressureUnitFormatterProvider, Provider<ResourceProvider> resourceProvider, Provider<Context> contextProvider) {
		this.bloodPressureUnitFormatterProvider = bloodPressureUnitFormatterProvider;
		this.resourceProvider = resourceProvider;
		this.contextProvider = contextProvider;
	}

	public static MeasurementBloodPressureModule_Companion_ProvidesBloodPressureFormatProviderFactory create(Provider<BloodPressureUnitFormatter> bloodPressureUnitFormatterProvider, Provider<ResourceProvider> resourceProvider, Provider<Context> contextProvider) {
		return new MeasurementBloodPressureModule_Companion_ProvidesBloodPressureFormatProviderFactory(bloodPressureUnitFormatterProvider, resourceProvider, contextProvider);
	}

	public static BloodPressureFormatterProvider providesBloodPressureFormatProvider(BloodPressureUnitFormatter bloodPressureUnitFormatter, ResourceProvider resourceProvider, Context context) {
		// A null from the companion method makes checkNotNullFromProvides throw a
		// NullPointerException instead of returning null.
		return Preconditions.checkNotNullFromProvides(MeasurementBloodPressureModule.Companion.providesBloodPressureFormatProvider(bloodPressureUnitFormatter, resourceProvider, context));
	}

	@Override
	public BloodPressureFormatterProvider get() {
		return providesBloodPressureFormatProvider(bloodPressureUnitFormatterProvider.get(), resourceProvider.get(), contextProvider.get());
	}
}
