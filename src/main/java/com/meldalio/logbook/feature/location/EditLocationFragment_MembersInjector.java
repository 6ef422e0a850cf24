/*
 * Fills two fields of an EditLocationFragment: its retained EditLocationViewModel holder and a
 * coordinator destination for the location-permission flow. injectMembers resolves the view-model
 * provider first and the destination provider second, and each static inject method writes exactly
 * one field, so either can also be called alone with a value the caller already has.
 */
package com.meldalio.logbook.feature.location;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionDestinationArgs;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator;

import dagger.internal.Provider;

import dagger.MembersInjector;

public final class EditLocationFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  /**
   * Its element type is checked only at the cast in injectMembers.
   */
  private final Provider rootDestinationProvider;

  public EditLocationFragment_MembersInjector(
      Provider viewModelProvider,
      Provider rootDestinationProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider rootDestinationProvider) {
    return new EditLocationFragment_MembersInjector(viewModelProvider, rootDestinationProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((EditLocationFragment)instance);
  }

  public void injectMembers(EditLocationFragment instance) {
    // Both providers are asked on every injection; the view model is set before the destination,
    // so if the first provider throws, neither field is written.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectRootDestination(instance, (CoordinatorDestination) rootDestinationProvider.get());
  }

  public static void injectRootDestination(EditLocationFragment instance,
      CoordinatorDestination<LocationPermissionCoordinator, LocationPermissionDestinationArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }

  public static void injectViewModel(EditLocationFragment instance,
      RetainedViewModel<EditLocationViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
