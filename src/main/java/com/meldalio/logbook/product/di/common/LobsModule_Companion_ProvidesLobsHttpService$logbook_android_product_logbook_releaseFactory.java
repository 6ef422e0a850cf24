/*
 * Supplies a LobsHttpService to Dagger from three inputs: an authorized HTTP user configuration, a
 * LobsHostInterceptor and an HttpServiceFactory. create stores the three providers. Each get call
 * resolves them in that order and calls the static provides method, which forwards them to the
 * LobsModule companion and throws if it gets null back. Nothing is cached, so each get yields
 * whatever the companion returns for newly resolved inputs.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor;
import com.meldalio.logbook.common.network.lobs.LobsHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class LobsModule_Companion_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory implements Factory<LobsHttpService> {
  /**
   * Resolved only inside get, so the configuration used is whatever the provider returns at that
   * moment.
   */
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  /**
   * The resolved interceptor is passed unchanged to the companion.
   */
  private final Provider<LobsHostInterceptor> lobsInterceptorProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private LobsModule_Companion_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<LobsHostInterceptor> lobsInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.lobsInterceptorProvider = lobsInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  /**
   * Providers are asked left to right: configuration, interceptor, then HTTP service factory.
   */
  @Override
  public LobsHttpService get() {
    return providesLobsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), lobsInterceptorProvider.get(), httpServiceFactoryProvider.get());
  }

  public static LobsModule_Companion_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<LobsHostInterceptor> lobsInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new LobsModule_Companion_ProvidesLobsHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, lobsInterceptorProvider, httpServiceFactoryProvider);
  }

  /**
   * For callers that already hold all three values; the argument order must match the companion
   * method's parameters.
   */
  public static LobsHttpService providesLobsHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      LobsHostInterceptor lobsInterceptor, HttpServiceFactory httpServiceFactory) {
    LobsHttpService service = LobsModule.Companion.providesLobsHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, lobsInterceptor, httpServiceFactory);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(service);
    // Only non-null services reach this return; a null makes the check above throw.
    return service;
  }
}
