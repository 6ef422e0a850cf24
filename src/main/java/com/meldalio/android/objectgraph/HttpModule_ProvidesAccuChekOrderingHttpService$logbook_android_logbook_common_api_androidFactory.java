/*
 * Supplies AccuChekOrderingHttpService to Dagger by passing an AuthorizedHttpServiceConfiguration
 * and an HttpServiceFactory to the HttpModule method of the same name. Both dependencies are
 * resolved anew on each get(). Nothing is cached here, so each call asks the module to build the
 * service again.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.AccuChekOrderingHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesAccuChekOrderingHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<AccuChekOrderingHttpService> {
  private final HttpModule module;

  /**
   * Resolved before the HTTP service factory on each get(), because Java evaluates arguments left
   * to right.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesAccuChekOrderingHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AccuChekOrderingHttpService get() {
    // Both providers are read here rather than in the constructor, so neither dependency is built
    // until the service is first requested.
    return providesAccuChekOrderingHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesAccuChekOrderingHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesAccuChekOrderingHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Static form for a caller that already holds both dependencies and has no factory instance. A
   * null service from the module throws a NullPointerException.
   */
  public static AccuChekOrderingHttpService providesAccuChekOrderingHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccuChekOrderingHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
