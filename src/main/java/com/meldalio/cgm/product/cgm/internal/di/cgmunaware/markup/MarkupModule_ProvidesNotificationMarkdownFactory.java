/*
 * Supplies the Markdown used for notifications through MarkupModule.providesNotificationMarkdown.
 * It has the same shape as the plain Markdown factory but calls a different module method, and it
 * fetches a Context from the provider on every get().
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.markup;

import dagger.internal.Preconditions;

import android.content.Context;

import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkupModule_ProvidesNotificationMarkdownFactory implements Factory {
  private final MarkupModule module;

  private final Provider contextProvider;

  private MarkupModule_ProvidesNotificationMarkdownFactory(MarkupModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Markdown get() {
    return providesNotificationMarkdown(module, (Context) contextProvider.get());
  }

  public static MarkupModule_ProvidesNotificationMarkdownFactory create(MarkupModule module,
      Provider contextProvider) {
    return new MarkupModule_ProvidesNotificationMarkdownFactory(module, contextProvider);
  }

  /**
   * Static so the module can be called without this factory; a null module result makes
   * Preconditions.checkNotNull throw rather than being returned.
   */
  public static Markdown providesNotificationMarkdown(MarkupModule instance, Context context) {
    Markdown markdown = instance.providesNotificationMarkdown(context);
    Preconditions.checkNotNull(markdown);
    return markdown;
  }
}
