/*
 * Supplies GraphRatiosTransformer objects, whose constructor takes no arguments; the factory
 * itself is shared, but each get() still builds a new transformer.
 */
package com.meldalio.logbook.common.graph;

import dagger.internal.Factory;

public final class GraphRatiosTransformer_Factory implements Factory<GraphRatiosTransformer> {
  @Override
  public GraphRatiosTransformer get() {
    return newInstance();
  }

  public static GraphRatiosTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphRatiosTransformer newInstance() {
    return new GraphRatiosTransformer();
  }

  /**
   * Loaded on first use by create(); the JVM initializes a class only once, so concurrent callers
   * get the same factory.
   */
  private static final class InstanceHolder {
    private static final GraphRatiosTransformer_Factory INSTANCE = new GraphRatiosTransformer_Factory();
  }
}
