package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.data.clustering.DawnClustering;

import java.util.List;

import og.b_2;

import ui.icons.DataType;

import zt.d_2;
import zt.g_2;

/**
 * The allowed data types list is read from its provider on every get(), not when the factory is
 * created.
 */
public final class ClusteringModule_Companion_ProvidesDawnClusteringFactory implements d_2<DawnClustering> {
  private final g_2<List<DataType>> allowedDataPointValuesProvider;

  private ClusteringModule_Companion_ProvidesDawnClusteringFactory(
      g_2<List<DataType>> allowedDataPointValuesProvider) {
    this.allowedDataPointValuesProvider = allowedDataPointValuesProvider;
  }

  @Override
  public DawnClustering get() {
    return providesDawnClustering(allowedDataPointValuesProvider.get());
  }

  public static ClusteringModule_Companion_ProvidesDawnClusteringFactory create(
      g_2<List<DataType>> allowedDataPointValuesProvider) {
    return new ClusteringModule_Companion_ProvidesDawnClusteringFactory(allowedDataPointValuesProvider);
  }

  /**
   * The list goes to the module unchanged. The resulting clustering passes through b_2.j and is
   * returned as is.
   */
  public static DawnClustering providesDawnClustering(
      List<DataType> allowedDataPointValues) {
    DawnClustering clustering = ClusteringModule.Companion.providesDawnClustering(allowedDataPointValues);
    b_2.j(clustering);
    return clustering;
  }
}
