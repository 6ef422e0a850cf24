/*
 * Constructs ChallengeListViewModel from the challenge cache service, the challenge-state use
 * case, the list fragment's destination arguments provider, ProStore and a view model scope.
 * Providers are kept from create and read only inside get, with one get call each in constructor
 * order, and newInstance forwards the five values positionally. The cache service and
 * challenge-state use case are the same types the detail view model factory asks for, so their
 * scoping decides whether both screens see one cache.
 */
package com.meldalio.logbook.feature.challenges.list;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.feature.challenges.ChallengeCacheService;
import com.meldalio.logbook.feature.challenges.CreateChallengeStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeListViewModel_Factory implements Factory<ChallengeListViewModel> {
  private final Provider<ChallengeCacheService> challengeCacheServiceProvider;

  private final Provider<CreateChallengeStateUseCase> createChallengeStateProvider;

  /**
   * Typed to ChallengeListFragment.Args, so it cannot be mixed up with the detail or locked
   * screens' argument providers.
   */
  private final Provider<DestinationArgsProvider<ChallengeListFragment.Args>> destinationArgsProvider;

  private final Provider<ProStore> proStoreProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private ChallengeListViewModel_Factory(
      Provider<ChallengeCacheService> challengeCacheServiceProvider,
      Provider<CreateChallengeStateUseCase> createChallengeStateProvider,
      Provider<DestinationArgsProvider<ChallengeListFragment.Args>> destinationArgsProvider,
      Provider<ProStore> proStoreProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    this.challengeCacheServiceProvider = challengeCacheServiceProvider;
    this.createChallengeStateProvider = createChallengeStateProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.proStoreProvider = proStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * Nothing is cached between calls; each get builds a new view model and may obtain new
   * dependencies.
   */
  @Override
  public ChallengeListViewModel get() {
    return newInstance(challengeCacheServiceProvider.get(), createChallengeStateProvider.get(), destinationArgsProvider.get(), proStoreProvider.get(), viewModelScopeProvider.get());
  }

  public static ChallengeListViewModel_Factory create(
      Provider<ChallengeCacheService> challengeCacheServiceProvider,
      Provider<CreateChallengeStateUseCase> createChallengeStateProvider,
      Provider<DestinationArgsProvider<ChallengeListFragment.Args>> destinationArgsProvider,
      Provider<ProStore> proStoreProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    return new ChallengeListViewModel_Factory(challengeCacheServiceProvider, createChallengeStateProvider, destinationArgsProvider, proStoreProvider, viewModelScopeProvider);
  }

  /**
   * Parameter order mirrors the ChallengeListViewModel constructor; all five types differ, so a
   * mismatch fails compilation.
   */
  public static ChallengeListViewModel newInstance(ChallengeCacheService challengeCacheService,
      CreateChallengeStateUseCase createChallengeStateUseCase,
      DestinationArgsProvider<ChallengeListFragment.Args> destinationArgsProvider,
      ProStore proStore, ViewModelScope viewModelScope) {
    return new ChallengeListViewModel(challengeCacheService, createChallengeStateUseCase, destinationArgsProvider, proStore, viewModelScope);
  }
}
