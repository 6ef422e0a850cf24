/*
 * Supplies the care-platform HTTP service from HttpModule, following the same pattern as the other
 * HttpModule factories. The module instance is fixed at construction, while the authorized HTTP
 * configuration and the HttpServiceFactory are fetched from providers on every get. The static
 * helper forwards both to the module's matching provides method and passes the result through
 * Dagger's non-null check before returning it.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.rdcp.RocheDiabetesCarePlatformHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesRocheDiabetesCarePlatformHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<RocheDiabetesCarePlatformHttpService> {
  /**
   * Fixed at construction and never replaced by get, so every service this factory supplies comes
   * from this one module object.
   */
  private final HttpModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesRocheDiabetesCarePlatformHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public RocheDiabetesCarePlatformHttpService get() {
    // The configuration provider is resolved before the factory provider; if either throws, the
    // module method is never called.
    return providesRocheDiabetesCarePlatformHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesRocheDiabetesCarePlatformHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesRocheDiabetesCarePlatformHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static RocheDiabetesCarePlatformHttpService providesRocheDiabetesCarePlatformHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null returned by the module raises NullPointerException here; any other value is returned
    // as it is.
    return Preconditions.checkNotNullFromProvides(instance.providesRocheDiabetesCarePlatformHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
