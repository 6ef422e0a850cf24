/*
 * Turns an Android Context into a DateRangeFormatter through TimeModule. The factory keeps a
 * Context provider, resolves it on each get(), and passes the Context to the static method, which
 * calls the module and refuses a null formatter.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time;

import android.content.Context;

import com.meldalio.time.format.api.DateRangeFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeModule_ProvidesDateRangeFormatterFactory implements Factory<DateRangeFormatter> {
  private final TimeModule module;

  /**
   * Stored as a Provider so the Context is looked up at each get() rather than once when create()
   * runs.
   */
  private final Provider<Context> contextProvider;

  private TimeModule_ProvidesDateRangeFormatterFactory(TimeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateRangeFormatter get() {
    return providesDateRangeFormatter(module, contextProvider.get());
  }

  public static TimeModule_ProvidesDateRangeFormatterFactory create(TimeModule module,
      Provider<Context> contextProvider) {
    return new TimeModule_ProvidesDateRangeFormatterFactory(module, contextProvider);
  }

  public static DateRangeFormatter providesDateRangeFormatter(TimeModule instance, Context context) {
    DateRangeFormatter formatter = instance.providesDateRangeFormatter(context);
    Preconditions.checkNotNull(formatter);
    return formatter;
  }
}
