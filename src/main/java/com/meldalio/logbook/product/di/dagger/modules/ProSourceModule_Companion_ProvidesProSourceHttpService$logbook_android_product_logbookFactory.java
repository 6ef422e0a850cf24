/*
 * Builds the ProSourceHttpService by handing an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory to the provides method on ProSourceModule.Companion. The constructor stores
 * two providers. Each get() pulls fresh values from them and passes them through the static
 * provides method, which rejects a null result. Because the target method lives on the Companion
 * object, this factory holds no module instance.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.prosource.ProSourceHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProSourceModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbookFactory implements Factory<ProSourceHttpService> {
  // Read lazily: its get() runs only when this factory's get() runs, and once per such call, never
  // at construction.
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public ProSourceModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbookFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ProSourceHttpService get() {
    // Each call asks both providers again and calls the companion method again; nothing is cached
    // here, so two calls mean two lookups per provider and two module calls.
    return providesProSourceHttpService$logbook_android_product_logbook(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static ProSourceModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbookFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ProSourceModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbookFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ProSourceHttpService providesProSourceHttpService$logbook_android_product_logbook(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the Companion method returns null,
    // rather than passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(ProSourceModule.Companion.providesProSourceHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
