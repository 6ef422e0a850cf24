/*
 * Dagger factory that builds a DateFormatProvider from an Android Context through
 * FormatterModule.dateFormatProvider. The same type is what
 * FormatterModule_LocalTimeFormatterFactory takes as input.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.time.format.api.DateFormatProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_DateFormatProviderFactory implements Factory {
  private final FormatterModule module;

  private final Provider contextProvider;

  private FormatterModule_DateFormatProviderFactory(FormatterModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateFormatProvider get() {
    // The Context is fetched on every call and the module method runs again, so nothing is cached
    // here.
    return dateFormatProvider(module, (Context) contextProvider.get());
  }

  public static FormatterModule_DateFormatProviderFactory create(FormatterModule module,
      Provider contextProvider) {
    return new FormatterModule_DateFormatProviderFactory(module, contextProvider);
  }

  public static DateFormatProvider dateFormatProvider(FormatterModule instance, Context context) {
    DateFormatProvider provider = instance.dateFormatProvider(context);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
