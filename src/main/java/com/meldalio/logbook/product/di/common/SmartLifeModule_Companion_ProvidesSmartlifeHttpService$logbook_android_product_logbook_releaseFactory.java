/*
 * Supplies the SmartlifeHttpService from SmartLifeModule.Companion, a static source, so the
 * factory stores no module, only two providers. On each get(), the authorized HTTP service
 * configuration and the HTTP service factory are fetched and cast. They are then passed to the
 * companion method through the static helper. The helper throws if the companion returns null, so
 * get() never returns null. Nothing is cached, so each call reaches the companion again.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService;

public final class SmartLifeModule_Companion_ProvidesSmartlifeHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  /**
   * Stores the providers without reading them. Nothing is fetched until get() is called.
   */
  public SmartLifeModule_Companion_ProvidesSmartlifeHttpService$logbook_android_product_logbook_releaseFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public SmartlifeHttpService get() {
    // The two providers share the type Provider, so their order must match the constructor's. Otherwise
    // the casts here throw a ClassCastException.
    return providesSmartlifeHttpService$logbook_android_product_logbook_release((AuthorizedHttpServiceConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static SmartLifeModule_Companion_ProvidesSmartlifeHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new SmartLifeModule_Companion_ProvidesSmartlifeHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly. They skip the providers
   * and still keep the null check on the result.
   */
  public static SmartlifeHttpService providesSmartlifeHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    SmartlifeHttpService service = SmartLifeModule.Companion.providesSmartlifeHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // A null from the companion throws here, so callers of get() never receive null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
