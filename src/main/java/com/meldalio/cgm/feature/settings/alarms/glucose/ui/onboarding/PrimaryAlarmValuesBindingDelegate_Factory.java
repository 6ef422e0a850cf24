/*
 * Dagger factory that builds PrimaryAlarmValuesBindingDelegate from a GlucoseAlarmProfileStore.
 * create captures a Provider, and each get call asks that provider for a store and constructs a
 * new delegate with it. newInstance skips the provider for callers that already hold a store.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrimaryAlarmValuesBindingDelegate_Factory implements Factory<PrimaryAlarmValuesBindingDelegate> {
  /**
   * The provider is held rather than a store itself, so the store is resolved only when get runs.
   */
  private final Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  private PrimaryAlarmValuesBindingDelegate_Factory(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider) {
    this.alarmProfileStoreProvider = alarmProfileStoreProvider;
  }

  @Override
  public PrimaryAlarmValuesBindingDelegate get() {
    // Each call builds a fresh delegate. Whether the store is shared between calls depends on the
    // provider's scope.
    return newInstance(alarmProfileStoreProvider.get());
  }

  public static PrimaryAlarmValuesBindingDelegate_Factory create(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider) {
    return new PrimaryAlarmValuesBindingDelegate_Factory(alarmProfileStoreProvider);
  }

  public static PrimaryAlarmValuesBindingDelegate newInstance(
      GlucoseAlarmProfileStore alarmProfileStore) {
    return new PrimaryAlarmValuesBindingDelegate(alarmProfileStore);
  }
}
