/*
 * Creates IgnoreBatteryOptimizationLearnMoreViewModel instances for the dependency graph. The
 * factory holds a Provider for the ViewModelScope and one for the DestinationArgsProvider of the
 * fragment's Args. create() only stores them, and each get() reads both and builds a new view
 * model through newInstance.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IgnoreBatteryOptimizationLearnMoreViewModel_Factory implements Factory<IgnoreBatteryOptimizationLearnMoreViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Provides a DestinationArgsProvider, so the view model receives a source of
   * IgnoreBatteryOptimizationLearnMoreFragment.Args rather than the args themselves.
   */
  private final Provider<DestinationArgsProvider<IgnoreBatteryOptimizationLearnMoreFragment.Args>> argsProvider;

  private IgnoreBatteryOptimizationLearnMoreViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<IgnoreBatteryOptimizationLearnMoreFragment.Args>> argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public IgnoreBatteryOptimizationLearnMoreViewModel get() {
    // The scope is read before the args, matching the constructor's parameter order.
    return newInstance(viewModelScopeProvider.get(), argsProvider.get());
  }

  public static IgnoreBatteryOptimizationLearnMoreViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<IgnoreBatteryOptimizationLearnMoreFragment.Args>> argsProvider) {
    return new IgnoreBatteryOptimizationLearnMoreViewModel_Factory(viewModelScopeProvider, argsProvider);
  }

  public static IgnoreBatteryOptimizationLearnMoreViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<IgnoreBatteryOptimizationLearnMoreFragment.Args> argsProvider) {
    return new IgnoreBatteryOptimizationLearnMoreViewModel(viewModelScope, argsProvider);
  }
}
