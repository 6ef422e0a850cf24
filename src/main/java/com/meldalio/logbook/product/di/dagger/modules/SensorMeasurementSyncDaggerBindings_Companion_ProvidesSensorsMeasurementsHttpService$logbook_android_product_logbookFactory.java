/*
 * Builds the SensorsMeasurementsHttpService from an authorized HTTP configuration, an
 * HttpServiceFactory and a default Jackson JSON configuration. All three come from providers and
 * are handed to SensorMeasurementSyncDaggerBindings.Companion. create wires the providers once.
 * Every get resolves them in the order authorized configuration, factory, JSON configuration, then
 * calls the static method, which forwards to the companion and rejects a null result. No service
 * instance is kept between calls, so two get calls may yield two services unless something around
 * this factory reuses them.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.json.DefaultJacksonJsonHttpServiceConfiguration;
import com.meldalio.logbook.common.sensormeasurementsync.SensorsMeasurementsHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorMeasurementSyncDaggerBindings_Companion_ProvidesSensorsMeasurementsHttpService$logbook_android_product_logbookFactory implements Factory<SensorsMeasurementsHttpService> {
  /**
   * Kept as a Provider, so the configuration current at each get call is used instead of one
   * captured at construction.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private final Provider<DefaultJacksonJsonHttpServiceConfiguration> defaultJacksonJsonHttpServiceConfigurationProvider;

  public SensorMeasurementSyncDaggerBindings_Companion_ProvidesSensorsMeasurementsHttpService$logbook_android_product_logbookFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultJacksonJsonHttpServiceConfiguration> defaultJacksonJsonHttpServiceConfigurationProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.defaultJacksonJsonHttpServiceConfigurationProvider = defaultJacksonJsonHttpServiceConfigurationProvider;
  }

  @Override
  public SensorsMeasurementsHttpService get() {
    // All three values are fetched before the companion method runs, so an exception from any
    // provider leaves the service unbuilt.
    return providesSensorsMeasurementsHttpService$logbook_android_product_logbook(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get(), defaultJacksonJsonHttpServiceConfigurationProvider.get());
  }

  public static SensorMeasurementSyncDaggerBindings_Companion_ProvidesSensorsMeasurementsHttpService$logbook_android_product_logbookFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultJacksonJsonHttpServiceConfiguration> defaultJacksonJsonHttpServiceConfigurationProvider) {
    return new SensorMeasurementSyncDaggerBindings_Companion_ProvidesSensorsMeasurementsHttpService$logbook_android_product_logbookFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider, defaultJacksonJsonHttpServiceConfigurationProvider);
  }

  /**
   * Takes already resolved dependencies, so code that holds them can build the service without
   * going through providers. The third argument arrives here as defaultHttpServiceConfiguration
   * and is passed on unchanged in the same position.
   */
  public static SensorsMeasurementsHttpService providesSensorsMeasurementsHttpService$logbook_android_product_logbook(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory,
      DefaultJacksonJsonHttpServiceConfiguration defaultHttpServiceConfiguration) {
    // checkNotNullFromProvides turns a null return from the companion into a NullPointerException
    // instead of letting null reach the graph.
    return Preconditions.checkNotNullFromProvides(SensorMeasurementSyncDaggerBindings.Companion.providesSensorsMeasurementsHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory, defaultHttpServiceConfiguration));
  }
}
