/*
 * Supplies a DateRangeFormatter by resolving a Context on every get and handing it to
 * TimeModule.Companion.providesDateRangeFormatter. The factory caches nothing and rejects a null
 * result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.time.format.api.DateRangeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_Companion_ProvidesDateRangeFormatterFactory implements Factory<DateRangeFormatter> {
  private final Provider<Context> contextProvider;

  public TimeModule_Companion_ProvidesDateRangeFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateRangeFormatter get() {
    // The Context is fetched anew on each call, so whatever the provider returns at that moment is
    // used.
    return providesDateRangeFormatter(contextProvider.get());
  }

  public static TimeModule_Companion_ProvidesDateRangeFormatterFactory create(
      Provider<Context> contextProvider) {
    return new TimeModule_Companion_ProvidesDateRangeFormatterFactory(contextProvider);
  }

  public static DateRangeFormatter providesDateRangeFormatter(Context context) {
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.providesDateRangeFormatter(context));
  }
}
