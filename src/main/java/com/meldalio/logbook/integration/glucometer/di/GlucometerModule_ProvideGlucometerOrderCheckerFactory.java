/*
 * Supplies a GlucometerOrderChecker to Dagger by delegating to
 * GlucometerModule.provideGlucometerOrderChecker. The factory holds the module instance and three
 * providers. Each get() resolves the feature provider, the user preferences and the supported
 * devices in that order. It then passes them to the static provideGlucometerOrderChecker, which
 * rejects a null result.
 */
package com.meldalio.logbook.integration.glucometer.di;

import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlucometerModule_ProvideGlucometerOrderCheckerFactory implements Factory<GlucometerOrderChecker> {
  /**
   * Module instance whose provideGlucometerOrderChecker method builds the checker; that method is
   * called on this instance, so the module is kept alongside the providers.
   */
  private final GlucometerModule module;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SupportedDevices> supportedDevicesProvider;

  public GlucometerModule_ProvideGlucometerOrderCheckerFactory(GlucometerModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SupportedDevices> supportedDevicesProvider) {
    this.module = module;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.supportedDevicesProvider = supportedDevicesProvider;
  }

  @Override
  public GlucometerOrderChecker get() {
    // Each call asks every provider again, so whether the three dependencies are shared across
    // calls depends on how those providers are bound.
    return provideGlucometerOrderChecker(module, enabledFeatureProvider.get(), userPreferencesProvider.get(), supportedDevicesProvider.get());
  }

  public static GlucometerModule_ProvideGlucometerOrderCheckerFactory create(
      GlucometerModule module, Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SupportedDevices> supportedDevicesProvider) {
    return new GlucometerModule_ProvideGlucometerOrderCheckerFactory(module, enabledFeatureProvider, userPreferencesProvider, supportedDevicesProvider);
  }

  public static GlucometerOrderChecker provideGlucometerOrderChecker(GlucometerModule instance,
      EnabledFeatureProvider enabledFeatureProvider, UserPreferences userPreferences,
      SupportedDevices supportedDevices) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null checker.
    return Preconditions.checkNotNullFromProvides(instance.provideGlucometerOrderChecker(enabledFeatureProvider, userPreferences, supportedDevices));
  }
}
