/*
 * Builds a ProbingHttpService for Dagger by handing a held IntroModule and four resolved
 * dependencies to the module's providesBackendProbingHttpService method. The constructor is
 * private, so callers first obtain the factory through create and then call get. On each call, get
 * resolves the client-details interceptor, the Accept-Language interceptor, the HttpServiceFactory
 * and the JSON configuration, in that order. It then routes them through the static helper, which
 * rejects a null result. The factory caches nothing, so every get returns whatever the module
 * method produces for that call.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;
import com.meldalio.logbook.feature.intro.probing.ProbingHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class IntroModule_ProvidesBackendProbingHttpServiceFactory implements Factory<ProbingHttpService> {
  /**
   * Held as an instance because the service is built by calling an instance method on IntroModule,
   * not a static one.
   */
  private final IntroModule module;

  /**
   * All four providers are stored unresolved and queried only inside get, so creating the factory
   * builds none of its dependencies.
   */
  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private final Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider;

  /**
   * Private so instances come only from create; it stores the references without checking them.
   */
  private IntroModule_ProvidesBackendProbingHttpServiceFactory(IntroModule module,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    this.module = module;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public ProbingHttpService get() {
    // Java evaluates these arguments left to right, so the interceptors are resolved before the
    // HttpServiceFactory and the configuration; if an earlier provider throws, the later ones are
    // never queried.
    return providesBackendProbingHttpService(module, clientDetailsHeaderInterceptorProvider.get(), acceptLanguageHeaderRequestInterceptorProvider.get(), httpServiceFactoryProvider.get(), defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  public static IntroModule_ProvidesBackendProbingHttpServiceFactory create(IntroModule module,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    return new IntroModule_ProvidesBackendProbingHttpServiceFactory(module, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, httpServiceFactoryProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  /**
   * Static entry point for values that are already resolved, so other code can build the service
   * without providers; get also goes through it, so both paths share the same null check.
   */
  public static ProbingHttpService providesBackendProbingHttpService(IntroModule instance,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      HttpServiceFactory httpServiceFactory,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    ProbingHttpService service = instance.providesBackendProbingHttpService(clientDetailsHeaderInterceptor, acceptLanguageHeaderRequestInterceptor, httpServiceFactory, defaultKotlinXJsonHttpServiceConfiguration);
    // Dagger's checkNotNull throws a NullPointerException when the module returns null, so a null
    // service never reaches the code that requested it.
    Preconditions.checkNotNull(service);
    return service;
  }
}
