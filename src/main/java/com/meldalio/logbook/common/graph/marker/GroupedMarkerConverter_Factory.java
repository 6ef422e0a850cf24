/*
 * Builds GroupedMarkerConverter objects for Dagger from a DataSetStyleProvider: create stores its
 * provider, and get resolves it on each call and passes the result to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.common.graph.marker;

import com.meldalio.logbook.common.graph.style.DataSetStyleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupedMarkerConverter_Factory implements Factory<GroupedMarkerConverter> {
  /**
   * Spelled datasetStyleProvider, unlike dataSetStyleProvider in the use-case factory; both hold a
   * Provider of DataSetStyleProvider.
   */
  private final Provider<DataSetStyleProvider> datasetStyleProvider;

  private GroupedMarkerConverter_Factory(Provider<DataSetStyleProvider> datasetStyleProvider) {
    this.datasetStyleProvider = datasetStyleProvider;
  }

  @Override
  public GroupedMarkerConverter get() {
    return newInstance(datasetStyleProvider.get());
  }

  public static GroupedMarkerConverter_Factory create(
      Provider<DataSetStyleProvider> datasetStyleProvider) {
    return new GroupedMarkerConverter_Factory(datasetStyleProvider);
  }

  public static GroupedMarkerConverter newInstance(DataSetStyleProvider datasetStyleProvider) {
    return new GroupedMarkerConverter(datasetStyleProvider);
  }
}
