/*
 * Supplies an ActiveFilterRepository by calling SearchModule's provider method, which takes no
 * arguments, so this factory has no dependencies of its own to resolve.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.search;

import com.meldalio.logbook.feature.search.domain.ActiveFilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideActiveFilterRepositoryFactory implements Factory<ActiveFilterRepository> {
  private final SearchModule module;

  public SearchModule_ProvideActiveFilterRepositoryFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public ActiveFilterRepository get() {
    return provideActiveFilterRepository(module);
  }

  public static SearchModule_ProvideActiveFilterRepositoryFactory create(SearchModule module) {
    return new SearchModule_ProvideActiveFilterRepositoryFactory(module);
  }

  public static ActiveFilterRepository provideActiveFilterRepository(SearchModule instance) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of handing null to the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveFilterRepository());
  }
}
