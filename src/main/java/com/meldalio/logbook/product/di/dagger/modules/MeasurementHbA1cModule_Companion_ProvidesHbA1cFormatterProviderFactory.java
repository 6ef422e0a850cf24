/*
 * Supplies an HbA1cFormatterProvider by handing an HbA1cUnitFormatter and a ResourceProvider to
 * MeasurementHbA1cModule.Companion.providesHbA1cFormatterProvider. Only the two providers are
 * stored; they are resolved, unit formatter first, on every get() call, and the companion method
 * runs each time because no result is cached here.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.measurement.hba1c.format.HbA1cFormatterProvider;
import com.meldalio.logbook.common.measurement.hba1c.format.HbA1cUnitFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementHbA1cModule_Companion_ProvidesHbA1cFormatterProviderFactory implements Factory<HbA1cFormatterProvider> {

	private final Provider<HbA1cUnitFormatter> hbA1cUnitFormatterProvider;
	private final Provider<ResourceProvider> resourceProvider;

	public MeasurementHbA1cModule_Companion_ProvidesHbA1cFormatterProviderFactory(Provider<HbA1cUnitFormatter> hbA1cUnitFormatterProvider, Provider<ResourceProvider> resourceProvider) {
		this.hbA1cUnitFormatterProvider = hbA1cUnitFormatterProvider;
		this.resourceProvider = resourceProvider;
	}

	public static MeasurementHbA1cModule_Companion_ProvidesHbA1cFormatterProviderFactory create(Provider<HbA1cUnitFormatter> hbA1cUnitFormatterProvider, Provider<ResourceProvider> resourceProvider) {
		return new MeasurementHbA1cModule_Companion_ProvidesHbA1cFormatterProviderFactory(hbA1cUnitFormatterProvider, resourceProvider);
	}

	/**
	 * Static path for callers that already hold both values; checkNotNullFromProvides throws a
	 * NullPointerException on a null return, so the result is never null.
	 */
	public static HbA1cFormatterProvider providesHbA1cFormatterProvider(HbA1cUnitFormatter hbA1cUnitFormatter, ResourceProvider resourceProvider) {
		return Preconditions.checkNotNullFromProvides(MeasurementHbA1cModule.Companion.providesHbA1cFormatterProvider(hbA1cUnitFormatter, resourceProvider));
	}

	@Override
	public HbA1cFormatterProvider get() {
		// Both providers are queried again on each call, so their own scoping decides whether the
		// same instances come back.
		return providesHbA1cFormatterProvider(hbA1cUnitFormatterProvider.get(), resourceProvider.get());
	}
}
