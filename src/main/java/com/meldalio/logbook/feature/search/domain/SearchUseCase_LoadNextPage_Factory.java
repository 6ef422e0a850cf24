package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import zt.g_2;

/**
 * Dagger factory for SearchUseCase.LoadNextPage, built from a SearchPager only.
 */
public final class SearchUseCase_LoadNextPage_Factory implements Factory<SearchUseCase.LoadNextPage> {
  private final g_2 searchPagerProvider;

  private SearchUseCase_LoadNextPage_Factory(g_2 searchPagerProvider) {
    this.searchPagerProvider = searchPagerProvider;
  }

  @Override
  public SearchUseCase.LoadNextPage get() {
    // Each call creates a new use case. The cast fails here if the stored value is not a
    // SearchPager.
    return newInstance((SearchPager) searchPagerProvider.get());
  }

  public static SearchUseCase_LoadNextPage_Factory create(
      g_2 searchPagerProvider) {
    return new SearchUseCase_LoadNextPage_Factory(searchPagerProvider);
  }

  public static SearchUseCase.LoadNextPage newInstance(SearchPager searchPager) {
    return new SearchUseCase.LoadNextPage(searchPager);
  }
}
