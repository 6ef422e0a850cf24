/*
 * Provides the ClusteringAlgorithm from ClusteringModule.Companion to Dagger and takes no inputs.
 * get and the static providesClusteringAlgorithm both delegate to the module, and create returns
 * one shared factory held in InstanceHolder.
 */
package com.meldalio.logbook.product.di.userscope.common;

import dagger.internal.Factory;

import com.meldalio.logbook.common.data.clustering.ClusteringAlgorithm;

import dagger.internal.Preconditions;

public final class ClusteringModule_Companion_ProvidesClusteringAlgorithmFactory implements Factory<ClusteringAlgorithm> {
  @Override
  public ClusteringAlgorithm get() {
    return providesClusteringAlgorithm();
  }

  public static ClusteringModule_Companion_ProvidesClusteringAlgorithmFactory create() {
    // Every create call returns the same factory object.
    return InstanceHolder.getInstance();
  }

  public static ClusteringAlgorithm providesClusteringAlgorithm() {
    ClusteringAlgorithm algorithm = ClusteringModule.Companion.providesClusteringAlgorithm();
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // algorithm.
    Preconditions.checkNotNull(algorithm);
    return algorithm;
  }

  public static final class InstanceHolder {
    private static final ClusteringModule_Companion_ProvidesClusteringAlgorithmFactory INSTANCE = new ClusteringModule_Companion_ProvidesClusteringAlgorithmFactory();

    private InstanceHolder() {}

    public static ClusteringModule_Companion_ProvidesClusteringAlgorithmFactory getInstance() {
      return INSTANCE;
    }
  }
}
