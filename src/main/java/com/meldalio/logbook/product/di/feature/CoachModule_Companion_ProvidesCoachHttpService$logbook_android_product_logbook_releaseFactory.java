/*
 * Supplies a CoachHttpService to the dependency graph. It passes an authorized HTTP configuration
 * and an HTTP service factory, both fetched from providers, to the provider method on
 * CoachModule's companion object, and rejects a null result. The instance get method and the
 * static helper follow one path, so a caller that already holds both inputs can build the service
 * without a Factory.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.coach.api.CoachHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CoachModule_Companion_ProvidesCoachHttpService$logbook_android_product_logbook_releaseFactory implements Factory<CoachHttpService> {
  /**
   * Both inputs are kept as providers and are queried only inside get, so nothing upstream is
   * built until a service is first requested.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  @Override
  public CoachHttpService get() {
    // Java evaluates arguments left to right, so the configuration is obtained before the service
    // factory. Nothing is cached here, so each get call delegates again.
    return providesCoachHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public CoachModule_Companion_ProvidesCoachHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  public static CoachModule_Companion_ProvidesCoachHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new CoachModule_Companion_ProvidesCoachHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static CoachHttpService providesCoachHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceConfiguration httpConfiguration, HttpServiceFactory httpServiceFactory) {
    CoachHttpService service = CoachModule.Companion.providesCoachHttpService$logbook_android_product_logbook_release(httpConfiguration, httpServiceFactory);
    // Throws NullPointerException if the module method returned null, so a null binding never
    // reaches an injection site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
