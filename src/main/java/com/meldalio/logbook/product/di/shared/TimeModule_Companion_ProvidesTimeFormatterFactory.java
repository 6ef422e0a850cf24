/*
 * Builds a TimeFormatter from a FormatterConfigurationFactory and a ResourceProvider. get() pulls
 * the configuration factory first and the resource provider second, casts both, and passes them to
 * the TimeModule companion, rejecting a null result. The first input has the type returned by the
 * duration configuration factory in this package, so that provider fits here.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.FormatterConfigurationFactory;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_Companion_ProvidesTimeFormatterFactory implements Factory {
  private final Provider durationFormatterConfigurationFactoryProvider;

  /**
   * Although it is named like the type, this field is a Provider, and get() casts its value to
   * ResourceProvider.
   */
  private final Provider resourceProvider;

  private TimeModule_Companion_ProvidesTimeFormatterFactory(
      Provider durationFormatterConfigurationFactoryProvider,
      Provider resourceProvider) {
    this.durationFormatterConfigurationFactoryProvider = durationFormatterConfigurationFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The configuration factory comes first and the resource provider second. The untyped Provider
   * parameters let a swap compile and fail later at the cast.
   */
  public static TimeModule_Companion_ProvidesTimeFormatterFactory create(
      Provider durationFormatterConfigurationFactoryProvider,
      Provider resourceProvider) {
    return new TimeModule_Companion_ProvidesTimeFormatterFactory(durationFormatterConfigurationFactoryProvider, resourceProvider);
  }

  /**
   * Static path that takes both inputs directly; it throws NullPointerException if the companion
   * returns no formatter.
   */
  public static TimeFormatter providesTimeFormatter(
      FormatterConfigurationFactory durationFormatterConfigurationFactory,
      ResourceProvider resourceProvider) {
    TimeFormatter formatter = TimeModule.Companion.providesTimeFormatter(durationFormatterConfigurationFactory, resourceProvider);
    Preconditions.checkNotNull(formatter);
    return formatter;
  }

  @Override
  public TimeFormatter get() {
    return providesTimeFormatter((FormatterConfigurationFactory) durationFormatterConfigurationFactoryProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }
}
