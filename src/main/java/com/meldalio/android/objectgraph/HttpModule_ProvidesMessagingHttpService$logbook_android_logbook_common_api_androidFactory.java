/*
 * Supplies MessagingHttpService to Dagger by passing an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory to the matching HttpModule method. Each get() resolves both dependencies at
 * call time and asks the module for a service, keeping nothing between calls. The pattern matches
 * the ordering and auth token service factories.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.MessagingHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesMessagingHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<MessagingHttpService> {
  private final HttpModule module;

  /**
   * Read only inside get(), so constructing this factory resolves nothing.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesMessagingHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public MessagingHttpService get() {
    // Arguments are evaluated left to right: the configuration is resolved first, then the HTTP
    // service factory, then the module is called.
    return providesMessagingHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesMessagingHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesMessagingHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Static form for callers that already hold both dependencies. A null result throws a
   * NullPointerException.
   */
  public static MessagingHttpService providesMessagingHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesMessagingHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
