/*
 * Supplies a LocalTimeFormatter by resolving a ResourceProvider and a DateFormatProvider on every
 * get and passing them to TimeModule.Companion.providesLocalTimeFormatter. DateFormatProvider is
 * the type produced by TimeModule_Companion_ProvidesDateFormatProviderFactory. The result is
 * null-checked and not cached.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.DateFormatProvider;
import com.meldalio.time.format.api.LocalTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_Companion_ProvidesLocalTimeFormatterFactory implements Factory<LocalTimeFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateFormatProvider> dateFormatProvider;

  public TimeModule_Companion_ProvidesLocalTimeFormatterFactory(
      Provider<ResourceProvider> resourceProvider, Provider<DateFormatProvider> dateFormatProvider) {
    this.resourceProvider = resourceProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public LocalTimeFormatter get() {
    // The resource provider is resolved before the date format provider. An exception from either
    // stops the formatter from being built.
    return providesLocalTimeFormatter(resourceProvider.get(), dateFormatProvider.get());
  }

  public static TimeModule_Companion_ProvidesLocalTimeFormatterFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatProvider> dateFormatProvider) {
    return new TimeModule_Companion_ProvidesLocalTimeFormatterFactory(resourceProvider, dateFormatProvider);
  }

  public static LocalTimeFormatter providesLocalTimeFormatter(ResourceProvider resourceProvider,
      DateFormatProvider dateFormatProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.providesLocalTimeFormatter(resourceProvider, dateFormatProvider));
  }
}
