/*
 * Dagger factory that assembles a FilterResolverImpl from an active filter repository, a filter
 * formatter and a default coroutine scope. create() stores the three providers. get() reads each
 * one, casts it and hands all three to newInstance(), which calls the constructor directly.
 * Whether the resolved dependencies are shared or fresh on each call is decided by the providers,
 * not here.
 */
package com.meldalio.logbook.feature.search.data;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.logbook.feature.search.domain.ActiveFilterRepository;
import com.meldalio.logbook.feature.search.presentation.FilterFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterResolverImpl_Factory implements Factory {
  private final Provider activeFilterRepositoryProvider;

  private final Provider filterFormatterProvider;

  private final Provider defaultCoroutineScopeProvider;

  private FilterResolverImpl_Factory(
      Provider activeFilterRepositoryProvider,
      Provider filterFormatterProvider,
      Provider defaultCoroutineScopeProvider) {
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
    this.filterFormatterProvider = filterFormatterProvider;
    this.defaultCoroutineScopeProvider = defaultCoroutineScopeProvider;
  }

  @Override
  public FilterResolverImpl get() {
    // The three providers are queried in constructor argument order on every call, and nothing is
    // cached in this factory, so each call yields a new resolver.
    return newInstance((ActiveFilterRepository) activeFilterRepositoryProvider.get(),
        (FilterFormatter) filterFormatterProvider.get(),
        (DefaultCoroutineScope) defaultCoroutineScopeProvider.get());
  }

  public static FilterResolverImpl_Factory create(
      Provider activeFilterRepositoryProvider,
      Provider filterFormatterProvider,
      Provider defaultCoroutineScopeProvider) {
    return new FilterResolverImpl_Factory(activeFilterRepositoryProvider, filterFormatterProvider, defaultCoroutineScopeProvider);
  }

  public static FilterResolverImpl newInstance(ActiveFilterRepository activeFilterRepository,
      FilterFormatter filterFormatter, DefaultCoroutineScope defaultCoroutineScope) {
    return new FilterResolverImpl(activeFilterRepository, filterFormatter, defaultCoroutineScope);
  }
}
