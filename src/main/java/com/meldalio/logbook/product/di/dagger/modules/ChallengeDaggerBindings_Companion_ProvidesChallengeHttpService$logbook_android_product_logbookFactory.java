/*
 * Provides a ChallengesHttpService from an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory. get() resolves both providers and passes them to the static helper, which
 * runs the binding and null-checks the result. The constructor and create only store the two
 * providers.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.challenge.ChallengesHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the module-backed factories, this one holds no module instance. The binding lives on
 * ChallengeDaggerBindings.Companion and is called statically, and each get() builds the service
 * again.
 */
public final class ChallengeDaggerBindings_Companion_ProvidesChallengeHttpService$logbook_android_product_logbookFactory implements Factory<ChallengesHttpService> {
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public ChallengeDaggerBindings_Companion_ProvidesChallengeHttpService$logbook_android_product_logbookFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ChallengesHttpService get() {
    // The configuration provider is read before the HTTP service factory provider, matching the
    // binding's parameter order, and neither value is kept between calls.
    return providesChallengeHttpService$logbook_android_product_logbook(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static ChallengeDaggerBindings_Companion_ProvidesChallengeHttpService$logbook_android_product_logbookFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ChallengeDaggerBindings_Companion_ProvidesChallengeHttpService$logbook_android_product_logbookFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Callers that already hold both arguments can use this helper directly to obtain the service
   * without a factory. The $logbook_android_product_logbook suffix matches the JVM name Kotlin
   * gives an internal member, so it has to agree exactly with the companion method it calls.
   */
  public static ChallengesHttpService providesChallengeHttpService$logbook_android_product_logbook(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null from the companion method becomes a NullPointerException thrown by
    // checkNotNullFromProvides, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(ChallengeDaggerBindings.Companion.providesChallengeHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
