/*
 * Supplies a SensorsMeasurementsHttpService as a Dagger Factory. Its get() takes one value from
 * each of three providers and passes them to the static providesSensorsMeasurementsHttpService,
 * which calls SensorMeasurementModule.Companion and rejects a null result. The constructor is
 * private, so instances come from create, and the only state is the three providers.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.json.DefaultJacksonJsonHttpServiceConfiguration;
import com.meldalio.logbook.common.sensormeasurementsync.SensorsMeasurementsHttpService;

public final class SensorMeasurementModule_Companion_ProvidesSensorsMeasurementsHttpServiceFactory implements Factory<SensorsMeasurementsHttpService> {
  /**
   * The three providers are kept as given and read only inside get(), so their bindings are
   * resolved when a service is requested, not when the factory is created.
   */
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private final Provider<DefaultJacksonJsonHttpServiceConfiguration> defaultJacksonJsonHttpServiceConfigurationProvider;

  private SensorMeasurementModule_Companion_ProvidesSensorsMeasurementsHttpServiceFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultJacksonJsonHttpServiceConfiguration> defaultJacksonJsonHttpServiceConfigurationProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.defaultJacksonJsonHttpServiceConfigurationProvider = defaultJacksonJsonHttpServiceConfigurationProvider;
  }

  @Override
  public SensorsMeasurementsHttpService get() {
    // Each call reads all three providers and calls the module method again; this factory caches
    // nothing.
    return providesSensorsMeasurementsHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get(), defaultJacksonJsonHttpServiceConfigurationProvider.get());
  }

  /**
   * A null provider is not checked here; it would fail with a NullPointerException on the first
   * get().
   */
  public static SensorMeasurementModule_Companion_ProvidesSensorsMeasurementsHttpServiceFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultJacksonJsonHttpServiceConfiguration> defaultJacksonJsonHttpServiceConfigurationProvider) {
    return new SensorMeasurementModule_Companion_ProvidesSensorsMeasurementsHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider, defaultJacksonJsonHttpServiceConfigurationProvider);
  }

  /**
   * Static, so code that already has the three values can build the service without providers; the
   * arguments go to the module method in the same order.
   */
  public static SensorsMeasurementsHttpService providesSensorsMeasurementsHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory,
      DefaultJacksonJsonHttpServiceConfiguration defaultJacksonJsonHttpConfiguration) {
    SensorsMeasurementsHttpService service = SensorMeasurementModule.Companion.providesSensorsMeasurementsHttpService(authorizedHttpServiceConfiguration, httpServiceFactory, defaultJacksonJsonHttpConfiguration);
    // Throws a NullPointerException if the module method returned null, so get() never yields
    // null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
