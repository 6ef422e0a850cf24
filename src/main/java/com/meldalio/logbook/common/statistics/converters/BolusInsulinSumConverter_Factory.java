package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.resources.tools.ResourceProvider;

import session.config.Factory;
import session.config.Provider2;

/**
 * Builds BolusInsulinSumConverter from a ResourceProvider and SumUpInsulinUseCase.
 */
public final class BolusInsulinSumConverter_Factory implements Factory<BolusInsulinSumConverter> {
  private final Provider2<ResourceProvider> resourceProvider;

  private final Provider2<SumUpInsulinUseCase> sumUpInsulinProvider;

  private BolusInsulinSumConverter_Factory(Provider2<ResourceProvider> resourceProvider,
      Provider2<SumUpInsulinUseCase> sumUpInsulinProvider) {
    this.resourceProvider = resourceProvider;
    this.sumUpInsulinProvider = sumUpInsulinProvider;
  }

  @Override
  public BolusInsulinSumConverter get() {
    // Both dependencies are resolved per call, so the converter sees the providers' current
    // results rather than values captured in create().
    return newInstance(resourceProvider.get(), sumUpInsulinProvider.get());
  }

  public static BolusInsulinSumConverter_Factory create(Provider2<ResourceProvider> resourceProvider,
      Provider2<SumUpInsulinUseCase> sumUpInsulinProvider) {
    return new BolusInsulinSumConverter_Factory(resourceProvider, sumUpInsulinProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies. The argument order must match
   * get().
   */
  public static BolusInsulinSumConverter newInstance(ResourceProvider resourceProvider,
      SumUpInsulinUseCase sumUpInsulin) {
    return new BolusInsulinSumConverter(resourceProvider, sumUpInsulin);
  }
}
