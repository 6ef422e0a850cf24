/*
 * Builds the Markdown that MarkupModule returns from providesNotificationMarkdown, a separate
 * module method from the providesMarkdown used by the sibling factory. Each get resolves a Context
 * from the raw provider, casts it and passes it with the module to the static method.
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

  // Checks only the returned Markdown: a null context is passed straight to the module, while a
  // null result throws NullPointerException from Preconditions.
  public static Markdown providesNotificationMarkdown(MarkupModule instance, Context context) {
    Markdown markdown = instance.providesNotificationMarkdown(context);
    Preconditions.checkNotNullFromProvides(markdown);
    return markdown;
  }
}
