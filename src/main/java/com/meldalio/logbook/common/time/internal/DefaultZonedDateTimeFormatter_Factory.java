/*
 * Supplies DefaultZonedDateTimeFormatter instances through Dagger's Factory interface. The
 * constructor captures four providers, and every get() call resolves each of them. It passes the
 * results, in constructor order, to the static newInstance, which wiring code can also call
 * directly with ready objects. create() is only a static shortcut for the constructor.
 */
package com.meldalio.logbook.common.time.internal;

import com.meldalio.logbook.common.time.DateTimeFormatProvider;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultZonedDateTimeFormatter_Factory implements Factory<DefaultZonedDateTimeFormatter> {
  private final Provider<DateTimeFormatProvider> dateTimeFormatProvider;

  /**
   * resourceProvider yields the ResourceProvider itself, while resourcesProvider below yields
   * DateTimeFormatterResources, so the near-identical names are easy to mix up.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateTimeFormatterResources> resourcesProvider;

  private final Provider<LocalDateFormatter> localDateFormatterProvider;

  public DefaultZonedDateTimeFormatter_Factory(
      Provider<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateTimeFormatterResources> resourcesProvider,
      Provider<LocalDateFormatter> localDateFormatterProvider) {
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.resourceProvider = resourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
  }

  @Override
  public DefaultZonedDateTimeFormatter get() {
    // Arguments follow the order newInstance declares. The two resource providers have distinct
    // types, so swapping them would not compile, and each get() call still triggers all four
    // provider lookups.
    return newInstance(dateTimeFormatProvider.get(), resourceProvider.get(), resourcesProvider.get(), localDateFormatterProvider.get());
  }

  public static DefaultZonedDateTimeFormatter_Factory create(
      Provider<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateTimeFormatterResources> resourcesProvider,
      Provider<LocalDateFormatter> localDateFormatterProvider) {
    return new DefaultZonedDateTimeFormatter_Factory(dateTimeFormatProvider, resourceProvider, resourcesProvider, localDateFormatterProvider);
  }

  public static DefaultZonedDateTimeFormatter newInstance(
      DateTimeFormatProvider dateTimeFormatProvider, ResourceProvider resourceProvider,
      DateTimeFormatterResources resources, LocalDateFormatter localDateFormatter) {
    return new DefaultZonedDateTimeFormatter(dateTimeFormatProvider, resourceProvider, resources, localDateFormatter);
  }
}
