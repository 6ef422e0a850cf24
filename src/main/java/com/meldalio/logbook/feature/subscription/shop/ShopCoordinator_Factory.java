/*
 * Supplies ShopCoordinator instances, which need no dependencies. create() returns one lazily
 * built factory held in InstanceHolder, while get() and newInstance() make a new coordinator on
 * each call.
 */
package com.meldalio.logbook.feature.subscription.shop;

import dagger.internal.Factory;

public final class ShopCoordinator_Factory implements Factory<ShopCoordinator> {
  @Override
  public ShopCoordinator get() {
    return newInstance();
  }

  public static ShopCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopCoordinator newInstance() {
    return new ShopCoordinator();
  }

  private static final class InstanceHolder {
    private static final ShopCoordinator_Factory INSTANCE = new ShopCoordinator_Factory();
  }
}
