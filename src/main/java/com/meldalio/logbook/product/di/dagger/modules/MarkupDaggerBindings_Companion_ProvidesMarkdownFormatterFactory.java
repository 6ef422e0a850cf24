/*
 * Builds a MarkdownFormatter from an Android Context by passing the context from the injected
 * provider to the MarkupDaggerBindings companion. The constructor only stores the provider; each
 * get() resolves the context again and goes through the static providesMarkdownFormatter, which
 * throws if the companion returns null.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.markup.markdown.formatter.MarkdownFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkupDaggerBindings_Companion_ProvidesMarkdownFormatterFactory implements Factory<MarkdownFormatter> {
  private final Provider<Context> contextProvider;

  public MarkupDaggerBindings_Companion_ProvidesMarkdownFormatterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkdownFormatter get() {
    return providesMarkdownFormatter(contextProvider.get());
  }

  public static MarkupDaggerBindings_Companion_ProvidesMarkdownFormatterFactory create(
      Provider<Context> contextProvider) {
    return new MarkupDaggerBindings_Companion_ProvidesMarkdownFormatterFactory(contextProvider);
  }

  public static MarkdownFormatter providesMarkdownFormatter(Context context) {
    return Preconditions.checkNotNullFromProvides(MarkupDaggerBindings.Companion.providesMarkdownFormatter(context));
  }
}
