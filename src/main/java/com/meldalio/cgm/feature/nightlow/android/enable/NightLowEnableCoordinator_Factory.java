/*
 * Builds NightLowEnableCoordinator instances for Dagger from a provider of CgmSettingsProvider.
 */
package com.meldalio.cgm.feature.nightlow.android.enable;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NightLowEnableCoordinator_Factory implements Factory<NightLowEnableCoordinator> {
  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  public NightLowEnableCoordinator_Factory(Provider<CgmSettingsProvider> cgmSettingsProvider) {
    this.cgmSettingsProvider = cgmSettingsProvider;
  }

  @Override
  public NightLowEnableCoordinator get() {
    // Asks the provider for a settings value on every call and wraps it in a new coordinator;
    // nothing is cached here, so any reuse of instances depends on the provider.
    return newInstance(cgmSettingsProvider.get());
  }

  public static NightLowEnableCoordinator_Factory create(
      Provider<CgmSettingsProvider> cgmSettingsProvider) {
    return new NightLowEnableCoordinator_Factory(cgmSettingsProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a settings instance.
   */
  public static NightLowEnableCoordinator newInstance(CgmSettingsProvider cgmSettingsProvider) {
    return new NightLowEnableCoordinator(cgmSettingsProvider);
  }
}
