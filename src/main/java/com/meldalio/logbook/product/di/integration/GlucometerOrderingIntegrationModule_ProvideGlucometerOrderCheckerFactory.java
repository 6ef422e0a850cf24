/*
 * Produces a GlucometerOrderChecker by calling provideGlucometerOrderChecker on a held
 * GlucometerOrderingIntegrationModule instance. It passes an EnabledFeatureProvider,
 * UserPreferences and SupportedDevices resolved from providers. Unlike the Companion-based
 * factories beside it, this factory receives the module object in create and keeps it for its
 * whole life, so every get goes through that same instance. The three dependencies are still
 * resolved anew on each get, and a null checker is rejected with a NullPointerException.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class GlucometerOrderingIntegrationModule_ProvideGlucometerOrderCheckerFactory implements Factory<GlucometerOrderChecker> {
  /**
   * Stored directly rather than behind a Provider, so any state this module instance carries is
   * shared by every checker the factory makes.
   */
  private final GlucometerOrderingIntegrationModule module;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SupportedDevices> supportedDevicesProvider;

  private GlucometerOrderingIntegrationModule_ProvideGlucometerOrderCheckerFactory(
      GlucometerOrderingIntegrationModule module,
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
    // Dependencies are resolved in parameter order, feature provider first, then preferences, then
    // supported devices.
    return provideGlucometerOrderChecker(module, enabledFeatureProvider.get(), userPreferencesProvider.get(), supportedDevicesProvider.get());
  }

  public static GlucometerOrderingIntegrationModule_ProvideGlucometerOrderCheckerFactory create(
      GlucometerOrderingIntegrationModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SupportedDevices> supportedDevicesProvider) {
    return new GlucometerOrderingIntegrationModule_ProvideGlucometerOrderCheckerFactory(module, enabledFeatureProvider, userPreferencesProvider, supportedDevicesProvider);
  }

  /**
   * The module is an explicit first argument, so code outside the factory can supply its own
   * instance together with ready-made values.
   */
  public static GlucometerOrderChecker provideGlucometerOrderChecker(
      GlucometerOrderingIntegrationModule instance, EnabledFeatureProvider enabledFeatureProvider,
      UserPreferences userPreferences, SupportedDevices supportedDevices) {
    GlucometerOrderChecker checker = instance.provideGlucometerOrderChecker(enabledFeatureProvider, userPreferences, supportedDevices);
    Preconditions.checkNotNullFromProvides(checker);
    return checker;
  }
}
