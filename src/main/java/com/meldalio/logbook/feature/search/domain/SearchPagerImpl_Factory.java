package com.meldalio.logbook.feature.search.domain;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;

import zt.g_2;

/**
 * Dagger factory for SearchPagerImpl. The five fields share one type, so the compiler does not
 * check argument order in create.
 */
public final class SearchPagerImpl_Factory implements Factory<SearchPagerImpl> {
  private final g_2 logEntryRepoProvider;

  private final g_2 ioScopeProvider;

  private final g_2 activeFilterRepositoryProvider;

  private final g_2 dataRepositoryProvider;

  private final g_2 enabledFeatureProvider;

  private SearchPagerImpl_Factory(g_2 logEntryRepoProvider,
      g_2 ioScopeProvider,
      g_2 activeFilterRepositoryProvider,
      g_2 dataRepositoryProvider,
      g_2 enabledFeatureProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public SearchPagerImpl get() {
    // Each call creates a new SearchPagerImpl. The casts follow constructor order: log entries, IO
    // scope, active filters, data repository, enabled features. A swapped value surfaces here as
    // ClassCastException.
    return newInstance((LogEntryRepo) logEntryRepoProvider.get(), (IoCoroutineScope) ioScopeProvider.get(), (ActiveFilterRepository) activeFilterRepositoryProvider.get(), (DataRepository) dataRepositoryProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static SearchPagerImpl_Factory create(g_2 logEntryRepoProvider,
      g_2 ioScopeProvider,
      g_2 activeFilterRepositoryProvider,
      g_2 dataRepositoryProvider,
      g_2 enabledFeatureProvider) {
    return new SearchPagerImpl_Factory(logEntryRepoProvider, ioScopeProvider, activeFilterRepositoryProvider, dataRepositoryProvider, enabledFeatureProvider);
  }

  public static SearchPagerImpl newInstance(LogEntryRepo logEntryRepo, IoCoroutineScope ioScope,
      ActiveFilterRepository activeFilterRepository, DataRepository dataRepository,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new SearchPagerImpl(logEntryRepo, ioScope, activeFilterRepository, dataRepository, enabledFeatureProvider);
  }
}
