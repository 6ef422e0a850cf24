package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.resources.tools.ResourceProvider;

import session.config.Factory;
import session.config.Provider2;

/**
 * Builds StepSumConverter from a ResourceProvider provider.
 */
public final class StepSumConverter_Factory implements Factory<StepSumConverter> {
  private final Provider2<ResourceProvider> resourceProvider;

  private StepSumConverter_Factory(Provider2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StepSumConverter get() {
    // The ResourceProvider is resolved on each get(), so each converter gets the provider's
    // current result.
    return newInstance(resourceProvider.get());
  }

  public static StepSumConverter_Factory create(Provider2<ResourceProvider> resourceProvider) {
    return new StepSumConverter_Factory(resourceProvider);
  }

  public static StepSumConverter newInstance(ResourceProvider resourceProvider) {
    return new StepSumConverter(resourceProvider);
  }
}
