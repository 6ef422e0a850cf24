/*
 * Supplies the pro SubscriptionFragmentsProvider by handing a ProSubscriptionsVisibility and a
 * DvgEnterCodeVisibility to an instance method on the held SubscriptionIntegrationModule. Both
 * visibility objects come from providers that are queried on every get(), in that order. The
 * module stays the one given to create() or the constructor. The static helper makes the module
 * call and turns a null result into a NullPointerException.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.feature.subscription.shop.dvg.DvgEnterCodeVisibility;
import com.meldalio.logbook.feature.subscription.subscribe.SubscriptionFragmentsProvider;
import com.meldalio.logbook.feature.subscription.subscribe.visibility.ProSubscriptionsVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionIntegrationModule_ProvideProSubscriptionFragmentsProviderFactory implements Factory<SubscriptionFragmentsProvider> {
  /**
   * The only input not taken from a provider. Its method, not this class, decides how the two
   * visibilities shape the returned provider.
   */
  private final SubscriptionIntegrationModule module;

  private final Provider<ProSubscriptionsVisibility> proSubscriptionsVisibilityProvider;

  private final Provider<DvgEnterCodeVisibility> dvgEnterCodeVisibilityProvider;

  public SubscriptionIntegrationModule_ProvideProSubscriptionFragmentsProviderFactory(
      SubscriptionIntegrationModule module,
      Provider<ProSubscriptionsVisibility> proSubscriptionsVisibilityProvider,
      Provider<DvgEnterCodeVisibility> dvgEnterCodeVisibilityProvider) {
    this.module = module;
    this.proSubscriptionsVisibilityProvider = proSubscriptionsVisibilityProvider;
    this.dvgEnterCodeVisibilityProvider = dvgEnterCodeVisibilityProvider;
  }

  @Override
  public SubscriptionFragmentsProvider get() {
    // Both providers are read before the module method runs, so an exception from either one keeps
    // the module method from being called.
    return provideProSubscriptionFragmentsProvider(module, proSubscriptionsVisibilityProvider.get(), dvgEnterCodeVisibilityProvider.get());
  }

  public static SubscriptionIntegrationModule_ProvideProSubscriptionFragmentsProviderFactory create(
      SubscriptionIntegrationModule module,
      Provider<ProSubscriptionsVisibility> proSubscriptionsVisibilityProvider,
      Provider<DvgEnterCodeVisibility> dvgEnterCodeVisibilityProvider) {
    return new SubscriptionIntegrationModule_ProvideProSubscriptionFragmentsProviderFactory(module, proSubscriptionsVisibilityProvider, dvgEnterCodeVisibilityProvider);
  }

  public static SubscriptionFragmentsProvider provideProSubscriptionFragmentsProvider(
      SubscriptionIntegrationModule module,
      ProSubscriptionsVisibility proSubscriptionsVisibility,
      DvgEnterCodeVisibility dvgEnterCodeVisibility) {
    // Passes the visibilities in the same order the module method takes them.
    return Preconditions.checkNotNullFromProvides(module.provideProSubscriptionFragmentsProvider(proSubscriptionsVisibility, dvgEnterCodeVisibility));
  }
}
