package com.meldalio.logbook.product.di.shared;

import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory;
import com.meldalio.markup.markdown.parser.MarkdownParser;

import checks.NullCheck;

import provision.ProvisionFactory;
import provision.Provider2;

/**
 * Provides the MarkdownParser, whose only input is the DefaultMarkDownItemFactory that
 * markdownFactoryProvider yields.
 */
public final class MarkupModule_Companion_ProvidesMarkdownParserFactory implements ProvisionFactory {
  private final Provider2 markdownFactoryProvider;

  private MarkupModule_Companion_ProvidesMarkdownParserFactory(
      Provider2 markdownFactoryProvider) {
    this.markdownFactoryProvider = markdownFactoryProvider;
  }

  public static MarkupModule_Companion_ProvidesMarkdownParserFactory create(
      Provider2 markdownFactoryProvider) {
    return new MarkupModule_Companion_ProvidesMarkdownParserFactory(markdownFactoryProvider);
  }

  public static MarkdownParser providesMarkdownParser(DefaultMarkDownItemFactory markdownFactory) {
    MarkdownParser parser = MarkupModule.Companion.providesMarkdownParser(markdownFactory);
    NullCheck.checkNotNull(parser);
    return parser;
  }

  @Override
  public MarkdownParser get() {
    // markdownFactoryProvider must yield a DefaultMarkDownItemFactory. Anything else fails the
    // cast here, at get() rather than at create().
    return providesMarkdownParser((DefaultMarkDownItemFactory) markdownFactoryProvider.get());
  }
}
