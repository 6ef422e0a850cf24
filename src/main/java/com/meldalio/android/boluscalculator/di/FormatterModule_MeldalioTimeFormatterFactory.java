/*
 * Builds the time.format.api TimeFormatter from a FormatterConfigurationFactory and a Context
 * through FormatterModule.meldalioTimeFormatter. The result is checked for null. Each get()
 * resolves both providers and calls the module again, so no formatter is reused by this factory.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.time.format.api.FormatterConfigurationFactory;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies com.meldalio.time.format.api.TimeFormatter, not the bolus calculator TimeFormatter used
 * by the settings and insulin correction formatters. The configuration factory provider is
 * resolved before the Context.
 */
public final class FormatterModule_MeldalioTimeFormatterFactory implements Factory {
  private final FormatterModule module;

  /**
   * Yields the type that FormatterModule_DurationFormatterConfigurationFactoryFactory supplies. It
   * is a raw Provider, so its type is checked only by the cast in get().
   */
  private final Provider durationFormatterConfigurationFactoryProvider;

  private final Provider contextProvider;

  private FormatterModule_MeldalioTimeFormatterFactory(FormatterModule module,
      Provider durationFormatterConfigurationFactoryProvider,
      Provider contextProvider) {
    this.module = module;
    this.durationFormatterConfigurationFactoryProvider = durationFormatterConfigurationFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeFormatter get() {
    // A provider yielding the wrong type throws a ClassCastException here, before the module is
    // called.
    return meldalioTimeFormatter(module, (FormatterConfigurationFactory) durationFormatterConfigurationFactoryProvider.get(), (Context) contextProvider.get());
  }

  public static FormatterModule_MeldalioTimeFormatterFactory create(FormatterModule module,
      Provider durationFormatterConfigurationFactoryProvider,
      Provider contextProvider) {
    return new FormatterModule_MeldalioTimeFormatterFactory(module, durationFormatterConfigurationFactoryProvider, contextProvider);
  }

  public static TimeFormatter meldalioTimeFormatter(FormatterModule instance,
      FormatterConfigurationFactory durationFormatterConfigurationFactory, Context context) {
    TimeFormatter formatter = instance.meldalioTimeFormatter(durationFormatterConfigurationFactory, context);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
