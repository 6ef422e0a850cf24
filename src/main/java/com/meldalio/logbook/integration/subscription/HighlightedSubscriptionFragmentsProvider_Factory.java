/*
 * Builds HighlightedSubscriptionFragmentsProvider objects for Dagger from a single dependency.
 * get() pulls a CanUserPurchaseBundleUseCase from its provider at call time and hands it to
 * newInstance, which calls the constructor.
 */
package com.meldalio.logbook.integration.subscription;

import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightedSubscriptionFragmentsProvider_Factory implements Factory<HighlightedSubscriptionFragmentsProvider> {
  /**
   * Held as a Provider rather than an instance, so the use case is fetched only when get() runs,
   * not when the factory is built.
   */
  private final Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider;

  public HighlightedSubscriptionFragmentsProvider_Factory(
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider) {
    this.canUserPurchaseBundleProvider = canUserPurchaseBundleProvider;
  }

  @Override
  public HighlightedSubscriptionFragmentsProvider get() {
    // Each call builds a new HighlightedSubscriptionFragmentsProvider, because this factory keeps
    // no cached copy.
    return newInstance(canUserPurchaseBundleProvider.get());
  }

  public static HighlightedSubscriptionFragmentsProvider_Factory create(
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider) {
    return new HighlightedSubscriptionFragmentsProvider_Factory(canUserPurchaseBundleProvider);
  }

  public static HighlightedSubscriptionFragmentsProvider newInstance(
      CanUserPurchaseBundleUseCase canUserPurchaseBundleUseCase) {
    return new HighlightedSubscriptionFragmentsProvider(canUserPurchaseBundleUseCase);
  }
}
