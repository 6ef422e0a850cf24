/*
 * Builds GetA1cStatUseCase for Dagger from seven dependency providers. create stores the
 * providers, and each get call pulls one object from every provider, casts it to the type the use
 * case's constructor takes and hands them all to newInstance, which calls that constructor. The
 * providers appear in one order in create, the private constructor, get and newInstance, and that
 * order must stay aligned with the use case's constructor.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats;

import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.logbook.common.estimatedhba1c.EstimatedA1cFeatureEnabledProvider;
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1CProvider;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter;
import com.meldalio.logbook.common.user.userprofile.A1cWidgetSettingStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetA1cStatUseCase_Factory implements Factory {
	/**
	 * The providers are held as raw Provider, so nothing at compile time ties a field to the type
	 * that get casts it to.
	 */
	private final Provider estimatedA1cFeatureEnabledProvider;

	private final Provider estimatedHbA1CProvider;

	private final Provider hbA1cUserFormatterProvider;

	private final Provider a1CResourceFormatterProvider;

	private final Provider hbA1cZoneDetectorProvider;

	private final Provider resourceProvider;

	private final Provider a1CWidgetSettingStoreProvider;

	/**
	 * Private, so a factory is only made through create. It just keeps the providers and resolves
	 * none of them until get runs.
	 */
	private GetA1cStatUseCase_Factory(Provider estimatedA1cFeatureEnabledProvider,
			Provider estimatedHbA1CProvider,
			Provider hbA1cUserFormatterProvider,
			Provider a1CResourceFormatterProvider,
			Provider hbA1cZoneDetectorProvider, Provider resourceProvider,
			Provider a1CWidgetSettingStoreProvider) {
		this.estimatedA1cFeatureEnabledProvider = estimatedA1cFeatureEnabledProvider;
		this.estimatedHbA1CProvider = estimatedHbA1CProvider;
		this.hbA1cUserFormatterProvider = hbA1cUserFormatterProvider;
		this.a1CResourceFormatterProvider = a1CResourceFormatterProvider;
		this.hbA1cZoneDetectorProvider = hbA1cZoneDetectorProvider;
		this.resourceProvider = resourceProvider;
		this.a1CWidgetSettingStoreProvider = a1CWidgetSettingStoreProvider;
	}

	@Override
	public GetA1cStatUseCase get() {
		// The providers are asked in argument order. If one is bound to the wrong type, its cast
		// throws ClassCastException here, at the first request rather than at wiring time. Whether
		// each call yields a fresh or a shared object depends on how that provider is bound.
		return newInstance((EstimatedA1cFeatureEnabledProvider) estimatedA1cFeatureEnabledProvider.get(), (EstimatedHbA1CProvider) estimatedHbA1CProvider.get(), (HbA1cUserFormatter) hbA1cUserFormatterProvider.get(), (A1cResourceFormatter) a1CResourceFormatterProvider.get(), (HbA1cZoneDetector) hbA1cZoneDetectorProvider.get(), (ResourceProvider) resourceProvider.get(), (A1cWidgetSettingStore) a1CWidgetSettingStoreProvider.get());
	}

	public static GetA1cStatUseCase_Factory create(
			Provider estimatedA1cFeatureEnabledProvider,
			Provider estimatedHbA1CProvider,
			Provider hbA1cUserFormatterProvider,
			Provider a1CResourceFormatterProvider,
			Provider hbA1cZoneDetectorProvider, Provider resourceProvider,
			Provider a1CWidgetSettingStoreProvider) {
		return new GetA1cStatUseCase_Factory(estimatedA1cFeatureEnabledProvider, estimatedHbA1CProvider, hbA1cUserFormatterProvider, a1CResourceFormatterProvider, hbA1cZoneDetectorProvider, resourceProvider, a1CWidgetSettingStoreProvider);
	}

	/**
	 * Builds the use case directly from ready objects with no providers involved, so callers that
	 * already hold all seven dependencies can skip the factory.
	 */
	public static GetA1cStatUseCase newInstance(EstimatedA1cFeatureEnabledProvider estimatedA1cFeatureEnabledProvider,
			EstimatedHbA1CProvider estimatedHbA1CProvider, HbA1cUserFormatter hbA1cUserFormatter,
			A1cResourceFormatter a1CResourceFormatter, HbA1cZoneDetector hbA1cZoneDetector,
			ResourceProvider resourceProvider, A1cWidgetSettingStore a1CWidgetSettingStore) {
		return new GetA1cStatUseCase(estimatedA1cFeatureEnabledProvider, estimatedHbA1CProvider, hbA1cUserFormatter, a1CResourceFormatter, hbA1cZoneDetector, resourceProvider, a1CWidgetSettingStore);
	}
}
