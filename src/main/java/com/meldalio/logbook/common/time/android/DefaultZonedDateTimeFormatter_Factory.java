/*
 * Builds DefaultZonedDateTimeFormatter objects from three dependencies in the Dagger Factory form.
 * create stores one Provider each for the DateTimeFormatProvider, the ResourceProvider and the
 * LocalDateFormatter. Each get fetches all three and passes them to newInstance, which calls the
 * constructor, so every get yields a new formatter.
 */
package com.meldalio.logbook.common.time.android;

import com.meldalio.logbook.common.time.DateTimeFormatProvider;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultZonedDateTimeFormatter_Factory implements Factory {
  private final Provider dateTimeFormatProvider;

  private final Provider resourceProvider;

  private final Provider localDateFormatterProvider;

  private DefaultZonedDateTimeFormatter_Factory(
      Provider dateTimeFormatProvider,
      Provider resourceProvider,
      Provider localDateFormatterProvider) {
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.resourceProvider = resourceProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
  }

  @Override
  public DefaultZonedDateTimeFormatter get() {
    // The three providers are queried once per get, in the order of the constructor parameters,
    // and each raw result is cast to its expected type.
    return newInstance((DateTimeFormatProvider) dateTimeFormatProvider.get(),
        (ResourceProvider) resourceProvider.get(),
        (LocalDateFormatter) localDateFormatterProvider.get());
  }

  public static DefaultZonedDateTimeFormatter_Factory create(
      Provider dateTimeFormatProvider,
      Provider resourceProvider,
      Provider localDateFormatterProvider) {
    // The arguments are taken by position: date-time format provider, then resources, then local
    // date formatter. Since all are raw Provider, a wrong order still compiles and only shows as a
    // ClassCastException when get runs.
    return new DefaultZonedDateTimeFormatter_Factory(dateTimeFormatProvider, resourceProvider, localDateFormatterProvider);
  }

  public static DefaultZonedDateTimeFormatter newInstance(
      DateTimeFormatProvider dateTimeFormatProvider,
      ResourceProvider resourceProvider,
      LocalDateFormatter localDateFormatter) {
    return new DefaultZonedDateTimeFormatter(dateTimeFormatProvider, resourceProvider, localDateFormatter);
  }
}
