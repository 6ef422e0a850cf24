/*
 * Supplies a Markdown instance by passing a Context from the held provider to
 * MarkupModule.providesMarkdown. Callers build the factory through create, and each get() resolves
 * the Context and calls the module again, so nothing is cached here.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.markup;

import dagger.internal.Preconditions;

import android.content.Context;

import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkupModule_ProvidesMarkdownFactory implements Factory {
  private final MarkupModule module;

  private final Provider contextProvider;

  private MarkupModule_ProvidesMarkdownFactory(MarkupModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Markdown get() {
    // The raw Provider result is cast to Context, so a provider that yields another type fails
    // here with ClassCastException.
    return providesMarkdown(module, (Context) contextProvider.get());
  }

  public static MarkupModule_ProvidesMarkdownFactory create(MarkupModule module,
      Provider contextProvider) {
    return new MarkupModule_ProvidesMarkdownFactory(module, contextProvider);
  }

  /**
   * This is static, so the module method can be used without a factory instance. The result passes
   * through Preconditions.checkNotNull before it is returned.
   */
  public static Markdown providesMarkdown(MarkupModule instance, Context context) {
    Markdown markdown = instance.providesMarkdown(context);
    Preconditions.checkNotNull(markdown);
    return markdown;
  }
}
