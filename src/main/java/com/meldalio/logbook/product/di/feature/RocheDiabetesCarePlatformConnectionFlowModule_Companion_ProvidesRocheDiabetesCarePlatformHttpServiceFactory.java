/*
 * Dagger factory that supplies the HTTP service used by the care platform connection flow. It
 * keeps providers for the authorized user configuration and for the generic HTTP service factory.
 * get resolves them in that order and passes both to the static method, which asks the module's
 * companion object to build the service and refuses a null result. Nothing here caches, so each
 * get yields whatever the companion method returns for the freshly resolved inputs.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.rochediabetescareplatform.http.RocheDiabetesCarePlatformHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RocheDiabetesCarePlatformConnectionFlowModule_Companion_ProvidesRocheDiabetesCarePlatformHttpServiceFactory implements Factory<RocheDiabetesCarePlatformHttpService> {
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  /**
   * Stores both providers without calling them, so building the factory never triggers creation of
   * its inputs.
   */
  private RocheDiabetesCarePlatformConnectionFlowModule_Companion_ProvidesRocheDiabetesCarePlatformHttpServiceFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public RocheDiabetesCarePlatformHttpService get() {
    return providesRocheDiabetesCarePlatformHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static RocheDiabetesCarePlatformConnectionFlowModule_Companion_ProvidesRocheDiabetesCarePlatformHttpServiceFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new RocheDiabetesCarePlatformConnectionFlowModule_Companion_ProvidesRocheDiabetesCarePlatformHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Usable without a factory instance, for example when the caller already holds both inputs.
   */
  public static RocheDiabetesCarePlatformHttpService providesRocheDiabetesCarePlatformHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    RocheDiabetesCarePlatformHttpService httpService = RocheDiabetesCarePlatformConnectionFlowModule.Companion.providesRocheDiabetesCarePlatformHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException when the companion method yields null.
    Preconditions.checkNotNullFromProvides(httpService);
    return httpService;
  }
}
