/*
 * Sets two fields of a BolusCalculatorSettingsActivity from Dagger Providers: a RetainedViewModel
 * wrapping the settings view model, and the root CoordinatorDestination of the settings
 * coordinator. injectMembers pulls one value from each provider and passes each value to the
 * matching static inject method.
 */
package com.meldalio.android.boluscalculator.features.settings;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BolusCalculatorSettingsActivity_MembersInjector implements MembersInjector<BolusCalculatorSettingsActivity> {
  private final Provider<RetainedViewModel<BolusCalculatorSettingsViewModel>> viewModelProvider;

  /**
   * The type fixes the coordinator to BolusCalculatorSettingsCoordinator, with
   * EmptyDestinationArgs as its argument type.
   */
  private final Provider<CoordinatorDestination<BolusCalculatorSettingsCoordinator, EmptyDestinationArgs>> rootDestinationProvider;

  private BolusCalculatorSettingsActivity_MembersInjector(
      Provider<RetainedViewModel<BolusCalculatorSettingsViewModel>> viewModelProvider,
      Provider<CoordinatorDestination<BolusCalculatorSettingsCoordinator, EmptyDestinationArgs>> rootDestinationProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public static MembersInjector<BolusCalculatorSettingsActivity> create(
      Provider<RetainedViewModel<BolusCalculatorSettingsViewModel>> viewModelProvider,
      Provider<CoordinatorDestination<BolusCalculatorSettingsCoordinator, EmptyDestinationArgs>> rootDestinationProvider) {
    return new BolusCalculatorSettingsActivity_MembersInjector(viewModelProvider, rootDestinationProvider);
  }

  @Override
  public void injectMembers(BolusCalculatorSettingsActivity instance) {
    // The assignments run in this order, view model first, and each provider is asked once per
    // injection.
    injectViewModel(instance, viewModelProvider.get());
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static void injectViewModel(BolusCalculatorSettingsActivity instance,
      RetainedViewModel<BolusCalculatorSettingsViewModel> viewModel) {
    // Both inject methods write fields directly, so those fields must be non-private in the
    // activity. Either method can also be called on its own to set a single field.
    instance.viewModel = viewModel;
  }

  public static void injectRootDestination(BolusCalculatorSettingsActivity instance,
      CoordinatorDestination<BolusCalculatorSettingsCoordinator, EmptyDestinationArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
