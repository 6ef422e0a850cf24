/*
 * Builds SearchUseCase.ObserveLogEntryList objects around a SearchPager from one provider. Each
 * get call creates a new use case with the provider's current pager.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_ObserveLogEntryList_Factory implements Factory<SearchUseCase.ObserveLogEntryList> {
  private final Provider searchPagerProvider;

  private SearchUseCase_ObserveLogEntryList_Factory(Provider searchPagerProvider) {
    this.searchPagerProvider = searchPagerProvider;
  }

  @Override
  public SearchUseCase.ObserveLogEntryList get() {
    // It sees the same list as the paging use cases only if the provider hands out one shared
    // pager.
    return newInstance((SearchPager) searchPagerProvider.get());
  }

  public static SearchUseCase_ObserveLogEntryList_Factory create(
      Provider searchPagerProvider) {
    return new SearchUseCase_ObserveLogEntryList_Factory(searchPagerProvider);
  }

  public static SearchUseCase.ObserveLogEntryList newInstance(SearchPager searchPager) {
    return new SearchUseCase.ObserveLogEntryList(searchPager);
  }
}
