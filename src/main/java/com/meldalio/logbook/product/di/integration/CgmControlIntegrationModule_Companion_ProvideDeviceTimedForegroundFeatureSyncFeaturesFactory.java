/*
 * Supplies a Set of EnabledFeature from CgmControlIntegrationModule's companion and rejects a null
 * set. The factory has no dependencies and no fields, so it is a single shared instance reached
 * through create.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class CgmControlIntegrationModule_Companion_ProvideDeviceTimedForegroundFeatureSyncFeaturesFactory implements Factory<Set<EnabledFeature>> {
  @Override
  public Set<EnabledFeature> get() {
    return provideDeviceTimedForegroundFeatureSyncFeatures();
  }

  public static CgmControlIntegrationModule_Companion_ProvideDeviceTimedForegroundFeatureSyncFeaturesFactory create(
      ) {
    // Every call returns the same object, since a stateless factory needs no separate copy for
    // each caller.
    return InstanceHolder.INSTANCE;
  }

  public static Set<EnabledFeature> provideDeviceTimedForegroundFeatureSyncFeatures() {
    Set<EnabledFeature> set = CgmControlIntegrationModule.Companion.provideDeviceTimedForegroundFeatureSyncFeatures();
    Preconditions.checkNotNullFromProvides(set);
    return set;
  }

  /**
   * Holder idiom: the JVM initializes this nested class, and so creates INSTANCE, only on first
   * access, and does so once even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final CgmControlIntegrationModule_Companion_ProvideDeviceTimedForegroundFeatureSyncFeaturesFactory INSTANCE = new CgmControlIntegrationModule_Companion_ProvideDeviceTimedForegroundFeatureSyncFeaturesFactory();

    private InstanceHolder() {}
  }
}
