/*
 * Dagger factory that builds a DataPointClusterBlockPagerImpl on top of a DataPointRepo. Each
 * get() resolves the repo from the stored provider and passes it to newInstance, so every call
 * yields a new pager. Whether those pagers share one repo depends on what the provider returns.
 */
package com.meldalio.logbook.common.data.clustering;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class DataPointClusterBlockPagerImpl_Factory implements Factory {
  private final Provider dataPointRepoProvider;

  public DataPointClusterBlockPagerImpl_Factory(Provider dataPointRepoProvider) {
    this.dataPointRepoProvider = dataPointRepoProvider;
  }

  @Override
  public DataPointClusterBlockPagerImpl get() {
    return newInstance((DataPointRepo) dataPointRepoProvider.get());
  }

  public static DataPointClusterBlockPagerImpl_Factory create(
      Provider dataPointRepoProvider) {
    return new DataPointClusterBlockPagerImpl_Factory(dataPointRepoProvider);
  }

  public static DataPointClusterBlockPagerImpl newInstance(DataPointRepo dataPointRepo) {
    return new DataPointClusterBlockPagerImpl(dataPointRepo);
  }
}
