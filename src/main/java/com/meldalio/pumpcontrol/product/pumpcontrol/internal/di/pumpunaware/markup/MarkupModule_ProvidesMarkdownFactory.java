package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.markup;

import android.content.Context;

import com.meldalio.markup.markdown.Markdown;

import nt.d_2;
import nt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkupModule_ProvidesMarkdownFactory implements d_2 {
  private final MarkupModule module;

  private final g_2 contextProvider;

  private MarkupModule_ProvidesMarkdownFactory(MarkupModule module,
      g_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Markdown get() {
    // Unchecked cast: a provider that yields something other than a Context throws
    // ClassCastException here.
    return providesMarkdown(module, (Context) contextProvider.get());
  }

  public static MarkupModule_ProvidesMarkdownFactory create(MarkupModule module,
      g_2 contextProvider) {
    return new MarkupModule_ProvidesMarkdownFactory(module, contextProvider);
  }

  public static Markdown providesMarkdown(MarkupModule instance, Context context) {
    Markdown markdown = instance.providesMarkdown(context);
    hz.g_2.n(markdown);
    return markdown;
  }
}
