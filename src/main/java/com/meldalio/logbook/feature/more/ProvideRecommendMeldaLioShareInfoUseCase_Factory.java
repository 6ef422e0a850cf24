/*
 * Dagger factory that builds ProvideRecommendMeldaLioShareInfoUseCase from a ResourceProvider. get
 * resolves the ResourceProvider from its provider on every call and passes it through newInstance
 * to the constructor.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideRecommendMeldaLioShareInfoUseCase_Factory implements Factory<ProvideRecommendMeldaLioShareInfoUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private ProvideRecommendMeldaLioShareInfoUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProvideRecommendMeldaLioShareInfoUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static ProvideRecommendMeldaLioShareInfoUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ProvideRecommendMeldaLioShareInfoUseCase_Factory(resourceProvider);
  }

  /**
   * Lets callers build the use case directly when a ResourceProvider is already at hand.
   */
  public static ProvideRecommendMeldaLioShareInfoUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new ProvideRecommendMeldaLioShareInfoUseCase(resourceProvider);
  }
}
