/*
 * Builds CgmManualCoordinator instances for Dagger: create wraps a ResourceProvider provider, and
 * each get call pulls a ResourceProvider from it and passes that to newInstance, which calls the
 * constructor.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmManualCoordinator_Factory implements Factory<CgmManualCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  private CgmManualCoordinator_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CgmManualCoordinator get() {
    return newInstance(resourceProvider.get());
  }

  public static CgmManualCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new CgmManualCoordinator_Factory(resourceProvider);
  }

  /**
   * Can also be called directly with an already-resolved ResourceProvider, which skips the
   * provider entirely.
   */
  public static CgmManualCoordinator newInstance(ResourceProvider resourceProvider) {
    return new CgmManualCoordinator(resourceProvider);
  }
}
