/*
 * Builds AcceptChallengeAndReloadContainersUseCase objects from two providers, one for the
 * challenge cache service and one for the challenge HTTP service. create only stores the
 * providers. get pulls one value from each at call time and hands both to newInstance, which calls
 * the constructor.
 */
package com.meldalio.logbook.feature.challenges.detail;

import com.meldalio.logbook.feature.challenges.ChallengeCacheService;
import com.meldalio.logbook.feature.challenges.ChallengeHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptChallengeAndReloadContainersUseCase_Factory implements Factory<AcceptChallengeAndReloadContainersUseCase> {
  private final Provider<ChallengeCacheService> challengeCacheServiceProvider;

  private final Provider<ChallengeHttpService> challengeHttpServiceProvider;

  private AcceptChallengeAndReloadContainersUseCase_Factory(
      Provider<ChallengeCacheService> challengeCacheServiceProvider,
      Provider<ChallengeHttpService> challengeHttpServiceProvider) {
    this.challengeCacheServiceProvider = challengeCacheServiceProvider;
    this.challengeHttpServiceProvider = challengeHttpServiceProvider;
  }

  /**
   * Each call reads both providers again, so whether two use cases share a cache or HTTP service
   * depends on how those providers are scoped, not on this factory.
   */
  @Override
  public AcceptChallengeAndReloadContainersUseCase get() {
    return newInstance(challengeCacheServiceProvider.get(), challengeHttpServiceProvider.get());
  }

  public static AcceptChallengeAndReloadContainersUseCase_Factory create(
      Provider<ChallengeCacheService> challengeCacheServiceProvider,
      Provider<ChallengeHttpService> challengeHttpServiceProvider) {
    return new AcceptChallengeAndReloadContainersUseCase_Factory(challengeCacheServiceProvider, challengeHttpServiceProvider);
  }

  /**
   * Static, so a caller that already holds both services can build the use case without any
   * providers.
   */
  public static AcceptChallengeAndReloadContainersUseCase newInstance(
      ChallengeCacheService challengeCacheService, ChallengeHttpService challengeHttpService) {
    return new AcceptChallengeAndReloadContainersUseCase(challengeCacheService, challengeHttpService);
  }
}
