/*
 * Supplies a ChallengeHttpService for Dagger by reading an authorized HTTP service configuration
 * and an HttpServiceFactory from providers on every get() and passing them to
 * ChallengesModule.Companion. The $logbook_android_product_logbook_release suffix is Kotlin's name
 * mangling for an internal member, and Java callers must spell out the full name to reach it. The
 * static method serves callers holding both values, and the null check keeps a null service out of
 * the graph.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.challenges.ChallengeHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ChallengesModule_Companion_ProvidesChallengeHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
  /**
   * Cast in get() to AuthorizedHttpServiceUserConfiguration, the same type the AccuChek, change
   * password, delete account and feedback factories take.
   */
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private ChallengesModule_Companion_ProvidesChallengeHttpService$logbook_android_product_logbook_releaseFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ChallengeHttpService get() {
    // Both providers are read again on each call, so whether the same service comes back depends
    // on how those providers and the module behave, not on this factory.
    return providesChallengeHttpService$logbook_android_product_logbook_release((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ChallengesModule_Companion_ProvidesChallengeHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new ChallengesModule_Companion_ProvidesChallengeHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ChallengeHttpService providesChallengeHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ChallengeHttpService service = ChallengesModule.Companion.providesChallengeHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
