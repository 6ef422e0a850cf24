/*
 * Assembles a SplitInsulinCardProvider from ten dependencies for Dagger. create captures one
 * provider per dependency. get resolves all ten in a fixed order and passes them to newInstance,
 * which calls the SplitInsulinCardProvider constructor with the arguments in that same order.
 * Nothing is cached here, so each get builds a new card provider and asks every dependency
 * provider again.
 */
package com.meldalio.logbook.feature.insulinsplit;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SplitInsulinCardProvider_Factory implements Factory<SplitInsulinCardProvider> {
  /**
   * The ten provider fields follow the constructor's parameter order. Adding a dependency means
   * updating the fields, the private constructor, create, get and newInstance together, keeping
   * that order.
   */
  private final Provider<CardRefresh> cardRefreshProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SupportedDevices> supportedDevicesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Private, so callers go through create; assigns each provider to its matching field one to one.
   */
  private SplitInsulinCardProvider_Factory(Provider<CardRefresh> cardRefreshProvider,
      Provider<Context> contextProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider,
      Provider<LogEntryRepo> logEntryRepoProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SupportedDevices> supportedDevicesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.cardRefreshProvider = cardRefreshProvider;
    this.contextProvider = contextProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.resourceProvider = resourceProvider;
    this.supportedDevicesProvider = supportedDevicesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public SplitInsulinCardProvider get() {
    // Java evaluates the arguments left to right before newInstance runs, so if a provider throws,
    // construction stops and the later providers are never asked.
    return newInstance(cardRefreshProvider.get(), contextProvider.get(), deviceStoreProvider.get(), dismissedCardsStoreProvider.get(), readonlyEntryRepoProvider.get(), logEntryRepoProvider.get(), resourceProvider.get(), supportedDevicesProvider.get(), userPreferencesProvider.get(), enabledFeatureProvider.get());
  }

  /**
   * All ten provider types differ, so passing two in swapped positions fails to compile rather
   * than injecting the wrong object.
   */
  public static SplitInsulinCardProvider_Factory create(
      Provider<CardRefresh> cardRefreshProvider, Provider<Context> contextProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider,
      Provider<LogEntryRepo> logEntryRepoProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SupportedDevices> supportedDevicesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new SplitInsulinCardProvider_Factory(cardRefreshProvider, contextProvider, deviceStoreProvider, dismissedCardsStoreProvider, readonlyEntryRepoProvider, logEntryRepoProvider, resourceProvider, supportedDevicesProvider, userPreferencesProvider, enabledFeatureProvider);
  }

  /**
   * Usable without Dagger when all ten dependencies are already built; the arguments go straight
   * to the constructor in the order received.
   */
  public static SplitInsulinCardProvider newInstance(CardRefresh cardRefresh, Context context,
      DeviceStore deviceStore, DismissedCardsStore dismissedCardsStore,
      ReadonlyEntryRepo readonlyEntryRepo, LogEntryRepo logEntryRepo,
      ResourceProvider resourceProvider, SupportedDevices supportedDevices,
      UserPreferences userPreferences, EnabledFeatureProvider enabledFeatureProvider) {
    return new SplitInsulinCardProvider(cardRefresh, context, deviceStore, dismissedCardsStore, readonlyEntryRepo, logEntryRepo, resourceProvider, supportedDevices, userPreferences, enabledFeatureProvider);
  }
}
