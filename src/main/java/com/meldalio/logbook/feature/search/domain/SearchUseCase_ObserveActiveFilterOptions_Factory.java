/*
 * Builds SearchUseCase.ObserveActiveFilterOptions objects around a FilterResolver from one
 * provider. Each get call asks the provider again and wraps its value in a new use case.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_ObserveActiveFilterOptions_Factory implements Factory<SearchUseCase.ObserveActiveFilterOptions> {
  private final Provider filterResolverProvider;

  private SearchUseCase_ObserveActiveFilterOptions_Factory(
      Provider filterResolverProvider) {
    this.filterResolverProvider = filterResolverProvider;
  }

  @Override
  public SearchUseCase.ObserveActiveFilterOptions get() {
    // A value that is not a FilterResolver fails the cast with a ClassCastException.
    return newInstance((FilterResolver) filterResolverProvider.get());
  }

  public static SearchUseCase_ObserveActiveFilterOptions_Factory create(
      Provider filterResolverProvider) {
    return new SearchUseCase_ObserveActiveFilterOptions_Factory(filterResolverProvider);
  }

  public static SearchUseCase.ObserveActiveFilterOptions newInstance(
      FilterResolver filterResolver) {
    return new SearchUseCase.ObserveActiveFilterOptions(filterResolver);
  }
}
