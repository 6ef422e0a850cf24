/*
 * Supplies PaymentHttpService by calling the payment-service method on a held
 * SubscriptionGooglePlayModule instance. The method receives an authorized HTTP configuration and
 * an HttpServiceFactory, both resolved from providers at each get. The static entry point takes
 * the module explicitly, uses it as the call receiver, and throws if the module returns null.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionGooglePlayModule_ProvidesPaymentHttpService$logbook_android_product_logbookFactory implements Factory<PaymentHttpService> {
  /**
   * Fixed at construction and reused for every get. Only the two dependencies are looked up anew
   * each time.
   */
  private final SubscriptionGooglePlayModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public SubscriptionGooglePlayModule_ProvidesPaymentHttpService$logbook_android_product_logbookFactory(
      SubscriptionGooglePlayModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public PaymentHttpService get() {
    // The configuration provider is queried before the factory provider. If either throws, the
    // module method is not called.
    return providesPaymentHttpService$logbook_android_product_logbook(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static SubscriptionGooglePlayModule_ProvidesPaymentHttpService$logbook_android_product_logbookFactory create(
      SubscriptionGooglePlayModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new SubscriptionGooglePlayModule_ProvidesPaymentHttpService$logbook_android_product_logbookFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static PaymentHttpService providesPaymentHttpService$logbook_android_product_logbook(
      SubscriptionGooglePlayModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // graph never holds a null payment service.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
