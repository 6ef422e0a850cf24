/*
 * Builds ShouldShowPrimaryAlarmsOnboarding objects from CGM settings and therapy configuration,
 * each held as a provider and resolved on each get(). create() is the only way to obtain the
 * factory. newInstance is the construction step shared by get() and by callers that already have
 * resolved values.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.usecases;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowPrimaryAlarmsOnboarding_Factory implements Factory<ShouldShowPrimaryAlarmsOnboarding> {
  /**
   * Both fields are final and set once in the constructor; neither provider is called until get().
   */
  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private ShouldShowPrimaryAlarmsOnboarding_Factory(
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public ShouldShowPrimaryAlarmsOnboarding get() {
    // Settings are resolved before therapy configuration, which matches the parameter order of
    // newInstance and of the constructor.
    return newInstance(cgmSettingsProvider.get(), therapyConfigurationProvider.get());
  }

  public static ShouldShowPrimaryAlarmsOnboarding_Factory create(
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new ShouldShowPrimaryAlarmsOnboarding_Factory(cgmSettingsProvider, therapyConfigurationProvider);
  }

  public static ShouldShowPrimaryAlarmsOnboarding newInstance(CgmSettingsProvider cgmSettingsProvider,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new ShouldShowPrimaryAlarmsOnboarding(cgmSettingsProvider, therapyConfigurationProvider);
  }
}
