package com.meldalio.logbook.common.estimatedhba1c.internal;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps both Provider fields and reads them on every get(), so each call yields a separate
 * DawnEstimatedHbA1CProvider.
 */
public final class DawnEstimatedHbA1CProvider_Factory implements Factory<DawnEstimatedHbA1CProvider> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider;

  private DawnEstimatedHbA1CProvider_Factory(Provider<Dawn> dawnProvider,
      Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider) {
    this.dawnProvider = dawnProvider;
    this.provideEstimatedHbA1CResultProvider = provideEstimatedHbA1CResultProvider;
  }

  @Override
  public DawnEstimatedHbA1CProvider get() {
    return newInstance(dawnProvider.get(), provideEstimatedHbA1CResultProvider.get());
  }

  public static DawnEstimatedHbA1CProvider_Factory create(Provider<Dawn> dawnProvider,
      Provider<ProvideEstimatedHbA1CResultUseCase> provideEstimatedHbA1CResultProvider) {
    return new DawnEstimatedHbA1CProvider_Factory(dawnProvider, provideEstimatedHbA1CResultProvider);
  }

  /**
   * Static, so callers that already hold both values can build the provider without any Provider
   * lookup.
   */
  public static DawnEstimatedHbA1CProvider newInstance(Dawn dawn,
      ProvideEstimatedHbA1CResultUseCase provideEstimatedHbA1CResult) {
    return new DawnEstimatedHbA1CProvider(dawn, provideEstimatedHbA1CResult);
  }
}
