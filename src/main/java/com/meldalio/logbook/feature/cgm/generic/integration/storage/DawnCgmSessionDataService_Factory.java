/*
 * Creates DawnCgmSessionDataService objects around a Dawn dependency, which is resolved lazily
 * from the provider given to create().
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves the Dawn provider and wraps the result in a new
 * DawnCgmSessionDataService.
 */
public final class DawnCgmSessionDataService_Factory implements Factory<DawnCgmSessionDataService> {
  private final Provider<Dawn> dawnProvider;

  private DawnCgmSessionDataService_Factory(Provider<Dawn> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnCgmSessionDataService get() {
    // The provider is consulted on every call, so no Dawn is resolved until the first get().
    return newInstance(dawnProvider.get());
  }

  public static DawnCgmSessionDataService_Factory create(Provider<Dawn> dawnProvider) {
    return new DawnCgmSessionDataService_Factory(dawnProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Dawn.
   */
  public static DawnCgmSessionDataService newInstance(Dawn dawn) {
    return new DawnCgmSessionDataService(dawn);
  }
}
