/*
 * Supplies LineSetRenderer objects that need no dependencies. Every create call returns the same
 * factory, and every get returns a new renderer.
 */
package com.meldalio.ui.components.graph.android.rendering;

import dagger.internal.Factory;

public final class LineSetRenderer_Factory implements Factory<LineSetRenderer> {
  @Override
  public LineSetRenderer get() {
    return newInstance();
  }

  public static LineSetRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineSetRenderer newInstance() {
    return new LineSetRenderer();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and class
   * initialization runs only once.
   */
  public static final class InstanceHolder {
    static final LineSetRenderer_Factory INSTANCE = new LineSetRenderer_Factory();

    private InstanceHolder() {}
  }
}
