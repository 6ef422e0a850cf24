/*
 * Injects the retained view model into an IgnoreBatteryOptimizationFragment that already exists.
 * create() wraps the Provider in a new injector. injectMembers reads the Provider and delegates to
 * the static injectViewModel, which a caller can also use directly with a ready value.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.views.main;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

/**
 * Sets only the viewModel field of an existing IgnoreBatteryOptimizationFragment. The Provider is read
 * once per injectMembers call.
 */
public final class IgnoreBatteryOptimizationFragment_MembersInjector implements MembersInjector<IgnoreBatteryOptimizationFragment> {
  private final Provider<RetainedViewModel<IgnoreBatteryOptimizationViewModel>> viewModelProvider;

  private IgnoreBatteryOptimizationFragment_MembersInjector(
      Provider<RetainedViewModel<IgnoreBatteryOptimizationViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<IgnoreBatteryOptimizationFragment> create(
      Provider<RetainedViewModel<IgnoreBatteryOptimizationViewModel>> viewModelProvider) {
    return new IgnoreBatteryOptimizationFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(IgnoreBatteryOptimizationFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's viewModel field must stay visible within this
   * package; a second call replaces the earlier wrapper.
   */
  public static void injectViewModel(IgnoreBatteryOptimizationFragment instance,
      RetainedViewModel<IgnoreBatteryOptimizationViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
