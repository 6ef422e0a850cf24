/*
 * Supplies SecondaryAlarmValuesBindingDelegate objects, each built around the glucose alarm
 * profile store. create wraps a store provider. Every get() asks that provider for a store and
 * passes it to newInstance, which calls the delegate constructor, so each call yields a new
 * delegate.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecondaryAlarmValuesBindingDelegate_Factory implements Factory<SecondaryAlarmValuesBindingDelegate> {
  private final Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  private SecondaryAlarmValuesBindingDelegate_Factory(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider) {
    this.alarmProfileStoreProvider = alarmProfileStoreProvider;
  }

  // The store is fetched on each call, so whether delegates share one store depends on how its
  // provider is bound.
  @Override
  public SecondaryAlarmValuesBindingDelegate get() {
    return newInstance(alarmProfileStoreProvider.get());
  }

  public static SecondaryAlarmValuesBindingDelegate_Factory create(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider) {
    return new SecondaryAlarmValuesBindingDelegate_Factory(alarmProfileStoreProvider);
  }

  // Lets callers that already hold a store build the delegate directly, without going through a
  // Provider.
  public static SecondaryAlarmValuesBindingDelegate newInstance(
      GlucoseAlarmProfileStore alarmProfileStore) {
    return new SecondaryAlarmValuesBindingDelegate(alarmProfileStore);
  }
}
