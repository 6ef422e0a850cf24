/*
 * Constructs ChallengeLockedViewModel from the challenge cache service, the locked fragment's
 * destination arguments provider and a view model scope. create only stores the three providers.
 * get reads each once, in constructor order, and passes the values to newInstance. Unlike the
 * detail and list view model factories, this one needs no challenge-state use case or ProStore.
 */
package com.meldalio.logbook.feature.challenges.locked;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.challenges.ChallengeCacheService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeLockedViewModel_Factory implements Factory<ChallengeLockedViewModel> {
  private final Provider<ChallengeCacheService> challengeCacheServiceProvider;

  private final Provider<DestinationArgsProvider<ChallengeLockedFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private ChallengeLockedViewModel_Factory(
      Provider<ChallengeCacheService> challengeCacheServiceProvider,
      Provider<DestinationArgsProvider<ChallengeLockedFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.challengeCacheServiceProvider = challengeCacheServiceProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * Every call produces a new view model, and any exception from a provider stops construction and
   * reaches the caller.
   */
  @Override
  public ChallengeLockedViewModel get() {
    return newInstance(challengeCacheServiceProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get());
  }

  public static ChallengeLockedViewModel_Factory create(
      Provider<ChallengeCacheService> challengeCacheServiceProvider,
      Provider<DestinationArgsProvider<ChallengeLockedFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new ChallengeLockedViewModel_Factory(challengeCacheServiceProvider, destinationArgsProvider, viewModelScopeProvider);
  }

  /**
   * Lets a caller that already has the three values build the view model directly; argument order
   * must match the constructor.
   */
  public static ChallengeLockedViewModel newInstance(
      ChallengeCacheService challengeCacheService,
      DestinationArgsProvider<ChallengeLockedFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    return new ChallengeLockedViewModel(challengeCacheService, destinationArgsProvider, viewModelScope);
  }
}
