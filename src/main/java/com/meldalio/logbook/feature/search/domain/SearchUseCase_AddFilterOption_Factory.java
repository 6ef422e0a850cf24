/*
 * Builds SearchUseCase.AddFilterOption objects from providers of the active-filter repository, a
 * UserLocationUseCase and a DispatcherProvider. Each get call pulls one value from each provider
 * in that order and creates a new use case through newInstance.
 */
package com.meldalio.logbook.feature.search.domain;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.location.UserLocationUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_AddFilterOption_Factory implements Factory<SearchUseCase.AddFilterOption> {
  private final Provider activeFilterRepositoryProvider;

  private final Provider userLocationUseCaseProvider;

  private final Provider dispatcherProvider;

  private SearchUseCase_AddFilterOption_Factory(
      Provider activeFilterRepositoryProvider,
      Provider userLocationUseCaseProvider,
      Provider dispatcherProvider) {
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchUseCase.AddFilterOption get() {
    // If a provider throws or yields the wrong type, no use case is built, and the providers after
    // it are not asked.
    return newInstance((ActiveFilterRepository) activeFilterRepositoryProvider.get(), (UserLocationUseCase) userLocationUseCaseProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static SearchUseCase_AddFilterOption_Factory create(
      Provider activeFilterRepositoryProvider,
      Provider userLocationUseCaseProvider,
      Provider dispatcherProvider) {
    return new SearchUseCase_AddFilterOption_Factory(activeFilterRepositoryProvider, userLocationUseCaseProvider, dispatcherProvider);
  }

  /**
   * Direct path for callers that already hold the three dependencies; the arguments pass to the
   * constructor unchanged.
   */
  public static SearchUseCase.AddFilterOption newInstance(
      ActiveFilterRepository activeFilterRepository, UserLocationUseCase userLocationUseCase,
      DispatcherProvider dispatcherProvider) {
    return new SearchUseCase.AddFilterOption(activeFilterRepository, userLocationUseCase, dispatcherProvider);
  }
}
