package com.meldalio.ui.components.messageview.android.di;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

public final class MessageViewModule_ProvidesContextFactory implements Factory<Context> {
  private final MessageViewModule module;

  private MessageViewModule_ProvidesContextFactory(MessageViewModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static MessageViewModule_ProvidesContextFactory create(MessageViewModule module) {
    return new MessageViewModule_ProvidesContextFactory(module);
  }

  /**
   * get() and direct callers both go through here, so the module's result always passes through
   * checkNotNullFromProvides before it is returned.
   */
  public static Context providesContext(MessageViewModule module) {
    Context context = module.providesContext();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
