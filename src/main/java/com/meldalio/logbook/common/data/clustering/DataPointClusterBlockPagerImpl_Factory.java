package com.meldalio.logbook.common.data.clustering;

import Qc.d_2;

import bd.a_2;

public final class DataPointClusterBlockPagerImpl_Factory implements d_2 {
  private final a_2 dataPointRepoProvider;

  public DataPointClusterBlockPagerImpl_Factory(a_2 dataPointRepoProvider) {
    this.dataPointRepoProvider = dataPointRepoProvider;
  }

  @Override
  public DataPointClusterBlockPagerImpl get() {
    // Every call asks dataPointRepoProvider again and builds a new pager; the unchecked cast
    // throws if it yields anything but a DataPointRepo.
    return newInstance((DataPointRepo) dataPointRepoProvider.get());
  }

  public static DataPointClusterBlockPagerImpl_Factory create(
      a_2 dataPointRepoProvider) {
    return new DataPointClusterBlockPagerImpl_Factory(dataPointRepoProvider);
  }

  public static DataPointClusterBlockPagerImpl newInstance(DataPointRepo dataPointRepo) {
    return new DataPointClusterBlockPagerImpl(dataPointRepo);
  }
}
