package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;

import ys.d_2;
import ys.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimaryAlarmValuesBindingDelegate_Factory implements d_2<PrimaryAlarmValuesBindingDelegate> {
  private final g_2<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  private PrimaryAlarmValuesBindingDelegate_Factory(
      g_2<GlucoseAlarmProfileStore> alarmProfileStoreProvider) {
    this.alarmProfileStoreProvider = alarmProfileStoreProvider;
  }

  @Override
  public PrimaryAlarmValuesBindingDelegate get() {
    // The store is requested on each get() call, not when create() runs.
    return newInstance(alarmProfileStoreProvider.get());
  }

  public static PrimaryAlarmValuesBindingDelegate_Factory create(
      g_2<GlucoseAlarmProfileStore> alarmProfileStoreProvider) {
    return new PrimaryAlarmValuesBindingDelegate_Factory(alarmProfileStoreProvider);
  }

  public static PrimaryAlarmValuesBindingDelegate newInstance(
      GlucoseAlarmProfileStore alarmProfileStore) {
    return new PrimaryAlarmValuesBindingDelegate(alarmProfileStore);
  }
}
