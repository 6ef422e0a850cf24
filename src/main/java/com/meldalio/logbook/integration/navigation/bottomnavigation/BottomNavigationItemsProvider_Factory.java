/*
 * Dagger factory for BottomNavigationItemsProvider, which needs no dependencies: create returns
 * one shared factory, and every get builds a fresh provider through newInstance.
 */
package com.meldalio.logbook.integration.navigation.bottomnavigation;

import dagger.internal.Factory;

public final class BottomNavigationItemsProvider_Factory implements Factory {
  @Override
  public BottomNavigationItemsProvider get() {
    return newInstance();
  }

  public static BottomNavigationItemsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomNavigationItemsProvider newInstance() {
    return new BottomNavigationItemsProvider();
  }

  /**
   * Holder-class idiom: INSTANCE is built the first time create touches InstanceHolder, and JVM
   * class initialization makes that happen exactly once, even across threads.
   */
  public static final class InstanceHolder {
    static final BottomNavigationItemsProvider_Factory INSTANCE = new BottomNavigationItemsProvider_Factory();

    private InstanceHolder() {}
  }
}
