package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.time.format.api.DateFormatProvider;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the DateFormatProvider that FormatterModule_LocalTimeFormatterFactory consumes. Each
 * get() fetches the Context and calls the module again.
 */
public final class FormatterModule_DateFormatProviderFactory implements d_2 {
  private final FormatterModule module;

  private final g_2 contextProvider;

  private FormatterModule_DateFormatProviderFactory(FormatterModule module,
      g_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateFormatProvider get() {
    // A provider that yields something other than a Context fails here with a ClassCastException.
    return dateFormatProvider(module, (Context) contextProvider.get());
  }

  public static FormatterModule_DateFormatProviderFactory create(FormatterModule module,
      g_2 contextProvider) {
    return new FormatterModule_DateFormatProviderFactory(module, contextProvider);
  }

  public static DateFormatProvider dateFormatProvider(FormatterModule instance, Context context) {
    DateFormatProvider provider = instance.dateFormatProvider(context);
    b_2.j(provider);
    return provider;
  }
}
