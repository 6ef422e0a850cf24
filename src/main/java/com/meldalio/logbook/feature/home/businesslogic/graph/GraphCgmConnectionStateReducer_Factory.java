/*
 * Supplies GraphCgmConnectionStateReducer, which needs no dependencies. create returns one shared
 * factory instance, while get builds a new reducer on each call.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph;

import dagger.internal.Factory;

public final class GraphCgmConnectionStateReducer_Factory implements Factory<GraphCgmConnectionStateReducer> {
  @Override
  public GraphCgmConnectionStateReducer get() {
    return newInstance();
  }

  public static GraphCgmConnectionStateReducer_Factory create() {
    // The holder class is initialised on first access, so the single factory is created lazily.
    // JVM class initialisation makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static GraphCgmConnectionStateReducer newInstance() {
    return new GraphCgmConnectionStateReducer();
  }

  private static final class InstanceHolder {
    private static final GraphCgmConnectionStateReducer_Factory INSTANCE = new GraphCgmConnectionStateReducer_Factory();
  }
}
