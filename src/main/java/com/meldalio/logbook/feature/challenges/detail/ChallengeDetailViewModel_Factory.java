/*
 * Constructs ChallengeDetailViewModel from six dependencies: the accept-and-reload use case, the
 * notifications-enabled check, the challenge cache service, the challenge-state use case, the
 * detail fragment's destination arguments provider and a view model scope. The factory holds one
 * provider per dependency, and create only stores them. get reads all six in a fixed order and
 * passes them to newInstance, which forwards them positionally to the constructor.
 */
package com.meldalio.logbook.feature.challenges.detail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;
import com.meldalio.logbook.feature.challenges.ChallengeCacheService;
import com.meldalio.logbook.feature.challenges.CreateChallengeStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeDetailViewModel_Factory implements Factory<ChallengeDetailViewModel> {
  private final Provider<AcceptChallengeAndReloadContainersUseCase> acceptChallengeAndReloadContainersProvider;

  private final Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledProvider;

  private final Provider<ChallengeCacheService> challengeCacheServiceProvider;

  private final Provider<CreateChallengeStateUseCase> createChallengeStateProvider;

  /**
   * The Args type parameter ties this provider to ChallengeDetailFragment's arguments, so a
   * provider for another fragment's Args cannot be passed here.
   */
  private final Provider<DestinationArgsProvider<ChallengeDetailFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private ChallengeDetailViewModel_Factory(
      Provider<AcceptChallengeAndReloadContainersUseCase> acceptChallengeAndReloadContainersProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledProvider,
      Provider<ChallengeCacheService> challengeCacheServiceProvider,
      Provider<CreateChallengeStateUseCase> createChallengeStateProvider,
      Provider<DestinationArgsProvider<ChallengeDetailFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.acceptChallengeAndReloadContainersProvider = acceptChallengeAndReloadContainersProvider;
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.challengeCacheServiceProvider = challengeCacheServiceProvider;
    this.createChallengeStateProvider = createChallengeStateProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * Providers are read left to right in constructor order, with one get call each; if any provider
   * throws, no view model is built and the exception propagates to the caller.
   */
  @Override
  public ChallengeDetailViewModel get() {
    return newInstance(acceptChallengeAndReloadContainersProvider.get(), areNotificationsEnabledProvider.get(), challengeCacheServiceProvider.get(), createChallengeStateProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get());
  }

  /**
   * Nothing is read from the providers here, so any failure inside a provider surfaces on the
   * first get call, not at creation.
   */
  public static ChallengeDetailViewModel_Factory create(
      Provider<AcceptChallengeAndReloadContainersUseCase> acceptChallengeAndReloadContainersProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledProvider,
      Provider<ChallengeCacheService> challengeCacheServiceProvider,
      Provider<CreateChallengeStateUseCase> createChallengeStateProvider,
      Provider<DestinationArgsProvider<ChallengeDetailFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new ChallengeDetailViewModel_Factory(acceptChallengeAndReloadContainersProvider, areNotificationsEnabledProvider, challengeCacheServiceProvider, createChallengeStateProvider, destinationArgsProvider, viewModelScopeProvider);
  }

  /**
   * Argument order must match the ChallengeDetailViewModel constructor; all six parameter types
   * differ, so a reordering shows up as a compile error rather than as swapped values.
   */
  public static ChallengeDetailViewModel newInstance(
      AcceptChallengeAndReloadContainersUseCase acceptChallengeAndReloadContainersUseCase,
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase,
      ChallengeCacheService challengeCacheService,
      CreateChallengeStateUseCase createChallengeStateUseCase,
      DestinationArgsProvider<ChallengeDetailFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    return new ChallengeDetailViewModel(acceptChallengeAndReloadContainersUseCase, areNotificationsEnabledUseCase, challengeCacheService, createChallengeStateUseCase, destinationArgsProvider, viewModelScope);
  }
}
