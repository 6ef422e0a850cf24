/*
 * Creates ConnectedServicesHttpService instances from HttpModule, using the authorized
 * configuration together with an HttpServiceFactory. create wraps the module and two providers.
 * get pulls a configuration and a factory from them and calls the static provides method, which
 * forwards both to the module. The factory holds no service of its own, so each get can produce a
 * separate object unless the module returns a shared one.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.ConnectedServicesHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesConnectedServicesHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<ConnectedServicesHttpService> {
  private final HttpModule module;

  /**
   * Resolved once per get call and never at construction.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesConnectedServicesHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ConnectedServicesHttpService get() {
    // Arguments are evaluated in order, configuration first; a failure there skips the
    // HttpServiceFactory lookup.
    return providesConnectedServicesHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesConnectedServicesHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    // Static counterpart of the constructor with identical parameters.
    return new HttpModule_ProvidesConnectedServicesHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ConnectedServicesHttpService providesConnectedServicesHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // Guards against a null from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectedServicesHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
