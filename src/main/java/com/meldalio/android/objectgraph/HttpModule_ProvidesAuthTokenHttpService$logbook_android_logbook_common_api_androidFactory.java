/*
 * Supplies AuthTokenHttpService to Dagger by handing an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory to the matching HttpModule method. Each get() resolves both providers and
 * asks the module again, with no caching in this class. The inputs are the same pair the ordering
 * and messaging service factories in this package use.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.AuthTokenHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesAuthTokenHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<AuthTokenHttpService> {
  private final HttpModule module;

  /**
   * Shares its type with the ordering and messaging service factories, so all three receive
   * whatever configuration this binding yields.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesAuthTokenHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthTokenHttpService get() {
    // The configuration is fetched before the service factory. An exception from either provider
    // stops the service from being built.
    return providesAuthTokenHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesAuthTokenHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesAuthTokenHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Accepts resolved instances directly. A null from the module throws a NullPointerException
   * instead of injecting null.
   */
  public static AuthTokenHttpService providesAuthTokenHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthTokenHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
