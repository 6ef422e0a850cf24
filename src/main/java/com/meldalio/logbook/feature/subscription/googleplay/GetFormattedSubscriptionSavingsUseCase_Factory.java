/*
 * Dagger factory that builds GetFormattedSubscriptionSavingsUseCase from a single ResourceProvider
 * supplied through a Provider.
 */
package com.meldalio.logbook.feature.subscription.googleplay;

import javax.inject.Provider;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

public final class GetFormattedSubscriptionSavingsUseCase_Factory implements Factory<GetFormattedSubscriptionSavingsUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public GetFormattedSubscriptionSavingsUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetFormattedSubscriptionSavingsUseCase get() {
    // Resolves the ResourceProvider on each call and returns a new use case every time.
    return newInstance(resourceProvider.get());
  }

  public static GetFormattedSubscriptionSavingsUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    // Each create call returns a distinct factory wrapping the given provider.
    return new GetFormattedSubscriptionSavingsUseCase_Factory(resourceProvider);
  }

  public static GetFormattedSubscriptionSavingsUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GetFormattedSubscriptionSavingsUseCase(resourceProvider);
  }
}
