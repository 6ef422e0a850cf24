/*
 * Supplies the ClusterPagingWindow from ClusteringModule.Companion through one shared, stateless
 * factory. Each get() asks the module again and rejects a null result before returning it.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.data.clustering.ClusterPagingWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClusteringModule_Companion_ProvidesClusterPagingWindowFactory implements Factory<ClusterPagingWindow> {
  @Override
  public ClusterPagingWindow get() {
    return providesClusterPagingWindow();
  }

  public static ClusteringModule_Companion_ProvidesClusterPagingWindowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClusterPagingWindow providesClusterPagingWindow() {
    ClusterPagingWindow window = ClusteringModule.Companion.providesClusterPagingWindow();
    Preconditions.checkNotNullFromProvides(window);
    return window;
  }

  /**
   * Holds the lone factory instance, which is built once when this class is first touched, so
   * create() hands every caller the same object.
   */
  public static final class InstanceHolder {
    static final ClusteringModule_Companion_ProvidesClusterPagingWindowFactory INSTANCE = new ClusteringModule_Companion_ProvidesClusterPagingWindowFactory();

    private InstanceHolder() {}
  }
}
