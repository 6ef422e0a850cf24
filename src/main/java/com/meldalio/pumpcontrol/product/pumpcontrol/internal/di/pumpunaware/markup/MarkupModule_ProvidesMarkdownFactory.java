/*
 * Builds a Markdown from MarkupModule using an Android Context from an upstream provider. Each get
 * first resolves the context, casts it from the raw Provider and passes it to the static
 * providesMarkdown, which calls the module and rejects a null result.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.markup;

import android.content.Context;

import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkupModule_ProvidesMarkdownFactory implements Factory {
  private final MarkupModule module;

  // Raw Provider; a value that is not a Context fails the cast in get with ClassCastException.
  private final Provider contextProvider;

  private MarkupModule_ProvidesMarkdownFactory(MarkupModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Markdown get() {
    return providesMarkdown(module, (Context) contextProvider.get());
  }

  public static MarkupModule_ProvidesMarkdownFactory create(MarkupModule module,
      Provider contextProvider) {
    return new MarkupModule_ProvidesMarkdownFactory(module, contextProvider);
  }

  public static Markdown providesMarkdown(MarkupModule instance, Context context) {
    Markdown markdown = instance.providesMarkdown(context);
    Preconditions.checkNotNullFromProvides(markdown);
    return markdown;
  }
}
