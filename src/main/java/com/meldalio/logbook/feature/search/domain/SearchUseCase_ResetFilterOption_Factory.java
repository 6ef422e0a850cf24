/*
 * Builds SearchUseCase.ResetFilterOption objects around the active-filter repository from one
 * provider. Each get call asks the provider and creates a new use case with its value.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_ResetFilterOption_Factory implements Factory<SearchUseCase.ResetFilterOption> {
  private final Provider activeFilterRepositoryProvider;

  private SearchUseCase_ResetFilterOption_Factory(
      Provider activeFilterRepositoryProvider) {
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
  }

  @Override
  public SearchUseCase.ResetFilterOption get() {
    // The cast fails with a ClassCastException if the provider yields something other than an
    // ActiveFilterRepository.
    return newInstance((ActiveFilterRepository) activeFilterRepositoryProvider.get());
  }

  public static SearchUseCase_ResetFilterOption_Factory create(
      Provider activeFilterRepositoryProvider) {
    return new SearchUseCase_ResetFilterOption_Factory(activeFilterRepositoryProvider);
  }

  public static SearchUseCase.ResetFilterOption newInstance(
      ActiveFilterRepository activeFilterRepository) {
    return new SearchUseCase.ResetFilterOption(activeFilterRepository);
  }
}
