/*
 * Wraps the module's Markdown provider method as a Dagger Factory. create stores a module and a
 * Context provider, and get resolves a Context and routes it through the shared static
 * providesMarkdown.
 */
package com.meldalio.ui.components.messageview.android.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageViewModule_ProvidesMarkdownFactory implements Factory<Markdown> {
  private final MessageViewModule module;

  private final Provider<Context> contextProvider;

  private MessageViewModule_ProvidesMarkdownFactory(MessageViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Markdown get() {
    // A Context is fetched from contextProvider on every call, so each get() asks the module for a
    // Markdown built against whatever that provider returns at that moment.
    return providesMarkdown(module, contextProvider.get());
  }

  public static MessageViewModule_ProvidesMarkdownFactory create(MessageViewModule module, Provider<Context> contextProvider) {
    return new MessageViewModule_ProvidesMarkdownFactory(module, contextProvider);
  }

  /**
   * Shared by get() and by the component, which calls it directly with a Context it obtained
   * itself. Either way, the result passes through checkNotNullFromProvides.
   */
  public static Markdown providesMarkdown(MessageViewModule module, Context context) {
    Markdown markdown = module.providesMarkdown(context);
    Preconditions.checkNotNullFromProvides(markdown);
    return markdown;
  }
}
