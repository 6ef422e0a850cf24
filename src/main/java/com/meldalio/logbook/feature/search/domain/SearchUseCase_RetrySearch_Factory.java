/*
 * Builds SearchUseCase.RetrySearch objects around a SearchPager from one provider. Each get call
 * creates a new use case with the provider's current pager.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_RetrySearch_Factory implements Factory<SearchUseCase.RetrySearch> {
  private final Provider searchPagerProvider;

  private SearchUseCase_RetrySearch_Factory(Provider searchPagerProvider) {
    this.searchPagerProvider = searchPagerProvider;
  }

  @Override
  public SearchUseCase.RetrySearch get() {
    // A value that is not a SearchPager fails the cast with a ClassCastException.
    return newInstance((SearchPager) searchPagerProvider.get());
  }

  public static SearchUseCase_RetrySearch_Factory create(
      Provider searchPagerProvider) {
    return new SearchUseCase_RetrySearch_Factory(searchPagerProvider);
  }

  public static SearchUseCase.RetrySearch newInstance(SearchPager searchPager) {
    return new SearchUseCase.RetrySearch(searchPager);
  }
}
