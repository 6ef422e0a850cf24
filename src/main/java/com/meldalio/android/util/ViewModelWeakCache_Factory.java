/*
 * Dagger factory for ViewModelWeakCache that needs no dependencies, so create returns one shared
 * factory held in a lazily initialised holder class.
 */
package com.meldalio.android.util;

import dagger.internal.Factory;

public final class ViewModelWeakCache_Factory implements Factory<ViewModelWeakCache> {
  @Override
  public ViewModelWeakCache get() {
    // Each get builds a new cache.
    return newInstance();
  }

  public static ViewModelWeakCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewModelWeakCache newInstance() {
    return new ViewModelWeakCache();
  }

  private static final class InstanceHolder {
    private static final ViewModelWeakCache_Factory INSTANCE = new ViewModelWeakCache_Factory();
  }
}
