/*
 * Supplies the PaymentHttpService by passing an authorized HTTP service configuration and an
 * HttpServiceFactory to the ProModule companion. The factory keeps one raw provider for each
 * input. get() reads both on every call and forwards to the static method, which rejects a null
 * service. Its return type is the one that the second argument of the InAppBilling factory is cast
 * to.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ProModule_Companion_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
  /**
   * Both fields are raw Provider, so create() accepts them in swapped order. The configuration
   * provider must come first, or the cast in get() throws ClassCastException.
   */
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private ProModule_Companion_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public PaymentHttpService get() {
    // The configuration provider is read before the factory provider, because Java evaluates
    // arguments left to right.
    return providesPaymentHttpService$logbook_android_product_logbook_release((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ProModule_Companion_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new ProModule_Companion_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Static entry that get() also uses. Direct callers get the same Preconditions on the companion
   * result.
   */
  public static PaymentHttpService providesPaymentHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    PaymentHttpService service = ProModule.Companion.providesPaymentHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    Preconditions.checkNotNull(service);
    return service;
  }
}
