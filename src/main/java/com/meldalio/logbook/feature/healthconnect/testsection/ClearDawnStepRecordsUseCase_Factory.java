/*
 * Dagger factory that builds ClearDawnStepRecordsUseCase from a single LocalStore. On each get()
 * it fetches and casts the store from its untyped provider, and the factory caches no use case
 * itself.
 */
package com.meldalio.logbook.feature.healthconnect.testsection;

import data.source.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearDawnStepRecordsUseCase_Factory implements Factory<ClearDawnStepRecordsUseCase> {
  private final Provider dawnProvider;

  private ClearDawnStepRecordsUseCase_Factory(Provider dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public ClearDawnStepRecordsUseCase get() {
    return newInstance((LocalStore) dawnProvider.get());
  }

  public static ClearDawnStepRecordsUseCase_Factory create(Provider dawnProvider) {
    return new ClearDawnStepRecordsUseCase_Factory(dawnProvider);
  }

  /**
   * Takes the store directly, skipping the provider, for callers that already hold a LocalStore.
   */
  public static ClearDawnStepRecordsUseCase newInstance(LocalStore dawn) {
    return new ClearDawnStepRecordsUseCase(dawn);
  }
}
