/*
 * Dagger factory that builds a ProvideLearnMoreAboutAccuChekAccountUrlUseCase from a single
 * ResourceProvider, pulling it from its Provider on each get() and passing it to newInstance.
 */
package com.meldalio.logbook.common.accuchekaccount.web;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideLearnMoreAboutAccuChekAccountUrlUseCase_Factory implements Factory<ProvideLearnMoreAboutAccuChekAccountUrlUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private ProvideLearnMoreAboutAccuChekAccountUrlUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call yields a new use case; only the Provider decides whether the ResourceProvider
   * instance is shared between them.
   */
  @Override
  public ProvideLearnMoreAboutAccuChekAccountUrlUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static ProvideLearnMoreAboutAccuChekAccountUrlUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ProvideLearnMoreAboutAccuChekAccountUrlUseCase_Factory(resourceProvider);
  }

  public static ProvideLearnMoreAboutAccuChekAccountUrlUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new ProvideLearnMoreAboutAccuChekAccountUrlUseCase(resourceProvider);
  }
}
