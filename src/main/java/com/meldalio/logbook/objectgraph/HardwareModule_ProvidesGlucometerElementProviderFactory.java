/*
 * Supplies a GlucometerElementFactory to the dependency graph by delegating to
 * HardwareModule.providesGlucometerElementProvider. The constructor only stores the module and
 * four providers, and nothing is resolved until get() runs. get() pulls one value from each
 * provider and hands them, together with the module, to the static method. That static method is
 * the single place the module is called, and it rejects a null result, so get() never returns
 * null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.GlucometerElementFactory;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.ui.android.HardwareUiResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesGlucometerElementProviderFactory implements Factory<GlucometerElementFactory> {
  private final HardwareModule module;

  /**
   * The four providers match the module method's parameters in order, so adding or removing a
   * dependency means changing the fields, the constructor, create(), get() and the static method
   * together.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<HardwareUiResourceProvider> hardwareUiResourceProvider;

  private final Provider<ConnectedGlucometerStore> glucometerStoreProvider;

  public HardwareModule_ProvidesGlucometerElementProviderFactory(HardwareModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HardwareUiResourceProvider> hardwareUiResourceProvider,
      Provider<ConnectedGlucometerStore> glucometerStoreProvider) {
    this.module = module;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.hardwareUiResourceProvider = hardwareUiResourceProvider;
    this.glucometerStoreProvider = glucometerStoreProvider;
  }

  @Override
  public GlucometerElementFactory get() {
    // Each call resolves all four dependencies again and keeps nothing; whether the caller sees
    // shared or new instances depends on how those providers are bound.
    return providesGlucometerElementProvider(module, enabledFeatureProvider.get(), userPreferencesProvider.get(), hardwareUiResourceProvider.get(), glucometerStoreProvider.get());
  }

  /**
   * Equivalent to the constructor: it builds a new factory on every call and checks none of its
   * arguments.
   */
  public static HardwareModule_ProvidesGlucometerElementProviderFactory create(HardwareModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HardwareUiResourceProvider> hardwareUiResourceProvider,
      Provider<ConnectedGlucometerStore> glucometerStoreProvider) {
    return new HardwareModule_ProvidesGlucometerElementProviderFactory(module, enabledFeatureProvider, userPreferencesProvider, hardwareUiResourceProvider, glucometerStoreProvider);
  }

  /**
   * Static, so the module method can be reached with already-resolved values without holding a
   * factory instance.
   */
  public static GlucometerElementFactory providesGlucometerElementProvider(HardwareModule instance,
      EnabledFeatureProvider enabledFeatureProvider, UserPreferences userPreferences,
      HardwareUiResourceProvider hardwareUiResourceProvider,
      ConnectedGlucometerStore glucometerStore) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // the failure surfaces at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesGlucometerElementProvider(enabledFeatureProvider, userPreferences, hardwareUiResourceProvider, glucometerStore));
  }
}
