/*
 * Supplies ProgressIndicatorReducer objects, which need no dependencies. Every create call returns
 * the one shared factory instance, while get and newInstance build a fresh reducer each time.
 */
package com.meldalio.logbook.features.home.ui.progressindicator;

import dagger.internal.Factory;

public final class ProgressIndicatorReducer_Factory implements Factory<ProgressIndicatorReducer> {
  @Override
  public ProgressIndicatorReducer get() {
    return newInstance();
  }

  public static ProgressIndicatorReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressIndicatorReducer newInstance() {
    return new ProgressIndicatorReducer();
  }

  private static final class InstanceHolder {
    private static final ProgressIndicatorReducer_Factory INSTANCE = new ProgressIndicatorReducer_Factory();
  }
}
