/*
 * Builds a MarkdownParser on top of a DefaultMarkDownItemFactory, taken from an injected provider
 * and passed to the MarkupDaggerBindings companion. The parser is one of the inputs that the
 * SimpleMarkdown factory alongside takes.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory;
import com.meldalio.markup.markdown.parser.MarkdownParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkupDaggerBindings_Companion_ProvidesMarkdownParserFactory implements Factory<MarkdownParser> {
  private final Provider<DefaultMarkDownItemFactory> markdownFactoryProvider;

  public MarkupDaggerBindings_Companion_ProvidesMarkdownParserFactory(
      Provider<DefaultMarkDownItemFactory> markdownFactoryProvider) {
    this.markdownFactoryProvider = markdownFactoryProvider;
  }

  @Override
  public MarkdownParser get() {
    // Resolves the item factory at call time rather than at construction, so each get() uses
    // whatever the provider yields then; a null parser from the companion makes
    // checkNotNullFromProvides throw.
    return providesMarkdownParser(markdownFactoryProvider.get());
  }

  public static MarkupDaggerBindings_Companion_ProvidesMarkdownParserFactory create(
      Provider<DefaultMarkDownItemFactory> markdownFactoryProvider) {
    return new MarkupDaggerBindings_Companion_ProvidesMarkdownParserFactory(markdownFactoryProvider);
  }

  public static MarkdownParser providesMarkdownParser(DefaultMarkDownItemFactory markdownFactory) {
    return Preconditions.checkNotNullFromProvides(MarkupDaggerBindings.Companion.providesMarkdownParser(markdownFactory));
  }
}
