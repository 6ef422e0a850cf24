/*
 * Supplies a SimpleMarkdown to Dagger by taking a Context, MarkdownParser and MarkdownFormatter
 * from their providers and passing them to MarkupModule.Companion. The instance method get
 * resolves the three providers on each call. The static providesSimpleMarkdown does the module
 * call plus a null check, so code that already holds the three objects can use it without a
 * factory.
 */
package com.meldalio.logbook.product.di.shared;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import com.meldalio.markup.markdown.SimpleMarkdown;
import com.meldalio.markup.markdown.formatter.MarkdownFormatter;
import com.meldalio.markup.markdown.parser.MarkdownParser;

import dagger.internal.Preconditions;

public final class MarkupModule_Companion_ProvidesSimpleMarkdownFactory implements Factory<SimpleMarkdown> {
  private final Provider<Context> contextProvider;

  private final Provider<MarkdownParser> parserProvider;

  private final Provider<MarkdownFormatter> formatterProvider;

  public MarkupModule_Companion_ProvidesSimpleMarkdownFactory(Provider<Context> contextProvider,
      Provider<MarkdownParser> parserProvider, Provider<MarkdownFormatter> formatterProvider) {
    this.contextProvider = contextProvider;
    this.parserProvider = parserProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SimpleMarkdown get() {
    // The providers are asked in argument order (context, then parser, then formatter) every time
    // get runs, and nothing is cached in this class.
    return providesSimpleMarkdown(contextProvider.get(), parserProvider.get(), formatterProvider.get());
  }

  public static MarkupModule_Companion_ProvidesSimpleMarkdownFactory create(
      Provider<Context> contextProvider, Provider<MarkdownParser> parserProvider,
      Provider<MarkdownFormatter> formatterProvider) {
    // Each create call builds a new factory around the given providers.
    return new MarkupModule_Companion_ProvidesSimpleMarkdownFactory(contextProvider, parserProvider, formatterProvider);
  }

  public static SimpleMarkdown providesSimpleMarkdown(Context context, MarkdownParser parser,
      MarkdownFormatter formatter) {
    // Whatever the module returns goes through Preconditions.checkNotNullFromProvides before it reaches callers.
    SimpleMarkdown markdown = MarkupModule.Companion.providesSimpleMarkdown(context, parser, formatter);
    Preconditions.checkNotNullFromProvides(markdown);
    return markdown;
  }
}
