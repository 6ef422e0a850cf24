package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns;

import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PatternModule_ProvidesPatternRepositoryFactory implements Factory<PatternRepository> {
  private final PatternModule module;

  private PatternModule_ProvidesPatternRepositoryFactory(PatternModule module) {
    this.module = module;
  }

  @Override
  public PatternRepository get() {
    return providesPatternRepository(module);
  }

  public static PatternModule_ProvidesPatternRepositoryFactory create(PatternModule module) {
    return new PatternModule_ProvidesPatternRepositoryFactory(module);
  }

  /**
   * Static so that callers holding a PatternModule can get the repository without building a
   * factory. The result is passed to Preconditions.checkNotNull before it is returned.
   */
  public static PatternRepository providesPatternRepository(PatternModule instance) {
    PatternRepository repository = instance.providesPatternRepository();
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
