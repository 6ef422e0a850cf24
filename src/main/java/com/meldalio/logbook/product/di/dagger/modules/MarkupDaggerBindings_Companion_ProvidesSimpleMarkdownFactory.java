/*
 * Assembles SimpleMarkdown from three inputs: a Context, a MarkdownParser and a MarkdownFormatter.
 * Each is reached through its own provider, so the parser and formatter bindings defined alongside
 * can be plugged in. The constructor only stores the providers; all resolution happens in get(),
 * which passes the results through the static providesSimpleMarkdown to the companion.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.markup.markdown.SimpleMarkdown;
import com.meldalio.markup.markdown.formatter.MarkdownFormatter;
import com.meldalio.markup.markdown.parser.MarkdownParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkupDaggerBindings_Companion_ProvidesSimpleMarkdownFactory implements Factory<SimpleMarkdown> {
  private final Provider<Context> contextProvider;

  private final Provider<MarkdownParser> parserProvider;

  private final Provider<MarkdownFormatter> formatterProvider;

  public MarkupDaggerBindings_Companion_ProvidesSimpleMarkdownFactory(
      Provider<Context> contextProvider, Provider<MarkdownParser> parserProvider,
      Provider<MarkdownFormatter> formatterProvider) {
    this.contextProvider = contextProvider;
    this.parserProvider = parserProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SimpleMarkdown get() {
    // Java evaluates arguments left to right, so the context provider is queried first, then the
    // parser, then the formatter. An exception from an earlier provider stops the later ones from
    // running.
    return providesSimpleMarkdown(contextProvider.get(), parserProvider.get(), formatterProvider.get());
  }

  public static MarkupDaggerBindings_Companion_ProvidesSimpleMarkdownFactory create(
      Provider<Context> contextProvider, Provider<MarkdownParser> parserProvider,
      Provider<MarkdownFormatter> formatterProvider) {
    return new MarkupDaggerBindings_Companion_ProvidesSimpleMarkdownFactory(contextProvider, parserProvider, formatterProvider);
  }

  public static SimpleMarkdown providesSimpleMarkdown(Context context, MarkdownParser parser,
      MarkdownFormatter formatter) {
    return Preconditions.checkNotNullFromProvides(MarkupDaggerBindings.Companion.providesSimpleMarkdown(context, parser, formatter));
  }
}
