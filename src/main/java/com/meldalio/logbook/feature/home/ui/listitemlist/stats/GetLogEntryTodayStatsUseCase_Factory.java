/*
 * Supplies GetLogEntryTodayStatsUseCase to Dagger from four providers. create stores them, and
 * each get resolves the feature provider, log entry repository, recent-stats provider and resource
 * provider in that order and hands them to newInstance. Unlike the data point cluster factory in
 * the same package, this use case also receives a LogEntryRepo.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLogEntryTodayStatsUseCase_Factory implements Factory {
	private final Provider enabledFeatureProvider;

	private final Provider logEntryRepoProvider;

	private final Provider recentStatsProvider;

	private final Provider resourceProvider;

	private GetLogEntryTodayStatsUseCase_Factory(Provider enabledFeatureProvider,
			Provider logEntryRepoProvider,
			Provider recentStatsProvider,
			Provider resourceProvider) {
		this.enabledFeatureProvider = enabledFeatureProvider;
		this.logEntryRepoProvider = logEntryRepoProvider;
		this.recentStatsProvider = recentStatsProvider;
		this.resourceProvider = resourceProvider;
	}

	@Override
	public GetLogEntryTodayStatsUseCase get() {
		// Resolution follows the constructor's parameter order. A repository provider bound to
		// anything other than LogEntryRepo throws ClassCastException here.
		return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (LogEntryRepo) logEntryRepoProvider.get(), (LogEntryRecentStatsProvider) recentStatsProvider.get(), (ResourceProvider) resourceProvider.get());
	}

	public static GetLogEntryTodayStatsUseCase_Factory create(
			Provider enabledFeatureProvider,
			Provider logEntryRepoProvider,
			Provider recentStatsProvider,
			Provider resourceProvider) {
		return new GetLogEntryTodayStatsUseCase_Factory(enabledFeatureProvider, logEntryRepoProvider, recentStatsProvider, resourceProvider);
	}

	/**
	 * Plain constructor call with no providers, for callers that already hold the four
	 * dependencies.
	 */
	public static GetLogEntryTodayStatsUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider,
			LogEntryRepo logEntryRepo, LogEntryRecentStatsProvider recentStatsProvider,
			ResourceProvider resourceProvider) {
		return new GetLogEntryTodayStatsUseCase(enabledFeatureProvider, logEntryRepo, recentStatsProvider, resourceProvider);
	}
}
