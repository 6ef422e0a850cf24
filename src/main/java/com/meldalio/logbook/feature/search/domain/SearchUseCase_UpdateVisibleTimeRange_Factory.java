/*
 * Builds SearchUseCase.UpdateVisibleTimeRange objects around a SearchPager from one provider. Each
 * get call asks the provider again and creates a new use case.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_UpdateVisibleTimeRange_Factory implements Factory<SearchUseCase.UpdateVisibleTimeRange> {
  private final Provider searchPagerProvider;

  private SearchUseCase_UpdateVisibleTimeRange_Factory(
      Provider searchPagerProvider) {
    this.searchPagerProvider = searchPagerProvider;
  }

  @Override
  public SearchUseCase.UpdateVisibleTimeRange get() {
    // The use case acts on the same pager as the observing use cases only if the provider returns
    // one shared instance.
    return newInstance((SearchPager) searchPagerProvider.get());
  }

  public static SearchUseCase_UpdateVisibleTimeRange_Factory create(
      Provider searchPagerProvider) {
    return new SearchUseCase_UpdateVisibleTimeRange_Factory(searchPagerProvider);
  }

  public static SearchUseCase.UpdateVisibleTimeRange newInstance(SearchPager searchPager) {
    return new SearchUseCase.UpdateVisibleTimeRange(searchPager);
  }
}
