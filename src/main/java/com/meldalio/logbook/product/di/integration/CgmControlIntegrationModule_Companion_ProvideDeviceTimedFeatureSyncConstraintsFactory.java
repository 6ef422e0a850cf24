/*
 * Dagger factory with no inputs that supplies a set of feature sync constraints by calling the
 * module's companion object, and rejects a null set.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.enabledfeature.android.FeatureSyncConstraints;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CgmControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory implements Factory<Set<FeatureSyncConstraints>> {
  @Override
  public Set<FeatureSyncConstraints> get() {
    // Each call asks the companion method again; whether the same set comes back depends on that
    // method.
    return provideDeviceTimedFeatureSyncConstraints();
  }

  public static CgmControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory create(
      ) {
    // Shared instance held by the nested holder class, created lazily when that class is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static Set<FeatureSyncConstraints> provideDeviceTimedFeatureSyncConstraints(
      ) {
    Set<FeatureSyncConstraints> constraints = CgmControlIntegrationModule.Companion.provideDeviceTimedFeatureSyncConstraints();
    Preconditions.checkNotNullFromProvides(constraints);
    return constraints;
  }

  public static final class InstanceHolder {
    static final CgmControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory INSTANCE = new CgmControlIntegrationModule_Companion_ProvideDeviceTimedFeatureSyncConstraintsFactory();

    private InstanceHolder() {}
  }
}
