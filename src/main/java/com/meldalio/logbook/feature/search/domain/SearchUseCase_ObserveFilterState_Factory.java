/*
 * Builds SearchUseCase.ObserveFilterState objects around one FilterResolver from a provider. Every
 * get call creates a new use case with whatever the provider returns at that moment.
 */
package com.meldalio.logbook.feature.search.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchUseCase_ObserveFilterState_Factory implements Factory<SearchUseCase.ObserveFilterState> {
  private final Provider filterResolverProvider;

  private SearchUseCase_ObserveFilterState_Factory(
      Provider filterResolverProvider) {
    this.filterResolverProvider = filterResolverProvider;
  }

  @Override
  public SearchUseCase.ObserveFilterState get() {
    // The cast fails with a ClassCastException if the provider yields another type.
    return newInstance((FilterResolver) filterResolverProvider.get());
  }

  public static SearchUseCase_ObserveFilterState_Factory create(
      Provider filterResolverProvider) {
    return new SearchUseCase_ObserveFilterState_Factory(filterResolverProvider);
  }

  public static SearchUseCase.ObserveFilterState newInstance(FilterResolver filterResolver) {
    return new SearchUseCase.ObserveFilterState(filterResolver);
  }
}
