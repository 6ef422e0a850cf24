/*
 * Produces a DateRangeFormatter from a Context. get() casts the context provider's value and calls
 * the TimeModule companion, and a null result is rejected.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.time.format.api.DateRangeFormatter;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_Companion_ProvidesDateRangeFormatterFactory implements Factory {
  /**
   * Read fresh on every get() call, and its value must be a Context for the cast to succeed.
   */
  private final Provider contextProvider;

  private TimeModule_Companion_ProvidesDateRangeFormatterFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TimeModule_Companion_ProvidesDateRangeFormatterFactory create(
      Provider contextProvider) {
    return new TimeModule_Companion_ProvidesDateRangeFormatterFactory(contextProvider);
  }

  public static DateRangeFormatter providesDateRangeFormatter(Context context) {
    DateRangeFormatter formatter = TimeModule.Companion.providesDateRangeFormatter(context);
    // Turns a null formatter into a NullPointerException here rather than later at the call site.
    Preconditions.checkNotNull(formatter);
    return formatter;
  }

  @Override
  public DateRangeFormatter get() {
    return providesDateRangeFormatter((Context) contextProvider.get());
  }
}
