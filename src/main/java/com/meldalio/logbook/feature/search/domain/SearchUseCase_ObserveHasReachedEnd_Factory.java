/*
 * Builds SearchUseCase.ObserveHasReachedEnd objects around a SearchPager from one provider. Each
 * get call creates a new use case with the provider's current pager.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_ObserveHasReachedEnd_Factory implements Factory<SearchUseCase.ObserveHasReachedEnd> {
  private final Provider searchPagerProvider;

  private SearchUseCase_ObserveHasReachedEnd_Factory(Provider searchPagerProvider) {
    this.searchPagerProvider = searchPagerProvider;
  }

  @Override
  public SearchUseCase.ObserveHasReachedEnd get() {
    // This use case observes the same pager as the others only if the provider returns one shared
    // instance.
    return newInstance((SearchPager) searchPagerProvider.get());
  }

  public static SearchUseCase_ObserveHasReachedEnd_Factory create(
      Provider searchPagerProvider) {
    return new SearchUseCase_ObserveHasReachedEnd_Factory(searchPagerProvider);
  }

  public static SearchUseCase.ObserveHasReachedEnd newInstance(SearchPager searchPager) {
    return new SearchUseCase.ObserveHasReachedEnd(searchPager);
  }
}
