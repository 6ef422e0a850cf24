/*
 * Supplies the highlighted SubscriptionFragmentsProvider by passing a CanUserPurchaseBundleUseCase
 * to the held SubscriptionIntegrationModule's instance method. The module is fixed at
 * construction, while the use case is fetched again from its provider on every get(). The static
 * helper rejects a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase;
import com.meldalio.logbook.feature.subscription.subscribe.SubscriptionFragmentsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionIntegrationModule_ProvideHighlightedSubscriptionFragmentsProviderFactory implements Factory<SubscriptionFragmentsProvider> {
  private final SubscriptionIntegrationModule module;

  /**
   * Resolved only when get() runs, not at construction, so creating this factory never touches the
   * use case.
   */
  private final Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider;

  public SubscriptionIntegrationModule_ProvideHighlightedSubscriptionFragmentsProviderFactory(
      SubscriptionIntegrationModule module,
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider) {
    this.module = module;
    this.canUserPurchaseBundleProvider = canUserPurchaseBundleProvider;
  }

  @Override
  public SubscriptionFragmentsProvider get() {
    return provideHighlightedSubscriptionFragmentsProvider(module, canUserPurchaseBundleProvider.get());
  }

  public static SubscriptionIntegrationModule_ProvideHighlightedSubscriptionFragmentsProviderFactory create(
      SubscriptionIntegrationModule module,
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider) {
    return new SubscriptionIntegrationModule_ProvideHighlightedSubscriptionFragmentsProviderFactory(module, canUserPurchaseBundleProvider);
  }

  public static SubscriptionFragmentsProvider provideHighlightedSubscriptionFragmentsProvider(
      SubscriptionIntegrationModule module,
      CanUserPurchaseBundleUseCase canUserPurchaseBundle) {
    // If the module method returns null, this throws a NullPointerException rather than handing
    // null to the place where it is injected.
    return Preconditions.checkNotNullFromProvides(module.provideHighlightedSubscriptionFragmentsProvider(canUserPurchaseBundle));
  }
}
