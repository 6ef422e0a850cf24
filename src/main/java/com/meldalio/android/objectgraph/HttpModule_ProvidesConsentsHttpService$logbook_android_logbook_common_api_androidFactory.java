/*
 * Supplies ConsentHttpService from HttpModule. The constructor and create store the module and two
 * providers. Each get resolves the authorized HTTP configuration and the HttpServiceFactory. The
 * static helper then calls the module's providesConsentsHttpService method and checks the result
 * for null before returning it.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.consent.ConsentHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesConsentsHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<ConsentHttpService> {
  private final HttpModule module;

  /**
   * Resolved on every get call rather than once at construction, so the module receives whatever
   * configuration the provider returns at injection time.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesConsentsHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ConsentHttpService get() {
    // The configuration is fetched before the HttpServiceFactory, and the module method runs only
    // after both providers have returned.
    return providesConsentsHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesConsentsHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesConsentsHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ConsentHttpService providesConsentsHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // The null check turns a null from the module into an immediate NullPointerException at the
    // injection point, instead of a failure wherever the service is later used.
    return Preconditions.checkNotNullFromProvides(instance.providesConsentsHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
