/*
 * Supplies a SearchPager from four dependencies: a log entry repository, an IO coroutine scope,
 * the active filter repository and the search data repository. get() pulls each from its provider
 * in that order and passes them to SearchModule's provideSearchPager, whose result must not be
 * null. ActiveFilterRepository and DataRepository are the types supplied by the sibling
 * SearchModule factories, so building a pager depends on those bindings too.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.search;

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
    // Four provider lookups happen on every call, left to right, before the module runs. A failure
    // in any of them aborts construction of the pager.
    return provideSearchPager(module, logEntriesRepoProvider.get(), ioCoroutineScopeProvider.get(), activeFilterRepositoryProvider.get(), dataRepositoryProvider.get());
  }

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
    // Because this helper is static, a caller with concrete dependencies can build the pager
    // directly. The arguments are forwarded in the same order as the module method's parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPager(logEntriesRepo, ioCoroutineScope, activeFilterRepository, dataRepository));
  }
}
