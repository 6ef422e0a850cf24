package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import zt.g_2;

/**
 * Dagger factory for SearchUseCase.RetrySearch, built from a SearchPager.
 */
public final class SearchUseCase_RetrySearch_Factory implements Factory<SearchUseCase.RetrySearch> {
  private final g_2 searchPagerProvider;

  private SearchUseCase_RetrySearch_Factory(g_2 searchPagerProvider) {
    this.searchPagerProvider = searchPagerProvider;
  }

  @Override
  public SearchUseCase.RetrySearch get() {
    // Each call creates a new use case. A value that is not a SearchPager fails at this cast.
    return newInstance((SearchPager) searchPagerProvider.get());
  }

  public static SearchUseCase_RetrySearch_Factory create(
      g_2 searchPagerProvider) {
    return new SearchUseCase_RetrySearch_Factory(searchPagerProvider);
  }

  public static SearchUseCase.RetrySearch newInstance(SearchPager searchPager) {
    return new SearchUseCase.RetrySearch(searchPager);
  }
}
