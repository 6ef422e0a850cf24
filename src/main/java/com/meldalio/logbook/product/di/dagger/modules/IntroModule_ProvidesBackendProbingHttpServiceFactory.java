/*
 * Supplies ProbingHttpService from IntroModule using two request interceptors, an
 * HttpServiceFactory and a DefaultKotlinXJsonHttpServiceConfiguration. Unlike the two anonymous
 * intro services in this package, it takes no AnonymousHttpServiceConfiguration. Instead it
 * receives the client details and accept-language interceptors directly. get() resolves the four
 * Providers, the static method calls the module, and a null result is turned into a
 * NullPointerException.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;
import com.meldalio.logbook.feature.intro.probing.ProbingHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroModule_ProvidesBackendProbingHttpServiceFactory implements Factory<ProbingHttpService> {
  private final IntroModule module;

  /**
   * The interceptors are injected as Providers, so they are created only when get() runs, not when
   * the factory is built.
   */
  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;

  /**
   * The HttpServiceFactory builds the service inside IntroModule; this class only forwards it.
   */
  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  /**
   * Among the intro factories here, only this one takes the KotlinX JSON configuration; it is
   * passed last to the module.
   */
  private final Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider;

  /**
   * Assigns the module and all four Providers without invoking any of them and without null
   * checks.
   */
  public IntroModule_ProvidesBackendProbingHttpServiceFactory(IntroModule module,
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
    // Resolves, left to right, the client details interceptor, the accept-language interceptor,
    // the HttpServiceFactory and the JSON configuration, then delegates to the static method.
    return providesBackendProbingHttpService(module, clientDetailsHeaderInterceptorProvider.get(), acceptLanguageHeaderRequestInterceptorProvider.get(), httpServiceFactoryProvider.get(), defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  public static IntroModule_ProvidesBackendProbingHttpServiceFactory create(IntroModule module,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    // Only forwards to the constructor, with arguments in field order.
    return new IntroModule_ProvidesBackendProbingHttpServiceFactory(module, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, httpServiceFactoryProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  /**
   * Parameters mirror the module method one to one. Adding a dependency to the module method means
   * adding it here and to the constructor, create and get().
   */
  public static ProbingHttpService providesBackendProbingHttpService(IntroModule instance,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      HttpServiceFactory httpServiceFactory,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    // checkNotNullFromProvides passes a non-null service through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesBackendProbingHttpService(clientDetailsHeaderInterceptor, acceptLanguageHeaderRequestInterceptor, httpServiceFactory, defaultKotlinXJsonHttpServiceConfiguration));
  }
}
