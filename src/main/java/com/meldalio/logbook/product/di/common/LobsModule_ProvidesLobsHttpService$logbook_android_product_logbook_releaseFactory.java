/*
 * Supplies LobsHttpService to Dagger by calling a provider method on a held LobsModule instance.
 * get() resolves three dependencies: the authorized configuration, the LobsHostInterceptor and the
 * HTTP service factory. It passes them, with the module, to the static provider method, which
 * calls the module and rejects a null result. Unlike the Companion-based factories here, this one
 * needs the module object itself, supplied through create or the constructor.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor;
import com.meldalio.logbook.common.network.lobs.LobsHttpService;

public final class LobsModule_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory implements Factory<LobsHttpService> {
  /**
   * The provider method is invoked on this instance, so a null module makes the first get() fail
   * with NullPointerException.
   */
  private final LobsModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<LobsHostInterceptor> lobsInterceptorProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public LobsModule_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory(
      LobsModule module,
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
    // Providers resolve in argument order (configuration, interceptor, factory) on every call, and
    // the module method runs again each time because nothing is cached here.
    return providesLobsHttpService$logbook_android_product_logbook_release(module, authorizedHttpServiceConfigurationProvider.get(), lobsInterceptorProvider.get(), httpServiceFactoryProvider.get());
  }

  public static LobsModule_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory create(
      LobsModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<LobsHostInterceptor> lobsInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new LobsModule_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory(module, authorizedHttpServiceConfigurationProvider, lobsInterceptorProvider, httpServiceFactoryProvider);
  }

  public static LobsHttpService providesLobsHttpService$logbook_android_product_logbook_release(LobsModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      LobsHostInterceptor lobsInterceptor, HttpServiceFactory httpServiceFactory) {
    LobsHttpService service = instance.providesLobsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, lobsInterceptor, httpServiceFactory);
    // A null from the module method becomes a NullPointerException at this point rather than a
    // null injected downstream.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
