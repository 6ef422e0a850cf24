/*
 * Produces a DawnClustering from the list of allowed DataPointValue classes. get() reads the list
 * from its provider each time and passes it, unaltered, to ClusteringModule.Companion, and a null
 * result is rejected before return.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.data.clustering.DawnClustering;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.quanoto.rmf.dawn.datapoint.DataPointValue;

import kotlin.reflect.KClass;

public final class ClusteringModule_Companion_ProvidesDawnClusteringFactory implements Factory<DawnClustering> {
  /**
   * Source of the allowed value classes. It is read only inside get(), so the list is fetched per
   * call rather than fixed when the factory is built.
   */
  private final Provider<List<KClass<? extends DataPointValue>>> allowedDataPointValuesProvider;

  private ClusteringModule_Companion_ProvidesDawnClusteringFactory(
      Provider<List<KClass<? extends DataPointValue>>> allowedDataPointValuesProvider) {
    this.allowedDataPointValuesProvider = allowedDataPointValuesProvider;
  }

  @Override
  public DawnClustering get() {
    return providesDawnClustering(allowedDataPointValuesProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on every call. Unlike the parameterless factories,
   * there is no shared instance.
   */
  public static ClusteringModule_Companion_ProvidesDawnClusteringFactory create(
      Provider<List<KClass<? extends DataPointValue>>> allowedDataPointValuesProvider) {
    return new ClusteringModule_Companion_ProvidesDawnClusteringFactory(allowedDataPointValuesProvider);
  }

  /**
   * The list goes to the module unchanged. The resulting clustering passes through Preconditions.checkNotNullFromProvides and is
   * returned as is.
   */
  public static DawnClustering providesDawnClustering(
      List<KClass<? extends DataPointValue>> allowedDataPointValues) {
    DawnClustering clustering = ClusteringModule.Companion.providesDawnClustering(allowedDataPointValues);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(clustering);
    return clustering;
  }
}
