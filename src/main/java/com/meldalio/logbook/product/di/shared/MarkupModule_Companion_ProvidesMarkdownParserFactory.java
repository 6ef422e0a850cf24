/*
 * Builds a MarkdownParser from a DefaultMarkDownItemFactory that get() takes from the stored
 * provider, passes it to the MarkupModule companion and rejects a null result. The input has the
 * type that the no-argument item-factory provider in this package returns, so that provider can
 * feed this one.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory;
import com.meldalio.markup.markdown.parser.MarkdownParser;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MarkupModule_Companion_ProvidesMarkdownParserFactory implements Factory {
  /**
   * Must yield a DefaultMarkDownItemFactory, because get() casts its value without any check.
   */
  private final Provider markdownFactoryProvider;

  private MarkupModule_Companion_ProvidesMarkdownParserFactory(
      Provider markdownFactoryProvider) {
    this.markdownFactoryProvider = markdownFactoryProvider;
  }

  public static MarkupModule_Companion_ProvidesMarkdownParserFactory create(
      Provider markdownFactoryProvider) {
    return new MarkupModule_Companion_ProvidesMarkdownParserFactory(markdownFactoryProvider);
  }

  public static MarkdownParser providesMarkdownParser(DefaultMarkDownItemFactory markdownFactory) {
    MarkdownParser parser = MarkupModule.Companion.providesMarkdownParser(markdownFactory);
    Preconditions.checkNotNull(parser);
    return parser;
  }

  @Override
  public MarkdownParser get() {
    return providesMarkdownParser((DefaultMarkDownItemFactory) markdownFactoryProvider.get());
  }
}
