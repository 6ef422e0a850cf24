/*
 * Dagger factory for DeviceSettingsViewModel, built from five dependencies: a view model scope,
 * destination arguments, a settings factory, a device store and resources. create() stores one
 * provider for each, and get() asks each for a value, in constructor order, on every call before
 * passing the five to newInstance().
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider argsProvider;

  private final Provider deviceSettingsFactoryProvider;

  private final Provider deviceStoreProvider;

  private final Provider resourceProvider;

  // Private, so instances come only through create(), whose parameter order must match this one
  // because all five parameters share the raw Provider type.
  private DeviceSettingsViewModel_Factory(Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider deviceSettingsFactoryProvider,
      Provider deviceStoreProvider, Provider resourceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.deviceSettingsFactoryProvider = deviceSettingsFactoryProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DeviceSettingsViewModel get() {
    // The argsProvider value is cast to the raw ComposeDestinationArgsProvider, so its
    // DeviceSettingsScreen.Args type argument is not checked by this cast; the other four casts
    // throw ClassCastException on a wrong type.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) argsProvider.get(), (DeviceSettingsFactory) deviceSettingsFactoryProvider.get(), (DeviceStore) deviceStoreProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static DeviceSettingsViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider deviceSettingsFactoryProvider,
      Provider deviceStoreProvider, Provider resourceProvider) {
    return new DeviceSettingsViewModel_Factory(viewModelScopeProvider, argsProvider, deviceSettingsFactoryProvider, deviceStoreProvider, resourceProvider);
  }

  // Lets a caller with already-built dependencies construct the view model without providers; its
  // parameter order is the one get() follows.
  public static DeviceSettingsViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<DeviceSettingsScreen.Args> argsProvider,
      DeviceSettingsFactory deviceSettingsFactory, DeviceStore deviceStore,
      ResourceProvider resourceProvider) {
    return new DeviceSettingsViewModel(viewModelScope, argsProvider, deviceSettingsFactory, deviceStore, resourceProvider);
  }
}
