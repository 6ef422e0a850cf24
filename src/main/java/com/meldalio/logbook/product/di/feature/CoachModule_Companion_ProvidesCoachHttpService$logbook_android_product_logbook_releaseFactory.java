package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.coach.api.CoachHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import checks.Preconditions;

import factory.Factory;

import provider.DependencyProvider;

/**
 * Supplies a CoachHttpService from the authorized HTTP configuration and the HTTP service factory.
 * It stores providers rather than values, so both dependencies are resolved only when get() runs.
 */
public final class CoachModule_Companion_ProvidesCoachHttpService$logbook_android_product_logbook_releaseFactory implements Factory<CoachHttpService> {
  private final DependencyProvider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final DependencyProvider<HttpServiceFactory> httpServiceFactoryProvider;

  @Override
  public CoachHttpService get() {
    // Java evaluates arguments left to right, so the configuration is fetched before the service
    // factory. Every call builds through the companion again, and nothing is cached in this class.
    return providesCoachHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public CoachModule_Companion_ProvidesCoachHttpService$logbook_android_product_logbook_releaseFactory(
      DependencyProvider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      DependencyProvider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  public static CoachModule_Companion_ProvidesCoachHttpService$logbook_android_product_logbook_releaseFactory create(
      DependencyProvider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      DependencyProvider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new CoachModule_Companion_ProvidesCoachHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static CoachHttpService providesCoachHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceConfiguration httpConfiguration, HttpServiceFactory httpServiceFactory) {
    CoachHttpService service = CoachModule.Companion.providesCoachHttpService$logbook_android_product_logbook_release(httpConfiguration, httpServiceFactory);
    // A null from the companion method must not reach callers; the result has to pass this check
    // first.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
