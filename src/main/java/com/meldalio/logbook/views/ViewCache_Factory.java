/*
 * Supplies ViewCache objects: create always returns one shared factory, built lazily in a holder
 * class, and get builds a new ViewCache on every call.
 */
package com.meldalio.logbook.views;

import dagger.internal.Factory;

public final class ViewCache_Factory implements Factory<ViewCache> {
  @Override
  public ViewCache get() {
    return newInstance();
  }

  public static ViewCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewCache newInstance() {
    return new ViewCache();
  }

  private static final class InstanceHolder {
    private static final ViewCache_Factory INSTANCE = new ViewCache_Factory();
  }
}
