/*
 * Supplies a RelativeTimeFormatter by taking a FormatterConfigurationFactory and a
 * ResourceProvider from their providers and passing both to
 * TimeModule.Companion.providesRelativeTimeFormatter. The static create method builds a factory
 * from the two providers, and the static providesRelativeTimeFormatter can be called directly with
 * ready values.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.FormatterConfigurationFactory;
import com.meldalio.time.format.api.RelativeTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_Companion_ProvidesRelativeTimeFormatterFactory implements Factory<RelativeTimeFormatter> {
  private final Provider<FormatterConfigurationFactory> durationFormatterConfigurationFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TimeModule_Companion_ProvidesRelativeTimeFormatterFactory(
      Provider<FormatterConfigurationFactory> durationFormatterConfigurationFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.durationFormatterConfigurationFactoryProvider = durationFormatterConfigurationFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RelativeTimeFormatter get() {
    // Each call resolves both providers again and builds a new formatter, because nothing here
    // caches the result.
    return providesRelativeTimeFormatter(durationFormatterConfigurationFactoryProvider.get(), resourceProvider.get());
  }

  public static TimeModule_Companion_ProvidesRelativeTimeFormatterFactory create(
      Provider<FormatterConfigurationFactory> durationFormatterConfigurationFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TimeModule_Companion_ProvidesRelativeTimeFormatterFactory(durationFormatterConfigurationFactoryProvider, resourceProvider);
  }

  public static RelativeTimeFormatter providesRelativeTimeFormatter(
      FormatterConfigurationFactory durationFormatterConfigurationFactory,
      ResourceProvider resourceProvider) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null formatter.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.providesRelativeTimeFormatter(durationFormatterConfigurationFactory, resourceProvider));
  }
}
