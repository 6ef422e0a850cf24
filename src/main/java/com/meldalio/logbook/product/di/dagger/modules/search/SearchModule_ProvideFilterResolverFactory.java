/*
 * Wires a search FilterResolver from three dependencies: the ActiveFilterRepository, the
 * FilterFormatter and a DefaultCoroutineScope. The factory keeps SearchModule and one provider per
 * dependency. get() resolves them and forwards them to the static provideFilterResolver, which
 * invokes the module and checks the result for null. The repository and formatter types are also
 * built by other factories in this package. Those factories implement Dagger's Factory, a
 * Provider, so they can be handed in here.
 */
package com.meldalio.logbook.product.di.dagger.modules.search;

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
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // formatter and then the scope. A provider with side effects sees that order on every call.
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
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // resolver.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterResolver(activeFilterRepository, filterFormatter, defaultCoroutineScope));
  }
}
