package com.meldalio.logbook.feature.more;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Same shape as the other factories: create() wraps the ResourceProvider source, and get() reads
 * it on each call before building the use case.
 */
public final class ProvideRecommendMeldaLioShareInfoUseCase_Factory implements d_2<ProvideRecommendMeldaLioShareInfoUseCase> {
  private final g_2<ResourceProvider> resourceProvider;

  private ProvideRecommendMeldaLioShareInfoUseCase_Factory(
      g_2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProvideRecommendMeldaLioShareInfoUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static ProvideRecommendMeldaLioShareInfoUseCase_Factory create(
      g_2<ResourceProvider> resourceProvider) {
    return new ProvideRecommendMeldaLioShareInfoUseCase_Factory(resourceProvider);
  }

  public static ProvideRecommendMeldaLioShareInfoUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new ProvideRecommendMeldaLioShareInfoUseCase(resourceProvider);
  }
}
