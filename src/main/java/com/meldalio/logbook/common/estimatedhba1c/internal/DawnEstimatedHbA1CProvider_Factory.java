package com.meldalio.logbook.common.estimatedhba1c.internal;

import data.source.LocalStore;

import zt.d_2;
import zt.g_2;

/**
 * Keeps both g_2 fields and reads them on every get(), so each call yields a separate
 * DawnEstimatedHbA1CProvider.
 */
public final class DawnEstimatedHbA1CProvider_Factory implements d_2<DawnEstimatedHbA1CProvider> {
  private final g_2<LocalStore> dawnProvider;

  private final g_2<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider;

  private DawnEstimatedHbA1CProvider_Factory(g_2<LocalStore> dawnProvider,
      g_2<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider) {
    this.dawnProvider = dawnProvider;
    this.provideEstimatedHbA1CResultProvider = provideEstimatedHbA1CResultProvider;
  }

  @Override
  public DawnEstimatedHbA1CProvider get() {
    return newInstance(dawnProvider.get(), provideEstimatedHbA1CResultProvider.get());
  }

  public static DawnEstimatedHbA1CProvider_Factory create(g_2<LocalStore> dawnProvider,
      g_2<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider) {
    return new DawnEstimatedHbA1CProvider_Factory(dawnProvider, provideEstimatedHbA1CResultProvider);
  }

  /**
   * Static, so callers that already hold both values can build the provider without any g_2
   * lookup.
   */
  public static DawnEstimatedHbA1CProvider newInstance(LocalStore dawn,
      ProvideEstimatedHbA1CResultUseCase provideEstimatedHbA1CResult) {
    return new DawnEstimatedHbA1CProvider(dawn, provideEstimatedHbA1CResult);
  }
}
