/*
 * Supplies CardPriorityHandler objects, which take no dependencies. create() returns one shared
 * factory every time, while get() still builds a new handler on each call.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card;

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

  /**
   * The holder defers creating the shared factory until create() first touches it, and Java's
   * class initialization makes that one-time creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final CardPriorityHandler_Factory INSTANCE = new CardPriorityHandler_Factory();
  }
}
