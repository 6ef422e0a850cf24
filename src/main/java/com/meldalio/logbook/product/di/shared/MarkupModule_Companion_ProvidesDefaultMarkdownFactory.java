package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.markup.markdown.DefaultMarkdown;
import com.meldalio.markup.markdown.formatter.MarkdownFormatter;
import com.meldalio.markup.markdown.parser.MarkdownParser;

import checks.NullCheck;

import provision.ProvisionFactory;
import provision.Provider2;

/**
 * Builds DefaultMarkdown from a context, a parser and a formatter, each fetched from its provider
 * on every get().
 */
public final class MarkupModule_Companion_ProvidesDefaultMarkdownFactory implements ProvisionFactory {
  private final Provider2 contextProvider;

  private final Provider2 parserProvider;

  private final Provider2 formatterProvider;

  private MarkupModule_Companion_ProvidesDefaultMarkdownFactory(Provider2 contextProvider,
      Provider2 parserProvider, Provider2 formatterProvider) {
    this.contextProvider = contextProvider;
    this.parserProvider = parserProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * All three arguments share the type Provider2, so swapping two still compiles. The mismatch
   * only shows up as a ClassCastException in get().
   */
  public static MarkupModule_Companion_ProvidesDefaultMarkdownFactory create(
      Provider2 contextProvider, Provider2 parserProvider,
      Provider2 formatterProvider) {
    return new MarkupModule_Companion_ProvidesDefaultMarkdownFactory(contextProvider, parserProvider, formatterProvider);
  }

  public static DefaultMarkdown providesDefaultMarkdown(Context context, MarkdownParser parser,
      MarkdownFormatter formatter) {
    DefaultMarkdown markdown = MarkupModule.Companion.providesDefaultMarkdown(context, parser, formatter);
    NullCheck.checkNotNull(markdown);
    return markdown;
  }

  @Override
  public DefaultMarkdown get() {
    // Providers are read in argument order: context, then parser, then formatter.
    return providesDefaultMarkdown((Context) contextProvider.get(), (MarkdownParser) parserProvider.get(),
        (MarkdownFormatter) formatterProvider.get());
  }
}
