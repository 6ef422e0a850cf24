/*
 * Supplies CardPriorityHandler instances through a stateless singleton factory. Each get() call
 * builds a new handler with its no-argument constructor, so any scoping comes from the component
 * and not from this factory.
 */
package com.meldalio.logbook.gridview.cards;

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
