/*
 * Provides the server probe HTTP service by calling an instance method on a supplied
 * ServerProbeModule. It passes that method the client-details and accept-language interceptors and
 * an HttpServiceFactory, each taken from a provider. The provides method belongs to the module
 * object rather than a companion, so the module itself is held and must be given to create().
 * get() resolves the three providers, then the static helper makes the module call and applies the
 * null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.serverprobe.ServerProbeHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerProbeModule_ProvidesServerProbeHttpServiceFactory implements Factory<ServerProbeHttpService> {
  /**
   * Held directly rather than through a provider, so every get() reuses this same module object
   * while the other inputs are fetched anew.
   */
  private final ServerProbeModule module;

  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public ServerProbeModule_ProvidesServerProbeHttpServiceFactory(ServerProbeModule module,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ServerProbeHttpService get() {
    // The module is passed first, then the providers are read in declaration order. A provider
    // that throws stops the rest from being read.
    return providesServerProbeHttpService(module, clientDetailsHeaderInterceptorProvider.get(), acceptLanguageHeaderRequestInterceptorProvider.get(), httpServiceFactoryProvider.get());
  }

  public static ServerProbeModule_ProvidesServerProbeHttpServiceFactory create(
      ServerProbeModule module,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ServerProbeModule_ProvidesServerProbeHttpServiceFactory(module, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, httpServiceFactoryProvider);
  }

  public static ServerProbeHttpService providesServerProbeHttpService(ServerProbeModule module,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      HttpServiceFactory httpServiceFactory) {
    // module is dereferenced here and not checked at construction, so a null module shows up as a
    // NullPointerException at the first get().
    return Preconditions.checkNotNullFromProvides(module.providesServerProbeHttpService(clientDetailsHeaderInterceptor, acceptLanguageHeaderRequestInterceptor, httpServiceFactory));
  }
}
