/*
 * Creates DefaultShouldShowQuickStartGuideOnboarding objects from a CgmSettingsStore and a
 * TherapyConfigurationProvider. create stores the two providers, and get asks each one for a value
 * and passes both to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.common.quickstartguide.usecase;

import com.meldalio.logbook.common.cgm.api.CgmSettingsStore;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultShouldShowQuickStartGuideOnboarding_Factory implements Factory<DefaultShouldShowQuickStartGuideOnboarding> {
  private final Provider<CgmSettingsStore> cgmSettingsStoreProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private DefaultShouldShowQuickStartGuideOnboarding_Factory(
      Provider<CgmSettingsStore> cgmSettingsStoreProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.cgmSettingsStoreProvider = cgmSettingsStoreProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public DefaultShouldShowQuickStartGuideOnboarding get() {
    // The settings store provider is asked before the therapy configuration provider. Each call
    // yields a new onboarding object.
    return newInstance(cgmSettingsStoreProvider.get(), therapyConfigurationProvider.get());
  }

  public static DefaultShouldShowQuickStartGuideOnboarding_Factory create(
      Provider<CgmSettingsStore> cgmSettingsStoreProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new DefaultShouldShowQuickStartGuideOnboarding_Factory(cgmSettingsStoreProvider, therapyConfigurationProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand. It only forwards them to
   * the constructor in the same order.
   */
  public static DefaultShouldShowQuickStartGuideOnboarding newInstance(
      CgmSettingsStore cgmSettingsStore, TherapyConfigurationProvider therapyConfigurationProvider) {
    return new DefaultShouldShowQuickStartGuideOnboarding(cgmSettingsStore, therapyConfigurationProvider);
  }
}
