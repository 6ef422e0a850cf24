/*
 * Builds the ConsentHttpService for injection. It resolves an authorized user configuration and an
 * HTTP service factory from two providers and passes both to a held ConsentModule. get() is the
 * runtime path, and the static method does the module call plus a null check. Instances come only
 * from create(), and each get() builds again from fresh provider values.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.consent.ConsentHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ConsentModule_ProvidesConsentsHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
  /**
   * Module whose method constructs the service; it is fixed at creation and reused on every get().
   */
  private final ConsentModule module;

  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private ConsentModule_ProvidesConsentsHttpService$logbook_android_product_logbook_releaseFactory(
      ConsentModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ConsentHttpService get() {
    // The configuration provider is resolved first, then the HTTP service factory provider,
    // following Java's left-to-right argument order. A provider yielding another type fails the
    // cast with ClassCastException.
    return providesConsentsHttpService$logbook_android_product_logbook_release(module, (AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ConsentModule_ProvidesConsentsHttpService$logbook_android_product_logbook_releaseFactory create(
      ConsentModule module,
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new ConsentModule_ProvidesConsentsHttpService$logbook_android_product_logbook_releaseFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Static form that takes already resolved dependencies, so callers holding the values can skip
   * the providers.
   */
  public static ConsentHttpService providesConsentsHttpService$logbook_android_product_logbook_release(
      ConsentModule instance,
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ConsentHttpService service = instance.providesConsentsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // A null from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
