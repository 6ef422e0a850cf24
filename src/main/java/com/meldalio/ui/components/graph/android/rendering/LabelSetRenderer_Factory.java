/*
 * Supplies LabelSetRenderer objects that need no dependencies. create returns one shared factory,
 * and get returns a new renderer each time.
 */
package com.meldalio.ui.components.graph.android.rendering;

import dagger.internal.Factory;

public final class LabelSetRenderer_Factory implements Factory<LabelSetRenderer> {
  @Override
  public LabelSetRenderer get() {
    return newInstance();
  }

  public static LabelSetRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabelSetRenderer newInstance() {
    return new LabelSetRenderer();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first create call, and
   * is reused afterwards.
   */
  public static final class InstanceHolder {
    static final LabelSetRenderer_Factory INSTANCE = new LabelSetRenderer_Factory();

    private InstanceHolder() {}
  }
}
