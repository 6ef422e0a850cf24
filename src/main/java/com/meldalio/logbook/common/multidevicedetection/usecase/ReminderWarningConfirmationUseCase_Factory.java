/*
 * Produces ReminderWarningConfirmationUseCase objects whose sole input is the pediatric mitigation
 * store, obtained from a provider each time get() runs. newInstance builds one from a store
 * already in hand.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase;

import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderWarningConfirmationUseCase_Factory implements Factory<ReminderWarningConfirmationUseCase> {
  /**
   * Holding the provider instead of a store defers the store lookup until a use case is requested.
   * Each request then gets whatever store instance the provider returns at that moment.
   */
  private final Provider<PediatricMitigationStore> pediatricMitigationStoreProvider;

  public ReminderWarningConfirmationUseCase_Factory(
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider) {
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
  }

  @Override
  public ReminderWarningConfirmationUseCase get() {
    return newInstance(pediatricMitigationStoreProvider.get());
  }

  public static ReminderWarningConfirmationUseCase_Factory create(
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider) {
    return new ReminderWarningConfirmationUseCase_Factory(pediatricMitigationStoreProvider);
  }

  public static ReminderWarningConfirmationUseCase newInstance(
      PediatricMitigationStore pediatricMitigationStore) {
    return new ReminderWarningConfirmationUseCase(pediatricMitigationStore);
  }
}
