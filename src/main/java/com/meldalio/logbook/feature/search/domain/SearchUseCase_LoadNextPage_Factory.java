/*
 * Builds SearchUseCase.LoadNextPage objects around a SearchPager taken from one provider. Each get
 * call asks the provider again and creates a new use case.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_LoadNextPage_Factory implements Factory<SearchUseCase.LoadNextPage> {
  private final Provider searchPagerProvider;

  private SearchUseCase_LoadNextPage_Factory(Provider searchPagerProvider) {
    this.searchPagerProvider = searchPagerProvider;
  }

  @Override
  public SearchUseCase.LoadNextPage get() {
    // Two use cases share one pager only if the provider returns the same instance.
    return newInstance((SearchPager) searchPagerProvider.get());
  }

  public static SearchUseCase_LoadNextPage_Factory create(
      Provider searchPagerProvider) {
    return new SearchUseCase_LoadNextPage_Factory(searchPagerProvider);
  }

  public static SearchUseCase.LoadNextPage newInstance(SearchPager searchPager) {
    return new SearchUseCase.LoadNextPage(searchPager);
  }
}
