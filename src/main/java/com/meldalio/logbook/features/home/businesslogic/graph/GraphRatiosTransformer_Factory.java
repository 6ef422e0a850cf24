/*
 * Supplies dependency-free GraphRatiosTransformer objects through one shared factory. create
 * returns that same factory each time, and get or newInstance constructs a new transformer per
 * call.
 */
package com.meldalio.logbook.features.home.businesslogic.graph;

import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  // The holder loads only on the first create call, so the single factory is built lazily and only
  // once.
  private static final class InstanceHolder {
    private static final GraphRatiosTransformer_Factory INSTANCE = new GraphRatiosTransformer_Factory();
  }
}
