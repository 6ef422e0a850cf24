/*
 * Builds CardPriorityHandler objects, which need no dependencies. create() always returns one
 * shared factory, created lazily when InstanceHolder is first loaded, while get() still makes a
 * new handler on every call.
 */
package com.meldalio.logbook.ui.component.logentrylist.card;

import dagger.internal.Factory;

public final class CardPriorityHandler_Factory implements Factory<CardPriorityHandler> {
  @Override
  public CardPriorityHandler get() {
    return newInstance();
  }

  public static CardPriorityHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardPriorityHandler newInstance() {
    return new CardPriorityHandler();
  }

  private static final class InstanceHolder {
    private static final CardPriorityHandler_Factory INSTANCE = new CardPriorityHandler_Factory();
  }
}
