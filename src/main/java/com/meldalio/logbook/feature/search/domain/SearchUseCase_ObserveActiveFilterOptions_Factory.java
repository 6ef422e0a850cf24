package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import zt.g_2;

/**
 * Dagger factory for SearchUseCase.ObserveActiveFilterOptions. Unlike the pager-based use cases,
 * it depends on a FilterResolver.
 */
public final class SearchUseCase_ObserveActiveFilterOptions_Factory implements Factory<SearchUseCase.ObserveActiveFilterOptions> {
  private final g_2 filterResolverProvider;

  private SearchUseCase_ObserveActiveFilterOptions_Factory(
      g_2 filterResolverProvider) {
    this.filterResolverProvider = filterResolverProvider;
  }

  @Override
  public SearchUseCase.ObserveActiveFilterOptions get() {
    // Each call returns a new instance. A value that is not a FilterResolver fails at this cast.
    return newInstance((FilterResolver) filterResolverProvider.get());
  }

  public static SearchUseCase_ObserveActiveFilterOptions_Factory create(
      g_2 filterResolverProvider) {
    return new SearchUseCase_ObserveActiveFilterOptions_Factory(filterResolverProvider);
  }

  public static SearchUseCase.ObserveActiveFilterOptions newInstance(
      FilterResolver filterResolver) {
    return new SearchUseCase.ObserveActiveFilterOptions(filterResolver);
  }
}
