/*
 * Builds SearchPagerImpl objects from five providers: a log-entry repository, an I/O coroutine
 * scope, the active-filter repository, a data repository and the enabled-feature provider. The
 * graph calls create once, and each get call then pulls one value from every provider and passes
 * them to newInstance, which creates a new SearchPagerImpl. Whether pagers from separate get calls
 * share a scope or repositories depends on the providers, since the factory caches nothing.
 */
package com.meldalio.logbook.feature.search.domain;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchPagerImpl_Factory implements Factory<SearchPagerImpl> {
  /**
   * Stored untyped; get casts each provider's value to the type of the matching newInstance
   * parameter.
   */
  private final Provider logEntryRepoProvider;

  private final Provider ioScopeProvider;

  private final Provider activeFilterRepositoryProvider;

  private final Provider dataRepositoryProvider;

  private final Provider enabledFeatureProvider;

  private SearchPagerImpl_Factory(Provider logEntryRepoProvider,
      Provider ioScopeProvider,
      Provider activeFilterRepositoryProvider,
      Provider dataRepositoryProvider,
      Provider enabledFeatureProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public SearchPagerImpl get() {
    // Providers are queried in constructor-argument order, and a value of the wrong type raises
    // ClassCastException before any pager exists.
    return newInstance((LogEntryRepo) logEntryRepoProvider.get(), (IoCoroutineScope) ioScopeProvider.get(), (ActiveFilterRepository) activeFilterRepositoryProvider.get(), (DataRepository) dataRepositoryProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static SearchPagerImpl_Factory create(Provider logEntryRepoProvider,
      Provider ioScopeProvider,
      Provider activeFilterRepositoryProvider,
      Provider dataRepositoryProvider,
      Provider enabledFeatureProvider) {
    return new SearchPagerImpl_Factory(logEntryRepoProvider, ioScopeProvider, activeFilterRepositoryProvider, dataRepositoryProvider, enabledFeatureProvider);
  }

  /**
   * Lets code that already holds the five dependencies build a pager without any providers.
   */
  public static SearchPagerImpl newInstance(LogEntryRepo logEntryRepo, IoCoroutineScope ioScope,
      ActiveFilterRepository activeFilterRepository, DataRepository dataRepository,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new SearchPagerImpl(logEntryRepo, ioScope, activeFilterRepository, dataRepository, enabledFeatureProvider);
  }
}
