/*
 * Builds ShouldRequestImprovementConsentUseCase objects from an ImprovementConsentRejectedStore
 * and UserSettings, each taken from its own provider. create stores both providers, get resolves
 * them in that order on every call, and newInstance passes the two values to the constructor.
 */
package com.meldalio.logbook.features.home.ui.usecases;

import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldRequestImprovementConsentUseCase_Factory implements Factory<ShouldRequestImprovementConsentUseCase> {
  /**
   * Source of the rejected-consent store. Because a Dagger Factory is itself a Provider, an
   * ImprovementConsentRejectedStore_Factory can be passed in for this field.
   */
  private final Provider<ImprovementConsentRejectedStore> improvementConsentRejectedStoreProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public ShouldRequestImprovementConsentUseCase_Factory(
      Provider<ImprovementConsentRejectedStore> improvementConsentRejectedStoreProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.improvementConsentRejectedStoreProvider = improvementConsentRejectedStoreProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ShouldRequestImprovementConsentUseCase get() {
    // Each call returns a new use case, and the store is fetched before the settings.
    return newInstance(improvementConsentRejectedStoreProvider.get(), userSettingsProvider.get());
  }

  public static ShouldRequestImprovementConsentUseCase_Factory create(
      Provider<ImprovementConsentRejectedStore> improvementConsentRejectedStoreProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new ShouldRequestImprovementConsentUseCase_Factory(improvementConsentRejectedStoreProvider, userSettingsProvider);
  }

  public static ShouldRequestImprovementConsentUseCase newInstance(
      ImprovementConsentRejectedStore improvementConsentRejectedStore, UserSettings userSettings) {
    return new ShouldRequestImprovementConsentUseCase(improvementConsentRejectedStore, userSettings);
  }
}
