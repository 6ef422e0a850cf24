/*
 * Builds PumpConnectionProvider objects for Dagger from five dependency providers. The graph calls
 * create once with the providers. Each later get() then takes one value from every provider and
 * hands them, in constructor order, to newInstance, which calls the constructor. Code that already
 * holds the dependencies can call newInstance directly and skip the providers.
 */
package com.meldalio.logbook.integration.connectionlist;

import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The factory keeps only providers and never a built object, so every get() call returns a new
 * PumpConnectionProvider.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PumpConnectionProvider_Factory implements Factory<PumpConnectionProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<BolusCalculationGuard> bolusCalculationGuardProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  // Private, so instances come only from create; the providers are stored as given and are not
  // checked for null here.
  private PumpConnectionProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<BolusCalculationGuard> bolusCalculationGuardProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.bolusCalculationGuardProvider = bolusCalculationGuardProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public PumpConnectionProvider get() {
    // Each provider is asked once per call, in field order, before the constructor runs; an
    // exception from any of them stops construction.
    return newInstance(resourceProvider.get(), deviceStoreProvider.get(), pumpControlUsageProvider.get(), bolusCalculationGuardProvider.get(), enabledFeatureProvider.get());
  }

  public static PumpConnectionProvider_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<BolusCalculationGuard> bolusCalculationGuardProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new PumpConnectionProvider_Factory(resourceProvider, deviceStoreProvider, pumpControlUsageProvider, bolusCalculationGuardProvider, enabledFeatureProvider);
  }

  // Arguments pass through unchanged, so their order must match the PumpConnectionProvider
  // constructor.
  public static PumpConnectionProvider newInstance(ResourceProvider resourceProvider,
      DeviceStore deviceStore, PumpControlUsage pumpControlUsage,
      BolusCalculationGuard bolusCalculationGuard, EnabledFeatureProvider enabledFeatureProvider) {
    return new PumpConnectionProvider(resourceProvider, deviceStore, pumpControlUsage, bolusCalculationGuard, enabledFeatureProvider);
  }
}
