/*
 * Supplies the search feature's ActiveFilterRepository through SearchModule. Both get() and the
 * static helper end in the module's own provider method, and nothing is cached, so each call asks
 * the module again.
 */
package com.meldalio.logbook.product.di.dagger.modules.search;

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
    // A null from the module becomes a NullPointerException here, not at some later use of the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveFilterRepository());
  }
}
