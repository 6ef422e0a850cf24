/*
 * Supplies GraphCgmConnectionStateReducer objects, which need no dependencies, through one shared
 * factory object. create always returns that same factory, while get and newInstance build a new
 * reducer on every call.
 */
package com.meldalio.logbook.features.home.businesslogic.graph;

import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphCgmConnectionStateReducer_Factory implements Factory<GraphCgmConnectionStateReducer> {
  @Override
  public GraphCgmConnectionStateReducer get() {
    return newInstance();
  }

  public static GraphCgmConnectionStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphCgmConnectionStateReducer newInstance() {
    return new GraphCgmConnectionStateReducer();
  }

  // INSTANCE is built only when create first touches this holder, and JVM class initialization
  // makes that happen once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final GraphCgmConnectionStateReducer_Factory INSTANCE = new GraphCgmConnectionStateReducer_Factory();
  }
}
