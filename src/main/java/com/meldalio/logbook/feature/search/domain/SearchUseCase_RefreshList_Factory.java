/*
 * Builds SearchUseCase.RefreshList objects around a SearchPager from one provider. Each get call
 * asks the provider and creates a new use case.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_RefreshList_Factory implements Factory<SearchUseCase.RefreshList> {
  private final Provider searchPagerProvider;

  private SearchUseCase_RefreshList_Factory(Provider searchPagerProvider) {
    this.searchPagerProvider = searchPagerProvider;
  }

  @Override
  public SearchUseCase.RefreshList get() {
    // A provider value that is not a SearchPager fails the cast with a ClassCastException.
    return newInstance((SearchPager) searchPagerProvider.get());
  }

  public static SearchUseCase_RefreshList_Factory create(
      Provider searchPagerProvider) {
    return new SearchUseCase_RefreshList_Factory(searchPagerProvider);
  }

  public static SearchUseCase.RefreshList newInstance(SearchPager searchPager) {
    return new SearchUseCase.RefreshList(searchPager);
  }
}
