/*
 * Builds the PaymentHttpService binding from PurchasingModule by combining an authorized HTTP
 * configuration with an HTTP service factory. The factory keeps the module and two providers,
 * resolves both on every get(), and hands them to the module method through a static helper that
 * refuses a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.purchasing.network.PaymentHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingModule_ProvidesPaymentHttpService$logbook_android_product_logbookFactory implements Factory<PaymentHttpService> {
  private final PurchasingModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public PurchasingModule_ProvidesPaymentHttpService$logbook_android_product_logbookFactory(
      PurchasingModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  /**
   * The configuration is obtained before the service factory. Neither value is cached here, so
   * each call returns whatever the module method builds from the providers' current values.
   */
  @Override
  public PaymentHttpService get() {
    return providesPaymentHttpService$logbook_android_product_logbook(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static PurchasingModule_ProvidesPaymentHttpService$logbook_android_product_logbookFactory create(
      PurchasingModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new PurchasingModule_ProvidesPaymentHttpService$logbook_android_product_logbookFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static PaymentHttpService providesPaymentHttpService$logbook_android_product_logbook(
      PurchasingModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // The module method receives the configuration first and the factory second. A null return
    // becomes a NullPointerException at this point instead of at a later use of the service.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
