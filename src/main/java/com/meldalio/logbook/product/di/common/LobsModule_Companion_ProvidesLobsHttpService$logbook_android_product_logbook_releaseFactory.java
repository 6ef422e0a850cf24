package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor;
import com.meldalio.logbook.common.network.lobs.LobsHttpService;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds LobsHttpService from the authorized HTTP configuration, the LobsHostInterceptor and the
 * HttpServiceFactory. No result is cached, so each get() requests a new service from the module.
 */
public final class LobsModule_Companion_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory implements d_2<LobsHttpService> {
  private final g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final g_2<LobsHostInterceptor> lobsInterceptorProvider;

  private final g_2<HttpServiceFactory> httpServiceFactoryProvider;

  private LobsModule_Companion_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory(
      g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<LobsHostInterceptor> lobsInterceptorProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.lobsInterceptorProvider = lobsInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public LobsHttpService get() {
    // The three providers are resolved in argument order, configuration first. The module receives
    // them in the same order the static method declares.
    return providesLobsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), lobsInterceptorProvider.get(), httpServiceFactoryProvider.get());
  }

  public static LobsModule_Companion_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory create(
      g_2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      g_2<LobsHostInterceptor> lobsInterceptorProvider,
      g_2<HttpServiceFactory> httpServiceFactoryProvider) {
    return new LobsModule_Companion_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, lobsInterceptorProvider, httpServiceFactoryProvider);
  }

  /**
   * Static so callers that hold the three resolved dependencies can build the service without a
   * factory instance.
   */
  public static LobsHttpService providesLobsHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      LobsHostInterceptor lobsInterceptor, HttpServiceFactory httpServiceFactory) {
    LobsHttpService service = LobsModule.Companion.providesLobsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, lobsInterceptor, httpServiceFactory);
    // ensures the module did not return null
    b_2.j(service);
    return service;
  }
}
