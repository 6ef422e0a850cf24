/*
 * Builds CgmSyncDelayTrackingUseCase instances for Dagger from a CgmSyncInformationStore provider
 * and a CgmSyncDelayCalculator provider. The providers are kept from construction and resolved on
 * each get(). Their results go through newInstance to the use case's constructor, store first and
 * calculator second.
 */
package com.meldalio.logbook.features.cgm.notification.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmSyncDelayTrackingUseCase_Factory implements Factory<CgmSyncDelayTrackingUseCase> {
  private final Provider<CgmSyncInformationStore> syncInformationStoreProvider;

  private final Provider<CgmSyncDelayCalculator> calculatorProvider;

  public CgmSyncDelayTrackingUseCase_Factory(
      Provider<CgmSyncInformationStore> syncInformationStoreProvider,
      Provider<CgmSyncDelayCalculator> calculatorProvider) {
    this.syncInformationStoreProvider = syncInformationStoreProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public CgmSyncDelayTrackingUseCase get() {
    // Each call produces a new use case; whether the store and calculator are shared between use
    // cases depends on how their providers are scoped.
    return newInstance(syncInformationStoreProvider.get(), calculatorProvider.get());
  }

  public static CgmSyncDelayTrackingUseCase_Factory create(
      Provider<CgmSyncInformationStore> syncInformationStoreProvider,
      Provider<CgmSyncDelayCalculator> calculatorProvider) {
    return new CgmSyncDelayTrackingUseCase_Factory(syncInformationStoreProvider, calculatorProvider);
  }

  public static CgmSyncDelayTrackingUseCase newInstance(CgmSyncInformationStore syncInformationStore,
      CgmSyncDelayCalculator calculator) {
    return new CgmSyncDelayTrackingUseCase(syncInformationStore, calculator);
  }
}
