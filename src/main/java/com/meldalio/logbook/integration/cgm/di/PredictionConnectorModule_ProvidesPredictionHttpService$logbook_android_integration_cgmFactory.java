/*
 * Supplies a PredictionHttpService by handing three network collaborators to the
 * PredictionConnectorModule's provides method: an AuthorizedHttpServiceConfiguration, an
 * HttpServiceFactory and a DefaultKotlinXJsonHttpServiceConfiguration. get() pulls a fresh value
 * from each of the three providers on every call and passes them in declaration order. The static
 * helper wraps the module call in a null check. The static create and provides methods let the
 * module method be reached either through a factory instance or with arguments that are already
 * resolved.
 */
package com.meldalio.logbook.integration.cgm.di;

import com.meldalio.logbook.common.cgm.connector.prediction.PredictionHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PredictionConnectorModule_ProvidesPredictionHttpService$logbook_android_integration_cgmFactory implements Factory<PredictionHttpService> {
  private final PredictionConnectorModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private final Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider;

  /**
   * Stores the module and providers without calling them, so constructing the factory resolves
   * nothing in the dependency graph.
   */
  public PredictionConnectorModule_ProvidesPredictionHttpService$logbook_android_integration_cgmFactory(
      PredictionConnectorModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public PredictionHttpService get() {
    // Java evaluates the arguments left to right, so the authorized configuration is requested
    // first, then the HTTP service factory, then the JSON configuration; a provider that throws
    // stops the later ones from being asked.
    return providesPredictionHttpService$logbook_android_integration_cgm(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get(), defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  public static PredictionConnectorModule_ProvidesPredictionHttpService$logbook_android_integration_cgmFactory create(
      PredictionConnectorModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<DefaultKotlinXJsonHttpServiceConfiguration> defaultKotlinXJsonHttpServiceConfigurationProvider) {
    return new PredictionConnectorModule_ProvidesPredictionHttpService$logbook_android_integration_cgmFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  public static PredictionHttpService providesPredictionHttpService$logbook_android_integration_cgm(
      PredictionConnectorModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    // The module instance does the actual building; a null return becomes a NullPointerException
    // here rather than a null PredictionHttpService reaching its users.
    return Preconditions.checkNotNullFromProvides(instance.providesPredictionHttpService$logbook_android_integration_cgm(authorizedHttpServiceConfiguration, httpServiceFactory, defaultKotlinXJsonHttpServiceConfiguration));
  }
}
