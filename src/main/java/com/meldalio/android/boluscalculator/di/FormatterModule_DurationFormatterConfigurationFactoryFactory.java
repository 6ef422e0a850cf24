/*
 * Exposes FormatterModule's no-argument durationFormatterConfigurationFactory method to Dagger.
 * Each get() calls that method again and rejects a null result, so nothing is cached between
 * calls.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.time.format.api.FormatterConfigurationFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Has no providers: get() only asks the module for its FormatterConfigurationFactory, which
 * FormatterModule_MeldalioTimeFormatterFactory then takes as input.
 */
public final class FormatterModule_DurationFormatterConfigurationFactoryFactory implements Factory {
  /**
   * The only state this factory holds; a null module fails only when get() runs.
   */
  private final FormatterModule module;

  private FormatterModule_DurationFormatterConfigurationFactoryFactory(FormatterModule module) {
    this.module = module;
  }

  @Override
  public FormatterConfigurationFactory get() {
    // Delegates straight to the static method, so direct callers and Dagger share the same null
    // check.
    return durationFormatterConfigurationFactory(module);
  }

  public static FormatterModule_DurationFormatterConfigurationFactoryFactory create(
      FormatterModule module) {
    return new FormatterModule_DurationFormatterConfigurationFactoryFactory(module);
  }

  public static FormatterConfigurationFactory durationFormatterConfigurationFactory(
      FormatterModule instance) {
    FormatterConfigurationFactory factory = instance.durationFormatterConfigurationFactory();
    // Throws a NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
