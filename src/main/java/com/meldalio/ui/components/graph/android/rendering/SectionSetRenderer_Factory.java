/*
 * Supplies SectionSetRenderer objects that need no dependencies. create always returns the one
 * factory held in InstanceHolder, and get constructs a new renderer per call.
 */
package com.meldalio.ui.components.graph.android.rendering;

import dagger.internal.Factory;

public final class SectionSetRenderer_Factory implements Factory<SectionSetRenderer> {
  @Override
  public SectionSetRenderer get() {
    return newInstance();
  }

  public static SectionSetRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionSetRenderer newInstance() {
    return new SectionSetRenderer();
  }

  /**
   * Class initialization builds INSTANCE the first time create reads it, and every later call
   * returns that same factory.
   */
  public static final class InstanceHolder {
    static final SectionSetRenderer_Factory INSTANCE = new SectionSetRenderer_Factory();

    private InstanceHolder() {}
  }
}
