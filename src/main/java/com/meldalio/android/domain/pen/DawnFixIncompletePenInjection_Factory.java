/*
 * Builds DawnFixIncompletePenInjection objects for Dagger from a Dawn and a DataPointClusterRepo;
 * the constructor is private, so create is the only way to obtain the factory, while newInstance
 * serves callers that already hold both dependencies.
 */
package com.meldalio.android.domain.pen;

import com.meldalio.logbook.common.data.DataPointClusterRepo;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The Dawn dependency is stored as dawnProvider and passed as dawn. Each get() queries both
 * sources and builds a new instance.
 */
public final class DawnFixIncompletePenInjection_Factory implements Factory {
  private final Provider dawnProvider;

  private final Provider dataPointClusterRepoProvider;

  private DawnFixIncompletePenInjection_Factory(Provider dawnProvider,
      Provider dataPointClusterRepoProvider) {
    this.dawnProvider = dawnProvider;
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
  }

  @Override
  public DawnFixIncompletePenInjection get() {
    // Dawn is resolved before the repo, so if both providers throw, the Dawn failure is the one
    // seen; the unchecked casts fail here if a provider supplies the wrong type.
    return newInstance((Dawn) dawnProvider.get(), (DataPointClusterRepo) dataPointClusterRepoProvider.get());
  }

  public static DawnFixIncompletePenInjection_Factory create(
      Provider dawnProvider,
      Provider dataPointClusterRepoProvider) {
    return new DawnFixIncompletePenInjection_Factory(dawnProvider, dataPointClusterRepoProvider);
  }

  public static DawnFixIncompletePenInjection newInstance(Dawn dawn,
      DataPointClusterRepo dataPointClusterRepo) {
    return new DawnFixIncompletePenInjection(dawn, dataPointClusterRepo);
  }
}
