/*
 * Builds SearchUseCase.ObserveLoadedPageReachedEnd objects around a SearchPager taken from one
 * provider. Each get call asks the provider and wraps its value in a new use case.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_ObserveLoadedPageReachedEnd_Factory implements Factory<SearchUseCase.ObserveLoadedPageReachedEnd> {
  private final Provider searchPagerProvider;

  private SearchUseCase_ObserveLoadedPageReachedEnd_Factory(
      Provider searchPagerProvider) {
    this.searchPagerProvider = searchPagerProvider;
  }

  @Override
  public SearchUseCase.ObserveLoadedPageReachedEnd get() {
    // A value that is not a SearchPager fails the cast; whether the pager is shared depends on the
    // provider.
    return newInstance((SearchPager) searchPagerProvider.get());
  }

  public static SearchUseCase_ObserveLoadedPageReachedEnd_Factory create(
      Provider searchPagerProvider) {
    return new SearchUseCase_ObserveLoadedPageReachedEnd_Factory(searchPagerProvider);
  }

  public static SearchUseCase.ObserveLoadedPageReachedEnd newInstance(SearchPager searchPager) {
    return new SearchUseCase.ObserveLoadedPageReachedEnd(searchPager);
  }
}
