/*
 * Fills the seven dependency fields of an OldBolusCalculatorViewWrapper that already exists,
 * following Dagger's MembersInjector contract. The constructor, or create, stores one Provider per
 * dependency. injectMembers then asks each Provider for a value and passes it to the matching
 * static inject method, which assigns it straight to the wrapper's field. The static methods can
 * also be called on their own to set a single field. Because this class writes the fields
 * directly, none of them can be private on the wrapper.
 */
package com.meldalio.logbook.boluscalculatorintegration;

import com.meldalio.android.database.DataService;
import com.meldalio.logbook.common.boluscalculator.BolusCalculatorV2UserPreferencesHelper;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldBolusCalculatorViewWrapper_MembersInjector implements MembersInjector<OldBolusCalculatorViewWrapper> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs. Whether each get() there returns a shared or a fresh object depends on how that Provider
   * is bound.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  private final Provider<BolusCalculatorV2UserPreferencesHelper> bolusCalculatorV2UserPreferencesHelperProvider;

  /**
   * No argument is null-checked. A null Provider fails only later, with a NullPointerException,
   * when injectMembers calls get() on it.
   */
  public OldBolusCalculatorViewWrapper_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider, Provider<UserSettings> userSettingsProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<DataService> dataServiceProvider, Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<BolusCalculatorV2UserPreferencesHelper> bolusCalculatorV2UserPreferencesHelperProvider
  ) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.bolusCalculatorV2UserPreferencesHelperProvider = bolusCalculatorV2UserPreferencesHelperProvider;
  }

  /**
   * Takes the same parameters as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OldBolusCalculatorViewWrapper> create(
      Provider<UserPreferences> userPreferencesProvider, Provider<UserSettings> userSettingsProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<DataService> dataServiceProvider, Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<BolusCalculatorV2UserPreferencesHelper> bolusCalculatorV2UserPreferencesHelperProvider
  ) {
    return new OldBolusCalculatorViewWrapper_MembersInjector(userPreferencesProvider, userSettingsProvider, bolusCalculatorUsageProvider, dataServiceProvider, syncCoordinatorProvider, rocheOrderStateProvider, bolusCalculatorV2UserPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(OldBolusCalculatorViewWrapper instance) {
    // Values are fetched and assigned one at a time in this order. If a Provider throws, say at
    // the fourth step, the first three fields are already set and the remaining ones keep whatever
    // they held before.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectBolusCalculatorUsage(instance, bolusCalculatorUsageProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectRocheOrderState(instance, rocheOrderStateProvider.get());
    injectBolusCalculatorV2UserPreferencesHelper(instance, bolusCalculatorV2UserPreferencesHelperProvider.get());
  }

  /**
   * Plain field write with no null check, so a null value clears the field. Calling it again
   * replaces the earlier value.
   */
  public static void injectUserPreferences(OldBolusCalculatorViewWrapper instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserSettings(OldBolusCalculatorViewWrapper instance,
      UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectBolusCalculatorUsage(OldBolusCalculatorViewWrapper instance,
      BolusCalculatorUsage bolusCalculatorUsage) {
    instance.bolusCalculatorUsage = bolusCalculatorUsage;
  }

  public static void injectDataService(OldBolusCalculatorViewWrapper instance,
      DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectSyncCoordinator(OldBolusCalculatorViewWrapper instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectRocheOrderState(OldBolusCalculatorViewWrapper instance,
      RocheOrderState rocheOrderState) {
    instance.rocheOrderState = rocheOrderState;
  }

  public static void injectBolusCalculatorV2UserPreferencesHelper(
      OldBolusCalculatorViewWrapper instance,
      BolusCalculatorV2UserPreferencesHelper bolusCalculatorV2UserPreferencesHelper) {
    instance.bolusCalculatorV2UserPreferencesHelper = bolusCalculatorV2UserPreferencesHelper;
  }
}
