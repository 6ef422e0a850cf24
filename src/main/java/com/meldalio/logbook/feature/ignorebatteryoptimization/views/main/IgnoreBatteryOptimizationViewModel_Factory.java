package com.meldalio.logbook.feature.ignorebatteryoptimization.views.main;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new IgnoreBatteryOptimizationViewModel per get() from three held g_2 values: the scope,
 * the BatteryOptimizationManager and the args provider for IgnoreBatteryOptimizationFragment.Args.
 */
public final class IgnoreBatteryOptimizationViewModel_Factory implements d_2<IgnoreBatteryOptimizationViewModel> {
  private final g_2<ViewModelScope> viewModelScopeProvider;

  private final g_2<BatteryOptimizationManager> batteryOptimizationManagerProvider;

  private final g_2<DestinationArgsProvider<IgnoreBatteryOptimizationFragment.Args>> argsProvider;

  private IgnoreBatteryOptimizationViewModel_Factory(
      g_2<ViewModelScope> viewModelScopeProvider,
      g_2<BatteryOptimizationManager> batteryOptimizationManagerProvider,
      g_2<DestinationArgsProvider<IgnoreBatteryOptimizationFragment.Args>> argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public IgnoreBatteryOptimizationViewModel get() {
    // The three get() calls run left to right in constructor order. If one throws, the later ones
    // are not read and no view model is built.
    return newInstance(viewModelScopeProvider.get(), batteryOptimizationManagerProvider.get(), argsProvider.get());
  }

  public static IgnoreBatteryOptimizationViewModel_Factory create(
      g_2<ViewModelScope> viewModelScopeProvider,
      g_2<BatteryOptimizationManager> batteryOptimizationManagerProvider,
      g_2<DestinationArgsProvider<IgnoreBatteryOptimizationFragment.Args>> argsProvider) {
    return new IgnoreBatteryOptimizationViewModel_Factory(viewModelScopeProvider, batteryOptimizationManagerProvider, argsProvider);
  }

  /**
   * Callers that already hold the three dependencies can call this directly, without the g_2
   * wrappers.
   */
  public static IgnoreBatteryOptimizationViewModel newInstance(ViewModelScope viewModelScope,
      BatteryOptimizationManager batteryOptimizationManager,
      DestinationArgsProvider<IgnoreBatteryOptimizationFragment.Args> argsProvider) {
    return new IgnoreBatteryOptimizationViewModel(viewModelScope, batteryOptimizationManager, argsProvider);
  }
}
