/*
 * Builds ShouldShowMultiDeviceReminderWarningUseCase objects for Dagger from a provider of an
 * EnabledFeatureProvider and a provider of a PediatricMitigationStore. create keeps both
 * providers, and each get call resolves the enabled-feature source first, then the store, and
 * forwards them to newInstance.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowMultiDeviceReminderWarningUseCase_Factory implements Factory {
  /**
   * Holds a Provider whose result get casts to EnabledFeatureProvider.
   */
  private final Provider enabledFeatureProvider;

  private final Provider pediatricMitigationStoreProvider;

  private ShouldShowMultiDeviceReminderWarningUseCase_Factory(
      Provider enabledFeatureProvider,
      Provider pediatricMitigationStoreProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
  }

  @Override
  public ShouldShowMultiDeviceReminderWarningUseCase get() {
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (PediatricMitigationStore) pediatricMitigationStoreProvider.get());
  }

  public static ShouldShowMultiDeviceReminderWarningUseCase_Factory create(
      Provider enabledFeatureProvider,
      Provider pediatricMitigationStoreProvider) {
    // Order must match the constructor: enabled-feature source first, then the mitigation store.
    // Because both fields are raw Providers, a swap here would compile and only fail on the first
    // get.
    return new ShouldShowMultiDeviceReminderWarningUseCase_Factory(enabledFeatureProvider, pediatricMitigationStoreProvider);
  }

  public static ShouldShowMultiDeviceReminderWarningUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider,
      PediatricMitigationStore pediatricMitigationStore) {
    return new ShouldShowMultiDeviceReminderWarningUseCase(enabledFeatureProvider, pediatricMitigationStore);
  }
}
