package com.meldalio.logbook.product.di.shared;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.DateFormatProvider;
import com.meldalio.time.format.api.LocalTimeFormatter;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides LocalTimeFormatter from a ResourceProvider and a DateFormatProvider.
 */
public final class TimeModule_Companion_ProvidesLocalTimeFormatterFactory implements Factory {
  /**
   * Despite its name, this field is a Provider, and get() casts its value to ResourceProvider.
   */
  private final Provider resourceProvider;

  private final Provider dateFormatProvider;

  private TimeModule_Companion_ProvidesLocalTimeFormatterFactory(
      Provider resourceProvider, Provider dateFormatProvider) {
    this.resourceProvider = resourceProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  /**
   * The first argument supplies the ResourceProvider and the second the DateFormatProvider. Both
   * are Provider, so reversing them compiles and fails only at the cast in get().
   */
  public static TimeModule_Companion_ProvidesLocalTimeFormatterFactory create(
      Provider resourceProvider,
      Provider dateFormatProvider) {
    return new TimeModule_Companion_ProvidesLocalTimeFormatterFactory(resourceProvider, dateFormatProvider);
  }

  public static LocalTimeFormatter providesLocalTimeFormatter(ResourceProvider resourceProvider,
      DateFormatProvider dateFormatProvider) {
    LocalTimeFormatter formatter = TimeModule.Companion.providesLocalTimeFormatter(resourceProvider, dateFormatProvider);
    Preconditions.checkNotNull(formatter);
    return formatter;
  }

  @Override
  public LocalTimeFormatter get() {
    return providesLocalTimeFormatter((ResourceProvider) resourceProvider.get(),
        (DateFormatProvider) dateFormatProvider.get());
  }
}
