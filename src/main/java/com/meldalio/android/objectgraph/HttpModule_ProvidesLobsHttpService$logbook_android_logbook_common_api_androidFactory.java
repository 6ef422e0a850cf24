/*
 * Supplies LobsHttpService from HttpModule. Unlike the other HttpModule factories here, it takes a
 * third input, a LobsHostInterceptor, besides the authorized HTTP configuration and the
 * HttpServiceFactory. Each get resolves the three providers in the order configuration,
 * interceptor, factory, then passes them with the stored module to the static helper. The helper
 * calls the module's providesLobsHttpService method and rejects a null result.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor;
import com.meldalio.logbook.common.network.lobs.LobsHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesLobsHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<LobsHttpService> {
  private final HttpModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  /**
   * Supplies the interceptor that is passed to the module alongside the configuration;
   * LobsHostInterceptor and the module decide what it does to requests, and this factory only
   * forwards it.
   */
  private final Provider<LobsHostInterceptor> lobsInterceptorProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesLobsHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<LobsHostInterceptor> lobsInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.lobsInterceptorProvider = lobsInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public LobsHttpService get() {
    return providesLobsHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), lobsInterceptorProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesLobsHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<LobsHostInterceptor> lobsInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesLobsHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, lobsInterceptorProvider, httpServiceFactoryProvider);
  }

  /**
   * The parameter order here (configuration, interceptor, factory) matches the module method's;
   * code calling this helper directly must pass an interceptor it has already resolved.
   */
  public static LobsHttpService providesLobsHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      LobsHostInterceptor lobsInterceptor, HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesLobsHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, lobsInterceptor, httpServiceFactory));
  }
}
