/*
 * Creates BolusInsulinSumConverter objects from a ResourceProvider supplier and a
 * SumUpInsulinUseCase supplier. create keeps both suppliers, and each get call resolves them and
 * passes them to newInstance in constructor order.
 */
package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusInsulinSumConverter_Factory implements Factory<BolusInsulinSumConverter> {
  /**
   * This field is a Provider of ResourceProvider; get unwraps it once per call before building the
   * converter.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SumUpInsulinUseCase> sumUpInsulinProvider;

  private BolusInsulinSumConverter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SumUpInsulinUseCase> sumUpInsulinProvider) {
    this.resourceProvider = resourceProvider;
    this.sumUpInsulinProvider = sumUpInsulinProvider;
  }

  @Override
  public BolusInsulinSumConverter get() {
    return newInstance(resourceProvider.get(), sumUpInsulinProvider.get());
  }

  public static BolusInsulinSumConverter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<SumUpInsulinUseCase> sumUpInsulinProvider) {
    return new BolusInsulinSumConverter_Factory(resourceProvider, sumUpInsulinProvider);
  }

  public static BolusInsulinSumConverter newInstance(ResourceProvider resourceProvider,
      SumUpInsulinUseCase sumUpInsulin) {
    return new BolusInsulinSumConverter(resourceProvider, sumUpInsulin);
  }
}
