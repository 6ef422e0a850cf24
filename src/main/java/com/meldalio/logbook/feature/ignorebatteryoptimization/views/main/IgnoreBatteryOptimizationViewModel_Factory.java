/*
 * Lets the dependency graph create IgnoreBatteryOptimizationViewModel instances on demand.
 * create() stores the three Provider references and reads none of them. get() reads them in
 * constructor order and hands the values to newInstance, the only place in this file that calls
 * the view model constructor. Because the Providers are read on each get(), two view models share
 * a dependency only if its Provider returns the same object.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.views.main;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new IgnoreBatteryOptimizationViewModel per get() from three held Provider values: the scope,
 * the BatteryOptimizationManager and the args provider for IgnoreBatteryOptimizationFragment.Args.
 */
public final class IgnoreBatteryOptimizationViewModel_Factory implements Factory<IgnoreBatteryOptimizationViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Read on each get(); the manager it returns goes straight to the view model constructor as the
   * second argument.
   */
  private final Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider;

  private final Provider<DestinationArgsProvider<IgnoreBatteryOptimizationFragment.Args>> argsProvider;

  private IgnoreBatteryOptimizationViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider,
      Provider<DestinationArgsProvider<IgnoreBatteryOptimizationFragment.Args>> argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public IgnoreBatteryOptimizationViewModel get() {
    // The three reads run left to right; if one Provider throws, the later ones are not read and
    // no view model is created.
    return newInstance(viewModelScopeProvider.get(), batteryOptimizationManagerProvider.get(), argsProvider.get());
  }

  public static IgnoreBatteryOptimizationViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider,
      Provider<DestinationArgsProvider<IgnoreBatteryOptimizationFragment.Args>> argsProvider) {
    return new IgnoreBatteryOptimizationViewModel_Factory(viewModelScopeProvider, batteryOptimizationManagerProvider, argsProvider);
  }

  /**
   * Callers that already hold the three dependencies can call this directly, without the Provider
   * wrappers.
   */
  public static IgnoreBatteryOptimizationViewModel newInstance(ViewModelScope viewModelScope,
      BatteryOptimizationManager batteryOptimizationManager,
      DestinationArgsProvider<IgnoreBatteryOptimizationFragment.Args> argsProvider) {
    return new IgnoreBatteryOptimizationViewModel(viewModelScope, batteryOptimizationManager, argsProvider);
  }
}
