/*
 * Supplies a VersionHttpService built from a ClientDetailsHeaderRequestInterceptor, an
 * HttpServiceFactory and a DefaultKotlinXJsonHttpServiceConfiguration by calling
 * providesVersionHttpService on a ForceUpdateModule. Unlike the authorized services above, no
 * AuthorizedHttpServiceConfiguration is taken; the module receives the header interceptor and JSON
 * configuration directly. The module is fixed at construction, and the three inputs are pulled
 * from providers on each get.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;
import com.meldalio.logbook.feature.forceupdate.VersionHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForceUpdateModule_ProvidesVersionHttpServiceFactory implements Factory<VersionHttpService> {
  /**
   * Stored as given and used for every call.
   */
  private final ForceUpdateModule module;

  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  /**
   * Queried only inside get, so a failing provider surfaces when the service is requested, not
   * when this factory is created.
   */
  private final Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider;

  public ForceUpdateModule_ProvidesVersionHttpServiceFactory(ForceUpdateModule module,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    this.module = module;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public VersionHttpService get() {
    // The providers are queried left to right (interceptor, HTTP factory, then JSON
    // configuration), and their results go straight to the module without being cached.
    return providesVersionHttpService(module, clientDetailsHeaderInterceptorProvider.get(), httpServiceFactoryProvider.get(), defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  public static ForceUpdateModule_ProvidesVersionHttpServiceFactory create(ForceUpdateModule module,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    return new ForceUpdateModule_ProvidesVersionHttpServiceFactory(module, clientDetailsHeaderInterceptorProvider, httpServiceFactoryProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  public static VersionHttpService providesVersionHttpService(ForceUpdateModule instance,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      HttpServiceFactory httpServiceFactory,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; a non-null
    // service is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesVersionHttpService(clientDetailsHeaderInterceptor, httpServiceFactory, defaultKotlinXJsonHttpServiceConfiguration));
  }
}
