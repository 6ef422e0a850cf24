/*
 * Creates the glucometer availability checker from user settings and user preferences, delegating
 * construction to the hardware module. Each get() resolves both providers and routes through the
 * static helper, which turns a null module result into an immediate NullPointerException.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesDeviceAvailabilityCheckerFactory implements Factory<GlucometerAvailabilityChecker> {
  private final HardwareModule module;

  /**
   * Settings and preferences arrive as separate providers, so each is resolved independently when
   * get() runs rather than when the factory is built.
   */
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public HardwareModule_ProvidesDeviceAvailabilityCheckerFactory(HardwareModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GlucometerAvailabilityChecker get() {
    return providesDeviceAvailabilityChecker(module, userSettingsProvider.get(), userPreferencesProvider.get());
  }

  public static HardwareModule_ProvidesDeviceAvailabilityCheckerFactory create(HardwareModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new HardwareModule_ProvidesDeviceAvailabilityCheckerFactory(module, userSettingsProvider, userPreferencesProvider);
  }

  public static GlucometerAvailabilityChecker providesDeviceAvailabilityChecker(HardwareModule instance,
      UserSettings userSettings, UserPreferences userPreferences) {
    // Callers that already hold both dependencies can invoke this directly and get the same null
    // check that get() applies.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceAvailabilityChecker(userSettings, userPreferences));
  }
}
