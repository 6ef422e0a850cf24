/*
 * Supplies a FilterResolver by fetching an ActiveFilterRepository, a FilterFormatter and a
 * DefaultCoroutineScope from providers when get() runs, then passing them to SearchModule. The
 * first two types are the ones SearchModule_ProvideActiveFilterRepositoryFactory and
 * SearchModule_ProvideFilterFormatterFactory supply, so a resolver request depends on those
 * bindings being available.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.search;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.logbook.feature.search.domain.ActiveFilterRepository;
import com.meldalio.logbook.feature.search.domain.FilterResolver;
import com.meldalio.logbook.feature.search.presentation.FilterFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideFilterResolverFactory implements Factory<FilterResolver> {
  private final SearchModule module;

  private final Provider<ActiveFilterRepository> activeFilterRepositoryProvider;

  private final Provider<FilterFormatter> filterFormatterProvider;

  /**
   * This provider is unwrapped on each get(), so the scope handed to the resolver is whatever that
   * provider returns at that moment.
   */
  private final Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider;

  public SearchModule_ProvideFilterResolverFactory(SearchModule module,
      Provider<ActiveFilterRepository> activeFilterRepositoryProvider,
      Provider<FilterFormatter> filterFormatterProvider,
      Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider) {
    this.module = module;
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
    this.filterFormatterProvider = filterFormatterProvider;
    this.defaultCoroutineScopeProvider = defaultCoroutineScopeProvider;
  }

  @Override
  public FilterResolver get() {
    // Dependencies are fetched left to right before the module method runs. If any provider
    // throws, the resolver is never built.
    return provideFilterResolver(module, activeFilterRepositoryProvider.get(), filterFormatterProvider.get(), defaultCoroutineScopeProvider.get());
  }

  public static SearchModule_ProvideFilterResolverFactory create(SearchModule module,
      Provider<ActiveFilterRepository> activeFilterRepositoryProvider,
      Provider<FilterFormatter> filterFormatterProvider,
      Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider) {
    return new SearchModule_ProvideFilterResolverFactory(module, activeFilterRepositoryProvider, filterFormatterProvider, defaultCoroutineScopeProvider);
  }

  public static FilterResolver provideFilterResolver(SearchModule instance,
      ActiveFilterRepository activeFilterRepository, FilterFormatter filterFormatter,
      DefaultCoroutineScope defaultCoroutineScope) {
    // The static form lets a caller that already holds all three dependencies build the resolver
    // without a factory instance, while keeping the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterResolver(activeFilterRepository, filterFormatter, defaultCoroutineScope));
  }
}
