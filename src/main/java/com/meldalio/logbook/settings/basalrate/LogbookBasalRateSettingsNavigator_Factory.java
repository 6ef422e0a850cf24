/*
 * Dagger factory for LogbookBasalRateSettingsNavigator. create wraps the two providers, and each
 * get call asks both providers for an instance and passes them to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.settings.basalrate;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookBasalRateSettingsNavigator_Factory implements Factory<LogbookBasalRateSettingsNavigator>
{
	private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;
	private final Provider<CurrentActivityProvider> currentActivityProvider;

	public LogbookBasalRateSettingsNavigator_Factory(
		Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
		Provider<CurrentActivityProvider> currentActivityProvider)
	{
		this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
		this.currentActivityProvider = currentActivityProvider;
	}

	public static LogbookBasalRateSettingsNavigator_Factory create(
		Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
		Provider<CurrentActivityProvider> currentActivityProvider)
	{
		return new LogbookBasalRateSettingsNavigator_Factory(enabledFeatureStoreProvider, currentActivityProvider);
	}

	/**
	 * Builds a navigator directly from resolved dependencies, without using any Provider.
	 */
	public static LogbookBasalRateSettingsNavigator newInstance(
		EnabledFeatureStore enabledFeatureStore,
		CurrentActivityProvider currentActivityProvider)
	{
		return new LogbookBasalRateSettingsNavigator(enabledFeatureStore, currentActivityProvider);
	}

	@Override
	public LogbookBasalRateSettingsNavigator get()
	{
		// Each call queries both providers again, so whether instances are shared depends on the
		// providers.
		return newInstance(enabledFeatureStoreProvider.get(), currentActivityProvider.get());
	}
}
