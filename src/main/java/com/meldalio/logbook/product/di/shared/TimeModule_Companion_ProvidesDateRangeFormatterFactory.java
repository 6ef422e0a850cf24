package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.time.format.api.DateRangeFormatter;

import checks.NullCheck;

import provision.ProvisionFactory;
import provision.Provider2;

/**
 * Provides DateRangeFormatter from a Context read through contextProvider at every get().
 */
public final class TimeModule_Companion_ProvidesDateRangeFormatterFactory implements ProvisionFactory {
  private final Provider2 contextProvider;

  private TimeModule_Companion_ProvidesDateRangeFormatterFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TimeModule_Companion_ProvidesDateRangeFormatterFactory create(
      Provider2 contextProvider) {
    return new TimeModule_Companion_ProvidesDateRangeFormatterFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this static method and skip the provider.
   */
  public static DateRangeFormatter providesDateRangeFormatter(Context context) {
    DateRangeFormatter formatter = TimeModule.Companion.providesDateRangeFormatter(context);
    NullCheck.checkNotNull(formatter);
    return formatter;
  }

  @Override
  public DateRangeFormatter get() {
    return providesDateRangeFormatter((Context) contextProvider.get());
  }
}
