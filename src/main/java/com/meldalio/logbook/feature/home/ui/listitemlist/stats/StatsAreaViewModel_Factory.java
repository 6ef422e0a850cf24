/*
 * Supplies StatsAreaViewModel to Dagger; its only dependency is GetA1cStatUseCase. get resolves
 * that use case from the stored provider and passes it to the view model's constructor.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatsAreaViewModel_Factory implements Factory {
	private final Provider getA1cStatProvider;

	private StatsAreaViewModel_Factory(Provider getA1cStatProvider) {
		this.getA1cStatProvider = getA1cStatProvider;
	}

	@Override
	public StatsAreaViewModel get() {
		// Each call builds a new view model around whatever use case instance the provider
		// returns.
		return newInstance((GetA1cStatUseCase) getA1cStatProvider.get());
	}

	public static StatsAreaViewModel_Factory create(Provider getA1cStatProvider) {
		return new StatsAreaViewModel_Factory(getA1cStatProvider);
	}

	public static StatsAreaViewModel newInstance(GetA1cStatUseCase getA1cStat) {
		return new StatsAreaViewModel(getA1cStat);
	}
}
