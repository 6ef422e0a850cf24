package com.meldalio.logbook.feature.search.data;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.logbook.feature.search.domain.ActiveFilterRepository;
import com.meldalio.logbook.feature.search.presentation.FilterFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Keeps three providers and consults none of them until get runs.
 */
public final class FilterResolverImpl_Factory implements d_2 {
  private final g_2 activeFilterRepositoryProvider;

  private final g_2 filterFormatterProvider;

  private final g_2 defaultCoroutineScopeProvider;

  private FilterResolverImpl_Factory(
      g_2 activeFilterRepositoryProvider,
      g_2 filterFormatterProvider,
      g_2 defaultCoroutineScopeProvider) {
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
    this.filterFormatterProvider = filterFormatterProvider;
    this.defaultCoroutineScopeProvider = defaultCoroutineScopeProvider;
  }

  @Override
  public FilterResolverImpl get() {
    // Providers are read in constructor order: repository, formatter, scope. Every call yields a
    // new FilterResolverImpl, and a provider of the wrong type fails its cast.
    return newInstance((ActiveFilterRepository) activeFilterRepositoryProvider.get(),
        (FilterFormatter) filterFormatterProvider.get(),
        (DefaultCoroutineScope) defaultCoroutineScopeProvider.get());
  }

  public static FilterResolverImpl_Factory create(
      g_2 activeFilterRepositoryProvider,
      g_2 filterFormatterProvider,
      g_2 defaultCoroutineScopeProvider) {
    return new FilterResolverImpl_Factory(activeFilterRepositoryProvider, filterFormatterProvider, defaultCoroutineScopeProvider);
  }

  /**
   * Lets callers that already hold all three dependencies skip the providers.
   */
  public static FilterResolverImpl newInstance(ActiveFilterRepository activeFilterRepository,
      FilterFormatter filterFormatter, DefaultCoroutineScope defaultCoroutineScope) {
    return new FilterResolverImpl(activeFilterRepository, filterFormatter, defaultCoroutineScope);
  }
}
