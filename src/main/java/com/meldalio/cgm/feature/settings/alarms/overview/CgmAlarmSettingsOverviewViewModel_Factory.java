package com.meldalio.cgm.feature.settings.alarms.overview;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds CgmAlarmSettingsOverviewViewModel from the navigation args and the enabled-feature
 * source. Nothing is cached, so each get() yields a new view model.
 */
public final class CgmAlarmSettingsOverviewViewModel_Factory
    implements d_2<CgmAlarmSettingsOverviewViewModel> {
  private final g_2<
          DestinationArgsProvider<CgmAlarmSettingsOverviewFragment.Args>>
      destinationArgsProvider;

  private final g_2<EnabledFeatureProvider> enabledFeatureProvider;

  private CgmAlarmSettingsOverviewViewModel_Factory(
      g_2<DestinationArgsProvider<CgmAlarmSettingsOverviewFragment.Args>>
          destinationArgsProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public CgmAlarmSettingsOverviewViewModel get() {
    // Both holders are read on every call, in the same order as the view model constructor
    // parameters.
    return newInstance(destinationArgsProvider.get(), enabledFeatureProvider.get());
  }

  public static CgmAlarmSettingsOverviewViewModel_Factory create(
      g_2<DestinationArgsProvider<CgmAlarmSettingsOverviewFragment.Args>>
          destinationArgsProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider) {
    return new CgmAlarmSettingsOverviewViewModel_Factory(
        destinationArgsProvider, enabledFeatureProvider);
  }

  /**
   * Static entry for callers already holding both values. The parameter order must match the view
   * model constructor.
   */
  public static CgmAlarmSettingsOverviewViewModel newInstance(
      DestinationArgsProvider<CgmAlarmSettingsOverviewFragment.Args> destinationArgsProvider,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new CgmAlarmSettingsOverviewViewModel(destinationArgsProvider, enabledFeatureProvider);
  }
}
