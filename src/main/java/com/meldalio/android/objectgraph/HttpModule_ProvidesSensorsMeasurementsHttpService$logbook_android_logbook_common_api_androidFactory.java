/*
 * Supplies a SensorsMeasurementsHttpService for dependency injection by reading an
 * AuthorizedHttpServiceConfiguration and an HttpServiceFactory from their providers and passing
 * both to the HttpModule's provides method. get() resolves both providers on every call. The
 * static create method builds the factory, and the static provides method lets generated component
 * code call the module directly with values it already holds.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.SensorsMeasurementsHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesSensorsMeasurementsHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<SensorsMeasurementsHttpService> {
  private final HttpModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesSensorsMeasurementsHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  /**
   * Nothing is cached here. Each get() returns whatever the module method builds from the freshly
   * provided configuration and service factory.
   */
  @Override
  public SensorsMeasurementsHttpService get() {
    return providesSensorsMeasurementsHttpService$logbook_android_logbook_common_api_android(
        module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesSensorsMeasurementsHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesSensorsMeasurementsHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static SensorsMeasurementsHttpService providesSensorsMeasurementsHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so this path never hands null to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesSensorsMeasurementsHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
