package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import zt.g_2;

/**
 * Dagger factory for SearchUseCase.RemoveFilterOption. It works on the ActiveFilterRepository, not
 * on the pager.
 */
public final class SearchUseCase_RemoveFilterOption_Factory implements Factory<SearchUseCase.RemoveFilterOption> {
  private final g_2 activeFilterRepositoryProvider;

  private SearchUseCase_RemoveFilterOption_Factory(
      g_2 activeFilterRepositoryProvider) {
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
  }

  @Override
  public SearchUseCase.RemoveFilterOption get() {
    // Each call creates a new use case. A value that is not an ActiveFilterRepository fails at
    // this cast, not in create.
    return newInstance((ActiveFilterRepository) activeFilterRepositoryProvider.get());
  }

  public static SearchUseCase_RemoveFilterOption_Factory create(
      g_2 activeFilterRepositoryProvider) {
    return new SearchUseCase_RemoveFilterOption_Factory(activeFilterRepositoryProvider);
  }

  public static SearchUseCase.RemoveFilterOption newInstance(
      ActiveFilterRepository activeFilterRepository) {
    return new SearchUseCase.RemoveFilterOption(activeFilterRepository);
  }
}
