/*
 * Turns HttpModule's login provider method into a Factory, so the injection graph can build a
 * MeldaLioLoginHttpService on request. Each time get runs, the module receives an
 * AnonymousHttpServiceConfiguration and an HttpServiceFactory from the two providers. The static
 * provides method makes the call and rejects null. MeldaLioLoginService_Factory takes a Provider
 * of MeldaLioLoginHttpService, so this factory's type matches the first argument of the login
 * service.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.MeldaLioLoginHttpService;
import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MeldaLioLoginHttpService from HttpModule using the anonymous configuration, unlike the
 * authorized services in this package, together with the HttpServiceFactory.
 */
public final class HttpModule_ProvidesLoginHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<MeldaLioLoginHttpService> {
  private final HttpModule module;

  /**
   * Source of the anonymous configuration; its name differs from the static method's parameter
   * name, but the value is the same.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesLoginHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    // Stores references only; the configuration and HttpServiceFactory are not obtained until get.
    this.module = module;
    this.anonymousHttpServiceHttpServiceConfigurationProvider = anonymousHttpServiceHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public MeldaLioLoginHttpService get() {
    // Each call resolves both providers in argument order and asks the module for a service,
    // keeping nothing.
    return providesLoginHttpService$logbook_android_logbook_common_api_android(module, anonymousHttpServiceHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesLoginHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    // Static counterpart of the constructor, with the same argument order.
    return new HttpModule_ProvidesLoginHttpService$logbook_android_logbook_common_api_androidFactory(module, anonymousHttpServiceHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static MeldaLioLoginHttpService providesLoginHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance,
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null login service reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginHttpService$logbook_android_logbook_common_api_android(anonymousHttpServiceConfiguration, httpServiceFactory));
  }
}
