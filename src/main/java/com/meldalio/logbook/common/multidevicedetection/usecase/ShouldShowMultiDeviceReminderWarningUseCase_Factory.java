package com.meldalio.logbook.common.multidevicedetection.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new ShouldShowMultiDeviceReminderWarningUseCase on each get() from the feature provider
 * and the pediatric mitigation store.
 */
public final class ShouldShowMultiDeviceReminderWarningUseCase_Factory implements d_2 {
  private final g_2 enabledFeatureProvider;

  private final g_2 pediatricMitigationStoreProvider;

  private ShouldShowMultiDeviceReminderWarningUseCase_Factory(
      g_2 enabledFeatureProvider,
      g_2 pediatricMitigationStoreProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
  }

  @Override
  public ShouldShowMultiDeviceReminderWarningUseCase get() {
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (PediatricMitigationStore) pediatricMitigationStoreProvider.get());
  }

  /**
   * Both parameters share one type, so the compiler cannot catch swapped arguments. A swap shows
   * up only as ClassCastException in get().
   */
  public static ShouldShowMultiDeviceReminderWarningUseCase_Factory create(
      g_2 enabledFeatureProvider,
      g_2 pediatricMitigationStoreProvider) {
    return new ShouldShowMultiDeviceReminderWarningUseCase_Factory(enabledFeatureProvider, pediatricMitigationStoreProvider);
  }

  public static ShouldShowMultiDeviceReminderWarningUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider,
      PediatricMitigationStore pediatricMitigationStore) {
    return new ShouldShowMultiDeviceReminderWarningUseCase(enabledFeatureProvider, pediatricMitigationStore);
  }
}
