/*
 * Supplies SearchUseCase.AddPage objects to Dagger. Each get() call takes a SearchPager from the
 * injected provider and passes it to newInstance, which constructs a new AddPage, so no AddPage
 * instance is cached here.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class SearchUseCase_AddPage_Factory implements Factory<SearchUseCase.AddPage> {
  private final Provider<SearchPager> searchPagerProvider;

  public SearchUseCase_AddPage_Factory(Provider<SearchPager> searchPagerProvider) {
    this.searchPagerProvider = searchPagerProvider;
  }

  @Override
  public SearchUseCase.AddPage get() {
    return newInstance(searchPagerProvider.get());
  }

  public static SearchUseCase_AddPage_Factory create(Provider<SearchPager> searchPagerProvider) {
    return new SearchUseCase_AddPage_Factory(searchPagerProvider);
  }

  public static SearchUseCase.AddPage newInstance(SearchPager searchPager) {
    return new SearchUseCase.AddPage(searchPager);
  }
}
