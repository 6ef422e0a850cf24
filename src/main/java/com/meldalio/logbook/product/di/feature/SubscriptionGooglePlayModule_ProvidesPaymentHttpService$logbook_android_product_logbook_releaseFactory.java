/*
 * Supplies PaymentHttpService to Dagger by calling a provider method on a held
 * SubscriptionGooglePlayModule instance, in the same shape as the products HTTP service factory.
 * Providers for the authorized HTTP user configuration and the HTTP service factory are stored at
 * construction. get() resolves both and passes them, with the module, to the static provides
 * method, which calls the module and refuses a null result.
 */
package com.meldalio.logbook.product.di.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService;

public final class SubscriptionGooglePlayModule_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory implements Factory<PaymentHttpService> {
  /**
   * The same module object serves every call, so the returned service depends only on the module
   * and the two resolved dependencies.
   */
  private final SubscriptionGooglePlayModule module;

  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public SubscriptionGooglePlayModule_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory(
      SubscriptionGooglePlayModule module,
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public PaymentHttpService get() {
    // The configuration is resolved before the HTTP service factory. If either provider throws,
    // the module method is never called.
    return providesPaymentHttpService$logbook_android_product_logbook_release(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static SubscriptionGooglePlayModule_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory create(
      SubscriptionGooglePlayModule module,
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new SubscriptionGooglePlayModule_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static PaymentHttpService providesPaymentHttpService$logbook_android_product_logbook_release(
      SubscriptionGooglePlayModule instance,
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // Arguments go to the module method in the same positions it declares, and the result is
    // passed back unchanged unless it is null.
    PaymentHttpService paymentHttpService = instance.providesPaymentHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException on a null module result, so no null PaymentHttpService leaves
    // this factory.
    Preconditions.checkNotNullFromProvides(paymentHttpService);
    return paymentHttpService;
  }
}
