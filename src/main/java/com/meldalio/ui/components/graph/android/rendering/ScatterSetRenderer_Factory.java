/*
 * Supplies ScatterSetRenderer objects that need no dependencies. A single shared factory serves
 * every create call, while get builds a new renderer on each call.
 */
package com.meldalio.ui.components.graph.android.rendering;

import dagger.internal.Factory;

public final class ScatterSetRenderer_Factory implements Factory<ScatterSetRenderer> {
  @Override
  public ScatterSetRenderer get() {
    return newInstance();
  }

  public static ScatterSetRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScatterSetRenderer newInstance() {
    return new ScatterSetRenderer();
  }

  /**
   * INSTANCE is created once, when InstanceHolder is first initialized, and create hands back that
   * same object thereafter.
   */
  public static final class InstanceHolder {
    static final ScatterSetRenderer_Factory INSTANCE = new ScatterSetRenderer_Factory();

    private InstanceHolder() {}
  }
}
