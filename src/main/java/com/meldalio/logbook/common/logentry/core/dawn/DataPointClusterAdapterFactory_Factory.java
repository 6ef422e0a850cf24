/*
 * Dagger factory for DataPointClusterAdapterFactory, whose single dependency is a
 * SourceTypeDeviceModelIdMapper. create() wraps the mapper provider. Every get() asks that
 * provider for a mapper and builds a new DataPointClusterAdapterFactory through newInstance().
 */
package com.meldalio.logbook.common.logentry.core.dawn;

import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointClusterAdapterFactory_Factory implements Factory<DataPointClusterAdapterFactory> {
  private final Provider<SourceTypeDeviceModelIdMapper> sourceTypeDeviceModelIdMapperProvider;

  /**
   * Private, so instances come only from create(). The provider is stored but not queried here.
   */
  private DataPointClusterAdapterFactory_Factory(
      Provider<SourceTypeDeviceModelIdMapper> sourceTypeDeviceModelIdMapperProvider) {
    this.sourceTypeDeviceModelIdMapperProvider = sourceTypeDeviceModelIdMapperProvider;
  }

  @Override
  public DataPointClusterAdapterFactory get() {
    return newInstance(sourceTypeDeviceModelIdMapperProvider.get());
  }

  public static DataPointClusterAdapterFactory_Factory create(
      Provider<SourceTypeDeviceModelIdMapper> sourceTypeDeviceModelIdMapperProvider) {
    return new DataPointClusterAdapterFactory_Factory(sourceTypeDeviceModelIdMapperProvider);
  }

  /**
   * Builds the adapter factory straight from a mapper, without going through a provider.
   */
  public static DataPointClusterAdapterFactory newInstance(
      SourceTypeDeviceModelIdMapper sourceTypeDeviceModelIdMapper) {
    return new DataPointClusterAdapterFactory(sourceTypeDeviceModelIdMapper);
  }
}
