/*
 * Wires DeviceConfigHttpService into the graph: HttpModule builds it from an
 * AuthorizedHttpServiceConfiguration and an HttpServiceFactory supplied through providers. The
 * flow is create, then any number of get calls. Each get resolves the two providers and delegates
 * to the static provides method, which makes the module call and the null check. Code that already
 * has a configuration and a factory can call that static method without any providers.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.DeviceConfigHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesDeviceConfigHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<DeviceConfigHttpService> {
  private final HttpModule module;

  /**
   * Authorized configuration source, read only inside get.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesDeviceConfigHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    // Keeps references only; no provider is invoked during construction.
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public DeviceConfigHttpService get() {
    // The configuration is fetched first, then the factory, and the module is called last.
    return providesDeviceConfigHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesDeviceConfigHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesDeviceConfigHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static DeviceConfigHttpService providesDeviceConfigHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // Throws a NullPointerException if the module returns null rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceConfigHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
