/*
 * Assembles the search SearchPager from four dependencies: a LogEntryRepo, an IoCoroutineScope,
 * the ActiveFilterRepository and the DataRepository. Each is held as a provider alongside
 * SearchModule. get() resolves all four and passes them to the static provideSearchPager, which
 * calls the module and rejects null. It takes both repository types that other factories in this
 * package produce.
 */
package com.meldalio.logbook.product.di.dagger.modules.search;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.feature.search.domain.ActiveFilterRepository;
import com.meldalio.logbook.feature.search.domain.DataRepository;
import com.meldalio.logbook.feature.search.domain.SearchPager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchPagerFactory implements Factory<SearchPager> {
  private final SearchModule module;

  private final Provider<LogEntryRepo> logEntriesRepoProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<ActiveFilterRepository> activeFilterRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public SearchModule_ProvideSearchPagerFactory(SearchModule module,
      Provider<LogEntryRepo> logEntriesRepoProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<ActiveFilterRepository> activeFilterRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.module = module;
    this.logEntriesRepoProvider = logEntriesRepoProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SearchPager get() {
    // Providers are queried in parameter order: log entry repo, IO scope, active filter
    // repository, then data repository. Any provider that builds its value does that work on every
    // get() unless it is scoped.
    return provideSearchPager(module, logEntriesRepoProvider.get(), ioCoroutineScopeProvider.get(), activeFilterRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same five arguments in the same order.
   */
  public static SearchModule_ProvideSearchPagerFactory create(SearchModule module,
      Provider<LogEntryRepo> logEntriesRepoProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<ActiveFilterRepository> activeFilterRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SearchModule_ProvideSearchPagerFactory(module, logEntriesRepoProvider, ioCoroutineScopeProvider, activeFilterRepositoryProvider, dataRepositoryProvider);
  }

  public static SearchPager provideSearchPager(SearchModule instance,
      LogEntryRepo logEntriesRepo, IoCoroutineScope ioCoroutineScope,
      ActiveFilterRepository activeFilterRepository, DataRepository dataRepository) {
    // The module's result is null-checked, so a null becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPager(logEntriesRepo, ioCoroutineScope, activeFilterRepository, dataRepository));
  }
}
