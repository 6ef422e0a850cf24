/*
 * Fills three fields of an already constructed DeviceModelSelectionView. injectMembers pulls a
 * retained view model wrapper, a resource provider and an args provider from its stored providers
 * and writes each into the view through a matching static setter. Each setter is a plain field
 * assignment that can be called on its own to set one field without the others, which needs those
 * fields to be reachable from this package.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DeviceModelSelectionView_MembersInjector implements MembersInjector<DeviceModelSelectionView> {
  private final Provider<RetainedViewModel<DeviceModelSelectionViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DestinationArgsProvider<DeviceModelSelectionView.Args>> argsProvider;

  private DeviceModelSelectionView_MembersInjector(
      Provider<RetainedViewModel<DeviceModelSelectionViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<DeviceModelSelectionView.Args>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public void injectMembers(DeviceModelSelectionView instance) {
    // Values are fetched in the order view model, resources, args, with one get per provider per
    // call; calling injectMembers again on the same view overwrites all three fields.
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static MembersInjector<DeviceModelSelectionView> create(
      Provider<RetainedViewModel<DeviceModelSelectionViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<DeviceModelSelectionView.Args>> argsProvider) {
    return new DeviceModelSelectionView_MembersInjector(viewModelProvider, resourceProvider, argsProvider);
  }

  /**
   * The field is written with no null check, so passing null leaves the view with a null args
   * provider.
   */
  public static void injectArgsProvider(DeviceModelSelectionView instance,
      DestinationArgsProvider<DeviceModelSelectionView.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectResourceProvider(DeviceModelSelectionView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectViewModel(DeviceModelSelectionView instance,
      RetainedViewModel<DeviceModelSelectionViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
