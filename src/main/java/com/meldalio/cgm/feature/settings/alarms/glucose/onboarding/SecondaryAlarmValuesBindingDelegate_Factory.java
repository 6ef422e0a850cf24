package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;

import ys.d_2;
import ys.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecondaryAlarmValuesBindingDelegate_Factory implements d_2<SecondaryAlarmValuesBindingDelegate> {
  private final g_2<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  private SecondaryAlarmValuesBindingDelegate_Factory(
      g_2<GlucoseAlarmProfileStore> alarmProfileStoreProvider) {
    this.alarmProfileStoreProvider = alarmProfileStoreProvider;
  }

  @Override
  public SecondaryAlarmValuesBindingDelegate get() {
    // The store is requested on each get() call, not when create() runs.
    return newInstance(alarmProfileStoreProvider.get());
  }

  public static SecondaryAlarmValuesBindingDelegate_Factory create(
      g_2<GlucoseAlarmProfileStore> alarmProfileStoreProvider) {
    return new SecondaryAlarmValuesBindingDelegate_Factory(alarmProfileStoreProvider);
  }

  public static SecondaryAlarmValuesBindingDelegate newInstance(
      GlucoseAlarmProfileStore alarmProfileStore) {
    return new SecondaryAlarmValuesBindingDelegate(alarmProfileStore);
  }
}
