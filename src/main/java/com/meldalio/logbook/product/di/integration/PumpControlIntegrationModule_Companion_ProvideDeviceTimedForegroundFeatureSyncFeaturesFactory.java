/*
 * Supplies a Set of EnabledFeature from PumpControlIntegrationModule's companion, taking no
 * inputs, and rejects null. The factory has no fields, so every create call shares the one
 * instance held in InstanceHolder.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class PumpControlIntegrationModule_Companion_ProvideDeviceTimedForegroundFeatureSyncFeaturesFactory implements Factory<Set<EnabledFeature>> {
  @Override
  public Set<EnabledFeature> get() {
    // Delegates every time, returning whatever set the companion yields on that call rather than
    // one stored here.
    return provideDeviceTimedForegroundFeatureSyncFeatures();
  }

  public static PumpControlIntegrationModule_Companion_ProvideDeviceTimedForegroundFeatureSyncFeaturesFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Set<EnabledFeature> provideDeviceTimedForegroundFeatureSyncFeatures() {
    Set<EnabledFeature> set = PumpControlIntegrationModule.Companion.provideDeviceTimedForegroundFeatureSyncFeatures();
    Preconditions.checkNotNullFromProvides(set);
    return set;
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder: INSTANCE is made when create first reads it, exactly once, as JVM class
     * initialization guarantees.
     */
    private static final PumpControlIntegrationModule_Companion_ProvideDeviceTimedForegroundFeatureSyncFeaturesFactory INSTANCE = new PumpControlIntegrationModule_Companion_ProvideDeviceTimedForegroundFeatureSyncFeaturesFactory();

    private InstanceHolder() {}
  }
}
