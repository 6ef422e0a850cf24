package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Builds PaymentHttpService from the authorized user configuration and the HttpServiceFactory. No
 * instance is cached here, so each get() asks both providers again.
 */
public final class ProModule_Companion_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
  private final Provider2 authorizedHttpServiceConfigurationProvider;

  private final Provider2 httpServiceFactoryProvider;

  private ProModule_Companion_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory(
      Provider2 authorizedHttpServiceConfigurationProvider,
      Provider2 httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public PaymentHttpService get() {
    // Both providers are raw. These casts are the only type check, and a wrong binding throws a
    // ClassCastException at this call.
    return providesPaymentHttpService$logbook_android_product_logbook_release((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ProModule_Companion_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider2 authorizedHttpServiceConfigurationProvider,
      Provider2 httpServiceFactoryProvider) {
    return new ProModule_Companion_ProvidesPaymentHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Static entry that get() also uses. Direct callers get the same NullCheck on the companion
   * result.
   */
  public static PaymentHttpService providesPaymentHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    PaymentHttpService service = ProModule.Companion.providesPaymentHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    NullCheck.checkNotNull(service);
    return service;
  }
}
