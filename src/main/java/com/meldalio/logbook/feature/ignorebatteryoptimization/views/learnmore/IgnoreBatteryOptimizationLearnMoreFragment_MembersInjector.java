/*
 * Fills the two injectable fields of an IgnoreBatteryOptimizationLearnMoreFragment instance that
 * already exists. create() stores a Provider for the retained view model and one for
 * ResourceProvider. injectMembers reads each Provider once and hands the values to the static
 * setters, view model first and resources second. The static setters write the fragment's fields
 * directly and can also be called on their own.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class IgnoreBatteryOptimizationLearnMoreFragment_MembersInjector implements MembersInjector<IgnoreBatteryOptimizationLearnMoreFragment> {
  /**
   * Yields the RetainedViewModel wrapper, not the view model itself, so the fragment receives the
   * wrapper.
   */
  private final Provider<RetainedViewModel<IgnoreBatteryOptimizationLearnMoreViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private IgnoreBatteryOptimizationLearnMoreFragment_MembersInjector(
      Provider<RetainedViewModel<IgnoreBatteryOptimizationLearnMoreViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<IgnoreBatteryOptimizationLearnMoreFragment> create(
      Provider<RetainedViewModel<IgnoreBatteryOptimizationLearnMoreViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new IgnoreBatteryOptimizationLearnMoreFragment_MembersInjector(viewModelProvider, resourceProvider);
  }

  @Override
  public void injectMembers(IgnoreBatteryOptimizationLearnMoreFragment instance) {
    // Each Provider.get() runs once per injectMembers call, so injecting the same fragment twice
    // replaces both fields with fresh reads.
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  /**
   * Static, so a caller can set this one field without the Provider pair. It writes the field directly,
   * so the fragment's field must stay visible within this package.
   */
  public static void injectResourceProvider(IgnoreBatteryOptimizationLearnMoreFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Like injectResourceProvider, it assigns the field directly and replaces whatever value was
   * there before, without checks.
   */
  public static void injectViewModel(IgnoreBatteryOptimizationLearnMoreFragment instance,
      RetainedViewModel<IgnoreBatteryOptimizationLearnMoreViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
