/*
 * Builds SimplifiedSettingsModel objects from six providers: the blood glucose and carbs
 * measurement stores, home screen usage, SetupHiddenTilesUseCase, user preferences and the user
 * therapy store. Each get call asks every provider for a value, in that order, and forwards the
 * values to newInstance, which calls the model's constructor with the same ordering. create is a
 * static alias for the constructor, and newInstance can be used directly when all six objects are
 * already at hand.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore;
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplifiedSettingsModel_Factory implements Factory<SimplifiedSettingsModel> {
  private final Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider;

  private final Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider;

  private final Provider<UnifiedHomeScreenUsage> homeScreenUsageProvider;

  /**
   * Supplies a complete SetupHiddenTilesUseCase rather than the usage and sync objects that use
   * case is built from, so those objects never reach the model directly through this factory.
   */
  private final Provider<SetupHiddenTilesUseCase> setupHiddenTilesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  public SimplifiedSettingsModel_Factory(
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider,
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<UnifiedHomeScreenUsage> homeScreenUsageProvider,
      Provider<SetupHiddenTilesUseCase> setupHiddenTilesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider) {
    this.bloodGlucoseMeasurementStoreProvider = bloodGlucoseMeasurementStoreProvider;
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
    this.homeScreenUsageProvider = homeScreenUsageProvider;
    this.setupHiddenTilesProvider = setupHiddenTilesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  @Override
  public SimplifiedSettingsModel get() {
    // A fresh model is built on each call with nothing cached; providers are read left to right,
    // so a failure in a later one discards the values already fetched.
    return newInstance(bloodGlucoseMeasurementStoreProvider.get(), carbsMeasurementStoreProvider.get(), homeScreenUsageProvider.get(), setupHiddenTilesProvider.get(), userPreferencesProvider.get(), userTherapyStoreProvider.get());
  }

  public static SimplifiedSettingsModel_Factory create(
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider,
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<UnifiedHomeScreenUsage> homeScreenUsageProvider,
      Provider<SetupHiddenTilesUseCase> setupHiddenTilesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider) {
    return new SimplifiedSettingsModel_Factory(bloodGlucoseMeasurementStoreProvider, carbsMeasurementStoreProvider, homeScreenUsageProvider, setupHiddenTilesProvider, userPreferencesProvider, userTherapyStoreProvider);
  }

  public static SimplifiedSettingsModel newInstance(
      BloodGlucoseMeasurementStore bloodGlucoseMeasurementStore,
      CarbsMeasurementStore carbsMeasurementStore, UnifiedHomeScreenUsage homeScreenUsage,
      SetupHiddenTilesUseCase setupHiddenTiles, UserPreferences userPreferences,
      UserTherapyStore userTherapyStore) {
    // The arguments keep the constructor's parameter order, and since no two of the six types are
    // the same, a reordering here would fail to compile rather than silently swap two stores.
    return new SimplifiedSettingsModel(bloodGlucoseMeasurementStore, carbsMeasurementStore, homeScreenUsage, setupHiddenTiles, userPreferences, userTherapyStore);
  }
}
