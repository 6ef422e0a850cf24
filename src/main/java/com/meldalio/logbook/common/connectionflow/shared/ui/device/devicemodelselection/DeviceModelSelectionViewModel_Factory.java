/*
 * Builds DeviceModelSelectionViewModel instances for Dagger. create only stores the scope and args
 * providers; each get call asks both for values and passes them through newInstance to the view
 * model constructor. Callers that already hold both values can call newInstance directly.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceModelSelectionViewModel_Factory implements Factory<DeviceModelSelectionViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<DestinationArgsProvider<DeviceModelSelectionView.Args>> argsProvider;

  private DeviceModelSelectionViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<DeviceModelSelectionView.Args>> argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public DeviceModelSelectionViewModel get() {
    // Both providers are read on every call, so each get builds a new view model; whether the
    // scope or the args object repeats across calls depends on how those providers are bound.
    return newInstance(viewModelScopeProvider.get(), argsProvider.get());
  }

  public static DeviceModelSelectionViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<DeviceModelSelectionView.Args>> argsProvider) {
    return new DeviceModelSelectionViewModel_Factory(viewModelScopeProvider, argsProvider);
  }

  public static DeviceModelSelectionViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<DeviceModelSelectionView.Args> argsProvider) {
    return new DeviceModelSelectionViewModel(viewModelScope, argsProvider);
  }
}
