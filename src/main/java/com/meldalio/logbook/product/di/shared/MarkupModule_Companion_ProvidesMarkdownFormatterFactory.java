/*
 * Produces a MarkdownFormatter from a Context: get() reads the context provider, casts the value
 * to Context, and hands it to the MarkupModule companion, whose result must not be null.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.markup.markdown.formatter.MarkdownFormatter;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MarkupModule_Companion_ProvidesMarkdownFormatterFactory implements Factory {
  private final Provider contextProvider;

  private MarkupModule_Companion_ProvidesMarkdownFormatterFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MarkupModule_Companion_ProvidesMarkdownFormatterFactory create(
      Provider contextProvider) {
    return new MarkupModule_Companion_ProvidesMarkdownFormatterFactory(contextProvider);
  }

  /**
   * Throws NullPointerException instead of returning null when the companion yields no formatter.
   */
  public static MarkdownFormatter providesMarkdownFormatter(Context context) {
    MarkdownFormatter formatter = MarkupModule.Companion.providesMarkdownFormatter(context);
    Preconditions.checkNotNull(formatter);
    return formatter;
  }

  @Override
  public MarkdownFormatter get() {
    return providesMarkdownFormatter((Context) contextProvider.get());
  }
}
