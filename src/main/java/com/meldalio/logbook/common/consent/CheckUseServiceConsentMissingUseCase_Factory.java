/*
 * Builds CheckUseServiceConsentMissingUseCase from five collaborators: the consent management
 * service, the enabled-feature store, user settings, the use-service consent store and the sync
 * coordinator. Creating the factory stores providers only. get resolves all five in that order and
 * passes them to newInstance, which calls the use-case constructor. Every get call creates a fresh
 * use case. Whether its collaborators are shared depends on how each provider is bound.
 */
package com.meldalio.logbook.common.consent;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUseServiceConsentMissingUseCase_Factory implements Factory<CheckUseServiceConsentMissingUseCase> {
  private final Provider<ConsentManagementService> consentManagementServiceProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UseServiceConsentStore> useServiceConsentStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public CheckUseServiceConsentMissingUseCase_Factory(
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<UseServiceConsentStore> useServiceConsentStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.useServiceConsentStoreProvider = useServiceConsentStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public CheckUseServiceConsentMissingUseCase get() {
    // Each provider is called exactly once per get. If one throws, construction stops, and the
    // factory keeps none of the values already resolved.
    return newInstance(consentManagementServiceProvider.get(), enabledFeatureStoreProvider.get(), userSettingsProvider.get(), useServiceConsentStoreProvider.get(), syncCoordinatorProvider.get());
  }

  public static CheckUseServiceConsentMissingUseCase_Factory create(
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<UseServiceConsentStore> useServiceConsentStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new CheckUseServiceConsentMissingUseCase_Factory(consentManagementServiceProvider, enabledFeatureStoreProvider, userSettingsProvider, useServiceConsentStoreProvider, syncCoordinatorProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies. Argument order is service,
   * feature store, settings, consent store, sync coordinator.
   */
  public static CheckUseServiceConsentMissingUseCase newInstance(
      ConsentManagementService consentManagementService,
      EnabledFeatureStore enabledFeatureStore, UserSettings userSettings,
      UseServiceConsentStore useServiceConsentStore, SyncCoordinator syncCoordinator) {
    return new CheckUseServiceConsentMissingUseCase(consentManagementService, enabledFeatureStore, userSettings, useServiceConsentStore, syncCoordinator);
  }
}
