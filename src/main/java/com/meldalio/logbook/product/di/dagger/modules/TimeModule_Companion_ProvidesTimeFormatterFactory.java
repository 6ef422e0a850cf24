/*
 * Supplies a TimeFormatter by resolving a FormatterConfigurationFactory and a ResourceProvider at
 * each get and passing them to TimeModule.Companion.providesTimeFormatter.
 * FormatterConfigurationFactory is the type produced by
 * TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory, whose create returns
 * a single shared instance. Nothing is cached here.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.FormatterConfigurationFactory;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_Companion_ProvidesTimeFormatterFactory implements Factory<TimeFormatter> {
  /**
   * Holds a Provider of the configuration factory. It is resolved at each get, just like the
   * resource provider.
   */
  private final Provider<FormatterConfigurationFactory> durationFormatterConfigurationFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TimeModule_Companion_ProvidesTimeFormatterFactory(
      Provider<FormatterConfigurationFactory> durationFormatterConfigurationFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.durationFormatterConfigurationFactoryProvider = durationFormatterConfigurationFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TimeFormatter get() {
    // The configuration factory is fetched first, then the resource provider. Their order in this
    // call must match the parameter order of providesTimeFormatter.
    return providesTimeFormatter(durationFormatterConfigurationFactoryProvider.get(), resourceProvider.get());
  }

  public static TimeModule_Companion_ProvidesTimeFormatterFactory create(
      Provider<FormatterConfigurationFactory> durationFormatterConfigurationFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TimeModule_Companion_ProvidesTimeFormatterFactory(durationFormatterConfigurationFactoryProvider, resourceProvider);
  }

  public static TimeFormatter providesTimeFormatter(
      FormatterConfigurationFactory durationFormatterConfigurationFactory,
      ResourceProvider resourceProvider) {
    // A null from the companion method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.providesTimeFormatter(durationFormatterConfigurationFactory, resourceProvider));
  }
}
