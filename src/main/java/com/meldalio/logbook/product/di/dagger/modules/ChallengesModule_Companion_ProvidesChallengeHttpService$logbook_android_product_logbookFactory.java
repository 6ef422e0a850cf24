/*
 * Supplies the ChallengeHttpService by feeding an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory into the ChallengesModule companion method. get() resolves both inputs from
 * their providers and hands them to the static
 * providesChallengeHttpService$logbook_android_product_logbook, which returns the companion's
 * service after a null check. No module instance or service is kept, so create() needs only the
 * two providers, and every get() repeats both lookups and the companion call.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.challenges.ChallengeHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengesModule_Companion_ProvidesChallengeHttpService$logbook_android_product_logbookFactory implements Factory<ChallengeHttpService> {
  /**
   * This is held as a Provider so the configuration is looked up only when get() runs, not when
   * the factory is built.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public ChallengesModule_Companion_ProvidesChallengeHttpService$logbook_android_product_logbookFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ChallengeHttpService get() {
    return providesChallengeHttpService$logbook_android_product_logbook(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static ChallengesModule_Companion_ProvidesChallengeHttpService$logbook_android_product_logbookFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ChallengesModule_Companion_ProvidesChallengeHttpService$logbook_android_product_logbookFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ChallengeHttpService providesChallengeHttpService$logbook_android_product_logbook(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // The call must match the companion method's exact suffixed name, or compilation fails. A null
    // from the companion becomes a NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(ChallengesModule.Companion.providesChallengeHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
