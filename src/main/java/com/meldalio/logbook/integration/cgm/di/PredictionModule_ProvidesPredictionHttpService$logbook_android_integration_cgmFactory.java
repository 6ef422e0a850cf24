/*
 * Builds a PredictionHttpService by passing an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory to the PredictionModule method of the same long name. The constructor and
 * create only store the two providers; nothing is fetched until get() is called. Each get() call
 * resolves both providers again and runs the module method again, since this factory keeps no
 * result, so any sharing of the service depends on how the component wraps this factory.
 */
package com.meldalio.logbook.integration.cgm.di;

import com.meldalio.logbook.common.cgm.connector.prediction.PredictionHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PredictionModule_ProvidesPredictionHttpService$logbook_android_integration_cgmFactory implements Factory<PredictionHttpService> {
  private final PredictionModule module;

  /**
   * Supplies the configuration handed to the module together with the HttpServiceFactory; how the
   * two are combined into a service is up to the module method.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public PredictionModule_ProvidesPredictionHttpService$logbook_android_integration_cgmFactory(
      PredictionModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public PredictionHttpService get() {
    // The configuration is fetched before the HttpServiceFactory, matching the parameter order of
    // the module method; if either provider throws, no service is built.
    return providesPredictionHttpService$logbook_android_integration_cgm(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static PredictionModule_ProvidesPredictionHttpService$logbook_android_integration_cgmFactory create(
      PredictionModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    // Same argument order as the constructor; the two providers have different types, so a swap
    // would not compile.
    return new PredictionModule_ProvidesPredictionHttpService$logbook_android_integration_cgmFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static PredictionHttpService providesPredictionHttpService$logbook_android_integration_cgm(
      PredictionModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null PredictionHttpService.
    return Preconditions.checkNotNullFromProvides(instance.providesPredictionHttpService$logbook_android_integration_cgm(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
