/*
 * Supplies GetDataPointClusterTodayStatsUseCase to Dagger. create captures three providers, and
 * each get resolves the feature, recent-stats and resource providers in that order and passes them
 * to the use case's constructor through newInstance.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.statistics.DataPointRecentStatsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDataPointClusterTodayStatsUseCase_Factory implements Factory {
	private final Provider enabledFeatureProvider;

	private final Provider recentStatsProvider;

	private final Provider resourceProvider;

	private GetDataPointClusterTodayStatsUseCase_Factory(
			Provider enabledFeatureProvider,
			Provider recentStatsProvider,
			Provider resourceProvider) {
		this.enabledFeatureProvider = enabledFeatureProvider;
		this.recentStatsProvider = recentStatsProvider;
		this.resourceProvider = resourceProvider;
	}

	@Override
	public GetDataPointClusterTodayStatsUseCase get() {
		// Each call resolves all three providers again and returns a new use case. A provider
		// bound to the wrong type fails its cast here with ClassCastException.
		return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (DataPointRecentStatsProvider) recentStatsProvider.get(), (ResourceProvider) resourceProvider.get());
	}

	public static GetDataPointClusterTodayStatsUseCase_Factory create(
			Provider enabledFeatureProvider,
			Provider recentStatsProvider,
			Provider resourceProvider) {
		// The three raw Provider parameters share one type, so swapping two arguments still
		// compiles and only fails once get casts them.
		return new GetDataPointClusterTodayStatsUseCase_Factory(enabledFeatureProvider, recentStatsProvider, resourceProvider);
	}

	public static GetDataPointClusterTodayStatsUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider,
			DataPointRecentStatsProvider recentStatsProvider, ResourceProvider resourceProvider) {
		return new GetDataPointClusterTodayStatsUseCase(enabledFeatureProvider, recentStatsProvider, resourceProvider);
	}
}
