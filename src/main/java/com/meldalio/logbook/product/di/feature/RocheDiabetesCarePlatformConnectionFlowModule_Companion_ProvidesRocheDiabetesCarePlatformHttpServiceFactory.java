package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.rochediabetescareplatform.http.RocheDiabetesCarePlatformHttpService;

import preconditions.NullCheck;

import injection.Factory;
import injection.Provider2;

/**
 * Supplies the HTTP service for the connection flow. Construction is left to the companion module
 * method, which receives the authorized user configuration and the HTTP service factory.
 */
public final class RocheDiabetesCarePlatformConnectionFlowModule_Companion_ProvidesRocheDiabetesCarePlatformHttpServiceFactory implements Factory<RocheDiabetesCarePlatformHttpService> {
  private final Provider2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider2<HttpServiceFactory> httpServiceFactoryProvider;

  private RocheDiabetesCarePlatformConnectionFlowModule_Companion_ProvidesRocheDiabetesCarePlatformHttpServiceFactory(
      Provider2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider2<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public RocheDiabetesCarePlatformHttpService get() {
    // Both providers are resolved on every call, configuration first. Nothing here keeps an
    // earlier result, so any reuse has to come from the providers or the module.
    return providesRocheDiabetesCarePlatformHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static RocheDiabetesCarePlatformConnectionFlowModule_Companion_ProvidesRocheDiabetesCarePlatformHttpServiceFactory create(
      Provider2<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider2<HttpServiceFactory> httpServiceFactoryProvider) {
    return new RocheDiabetesCarePlatformConnectionFlowModule_Companion_ProvidesRocheDiabetesCarePlatformHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Usable without providers when both inputs are already at hand.
   */
  public static RocheDiabetesCarePlatformHttpService providesRocheDiabetesCarePlatformHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    RocheDiabetesCarePlatformHttpService httpService = RocheDiabetesCarePlatformConnectionFlowModule.Companion.providesRocheDiabetesCarePlatformHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    NullCheck.check(httpService);
    return httpService;
  }
}
