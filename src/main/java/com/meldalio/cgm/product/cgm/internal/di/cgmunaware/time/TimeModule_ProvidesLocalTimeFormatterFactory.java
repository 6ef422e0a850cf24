/*
 * Produces a LocalTimeFormatter from a ResourceProvider and a DateFormatProvider, which it pulls
 * from their providers on each get() and hands to TimeModule.providesLocalTimeFormatter. Its
 * DateFormatProvider input is the type that TimeModule_ProvidesDateFormatProviderFactory yields,
 * so this formatter sits one step downstream of that factory when the component links the two.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.DateFormatProvider;
import com.meldalio.time.format.api.LocalTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_ProvidesLocalTimeFormatterFactory implements Factory<LocalTimeFormatter> {
  private final TimeModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateFormatProvider> dateFormatProvider;

  public TimeModule_ProvidesLocalTimeFormatterFactory(TimeModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatProvider> dateFormatProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public LocalTimeFormatter get() {
    // Java evaluates arguments left to right, so the ResourceProvider is resolved before the
    // DateFormatProvider. If the first lookup throws, the second is never requested.
    return providesLocalTimeFormatter(module, resourceProvider.get(), dateFormatProvider.get());
  }

  public static TimeModule_ProvidesLocalTimeFormatterFactory create(TimeModule module,
      Provider<ResourceProvider> resourceProvider, Provider<DateFormatProvider> dateFormatProvider) {
    return new TimeModule_ProvidesLocalTimeFormatterFactory(module, resourceProvider, dateFormatProvider);
  }

  public static LocalTimeFormatter providesLocalTimeFormatter(TimeModule instance,
      ResourceProvider resourceProvider, DateFormatProvider dateFormatProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalTimeFormatter(resourceProvider, dateFormatProvider));
  }
}
