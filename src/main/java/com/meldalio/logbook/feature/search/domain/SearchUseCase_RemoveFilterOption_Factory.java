/*
 * Builds SearchUseCase.RemoveFilterOption objects around the active-filter repository from one
 * provider. Each get call asks the provider again and creates a new use case.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_RemoveFilterOption_Factory implements Factory<SearchUseCase.RemoveFilterOption> {
  private final Provider activeFilterRepositoryProvider;

  private SearchUseCase_RemoveFilterOption_Factory(
      Provider activeFilterRepositoryProvider) {
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
  }

  @Override
  public SearchUseCase.RemoveFilterOption get() {
    // The use case changes the same filters as the others only if the provider returns one shared
    // repository.
    return newInstance((ActiveFilterRepository) activeFilterRepositoryProvider.get());
  }

  public static SearchUseCase_RemoveFilterOption_Factory create(
      Provider activeFilterRepositoryProvider) {
    return new SearchUseCase_RemoveFilterOption_Factory(activeFilterRepositoryProvider);
  }

  public static SearchUseCase.RemoveFilterOption newInstance(
      ActiveFilterRepository activeFilterRepository) {
    return new SearchUseCase.RemoveFilterOption(activeFilterRepository);
  }
}
