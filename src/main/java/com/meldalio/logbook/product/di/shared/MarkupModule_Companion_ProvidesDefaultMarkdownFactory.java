/*
 * Builds a DefaultMarkdown from a Context, a MarkdownParser and a MarkdownFormatter. get() takes
 * one value from each stored Provider, casts it, and passes all three to the MarkupModule
 * companion, rejecting a null result. Nothing is cached here, so each get() call asks every
 * provider and the companion again.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.markup.markdown.DefaultMarkdown;
import com.meldalio.markup.markdown.formatter.MarkdownFormatter;
import com.meldalio.markup.markdown.parser.MarkdownParser;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MarkupModule_Companion_ProvidesDefaultMarkdownFactory implements Factory {
  /**
   * Supplies the Context, read on every get() call rather than once at construction.
   */
  private final Provider contextProvider;

  private final Provider parserProvider;

  private final Provider formatterProvider;

  private MarkupModule_Companion_ProvidesDefaultMarkdownFactory(Provider contextProvider,
      Provider parserProvider, Provider formatterProvider) {
    this.contextProvider = contextProvider;
    this.parserProvider = parserProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * All three arguments share the type Provider, so swapping two still compiles. The mismatch
   * only shows up as a ClassCastException in get().
   */
  public static MarkupModule_Companion_ProvidesDefaultMarkdownFactory create(
      Provider contextProvider, Provider parserProvider,
      Provider formatterProvider) {
    return new MarkupModule_Companion_ProvidesDefaultMarkdownFactory(contextProvider, parserProvider, formatterProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold the three
   * values; it throws NullPointerException if the companion returns null.
   */
  public static DefaultMarkdown providesDefaultMarkdown(Context context, MarkdownParser parser,
      MarkdownFormatter formatter) {
    DefaultMarkdown markdown = MarkupModule.Companion.providesDefaultMarkdown(context, parser, formatter);
    Preconditions.checkNotNull(markdown);
    return markdown;
  }

  @Override
  public DefaultMarkdown get() {
    // Providers are queried left to right: context, then parser, then formatter.
    return providesDefaultMarkdown((Context) contextProvider.get(), (MarkdownParser) parserProvider.get(),
        (MarkdownFormatter) formatterProvider.get());
  }
}
