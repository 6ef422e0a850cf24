/*
 * Dagger factory for the learn-more URL use case, whose only dependency is a ResourceProvider;
 * create wraps the provider, and each get resolves it and returns a new use case through
 * newInstance.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideLearnMoreAboutRocheDiabetesUrlUseCase_Factory implements Factory<ProvideLearnMoreAboutRocheDiabetesUrlUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ProvideLearnMoreAboutRocheDiabetesUrlUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProvideLearnMoreAboutRocheDiabetesUrlUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static ProvideLearnMoreAboutRocheDiabetesUrlUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ProvideLearnMoreAboutRocheDiabetesUrlUseCase_Factory(resourceProvider);
  }

  /**
   * Builds the use case directly from an already resolved ResourceProvider, bypassing the stored
   * provider.
   */
  public static ProvideLearnMoreAboutRocheDiabetesUrlUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new ProvideLearnMoreAboutRocheDiabetesUrlUseCase(resourceProvider);
  }
}
