/*
 * Dagger factory that builds a LocalTimeFormatter from a Context and a DateFormatProvider through
 * FormatterModule.localTimeFormatter. The DateFormatProvider is the type
 * FormatterModule_DateFormatProviderFactory produces.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.time.format.api.DateFormatProvider;
import com.meldalio.time.format.api.LocalTimeFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_LocalTimeFormatterFactory implements Factory {
  private final FormatterModule module;

  private final Provider contextProvider;

  /**
   * Despite its name, this field is a Provider of a DateFormatProvider, not the DateFormatProvider
   * itself; it is cast in get().
   */
  private final Provider dateFormatProvider;

  private FormatterModule_LocalTimeFormatterFactory(FormatterModule module,
      Provider contextProvider, Provider dateFormatProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public LocalTimeFormatter get() {
    // The Context is resolved before the DateFormatProvider, and both are requested again on every
    // call.
    return localTimeFormatter(module, (Context) contextProvider.get(), (DateFormatProvider) dateFormatProvider.get());
  }

  public static FormatterModule_LocalTimeFormatterFactory create(FormatterModule module,
      Provider contextProvider, Provider dateFormatProvider) {
    return new FormatterModule_LocalTimeFormatterFactory(module, contextProvider, dateFormatProvider);
  }

  public static LocalTimeFormatter localTimeFormatter(FormatterModule instance, Context context,
      DateFormatProvider dateFormatProvider) {
    LocalTimeFormatter formatter = instance.localTimeFormatter(context, dateFormatProvider);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
