/*
 * Supplies AppActivationObserver objects through a single shared factory with no dependencies;
 * each get() builds a new observer.
 */
package com.meldalio.logbook.common.appactivationobserver;

import dagger.internal.Factory;

public final class AppActivationObserver_Factory implements Factory<AppActivationObserver> {
  @Override
  public AppActivationObserver get() {
    return newInstance();
  }

  public static AppActivationObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppActivationObserver newInstance() {
    return new AppActivationObserver();
  }

  /**
   * The JVM initializes INSTANCE once, when this holder class is first loaded by create().
   */
  private static final class InstanceHolder {
    private static final AppActivationObserver_Factory INSTANCE = new AppActivationObserver_Factory();
  }
}
