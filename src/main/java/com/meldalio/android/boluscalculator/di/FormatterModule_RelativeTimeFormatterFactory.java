/*
 * Builds a RelativeTimeFormatter for Dagger by resolving a FormatterConfigurationFactory and an
 * Android Context from their providers and passing both to FormatterModule.relativeTimeFormatter.
 * get() resolves both providers again on every call, so whether the configuration factory and
 * context are shared depends on how those providers are bound. create() builds this factory, and
 * the static relativeTimeFormatter method performs the same construction from values that are
 * already resolved.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.time.format.api.FormatterConfigurationFactory;
import com.meldalio.time.format.api.RelativeTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormatterModule_RelativeTimeFormatterFactory implements Factory<RelativeTimeFormatter> {
  private final FormatterModule module;

  /**
   * Passed to the module method as its first argument, ahead of the context.
   */
  private final Provider<FormatterConfigurationFactory> durationFormatterConfigurationFactoryProvider;

  private final Provider<Context> contextProvider;

  public FormatterModule_RelativeTimeFormatterFactory(FormatterModule module,
      Provider<FormatterConfigurationFactory> durationFormatterConfigurationFactoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.durationFormatterConfigurationFactoryProvider = durationFormatterConfigurationFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RelativeTimeFormatter get() {
    // Resolves the configuration factory before the context, once per call, with no caching here.
    return relativeTimeFormatter(module, durationFormatterConfigurationFactoryProvider.get(), contextProvider.get());
  }

  public static FormatterModule_RelativeTimeFormatterFactory create(FormatterModule module,
      Provider<FormatterConfigurationFactory> durationFormatterConfigurationFactoryProvider,
      Provider<Context> contextProvider) {
    return new FormatterModule_RelativeTimeFormatterFactory(module, durationFormatterConfigurationFactoryProvider, contextProvider);
  }

  public static RelativeTimeFormatter relativeTimeFormatter(FormatterModule instance,
      FormatterConfigurationFactory durationFormatterConfigurationFactory, Context context) {
    // A null result from the module method becomes an exception here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.relativeTimeFormatter(durationFormatterConfigurationFactory, context));
  }
}
