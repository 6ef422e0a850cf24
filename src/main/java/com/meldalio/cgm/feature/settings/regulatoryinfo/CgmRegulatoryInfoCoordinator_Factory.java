/*
 * Builds CgmRegulatoryInfoCoordinator objects for Dagger injection. The factory holds a provider
 * for the manual-share dependency, and each get() call asks that provider for a value and passes
 * it to the coordinator's constructor.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo;

import com.meldalio.cgm.common.cgmmanualshare.CgmGroundControlManualShare;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmRegulatoryInfoCoordinator_Factory implements Factory<CgmRegulatoryInfoCoordinator> {
  private final Provider<CgmGroundControlManualShare> cgmGroundControlManualShareProvider;

  public CgmRegulatoryInfoCoordinator_Factory(
      Provider<CgmGroundControlManualShare> cgmGroundControlManualShareProvider) {
    this.cgmGroundControlManualShareProvider = cgmGroundControlManualShareProvider;
  }

  @Override
  public CgmRegulatoryInfoCoordinator get() {
    // The provider is asked again on every call, so each get() yields a new coordinator. Whether
    // the share object is also new depends on how the provider is scoped.
    return newInstance(cgmGroundControlManualShareProvider.get());
  }

  public static CgmRegulatoryInfoCoordinator_Factory create(
      Provider<CgmGroundControlManualShare> cgmGroundControlManualShareProvider) {
    return new CgmRegulatoryInfoCoordinator_Factory(cgmGroundControlManualShareProvider);
  }

  public static CgmRegulatoryInfoCoordinator newInstance(
      CgmGroundControlManualShare cgmGroundControlManualShare) {
    return new CgmRegulatoryInfoCoordinator(cgmGroundControlManualShare);
  }
}
