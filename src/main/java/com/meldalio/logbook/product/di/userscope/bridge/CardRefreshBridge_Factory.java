/*
 * Dagger factory for CardRefreshBridge with no dependencies. get calls the no-argument constructor
 * on every call, and create hands back one shared factory.
 */
package com.meldalio.logbook.product.di.userscope.bridge;

import dagger.internal.Factory;

public final class CardRefreshBridge_Factory implements Factory<CardRefreshBridge> {
  @Override
  public CardRefreshBridge get() {
    return newInstance();
  }

  public static CardRefreshBridge_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CardRefreshBridge newInstance() {
    return new CardRefreshBridge();
  }

  /**
   * Holder idiom: INSTANCE is built when this class is initialized, on the first getInstance call.
   */
  public static final class InstanceHolder {
    private static final CardRefreshBridge_Factory INSTANCE = new CardRefreshBridge_Factory();

    private InstanceHolder() {}

    public static CardRefreshBridge_Factory getInstance() {
      return INSTANCE;
    }
  }
}
