/*
 * Builds GeneratePatternSubtitleUseCase, which has no constructor arguments, through a single
 * shared factory instance.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import dagger.internal.Factory;

public final class GeneratePatternSubtitleUseCase_Factory implements Factory<GeneratePatternSubtitleUseCase> {
  /**
   * Even though the factory is shared, every get() builds a new use case instance.
   */
  @Override
  public GeneratePatternSubtitleUseCase get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, since it has no providers to hold.
   */
  public static GeneratePatternSubtitleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneratePatternSubtitleUseCase newInstance() {
    return new GeneratePatternSubtitleUseCase();
  }

  /**
   * The JVM initializes INSTANCE on first access to this holder class, so the factory is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final GeneratePatternSubtitleUseCase_Factory INSTANCE = new GeneratePatternSubtitleUseCase_Factory();

    private InstanceHolder() {}
  }
}
