/*
 * Creates StepSumConverter objects from a ResourceProvider supplier; create stores the supplier,
 * and each get call resolves it and passes the result to newInstance.
 */
package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepSumConverter_Factory implements Factory<StepSumConverter> {
  /**
   * A Provider of ResourceProvider, unwrapped once per get call.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private StepSumConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StepSumConverter get() {
    return newInstance(resourceProvider.get());
  }

  public static StepSumConverter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new StepSumConverter_Factory(resourceProvider);
  }

  public static StepSumConverter newInstance(ResourceProvider resourceProvider) {
    return new StepSumConverter(resourceProvider);
  }
}
