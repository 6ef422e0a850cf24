/*
 * Builds CgmAlarmSettingsOverviewViewModel for Dagger from two providers, one for the overview
 * fragment's destination arguments and one for EnabledFeatureProvider. get() resolves both
 * providers and passes the results to newInstance. A caller that already holds the dependencies
 * can call newInstance directly.
 */
package com.meldalio.cgm.feature.settings.alarms.overview;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmAlarmSettingsOverviewViewModel_Factory
    implements Factory<CgmAlarmSettingsOverviewViewModel> {
  /**
   * Typed to CgmAlarmSettingsOverviewFragment.Args, so a provider bound to another Args type does
   * not fit this field.
   */
  private final Provider<
          DestinationArgsProvider<CgmAlarmSettingsOverviewFragment.Args>>
      destinationArgsProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private CgmAlarmSettingsOverviewViewModel_Factory(
      Provider<DestinationArgsProvider<CgmAlarmSettingsOverviewFragment.Args>>
          destinationArgsProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public CgmAlarmSettingsOverviewViewModel get() {
    // Both providers are read on every call, in the order the constructor expects, and the result
    // is a fresh view model.
    return newInstance(destinationArgsProvider.get(), enabledFeatureProvider.get());
  }

  public static CgmAlarmSettingsOverviewViewModel_Factory create(
      Provider<DestinationArgsProvider<CgmAlarmSettingsOverviewFragment.Args>>
          destinationArgsProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new CgmAlarmSettingsOverviewViewModel_Factory(
        destinationArgsProvider, enabledFeatureProvider);
  }

  public static CgmAlarmSettingsOverviewViewModel newInstance(
      DestinationArgsProvider<CgmAlarmSettingsOverviewFragment.Args> destinationArgsProvider,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new CgmAlarmSettingsOverviewViewModel(destinationArgsProvider, enabledFeatureProvider);
  }
}
